/*
 * Supplies a StartPauseOrderPresenter by passing a session config provider, a task aggregate
 * holder, an automatic task assignment interactor and a StartPauseOrderNavigator to
 * InterruptModule. The navigator arrives as a Provider too, so building a presenter also runs that
 * provider's get(). Provision goes from get() through the static provide method into the module,
 * with a null check on the way out.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.StartPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideStartPauseOrderPresenter$app_releaseFactory implements Factory<StartPauseOrderPresenter> {
    /**
     * The module that builds the presenter; it is only used inside get(), so a null module fails
     * there with a NullPointerException.
     */
    private final InterruptModule module;

    private final Provider<SessionConfigProvider> sessionConfigProvider;

    private final Provider<TaskAggregateHolder> aggregateHolderProvider;

    private final Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider;

    private final Provider<StartPauseOrderNavigator> navigatorProvider;

    public InterruptModule_ProvideStartPauseOrderPresenter$app_releaseFactory(InterruptModule module,
                                                                              Provider<SessionConfigProvider> sessionConfigProvider,
                                                                              Provider<TaskAggregateHolder> aggregateHolderProvider,
                                                                              Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
                                                                              Provider<StartPauseOrderNavigator> navigatorProvider) {
        this.module = module;
        this.sessionConfigProvider = sessionConfigProvider;
        this.aggregateHolderProvider = aggregateHolderProvider;
        this.automaticTaskAssignmentInteractorProvider = automaticTaskAssignmentInteractorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Resolves the four providers in argument order: session config, aggregate holder, interactor,
     * navigator. The navigator is resolved last, so any failure building the other three surfaces
     * before navigator construction runs. The providers are queried on every call, with no caching
     * here.
     */
    @Override
    public StartPauseOrderPresenter get() {
        return provideStartPauseOrderPresenter$app_release(module, sessionConfigProvider.get(), aggregateHolderProvider.get(), automaticTaskAssignmentInteractorProvider.get(), navigatorProvider.get());
    }

    public static InterruptModule_ProvideStartPauseOrderPresenter$app_releaseFactory create(
            InterruptModule module,
            Provider<SessionConfigProvider> sessionConfigProvider,
            Provider<TaskAggregateHolder> aggregateHolderProvider,
            Provider<AutomaticTaskAssignmentInteractable> automaticTaskAssignmentInteractorProvider,
            Provider<StartPauseOrderNavigator> navigatorProvider) {
        return new InterruptModule_ProvideStartPauseOrderPresenter$app_releaseFactory(module, sessionConfigProvider, aggregateHolderProvider, automaticTaskAssignmentInteractorProvider, navigatorProvider);
    }

    /**
     * Static entry for callers holding the four dependencies. checkNotNullFromProvides turns a
     * null presenter from the module into a NullPointerException at this point rather than at
     * first use.
     */
    public static StartPauseOrderPresenter provideStartPauseOrderPresenter$app_release(
            InterruptModule instance,
            SessionConfigProvider sessionConfigProvider,
            TaskAggregateHolder aggregateHolder,
            AutomaticTaskAssignmentInteractable automaticTaskAssignmentInteractor,
            StartPauseOrderNavigator navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideStartPauseOrderPresenter$app_release(sessionConfigProvider, aggregateHolder, automaticTaskAssignmentInteractor, navigator));
    }
}
