package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider;
import com.amazon.primenow.seller.android.core.container.CountContainersNavigator;
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider;
import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigator;
import com.amazon.primenow.seller.android.core.container.PrintLabelsNavigator;
import com.amazon.primenow.seller.android.core.container.SealContainersNavigator;
import com.amazon.primenow.seller.android.core.container.VerifyContainersNavigator;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.utils.Clock;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffFragment;
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffFragment_MembersInjector;
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffPresenter;
import com.amazon.primenow.seller.android.media.ImageUploadInteractor;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.order.container.slam.CountContainersFragment;
import com.amazon.primenow.seller.android.order.container.slam.CountContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.slam.CountContainersPresenter;
import com.amazon.primenow.seller.android.order.container.slam.MergedPrintLabelsFragment;
import com.amazon.primenow.seller.android.order.container.slam.MergedPrintLabelsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.slam.MergedPrintLabelsPresenter;
import com.amazon.primenow.seller.android.order.container.slam.PrintLabelsFragment;
import com.amazon.primenow.seller.android.order.container.slam.PrintLabelsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.slam.PrintLabelsPresenter;
import com.amazon.primenow.seller.android.order.container.slam.SealContainersFragment;
import com.amazon.primenow.seller.android.order.container.slam.SealContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.slam.SealContainersPresenter;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponent;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersModule;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersModule_InvoiceHandoffPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersModule_ProvideCountContainersPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersModule_ProvideMergedPrintLabelsPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersModule_ProvidePrintLabelsPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersModule_ProvideSealContainersPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersModule_ProvideVerifyContainersPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersNavigationModule;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersNavigationModule_ProvideCountContainersNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersNavigationModule_ProvideInvoiceHandoffNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersNavigationModule_ProvideMergedPrintLabelsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersNavigationModule_ProvidePrintLabelsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersNavigationModule_ProvideSealContainersNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersNavigationModule_ProvideVerifyContainersNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.slam.VerifyContainersFragment;
import com.amazon.primenow.seller.android.order.container.slam.VerifyContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.slam.VerifyContainersPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProcurementListComponent {

    /**
     * Child component for a single order. Its bindings mix the order's own values
     * (procurement-list identity and order id) with providers read straight from the parent's
     * fields. Those parent fields must already be assigned when this class is constructed, or null
     * is captured into every factory below.
     */
    private static final class SlamContainersComponentImpl implements SlamContainersComponent {
        private Provider<InvoiceHandoffPresenter> invoiceHandoffPresenter$app_releaseProvider;
        private Provider<ProcurementListIdentity> orderProcurementListIdProvider;
        private Provider<CountContainersNavigator> provideCountContainersNavigator$app_releaseProvider;
        private Provider<CountContainersPresenter> provideCountContainersPresenter$app_releaseProvider;
        private Provider<InvoiceHandoffNavigator> provideInvoiceHandoffNavigator$app_releaseProvider;
        private Provider<MergedPrintLabelsNavigator> provideMergedPrintLabelsNavigator$app_releaseProvider;
        private Provider<MergedPrintLabelsPresenter> provideMergedPrintLabelsPresenter$app_releaseProvider;
        private Provider<PrintLabelsNavigator> providePrintLabelsNavigator$app_releaseProvider;
        private Provider<PrintLabelsPresenter> providePrintLabelsPresenter$app_releaseProvider;
        private Provider<SealContainersNavigator> provideSealContainersNavigator$app_releaseProvider;
        private Provider<SealContainersPresenter> provideSealContainersPresenter$app_releaseProvider;
        private Provider<VerifyContainersNavigator> provideVerifyContainersNavigator$app_releaseProvider;
        private Provider<VerifyContainersPresenter> provideVerifyContainersPresenter$app_releaseProvider;
        private final SlamContainersComponentImpl slamContainersComponentImpl = this;
        private final ProcurementListComponentImpl procurementListComponentImpl;
        private final ProcurementListIdentity orderProcurementListId;
        private final String orderId;

        /**
         * The fields are assigned before initialize runs. The expose methods return these same
         * values that initialize wraps into providers.
         */
        private SlamContainersComponentImpl(ProcurementListComponentImpl procurementListComponentImpl, SlamContainersModule slamContainersModule, SlamContainersNavigationModule slamContainersNavigationModule, ProcurementListIdentity orderProcurementListIdParam, String orderIdParam) {
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.orderProcurementListId = orderProcurementListIdParam;
            this.orderId = orderIdParam;
            initialize(slamContainersModule, slamContainersNavigationModule, orderProcurementListIdParam, orderIdParam);
        }

        /**
         * Order matters here. Each create call captures the provider field as it is at that
         * moment. Every navigator provider is assigned before the presenter that takes it, and
         * orderProcurementListIdProvider is assigned before the first presenter. Moving a
         * presenter above its navigator would pass in null.
         */
        private void initialize(final SlamContainersModule slamContainersModule, final SlamContainersNavigationModule slamContainersNavigationModule, final ProcurementListIdentity orderProcurementListIdParam, final String orderIdParam) {
            // Every navigator and presenter is wrapped in DoubleCheck.provider. The first get()
            // builds the instance and later calls return that same one for the life of this
            // component. Injecting the same fragment type twice therefore shares one presenter.
            this.provideCountContainersNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideCountContainersNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider, procurementListComponentImpl.provideBagLabelingDisabled$app_releaseProvider));
            // Wraps the builder-supplied identity as a provider so the presenter factories can
            // take it. The builder already rejects null, so this always holds a value.
            this.orderProcurementListIdProvider = InstanceFactory.create(orderProcurementListIdParam);
            this.provideCountContainersPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvideCountContainersPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideCountContainersNavigator$app_releaseProvider, orderProcurementListIdProvider));
            this.providePrintLabelsNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvidePrintLabelsNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider));
            this.providePrintLabelsPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvidePrintLabelsPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, providePrintLabelsNavigator$app_releaseProvider, orderProcurementListIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideLabelPrintingInstructionsEnabled$app_releaseProvider));
            // The only navigator here that takes neither the navigation stack nor the staging page
            // provider. It is built from the staging navigation action alone.
            this.provideMergedPrintLabelsNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideMergedPrintLabelsNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider));
            // Unlike the count, print, seal, verify and invoice presenters, this presenter is not
            // given the order's procurement-list identity. It receives only parent bindings and
            // its own navigator.
            this.provideMergedPrintLabelsPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvideMergedPrintLabelsPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideMergedPrintLabelsNavigator$app_releaseProvider));
            this.provideSealContainersNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideSealContainersNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideVerifyBagScreenEnabled$app_releaseProvider, procurementListComponentImpl.provideBackNavigationAction$app_releaseProvider));
            // Receives the same parent scan-to-bag provider as the print-labels presenter and the
            // seal navigator. All three read one flag source, so changing that binding in the
            // parent affects all three screens.
            this.provideSealContainersPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvideSealContainersPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideSealContainersNavigator$app_releaseProvider, orderProcurementListIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeCountBagsEnabledProvider, procurementListComponentImpl.provideBagTemperatureSelectionEnabled$app_releaseProvider, procurementListComponentImpl.provideHasInvoiceQRCodeGeneration$app_releaseProvider, procurementListComponentImpl.provideDigitalInvoiceEnabled$app_releaseProvider));
            this.provideVerifyContainersNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideVerifyContainersNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider));
            // The scanner overrides passed here are the writable SharedMutable form held by the
            // parent. They are not the read-only flags given to the other presenters.
            this.provideVerifyContainersPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvideVerifyContainersPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideVerifyContainersNavigator$app_releaseProvider, orderProcurementListIdProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
            this.provideInvoiceHandoffNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideInvoiceHandoffNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider, procurementListComponentImpl.provideBackNavigationAction$app_releaseProvider));
            // The invoice presenter is the only one given the parent's flag for printing the
            // invoice on the last procurement list only.
            this.invoiceHandoffPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_InvoiceHandoffPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideInvoiceHandoffNavigator$app_releaseProvider, orderProcurementListIdProvider, procurementListComponentImpl.provideAllowPrintInvoiceForLastProcurementListOnly$app_releaseProvider));
        }

        @Override
        public void inject(CountContainersFragment countContainersFragment) {
            injectCountContainersFragment(countContainersFragment);
        }

        @Override
        public void inject(PrintLabelsFragment printLabelsFragment) {
            injectPrintLabelsFragment(printLabelsFragment);
        }

        @Override
        public void inject(MergedPrintLabelsFragment mergedPrintLabelsFragment) {
            injectMergedPrintLabelsFragment(mergedPrintLabelsFragment);
        }

        @Override
        public void inject(SealContainersFragment sealContainersFragment) {
            injectSealContainersFragment(sealContainersFragment);
        }

        @Override
        public void inject(VerifyContainersFragment verifyContainersFragment) {
            injectVerifyContainersFragment(verifyContainersFragment);
        }

        @Override
        public void inject(InvoiceHandoffFragment invoiceHandoffFragment) {
            injectInvoiceHandoffFragment(invoiceHandoffFragment);
        }

        @Override
        public ProcurementListIdentity exposeOrderProcurementListId() {
            return this.orderProcurementListId;
        }

        @Override
        public String exposeOrderId() {
            return this.orderId;
        }

        private CountContainersFragment injectCountContainersFragment(CountContainersFragment countContainersFragment) {
            // The first call builds the presenter, and its navigator with it, through the scoped
            // provider. Later injections receive that same instance.
            CountContainersFragment_MembersInjector.injectPresenter(countContainersFragment, this.provideCountContainersPresenter$app_releaseProvider.get());
            return countContainersFragment;
        }

        private PrintLabelsFragment injectPrintLabelsFragment(PrintLabelsFragment printLabelsFragment) {
            PrintLabelsFragment_MembersInjector.injectPresenter(printLabelsFragment, this.providePrintLabelsPresenter$app_releaseProvider.get());
            return printLabelsFragment;
        }

        private MergedPrintLabelsFragment injectMergedPrintLabelsFragment(MergedPrintLabelsFragment mergedPrintLabelsFragment) {
            MergedPrintLabelsFragment_MembersInjector.injectPresenter(mergedPrintLabelsFragment, this.provideMergedPrintLabelsPresenter$app_releaseProvider.get());
            return mergedPrintLabelsFragment;
        }

        private SealContainersFragment injectSealContainersFragment(SealContainersFragment sealContainersFragment) {
            SealContainersFragment_MembersInjector.injectPresenter(sealContainersFragment, this.provideSealContainersPresenter$app_releaseProvider.get());
            return sealContainersFragment;
        }

        private VerifyContainersFragment injectVerifyContainersFragment(VerifyContainersFragment verifyContainersFragment) {
            VerifyContainersFragment_MembersInjector.injectPresenter(verifyContainersFragment, this.provideVerifyContainersPresenter$app_releaseProvider.get());
            return verifyContainersFragment;
        }

        private InvoiceHandoffFragment injectInvoiceHandoffFragment(InvoiceHandoffFragment invoiceHandoffFragment) {
            InvoiceHandoffFragment_MembersInjector.injectPresenter(invoiceHandoffFragment, this.invoiceHandoffPresenter$app_releaseProvider.get());
            return invoiceHandoffFragment;
        }
    }

    /**
     * Both orderProcurementListId and orderId are required before build(). The parent component is
     * fixed at construction and shared by every child built from this builder.
     */
    private static final class SlamContainersComponentBuilder implements SlamContainersComponent.Builder {
        private String orderId;
        private ProcurementListIdentity orderProcurementListId;
        private final ProcurementListComponentImpl procurementListComponentImpl;

        private SlamContainersComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl) {
            this.procurementListComponentImpl = procurementListComponentImpl;
        }

        @Override
        public SlamContainersComponentBuilder orderProcurementListId(ProcurementListIdentity orderProcurementListId) {
            // A null argument throws NullPointerException at the setter, so the component never
            // holds a null identity. Calling the setter again replaces the earlier value.
            this.orderProcurementListId = Preconditions.checkNotNull(orderProcurementListId);
            return this;
        }

        @Override
        public SlamContainersComponentBuilder orderId(String orderId) {
            // Same rule as orderProcurementListId: null is rejected immediately, and the last
            // value set wins.
            this.orderId = Preconditions.checkNotNull(orderId);
            return this;
        }

        @Override
        public SlamContainersComponent build() {
            // If the setter was never called, checkBuilderRequirement throws IllegalStateException
            // here. A missing value fails at build time, not later at injection.
            Preconditions.checkBuilderRequirement(this.orderProcurementListId, ProcurementListIdentity.class);
            Preconditions.checkBuilderRequirement(this.orderId, String.class);
            // Fresh module instances are created on every build, and the component wraps its
            // providers in DoubleCheck. Two builds, even for the same order, never share
            // presenters or navigators.
            return new SlamContainersComponentImpl(this.procurementListComponentImpl, new SlamContainersModule(), new SlamContainersNavigationModule(), this.orderProcurementListId, this.orderId);
        }
    }

    /**
     * Its provider fields are read directly by SlamContainersComponentImpl.initialize, with no
     * accessor in between. They must be set before any SlamContainersComponentBuilder.build()
     * call, and renaming one means changing the child's initialize as well.
     */
    private static final class ProcurementListComponentImpl implements ProcurementListComponent {
        private Provider<ProcurementListActivity> activityProvider;
        private Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;
        private Provider<ReadOnlySharedMutable<Boolean>> calibratedWeightAtPickEnabledProvider;
        private Provider<ReadOnlySharedMutable<Boolean>> eachQuantityInputProvider;
        private Provider<ReadOnlySharedMutable<Boolean>> exposeAccessoryScannerSupportedProvider;
        private Provider<AutomaticTaskAssignmentInteractable> exposeAutomaticTaskAssignmentInteractorProvider;
        private Provider<Clock> exposeClockProvider;
        private Provider<CoachingDataProvider> exposeCoachingDataProvider;
        private Provider<CoachingPageProvider<FragmentNavigationPage<Object>>> exposeCoachingPageProvider;
        private Provider<CoachingService> exposeCoachingServiceProvider;
        private Provider<ContactCustomerInteractable> exposeContactCustomerInteractorProvider;
        private Provider<CoolinerResourceManager> exposeCoolinerResourceManagerProvider;
        private Provider<ReadOnlySharedMutable<Boolean>> exposeCountBagsEnabledProvider;
        private Provider<SharedMutable<AccessoryDeviceType>> exposeCurrentlyPairedAccessoryProvider;
        private Provider<ImageFetcher> exposeImageFetcherProvider;
        private Provider<ImageUploadInteractor> exposeImageUploadInteractorProvider;
        private Provider<InvoiceService> exposeInvoiceServiceProvider;
        private Provider<ItemDataProvider> exposeItemDataProvider;
        private Provider<ItemFeedbackService> exposeItemFeedbackServiceProvider;
        private Provider<JsonHandler> exposeJsonHandlerProvider;
        private Provider<LocalContainerProvider> exposeLocalContainerProvider;
        private Provider<LogRecorder> exposeLogRecorderProvider;
        private Provider<ManualTaskAssignmentInteractable> exposeManualTaskAssignmentInteractorProvider;
        private Provider<Marketplace> exposeMarketplaceProvider;
        private Provider<NetworkClient> exposeNetworkClientProvider;
        /**
         * These three override providers are the writable SharedMutable form, unlike the
         * ReadOnlySharedMutable feature flags. The overrides for the debug scanner and scanner
         * method are passed on to the verify-containers presenter.
         */
        private Provider<SharedMutable<Boolean>> exposeOverrideCoachingEnabledProvider;
        private Provider<SharedMutable<Boolean>> exposeOverrideDebugScannerEnabledProvider;
        private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;
    }
}
