/*
 * Supplies a PickItemsPresenter to the Dagger graph. The constructor or create stores the module
 * and nine providers, and get() resolves each provider in order and passes the values to the
 * static providePickItemsPresenter$app_release, which calls the PickItemsModule method and rejects
 * a null result. Several inputs match fields of
 * PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory, including the task aggregate
 * holder, the unassigned-state override, shopper availability, the navigator, the scan-to-bag flag
 * and the remaining items. The image fetcher and the temperature compliance flag are taken only by
 * this factory.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory implements Factory<PickItemsPresenter> {
  /**
   * Held directly, not through a Provider, so each get() uses this one module instance.
   */
  private final PickItemsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<SharedMutable<Boolean>> overrideUnassignedStateProvider;

  private final Provider<ImageFetcher> imageFetcherProvider;

  private final Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<PickItemsNavigator> navigatorProvider;

  /**
   * Shares the type ReadOnlySharedMutable<Boolean> with temperatureComplianceEnabledProvider, so
   * the compiler would accept the two swapped; only argument order in the constructor, create and
   * get keeps each flag tied to its module parameter.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider;

  /**
   * This is the same observable list type that
   * PickItemsModule_ProvideRemainingItems$app_releaseFactory yields and that the host presenter
   * factory also takes.
   */
  private final Provider<ObservableSharedMutable<List<TaskItem>>> remainingItemsProvider;

  public PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory(PickItemsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SharedMutable<Boolean>> overrideUnassignedStateProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<PickItemsNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider,
      Provider<ObservableSharedMutable<List<TaskItem>>> remainingItemsProvider) {
    // Only stores references, and no provider runs until get(), so creating the factory resolves
    // no dependency.
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.overrideUnassignedStateProvider = overrideUnassignedStateProvider;
    this.imageFetcherProvider = imageFetcherProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.temperatureComplianceEnabledProvider = temperatureComplianceEnabledProvider;
    this.remainingItemsProvider = remainingItemsProvider;
  }

  /**
   * Each call resolves all nine providers afresh, left to right as written, and keeps none of the
   * results in this factory.
   */
  @Override
  public PickItemsPresenter get() {
    return providePickItemsPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), overrideUnassignedStateProvider.get(), imageFetcherProvider.get(), shopperAvailabilityProvider.get(), navigatorProvider.get(), scanToBagEnabledProvider.get(), temperatureComplianceEnabledProvider.get(), remainingItemsProvider.get());
  }

  /**
   * Static equivalent of the constructor; arguments follow the same order as the fields.
   */
  public static PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory create(
      PickItemsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<SharedMutable<Boolean>> overrideUnassignedStateProvider,
      Provider<ImageFetcher> imageFetcherProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<PickItemsNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ReadOnlySharedMutable<Boolean>> temperatureComplianceEnabledProvider,
      Provider<ObservableSharedMutable<List<TaskItem>>> remainingItemsProvider) {
    return new PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, overrideUnassignedStateProvider, imageFetcherProvider, shopperAvailabilityProvider, navigatorProvider, scanToBagEnabledProvider, temperatureComplianceEnabledProvider, remainingItemsProvider);
  }

  /**
   * Lets a caller that already holds the nine values build the presenter without any providers;
   * the module is passed in because the method is static.
   */
  public static PickItemsPresenter providePickItemsPresenter$app_release(PickItemsModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      SharedMutable<Boolean> overrideUnassignedState, ImageFetcher imageFetcher,
      SharedMutable<ShopperAvailability> shopperAvailability, PickItemsNavigator pickItemsNavigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ReadOnlySharedMutable<Boolean> temperatureComplianceEnabled,
      ObservableSharedMutable<List<TaskItem>> remainingItems) {
    // Throws NullPointerException if the module method returns null; otherwise it returns the
    // presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePickItemsPresenter$app_release(aggregateHolder, sessionConfigProvider, overrideUnassignedState, imageFetcher, shopperAvailability, pickItemsNavigator, scanToBagEnabled, temperatureComplianceEnabled, remainingItems));
  }
}
