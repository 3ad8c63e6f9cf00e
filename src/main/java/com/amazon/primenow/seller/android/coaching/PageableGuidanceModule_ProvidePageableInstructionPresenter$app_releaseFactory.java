/*
 * Builds a PageableInstructionPresenter for Dagger's Factory contract by handing the work to a
 * PageableGuidanceModule. On every get() it pulls a pageable instruction and a coaching interactor
 * from their providers. It passes them, with the module, to the static provide method, which calls
 * the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.PageableInstructionPresenter;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageableGuidanceModule_ProvidePageableInstructionPresenter$app_releaseFactory implements Factory<PageableInstructionPresenter> {
  /**
   * Holds the construction logic; if this is null, get() fails with a NullPointerException at the
   * delegating call.
   */
  private final PageableGuidanceModule module;

  private final Provider<CoachingInstruction.PageableInstruction> instructionProvider;

  private final Provider<CoachingInteractable> responseInteractorProvider;

  public PageableGuidanceModule_ProvidePageableInstructionPresenter$app_releaseFactory(
      PageableGuidanceModule module, Provider<CoachingInstruction.PageableInstruction> instructionProvider,
      Provider<CoachingInteractable> responseInteractorProvider) {
    this.module = module;
    this.instructionProvider = instructionProvider;
    this.responseInteractorProvider = responseInteractorProvider;
  }

  @Override
  public PageableInstructionPresenter get() {
    // The module is called again on each get(), so this factory caches nothing.
    return providePageableInstructionPresenter$app_release(module, instructionProvider.get(), responseInteractorProvider.get());
  }

  public static PageableGuidanceModule_ProvidePageableInstructionPresenter$app_releaseFactory create(
      PageableGuidanceModule module, Provider<CoachingInstruction.PageableInstruction> instructionProvider,
      Provider<CoachingInteractable> responseInteractorProvider) {
    return new PageableGuidanceModule_ProvidePageableInstructionPresenter$app_releaseFactory(module, instructionProvider, responseInteractorProvider);
  }

  /**
   * Takes the instruction first and the interactor second, matching the module call below; the
   * text-image factory uses the reverse order.
   */
  public static PageableInstructionPresenter providePageableInstructionPresenter$app_release(
      PageableGuidanceModule instance, CoachingInstruction.PageableInstruction pageableInstruction,
      CoachingInteractable responseInteractor) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException if the
    // module returns null, so a missing presenter fails here and not later in a fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePageableInstructionPresenter$app_release(pageableInstruction, responseInteractor));
  }
}
