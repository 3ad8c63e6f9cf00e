/*
 * Assembles an ItemInteractable from ten dependencies: the aggregate's ProcurementListIdentity, an
 * ItemService, a LocalItemManager, a nested map of VariableWeightData lists, a ScanCodeMatcher,
 * pick event properties, the TaskAggregateHolder, the current TaskItem and two Boolean holders.
 * get() pulls each one from its Provider and passes them to the static method, which calls
 * ItemDetailsModule's provideItemInteractable$app_release and rejects a null result. The
 * constructor and create only keep references, so nothing is resolved until get() runs, and the
 * factory retains no value it produced.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.interactors.LocalItemManager;
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.ItemService;
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ItemDetailsModule_ProvideItemInteractable$app_releaseFactory implements Factory<ItemInteractable> {
  private final ItemDetailsModule module;

  /**
   * Its type matches the outer key type of prepackagedItemDataMap, so the module receives both a
   * single list identity and a map keyed by such identities.
   */
  private final Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;

  private final Provider<ItemService> serviceProvider;

  private final Provider<LocalItemManager> itemManagerProvider;

  /**
   * Two-level map whose outer keys are ProcurementListIdentity values and inner keys are Strings,
   * with a List of VariableWeightData at each leaf; for example, one identity may map to two
   * String keys, each with its own list. This factory hands the map reference on without
   * inspecting it.
   */
  private final Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> prepackagedItemDataMapProvider;

  private final Provider<ScanCodeMatcher> scanCodeMatcherProvider;

  private final Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<TaskItem> procurementItemProvider;

  /**
   * Read-only Boolean holder, while showBulkWeightInstructions below is typed as a writable
   * SharedMutable; the distinct types separate the flag handed over read-only from the one handed
   * over as a SharedMutable.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider;

  private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

  /**
   * Eleven arguments, the module plus ten providers, are stored in the same order in which get()
   * later passes them on; no provider is invoked here.
   */
  public ItemDetailsModule_ProvideItemInteractable$app_releaseFactory(ItemDetailsModule module,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<ItemService> serviceProvider, Provider<LocalItemManager> itemManagerProvider,
      Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> prepackagedItemDataMapProvider,
      Provider<ScanCodeMatcher> scanCodeMatcherProvider,
      Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider) {
    this.module = module;
    this.aggregateProcurementListIdProvider = aggregateProcurementListIdProvider;
    this.serviceProvider = serviceProvider;
    this.itemManagerProvider = itemManagerProvider;
    this.prepackagedItemDataMapProvider = prepackagedItemDataMapProvider;
    this.scanCodeMatcherProvider = scanCodeMatcherProvider;
    this.pickItemEventAdditionalPropertiesProvider = pickItemEventAdditionalPropertiesProvider;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.calibratedWeightAtPickEnabledProvider = calibratedWeightAtPickEnabledProvider;
    this.showBulkWeightInstructionsProvider = showBulkWeightInstructionsProvider;
  }

  @Override
  public ItemInteractable get() {
    // Each of the ten providers is asked once per call, left to right in field order; if any of
    // them throws, the later providers are not asked and the module is not called.
    return provideItemInteractable$app_release(module, aggregateProcurementListIdProvider.get(), serviceProvider.get(), itemManagerProvider.get(), prepackagedItemDataMapProvider.get(), scanCodeMatcherProvider.get(), pickItemEventAdditionalPropertiesProvider.get(), aggregateHolderProvider.get(), procurementItemProvider.get(), calibratedWeightAtPickEnabledProvider.get(), showBulkWeightInstructionsProvider.get());
  }

  /**
   * Returns a new factory on every call and holds no shared instance.
   */
  public static ItemDetailsModule_ProvideItemInteractable$app_releaseFactory create(
      ItemDetailsModule module,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<ItemService> serviceProvider, Provider<LocalItemManager> itemManagerProvider,
      Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> prepackagedItemDataMapProvider,
      Provider<ScanCodeMatcher> scanCodeMatcherProvider,
      Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider) {
    return new ItemDetailsModule_ProvideItemInteractable$app_releaseFactory(module, aggregateProcurementListIdProvider, serviceProvider, itemManagerProvider, prepackagedItemDataMapProvider, scanCodeMatcherProvider, pickItemEventAdditionalPropertiesProvider, aggregateHolderProvider, procurementItemProvider, calibratedWeightAtPickEnabledProvider, showBulkWeightInstructionsProvider);
  }

  public static ItemInteractable provideItemInteractable$app_release(ItemDetailsModule instance,
      ProcurementListIdentity aggregateProcurementListId, ItemService service,
      LocalItemManager itemManager,
      Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>> prepackagedItemDataMap,
      ScanCodeMatcher scanCodeMatcher,
      PickItemEventAdditionalProperties pickItemEventAdditionalProperties,
      TaskAggregateHolder aggregateHolder, TaskItem procurementItem,
      ReadOnlySharedMutable<Boolean> calibratedWeightAtPickEnabled,
      SharedMutable<Boolean> showBulkWeightInstructions) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // either returns a non-null ItemInteractable or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideItemInteractable$app_release(aggregateProcurementListId, service, itemManager, prepackagedItemDataMap, scanCodeMatcher, pickItemEventAdditionalProperties, aggregateHolder, procurementItem, calibratedWeightAtPickEnabled, showBulkWeightInstructions));
  }
}
