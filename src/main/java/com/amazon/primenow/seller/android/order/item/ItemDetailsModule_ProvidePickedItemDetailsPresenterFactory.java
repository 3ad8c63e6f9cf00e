/*
 * Builds a PickedItemDetailsPresenter on demand by taking one object from each of eighteen stored
 * providers and handing them, in a fixed order, to
 * ItemDetailsModule.providePickedItemDetailsPresenter. The constructor or create stores the module
 * and the providers once. Each get() then resolves the providers and forwards them to the static
 * providePickedItemDetailsPresenter, which calls the module and rejects a null result. Nothing is
 * cached here, so the module method runs again on every get() call.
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
 * As a Dagger Factory it is also a javax.inject.Provider, so it can be passed wherever a
 * Provider<PickedItemDetailsPresenter> is expected. Its only state is the final references set
 * once by the constructor, so one instance may be reused for any number of get() calls.
 */
public final class ItemDetailsModule_ProvidePickedItemDetailsPresenterFactory implements Factory<PickedItemDetailsPresenter> {
  /**
   * Held directly rather than through a Provider, so every get() uses this same module object; the
   * presenter itself is built by the module's method, not by this class.
   */
  private final ItemDetailsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

  private final Provider<StoreMapLink> storeMapLinkProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  private final Provider<DirectMatcher> directMatcherProvider;

  private final Provider<ItemDetailsNavigator> navigatorProvider;

  private final Provider<CoachingNavigator> coachingNavigatorProvider;

  private final Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider;

  /**
   * The only dependency that is a plain String rather than a service or a shared holder; it is
   * passed through unchanged as fulfillmentItemExternalId.
   */
  private final Provider<String> fulfillmentItemExternalIdProvider;

  /**
   * This field and accessoryScannerSupportedProvider share the type
   * Provider<ReadOnlySharedMutable<Boolean>>, just as showBulkWeightInstructionsProvider and
   * overrideDebugScannerEnabledProvider share Provider<SharedMutable<Boolean>>. The compiler
   * cannot tell either pair apart, so only their position in each parameter list keeps them from
   * being swapped.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  /**
   * Holds a kotlin.Pair of a TaskItem and a TaskItemAction inside an ObservableSharedMutable, the
   * only observable holder among the dependencies.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Only stores the references and asks no provider for anything, so building the factory creates
   * none of the presenter's dependencies. A null provider is not caught here; it fails with a
   * NullPointerException only when get() dereferences it.
   */
  public ItemDetailsModule_ProvidePickedItemDetailsPresenterFactory(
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
  public PickedItemDetailsPresenter get() {
    return providePickedItemDetailsPresenter(module, aggregateHolderProvider.get(), itemInteractorProvider.get(), substitutionPreferenceInteractorProvider.get(), storeMapLinkProvider.get(), sessionConfigProvider.get(), productServiceProvider.get(), logRecorderProvider.get(), directMatcherProvider.get(), navigatorProvider.get(), coachingNavigatorProvider.get(), pickItemEventAdditionalPropertiesProvider.get(), fulfillmentItemExternalIdProvider.get(), scanToBagEnabledProvider.get(), showBulkWeightInstructionsProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter list and order. It adds no
   * checks and returns a fresh factory on every call, so two factories made from the same
   * providers are independent objects.
   */
  public static ItemDetailsModule_ProvidePickedItemDetailsPresenterFactory create(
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
    return new ItemDetailsModule_ProvidePickedItemDetailsPresenterFactory(module, aggregateHolderProvider, itemInteractorProvider, substitutionPreferenceInteractorProvider, storeMapLinkProvider, sessionConfigProvider, productServiceProvider, logRecorderProvider, directMatcherProvider, navigatorProvider, coachingNavigatorProvider, pickItemEventAdditionalPropertiesProvider, fulfillmentItemExternalIdProvider, scanToBagEnabledProvider, showBulkWeightInstructionsProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider, lastItemWithActionProvider);
  }

  /**
   * Lets callers that already hold the eighteen objects build a presenter without any providers.
   * get() routes through it, so both paths share one place where the module is called and its
   * result is checked.
   */
  public static PickedItemDetailsPresenter providePickedItemDetailsPresenter(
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
    // Dagger's checkNotNullFromProvides passes a non-null presenter through unchanged and throws a
    // NullPointerException if the module method returned null, so neither this method nor get()
    // ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePickedItemDetailsPresenter(aggregateHolder, itemInteractor, substitutionPreferenceInteractor, storeMapLink, sessionConfigProvider, productService, logRecorder, directMatcher, navigator, coachingNavigator, pickItemEventAdditionalProperties, fulfillmentItemExternalId, scanToBagEnabled, showBulkWeightInstructions, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported, lastItemWithAction));
  }
}
