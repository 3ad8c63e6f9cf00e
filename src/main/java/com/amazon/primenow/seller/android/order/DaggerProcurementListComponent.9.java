package com.amazon.primenow.seller.android.order;
import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider;
import com.amazon.primenow.seller.android.core.item.preselected.PreselectedReplacementNavigator;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpConfirmationNavigator;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigator;
import com.amazon.primenow.seller.android.core.navigation.BackNavigator;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.core.utils.Clock;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.media.ImageUploadInteractor;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent;
import com.amazon.primenow.seller.android.order.item.ItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementFragment;
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementPresenter;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemFragment;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementComponent;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementModule_ProvidePickPreselectedItemPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementModule_ProvidePreselectedReplacementNavigatorFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementModule_ProvidePreselectedReplacementPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImagePresenter;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger wiring for the procurement list scope and the subcomponents created from it. Every
 * dependency reaches its consumer through a javax.inject.Provider, so the order in which providers
 * are created matters.
 */
public final class DaggerProcurementListComponent {

    /**
     * Component implementation holding the StoreComponent it draws from. Members of the child
     * components below read storeComponent directly, so it must be set before any child is built.
     */
    private static final class ProcurementListComponentImpl implements ProcurementListComponent {
        private final StoreComponent storeComponent;

        /**
         * Each Expose*Provider below defers to one StoreComponent accessor. get() calls that
         * accessor again on every call and keeps no cached result. Any reuse of a single instance
         * is up to StoreComponent.
         */
        private static final class ExposeInvoiceServiceProvider implements Provider<InvoiceService> {
            private final StoreComponent storeComponent;

            ExposeInvoiceServiceProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public InvoiceService get() {
                // checkNotNullFromComponent throws NullPointerException if the store component
                // returns null. A missing dependency therefore fails at the first get(), not later
                // inside a consumer.
                return Preconditions.<InvoiceService>checkNotNullFromComponent(storeComponent.exposeInvoiceService());
            }
        }

        private static final class ExposeImageUploadInteractorProvider implements Provider<ImageUploadInteractor> {
            private final StoreComponent storeComponent;

            ExposeImageUploadInteractorProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public ImageUploadInteractor get() {
                return Preconditions.<ImageUploadInteractor>checkNotNullFromComponent(storeComponent.exposeImageUploadInteractor());
            }
        }

        private static final class ExposeImageFetcherProvider implements Provider<ImageFetcher> {
            private final StoreComponent storeComponent;

            ExposeImageFetcherProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public ImageFetcher get() {
                return Preconditions.<ImageFetcher>checkNotNullFromComponent(storeComponent.exposeImageFetcher());
            }
        }

        /**
         * Hands out the shared, writable paired-accessory holder, so consumers can both read and
         * change it. This differs from the read-only Boolean flags further down.
         */
        private static final class ExposeCurrentlyPairedAccessoryProvider implements Provider<SharedMutable<AccessoryDeviceType>> {
            private final StoreComponent storeComponent;

            ExposeCurrentlyPairedAccessoryProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public SharedMutable<AccessoryDeviceType> get() {
                return Preconditions.<SharedMutable<AccessoryDeviceType>>checkNotNullFromComponent(storeComponent.exposeCurrentlyPairedAccessory());
            }
        }

        /**
         * Several providers here share the type ReadOnlySharedMutable<Boolean>. They are told
         * apart only by the StoreComponent accessor each one calls. Wiring one in place of another
         * compiles but reads the wrong flag.
         */
        private static final class ExposeCountBagsEnabledProvider implements Provider<ReadOnlySharedMutable<Boolean>> {
            private final StoreComponent storeComponent;

            ExposeCountBagsEnabledProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public ReadOnlySharedMutable<Boolean> get() {
                return Preconditions.<ReadOnlySharedMutable<Boolean>>checkNotNullFromComponent(storeComponent.exposeCountBagsEnabled());
            }
        }

        private static final class ExposeCoolinerResourceManagerProvider implements Provider<CoolinerResourceManager> {
            private final StoreComponent storeComponent;

            ExposeCoolinerResourceManagerProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public CoolinerResourceManager get() {
                return Preconditions.<CoolinerResourceManager>checkNotNullFromComponent(storeComponent.exposeCoolinerResourceManager());
            }
        }

        private static final class ExposeContactCustomerInteractorProvider implements Provider<ContactCustomerInteractable> {
            private final StoreComponent storeComponent;

            ExposeContactCustomerInteractorProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public ContactCustomerInteractable get() {
                return Preconditions.<ContactCustomerInteractable>checkNotNullFromComponent(storeComponent.exposeContactCustomerInteractor());
            }
        }

