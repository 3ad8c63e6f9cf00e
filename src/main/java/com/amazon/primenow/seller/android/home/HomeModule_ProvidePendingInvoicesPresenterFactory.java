/*
 * Creates a PendingInvoicesPresenter for Dagger from a PendingInvoicesService and a
 * SessionConfigProvider. Both are stored as providers and resolved only inside get(), which hands
 * them to the module's providePendingInvoicesPresenter method and rejects a null result.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.pendinginvoices.PendingInvoicesService;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.pendinginvoices.PendingInvoicesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePendingInvoicesPresenterFactory implements Factory<PendingInvoicesPresenter> {
    private final HomeModule module;

    private final Provider<PendingInvoicesService> pendingInvoicesServiceProvider;

    private final Provider<SessionConfigProvider> sessionConfigProvider;

    public HomeModule_ProvidePendingInvoicesPresenterFactory(HomeModule module,
            Provider<PendingInvoicesService> pendingInvoicesServiceProvider,
            Provider<SessionConfigProvider> sessionConfigProvider) {
        this.module = module;
        this.pendingInvoicesServiceProvider = pendingInvoicesServiceProvider;
        this.sessionConfigProvider = sessionConfigProvider;
    }

    @Override
    public PendingInvoicesPresenter get() {
        // The service is resolved before the session config because Java evaluates arguments left
        // to right; if the service provider throws, the config is never fetched.
        return providePendingInvoicesPresenter(module, pendingInvoicesServiceProvider.get(), sessionConfigProvider.get());
    }

    public static HomeModule_ProvidePendingInvoicesPresenterFactory create(HomeModule module,
            Provider<PendingInvoicesService> pendingInvoicesServiceProvider,
            Provider<SessionConfigProvider> sessionConfigProvider) {
        return new HomeModule_ProvidePendingInvoicesPresenterFactory(module, pendingInvoicesServiceProvider, sessionConfigProvider);
    }

    public static PendingInvoicesPresenter providePendingInvoicesPresenter(HomeModule instance,
            PendingInvoicesService pendingInvoicesService, SessionConfigProvider sessionConfigProvider) {
        // The two parameter types differ, so swapping them fails to compile; a null presenter from
        // the module causes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providePendingInvoicesPresenter(pendingInvoicesService, sessionConfigProvider));
    }
}
