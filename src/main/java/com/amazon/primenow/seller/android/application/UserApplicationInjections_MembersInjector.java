/*
 * Sets the user merchant interactor and the user account interactor on a UserApplicationInjections
 * object, each drawn from its own Dagger provider. injectMembers fetches the merchant interactor
 * first and the account interactor second. Each value goes to a static setter that writes the
 * field directly.
 */
package com.amazon.primenow.seller.android.application;

import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserApplicationInjections_MembersInjector implements MembersInjector<UserApplicationInjections> {
    private final Provider<UserMerchantInteractor> userMerchantInteractorProvider;

    private final Provider<UserAccountInteractor> userAccountInteractorProvider;

    /**
     * Providers are only stored here; get() is deferred until injectMembers, so constructing the
     * injector builds neither interactor.
     */
    public UserApplicationInjections_MembersInjector(Provider<UserMerchantInteractor> userMerchantInteractorProvider, Provider<UserAccountInteractor> userAccountInteractorProvider) {
        this.userMerchantInteractorProvider = userMerchantInteractorProvider;
        this.userAccountInteractorProvider = userAccountInteractorProvider;
    }

    public static MembersInjector<UserApplicationInjections> create(Provider<UserMerchantInteractor> userMerchantInteractorProvider, Provider<UserAccountInteractor> userAccountInteractorProvider) {
        return new UserApplicationInjections_MembersInjector(userMerchantInteractorProvider, userAccountInteractorProvider);
    }

    @Override
    public void injectMembers(UserApplicationInjections instance) {
        // If the merchant interactor's provider throws, the account interactor is never fetched
        // and its field stays unchanged.
        injectUserMerchantInteractor(instance, userMerchantInteractorProvider.get());
        injectUserAccountInteractor(instance, userAccountInteractorProvider.get());
    }

    /**
     * Direct field assignment with no null check; calling injectMembers again replaces both fields
     * with whatever the providers return at that time.
     */
    public static void injectUserMerchantInteractor(UserApplicationInjections instance, UserMerchantInteractor userMerchantInteractor) {
        instance.userMerchantInteractor = userMerchantInteractor;
    }

    public static void injectUserAccountInteractor(UserApplicationInjections instance, UserAccountInteractor userAccountInteractor) {
        instance.userAccountInteractor = userAccountInteractor;
    }
}
