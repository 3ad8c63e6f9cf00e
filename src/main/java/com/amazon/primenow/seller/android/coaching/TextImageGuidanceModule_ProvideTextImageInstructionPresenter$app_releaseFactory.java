/*
 * Builds a TextImageInstructionPresenter for Dagger's Factory contract by handing the work to a
 * TextImageGuidanceModule. Each get() draws a coaching interactor and a text-image instruction
 * from their providers. It passes them, with the module, to the static provide method, which calls
 * the module and rejects a null return.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.TextImageInstructionPresenter;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextImageGuidanceModule_ProvideTextImageInstructionPresenter$app_releaseFactory implements Factory<TextImageInstructionPresenter> {
  /**
   * Holds the construction logic; a null module makes get() throw NullPointerException when it
   * delegates.
   */
  private final TextImageGuidanceModule module;

  private final Provider<CoachingInteractable> responseInteractorProvider;

  private final Provider<CoachingInstruction.TextImageInstruction> instructionProvider;

  public TextImageGuidanceModule_ProvideTextImageInstructionPresenter$app_releaseFactory(
      TextImageGuidanceModule module,
      Provider<CoachingInteractable> responseInteractorProvider,
      Provider<CoachingInstruction.TextImageInstruction> instructionProvider) {
    this.module = module;
    this.responseInteractorProvider = responseInteractorProvider;
    this.instructionProvider = instructionProvider;
  }

  @Override
  public TextImageInstructionPresenter get() {
    // No caching here: both providers and the module are consulted again on every get().
    return provideTextImageInstructionPresenter$app_release(module, responseInteractorProvider.get(), instructionProvider.get());
  }

  public static TextImageGuidanceModule_ProvideTextImageInstructionPresenter$app_releaseFactory create(
      TextImageGuidanceModule module,
      Provider<CoachingInteractable> responseInteractorProvider,
      Provider<CoachingInstruction.TextImageInstruction> instructionProvider) {
    return new TextImageGuidanceModule_ProvideTextImageInstructionPresenter$app_releaseFactory(module, responseInteractorProvider, instructionProvider);
  }

  /**
   * The interactor comes first and the instruction second, the reverse of the pageable factory;
   * callers must pass them in this order to match the module call.
   */
  public static TextImageInstructionPresenter provideTextImageInstructionPresenter$app_release(
      TextImageGuidanceModule instance, CoachingInteractable responseInteractor,
      CoachingInstruction.TextImageInstruction textImageInstruction) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException; any other
    // result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideTextImageInstructionPresenter$app_release(responseInteractor, textImageInstruction));
  }
}
