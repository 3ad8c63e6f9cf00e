/*
 * Produces the SignOutCallback dependency by passing the current MainApplication, taken from its
 * provider, to the module's provideApplicationSignOutCallback$app_release. The static create
 * method and the constructor build the same factory, and the static provide method serves callers
 * that already hold a MainApplication and skip the provider.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.MainApplication;
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationSignOutCallback$app_releaseFactory
    implements Factory<SignOutCallback> {
  private final AppModule module;

  /**
   * Only queried inside get(), so the MainApplication is resolved when a callback is requested
   * rather than when this factory is built.
   */
  private final Provider<MainApplication> applicationProvider;

  public AppModule_ProvideApplicationSignOutCallback$app_releaseFactory(AppModule module,
      Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignOutCallback get() {
    return provideApplicationSignOutCallback$app_release(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationSignOutCallback$app_releaseFactory create(
      AppModule module, Provider<MainApplication> applicationProvider) {
    return new AppModule_ProvideApplicationSignOutCallback$app_releaseFactory(module, applicationProvider);
  }

  public static SignOutCallback provideApplicationSignOutCallback$app_release(AppModule instance,
      MainApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSignOutCallback$app_release(application));
  }
}
