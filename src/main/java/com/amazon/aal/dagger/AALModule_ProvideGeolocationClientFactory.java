/*
 * Supplies a FusedLocationProviderClient from Google Play services by passing the Activity from
 * its provider to the module's provideGeolocationClient. The Activity is fetched on every get()
 * call, so the client is built for whichever Activity the provider currently returns. No caching
 * happens here.
 */
package com.amazon.aal.dagger;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AALModule_ProvideGeolocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final AALModule module;

  private final Provider<Activity> activityProvider;

  public AALModule_ProvideGeolocationClientFactory(AALModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideGeolocationClient(module, activityProvider.get());
  }

  public static AALModule_ProvideGeolocationClientFactory create(AALModule module,
      Provider<Activity> activityProvider) {
    return new AALModule_ProvideGeolocationClientFactory(module, activityProvider);
  }

  /**
   * checkNotNull rejects a null client with the message below.
   */
  public static FusedLocationProviderClient provideGeolocationClient(AALModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(instance.provideGeolocationClient(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
