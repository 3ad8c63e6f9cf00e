/*
 * Supplies the ItemNotFoundNavigationAction from thirteen dependencies. They cover navigation (the
 * stack and a not-found page provider), ProductService, the replacement recommendation and
 * substitution preference interactors, the TaskAggregateHolder, the current TaskItem and a
 * StoreMapLink, a ShortItemPresenter, pick-item logging properties, two Boolean holders and a
 * SessionConfigProvider. The module and the thirteen providers pass through the constructor and
 * create in one fixed order. get resolves every provider in that order, and the static method
 * forwards the values to the module and rejects a null result. Nothing is cached, so each get call
 * gathers its inputs and calls the module anew.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.item.ShortItemPresenter;
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider;
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDetailsNavigationModule_ProvideItemNotFoundNavigationAction$app_releaseFactory implements Factory<ItemNotFoundNavigationAction> {
  private final ItemDetailsNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> navigationStackProvider;

  /**
   * Same ItemNotFoundPageProvider<FragmentNavigationPage<Object>> type that the ask-for-help
   * navigator factory takes, so the module method's parameter must keep this exact generic type.
   */
  private final Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider;

  private final Provider<ProductService> productServiceProvider;

  /**
   * This and the substitution preference provider are typed to the Interactable interfaces, so any
   * implementation bound for those interfaces can be supplied.
   */
  private final Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider;

  private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

  /**
   * Yields the TaskAggregateHolder object itself, which the module receives as is.
   */
  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  /**
   * A read-only Boolean holder; the module receives the holder, not a value read when get runs.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> itemNotFoundReasonEnabledProvider;

  private final Provider<ShortItemPresenter> shortItemPresenterProvider;

  /**
   * The TaskItem and StoreMapLink come from separate providers, and nothing here ties them
   * together. They describe the same item only if the providers are bound that way.
   */
  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<StoreMapLink> storeMapLinkProvider;

  /**
   * Supplies the PickItemEventAdditionalProperties passed through to the module with the other
   * inputs.
   */
  private final Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider;

  /**
   * Declared as SharedMutable rather than the ReadOnlySharedMutable used for
   * itemNotFoundReasonEnabledProvider. Because the two Boolean holders differ in type, swapping
   * them fails to compile instead of silently mixing the flags.
   */
  private final Provider<SharedMutable<Boolean>> shortItemForDoNotReplaceProvider;

  /**
   * The field is named sessionConfigProvider but holds a Provider<SessionConfigProvider>. get
   * unwraps one level, so the module receives a SessionConfigProvider, which the static method
   * calls sessionConfig.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ItemDetailsNavigationModule_ProvideItemNotFoundNavigationAction$app_releaseFactory(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ReadOnlySharedMutable<Boolean>> itemNotFoundReasonEnabledProvider,
      Provider<ShortItemPresenter> shortItemPresenterProvider,
      Provider<TaskItem> procurementItemProvider, Provider<StoreMapLink> storeMapLinkProvider,
      Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
      Provider<SharedMutable<Boolean>> shortItemForDoNotReplaceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.navigationStackProvider = navigationStackProvider;
    this.itemNotFoundPageProvider = itemNotFoundPageProvider;
    this.productServiceProvider = productServiceProvider;
    this.replacementRecommendationInteractorProvider = replacementRecommendationInteractorProvider;
    this.substitutionPreferenceInteractorProvider = substitutionPreferenceInteractorProvider;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.itemNotFoundReasonEnabledProvider = itemNotFoundReasonEnabledProvider;
    this.shortItemPresenterProvider = shortItemPresenterProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.storeMapLinkProvider = storeMapLinkProvider;
    this.pickItemEventAdditionalPropertiesProvider = pickItemEventAdditionalPropertiesProvider;
    this.shortItemForDoNotReplaceProvider = shortItemForDoNotReplaceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ItemNotFoundNavigationAction get() {
    // All thirteen providers are resolved left to right on each call. If one throws, the later
    // providers and the module are not reached.
    return provideItemNotFoundNavigationAction$app_release(module, navigationStackProvider.get(), itemNotFoundPageProvider.get(), productServiceProvider.get(), replacementRecommendationInteractorProvider.get(), substitutionPreferenceInteractorProvider.get(), aggregateHolderProvider.get(), itemNotFoundReasonEnabledProvider.get(), shortItemPresenterProvider.get(), procurementItemProvider.get(), storeMapLinkProvider.get(), pickItemEventAdditionalPropertiesProvider.get(), shortItemForDoNotReplaceProvider.get(), sessionConfigProvider.get());
  }

  public static ItemDetailsNavigationModule_ProvideItemNotFoundNavigationAction$app_releaseFactory create(
      ItemDetailsNavigationModule module,
      Provider<ProcurementWorkflowNavigationStack> navigationStackProvider,
      Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> itemNotFoundPageProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ReplacementRecommendationInteractable> replacementRecommendationInteractorProvider,
      Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<ReadOnlySharedMutable<Boolean>> itemNotFoundReasonEnabledProvider,
      Provider<ShortItemPresenter> shortItemPresenterProvider,
      Provider<TaskItem> procurementItemProvider, Provider<StoreMapLink> storeMapLinkProvider,
      Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
      Provider<SharedMutable<Boolean>> shortItemForDoNotReplaceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    // Arguments are passed in exactly the constructor's order; keeping create, the constructor,
    // get and the static method aligned is what routes each provider to the right parameter.
    return new ItemDetailsNavigationModule_ProvideItemNotFoundNavigationAction$app_releaseFactory(module, navigationStackProvider, itemNotFoundPageProvider, productServiceProvider, replacementRecommendationInteractorProvider, substitutionPreferenceInteractorProvider, aggregateHolderProvider, itemNotFoundReasonEnabledProvider, shortItemPresenterProvider, procurementItemProvider, storeMapLinkProvider, pickItemEventAdditionalPropertiesProvider, shortItemForDoNotReplaceProvider, sessionConfigProvider);
  }

  public static ItemNotFoundNavigationAction provideItemNotFoundNavigationAction$app_release(
      ItemDetailsNavigationModule module, ProcurementWorkflowNavigationStack navigationStack,
      ItemNotFoundPageProvider<FragmentNavigationPage<Object>> itemNotFoundPageProvider,
      ProductService productService,
      ReplacementRecommendationInteractable replacementRecommendationInteractor,
      SubstitutionPreferenceInteractable substitutionPreferenceInteractor,
      TaskAggregateHolder aggregateHolder,
      ReadOnlySharedMutable<Boolean> itemNotFoundReasonEnabled,
      ShortItemPresenter shortItemPresenter, TaskItem procurementItem, StoreMapLink storeMapLink,
      PickItemEventAdditionalProperties pickItemEventAdditionalProperties,
      SharedMutable<Boolean> shortItemForDoNotReplace, SessionConfigProvider sessionConfig) {
    // Forwards the thirteen values in the module method's parameter order and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideItemNotFoundNavigationAction$app_release(navigationStack, itemNotFoundPageProvider, productService, replacementRecommendationInteractor, substitutionPreferenceInteractor, aggregateHolder, itemNotFoundReasonEnabled, shortItemPresenter, procurementItem, storeMapLink, pickItemEventAdditionalProperties, shortItemForDoNotReplace, sessionConfig));
  }
}
