/*
 * Declares use-case-scoped bindings for the procurement list summaries screen. One is a presenter
 * set up with the status list given when the module is built and the marketplace country. The
 * other is a phone number registration service backed by the network client.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.phonenumberverification.SnowCentralPhoneNumberRegistrationService
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides

/**
 * The status list is a constructor argument, so the component builder must be handed an instance
 * of this module. The list reference is passed to the presenter unchanged.
 */
@Module
class ProcurementListSummariesModule(
    private val procurementListSummaryStatuses: List<ProcurementListStatus>
) {

    @Provides
    @UseCaseScope
    internal fun provideProcurementListSummariesPresenter(
        taskAggregateProvider: TaskAggregateProvider,
        marketplace: Marketplace,
        sessionConfigProvider: SessionConfigProvider
    ): ProcurementListSummariesPresenter =
        ProcurementListSummariesPresenter(
            presenter = PresenterDelegate(),
            taskAggregateProvider = taskAggregateProvider,
            procurementListSummaryStatuses = procurementListSummaryStatuses,
            country = marketplace.country,
            sessionConfigProvider = sessionConfigProvider
        )

    /**
     * The cast makes Dagger register this binding under the PhoneNumberRegistrationService
     * interface. Without it, the return type is inferred as the concrete class, and anything
     * asking for the interface would find no binding.
     */
    @Provides
    @UseCaseScope
    internal fun provideSnowCentralPhoneNumberRegistrationService(
            networkClient: NetworkClient,
            marketplace: Marketplace
    ) =
        SnowCentralPhoneNumberRegistrationService(
            client = networkClient,
            country = marketplace.country
        ) as PhoneNumberRegistrationService
}
