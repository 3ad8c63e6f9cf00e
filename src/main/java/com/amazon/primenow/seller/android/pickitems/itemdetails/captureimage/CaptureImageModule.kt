/*
 * Dagger module that builds the capture-image presenter for the procurement-item scope. It hands
 * the presenter the picked item, the task aggregate holder, the session config, the item and
 * upload interactors, and the boolean flag bound under the name "capturedImage". Within one scope
 * instance the presenter is created once, and it writes to that flag.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.di.scopes.ProcurementItemScope
import com.amazon.primenow.seller.android.media.ImageUploadInteractor
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CaptureImageModule {
    @ProcurementItemScope
    @Provides
    internal fun provideCaptureImagePresenter(
        procurementItem: TaskItem,
        aggregateHolder: TaskAggregateHolder,
        sessionConfigProvider: SessionConfigProvider,
        itemInteractor: ItemInteractable,
        uploadInteractor: ImageUploadInteractor,
        @Named("capturedImage") capturedImage: SharedMutable<Boolean>
    ) = CaptureImagePresenter(procurementItem, aggregateHolder, sessionConfigProvider, itemInteractor, uploadInteractor, capturedImage)

}
