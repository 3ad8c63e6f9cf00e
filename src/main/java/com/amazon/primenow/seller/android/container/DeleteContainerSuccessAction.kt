/*
 * No-argument function object that, when invoked, tells the presenter the given container was
 * deleted, passing the id from the container's identity.
 */
package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.container.model.Container

internal class DeleteContainerSuccessAction(
    private val presenter: ScanContainerPresenter<*>,
    private val container: Container
) : () -> Unit {
    override fun invoke() {
        presenter.onDeleteContainerSuccess(container.identity.id)
    }
}
