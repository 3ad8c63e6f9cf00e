/*
 * Wires a PageableInstructionFragment from a pageable instruction, a response interactor and an
 * image fetcher handed to the Builder. build checks that each was provided, then creates a
 * component holding a new PageableGuidanceModule. Inside the component, the instruction and
 * interactor become fixed-instance providers feeding a memoized presenter provider. inject uses
 * that memoized provider, so one component gives the same PageableInstructionPresenter to every
 * fragment it injects, along with the stored image fetcher.
 */
package com.amazon.primenow.seller.android.coaching;

import com.amazon.primenow.seller.android.core.coaching.PageableInstructionPresenter;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPageableGuidanceComponent {
  private DaggerPageableGuidanceComponent() {
  }

  /**
   * Each call yields an independent Builder with all three values unset.
   */
  public static PageableGuidanceComponent.Builder builder() {
    return new Builder();
  }

  private static final class PageableGuidanceComponentImpl implements PageableGuidanceComponent {
    private Provider<CoachingInstruction.PageableInstruction> instructionProvider;

    private Provider<CoachingInteractable> responseInteractorProvider;

    /**
     * Caches the first presenter it produces and returns that object for the rest of this
     * component's life.
     */
    private Provider<PageableInstructionPresenter> providePageableInstructionPresenter$app_releaseProvider;

    /**
     * Passed straight through to the fragment, never wrapped in a provider.
     */
    private final ImageFetcher imageFetcher;

    private final PageableGuidanceComponentImpl pageableGuidanceComponentImpl = this;

    private PageableGuidanceComponentImpl(PageableGuidanceModule pageableGuidanceModuleParam,
        CoachingInstruction.PageableInstruction instructionParam,
        CoachingInteractable responseInteractorParam, ImageFetcher imageFetcherParam) {

      this.imageFetcher = imageFetcherParam;
      // The presenter provider is assigned only inside initialize, so inject is usable only after
      // this constructor completes.
      initialize(pageableGuidanceModuleParam, instructionParam, responseInteractorParam, imageFetcherParam);

    }

    private void initialize(final PageableGuidanceModule pageableGuidanceModuleParam,
        final CoachingInstruction.PageableInstruction instructionParam,
        final CoachingInteractable responseInteractorParam, final ImageFetcher imageFetcherParam) {
      // Unlike the header-section and text-image components, the instruction provider is created
      // before the interactor provider here, matching the argument order this module's factory
      // expects.
      this.instructionProvider = InstanceFactory.create(instructionParam);
      this.responseInteractorProvider = InstanceFactory.create(responseInteractorParam);
      // DoubleCheck makes presenter creation happen at most once for this component, and the
      // module method is not called until the first inject.
      this.providePageableInstructionPresenter$app_releaseProvider = DoubleCheck.provider(PageableGuidanceModule_ProvidePageableInstructionPresenter$app_releaseFactory.create(pageableGuidanceModuleParam, instructionProvider, responseInteractorProvider));
    }

    @Override
    public void inject(PageableInstructionFragment fragment) {
      injectPageableInstructionFragment(fragment);
    }

    private PageableInstructionFragment injectPageableInstructionFragment(PageableInstructionFragment instance) {
      // Fetches or creates the shared presenter, then sets the image fetcher; both are written
      // directly onto the fragment instance.
      PageableInstructionFragment_MembersInjector.injectPresenter(instance, providePageableInstructionPresenter$app_releaseProvider.get());
      PageableInstructionFragment_MembersInjector.injectImageFetcher(instance, imageFetcher);
      return instance;
    }
  }

  private static final class Builder implements PageableGuidanceComponent.Builder {
    private CoachingInstruction.PageableInstruction instructionParam;

    private CoachingInteractable responseInteractorParam;

    private ImageFetcher imageFetcherParam;

    @Override
    public Builder instruction(CoachingInstruction.PageableInstruction instructionParam) {
      // A null argument fails here with NullPointerException rather than later at build time.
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
    public PageableGuidanceComponent build() {
      // Throws IllegalStateException for the first unset value, in the order instruction,
      // interactor, image fetcher.
      Preconditions.checkBuilderRequirement(instructionParam, CoachingInstruction.PageableInstruction.class);
      Preconditions.checkBuilderRequirement(responseInteractorParam, CoachingInteractable.class);
      Preconditions.checkBuilderRequirement(imageFetcherParam, ImageFetcher.class);
      // Each build constructs its own PageableGuidanceModule, so two components never share module
      // state.
      return new PageableGuidanceComponentImpl(new PageableGuidanceModule(), instructionParam, responseInteractorParam, imageFetcherParam);
    }
  }
}
