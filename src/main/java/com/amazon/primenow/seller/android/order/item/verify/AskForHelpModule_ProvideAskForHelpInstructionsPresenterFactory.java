/*
 * Supplies an AskForHelpInstructionsPresenter to Dagger by resolving seven dependencies and
 * handing them to AskForHelpModule: the task aggregate holder, session config, the task item, an
 * instructions navigator, a read-only shopper feedback flag, an item location interactor and a
 * store map link. The constructor and create() only hold the providers; get() resolves them all
 * and calls the static helper, which null-checks the module's result.
 */
package com.amazon.primenow.seller.android.order.item.verify;

import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable;
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskForHelpModule_ProvideAskForHelpInstructionsPresenterFactory implements Factory<AskForHelpInstructionsPresenter> {
  private final AskForHelpModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<AskForHelpInstructionsNavigator> navigatorProvider;

  /**
   * Read-only handle on the shopper feedback flag, so nothing here gives the presenter a writable
   * value for it.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> shopperFeedbackProvider;

  private final Provider<ItemLocationInteractable> itemLocationInteractorProvider;

  /**
   * Arguments are not null-checked in this class, only the module's return value is, so a null
   * store map link from its provider reaches the module unchanged.
   */
  private final Provider<StoreMapLink> storeMapLinkProvider;

  public AskForHelpModule_ProvideAskForHelpInstructionsPresenterFactory(AskForHelpModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<AskForHelpInstructionsNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> shopperFeedbackProvider,
      Provider<ItemLocationInteractable> itemLocationInteractorProvider,
      Provider<StoreMapLink> storeMapLinkProvider) {
    // Nothing is resolved during construction; the providers are held for later calls to get().
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.navigatorProvider = navigatorProvider;
    this.shopperFeedbackProvider = shopperFeedbackProvider;
    this.itemLocationInteractorProvider = itemLocationInteractorProvider;
    this.storeMapLinkProvider = storeMapLinkProvider;
  }

  @Override
  public AskForHelpInstructionsPresenter get() {
    // Each get() resolves all seven providers and asks the module for a new presenter, passing
    // them in the module method's parameter order; no result is cached here.
    return provideAskForHelpInstructionsPresenter(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), procurementItemProvider.get(), navigatorProvider.get(), shopperFeedbackProvider.get(), itemLocationInteractorProvider.get(), storeMapLinkProvider.get());
  }

  public static AskForHelpModule_ProvideAskForHelpInstructionsPresenterFactory create(
      AskForHelpModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<AskForHelpInstructionsNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> shopperFeedbackProvider,
      Provider<ItemLocationInteractable> itemLocationInteractorProvider,
      Provider<StoreMapLink> storeMapLinkProvider) {
    // Static counterpart of the constructor with the same parameter order.
    return new AskForHelpModule_ProvideAskForHelpInstructionsPresenterFactory(module, aggregateHolderProvider, sessionConfigProvider, procurementItemProvider, navigatorProvider, shopperFeedbackProvider, itemLocationInteractorProvider, storeMapLinkProvider);
  }

  public static AskForHelpInstructionsPresenter provideAskForHelpInstructionsPresenter(
      AskForHelpModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, TaskItem procurementItem,
      AskForHelpInstructionsNavigator navigator,
      ReadOnlySharedMutable<Boolean> shopperFeedback,
      ItemLocationInteractable itemLocationInteractor, StoreMapLink storeMapLink) {
    // A null from the module's provider method becomes a NullPointerException here rather than an
    // absent presenter further down the line.
    return Preconditions.checkNotNullFromProvides(instance.provideAskForHelpInstructionsPresenter(aggregateHolder, sessionConfigProvider, procurementItem, navigator, shopperFeedback, itemLocationInteractor, storeMapLink));
  }
}
