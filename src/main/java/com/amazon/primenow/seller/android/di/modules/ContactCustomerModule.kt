/*
 * Binds the contact-customer feature within a store scope. A SnowCommCallCustomerService built on
 * the shared NetworkClient serves as the CallCustomerService, and that service feeds the
 * ContactCustomerInteractor.
 */
package com.amazon.primenow.seller.android.di.modules

import com.amazon.primenow.seller.android.core.contactcustomer.CallCustomerService
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractor
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.data.contactcustomer.SnowCommCallCustomerService
import com.amazon.primenow.seller.android.di.scopes.StoreScope
import dagger.Module
import dagger.Provides

@Module
class ContactCustomerModule {

    @StoreScope
    @Provides
    internal fun provideContactCustomerInteractor(
        callCustomerService: CallCustomerService,
        persistentStorage: PersistentStorage
    ): ContactCustomerInteractable {
        // The device id is read from PersistentStorage once, when the interactor is created for
        // the store scope, and is passed in as a value.
        return ContactCustomerInteractor(
            callCustomerService,
            persistentStorage.deviceId
        )
    }

    @StoreScope
    @Provides
    internal fun provideCallCustomerService(client: NetworkClient): CallCustomerService {
        return SnowCommCallCustomerService(client)
    }

}
