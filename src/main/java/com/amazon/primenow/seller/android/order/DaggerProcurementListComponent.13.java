package com.amazon.primenow.seller.android.order;
import com.amazon.primenow.seller.android.celebration.CelebrationModule;
import com.amazon.primenow.seller.android.core.interactors.RecommendationFeedbackInteractable;
import com.amazon.primenow.seller.android.core.item.navigation.EnterQuantityNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.IncorrectItemNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition;
import com.amazon.primenow.seller.android.core.productsearch.model.Product;
import com.amazon.primenow.seller.android.core.recommendationfeedback.RecommendationFeedbackService;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule;
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule;
import com.amazon.primenow.seller.android.interrupt.InterruptModule;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemFragment;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemModule;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemModule_ProvideIncorrectItemNavigatorFactory;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemModule_ProvideIncorrectItemPresenterFactory;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementModule_ProvideRecommendationFeedbackInteractableFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementModule_ProvideRecommendationFeedbackServiceModuleFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementModule_ProvideReplaceItemPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemFragment;
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityFragment;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityModule;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityModule_ProvideEnterQuantityPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityModule_ProviderEnterQuantityNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityPresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeightQuantityEnabled;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageModule;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds the Dagger component for one procurement list and the item-level subcomponents built from
 * it. Each subcomponent keeps references to its parents and reads their providers, so the parents
 * must be fully built first.
 */
public final class DaggerProcurementListComponent {

    private static final class AddReplacementComponentBuilder implements AddReplacementComponent.Builder {
        private final ItemDetailsComponentImpl itemDetailsComponentImpl;
        private final ProcurementListComponentImpl procurementListComponentImpl;
        private List<Product> recommendations;
        private RequestedItemCondition requestedItemCondition;
        private Product suggestedProduct;

        private AddReplacementComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl, ItemDetailsComponentImpl itemDetailsComponentImpl) {
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.itemDetailsComponentImpl = itemDetailsComponentImpl;
        }

        /**
         * Null is rejected here with NullPointerException, at the call, rather than later in
         * build().
         */
        @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent.Builder
        public AddReplacementComponentBuilder requestedItemCondition(RequestedItemCondition requestedItemCondition) {
            this.requestedItemCondition = Preconditions.checkNotNull(requestedItemCondition);
            return this;
        }

        /**
         * Null is accepted and passed on unchanged. A later call overwrites an earlier one.
         */
        @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent.Builder
        public AddReplacementComponentBuilder suggestedProduct(Product product) {
            this.suggestedProduct = product;
            return this;
        }

        /**
         * Null is accepted. The list is stored as given, so later changes by the caller are
         * visible to the component.
         */
        @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent.Builder
        public AddReplacementComponentBuilder recommendations(List<Product> list) {
            this.recommendations = list;
            return this;
        }

