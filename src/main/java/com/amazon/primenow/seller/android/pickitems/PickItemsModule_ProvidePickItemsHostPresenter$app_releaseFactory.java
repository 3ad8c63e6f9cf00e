/*
 * Supplies a PickItemsHostPresenter to the Dagger graph. It takes a value from each of twenty-four
 * providers and passes them, in a fixed order, to the PickItemsModule method that builds the
 * presenter. The constructor and the static create method only store the module and the providers,
 * so nothing is resolved until get() runs. get() then calls every provider and delegates to the
 * static providePickItemsHostPresenter$app_release, which forwards to the module and rejects a
 * null result. The static method can also be called directly with values already resolved,
 * skipping the providers entirely.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher;
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

public final class PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory implements Factory<PickItemsHostPresenter> {
  /**
   * The module is held as a plain object rather than behind a Provider, so every get() call reuses
   * this same module instance to build the presenter.
   */
  private final PickItemsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  /**
   * The automatic and manual task-assignment interactors come through separate providers of
   * different types, so both are resolved on every get() and the module receives the two side by
   * side.
   */
  private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider;

  private final Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider;

  private final Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider;

  private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

  private final Provider<ContainerInteractable> containerInteractorProvider;

  private final Provider<PushNotificationCenter> pushNotificationCenterProvider;

  /**
   * Unlike its neighbours, this field name has no extra Provider suffix. It is a
   * Provider<SessionConfigProvider>, so get() hands the module a SessionConfigProvider, and the
   * same applies to coachingDataProvider below.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<CoachingDataProvider> coachingDataProvider;

  private final Provider<ProductService> productServiceProvider;

  /**
   * This is one of three fields typed Provider<SharedMutable<Boolean>>, along with
   * overrideDebugScannerEnabledProvider and showBulkWeightInstructionsProvider. The compiler
   * cannot tell them apart, so only their position in the constructor and in the get() call keeps
   * each flag wired to the matching module parameter.
   */
  private final Provider<SharedMutable<Boolean>> overrideUnassignedStateProvider;

  /**
   * Holds the provider of the shared availability value itself, separate from
   * shopperAvailabilityInteractorProvider above, which supplies the interactor; both reach the
   * module as distinct arguments.
   */
  private final Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

  private final Provider<PickItemsNavigator> navigatorProvider;

  /**
   * A Factory<ScanCodeMatcher> such as PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory
   * satisfies this Provider type, since Dagger's Factory extends Provider.
   */
  private final Provider<ScanCodeMatcher> scanCodeMatcherProvider;

  private final Provider<DirectMatcher> directMatcherProvider;

  private final Provider<CoachingNavigator> coachingNavigatorProvider;

  /**
   * This field is typed ReadOnlySharedMutable<Boolean>, like accessoryScannerSupportedProvider.
   * The two are kept apart only by argument position, just as the three SharedMutable<Boolean>
   * override fields are.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

  /**
   * Like the Boolean overrides, the scanner method and the paired accessory type are passed as
   * SharedMutable containers, so the module gets the shared holder object itself rather than a
   * value read out of it here.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  private final Provider<SharedMutable<AccessoryDeviceType>> currentlyPairedAccessoryProvider;

  /**
   * Supplies an observable pair of the TaskItem last acted on and its TaskItemAction; the module
   * receives the ObservableSharedMutable container, not a pair extracted from it.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * This is the same type that PickItemsModule_ProvideRemainingItems$app_releaseFactory yields, so
   * that factory fits this provider. PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory
   * takes the same type, so both presenters can share one remaining-items container when the graph
   * supplies a single instance.
   */
  private final Provider<ObservableSharedMutable<List<TaskItem>>> remainingItemsProvider;

  public PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory(PickItemsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<ContainerInteractable> containerInteractorProvider,
      Provider<PushNotificationCenter> pushNotificationCenterProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<CoachingDataProvider> coachingDataProvider,
      Provider<ProductService> productServiceProvider,
      Provider<SharedMutable<Boolean>> overrideUnassignedStateProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<PickItemsNavigator> navigatorProvider,
      Provider<ScanCodeMatcher> scanCodeMatcherProvider,
      Provider<DirectMatcher> directMatcherProvider,
      Provider<CoachingNavigator> coachingNavigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
      Provider<SharedMutable<AccessoryDeviceType>> currentlyPairedAccessoryProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider,
      Provider<ObservableSharedMutable<List<TaskItem>>> remainingItemsProvider) {
    // Fields are only assigned here and no provider is invoked, so building this factory triggers
    // construction of no dependency; any problem with a provider shows up only on the first get().
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.automaticTaskAssignmentInteractorProvider = automaticTaskAssignmentInteractorProvider;
    this.manualTaskAssignmentInteractorProvider = manualTaskAssignmentInteractorProvider;
    this.shopperAvailabilityInteractorProvider = shopperAvailabilityInteractorProvider;
    this.substitutionPreferenceInteractorProvider = substitutionPreferenceInteractorProvider;
    this.containerInteractorProvider = containerInteractorProvider;
    this.pushNotificationCenterProvider = pushNotificationCenterProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.coachingDataProvider = coachingDataProvider;
    this.productServiceProvider = productServiceProvider;
    this.overrideUnassignedStateProvider = overrideUnassignedStateProvider;
    this.shopperAvailabilityProvider = shopperAvailabilityProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanCodeMatcherProvider = scanCodeMatcherProvider;
    this.directMatcherProvider = directMatcherProvider;
    this.coachingNavigatorProvider = coachingNavigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.showBulkWeightInstructionsProvider = showBulkWeightInstructionsProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
    this.currentlyPairedAccessoryProvider = currentlyPairedAccessoryProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
    this.remainingItemsProvider = remainingItemsProvider;
  }

  /**
   * Resolves each provider in the order written, since Java evaluates arguments left to right, so
   * providers with side effects run in that order. Each call goes through all providers again,
   * because this factory keeps no values from an earlier call.
   */
  @Override
  public PickItemsHostPresenter get() {
    return providePickItemsHostPresenter$app_release(module, aggregateHolderProvider.get(), automaticTaskAssignmentInteractorProvider.get(), manualTaskAssignmentInteractorProvider.get(), shopperAvailabilityInteractorProvider.get(), substitutionPreferenceInteractorProvider.get(), containerInteractorProvider.get(), pushNotificationCenterProvider.get(), sessionConfigProvider.get(), coachingDataProvider.get(), productServiceProvider.get(), overrideUnassignedStateProvider.get(), shopperAvailabilityProvider.get(), navigatorProvider.get(), scanCodeMatcherProvider.get(), directMatcherProvider.get(), coachingNavigatorProvider.get(), scanToBagEnabledProvider.get(), overrideDebugScannerEnabledProvider.get(), showBulkWeightInstructionsProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get(), currentlyPairedAccessoryProvider.get(), lastItemWithActionProvider.get(), remainingItemsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Parameters must be given in the same order
   * as the fields, because the types alone do not stop two Boolean flag providers from being
   * swapped.
   */
  public static PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory create(
      PickItemsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
      Provider<ManualTaskAssignmentInteractable> manualTaskAssignmentInteractorProvider,
      Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<ContainerInteractable> containerInteractorProvider,
      Provider<PushNotificationCenter> pushNotificationCenterProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<CoachingDataProvider> coachingDataProvider,
      Provider<ProductService> productServiceProvider,
      Provider<SharedMutable<Boolean>> overrideUnassignedStateProvider,
      Provider<SharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
      Provider<PickItemsNavigator> navigatorProvider,
      Provider<ScanCodeMatcher> scanCodeMatcherProvider,
      Provider<DirectMatcher> directMatcherProvider,
      Provider<CoachingNavigator> coachingNavigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
      Provider<SharedMutable<AccessoryDeviceType>> currentlyPairedAccessoryProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider,
      Provider<ObservableSharedMutable<List<TaskItem>>> remainingItemsProvider) {
    return new PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory(module, aggregateHolderProvider, automaticTaskAssignmentInteractorProvider, manualTaskAssignmentInteractorProvider, shopperAvailabilityInteractorProvider, substitutionPreferenceInteractorProvider, containerInteractorProvider, pushNotificationCenterProvider, sessionConfigProvider, coachingDataProvider, productServiceProvider, overrideUnassignedStateProvider, shopperAvailabilityProvider, navigatorProvider, scanCodeMatcherProvider, directMatcherProvider, coachingNavigatorProvider, scanToBagEnabledProvider, overrideDebugScannerEnabledProvider, showBulkWeightInstructionsProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider, currentlyPairedAccessoryProvider, lastItemWithActionProvider, remainingItemsProvider);
  }

  /**
   * Builds the presenter from values already resolved, so a caller holding the dependencies can
   * skip the providers; the module is passed explicitly because this method is static.
   */
  public static PickItemsHostPresenter providePickItemsHostPresenter$app_release(
      PickItemsModule instance, TaskAggregateHolder aggregateHolder,
      AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractable,
      ManualTaskAssignmentInteractable manualTaskAssignmentInteractable,
      ShopperAvailabilityInteractable shopperAvailabilityInteractable,
      SubstitutionPreferenceInteractable substitutionPreferenceInteractable,
      ContainerInteractable containerInteractable,
      PushNotificationCenter pushNotificationCenter, SessionConfigProvider sessionConfigProvider,
      CoachingDataProvider coachingDataProvider, ProductService productService,
      SharedMutable<Boolean> overrideUnassignedState,
      SharedMutable<ShopperAvailability> shopperAvailability,
      PickItemsNavigator pickItemsNavigator, ScanCodeMatcher scanCodeMatcher,
      DirectMatcher directMatcher, CoachingNavigator coachingNavigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<Boolean> showBulkWeightInstructions,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported,
      SharedMutable<AccessoryDeviceType> currentlyPairedAccessory,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction,
      ObservableSharedMutable<List<TaskItem>> remainingItems) {
    // checkNotNullFromProvides returns the module's presenter unchanged, or throws a
    // NullPointerException if the module method returned null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePickItemsHostPresenter$app_release(aggregateHolder, automaticTaskAssignmentInteractable, manualTaskAssignmentInteractable, shopperAvailabilityInteractable, substitutionPreferenceInteractable, containerInteractable, pushNotificationCenter, sessionConfigProvider, coachingDataProvider, productService, overrideUnassignedState, shopperAvailability, pickItemsNavigator, scanCodeMatcher, directMatcher, coachingNavigator, scanToBagEnabled, overrideDebugScannerEnabled, showBulkWeightInstructions, overrideScannerMethod, accessoryScannerSupported, currentlyPairedAccessory, lastItemWithAction, remainingItems));
  }
}
