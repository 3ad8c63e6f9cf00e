/*
 * Handles a failed container deletion. It logs a REMOVE_CONTAINER event that includes the error,
 * reports the container id to the presenter, and then passes the presenter a view update that
 * shows the error and dismisses the progress dialog.
 */
package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ContainerEvent
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Logs the error and updates the view after failing to delete a container.
 */
internal class DeleteContainerFailureHandler(
    private val container: Container,
    private val scannedId: ExternalIdentifier.ScanId?,
    private val presenter: ScanContainerPresenter<*>
) : (ErrorResponse) -> Unit {

    override fun invoke(error: ErrorResponse) {
        // A null scannedId means the type name is logged as null and the method is logged as
        // MANUAL; the order id is looked up from the container's procurement list.
        Logger.log(ContainerEvent(
            ContainerEvent.Action.REMOVE_CONTAINER, container.identity.id, scannedId?.type?.canonicalName,
            scannedId?.method ?: ScannerMethod.MANUAL, container.procurementListId,
            presenter.aggregate.orderIdForOrder(container.procurementListId),
            container.location?.locationInformation, container.location?.locationType,
            container.zoneId, container.temperature, error))
        // The presenter is told about the failure before the error view update is queued.
        presenter.onDeleteContainerFailure(container.identity.id)
        presenter.view(DeleteContainerErrorViewUpdate(error))
    }
}
