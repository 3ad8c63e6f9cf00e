/*
 * Carries the task item and list identity taken from the intent into the graph. It builds the
 * presenter from them with a new PresenterDelegate and the ProductService that the component
 * supplies.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.productlookup

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides

@Module
class ProductLookupModule (
    private val requestedItem: TaskItem,
    private val aggregateProcurementListId: ProcurementListIdentity
) {

    /**
     * Scoped to UseCaseScope, so each built component hands out the same presenter instance on
     * every injection.
     */
    @Provides
    @UseCaseScope
    internal fun provideProductLookupPresenter(
        service: ProductService
    ) = ProductLookupPresenter(PresenterDelegate(), service, requestedItem, aggregateProcurementListId)
}
