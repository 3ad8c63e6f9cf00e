package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.container.model.Container

/**
 * Runs when the return-all-items warning for a deleted container is dismissed: hands the deletion
 * on to the presenter's success hook.
 */
internal class DeleteContainerReturnAllItemsWarning(
    private val presenter: ScanContainerPresenter<*>,
    private val container: Container
) : () -> Unit {

    override fun invoke() {
        DeleteContainerSuccessAction(presenter, container).invoke()
    }
}
