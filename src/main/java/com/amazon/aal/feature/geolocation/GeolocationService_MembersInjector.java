/*
 * Fills the two injected fields of a GeolocationService. The values come either from the providers
 * held by an instance of this class, through injectMembers, or from values a caller already holds,
 * through the static methods. injectMembers reads each provider again on every call, so whether
 * repeated injection reuses objects depends on the providers supplied.
 */
package com.amazon.aal.feature.geolocation;

import com.amazon.aal.AALFragment;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeolocationService_MembersInjector
    implements MembersInjector<GeolocationService> {
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<AALFragment> fragmentProvider;

  public GeolocationService_MembersInjector(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<AALFragment> fragmentProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MembersInjector<GeolocationService> create(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<AALFragment> fragmentProvider) {
    return new GeolocationService_MembersInjector(fusedLocationClientProvider, fragmentProvider);
  }

  @Override
  public void injectMembers(GeolocationService instance) {
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectFragment(instance, fragmentProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null client is stored as is.
   */
  public static void injectFusedLocationClient(
      GeolocationService instance, FusedLocationProviderClient fusedLocationClient) {
    instance.fusedLocationClient = fusedLocationClient;
  }

  public static void injectFragment(GeolocationService instance, AALFragment fragment) {
    instance.fragment = fragment;
  }
}
