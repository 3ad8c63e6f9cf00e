/*
 * Supplies an EnterQuantityPresenter by resolving nine dependencies and passing them, in order, to
 * EnterQuantityModule.provideEnterQuantityPresenter$app_release, then rejecting a null result.
 * Besides the task aggregate holder, item interactor, JSON handler, session config and navigator,
 * the inputs are a plain String fulfillment item external id, a WeightQuantityEnabled value, a
 * read-only shared Boolean for scan-to-bag, and the shared slot of TaskItem and TaskItemAction.
 * Every input stays behind a Provider until get() runs, and each get() resolves all of them again.
 * The constructor and create only store references.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.EnterQuantityNavigator;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class EnterQuantityModule_ProvideEnterQuantityPresenter$app_releaseFactory implements Factory<EnterQuantityPresenter> {
  private final EnterQuantityModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * A plain String dependency; each presenter gets whatever this Provider returns at the moment it
   * is built, read once per get().
   */
  private final Provider<String> fulfillmentItemExternalIdProvider;

  /**
   * Resolved per get(), so a presenter holds the WeightQuantityEnabled value that was current when
   * that presenter was built.
   */
  private final Provider<WeightQuantityEnabled> weightQuantityEnabledProvider;

  private final Provider<EnterQuantityNavigator> navigatorProvider;

  /**
   * A read-only view of a shared Boolean, typed ReadOnlySharedMutable rather than the observable
   * variant used for the last-item slot.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

  /**
   * This slot type is the same Pair<TaskItem, TaskItemAction> slot type that the suggestions
   * presenter factory takes.
   */
  private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

  public EnterQuantityModule_ProvideEnterQuantityPresenter$app_releaseFactory(
      EnterQuantityModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<String> fulfillmentItemExternalIdProvider,
      Provider<WeightQuantityEnabled> weightQuantityEnabledProvider,
      Provider<EnterQuantityNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.fulfillmentItemExternalIdProvider = fulfillmentItemExternalIdProvider;
    this.weightQuantityEnabledProvider = weightQuantityEnabledProvider;
    this.navigatorProvider = navigatorProvider;
    this.scanToBagEnabledProvider = scanToBagEnabledProvider;
    this.lastItemWithActionProvider = lastItemWithActionProvider;
  }

  @Override
  public EnterQuantityPresenter get() {
    // Passes the module first, then the nine resolved values in the order the module method
    // declares them; the providers are asked left to right on every call.
    return provideEnterQuantityPresenter$app_release(module, aggregateHolderProvider.get(), itemInteractorProvider.get(), jsonHandlerProvider.get(), sessionConfigProvider.get(), fulfillmentItemExternalIdProvider.get(), weightQuantityEnabledProvider.get(), navigatorProvider.get(), scanToBagEnabledProvider.get(), lastItemWithActionProvider.get());
  }

  public static EnterQuantityModule_ProvideEnterQuantityPresenter$app_releaseFactory create(
      EnterQuantityModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<String> fulfillmentItemExternalIdProvider,
      Provider<WeightQuantityEnabled> weightQuantityEnabledProvider,
      Provider<EnterQuantityNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
      Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
    return new EnterQuantityModule_ProvideEnterQuantityPresenter$app_releaseFactory(module, aggregateHolderProvider, itemInteractorProvider, jsonHandlerProvider, sessionConfigProvider, fulfillmentItemExternalIdProvider, weightQuantityEnabledProvider, navigatorProvider, scanToBagEnabledProvider, lastItemWithActionProvider);
  }

  public static EnterQuantityPresenter provideEnterQuantityPresenter$app_release(
      EnterQuantityModule instance, TaskAggregateHolder aggregateHolder,
      ItemInteractable itemInteractor, JsonHandler jsonHandler,
      SessionConfigProvider sessionConfigProvider, String fulfillmentItemExternalId,
      WeightQuantityEnabled weightQuantityEnabled, EnterQuantityNavigator navigator,
      ReadOnlySharedMutable<Boolean> scanToBagEnabled,
      ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEnterQuantityPresenter$app_release(aggregateHolder, itemInteractor, jsonHandler, sessionConfigProvider, fulfillmentItemExternalId, weightQuantityEnabled, navigator, scanToBagEnabled, lastItemWithAction));
  }
}