        private static final class ExposeCoachingServiceProvider implements Provider<CoachingService> {
            private final StoreComponent storeComponent;

            ExposeCoachingServiceProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public CoachingService get() {
                return Preconditions.<CoachingService>checkNotNullFromComponent(storeComponent.exposeCoachingService());
            }
        }

        private static final class ExposeCoachingPageProviderProvider implements Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> {
            private final StoreComponent storeComponent;

            ExposeCoachingPageProviderProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public CoachingPageProvider<FragmentNavigationPage<Object>> get() {
                return Preconditions.<CoachingPageProvider<FragmentNavigationPage<Object>>>checkNotNullFromComponent(storeComponent.exposeCoachingPageProvider());
            }
        }

        private static final class ExposeCoachingDataProviderProvider implements Provider<CoachingDataProvider> {
            private final StoreComponent storeComponent;

            ExposeCoachingDataProviderProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public CoachingDataProvider get() {
                return Preconditions.<CoachingDataProvider>checkNotNullFromComponent(storeComponent.exposeCoachingDataProvider());
            }
        }

        private static final class ExposeClockProvider implements Provider<Clock> {
            private final StoreComponent storeComponent;

            ExposeClockProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public Clock get() {
                return Preconditions.<Clock>checkNotNullFromComponent(storeComponent.exposeClock());
            }
        }

        private static final class ExposeAutomaticTaskAssignmentInteractorProvider implements Provider<AutomaticTaskAssignmentInteractable> {
            private final StoreComponent storeComponent;

            ExposeAutomaticTaskAssignmentInteractorProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public AutomaticTaskAssignmentInteractable get() {
                return Preconditions.<AutomaticTaskAssignmentInteractable>checkNotNullFromComponent(storeComponent.exposeAutomaticTaskAssignmentInteractor());
            }
        }

        /**
         * Same Boolean flag type as the count-bags and quantity-input providers. Keep this one
         * tied to exposeAccessoryScannerSupported.
         */
        private static final class ExposeAccessoryScannerSupportedProvider implements Provider<ReadOnlySharedMutable<Boolean>> {
            private final StoreComponent storeComponent;

            ExposeAccessoryScannerSupportedProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public ReadOnlySharedMutable<Boolean> get() {
                return Preconditions.<ReadOnlySharedMutable<Boolean>>checkNotNullFromComponent(storeComponent.exposeAccessoryScannerSupported());
            }
        }

        /**
         * Unlike the Expose* providers, this one calls eachQuantityInput(). Keep that pairing when
         * renaming.
         */
        private static final class EachQuantityInputProvider implements Provider<ReadOnlySharedMutable<Boolean>> {
            private final StoreComponent storeComponent;

            EachQuantityInputProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public ReadOnlySharedMutable<Boolean> get() {
                return Preconditions.<ReadOnlySharedMutable<Boolean>>checkNotNullFromComponent(storeComponent.eachQuantityInput());
            }
        }

        private static final class CalibratedWeightAtPickEnabledProvider implements Provider<ReadOnlySharedMutable<Boolean>> {
            private final StoreComponent storeComponent;

            CalibratedWeightAtPickEnabledProvider(final StoreComponent storeComponent) {
                this.storeComponent = storeComponent;
            }

            @Override
            public ReadOnlySharedMutable<Boolean> get() {
                return Preconditions.<ReadOnlySharedMutable<Boolean>>checkNotNullFromComponent(storeComponent.calibratedWeightAtPickEnabled());
            }
        }
    }

    /**
     * Collects the bound values for one preselected-replacement subcomponent. The two parent
     * component impls are fixed at creation, and the bound values are set through the fluent
     * methods before build().
     */
    private static final class PreselectedReplacementComponentBuilder implements PreselectedReplacementComponent.Builder {
        private RequestedItemCondition requestedItemCondition;

        private PreselectedReplacement preselectedReplacement;

        private String fulfillmentItemExternalId;

        private final ProcurementListComponentImpl procurementListComponentImpl;

        private final ItemDetailsComponentImpl itemDetailsComponentImpl;

        private PreselectedReplacementComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl,
                ItemDetailsComponentImpl itemDetailsComponentImpl) {
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.itemDetailsComponentImpl = itemDetailsComponentImpl;
        }

        @Override
        public PreselectedReplacementComponentBuilder requestedItemCondition(
                RequestedItemCondition requestedItemCondition) {
            // Rejects null right away with NullPointerException. A null condition never reaches
            // build().
            this.requestedItemCondition = Preconditions.checkNotNull(requestedItemCondition);
            return this;
        }

        @Override
        public PreselectedReplacementComponentBuilder preselectedReplacement(
                PreselectedReplacement preselectedReplacement) {
            // Same null rejection as requestedItemCondition. The replacement is required.
            this.preselectedReplacement = Preconditions.checkNotNull(preselectedReplacement);
            return this;
        }

