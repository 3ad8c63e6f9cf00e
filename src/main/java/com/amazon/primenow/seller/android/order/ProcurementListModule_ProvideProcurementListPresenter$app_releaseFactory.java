/*
 * Builds a ProcurementListPresenter for dependency injection. It resolves seven dependencies from
 * their Providers and hands them, with a fixed ProcurementListModule, to that module's provider
 * method. The constructor and create only store the module and the Providers; nothing is resolved
 * until get is called. Each get call resolves every Provider again in parameter order and runs the
 * module method anew, so this factory keeps no presenter of its own. The static proxy rejects a
 * null result from the module before it can be injected.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injection graph can use it wherever a Provider of the
 * presenter is expected; all fields are final and set once.
 */
public final class ProcurementListModule_ProvideProcurementListPresenter$app_releaseFactory implements Factory<ProcurementListPresenter> {
  /**
   * Held directly rather than behind a Provider, so every get call reuses this same module object.
   */
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<PushNotificationCenter> pushNotificationCenterProvider;

  private final Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider;

  /**
   * Supplies a read-only shared holder of the Shopper, not a Shopper value; the module receives
   * the holder itself, and this factory never reads what it holds.
   */
  private final Provider<ReadOnlySharedMutable<Shopper>> shopperProvider;

  private final Provider<ProcurementListNavigator> navigatorProvider;

  private final Provider<CoachingDataProvider> coachingDataProvider;

  public ProcurementListModule_ProvideProcurementListPresenter$app_releaseFactory(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PushNotificationCenter> pushNotificationCenterProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<ReadOnlySharedMutable<Shopper>> shopperProvider,
      Provider<ProcurementListNavigator> navigatorProvider,
      Provider<CoachingDataProvider> coachingDataProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.pushNotificationCenterProvider = pushNotificationCenterProvider;
    this.shopperAvailabilityInteractorProvider = shopperAvailabilityInteractorProvider;
    this.shopperProvider = shopperProvider;
    this.navigatorProvider = navigatorProvider;
    this.coachingDataProvider = coachingDataProvider;
  }

  @Override
  public ProcurementListPresenter get() {
    // Providers are resolved left to right in the order the module method declares its parameters;
    // if one throws, the later ones are not resolved and the module method is never reached.
    return provideProcurementListPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), pushNotificationCenterProvider.get(), shopperAvailabilityInteractorProvider.get(), shopperProvider.get(), navigatorProvider.get(), coachingDataProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; the eight arguments are positional
   * and follow the field order.
   */
  public static ProcurementListModule_ProvideProcurementListPresenter$app_releaseFactory create(ProcurementListModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PushNotificationCenter> pushNotificationCenterProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<ReadOnlySharedMutable<Shopper>> shopperProvider,
      Provider<ProcurementListNavigator> navigatorProvider,
      Provider<CoachingDataProvider> coachingDataProvider) {
    return new ProcurementListModule_ProvideProcurementListPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, pushNotificationCenterProvider, shopperAvailabilityInteractorProvider, shopperProvider, navigatorProvider, coachingDataProvider);
  }

  /**
   * Proxies {@link ProcurementListModule#provideProcurementListPresenter$app_release(TaskAggregateHolder, SessionConfigProvider, PushNotificationCenter, ShopperAvailabilityInteractable, ReadOnlySharedMutable, ProcurementListNavigator, CoachingDataProvider)}.
   */
  public static ProcurementListPresenter provideProcurementListPresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider,
      PushNotificationCenter pushNotificationCenter,
      ShopperAvailabilityInteractable shopperAvailabilityInteractor,
      ReadOnlySharedMutable<Shopper> shopper, ProcurementListNavigator navigator,
      CoachingDataProvider coachingDataProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // and otherwise returns the presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideProcurementListPresenter$app_release(aggregateHolder, sessionConfigProvider, pushNotificationCenter, shopperAvailabilityInteractor, shopper, navigator, coachingDataProvider));
  }
}
