/*
 * Supplies a RemoveItemPresenter by resolving five dependencies and passing them to the
 * PickOrderItemModule instance: the task aggregate holder, the session config provider, the item
 * interactor, the workflow navigation stack and the last-item-with-action holder. The constructor
 * and create store the Providers only. Each get() resolves all five in order and calls the static
 * helper, which turns a null presenter into a NullPointerException. Nothing is cached here, so
 * repeated get() calls go back to the module each time.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class PickOrderItemModule_ProvideRemoveItemPresenter$app_releaseFactory implements Factory<RemoveItemPresenter> {
  private final PickOrderItemModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ItemInteractable> interactorProvider;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * Same holder type as the add-prepackaged-item factory requests, so when both Providers return
   * one instance the two presenters receive a single shared last-item holder.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Only the Providers are stored, so none of the five dependencies is built when the factory
   * itself is built.
   */
  public PickOrderItemModule_ProvideRemoveItemPresenter$app_releaseFactory(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> interactorProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.interactorProvider = interactorProvider;
    this.navigationStackProvider = navigationStackProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public RemoveItemPresenter get() {
    // Arguments resolve left to right, aggregate holder first and last-item holder last; an
    // exception from any Provider stops the remaining ones and the module call.
    return provideRemoveItemPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), interactorProvider.get(), navigationStackProvider.get(), lastItemWithActionProvider.get());
  }

  public static PickOrderItemModule_ProvideRemoveItemPresenter$app_releaseFactory create(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> interactorProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new PickOrderItemModule_ProvideRemoveItemPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, interactorProvider, navigationStackProvider, lastItemWithActionProvider);
  }

  /**
   * Static entry for callers that already hold the five values; the parameter named lastItem
   * receives whatever lastItemWithActionProvider yields in get().
   */
  public static RemoveItemPresenter provideRemoveItemPresenter$app_release(PickOrderItemModule instance,
      TaskAggregateHolder aggregateHolder, SessionConfigProvider sessionConfigProvider,
      ItemInteractable interactor, ProcurementWorkflowNavigationStack navigationStack,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItem) {
    // Rejects a null presenter from the module with a NullPointerException rather than passing it
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveItemPresenter$app_release(aggregateHolder, sessionConfigProvider, interactor, navigationStack, lastItem));
  }
}
