/*
 * Dagger subcomponent for the incorrect-item screen: its builder binds the scanned
 * ProductImageItem as an instance, and the built component injects IncorrectItemFragment using
 * IncorrectItemModule's providers.
 */
package com.amazon.primenow.seller.android.order.item.incorrect

import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.BindsInstance
import dagger.Subcomponent

@UseCaseScope
@Subcomponent(modules = [IncorrectItemModule::class])
interface IncorrectItemComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun productImageItem(productImageItem: ProductImageItem): Builder
        fun build(): IncorrectItemComponent
    }

    fun inject(fragment: IncorrectItemFragment)
}
