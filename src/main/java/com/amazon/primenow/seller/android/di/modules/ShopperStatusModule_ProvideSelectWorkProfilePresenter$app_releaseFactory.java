/*
 * Builds a SelectWorkProfilePresenter by taking one value from each of five providers and passing
 * them, with the ShopperStatusModule instance, to the module's
 * provideSelectWorkProfilePresenter$app_release method. The constructor and create only store the
 * providers. Nothing is resolved until get() runs, so a missing or failing dependency shows up on
 * get() rather than when the graph is wired. get() and outside callers both go through the static
 * provide method, which throws if the module returns null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.profile.SelectWorkProfilePresenter;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperStatusModule_ProvideSelectWorkProfilePresenter$app_releaseFactory implements Factory<SelectWorkProfilePresenter> {
  /**
   * The module whose provide method actually builds the presenter; every get() delegates to this
   * same instance.
   */
  private final ShopperStatusModule module;

  private final Provider<ShopperAvailabilityInteractable> interactorProvider;

  private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<SharedMutable<Boolean>> displaySignOutOnSelectWorkProfileProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider;

  public ShopperStatusModule_ProvideSelectWorkProfilePresenter$app_releaseFactory(
      ShopperStatusModule module, Provider<ShopperAvailabilityInteractable> interactorProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<SharedMutable<Boolean>> displaySignOutOnSelectWorkProfileProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.displaySignOutOnSelectWorkProfileProvider = displaySignOutOnSelectWorkProfileProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.rescueShoppersProvider = rescueShoppersProvider;
  }

  @Override
  public SelectWorkProfilePresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written:
    // the interactor first, the rescue-shoppers flag last. A provider that throws stops the call
    // before the module is reached. Whether repeated get() calls see the same objects depends on
    // how each binding is scoped, not on this factory.
    return provideSelectWorkProfilePresenter$app_release(module, interactorProvider.get(), shopperAvailabilityProvider.get(), displaySignOutOnSelectWorkProfileProvider.get(), sessionConfigProvider.get(), rescueShoppersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order; it only
   * allocates the factory and resolves nothing.
   */
  public static ShopperStatusModule_ProvideSelectWorkProfilePresenter$app_releaseFactory create(
      ShopperStatusModule module, Provider<ShopperAvailabilityInteractable> interactorProvider,
      Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<SharedMutable<Boolean>> displaySignOutOnSelectWorkProfileProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider) {
    return new ShopperStatusModule_ProvideSelectWorkProfilePresenter$app_releaseFactory(module, interactorProvider, shopperAvailabilityProvider, displaySignOutOnSelectWorkProfileProvider, sessionConfigProvider, rescueShoppersProvider);
  }

  public static SelectWorkProfilePresenter provideSelectWorkProfilePresenter$app_release(
      ShopperStatusModule instance, ShopperAvailabilityInteractable interactor,
      ObservableSharedMutable<ShopperAvailability> shopperAvailability,
      SharedMutable<Boolean> displaySignOutOnSelectWorkProfile, SessionConfigProvider sessionConfig,
      ReadOnlySharedMutable<Boolean> rescueShoppers) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null presenter; a non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectWorkProfilePresenter$app_release(interactor, shopperAvailability, displaySignOutOnSelectWorkProfile, sessionConfig, rescueShoppers));
  }
}
