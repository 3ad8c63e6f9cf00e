/*
 * Turns a MainApplication into the Application dependency: get() asks the MainApplication provider
 * for its instance and hands it to the module's provideApplication$app_release, whose result is
 * returned. No instance is kept between calls, so every get() repeats both the lookup and the
 * module call.
 */
package com.amazon.primenow.seller.android.di.modules;

import android.app.Application;

import com.amazon.primenow.seller.android.application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplication$app_releaseFactory
    implements Factory<Application> {
  private final AppModule module;

  private final Provider<MainApplication> applicationProvider;

  public AppModule_ProvideApplication$app_releaseFactory(AppModule module,
      Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication$app_release(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplication$app_releaseFactory create(AppModule module,
      Provider<MainApplication> applicationProvider) {
    return new AppModule_ProvideApplication$app_releaseFactory(module, applicationProvider);
  }

  public static Application provideApplication$app_release(AppModule instance,
      MainApplication application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null Application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication$app_release(application));
  }
}
