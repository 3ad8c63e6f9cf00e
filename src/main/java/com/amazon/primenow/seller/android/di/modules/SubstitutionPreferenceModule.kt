/*
 * Wires the substitution-preference service and interactor for the procurement-list scope. The
 * service is a SnowSubstitutionPreferenceService over the injected NetworkClient, and the
 * interactor receives that service plus a disabled flag derived from the store's capabilities.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.merchantconfig.model.StoreCapabilities
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractor
import com.amazon.primenow.seller.android.data.substitutionPreference.SnowSubstitutionPreferenceService
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import dagger.Module
import dagger.Provides

@Module
class SubstitutionPreferenceModule {

    /**
     * Procurement-list scoped, so the interactor provider below receives this same service
     * instance throughout one scope.
     */
    @ProcurementListScope
    @Provides
    internal fun provideSubstitutionPreferenceService(
            networkClient: NetworkClient,
    ): SubstitutionPreferenceService {
        return SnowSubstitutionPreferenceService(networkClient)
    }

    @ProcurementListScope
    @Provides
    internal fun provideSubstitutionPreferenceInteractor(
        substitutionPreferenceService: SubstitutionPreferenceService,
        sessionConfigProvider: SessionConfigProvider,
    ): SubstitutionPreferenceInteractable {
        // isSubstitutionsDisabled is evaluated once, when the interactor is created: a store whose
        // capabilities lack FULFILLMENT_SUBS gives true, one that lists it gives false. The
        // Boolean is passed by value, so later session config changes within the scope are not
        // seen by this interactor.
        return SubstitutionPreferenceInteractor(
            service = substitutionPreferenceService,
            isSubstitutionsDisabled = !sessionConfigProvider
                .sessionConfig
                .merchant
                .store
                .capabilities
                .contains(StoreCapabilities.FULFILLMENT_SUBS)
        )
    }
}