        /**
         * Fails with IllegalStateException if requestedItemCondition was never set. The other two
         * values may be absent. Each call makes a new AddReplacementModule, so two builds share no
         * module state.
         */
        @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent.Builder
        public AddReplacementComponent build() {
            Preconditions.checkBuilderRequirement(this.requestedItemCondition, RequestedItemCondition.class);
            return new AddReplacementComponentImpl(this.procurementListComponentImpl, this.itemDetailsComponentImpl, new AddReplacementModule(), this.requestedItemCondition, this.suggestedProduct, this.recommendations);
        }
    }

    private static final class AddReplacementComponentImpl implements AddReplacementComponent {
        private final AddReplacementComponentImpl addReplacementComponentImpl;
        private Provider<List<Product>> recommendationsProvider;
        private Provider<RequestedItemCondition> requestedItemConditionProvider;
        private Provider<Product> suggestedProductProvider;
        private final ItemDetailsComponentImpl itemDetailsComponentImpl;
        private Provider<ReplaceItemPresenter> provideReplaceItemPresenterProvider;
        private final ProcurementListComponentImpl procurementListComponentImpl;
        private Provider<RecommendationFeedbackInteractable> provideRecommendationFeedbackInteractableProvider;
        private Provider<RecommendationFeedbackService> provideRecommendationFeedbackServiceModuleProvider;

        private AddReplacementComponentImpl(ProcurementListComponentImpl procurementListComponentImpl, ItemDetailsComponentImpl itemDetailsComponentImpl, AddReplacementModule addReplacementModule, RequestedItemCondition requestedItemCondition, Product product, List<Product> list) {
            this.addReplacementComponentImpl = this;
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.itemDetailsComponentImpl = itemDetailsComponentImpl;
            initialize(addReplacementModule, requestedItemCondition, product, list);
        }

        /**
         * The order matters: each factory captures the provider fields as they are at create time.
         * The feedback service provider must be assigned before the interactable, and both before
         * the presenter, or a null provider would be captured and fail only when get() is first
         * called.
         */
        private void initialize(AddReplacementModule addReplacementModule, RequestedItemCondition requestedItemCondition, Product product, List<Product> list) {
            // DoubleCheck memoizes, so this component makes at most one feedback service. Every
            // fragment injected from the same component shares it.
            this.provideRecommendationFeedbackServiceModuleProvider = DoubleCheck.provider(AddReplacementModule_ProvideRecommendationFeedbackServiceModuleFactory.create(addReplacementModule, this.procurementListComponentImpl.exposeNetworkClientProvider));
            this.provideRecommendationFeedbackInteractableProvider = DoubleCheck.provider(AddReplacementModule_ProvideRecommendationFeedbackInteractableFactory.create(addReplacementModule, this.itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, this.provideRecommendationFeedbackServiceModuleProvider));
            // createNullable lets suggestedProduct and recommendations stay null, since the
            // builder does not require them. The presenter must cope with a null product and a
            // null list, which is different from an empty list.
            this.suggestedProductProvider = InstanceFactory.createNullable(product);
            this.recommendationsProvider = InstanceFactory.createNullable(list);
            // create rejects null. This holds because build() refuses to run without a requested
            // item condition.
            this.requestedItemConditionProvider = InstanceFactory.create(requestedItemCondition);
            // The presenter is memoized per component. Injecting a second ReplaceItemFragment from
            // the same component hands it the same presenter instance, not a fresh one.
            this.provideReplaceItemPresenterProvider = DoubleCheck.provider(AddReplacementModule_ProvideReplaceItemPresenterFactory.create(addReplacementModule, this.procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.procurementListComponentImpl.exposeMarketplaceProvider, this.itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, this.provideRecommendationFeedbackInteractableProvider, this.procurementListComponentImpl.provideReplacementRecommendationInteractor$app_releaseProvider, this.procurementListComponentImpl.exposeSessionConfigProvider, this.suggestedProductProvider, this.recommendationsProvider, this.requestedItemConditionProvider, this.itemDetailsComponentImpl.provideAddReplacementNavigatorProvider, this.procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, this.procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        }

        @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent
        public void inject(ReplaceItemFragment replaceItemFragment) {
            injectReplaceItemFragment(replaceItemFragment);
        }

        /**
         * The image fetcher is set before the presenter. It comes from the store component on
         * every call and is not cached here. checkNotNullFromComponent throws NullPointerException
         * if the store component returns null.
         */
        private ReplaceItemFragment injectReplaceItemFragment(ReplaceItemFragment replaceItemFragment) {
            AddReplacementFragment_MembersInjector.injectImageFetcher(replaceItemFragment, Preconditions.checkNotNullFromComponent(this.procurementListComponentImpl.storeComponent.exposeImageFetcher()));
            ReplaceItemFragment_MembersInjector.injectPresenter(replaceItemFragment, this.provideReplaceItemPresenterProvider.get());
            return replaceItemFragment;
        }
    }

    /**
     * Builds the top-level procurement list component. All three values are required, and each
     * setter rejects null at once.
     */
    private static final class Builder implements ProcurementListComponent.Builder {
        private ProcurementListIdentity aggregateProcurementListId;
        private ProcurementListActivity activity;
        private StoreComponent storeComponent;

        @Override // com.amazon.primenow.seller.android.order.ProcurementListComponent.Builder
        public Builder aggregateProcurementListId(ProcurementListIdentity procurementListIdentity) {
            this.aggregateProcurementListId = Preconditions.checkNotNull(procurementListIdentity);
            return this;
        }

        @Override // com.amazon.primenow.seller.android.order.ProcurementListComponent.Builder
        public Builder activity(ProcurementListActivity procurementListActivity) {
            this.activity = Preconditions.checkNotNull(procurementListActivity);
            return this;
        }

        @Override // com.amazon.primenow.seller.android.order.ProcurementListComponent.Builder
        public Builder storeComponent(StoreComponent storeComponent) {
            this.storeComponent = Preconditions.checkNotNull(storeComponent);
            return this;
        }

        /**
         * Each required value is checked in turn, and the first one missing throws
         * IllegalStateException. Every build creates new module instances, so two components built
         * from one builder share only the store component, identity and activity passed in.
         */
        @Override // com.amazon.primenow.seller.android.order.ProcurementListComponent.Builder
        public ProcurementListComponent build() {
            Preconditions.checkBuilderRequirement(this.aggregateProcurementListId, ProcurementListIdentity.class);
            Preconditions.checkBuilderRequirement(this.activity, ProcurementListActivity.class);
            Preconditions.checkBuilderRequirement(this.storeComponent, StoreComponent.class);
            return new ProcurementListComponentImpl(new ProcurementListModule(), new ReplacementRecommendationModule(), new SubstitutionPreferenceModule(), new ProcurementListNavigationModule(), new StagingNavigationModule(), new ContainerServiceModule(), new PickItemsModule(), new InterruptModule(), new CelebrationModule(), this.storeComponent, this.aggregateProcurementListId, this.activity);
        }
    }

    private static final class EnterQuantityComponentBuilder implements EnterQuantityComponent.Builder {
        private final ItemDetailsComponentImpl itemDetailsComponentImpl;
        private final ProcurementListComponentImpl procurementListComponentImpl;
        private String fulfillmentItemExternalId;
        private WeightQuantityEnabled weightQuantityEnabled;

        private EnterQuantityComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl, ItemDetailsComponentImpl itemDetailsComponentImpl) {
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.itemDetailsComponentImpl = itemDetailsComponentImpl;
        }

        /**
         * Null is accepted. It reaches the presenter through a nullable provider.
         */
        @Override // com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent.Builder
        public EnterQuantityComponentBuilder fulfillmentItemExternalId(String str) {
            this.fulfillmentItemExternalId = str;
            return this;
        }

        @Override // com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent.Builder
        public EnterQuantityComponentBuilder weightQuantityEnabled(WeightQuantityEnabled weightQuantityEnabled) {
            this.weightQuantityEnabled = Preconditions.checkNotNull(weightQuantityEnabled);
            return this;
        }

        /**
         * Only weightQuantityEnabled is required. fulfillmentItemExternalId may be null.
         */
        @Override // com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent.Builder
        public EnterQuantityComponent build() {
            Preconditions.checkBuilderRequirement(this.weightQuantityEnabled, WeightQuantityEnabled.class);
            return new EnterQuantityComponentImpl(this.procurementListComponentImpl, this.itemDetailsComponentImpl, new EnterQuantityModule(), this.fulfillmentItemExternalId, this.weightQuantityEnabled);
        }
    }

    private static final class EnterQuantityComponentImpl implements EnterQuantityComponent {
        private final EnterQuantityComponentImpl enterQuantityComponentImpl;
        private Provider<String> fulfillmentItemExternalIdProvider;
        private final ItemDetailsComponentImpl itemDetailsComponentImpl;
        private Provider<EnterQuantityPresenter> provideEnterQuantityPresenter$app_releaseProvider;
        private final ProcurementListComponentImpl procurementListComponentImpl;
        private Provider<EnterQuantityNavigator> providerEnterQuantityNavigator$app_releaseProvider;
        private Provider<WeightQuantityEnabled> weightQuantityEnabledProvider;

        private EnterQuantityComponentImpl(ProcurementListComponentImpl procurementListComponentImpl, ItemDetailsComponentImpl itemDetailsComponentImpl, EnterQuantityModule enterQuantityModule, String str, WeightQuantityEnabled weightQuantityEnabled) {
            this.enterQuantityComponentImpl = this;
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.itemDetailsComponentImpl = itemDetailsComponentImpl;
            initialize(enterQuantityModule, str, weightQuantityEnabled);
        }

        /**
         * The external id provider must be nullable because the builder never checks it. The
         * navigator is assigned before the presenter because the presenter factory captures the
         * navigator provider field.
         */
        private void initialize(EnterQuantityModule enterQuantityModule, String str, WeightQuantityEnabled weightQuantityEnabled) {
            this.fulfillmentItemExternalIdProvider = InstanceFactory.createNullable(str);
            this.weightQuantityEnabledProvider = InstanceFactory.create(weightQuantityEnabled);
            // The navigator is memoized per component and combines the shared workflow navigation
            // stack with two navigation actions from the item details component.
            this.providerEnterQuantityNavigator$app_releaseProvider = DoubleCheck.provider(EnterQuantityModule_ProviderEnterQuantityNavigator$app_releaseFactory.create(enterQuantityModule, this.procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.itemDetailsComponentImpl.provideUpdateItemPricingNavigationAction$app_releaseProvider, this.itemDetailsComponentImpl.provideScanToBagNavigationAction$app_releaseProvider));
            this.provideEnterQuantityPresenter$app_releaseProvider = DoubleCheck.provider(EnterQuantityModule_ProvideEnterQuantityPresenter$app_releaseFactory.create(enterQuantityModule, this.procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, this.procurementListComponentImpl.exposeJsonHandlerProvider, this.procurementListComponentImpl.exposeSessionConfigProvider, this.fulfillmentItemExternalIdProvider, this.weightQuantityEnabledProvider, this.providerEnterQuantityNavigator$app_releaseProvider, this.procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, this.procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        }

        @Override // com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent
        public void inject(EnterQuantityFragment enterQuantityFragment) {
            injectEnterQuantityFragment(enterQuantityFragment);
        }

        /**
         * Calling get() here builds the presenter on the first injection only. Later injections
         * from the same component reuse it.
         */
        private EnterQuantityFragment injectEnterQuantityFragment(EnterQuantityFragment enterQuantityFragment) {
            EnterQuantityFragment_MembersInjector.injectPresenter(enterQuantityFragment, this.provideEnterQuantityPresenter$app_releaseProvider.get());
            EnterQuantityFragment_MembersInjector.injectImageFetcher(enterQuantityFragment, Preconditions.checkNotNullFromComponent(this.procurementListComponentImpl.storeComponent.exposeImageFetcher()));
            return enterQuantityFragment;
        }
    }

    private static final class IncorrectItemComponentBuilder implements IncorrectItemComponent.Builder {
        private final ItemDetailsComponentImpl itemDetailsComponentImpl;
        private final ProcurementListComponentImpl procurementListComponentImpl;
        private ProductImageItem productImageItem;

        private IncorrectItemComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl, ItemDetailsComponentImpl itemDetailsComponentImpl) {
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.itemDetailsComponentImpl = itemDetailsComponentImpl;
        }

        @Override // com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent.Builder
        public IncorrectItemComponentBuilder productImageItem(ProductImageItem productImageItem) {
            this.productImageItem = Preconditions.checkNotNull(productImageItem);
            return this;
        }

        /**
         * Fails with IllegalStateException if productImageItem was never set. The setter already
         * rejects null, so a missing value means the setter was never called.
         */
        @Override // com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent.Builder
        public IncorrectItemComponent build() {
            Preconditions.checkBuilderRequirement(this.productImageItem, ProductImageItem.class);
            return new IncorrectItemComponentImpl(this.procurementListComponentImpl, this.itemDetailsComponentImpl, new IncorrectItemModule(), this.productImageItem);
        }
    }

    private static final class IncorrectItemComponentImpl implements IncorrectItemComponent {
        private final IncorrectItemComponentImpl incorrectItemComponentImpl;
        private final ItemDetailsComponentImpl itemDetailsComponentImpl;
        private Provider<ProductImageItem> productImageItemProvider;
        private Provider<IncorrectItemPresenter> provideIncorrectItemPresenterProvider;
        private final ProcurementListComponentImpl procurementListComponentImpl;
        private Provider<IncorrectItemNavigator> provideIncorrectItemNavigatorProvider;

        private IncorrectItemComponentImpl(ProcurementListComponentImpl procurementListComponentImpl, ItemDetailsComponentImpl itemDetailsComponentImpl, IncorrectItemModule incorrectItemModule, ProductImageItem productImageItem) {
            this.incorrectItemComponentImpl = this;
            this.procurementListComponentImpl = procurementListComponentImpl;
            this.itemDetailsComponentImpl = itemDetailsComponentImpl;
            initialize(incorrectItemModule, productImageItem);
        }

        /**
         * The item image provider is not nullable, matching the null check in the builder. The
         * navigator is assigned before the presenter, which captures that provider field.
         */
        private void initialize(IncorrectItemModule incorrectItemModule, ProductImageItem productImageItem) {
            this.productImageItemProvider = InstanceFactory.create(productImageItem);
            this.provideIncorrectItemNavigatorProvider = DoubleCheck.provider(IncorrectItemModule_ProvideIncorrectItemNavigatorFactory.create(incorrectItemModule, this.procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.itemDetailsComponentImpl.provideItemNotFoundNavigationAction$app_releaseProvider));
            // The procurement item comes from the enclosing item details component, so this screen
            // always works on the item that component was built for.
            this.provideIncorrectItemPresenterProvider = DoubleCheck.provider(IncorrectItemModule_ProvideIncorrectItemPresenterFactory.create(incorrectItemModule, this.procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.procurementListComponentImpl.exposeSessionConfigProvider, this.itemDetailsComponentImpl.procurementItemProvider, this.productImageItemProvider, this.provideIncorrectItemNavigatorProvider));
        }

        @Override // com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent
        public void inject(IncorrectItemFragment incorrectItemFragment) {
            injectIncorrectItemFragment(incorrectItemFragment);
        }

        /**
         * The presenter is created on first use and memoized, so repeated injections from one
         * component share it.
         */
        private IncorrectItemFragment injectIncorrectItemFragment(IncorrectItemFragment incorrectItemFragment) {
            IncorrectItemFragment_MembersInjector.injectPresenter(incorrectItemFragment, this.provideIncorrectItemPresenterProvider.get());
            IncorrectItemFragment_MembersInjector.injectImageFetcher(incorrectItemFragment, Preconditions.checkNotNullFromComponent(this.procurementListComponentImpl.storeComponent.exposeImageFetcher()));
            return incorrectItemFragment;
        }
    }

    /**
     * Builds the item details subcomponent beneath a procurement list component. Only
     * procurementItem is required. The external id and the preselected replacement may be null.
     */
    private static final class ItemDetailsComponentBuilder implements ItemDetailsComponent.Builder {
        private String fulfillmentItemExternalId;
        private PreselectedReplacement preselectedReplacement;
        private final ProcurementListComponentImpl procurementListComponentImpl;
        private TaskItem procurementItem;

        private ItemDetailsComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl) {
            this.procurementListComponentImpl = procurementListComponentImpl;
        }

        /**
         * Null is rejected here, so build() can only fail for this value if the setter was never
         * called.
         */
        @Override // com.amazon.primenow.seller.android.order.item.ItemDetailsComponent.Builder
        public ItemDetailsComponentBuilder procurementItem(TaskItem taskItem) {
            this.procurementItem = Preconditions.checkNotNull(taskItem);
            return this;
        }

        @Override // com.amazon.primenow.seller.android.order.item.ItemDetailsComponent.Builder
        public ItemDetailsComponentBuilder fulfillmentItemExternalId(String str) {
            this.fulfillmentItemExternalId = str;
            return this;
        }

        /**
         * Null is accepted, meaning no replacement is preselected.
         */
        @Override // com.amazon.primenow.seller.android.order.item.ItemDetailsComponent.Builder
        public ItemDetailsComponentBuilder preselectedReplacement(PreselectedReplacement preselectedReplacement) {
            this.preselectedReplacement = preselectedReplacement;
            return this;
        }

        /**
         * Each build creates fresh instances of every item-level module. Two item details
         * components for the same item therefore share nothing except what they take from the
         * procurement list component.
         */
        @Override // com.amazon.primenow.seller.android.order.item.ItemDetailsComponent.Builder
        public ItemDetailsComponent build() {
            Preconditions.checkBuilderRequirement(this.procurementItem, TaskItem.class);
            return new ItemDetailsComponentImpl(this.procurementListComponentImpl, new ItemDetailsModule(), new ItemDetailsNavigationModule(), new AskForHelpModule(), new ItemNotFoundReasonModule(), new PickOrderItemModule(), new CaptureImageModule(), new ItemLocationModule(), this.procurementItem, this.fulfillmentItemExternalId, this.preselectedReplacement);
        }
    }
}
