/*
 * Produces a ShortItemPresenter from ItemDetailsModule. It feeds the module an item interactor, a
 * task aggregate holder, a procurement workflow navigation stack and an observable shared slot
 * holding the last TaskItem paired with its TaskItemAction. Construction only records the
 * providers. Each get draws all four values and passes them, with the module, to the static
 * provideShortItemPresenter, which forbids a null result.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class ItemDetailsModule_ProvideShortItemPresenterFactory implements Factory<ShortItemPresenter> {
  private final ItemDetailsModule module;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * Supplies the observable holder of the last TaskItem and TaskItemAction pair; the presenter
   * receives the holder object itself rather than the pair it currently contains.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  public ItemDetailsModule_ProvideShortItemPresenterFactory(ItemDetailsModule module,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.itemInteractorProvider = itemInteractorProvider;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.navigationStackProvider = navigationStackProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public ShortItemPresenter get() {
    // All four providers are queried fresh, in parameter order, on every get; the factory keeps no
    // presenter between calls.
    return provideShortItemPresenter(module, itemInteractorProvider.get(), aggregateHolderProvider.get(), navigationStackProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point; its argument order must stay
   * aligned with the constructor's.
   */
  public static ItemDetailsModule_ProvideShortItemPresenterFactory create(
      ItemDetailsModule module, Provider<ItemInteractable> itemInteractorProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new ItemDetailsModule_ProvideShortItemPresenterFactory(module, itemInteractorProvider, aggregateHolderProvider, navigationStackProvider, lastItemWithActionProvider);
  }

  /**
   * Arguments are passed positionally to the module method, so their order must match its
   * parameters exactly.
   */
  public static ShortItemPresenter provideShortItemPresenter(ItemDetailsModule instance,
      ItemInteractable itemInteractor, TaskAggregateHolder aggregateHolder,
      ProcurementWorkflowNavigationStack navigationStack,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShortItemPresenter(itemInteractor, aggregateHolder, navigationStack, lastItemWithAction));
  }
}
