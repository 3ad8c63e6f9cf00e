/*
 * Produces a SubstitutionPreferenceInteractable by combining a SubstitutionPreferenceService and a
 * SessionConfigProvider through SubstitutionPreferenceModule. get() resolves both providers, the
 * service first and then the session config, and passes them to the static helper. The helper
 * calls the module and rejects a null result. The service input has the same type that the sibling
 * service factory returns, which in turn needs a NetworkClient.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubstitutionPreferenceModule_ProvideSubstitutionPreferenceInteractor$app_releaseFactory implements Factory<SubstitutionPreferenceInteractable> {
  private final SubstitutionPreferenceModule module;

  private final Provider<SubstitutionPreferenceService> substitutionPreferenceServiceProvider;

  /**
   * Despite its name, this is a Provider that yields SessionConfigProvider objects, not a config
   * value directly.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public SubstitutionPreferenceModule_ProvideSubstitutionPreferenceInteractor$app_releaseFactory(
      SubstitutionPreferenceModule module,
      Provider<SubstitutionPreferenceService> substitutionPreferenceServiceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.substitutionPreferenceServiceProvider = substitutionPreferenceServiceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public SubstitutionPreferenceInteractable get() {
    // Both providers are resolved anew on each call, left to right, so the service is obtained
    // before the session config.
    return provideSubstitutionPreferenceInteractor$app_release(module, substitutionPreferenceServiceProvider.get(), sessionConfigProvider.get());
  }

  public static SubstitutionPreferenceModule_ProvideSubstitutionPreferenceInteractor$app_releaseFactory create(
      SubstitutionPreferenceModule module,
      Provider<SubstitutionPreferenceService> substitutionPreferenceServiceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // Only wraps the providers without resolving them; nothing is built until get() runs.
    return new SubstitutionPreferenceModule_ProvideSubstitutionPreferenceInteractor$app_releaseFactory(module, substitutionPreferenceServiceProvider, sessionConfigProvider);
  }

  public static SubstitutionPreferenceInteractable provideSubstitutionPreferenceInteractor$app_release(
      SubstitutionPreferenceModule instance,
      SubstitutionPreferenceService substitutionPreferenceService, SessionConfigProvider sessionConfig) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubstitutionPreferenceInteractor$app_release(substitutionPreferenceService, sessionConfig));
  }
}
