/*
 * Turns a NetworkClient into a SubstitutionPreferenceService by delegating to
 * SubstitutionPreferenceModule. get() fetches the client from its provider on each call and passes
 * it to the static helper. Code that already holds a module and a client can call that helper
 * directly and get the same null check without a Provider.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubstitutionPreferenceModule_ProvideSubstitutionPreferenceService$app_releaseFactory implements Factory<SubstitutionPreferenceService> {
  private final SubstitutionPreferenceModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public SubstitutionPreferenceModule_ProvideSubstitutionPreferenceService$app_releaseFactory(
      SubstitutionPreferenceModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public SubstitutionPreferenceService get() {
    // No caching: each call asks both the NetworkClient provider and the module again.
    return provideSubstitutionPreferenceService$app_release(module, networkClientProvider.get());
  }

  public static SubstitutionPreferenceModule_ProvideSubstitutionPreferenceService$app_releaseFactory create(
      SubstitutionPreferenceModule module, Provider<NetworkClient> networkClientProvider) {
    return new SubstitutionPreferenceModule_ProvideSubstitutionPreferenceService$app_releaseFactory(module, networkClientProvider);
  }

  public static SubstitutionPreferenceService provideSubstitutionPreferenceService$app_release(
      SubstitutionPreferenceModule instance, NetworkClient networkClient) {
    // If the module returns null, this raises a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideSubstitutionPreferenceService$app_release(networkClient));
  }
}
