/*
 * Provides a TextImageInstructionFragment with its presenter and image fetcher, starting from a
 * text-image instruction, a response interactor and an image fetcher set on the Builder. build
 * fails fast if any value is missing and otherwise creates the component with a new
 * TextImageGuidanceModule. The component turns the instruction and interactor into fixed providers
 * behind a memoized presenter provider. As a result, every fragment injected through the same
 * component shares one TextImageInstructionPresenter, while the image fetcher is handed over
 * unchanged.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.TextImageInstructionPresenter;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTextImageGuidanceComponent {
  private DaggerTextImageGuidanceComponent() {
  }

  /**
   * A fresh Builder per call; values set on one builder do not affect another.
   */
  public static TextImageGuidanceComponent.Builder builder() {
    return new Builder();
  }

  private static final class TextImageGuidanceComponentImpl implements TextImageGuidanceComponent {
    private Provider<CoachingInteractable> responseInteractorProvider;

    private Provider<CoachingInstruction.TextImageInstruction> instructionProvider;

    /**
     * Holds the presenter after its first creation and returns it on later gets for this
     * component.
     */
    private Provider<TextImageInstructionPresenter> provideTextImageInstructionPresenter$app_releaseProvider;

    /**
     * Stored as given and injected into each fragment without going through a provider.
     */
    private final ImageFetcher imageFetcher;

    private final TextImageGuidanceComponentImpl textImageGuidanceComponentImpl = this;

    private TextImageGuidanceComponentImpl(TextImageGuidanceModule textImageGuidanceModuleParam,
        CoachingInstruction.TextImageInstruction instructionParam,
        CoachingInteractable responseInteractorParam, ImageFetcher imageFetcherParam) {

      this.imageFetcher = imageFetcherParam;
      // Calls initialize from the constructor so the presenter provider is ready before any inject
      // call.
      initialize(textImageGuidanceModuleParam, instructionParam, responseInteractorParam, imageFetcherParam);

    }

    private void initialize(final TextImageGuidanceModule textImageGuidanceModuleParam,
        final CoachingInstruction.TextImageInstruction instructionParam,
        final CoachingInteractable responseInteractorParam, final ImageFetcher imageFetcherParam) {
      this.responseInteractorProvider = InstanceFactory.create(responseInteractorParam);
      this.instructionProvider = InstanceFactory.create(instructionParam);
      // The factory takes the interactor provider first and the instruction second. Wrapping it in
      // DoubleCheck limits presenter construction to one per component.
      this.provideTextImageInstructionPresenter$app_releaseProvider = DoubleCheck.provider(TextImageGuidanceModule_ProvideTextImageInstructionPresenter$app_releaseFactory.create(textImageGuidanceModuleParam, responseInteractorProvider, instructionProvider));
    }

    @Override
    public void inject(TextImageInstructionFragment fragment) {
      injectTextImageInstructionFragment(fragment);
    }

    private TextImageInstructionFragment injectTextImageInstructionFragment(TextImageInstructionFragment instance) {
      // The first call here triggers presenter creation; later fragments injected by the same
      // component get that same object.
      TextImageInstructionFragment_MembersInjector.injectPresenter(instance, provideTextImageInstructionPresenter$app_releaseProvider.get());
      TextImageInstructionFragment_MembersInjector.injectImageFetcher(instance, imageFetcher);
      return instance;
    }
  }

  private static final class Builder implements TextImageGuidanceComponent.Builder {
    private CoachingInstruction.TextImageInstruction instructionParam;

    private CoachingInteractable responseInteractorParam;

    private ImageFetcher imageFetcherParam;

    @Override
    public Builder instruction(CoachingInstruction.TextImageInstruction instructionParam) {
      // Null is rejected at once with NullPointerException; a later call overwrites the stored
      // instruction.
      this.instructionParam = Preconditions.checkNotNull(instructionParam);
      return this;
    }

    @Override
    public Builder responseInteractor(CoachingInteractable responseInteractorParam) {
      this.responseInteractorParam = Preconditions.checkNotNull(responseInteractorParam);
      return this;
    }

    @Override
    public Builder imageFetcher(ImageFetcher imageFetcherParam) {
      this.imageFetcherParam = Preconditions.checkNotNull(imageFetcherParam);
      return this;
    }

    @Override
    public TextImageGuidanceComponent build() {
      // An unset value causes IllegalStateException naming its type, checked in the order
      // instruction, interactor, image fetcher.
      Preconditions.checkBuilderRequirement(instructionParam, CoachingInstruction.TextImageInstruction.class);
      Preconditions.checkBuilderRequirement(responseInteractorParam, CoachingInteractable.class);
      Preconditions.checkBuilderRequirement(imageFetcherParam, ImageFetcher.class);
      // Builds a new TextImageGuidanceModule for each component, so no module instance is reused
      // across builds.
      return new TextImageGuidanceComponentImpl(new TextImageGuidanceModule(), instructionParam, responseInteractorParam, imageFetcherParam);
    }
  }
}
