/*
 * Builds a HeaderSectionInstructionPresenter from a CoachingInteractable and a
 * HeaderAndSectionInstruction by calling
 * HeaderSectionGuidanceModule.provideHeaderSectionGuidancePresenter$app_release.
 * DaggerHeaderSectionGuidanceComponent feeds it fixed-instance providers and wraps it in
 * DoubleCheck, so within that component the module method runs once. Used on its own, every get
 * call builds a new presenter.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.HeaderSectionInstructionPresenter;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeaderSectionGuidanceModule_ProvideHeaderSectionGuidancePresenter$app_releaseFactory implements Factory<HeaderSectionInstructionPresenter> {
  private final HeaderSectionGuidanceModule module;

  /**
   * The constructor and create take the interactor before the instruction; the two parameter types
   * differ, so swapping them at a call site will not compile.
   */
  private final Provider<CoachingInteractable> responseInteractorProvider;

  private final Provider<CoachingInstruction.HeaderAndSectionInstruction> instructionProvider;

  public HeaderSectionGuidanceModule_ProvideHeaderSectionGuidancePresenter$app_releaseFactory(
      HeaderSectionGuidanceModule module,
      Provider<CoachingInteractable> responseInteractorProvider,
      Provider<CoachingInstruction.HeaderAndSectionInstruction> instructionProvider) {
    this.module = module;
    this.responseInteractorProvider = responseInteractorProvider;
    this.instructionProvider = instructionProvider;
  }

  @Override
  public HeaderSectionInstructionPresenter get() {
    // Resolves the interactor before the instruction and passes both straight to the module
    // method.
    return provideHeaderSectionGuidancePresenter$app_release(module, responseInteractorProvider.get(), instructionProvider.get());
  }

  public static HeaderSectionGuidanceModule_ProvideHeaderSectionGuidancePresenter$app_releaseFactory create(
      HeaderSectionGuidanceModule module,
      Provider<CoachingInteractable> responseInteractorProvider,
      Provider<CoachingInstruction.HeaderAndSectionInstruction> instructionProvider) {
    return new HeaderSectionGuidanceModule_ProvideHeaderSectionGuidancePresenter$app_releaseFactory(module, responseInteractorProvider, instructionProvider);
  }

  public static HeaderSectionInstructionPresenter provideHeaderSectionGuidancePresenter$app_release(
      HeaderSectionGuidanceModule instance, CoachingInteractable responseInteractor,
      CoachingInstruction.HeaderAndSectionInstruction instruction) {
    // A null from the module becomes a NullPointerException here, so a memoizing wrapper around
    // this factory never caches null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderSectionGuidancePresenter$app_release(responseInteractor, instruction));
  }
}
