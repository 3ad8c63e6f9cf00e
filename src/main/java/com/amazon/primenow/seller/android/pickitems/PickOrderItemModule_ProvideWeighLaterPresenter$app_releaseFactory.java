/*
 * Builds a WeighLaterPresenter by taking one value from each of eight providers and passing them,
 * with the PickOrderItemModule instance, to that module's provideWeighLaterPresenter$app_release
 * method. The constructor or create only stores the module and the providers. get() resolves every
 * provider at call time and hands the results to the static helper, which wraps the module call in
 * Dagger's non-null check. Nothing is cached here, so each get() returns whatever the module
 * method builds from freshly fetched dependencies.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class PickOrderItemModule_ProvideWeighLaterPresenter$app_releaseFactory implements Factory<WeighLaterPresenter> {
  /**
   * The module whose own provide method actually constructs the presenter; it is held so the
   * static helper can be called on it.
   */
  private final PickOrderItemModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ItemInteractable> interactorProvider;

  /**
   * Typed as a read-only Boolean holder, unlike the writable SharedMutable<Boolean> below, so the
   * presenter gets the scan-to-bag flag only through the read-only interface.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  private final Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider;

  /**
   * Holds a kotlin.Pair of the TaskItem and its TaskItemAction; the same holder type is also an
   * input of the replace-item presenter factory.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Only stores references and queries no provider, so building the factory does not need any
   * dependency to be ready yet.
   */
  public PickOrderItemModule_ProvideWeighLaterPresenter$app_releaseFactory(PickOrderItemModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> interactorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.interactorProvider = interactorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.showBulkWeightInstructionsProvider = showBulkWeightInstructionsProvider;
    this.navigationStackProvider = navigationStackProvider;
    this.scanToBagNavigationActionProvider = scanToBagNavigationActionProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public WeighLaterPresenter get() {
    return provideWeighLaterPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), interactorProvider.get(), scanToBagEnabledProvider.get(), showBulkWeightInstructionsProvider.get(), navigationStackProvider.get(), scanToBagNavigationActionProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no checks of its own.
   */
  public static PickOrderItemModule_ProvideWeighLaterPresenter$app_releaseFactory create(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> interactorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new PickOrderItemModule_ProvideWeighLaterPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, interactorProvider, scanToBagEnabledProvider, showBulkWeightInstructionsProvider, navigationStackProvider, scanToBagNavigationActionProvider, lastItemWithActionProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the presenter without a factory
   * instance. checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so a null presenter never reaches the injection site.
   */
  public static WeighLaterPresenter provideWeighLaterPresenter$app_release(PickOrderItemModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      ItemInteractable interactor, ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      SharedMutable<Boolean> showBulkWeightInstructions,
      ProcurementWorkflowNavigationStack navigationStack,
      ScanToBagNavigationAction scanToBagNavigationAction,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeighLaterPresenter$app_release(aggregateHolder, sessionConfigProvider, interactor, scanToBagEnabled, showBulkWeightInstructions, navigationStack, scanToBagNavigationAction, lastItemWithAction));
  }
}
