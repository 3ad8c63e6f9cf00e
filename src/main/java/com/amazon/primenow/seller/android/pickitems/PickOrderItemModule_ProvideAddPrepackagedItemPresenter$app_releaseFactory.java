/*
 * Builds an AddPrepackagedItemPresenter for Dagger by resolving eight dependencies from their
 * Providers and handing them, with the PickOrderItemModule instance, to that module's provide
 * method. The constructor and create only store the Providers, so nothing is resolved until get()
 * runs. get() then resolves every Provider in parameter order and routes through the static
 * helper, which rejects a null result. This class caches no presenter, so each get() asks the
 * module for one again.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class PickOrderItemModule_ProvideAddPrepackagedItemPresenter$app_releaseFactory implements Factory<AddPrepackagedItemPresenter> {
  /**
   * The module whose instance method actually builds the presenter; if it is null, every get()
   * fails with a NullPointerException when the helper calls into it.
   */
  private final PickOrderItemModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  private final Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider;

  /**
   * The holder object itself is passed on rather than its current value being read here, so this
   * factory fixes no Boolean at build time.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  private final Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider;

  /**
   * Holds the last TaskItem paired with a TaskItemAction; the remove-item factory takes a Provider
   * of the same type, so both presenters can be given one shared holder when the graph binds a
   * single instance.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  /**
   * Stores the Providers without calling get() on any of them, which keeps construction cheap and
   * defers any failure in building a dependency to the first get().
   */
  public PickOrderItemModule_ProvideAddPrepackagedItemPresenter$app_releaseFactory(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.navigationStackProvider = navigationStackProvider;
    this.scanToBagNavigationActionProvider = scanToBagNavigationActionProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.itemDetailsPageProvider = itemDetailsPageProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public AddPrepackagedItemPresenter get() {
    // Java evaluates arguments left to right, so the Providers are resolved in the order listed;
    // if one throws, the later ones are not called and the module method never runs.
    return provideAddPrepackagedItemPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), itemInteractorProvider.get(), navigationStackProvider.get(), scanToBagNavigationActionProvider.get(), scanToBagEnabledProvider.get(), itemDetailsPageProvider.get(), lastItemWithActionProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, so callers need not spell out this long type in
   * a new expression.
   */
  public static PickOrderItemModule_ProvideAddPrepackagedItemPresenter$app_releaseFactory create(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ScanToBagNavigationAction> scanToBagNavigationActionProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> itemDetailsPageProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new PickOrderItemModule_ProvideAddPrepackagedItemPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, itemInteractorProvider, navigationStackProvider, scanToBagNavigationActionProvider, scanToBagEnabledProvider, itemDetailsPageProvider, lastItemWithActionProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the presenter directly, skipping
   * the Providers; the argument order mirrors the module method one for one and must stay in step
   * with get().
   */
  public static AddPrepackagedItemPresenter provideAddPrepackagedItemPresenter$app_release(
      PickOrderItemModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, ItemInteractable itemInteractor,
      ProcurementWorkflowNavigationStack navigationStack, ScanToBagNavigationAction action,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ItemDetailsPageProvider<FragmentNavigationPage<Object>> itemDetailsPageProvider,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItem) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAddPrepackagedItemPresenter$app_release(aggregateHolder, sessionConfigProvider, itemInteractor, navigationStack, action, scanToBagEnabled, itemDetailsPageProvider, lastItem));
  }
}
