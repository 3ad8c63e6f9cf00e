/*
 * Assembles the dependency graph for a HeaderSectionInstructionFragment from three values supplied
 * at build time: the header-and-section instruction, a response interactor and an image fetcher.
 * The Builder collects and null-checks each value, and build confirms all three were set before
 * creating a fresh HeaderSectionGuidanceModule. The component wraps the instruction and interactor
 * as fixed providers that feed a memoized presenter factory. Injection then sets the fragment's
 * presenter and image fetcher. Every fragment injected through one component receives the same
 * presenter, while components built from separate builders get their own.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.HeaderSectionInstructionPresenter;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHeaderSectionGuidanceComponent {
  /**
   * Private constructor; components are obtained only through builder().
   */
  private DaggerHeaderSectionGuidanceComponent() {
  }

  /**
   * Returns a new, empty Builder each time, so no values are shared between builders.
   */
  public static HeaderSectionGuidanceComponent.Builder builder() {
    return new Builder();
  }

  private static final class HeaderSectionGuidanceComponentImpl implements HeaderSectionGuidanceComponent {
    private Provider<CoachingInteractable> responseInteractorProvider;

    private Provider<CoachingInstruction.HeaderAndSectionInstruction> instructionProvider;

    /**
     * Memoizing provider: the presenter is created on the first get and the same object is
     * returned afterwards for this component.
     */
    private Provider<HeaderSectionInstructionPresenter> provideHeaderSectionGuidancePresenter$app_releaseProvider;

    /**
     * Kept as a plain field and injected into the fragment as-is, with no provider wrapping.
     */
    private final ImageFetcher imageFetcher;

    private final HeaderSectionGuidanceComponentImpl headerSectionGuidanceComponentImpl = this;

    private HeaderSectionGuidanceComponentImpl(HeaderSectionGuidanceModule headerSectionGuidanceModuleParam,
        CoachingInstruction.HeaderAndSectionInstruction instructionParam,
        CoachingInteractable responseInteractorParam, ImageFetcher imageFetcherParam) {

      this.imageFetcher = imageFetcherParam;
      // initialize must run in the constructor before any inject call, since the presenter
      // provider stays null until it does.
      initialize(headerSectionGuidanceModuleParam, instructionParam, responseInteractorParam, imageFetcherParam);

    }

    private void initialize(final HeaderSectionGuidanceModule headerSectionGuidanceModuleParam,
        final CoachingInstruction.HeaderAndSectionInstruction instructionParam,
        final CoachingInteractable responseInteractorParam, final ImageFetcher imageFetcherParam) {
      this.responseInteractorProvider = InstanceFactory.create(responseInteractorParam);
      this.instructionProvider = InstanceFactory.create(instructionParam);
      // DoubleCheck wraps the factory so the presenter is built at most once per component, even
      // under concurrent access. The factory receives the interactor provider before the
      // instruction provider, matching its create signature.
      this.provideHeaderSectionGuidancePresenter$app_releaseProvider = DoubleCheck.provider(HeaderSectionGuidanceModule_ProvideHeaderSectionGuidancePresenter$app_releaseFactory.create(headerSectionGuidanceModuleParam, responseInteractorProvider, instructionProvider));
    }

    @Override
    public void inject(HeaderSectionInstructionFragment fragment) {
      injectHeaderSectionInstructionFragment(fragment);
    }

    private HeaderSectionInstructionFragment injectHeaderSectionInstructionFragment(HeaderSectionInstructionFragment instance) {
      // The presenter is set before the image fetcher, and the first inject through this component
      // is what triggers the presenter's creation.
      HeaderSectionInstructionFragment_MembersInjector.injectPresenter(instance, provideHeaderSectionGuidancePresenter$app_releaseProvider.get());
      HeaderSectionInstructionFragment_MembersInjector.injectImageFetcher(instance, imageFetcher);
      return instance;
    }
  }

  private static final class Builder implements HeaderSectionGuidanceComponent.Builder {
    private CoachingInstruction.HeaderAndSectionInstruction instructionParam;

    private CoachingInteractable responseInteractorParam;

    private ImageFetcher imageFetcherParam;

    @Override
    public Builder instruction(CoachingInstruction.HeaderAndSectionInstruction instructionParam) {
      // Rejects null immediately with NullPointerException; calling the setter again replaces the
      // earlier value.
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
    public HeaderSectionGuidanceComponent build() {
      // Each requirement check throws IllegalStateException naming the missing type if its setter
      // was never called. The instruction is checked first, then the interactor, then the image
      // fetcher.
      Preconditions.checkBuilderRequirement(instructionParam, CoachingInstruction.HeaderAndSectionInstruction.class);
      Preconditions.checkBuilderRequirement(responseInteractorParam, CoachingInteractable.class);
      Preconditions.checkBuilderRequirement(imageFetcherParam, ImageFetcher.class);
      // A new module object is made for every build, so modules are never shared across
      // components.
      return new HeaderSectionGuidanceComponentImpl(new HeaderSectionGuidanceModule(), instructionParam, responseInteractorParam, imageFetcherParam);
    }
  }
}
