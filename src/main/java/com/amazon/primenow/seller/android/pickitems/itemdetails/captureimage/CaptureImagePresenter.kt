/*
 * Presenter that sends a photo of the picked item for upload. The upload is tagged with the item's
 * merchant SKU, ASIN and order id, the aggregation id of its procurement list and, when present,
 * the code of the current scan. Through a flag that is shared by injection, it also records that
 * an image capture has happened.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage

import android.graphics.Bitmap
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.media.ImageUploadInteractor

class CaptureImagePresenter(
    val procurementItem: TaskItem,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val itemInteractor: ItemInteractable,
    private val uploadInteractor: ImageUploadInteractor,
    capturedImage: SharedMutable<Boolean>
) : OrderHolderPresenter(procurementItem.procurementListId) {

    /**
     * Reads and writes go through the injected SharedMutable, so any holder of the same named
     * instance sees the value set here.
     */
    private var capturedImage by capturedImage

    fun uploadImage(image: Bitmap?) {
        // The flag is set before the null check, so a null bitmap still marks the capture as done
        // even though nothing is uploaded.
        capturedImage = true
        image ?: return
        val merchantSku = procurementItem.merchantSku
        val asin = procurementItem.asin
        // aggregateProcurementListId is inherited from OrderHolderPresenter, which was given this
        // item's procurementListId in the constructor.
        val aggregationId = aggregateProcurementListId.aggregationId
        val orderId = procurementItem.orderId
        val scanId = itemInteractor.scanId
        // Only an ExternalIdentifier.ScanId carries a code here; any other kind of identifier, or
        // none, sends a null scan code.
        val scanCode = (scanId as? ExternalIdentifier.ScanId)?.code
        uploadInteractor.uploadImage(image, merchantSku, asin, aggregationId, orderId, scanCode)
    }
}
