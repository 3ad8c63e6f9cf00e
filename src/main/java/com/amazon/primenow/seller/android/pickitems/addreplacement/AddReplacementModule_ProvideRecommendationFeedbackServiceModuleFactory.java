/*
 * Creates a RecommendationFeedbackService from a NetworkClient by calling AddReplacementModule's
 * provideRecommendationFeedbackServiceModule. get() fetches the client from its provider and
 * passes it to the static helper, which checks that the module did not return null.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement;

import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.recommendationfeedback.RecommendationFeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddReplacementModule_ProvideRecommendationFeedbackServiceModuleFactory implements Factory<RecommendationFeedbackService> {
  private final AddReplacementModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public AddReplacementModule_ProvideRecommendationFeedbackServiceModuleFactory(
      AddReplacementModule module, Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public RecommendationFeedbackService get() {
    return provideRecommendationFeedbackServiceModule(module, networkClientProvider.get());
  }

  public static AddReplacementModule_ProvideRecommendationFeedbackServiceModuleFactory create(
      AddReplacementModule module, Provider<NetworkClient> networkClientProvider) {
    return new AddReplacementModule_ProvideRecommendationFeedbackServiceModuleFactory(module, networkClientProvider);
  }

  /**
   * Throws a NullPointerException if the module hands back null instead of a service.
   */
  public static RecommendationFeedbackService provideRecommendationFeedbackServiceModule(
      AddReplacementModule instance, NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationFeedbackServiceModule(networkClient));
  }
}
