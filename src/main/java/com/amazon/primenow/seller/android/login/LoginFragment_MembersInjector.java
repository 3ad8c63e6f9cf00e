/*
 * Sets the presenter field of a LoginFragment from a LoginPresenter provider, asking the provider
 * again on each injectMembers call.
 */
package com.amazon.primenow.seller.android.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {

    private final Provider<LoginPresenter> presenterProvider;

    public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider) {
        return new LoginFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginFragment loginFragment) {
        injectPresenter(loginFragment, presenterProvider.get());
    }

    public static void injectPresenter(LoginFragment loginFragment, LoginPresenter loginPresenter) {
        // Direct field assignment works because the injector shares the fragment's package; a
        // private presenter field would not compile here.
        loginFragment.presenter = loginPresenter;
    }
}
