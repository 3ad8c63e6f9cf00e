/*
 * Handles a successful container deletion. It logs a REMOVE_CONTAINER event with no error, then
 * hands the presenter a view update that shows the return-all-items warning and dismisses the
 * progress dialog.
 */
package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.ContainerEvent
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod

/**
 * Logs the removal and updates the view after successfully deleting a container.
 */
internal class DeleteContainerSuccessHandler(
    private val container: Container,
    private val scannedId: ExternalIdentifier.ScanId?,
    private val presenter: ScanContainerPresenter<*>
) : () -> Unit {

    override fun invoke() {
        // The fields match the failure handler's event except that no error is passed; a null
        // scannedId falls back to MANUAL and a null type name.
        Logger.log(ContainerEvent(
            ContainerEvent.Action.REMOVE_CONTAINER, container.identity.id, scannedId?.type?.canonicalName,
            scannedId?.method ?: ScannerMethod.MANUAL, container.procurementListId,
            presenter.aggregate.orderIdForOrder(container.procurementListId),
            container.location?.locationInformation, container.location?.locationType,
            container.zoneId, container.temperature))
        // Unlike the failure path, no presenter callback runs before the view update.
        presenter.view(DeleteContainerViewUpdate(presenter, container))
    }
}