        @Override
        public PreselectedReplacementComponentBuilder fulfillmentItemExternalId(String fulfillmentItemExternalId) {
            // Unlike the two setters above, this one has no null check. Leaving the id unset or
            // passing null is allowed and flows through as a nullable binding.
            this.fulfillmentItemExternalId = fulfillmentItemExternalId;
            return this;
        }

        @Override
        public PreselectedReplacementComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when a
            // required setter was never called. The two checks cover only the required values, not
            // fulfillmentItemExternalId.
            Preconditions.checkBuilderRequirement(requestedItemCondition, RequestedItemCondition.class);
            Preconditions.checkBuilderRequirement(preselectedReplacement, PreselectedReplacement.class);
            // A new PreselectedReplacementModule is created on every build(). Module state is
            // never shared between two subcomponents built from the same parent.
            return new PreselectedReplacementComponentImpl(procurementListComponentImpl, itemDetailsComponentImpl, new PreselectedReplacementModule(), requestedItemCondition, preselectedReplacement, fulfillmentItemExternalId);
        }
    }

    /**
     * Subcomponent for a single preselected replacement. Its scoped presenters and navigator live
     * as long as this instance, and it reads providers owned by both the procurement list and the
     * item details impls.
     */
    private static final class PreselectedReplacementComponentImpl implements PreselectedReplacementComponent {
        private final ProcurementListComponentImpl procurementListComponentImpl;

        private final PreselectedReplacementComponentImpl preselectedReplacementComponentImpl = this;

        private final ItemDetailsComponentImpl itemDetailsComponentImpl;

        private Provider<RequestedItemCondition> requestedItemConditionProvider;

        private Provider<PreselectedReplacement> preselectedReplacementProvider;

        private Provider<String> fulfillmentItemExternalIdProvider;

        private Provider<PreselectedReplacementPresenter> providePreselectedReplacementPresenterProvider;

        private Provider<PreselectedReplacementNavigator> providePreselectedReplacementNavigatorProvider;

        private Provider<PickPreselectedItemPresenter> providePickPreselectedItemPresenterProvider;

        /**
         * The parent references must be assigned before initialize(). The factories created there
         * read provider fields from both parents.
         */
        private PreselectedReplacementComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
                ItemDetailsComponentImpl itemDetailsComponentImpl, PreselectedReplacementModule preselectedReplacementModule,
                RequestedItemCondition requestedItemConditionParam,
                PreselectedReplacement preselectedReplacementParam, String fulfillmentItemExternalIdParam) {
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.itemDetailsComponentImpl = itemDetailsComponentImpl;
            initialize(preselectedReplacementModule, requestedItemConditionParam, preselectedReplacementParam, fulfillmentItemExternalIdParam);
        }

        @Override
        public void inject(PreselectedReplacementFragment preselectedReplacementFragment) {
            injectPreselectedReplacementFragment(preselectedReplacementFragment);
        }

        @Override
        public void inject(PickPreselectedItemFragment pickPreselectedItemFragment) {
            injectPickPreselectedItemFragment(pickPreselectedItemFragment);
        }

        /**
         * Builds the provider graph in dependency order. Each factory receives provider fields
         * that must already be assigned, because a field still null here would be captured as
         * null.
         */
        private void initialize(final PreselectedReplacementModule preselectedReplacementModule,
                final RequestedItemCondition requestedItemConditionParam,
                final PreselectedReplacement preselectedReplacementParam,
                final String fulfillmentItemExternalIdParam) {
            // InstanceFactory.create wraps an already-checked, non-null value. It hands back that
            // same instance on every get().
            this.requestedItemConditionProvider = InstanceFactory.create(requestedItemConditionParam);
            this.preselectedReplacementProvider = InstanceFactory.create(preselectedReplacementParam);
            // The navigator needs requestedItemConditionProvider and
            // preselectedReplacementProvider, so it comes after them. It must also come before the
            // presenter on the next lines, which takes it as an input.
            this.providePreselectedReplacementNavigatorProvider = DoubleCheck.provider(PreselectedReplacementModule_ProvidePreselectedReplacementNavigatorFactory.create(preselectedReplacementModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, itemDetailsComponentImpl.provideItemNotFoundPageProvider$app_releaseProvider, itemDetailsComponentImpl.provideItemDetailsNavigator$app_releaseProvider, requestedItemConditionProvider, preselectedReplacementProvider));
            // createNullable is required here because the external id may be null.
            // InstanceFactory.create rejects null values.
            this.fulfillmentItemExternalIdProvider = InstanceFactory.createNullable(fulfillmentItemExternalIdParam);
            // DoubleCheck memoises the result. Every injection from this subcomponent gets the
            // same presenter, built once on the first get() in a thread-safe way. Argument order
            // must match the factory's create() signature, and it contains several providers of
            // the same type.
            this.providePreselectedReplacementPresenterProvider = DoubleCheck.provider(PreselectedReplacementModule_ProvidePreselectedReplacementPresenterFactory.create(preselectedReplacementModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, procurementListComponentImpl.provideProcurementListInteractable$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, itemDetailsComponentImpl.provideItemDetailsNavigator$app_releaseProvider, itemDetailsComponentImpl.provideProcurementItemCoachingNavigator$app_releaseProvider, itemDetailsComponentImpl.providePickItemEventAdditionalProperties$app_releaseProvider, providePreselectedReplacementNavigatorProvider, preselectedReplacementProvider, itemDetailsComponentImpl.provideShortItemPresenterProvider, fulfillmentItemExternalIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
            // Also memoised per subcomponent. It shares the same requested condition and
            // replacement providers as the navigator and the presenter above, so all three see
            // identical bound values.
            this.providePickPreselectedItemPresenterProvider = DoubleCheck.provider(PreselectedReplacementModule_ProvidePickPreselectedItemPresenterFactory.create(preselectedReplacementModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeMarketplaceProvider, itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, requestedItemConditionProvider, preselectedReplacementProvider, itemDetailsComponentImpl.provideAddReplacementNavigatorProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider, procurementListComponentImpl.provideReplacementRecommendationInteractor$app_releaseProvider));
        }

        /**
         * Sets the image fetcher through the ItemDetailsFragment members injector, then the
         * presenter specific to this fragment. Calling this again returns the same presenter
         * because its provider is memoised.
         */
        private PreselectedReplacementFragment injectPreselectedReplacementFragment(
                PreselectedReplacementFragment instance) {
            // Reads the image fetcher straight from the store component on each injection instead
            // of using a stored provider. A null result throws NullPointerException before the
            // presenter is set.
            ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
            PreselectedReplacementFragment_MembersInjector.injectPresenter(instance, providePreselectedReplacementPresenterProvider.get());
            return instance;
        }

        /**
         * Same pattern for the pick screen. The image fetcher goes through the
         * AddReplacementFragment injector, then the pick presenter is set.
         */
        private PickPreselectedItemFragment injectPickPreselectedItemFragment(
                PickPreselectedItemFragment instance) {
            // Same null rule as for the other fragment: injection stops here if the store
            // component yields no image fetcher.
            AddReplacementFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
            PickPreselectedItemFragment_MembersInjector.injectPresenter(instance, providePickPreselectedItemPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Item-level component whose providers are read directly by
     * PreselectedReplacementComponentImpl. Renaming or retyping a field here breaks that wiring.
     */
    private static final class ItemDetailsComponentImpl implements ItemDetailsComponent {
        private Provider<CoachingInteractable.TaskItem> provideItemGuidanceResponseInteractor$app_releaseProvider;

        private Provider<TaskItem> procurementItemProvider;

        private Provider<NavigationListener> provideCoachingNavigatorListener$app_releaseProvider;

        private Provider<BackNavigator> provideBackNavigator$app_releaseProvider;

        private Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> provideItemDetailsPageProvider$app_releaseProvider;

        private Provider<SharedMutable<Boolean>> provideCapturedImage$app_releaseProvider;

        private Provider<CaptureImagePresenter> provideCaptureImagePresenter$app_releaseProvider;

        private Provider<ItemFeedbackPresenter> provideItemFeedbackPresenterProvider;

        private Provider<ItemDetailsNavigator> provideItemDetailsNavigator$app_releaseProvider;

        private Provider<ItemInteractable> provideItemInteractable$app_releaseProvider;

        private Provider<AddPrepackagedItemPresenter> provideAddPrepackagedItemPresenter$app_releaseProvider;

        private Provider<AskForHelpConfirmationNavigator> provideAskForHelpConfirmationNavigatorProvider;

        private Provider<AskForHelpConfirmationPresenter> provideAskForHelpConfirmationPresenterProvider;

        private Provider<AskForHelpInstructionsNavigator> provideAskForHelpInstructionsNavigator$app_releaseProvider;

        private Provider<AddReplacementNavigator> provideAddReplacementNavigatorProvider;

        /**
         * Provider fields with the same names also exist in PreselectedReplacementComponentImpl.
         * The child uses its own bound values for these, not the ones here.
         */
        private Provider<PreselectedReplacement> preselectedReplacementProvider;

        private Provider<String> fulfillmentItemExternalIdProvider;

        private Provider<AskForHelpInstructionsPresenter> provideAskForHelpInstructionsPresenterProvider;
    }
}
