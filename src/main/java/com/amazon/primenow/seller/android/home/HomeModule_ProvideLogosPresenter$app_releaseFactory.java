/*
 * Supplies a LogosPresenter through Dagger. The HomeModule builds it from a SessionConfigProvider
 * that is resolved only when get() is called, and the static helper lets callers pass an
 * already-resolved provider.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.config.logos.LogosPresenter;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideLogosPresenter$app_releaseFactory implements Factory<LogosPresenter> {
    private final HomeModule module;

    private final Provider<SessionConfigProvider> sessionConfigProvider;

    public HomeModule_ProvideLogosPresenter$app_releaseFactory(HomeModule module,
                                                               Provider<SessionConfigProvider> sessionConfigProvider) {
        this.module = module;
        this.sessionConfigProvider = sessionConfigProvider;
    }

    @Override
    public LogosPresenter get() {
        return provideLogosPresenter$app_release(module, sessionConfigProvider.get());
    }

    public static HomeModule_ProvideLogosPresenter$app_releaseFactory create(HomeModule module,
                                                                             Provider<SessionConfigProvider> sessionConfigProvider) {
        return new HomeModule_ProvideLogosPresenter$app_releaseFactory(module, sessionConfigProvider);
    }

    public static LogosPresenter provideLogosPresenter$app_release(HomeModule instance, SessionConfigProvider sessionConfigProvider) {
        // checkNotNullFromProvides turns a null result from the module into a
        // NullPointerException; any non-null LogosPresenter is returned as is.
        return Preconditions.checkNotNullFromProvides(instance.provideLogosPresenter$app_release(sessionConfigProvider));
    }
}
