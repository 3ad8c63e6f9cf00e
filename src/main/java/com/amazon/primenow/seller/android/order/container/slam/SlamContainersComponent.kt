/*
 * Sets up the Dagger subcomponent for an order's container steps. Its builder binds the order id
 * and procurement list identity, the two modules build presenters from them, and the inject
 * methods fill six fragments.
 */
package com.amazon.primenow.seller.android.order.container.slam

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffFragment
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

/**
 * The module providers carry this same scope, and Dagger rejects scoped bindings whose scope the
 * component does not declare.
 */
@UseCaseScope
@Subcomponent(
    modules = [
        SlamContainersModule::class,
        SlamContainersNavigationModule::class,
    ]
)
interface SlamContainersComponent {

    /**
     * Both bound values are non-null, so build() throws IllegalStateException unless orderId and
     * orderProcurementListId were each called first.
     */
    @Subcomponent.Builder
    interface Builder {

        fun build(): SlamContainersComponent

        @BindsInstance
        fun orderId(@Named("orderId") orderId: String): Builder

        @BindsInstance
        fun orderProcurementListId(
            @Named("orderProcurementListId") procurementListIdentity: ProcurementListIdentity
        ): Builder
    }

    fun inject(view: InvoiceHandoffFragment)

    fun inject(view: CountContainersFragment)

    fun inject(view: MergedPrintLabelsFragment)

    fun inject(view: PrintLabelsFragment)

    fun inject(view: SealContainersFragment)

    fun inject(view: VerifyContainersFragment)

    @Named("orderProcurementListId")
    fun exposeOrderProcurementListId(): ProcurementListIdentity

    @Named("orderId")
    fun exposeOrderId(): String
}
