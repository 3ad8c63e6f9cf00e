/*
 * Supplies a PickedReplacementItemDetailsPresenter to the Dagger graph. It takes the same eighteen
 * dependency types, in the same order, as the factory for PickedItemDetailsPresenter, and differs
 * only in the module method it calls and the type it returns. Construction records the
 * ItemDetailsModule and the providers. Each get() then draws a value from every provider and
 * passes them to the static providePickedReplacementItemDetailsPresenter, which delegates to
 * ItemDetailsModule.providePickedReplacementItemDetailsPresenter and checks the result for null.
 * No presenter is kept, so each call yields whatever the module builds that time.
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

/**
 * Implements dagger.internal.Factory, so other bindings can hold it as a
 * Provider<PickedReplacementItemDetailsPresenter>. Every field is final and set once, so
 * concurrent get() calls share no mutable state inside this class.
 */
public final class ItemDetailsModule_ProvidePickedReplacementItemDetailsPresenterFactory implements Factory<PickedReplacementItemDetailsPresenter> {
  /**
   * The module whose providePickedReplacementItemDetailsPresenter does the real construction. It
   * is a plain reference, not a Provider, so the same instance is used for the life of this
   * factory.
   */
  private final ItemDetailsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

  private final Provider<StoreMapLink> storeMapLinkProvider;

  /**
   * Named sessionConfigProvider but holding a Provider<SessionConfigProvider>; get() calls get()
   * on it to obtain the SessionConfigProvider object itself, which is what the module method
   * receives.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  private final Provider<DirectMatcher> directMatcherProvider;

  private final Provider<ItemDetailsNavigator> navigatorProvider;

  private final Provider<CoachingNavigator> coachingNavigatorProvider;

  private final Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider;

  private final Provider<String> fulfillmentItemExternalIdProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * Has the same type as overrideDebugScannerEnabledProvider, and scanToBagEnabledProvider has the
   * same type as accessoryScannerSupportedProvider. Swapping either pair in the constructor,
   * create or get() would still compile but would hand the presenter the wrong flag, so argument
   * order is the only guard.
   */
  private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  /**
   * The only dependency wrapped in an ObservableSharedMutable; its value is a kotlin.Pair of a
   * TaskItem and a TaskItemAction.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Assignment only: no provider's get() runs here, so no dependency is created until the first
   * get(). A null provider is stored as is and surfaces as a NullPointerException on that later
   * call.
   */
  public ItemDetailsModule_ProvidePickedReplacementItemDetailsPresenterFactory(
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
      Provider<String> fulfillmentItemExternalIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider
  ) {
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
    this.fulfillmentItemExternalIdProvider = fulfillmentItemExternalIdProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.showBulkWeightInstructionsProvider = showBulkWeightInstructionsProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public PickedReplacementItemDetailsPresenter get() {
    return providePickedReplacementItemDetailsPresenter(module, aggregateHolderProvider.get(), itemInteractorProvider.get(), substitutionPreferenceInteractorProvider.get(), storeMapLinkProvider.get(), sessionConfigProvider.get(), productServiceProvider.get(), logRecorderProvider.get(), directMatcherProvider.get(), navigatorProvider.get(), coachingNavigatorProvider.get(), pickItemEventAdditionalPropertiesProvider.get(), fulfillmentItemExternalIdProvider.get(), scanToBagEnabledProvider.get(), showBulkWeightInstructionsProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Mirrors the constructor parameter for parameter and performs no validation. Each call yields a
   * separate factory, even when given identical providers.
   */
  public static ItemDetailsModule_ProvidePickedReplacementItemDetailsPresenterFactory create(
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
      Provider<String> fulfillmentItemExternalIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider
  ) {
    return new ItemDetailsModule_ProvidePickedReplacementItemDetailsPresenterFactory(module, aggregateHolderProvider, itemInteractorProvider, substitutionPreferenceInteractorProvider, storeMapLinkProvider, sessionConfigProvider, productServiceProvider, logRecorderProvider, directMatcherProvider, navigatorProvider, coachingNavigatorProvider, pickItemEventAdditionalPropertiesProvider, fulfillmentItemExternalIdProvider, scanToBagEnabledProvider, showBulkWeightInstructionsProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider, lastItemWithActionProvider);
  }

  /**
   * Works without any Provider: callers that already hold all eighteen objects can build the
   * presenter directly. get() routes through here too, so the module call and the null check live
   * in one place.
   */
  public static PickedReplacementItemDetailsPresenter providePickedReplacementItemDetailsPresenter(
      ItemDetailsModule instance, TaskAggregateHolder aggregateHolder,
      ItemInteractable itemInteractor,
      SubstitutionPreferenceInteractable substitutionPreferenceInteractor,
      StoreMapLink storeMapLink, SessionConfigProvider sessionConfigProvider,
      ProductService productService, LogRecorder logRecorder, DirectMatcher directMatcher,
      ItemDetailsNavigator navigator, CoachingNavigator coachingNavigator,
      PickItemEventAdditionalProperties pickItemEventAdditionalProperties,
      String fulfillmentItemExternalId, ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      SharedMutable<Boolean> showBulkWeightInstructions,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise returns the presenter unchanged, so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.providePickedReplacementItemDetailsPresenter(aggregateHolder, itemInteractor, substitutionPreferenceInteractor, storeMapLink, sessionConfigProvider, productService, logRecorder, directMatcher, navigator, coachingNavigator, pickItemEventAdditionalProperties, fulfillmentItemExternalId, scanToBagEnabled, showBulkWeightInstructions, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported, lastItemWithAction));
  }
}
