/*
 * Supplies a GeolocationService from the module's provideLocationService, called again on each
 * get(). It needs no other dependency.
 */
package com.amazon.aal.dagger;

import com.amazon.aal.feature.geolocation.GeolocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AALModule_ProvideLocationServiceFactory implements Factory<GeolocationService> {
  private final AALModule module;

  public AALModule_ProvideLocationServiceFactory(AALModule module) {
    this.module = module;
  }

  @Override
  public GeolocationService get() {
    return provideLocationService(module);
  }

  public static AALModule_ProvideLocationServiceFactory create(AALModule module) {
    return new AALModule_ProvideLocationServiceFactory(module);
  }

  /**
   * checkNotNull throws with the message below if the module returns null, so this path never
   * hands null to a GeolocationService field.
   */
  public static GeolocationService provideLocationService(AALModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
