/*
 * Assembles a ShortedItemDetailsPresenter from ItemDetailsModule plus seventeen dependencies.
 * These are the aggregate holder, item and substitution-preference interactors, a store map link,
 * session config, product service, log recorder, barcode matcher, two navigators, pick-item event
 * properties, several shared boolean and scanner-method settings, and the observable
 * last-item-with-action pair. The constructor and create only store providers. Each get resolves
 * them all in a fixed order and forwards them to the static provideShortedItemDetailsPresenter,
 * which calls the module and turns a null presenter into an exception. Nothing is cached, so every
 * get asks the module again.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class ItemDetailsModule_ProvideShortedItemDetailsPresenterFactory implements Factory<ShortedItemDetailsPresenter> {
  private final ItemDetailsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

  /**
   * Feeds the store map link; this factory applies no null check to it, only to the finished
   * presenter.
   */
  private final Provider<StoreMapLink> storeMapLinkProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  private final Provider<DirectMatcher> directMatcherProvider;

  private final Provider<ItemDetailsNavigator> navigatorProvider;

  private final Provider<CoachingNavigator> coachingNavigatorProvider;

  private final Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider;

  /**
   * Two pairs share a type: scanToBagEnabled and accessoryScannerSupported are both
   * ReadOnlySharedMutable<Boolean>, while showBulkWeightInstructions and
   * overrideDebugScannerEnabled are both SharedMutable<Boolean>. Swapping either pair in any
   * argument list still compiles but wires the wrong flag.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * Bulk weight instructions and the debug scanner override arrive as writable SharedMutable
   * holders, unlike the read-only flags. Any change the presenter makes is seen by whoever holds
   * the same instance.
   */
  private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  /**
   * Writable shared ScannerMethod override, passed through unchanged; this factory never reads or
   * sets it.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Only stores providers; none is called, so building the factory has no side effects and every
   * dependency is resolved later, at get.
   */
  public ItemDetailsModule_ProvideShortedItemDetailsPresenterFactory(ItemDetailsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<StoreMapLink> storeMapLinkProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ProductService> productServiceProvider, Provider<LogRecorder> logRecorderProvider,
      Provider<DirectMatcher> directMatcherProvider,
      Provider<ItemDetailsNavigator> navigatorProvider,
      Provider<CoachingNavigator> coachingNavigatorProvider,
      Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.substitutionPreferenceInteractorProvider = substitutionPreferenceInteractorProvider;
    this.storeMapLinkProvider = storeMapLinkProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.productServiceProvider = productServiceProvider;
    this.logRecorderProvider = logRecorderProvider;
    this.directMatcherProvider = directMatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.coachingNavigatorProvider = coachingNavigatorProvider;
    this.pickItemEventAdditionalPropertiesProvider = pickItemEventAdditionalPropertiesProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.showBulkWeightInstructionsProvider = showBulkWeightInstructionsProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public ShortedItemDetailsPresenter get() {
    // All seventeen providers are evaluated left to right before the module call. A failure in any
    // one stops the build. Each value is fetched anew on every get, so the presenter gets whatever
    // each provider returns at that moment.
    return provideShortedItemDetailsPresenter(module, aggregateHolderProvider.get(), itemInteractorProvider.get(), substitutionPreferenceInteractorProvider.get(), storeMapLinkProvider.get(), sessionConfigProvider.get(), productServiceProvider.get(), logRecorderProvider.get(), directMatcherProvider.get(), navigatorProvider.get(), coachingNavigatorProvider.get(), pickItemEventAdditionalPropertiesProvider.get(), scanToBagEnabledProvider.get(), showBulkWeightInstructionsProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Mirrors the constructor's argument order exactly. Adding a dependency means updating four
   * aligned places: the fields, the constructor and create, get, and the static provide method.
   */
  public static ItemDetailsModule_ProvideShortedItemDetailsPresenterFactory create(
      ItemDetailsModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<StoreMapLink> storeMapLinkProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ProductService> productServiceProvider, Provider<LogRecorder> logRecorderProvider,
      Provider<DirectMatcher> directMatcherProvider,
      Provider<ItemDetailsNavigator> navigatorProvider,
      Provider<CoachingNavigator> coachingNavigatorProvider,
      Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new ItemDetailsModule_ProvideShortedItemDetailsPresenterFactory(module, aggregateHolderProvider, itemInteractorProvider, substitutionPreferenceInteractorProvider, storeMapLinkProvider, sessionConfigProvider, productServiceProvider, logRecorderProvider, directMatcherProvider, navigatorProvider, coachingNavigatorProvider, pickItemEventAdditionalPropertiesProvider, scanToBagEnabledProvider, showBulkWeightInstructionsProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider, lastItemWithActionProvider);
  }

  /**
   * Static form taking already-resolved values; sessionConfigProvider here is a
   * SessionConfigProvider value, not a Provider.
   */
  public static ShortedItemDetailsPresenter provideShortedItemDetailsPresenter(ItemDetailsModule instance,
      TaskAggregateHolder aggregateHolder, ItemInteractable itemInteractor,
      SubstitutionPreferenceInteractable substitutionPreferenceInteractor, StoreMapLink storeMapLink,
      SessionConfigProvider sessionConfigProvider, ProductService productService,
      LogRecorder logRecorder, DirectMatcher directMatcher, ItemDetailsNavigator navigator,
      CoachingNavigator coachingNavigator,
      PickItemEventAdditionalProperties pickItemEventAdditionalProperties,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      SharedMutable<Boolean> showBulkWeightInstructions,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideShortedItemDetailsPresenter(aggregateHolder, itemInteractor, substitutionPreferenceInteractor, storeMapLink, sessionConfigProvider, productService, logRecorder, directMatcher, navigator, coachingNavigator, pickItemEventAdditionalProperties, scanToBagEnabled, showBulkWeightInstructions, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported, lastItemWithAction));
  }
}
