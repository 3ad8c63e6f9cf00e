/*
 * Supplies a ReplacementRecommendationService by pulling a network client and a task aggregate
 * holder from their providers and passing both to the module's provider method. get() does the
 * resolving; the static method makes the module call and applies the null check. create() just
 * wraps the constructor. Nothing is stored here, so each get() calls the module again.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplacementRecommendationModule_ProvideReplacementRecommendationService$app_releaseFactory implements Factory<ReplacementRecommendationService> {
  private final ReplacementRecommendationModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  public ReplacementRecommendationModule_ProvideReplacementRecommendationService$app_releaseFactory(
      ReplacementRecommendationModule module, Provider<NetworkClient> networkClientProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.aggregateHolderProvider = aggregateHolderProvider;
  }

  @Override
  public ReplacementRecommendationService get() {
    // The network client is resolved before the aggregate holder, and a failure in either stops
    // the chain before the module is reached.
    return provideReplacementRecommendationService$app_release(module, networkClientProvider.get(), aggregateHolderProvider.get());
  }

  public static ReplacementRecommendationModule_ProvideReplacementRecommendationService$app_releaseFactory create(
      ReplacementRecommendationModule module, Provider<NetworkClient> networkClientProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    return new ReplacementRecommendationModule_ProvideReplacementRecommendationService$app_releaseFactory(module, networkClientProvider, aggregateHolderProvider);
  }

  public static ReplacementRecommendationService provideReplacementRecommendationService$app_release(
      ReplacementRecommendationModule instance, NetworkClient networkClient,
      TaskAggregateHolder aggregateHolder) {
    // Callers can use this directly with dependencies they have already built, skipping the
    // providers. A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReplacementRecommendationService$app_release(networkClient, aggregateHolder));
  }
}
