/*
 * Wraps CoachingModule.provideCoolinerResourceManager$app_release so that a
 * CoolinerResourceManager can be obtained from the Android Application supplied by a provider.
 * Each get resolves the application and calls the module once.
 */
package com.amazon.primenow.seller.android.coaching;

import android.app.Application;

import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachingModule_ProvideCoolinerResourceManager$app_releaseFactory implements Factory<CoolinerResourceManager> {
  private final CoachingModule module;

  private final Provider<Application> applicationProvider;

  public CoachingModule_ProvideCoolinerResourceManager$app_releaseFactory(CoachingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoolinerResourceManager get() {
    // The Application is fetched only when get runs, not when the factory is created.
    return provideCoolinerResourceManager$app_release(module, applicationProvider.get());
  }

  public static CoachingModule_ProvideCoolinerResourceManager$app_releaseFactory create(
      CoachingModule module, Provider<Application> applicationProvider) {
    return new CoachingModule_ProvideCoolinerResourceManager$app_releaseFactory(module, applicationProvider);
  }

  public static CoolinerResourceManager provideCoolinerResourceManager$app_release(
      CoachingModule instance, Application application) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoolinerResourceManager$app_release(application));
  }
}
