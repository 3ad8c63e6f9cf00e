/*
 * Builds a PreselectedReplacementPresenter for Dagger by taking one value from each of twenty-one
 * providers and passing them, together with the module, to the module's own provide method. The
 * constructor and create() only store the module and the providers. Nothing is resolved until
 * get() is called, and each call to get() calls get() on every provider again. This class keeps no
 * presenter between calls. The static providePreselectedReplacementPresenter does the forwarding
 * and the null check, so get() and any caller that already holds resolved values go through the
 * same path.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.preselected;

import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable;
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.preselected.PreselectedReplacementNavigator;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementPresenter;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class PreselectedReplacementModule_ProvidePreselectedReplacementPresenterFactory implements Factory<PreselectedReplacementPresenter> {
  /**
   * The receiver of the provide call, held directly rather than through a Provider, because the
   * same module instance must be used on every call to get().
   */
  private final PreselectedReplacementModule module;

  /**
   * The providers below are only stored here; each one is called once per get(), in the order the
   * fields are declared.
   */
  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

  private final Provider<ProcurementListInteractable> procurementListInteractorProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<LogRecorder> logRecorderProvider;

  private final Provider<DirectMatcher> directMatcherProvider;

  private final Provider<ItemDetailsNavigator> navigatorProvider;

  private final Provider<CoachingNavigator> coachingNavigatorProvider;

  private final Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider;

  private final Provider<PreselectedReplacementNavigator> preselectedReplacementNavigatorProvider;

  private final Provider<PreselectedReplacement> preselectedReplacementProvider;

  private final Provider<ShortItemPresenter> shortItemPresenterProvider;

  /**
   * A bare String dependency, so the type system cannot tell it from any other String; only its
   * position, between the short item presenter and the scan-to-bag holder in get(), routes it to
   * the fulfillmentItemExternalId parameter.
   */
  private final Provider<String> fulfillmentItemExternalIdProvider;

  /**
   * This field and accessoryScannerSupportedProvider are both ReadOnlySharedMutable<Boolean>, so
   * swapping them in get() would still compile; their argument positions are the only thing that
   * keeps each flag on its own parameter.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * This field and overrideDebugScannerEnabledProvider share the type SharedMutable<Boolean>, so a
   * swap between them would compile silently; keep their order in get() and in the module call
   * matched.
   */
  private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  /**
   * The holder itself is passed on, not its current pair, because get() never reads the value
   * inside it.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Only stores references, so building the factory while wiring the graph resolves no dependency
   * and triggers no module code.
   */
  public PreselectedReplacementModule_ProvidePreselectedReplacementPresenterFactory(
      PreselectedReplacementModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<ProcurementListInteractable> procurementListInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ProductService> productServiceProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<DirectMatcher> directMatcherProvider,
      Provider<ItemDetailsNavigator> navigatorProvider,
      Provider<CoachingNavigator> coachingNavigatorProvider,
      Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
      Provider<PreselectedReplacementNavigator> preselectedReplacementNavigatorProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<ShortItemPresenter> shortItemPresenterProvider,
      Provider<String> fulfillmentItemExternalIdProvider,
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
    this.procurementListInteractorProvider = procurementListInteractorProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.productServiceProvider = productServiceProvider;
    this.logRecorderProvider = logRecorderProvider;
    this.directMatcherProvider = directMatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.coachingNavigatorProvider = coachingNavigatorProvider;
    this.pickItemEventAdditionalPropertiesProvider = pickItemEventAdditionalPropertiesProvider;
    this.preselectedReplacementNavigatorProvider = preselectedReplacementNavigatorProvider;
    this.preselectedReplacementProvider = preselectedReplacementProvider;
    this.shortItemPresenterProvider = shortItemPresenterProvider;
    this.fulfillmentItemExternalIdProvider = fulfillmentItemExternalIdProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.showBulkWeightInstructionsProvider = showBulkWeightInstructionsProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in the listed order. If
   * one throws, the module method is never called and no presenter is built.
   */
  @Override
  public PreselectedReplacementPresenter get() {
    return providePreselectedReplacementPresenter(module, aggregateHolderProvider.get(), itemInteractorProvider.get(), substitutionPreferenceInteractorProvider.get(), procurementListInteractorProvider.get(), sessionConfigProvider.get(), productServiceProvider.get(), logRecorderProvider.get(), directMatcherProvider.get(), navigatorProvider.get(), coachingNavigatorProvider.get(), pickItemEventAdditionalPropertiesProvider.get(), preselectedReplacementNavigatorProvider.get(), preselectedReplacementProvider.get(), shortItemPresenterProvider.get(), fulfillmentItemExternalIdProvider.get(), scanToBagEnabledProvider.get(), showBulkWeightInstructionsProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Static entry used when wiring the graph; like the constructor, it keeps the provider
   * references and resolves nothing until get().
   */
  public static PreselectedReplacementModule_ProvidePreselectedReplacementPresenterFactory create(
      PreselectedReplacementModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<ProcurementListInteractable> procurementListInteractorProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ProductService> productServiceProvider,
      Provider<LogRecorder> logRecorderProvider,
      Provider<DirectMatcher> directMatcherProvider,
      Provider<ItemDetailsNavigator> navigatorProvider,
      Provider<CoachingNavigator> coachingNavigatorProvider,
      Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
      Provider<PreselectedReplacementNavigator> preselectedReplacementNavigatorProvider,
      Provider<PreselectedReplacement> preselectedReplacementProvider,
      Provider<ShortItemPresenter> shortItemPresenterProvider,
      Provider<String> fulfillmentItemExternalIdProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new PreselectedReplacementModule_ProvidePreselectedReplacementPresenterFactory(module, aggregateHolderProvider, itemInteractorProvider, substitutionPreferenceInteractorProvider, procurementListInteractorProvider, sessionConfigProvider, productServiceProvider, logRecorderProvider, directMatcherProvider, navigatorProvider, coachingNavigatorProvider, pickItemEventAdditionalPropertiesProvider, preselectedReplacementNavigatorProvider, preselectedReplacementProvider, shortItemPresenterProvider, fulfillmentItemExternalIdProvider, scanToBagEnabledProvider, showBulkWeightInstructionsProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider, lastItemWithActionProvider);
  }

  /**
   * Proxies {@link PreselectedReplacementModule#providePreselectedReplacementPresenter(TaskAggregateHolder, ItemInteractable, SubstitutionPreferenceInteractable, ProcurementListInteractable, SessionConfigProvider, ProductService, LogRecorder, DirectMatcher, ItemDetailsNavigator, CoachingNavigator, PickItemEventAdditionalProperties, PreselectedReplacementNavigator, PreselectedReplacement, ShortItemPresenter, String, ReadOnlySharedMutable, SharedMutable, SharedMutable, SharedMutable, ReadOnlySharedMutable, ObservableSharedMutable)}
   */
  public static PreselectedReplacementPresenter providePreselectedReplacementPresenter(
      PreselectedReplacementModule instance, TaskAggregateHolder aggregateHolder,
      ItemInteractable itemInteractor,
      SubstitutionPreferenceInteractable substitutionPreferenceInteractor,
      ProcurementListInteractable procurementListInteractor,
      SessionConfigProvider sessionConfigProvider, ProductService productService,
      LogRecorder logRecorder, DirectMatcher directMatcher, ItemDetailsNavigator navigator,
      CoachingNavigator coachingNavigator,
      PickItemEventAdditionalProperties pickItemEventAdditionalProperties,
      PreselectedReplacementNavigator preselectedReplacementNavigator,
      PreselectedReplacement preselectedReplacement, ShortItemPresenter shortItemPresenter,
      String fulfillmentItemExternalId, ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      SharedMutable<Boolean> showBulkWeightInstructions,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null presenter; any non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providePreselectedReplacementPresenter(aggregateHolder, itemInteractor, substitutionPreferenceInteractor, procurementListInteractor, sessionConfigProvider, productService, logRecorder, directMatcher, navigator, coachingNavigator, pickItemEventAdditionalProperties, preselectedReplacementNavigator, preselectedReplacement, shortItemPresenter, fulfillmentItemExternalId, scanToBagEnabled, showBulkWeightInstructions, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported, lastItemWithAction));
  }
}
