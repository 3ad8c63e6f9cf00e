package com.amazon.primenow.seller.android.core.view

/**
 * Binds a view to its presenter.
 */
interface HeadlessPresentable<V : HeadlessPresentable<V, P>, P : Presenter<V>> {
    val presenter: P

    /**
     * The unchecked cast holds only when the implementing class is V itself.
     */
    fun attachView() = presenter.onViewAttached(this as V)

    fun detachView() = presenter.onViewDetached()
}
