/*
 * Dagger module that builds the two phone number presenters and the registration service they both
 * call. Each provider is UseCaseScoped, so within one PhoneNumberComponent the update and verify
 * presenters get the same service instance. Marketplace, NetworkClient, PhoneNumberStore and
 * SessionConfigProvider are not built here and must come from the component's dependencies.
 */
package com.amazon.primenow.seller.android.phonenumberverification

import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberRegistrationService
import com.amazon.primenow.seller.android.core.phonenumberverification.PhoneNumberStore
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.phonenumberverification.SnowCentralPhoneNumberRegistrationService
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import dagger.Module
import dagger.Provides

@Module
class PhoneNumberModule {

    @Suppress("UNUSED")
    @UseCaseScope
    @Provides
    internal fun provideUpdatePhoneNumberPresenter(
        marketplace: Marketplace,
        phoneNumberStore: PhoneNumberStore,
        service: PhoneNumberRegistrationService,
        sessionConfigProvider: SessionConfigProvider
    ): UpdatePhoneNumberPresenter {
        // Each presenter gets its own new PresenterDelegate, and the country code is read from the
        // marketplace locale here, so the presenter receives a plain string instead of the
        // Marketplace.
        return UpdatePhoneNumberPresenter(
            PresenterDelegate(),
            phoneNumberStore,
            service,
            sessionConfigProvider,
            marketplace.country.locale.country
        )
    }

    @Suppress("UNUSED")
    @UseCaseScope
    @Provides
    internal fun provideVerifyPhoneNumberPresenter(
        phoneNumberStore: PhoneNumberStore,
        service: PhoneNumberRegistrationService
    ): VerifyPhoneNumberPresenter {
        // Unlike the update presenter, this one needs no session config or country, only the store
        // and the shared service.
        return VerifyPhoneNumberPresenter(
            PresenterDelegate(),
            phoneNumberStore,
            service
        )
    }

    @Suppress("UNUSED")
    @UseCaseScope
    @Provides
    internal fun providePhoneNumberRegistrationService(
        networkClient: NetworkClient,
        marketplace: Marketplace
    ): PhoneNumberRegistrationService {
        // The service is bound to the marketplace's country when it is created, so every request
        // it makes uses that country.
        return SnowCentralPhoneNumberRegistrationService(networkClient, marketplace.country)
    }
}
