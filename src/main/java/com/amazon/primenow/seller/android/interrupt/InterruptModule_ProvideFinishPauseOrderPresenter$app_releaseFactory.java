/*
 * Assembles a FinishPauseOrderPresenter from four collaborators: the task aggregate holder, the
 * session config provider, the automatic-task-assignment interactor and a
 * FinishPauseOrderNavigator. get() resolves each provider and forwards the values to
 * InterruptModule, which builds the presenter, and a null result is rejected. The navigator input
 * has the same type that the module's navigator provider method returns.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.FinishPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideFinishPauseOrderPresenter$app_releaseFactory implements Factory<FinishPauseOrderPresenter> {
  private final InterruptModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<AutomaticTaskAssignmentInteractable> interactorProvider;

  private final Provider<FinishPauseOrderNavigator> navigatorProvider;

  public InterruptModule_ProvideFinishPauseOrderPresenter$app_releaseFactory(
      InterruptModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<AutomaticTaskAssignmentInteractable> interactorProvider,
      Provider<FinishPauseOrderNavigator> navigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FinishPauseOrderPresenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // aggregate holder, session config, interactor, navigator. An exception from an earlier
    // provider means the later ones are never called.
    return provideFinishPauseOrderPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), interactorProvider.get(), navigatorProvider.get());
  }

  public static InterruptModule_ProvideFinishPauseOrderPresenter$app_releaseFactory create(
      InterruptModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<AutomaticTaskAssignmentInteractable> interactorProvider,
      Provider<FinishPauseOrderNavigator> navigatorProvider) {
    // This only stores the providers and resolves nothing until get() is called, so creating the
    // factory has no effect on the collaborators.
    return new InterruptModule_ProvideFinishPauseOrderPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, interactorProvider, navigatorProvider);
  }

  public static FinishPauseOrderPresenter provideFinishPauseOrderPresenter$app_release(
      InterruptModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider,
      AutomaticTaskAssignmentInteractable interactor, FinishPauseOrderNavigator navigator) {
    // Rejects a null presenter from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFinishPauseOrderPresenter$app_release(aggregateHolder, sessionConfigProvider, interactor, navigator));
  }
}
