/*
 * Produces an AbandonedTaskPresenter by forwarding to a PickItemsModule method. On each get call
 * it draws the session config provider, the TaskAggregateHolder and the AbandonedTaskNavigator
 * from their providers, in that order. It then hands them to the static
 * provideAbandonedTaskPresenter$app_release, which also serves callers that already hold the three
 * values. A null presenter from the module is turned into an exception instead of being returned.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickItemsModule_ProvideAbandonedTaskPresenter$app_releaseFactory implements Factory<AbandonedTaskPresenter> {
  private final PickItemsModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<AbandonedTaskNavigator> navigatorProvider;

  public PickItemsModule_ProvideAbandonedTaskPresenter$app_releaseFactory(PickItemsModule module,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<AbandonedTaskNavigator> navigatorProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AbandonedTaskPresenter get() {
    // Each call resolves all three providers anew, so a change in what a provider returns is seen
    // on the next get; the navigator provider may itself be backed by the navigator factory.
    return provideAbandonedTaskPresenter$app_release(module, sessionConfigProvider.get(), aggregateHolderProvider.get(), navigatorProvider.get());
  }

  public static PickItemsModule_ProvideAbandonedTaskPresenter$app_releaseFactory create(
      PickItemsModule module, Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<AbandonedTaskNavigator> navigatorProvider) {
    return new PickItemsModule_ProvideAbandonedTaskPresenter$app_releaseFactory(module, sessionConfigProvider, aggregateHolderProvider, navigatorProvider);
  }

  public static AbandonedTaskPresenter provideAbandonedTaskPresenter$app_release(
      PickItemsModule instance, SessionConfigProvider sessionConfigProvider,
      TaskAggregateHolder aggregateHolder, AbandonedTaskNavigator navigator) {
    // The arguments go to the module in the same order as the parameters; checkNotNullFromProvides
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAbandonedTaskPresenter$app_release(sessionConfigProvider, aggregateHolder, navigator));
  }
}
