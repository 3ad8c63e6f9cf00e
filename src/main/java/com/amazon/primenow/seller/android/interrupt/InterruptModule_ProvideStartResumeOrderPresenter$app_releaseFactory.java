/*
 * Supplies a StartResumeOrderPresenter by passing a task aggregate holder, a session config
 * provider and a StartResumeOrderNavigator to InterruptModule. Unlike the pause presenter, no
 * automatic task assignment interactor is passed. get() resolves the providers and routes them
 * through the static provide method, which null-checks the module's result.
 */
package com.amazon.primenow.seller.android.interrupt;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.StartResumeOrderNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterruptModule_ProvideStartResumeOrderPresenter$app_releaseFactory implements Factory<StartResumeOrderPresenter> {
    private final InterruptModule module;

    private final Provider<TaskAggregateHolder> aggregateHolderProvider;

    private final Provider<SessionConfigProvider> sessionConfigProvider;

    private final Provider<StartResumeOrderNavigator> navigatorProvider;

    /**
     * Parameter order is holder, session config, navigator, which differs from the pause presenter
     * factory. Because each parameter has a distinct type, swapping two fails to compile rather
     * than silently mixing dependencies.
     */
    public InterruptModule_ProvideStartResumeOrderPresenter$app_releaseFactory(InterruptModule module,
                                                                               Provider<TaskAggregateHolder> aggregateHolderProvider,
                                                                               Provider<SessionConfigProvider> sessionConfigProvider,
                                                                               Provider<StartResumeOrderNavigator> navigatorProvider) {
        this.module = module;
        this.aggregateHolderProvider = aggregateHolderProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The three providers are queried fresh on each call, in argument order, and the navigator
     * provider runs last.
     */
    @Override
    public StartResumeOrderPresenter get() {
        return provideStartResumeOrderPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), navigatorProvider.get());
    }

    public static InterruptModule_ProvideStartResumeOrderPresenter$app_releaseFactory create(
            InterruptModule module,
            Provider<TaskAggregateHolder> aggregateHolderProvider,
            Provider<SessionConfigProvider> sessionConfigProvider,
            Provider<StartResumeOrderNavigator> navigatorProvider) {
        return new InterruptModule_ProvideStartResumeOrderPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, navigatorProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
     * callers of either path never see a null presenter.
     */
    public static StartResumeOrderPresenter provideStartResumeOrderPresenter$app_release(
            InterruptModule instance,
            TaskAggregateHolder aggregateHolder,
            SessionConfigProvider sessionConfigProvider,
            StartResumeOrderNavigator navigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideStartResumeOrderPresenter$app_release(aggregateHolder, sessionConfigProvider, navigator));
    }
}
