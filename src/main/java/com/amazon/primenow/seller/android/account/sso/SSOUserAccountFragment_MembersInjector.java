/*
 * Fills the three injectable fields of an SSOUserAccountFragment from Dagger providers. The
 * constructor, or create, only stores the providers. Each injectMembers call then takes one value
 * from each provider in a fixed order: sign-out handler, then presenter, then session manager. The
 * sign-out handler is written through UserAccountFragment_MembersInjector's helper. The presenter
 * and session manager go through this class's static setters, which can also be called directly
 * with values already in hand.
 */
package com.amazon.primenow.seller.android.account.sso;

import android.app.Activity;

import com.amazon.primenow.seller.android.authorization.SignOutHandler;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.user.UserAccountPresenter;
import com.amazon.primenow.seller.android.user.UserAccountFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SSOUserAccountFragment_MembersInjector implements MembersInjector<SSOUserAccountFragment> {
    private final Provider<SignOutHandler> signOutHandlerProvider;

    private final Provider<UserAccountPresenter> presenterProvider;

    private final Provider<SessionManager<Activity>> sessionManagerProvider;

    /**
     * Stores the providers without calling them, so building the injector creates none of the
     * three dependencies.
     */
    public SSOUserAccountFragment_MembersInjector(Provider<SignOutHandler> signOutHandlerProvider, Provider<UserAccountPresenter> presenterProvider, Provider<SessionManager<Activity>> sessionManagerProvider) {
        this.signOutHandlerProvider = signOutHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<SSOUserAccountFragment> create(Provider<SignOutHandler> signOutHandlerProvider, Provider<UserAccountPresenter> presenterProvider, Provider<SessionManager<Activity>> sessionManagerProvider) {
        return new SSOUserAccountFragment_MembersInjector(signOutHandlerProvider, presenterProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(SSOUserAccountFragment instance) {
        // The sign-out handler is assigned by the UserAccountFragment_MembersInjector helper
        // rather than by a setter here. It is fetched first, so if its provider throws, the
        // presenter and session manager stay unset.
        UserAccountFragment_MembersInjector.injectSignOutHandler(instance, signOutHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * Plain field assignment with no null check; a null presenter is stored as given and replaces
     * any earlier value.
     */
    public static void injectPresenter(SSOUserAccountFragment instance, UserAccountPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Like injectPresenter, this writes the field directly. Calling injectMembers a second time
     * overwrites it with whatever the provider returns then.
     */
    public static void injectSessionManager(
            SSOUserAccountFragment instance, SessionManager<Activity> sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
