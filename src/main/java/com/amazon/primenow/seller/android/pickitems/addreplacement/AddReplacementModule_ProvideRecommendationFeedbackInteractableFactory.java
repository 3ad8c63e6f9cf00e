/*
 * Produces the RecommendationFeedbackInteractable for the add-replacement flow by passing an
 * ItemInteractable and a RecommendationFeedbackService to AddReplacementModule. get() resolves
 * both providers in that order and calls the static provideRecommendationFeedbackInteractable,
 * which rejects a null result from the module. The interactable built here is one of the inputs
 * that the ReplaceItemPresenter factory in this package takes.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.interactors.RecommendationFeedbackInteractable;
import com.amazon.primenow.seller.android.core.recommendationfeedback.RecommendationFeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddReplacementModule_ProvideRecommendationFeedbackInteractableFactory implements Factory<com.amazon.primenow.seller.android.core.interactors.RecommendationFeedbackInteractable> {
  /**
   * The module instance whose provideRecommendationFeedbackInteractable method does the real
   * construction.
   */
  private final AddReplacementModule module;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<RecommendationFeedbackService> recommendationFeedbackServiceProvider;

  public AddReplacementModule_ProvideRecommendationFeedbackInteractableFactory(
      AddReplacementModule module, Provider<ItemInteractable> itemInteractorProvider,
      Provider<RecommendationFeedbackService> recommendationFeedbackServiceProvider) {
    this.module = module;
    this.itemInteractorProvider = itemInteractorProvider;
    this.recommendationFeedbackServiceProvider = recommendationFeedbackServiceProvider;
  }

  @Override
  public RecommendationFeedbackInteractable get() {
    return provideRecommendationFeedbackInteractable(module, itemInteractorProvider.get(), recommendationFeedbackServiceProvider.get());
  }

  public static AddReplacementModule_ProvideRecommendationFeedbackInteractableFactory create(
      AddReplacementModule module, Provider<ItemInteractable> itemInteractorProvider,
      Provider<RecommendationFeedbackService> recommendationFeedbackServiceProvider) {
    return new AddReplacementModule_ProvideRecommendationFeedbackInteractableFactory(module, itemInteractorProvider, recommendationFeedbackServiceProvider);
  }

  /**
   * A static entry point that works without a factory; it throws a NullPointerException when the
   * module returns null.
   */
  public static RecommendationFeedbackInteractable provideRecommendationFeedbackInteractable(
      AddReplacementModule instance, ItemInteractable itemInteractor,
      RecommendationFeedbackService recommendationFeedbackService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationFeedbackInteractable(itemInteractor, recommendationFeedbackService));
  }
}
