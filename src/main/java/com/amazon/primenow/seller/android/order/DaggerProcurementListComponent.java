/*
 * Builds and connects the objects behind one procurement-list screen flow. builder() creates a
 * top-level component from three inputs: an aggregate procurement-list id, the hosting
 * ProcurementListActivity and a StoreComponent. That component can then create child components
 * for one item's details, container staging and sealing, replacements, suggestions, store maps,
 * quantity entry and pricing. Each component turns module factory methods into javax.inject
 * providers when it is constructed. It then passes its own provider fields to its children, so a
 * child shares its parent's navigation stack, task aggregate holder and last-item signal.
 * Fragments call inject on the matching component, which pulls presenters from those providers and
 * writes them into the fragment.
 */
package com.amazon.primenow.seller.android.order;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.celebration.CelebrationFragment;
import com.amazon.primenow.seller.android.celebration.CelebrationFragment_MembersInjector;
import com.amazon.primenow.seller.android.celebration.CelebrationModule;
import com.amazon.primenow.seller.android.celebration.CelebrationModule_ProvideCelebrationInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.celebration.CelebrationModule_ProvideCelebrationNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.celebration.CelebrationModule_ProvideCelebrationPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.celebration.CelebrationModule_ProvideCelebrationService$app_releaseFactory;
import com.amazon.primenow.seller.android.celebration.CelebrationPresenter;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;
import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.barcode.ScanCodeMatcher;
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;
import com.amazon.primenow.seller.android.core.celebration.CelebrationNavigator;
import com.amazon.primenow.seller.android.core.celebration.CelebrationService;
import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingPageProvider;
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener;
import com.amazon.primenow.seller.android.core.container.ContainerService;
import com.amazon.primenow.seller.android.core.container.CountContainersNavigator;
import com.amazon.primenow.seller.android.core.container.LocalContainerProvider;
import com.amazon.primenow.seller.android.core.container.ManageContainersNavigator;
import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigator;
import com.amazon.primenow.seller.android.core.container.PrintLabelsNavigator;
import com.amazon.primenow.seller.android.core.container.ScanContainerNavigator;
import com.amazon.primenow.seller.android.core.container.ScanToPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.container.SealContainersNavigator;
import com.amazon.primenow.seller.android.core.container.StageContainersNavigator;
import com.amazon.primenow.seller.android.core.container.StagingNavigationAction;
import com.amazon.primenow.seller.android.core.container.VerifyContainersNavigator;
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.CelebrationInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContactCustomerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ContainerInteractable;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable;
import com.amazon.primenow.seller.android.core.interactors.LocalItemManager;
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable;
import com.amazon.primenow.seller.android.core.interactors.ProcurementListInteractable;
import com.amazon.primenow.seller.android.core.interactors.RecommendationFeedbackInteractable;
import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable;
import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.invoice.CheckItemPricingNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceHandoffNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceNavigator;
import com.amazon.primenow.seller.android.core.invoice.InvoiceService;
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter;
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService;
import com.amazon.primenow.seller.android.core.item.location.ItemLocationService;
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.DirectedBagSlotPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.EnterQuantityNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.IncorrectItemNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundReasonNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.MoreDetailsPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagPageProvider;
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagUndirectedNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.SuggestionsNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigationAction;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingNavigator;
import com.amazon.primenow.seller.android.core.item.navigation.UpdateItemPricingPageProvider;
import com.amazon.primenow.seller.android.core.item.preselected.PreselectedReplacementNavigator;
import com.amazon.primenow.seller.android.core.item.storemap.StoreMapNavigator;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpConfirmationNavigator;
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigator;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.navigation.BackNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.BackNavigator;
import com.amazon.primenow.seller.android.core.navigation.HomeNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction;
import com.amazon.primenow.seller.android.core.navigation.ProcurementListNextNavigationAction;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.pickplan.PickPlanDataService;
import com.amazon.primenow.seller.android.core.procurementlist.FinishPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.procurementlist.ItemService;
import com.amazon.primenow.seller.android.core.procurementlist.PickItemsNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.PointOfSaleNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListRemoteService;
import com.amazon.primenow.seller.android.core.procurementlist.RecoveredOrderInstructionNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.SalvageInstructionsPresenter;
import com.amazon.primenow.seller.android.core.procurementlist.SalvageItemsNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.StartPauseOrderNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.StartResumeOrderNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.TaskAggregateStore;
import com.amazon.primenow.seller.android.core.procurementlist.TaskSummaryNavigator;
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItemIdentity;
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem;
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.productsearch.model.Product;
import com.amazon.primenow.seller.android.core.recommendationfeedback.RecommendationFeedbackService;
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable;
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService;
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement;
import com.amazon.primenow.seller.android.core.reviewreplacements.AwaitingResponseNavigator;
import com.amazon.primenow.seller.android.core.reviewreplacements.ReplacementInstructionsNavigator;
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.core.utils.Clock;
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher;
import com.amazon.primenow.seller.android.di.components.StoreComponent;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule_ProvideContainerInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule_ProvideContainerService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule;
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule_ProvideItemLocationInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule_ProvideItemLocationService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule_ProvideReplacementRecommendationInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule_ProvideReplacementRecommendationService$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule_ProvideSubstitutionPreferenceInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule_ProvideSubstitutionPreferenceService$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderFragment;
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.FinishPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.InterruptModule;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideFinishPauseOrderNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideFinishPauseOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideScanToPauseOrderNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideScanToPauseOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideScanToResumeOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideStartPauseOrderNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideStartPauseOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideStartResumeOrderNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.InterruptModule_ProvideStartResumeOrderPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderFragment;
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.ScanToPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderFragment;
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.ScanToResumeOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderFragment;
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.StartPauseOrderPresenter;
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderFragment;
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.interrupt.StartResumeOrderPresenter;
import com.amazon.primenow.seller.android.invoice.InvoiceFragment;
import com.amazon.primenow.seller.android.invoice.InvoiceFragment_MembersInjector;
import com.amazon.primenow.seller.android.invoice.InvoicePresenter;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingFragment_MembersInjector;
import com.amazon.primenow.seller.android.invoice.checkitempricing.CheckItemPricingPresenter;
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffFragment;
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffFragment_MembersInjector;
import com.amazon.primenow.seller.android.invoice.invoicehandoff.InvoiceHandoffPresenter;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingComponent;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingFragment;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingFragment_MembersInjector;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingModule;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingModule_ProvideUpdateItemPricingNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingModule_UpdateItemPricingPresenterFactory;
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingPresenter;
import com.amazon.primenow.seller.android.media.ImageUploadInteractor;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderFragment;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.cancel.ReturnOrderPresenter;
import com.amazon.primenow.seller.android.order.container.StagingFragmentPageProvider;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideDirectedBagSlotNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideManageContainersNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideScanContainerNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideStageContainersNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule_ProvideStagingNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersFragment;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.scan.ManageContainersPresenter;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersComponent;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersFragment;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersModule;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersModule_ProvideStageContainersPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersPresenter;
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
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponentProvider;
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
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuFragment;
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.headless.ProcurementListMenuPresenter;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent;
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;
import com.amazon.primenow.seller.android.order.item.ItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideCapturedImage$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideItemFeedbackPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideItemGuidanceResponseInteractor$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideItemInteractable$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideMoreDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvidePickedItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvidePickedReplacementItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideProcurementItemCoachingNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideScanIdsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideShortItemForDoNotReplace$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideShortItemPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideShortedItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideStoreMapLinkFactory;
import com.amazon.primenow.seller.android.order.item.ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory;
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsFragment;
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.PickedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsFragment;
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.PickedReplacementItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementFragment;
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.PreselectedReplacementPresenter;
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsFragment;
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.ShortedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment;
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackFragment;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackPresenter;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemFragment;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemModule;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemModule_ProvideIncorrectItemNavigatorFactory;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemModule_ProvideIncorrectItemPresenterFactory;
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemPresenter;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsFragment;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsPresenter;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsFragment;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsPresenter;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapComponent;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapFragment;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapModule;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapModule_ProvideStoreMapNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapModule_ProvideStoreMapPresenterFactory;
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationFragment;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsFragment;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsPresenter;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule_ProvideAskForHelpConfirmationNavigatorFactory;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule_ProvideAskForHelpConfirmationPresenterFactory;
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule_ProvideAskForHelpInstructionsPresenterFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideAddReplacementNavigatorFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideAskForHelpInstructionsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideBackNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemDetailsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemDetailsPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemNotFoundNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemNotFoundPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideItemRequirementsNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideMoreDetailsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideMoreDetailsPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideScanToBagNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideScanToBagPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideScanToBagUndirectedNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideUpdateItemPricingNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule_ProvideUpdateItemPricingPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListFragmentPageProvider;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideAllowPrintInvoiceForLastProcurementListOnly$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideAwaitingResponseNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideBackNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideBagLabelingDisabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideBagTemperatureSelectionEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideCheckItemPricingNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideCoachingNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideDigitalInvoiceEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideDirectedBagSlotPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideFragmentWorkflowNavigationStack$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasAddedContainers$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasCaptureInvoiceEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasExpectedContainers$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasInvoiceQRCodeGeneration$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasRejectedReplacements$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasReplacements$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasStoredContainers$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasUnconfirmedReplacements$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasUnmeasuredItems$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasUnpickedItems$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHasVariableWeightBulkOrEachFulfillments$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideHomeNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideInvoiceNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsFullyShorted$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsRepick$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsRepickDeliveryTask$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsRepickPickupTask$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsSalvaging$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideIsStagingEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideLabelPrintingInstructionsEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideNavigationStackPages$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideOrderCompleteNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideOrderListNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvidePhoneNumberNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvidePickItemsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvidePointOfSaleNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideProcurementListMenuNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideProcurementListNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideProcurementListNextNavigationAction$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideProcurementListPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideRecoveredOrderInstructionNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideRepickDeliveryMutableBagsDisabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideRepickPickupMutableBagsDisabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideReplacementInstructionsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideSalvageItemsNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideScanToBagEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideStagingPageProvider$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideTemperatureComplianceEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideVerifyBagScreenEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule_ProvideZoneIdEnabled$app_releaseFactory;
import com.amazon.primenow.seller.android.order.recover.RecoveredOrderInstructionFragment;
import com.amazon.primenow.seller.android.order.recover.RecoveredOrderInstructionFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersFragment;
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.salvage.SalvageContainersPresenter;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsFragment;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsFragment_MembersInjector;
import com.amazon.primenow.seller.android.order.salvage.SalvageItemsPresenter;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryFragment_MembersInjector;
import com.amazon.primenow.seller.android.ordercomplete.TaskSummaryPresenter;
import com.amazon.primenow.seller.android.pickitems.PickItemsFragment;
import com.amazon.primenow.seller.android.pickitems.PickItemsFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment;
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.PickItemsHostPresenter;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideAbandonedTaskNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideAbandonedTaskPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideContainerListPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideDirectMatcher$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideDirectedBagSlotPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideLastItemWithAction$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideRemainingItems$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsModule_ProvideStagingInformationPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickItemsPresenter;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideAddPrepackagedItemPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvidePickItemEventAdditionalProperties$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideRemoveItemPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideScanPrepackagedItemPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideScanToBagUndirectedPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule_ProvideWeighLaterPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.SalvageInstructionsFragment;
import com.amazon.primenow.seller.android.pickitems.SalvageInstructionsFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.StagingInformationFragment;
import com.amazon.primenow.seller.android.pickitems.StagingInformationFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.StagingInformationPresenter;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskFragment;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.AbandonedTaskPresenter;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListFragment;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementModule_ProvideRecommendationFeedbackInteractableFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementModule_ProvideRecommendationFeedbackServiceModuleFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementModule_ProvideReplaceItemPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemFragment;
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.ReplaceItemPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule_ProvideItemNotFoundReasonPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemFragment;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementComponent;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementModule_ProvidePickPreselectedItemPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementModule_ProvidePreselectedReplacementNavigatorFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementModule_ProvidePreselectedReplacementPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsComponent;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsModule;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsModule_ProvideSuggestionsNavigatorFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsModule_ProvidesSuggestionsPresenterFactory;
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsPresenter;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotFragment;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.directedbagslot.DirectedBagSlotPresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityFragment;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityModule;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityModule_ProvideEnterQuantityPresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityModule_ProviderEnterQuantityNavigator$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityPresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterFragment;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterPresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeightQuantityEnabled;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageFragment;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageModule;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageModule_ProvideCaptureImagePresenter$app_releaseFactory;
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImagePresenter;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemFragment;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemPresenter;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemFragment;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemFragment;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemPresenter;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment_MembersInjector;
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedPresenter;
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleFragment;
import com.amazon.primenow.seller.android.pointofsale.PointOfSaleFragment_MembersInjector;
import com.amazon.primenow.seller.android.pointofsale.PointOfSalePresenter;
import com.amazon.primenow.seller.android.pushnotifications.PushNotificationCenter;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseFragment;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponseFragment_MembersInjector;
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.AwaitingResponsePresenter;
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsFragment;
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsFragment_MembersInjector;
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsPresenter;
import com.google.common.collect.ImmutableSet;
import kotlin.Pair;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the static builder() entry point and all private implementation and builder classes. It
 * keeps no state itself; every object graph lives in a ProcurementListComponentImpl or in one of
 * its child components.
 */
public final class DaggerProcurementListComponent {
  /**
   * Private and empty, so the outer class can never be instantiated; callers reach the graph only
   * through builder().
   */
  private DaggerProcurementListComponent() {
  }

  /**
   * Each call returns a new Builder with nothing set, so builders are never shared. Missing inputs
   * are only reported when build() runs its requirement checks, not here.
   */
  public static ProcurementListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Child component for the item pricing-update screen, created from an ItemDetailsComponentImpl.
   * It owns only a navigator and a presenter and borrows the rest from its two parents. As a
   * result, the pricing presenter writes into the same task aggregate holder and
   * last-item-with-action signal that the item-details and pick screens read.
   */
  private static final class UpdateItemPricingComponentImpl implements UpdateItemPricingComponent {

    private final UpdateItemPricingComponentImpl updateItemPricingComponentImpl = this;

    /**
     * Root component. initialize reads its provider fields, and at injection time its store
     * component supplies the image fetcher.
     */
    private final ProcurementListComponentImpl procurementListComponentImpl;

    /**
     * Item-details parent. Only its item interactor provider is taken, which ties this pricing
     * screen to the item that parent was built for.
     */
    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    /**
     * Wraps the identity passed to the builder. The presenter factory reads it through this
     * provider rather than holding the raw value.
     */
    private Provider<FulfillmentItemIdentity> fulfillmentItemIdentityProvider;

    private Provider<UpdateItemPricingNavigator> provideUpdateItemPricingNavigator$app_releaseProvider;

    private Provider<UpdateItemPricingPresenter> updateItemPricingPresenterProvider;

    /**
     * Both parent references are stored before initialize runs, because initialize dereferences
     * them. If initialize ran first, reading a provider field through the still-null parent
     * reference would throw a NullPointerException.
     */
    private UpdateItemPricingComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl, UpdateItemPricingModule updateItemPricingModuleParam,
        FulfillmentItemIdentity fulfillmentItemIdentityParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;

      initialize(updateItemPricingModuleParam, fulfillmentItemIdentityParam);

    }

    private void initialize(final UpdateItemPricingModule updateItemPricingModuleParam,
        final FulfillmentItemIdentity fulfillmentItemIdentityParam) {
      // Assigned before the presenter provider, because the presenter factory captures this
      // field's current value when create is called, not when get() is called.
      this.fulfillmentItemIdentityProvider = InstanceFactory.create(fulfillmentItemIdentityParam);
      // Navigator built from the root's shared workflow navigation stack and back navigation
      // action. DoubleCheck makes it lazy and memoized, so nothing is constructed until the
      // presenter first asks for it.
      this.provideUpdateItemPricingNavigator$app_releaseProvider = DoubleCheck.provider(UpdateItemPricingModule_ProvideUpdateItemPricingNavigator$app_releaseFactory.create(updateItemPricingModuleParam, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideBackNavigationAction$app_releaseProvider));
      // Presenter combining the fulfillment identity, the parent's item interactor, the root's
      // holder, session config and last-item signal, and the navigator above. It is memoized per
      // component object. Two fragments injected through one UpdateItemPricingComponent therefore
      // get the same presenter, while a component from a new build() gets a new one.
      this.updateItemPricingPresenterProvider = DoubleCheck.provider(UpdateItemPricingModule_UpdateItemPricingPresenterFactory.create(updateItemPricingModuleParam, fulfillmentItemIdentityProvider, itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideUpdateItemPricingNavigator$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
    }

    /**
     * Entry point called by the fragment. The private helper does the work and its return value is
     * discarded.
     */
    @Override
    public void inject(UpdateItemPricingFragment updateItemPricingFragment) {
      injectUpdateItemPricingFragment(updateItemPricingFragment);
    }

    /**
     * Fills the members of an already-constructed fragment. The presenter is the memoized
     * instance. The image fetcher is looked up on the store component at every injection, and
     * checkNotNullFromComponent throws a NullPointerException if the store returns null.
     */
    private UpdateItemPricingFragment injectUpdateItemPricingFragment(
        UpdateItemPricingFragment instance) {
      UpdateItemPricingFragment_MembersInjector.injectPresenter(instance, updateItemPricingPresenterProvider.get());
      UpdateItemPricingFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }
  }

  /**
   * Builder returned by ItemDetailsComponentImpl.updateItemPricingComponent. It captures both
   * parents at construction and needs exactly one more input. Each build() makes a new
   * UpdateItemPricingModule and component, so separate builds never share a presenter.
   */
  private static final class UpdateItemPricingComponentBuilder implements UpdateItemPricingComponent.Builder {

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private FulfillmentItemIdentity fulfillmentItemIdentity;

    private UpdateItemPricingComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;
    }

    @Override
    public UpdateItemPricingComponentBuilder fulfillmentItemIdentity(
        FulfillmentItemIdentity fulfillmentItemIdentity) {
      // A null identity is rejected here with a NullPointerException, so build() can only see null
      // when this setter was never called.
      this.fulfillmentItemIdentity = Preconditions.checkNotNull(fulfillmentItemIdentity);
      return this;
    }

    @Override
    public UpdateItemPricingComponent build() {
      // Throws IllegalStateException naming FulfillmentItemIdentity if the setter was skipped.
      // Otherwise the new component's providers are connected in its constructor but not
      // instantiated until injection.
      Preconditions.checkBuilderRequirement(fulfillmentItemIdentity, FulfillmentItemIdentity.class);
      return new UpdateItemPricingComponentImpl(procurementListComponentImpl, itemDetailsComponentImpl, new UpdateItemPricingModule(), fulfillmentItemIdentity);
    }
  }

  /**
   * Child component for one item's suggestions screen. It fixes a product list and a
   * requested-item condition at build time. It borrows the item interactor and item-not-found
   * navigation action from its item-details parent, and the navigation stack, holder, session
   * config and last-item signal from the root.
   */
  private static final class SuggestionsComponentImpl implements SuggestionsComponent {

    private final SuggestionsComponentImpl suggestionsComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private Provider<SuggestionsNavigator> provideSuggestionsNavigatorProvider;

    private Provider<RequestedItemCondition> requestedItemConditionProvider;

    /**
     * Returns the caller's list object itself on every get(), so the presenter holds the same
     * reference the builder received; nothing is copied here.
     */
    private Provider<List<Product>> productsProvider;

    private Provider<SuggestionsPresenter> providesSuggestionsPresenterProvider;

    /**
     * Parents are stored before initialize, because initialize reads their provider fields to
     * build the navigator and presenter.
     */
    private SuggestionsComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl, SuggestionsModule suggestionsModuleParam,
        List<Product> productsParam, RequestedItemCondition requestedItemConditionParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;

      initialize(suggestionsModuleParam, productsParam, requestedItemConditionParam);

    }

    private void initialize(final SuggestionsModule suggestionsModuleParam,
        final List<Product> productsParam,
        final RequestedItemCondition requestedItemConditionParam) {
      // Both caller inputs are wrapped before the presenter factory captures these fields.
      // InstanceFactory.create throws on null, but the builder has already prevented that.
      this.requestedItemConditionProvider = InstanceFactory.create(requestedItemConditionParam);
      this.productsProvider = InstanceFactory.create(productsParam);
      // Navigator given the root's navigation stack and the parent's memoized item-not-found
      // navigation action. That action object is the same one the parent's other navigators and
      // the incorrect-item child receive.
      this.provideSuggestionsNavigatorProvider = DoubleCheck.provider(SuggestionsModule_ProvideSuggestionsNavigatorFactory.create(suggestionsModuleParam, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, itemDetailsComponentImpl.provideItemNotFoundNavigationAction$app_releaseProvider));
      // Presenter receives seven providers plus the module: holder, session config, item
      // interactor, requested condition, product list, the navigator above and the
      // last-item-with-action signal. One presenter exists per SuggestionsComponent object.
      this.providesSuggestionsPresenterProvider = DoubleCheck.provider(SuggestionsModule_ProvidesSuggestionsPresenterFactory.create(suggestionsModuleParam, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, requestedItemConditionProvider, productsProvider, provideSuggestionsNavigatorProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
    }

    @Override
    public void inject(SuggestionsFragment suggestionsFragment) {
      injectSuggestionsFragment(suggestionsFragment);
    }

    /**
     * Injects the memoized presenter, then an image fetcher read from the store component on every
     * call. A null fetcher from the store throws a NullPointerException before the fragment is
     * touched.
     */
    private SuggestionsFragment injectSuggestionsFragment(SuggestionsFragment instance) {
      SuggestionsFragment_MembersInjector.injectPresenter(instance, providesSuggestionsPresenterProvider.get());
      SuggestionsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }
  }

  /**
   * Builder handed out by the item-details component. Both products and the requested condition
   * must be set before build().
   */
  private static final class SuggestionsComponentBuilder implements SuggestionsComponent.Builder {

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private List<Product> products;

    private RequestedItemCondition requestedItemCondition;

    private SuggestionsComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;
    }

    @Override
    public SuggestionsComponentBuilder products(List<Product> products) {
      // Rejects null immediately; an empty list passes this check and reaches the presenter
      // unchanged.
      this.products = Preconditions.checkNotNull(products);
      return this;
    }

    @Override
    public SuggestionsComponentBuilder requestedItemCondition(
        RequestedItemCondition requestedItemCondition) {
      // Rejects a null condition with a NullPointerException.
      this.requestedItemCondition = Preconditions.checkNotNull(requestedItemCondition);
      return this;
    }

    @Override
    public SuggestionsComponent build() {
      // The class token is List, so a missing product list is reported with List's class name
      // rather than the element type.
      Preconditions.checkBuilderRequirement(products, List.class);
      Preconditions.checkBuilderRequirement(requestedItemCondition, RequestedItemCondition.class);
      // Both required values are non-null here. A new SuggestionsModule is made for each build.
      return new SuggestionsComponentImpl(procurementListComponentImpl, itemDetailsComponentImpl, new SuggestionsModule(), products, requestedItemCondition);
    }
  }

  /**
   * Child component for one item's store map web screen. It fixes three inputs: a map link, a flag
   * recording whether the screen came from item-not-found, and an optional preselected
   * replacement. It combines them with the parent's task item, item-not-found page provider and
   * navigation action, and item location interactor.
   */
  private static final class StoreMapComponentImpl implements StoreMapComponent {

    private final StoreMapComponentImpl storeMapComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private Provider<Boolean> fromItemNotFoundProvider;

    private Provider<StoreMapNavigator> provideStoreMapNavigator$app_releaseProvider;

    private Provider<String> mapLinkProvider;

    private Provider<PreselectedReplacement> preselectedReplacementProvider;

    private Provider<StoreMapPresenter> provideStoreMapPresenterProvider;

    private StoreMapComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl, StoreMapModule storeMapModuleParam,
        Boolean fromItemNotFoundParam, String mapLinkParam,
        PreselectedReplacement preselectedReplacementParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;

      initialize(storeMapModuleParam, fromItemNotFoundParam, mapLinkParam, preselectedReplacementParam);

    }

    /**
     * Creates a new SSLManager on each call, backed by the store's persistent storage. It is
     * called once per injection, so two injected fragments get two managers. A null storage from
     * the store throws before the SSLManager constructor runs.
     */
    private SSLManager sSLManager() {
      return new SSLManager(Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposePersistentStorage()));
    }

    /**
     * The three caller values are wrapped before the navigator and presenter factories capture
     * them. The navigator itself precedes the presenter because the presenter takes it as an
     * input.
     */
    private void initialize(final StoreMapModule storeMapModuleParam,
        final Boolean fromItemNotFoundParam, final String mapLinkParam,
        final PreselectedReplacement preselectedReplacementParam) {
      // The link is required, so create is used; the builder has already guaranteed it is
      // non-null.
      this.mapLinkProvider = InstanceFactory.create(mapLinkParam);
      // createNullable lets the replacement be absent. The navigator and presenter then both
      // receive a provider whose get() returns null.
      this.preselectedReplacementProvider = InstanceFactory.createNullable(preselectedReplacementParam);
      // Navigator combines the root's navigation stack with the parent's item-not-found page
      // provider and navigation action, plus the optional replacement.
      this.provideStoreMapNavigator$app_releaseProvider = DoubleCheck.provider(StoreMapModule_ProvideStoreMapNavigator$app_releaseFactory.create(storeMapModuleParam, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, itemDetailsComponentImpl.provideItemNotFoundPageProvider$app_releaseProvider, itemDetailsComponentImpl.provideItemNotFoundNavigationAction$app_releaseProvider, preselectedReplacementProvider));
      // The flag arrives from the builder already boxed and can no longer be null here.
      this.fromItemNotFoundProvider = InstanceFactory.create(fromItemNotFoundParam);
      // Presenter gets the parent's task item through procurementItemProvider and its memoized
      // location interactor. It also gets the root's holder, shopper feedback flag, session
      // manager and session config. It therefore works on the same item object and interactor as
      // the item-details screens built from the same parent.
      this.provideStoreMapPresenterProvider = DoubleCheck.provider(StoreMapModule_ProvideStoreMapPresenterFactory.create(storeMapModuleParam, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, itemDetailsComponentImpl.procurementItemProvider, mapLinkProvider, provideStoreMapNavigator$app_releaseProvider, fromItemNotFoundProvider, preselectedReplacementProvider, procurementListComponentImpl.exposeShopperFeedbackProvider, itemDetailsComponentImpl.provideItemLocationInteractor$app_releaseProvider, procurementListComponentImpl.exposeSessionManagerProvider, procurementListComponentImpl.exposeSessionConfigProvider));
    }

    @Override
    public void inject(StoreMapFragment storeMapFragment) {
      injectStoreMapFragment(storeMapFragment);
    }

    /**
     * Injects through the WebFragment member injector first, which requires StoreMapFragment to be
     * a WebFragment subtype. The SSL manager is new on every injection, while the presenter is the
     * memoized one.
     */
    private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
      WebFragment_MembersInjector.injectSslManager(instance, sSLManager());
      StoreMapFragment_MembersInjector.injectPresenter(instance, provideStoreMapPresenterProvider.get());
      StoreMapFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }
  }

  /**
   * Builder for store map children. mapLink and fromItemNotFound are required;
   * preselectedReplacement may stay null.
   */
  private static final class StoreMapComponentBuilder implements StoreMapComponent.Builder {

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private Boolean fromItemNotFound;

    private String mapLink;

    private PreselectedReplacement preselectedReplacement;

    private StoreMapComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsComponentImpl itemDetailsComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.itemDetailsComponentImpl = itemDetailsComponentImpl;
    }

    @Override
    public StoreMapComponentBuilder fromItemNotFound(boolean fromItemNotFound) {
      // The primitive argument is autoboxed, so this null check can never fail. The requirement
      // check in build() is what catches a builder whose setter was never called.
      this.fromItemNotFound = Preconditions.checkNotNull(fromItemNotFound);
      return this;
    }

    @Override
    public StoreMapComponentBuilder mapLink(String mapLink) {
      // Rejects a null link immediately; build() also rejects a link that was never set.
      this.mapLink = Preconditions.checkNotNull(mapLink);
      return this;
    }

    @Override
    public StoreMapComponentBuilder preselectedReplacement(
        PreselectedReplacement preselectedReplacement) {
      // No null check, so null or an unset value is allowed and ends up in a nullable provider.
      this.preselectedReplacement = preselectedReplacement;
      return this;
    }

    @Override
    public StoreMapComponent build() {
      // Two requirement checks, run in this order: an unset flag is reported first, naming
      // Boolean, then an unset link, naming String.
      Preconditions.checkBuilderRequirement(fromItemNotFound, Boolean.class);
      Preconditions.checkBuilderRequirement(mapLink, String.class);
      // Each build gets its own StoreMapModule. The replacement is passed as-is, including null.
      return new StoreMapComponentImpl(procurementListComponentImpl, itemDetailsComponentImpl, new StoreMapModule(), fromItemNotFound, mapLink, preselectedReplacement);
    }
  }

  /**
   * Child of the root alone, for the stage-containers screen. Unlike the item-level children it
   * has no item-details parent, so ProcurementListComponentImpl.stageContainersComponent can build
   * it without any item.
   */
  private static final class StageContainersComponentImpl implements StageContainersComponent {

    private final StageContainersComponentImpl stageContainersComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private Provider<String> zoneIdProvider;

    private Provider<StageContainersPresenter> provideStageContainersPresenter$app_releaseProvider;

    /**
     * The root reference is stored before initialize, which dereferences it for every presenter
     * input except the zone id.
     */
    private StageContainersComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        StageContainersModule stageContainersModuleParam, String zoneIdParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;

      initialize(stageContainersModuleParam, zoneIdParam);

    }

    private void initialize(final StageContainersModule stageContainersModuleParam,
        final String zoneIdParam) {
      // The zone id is optional. With no zone, the presenter's provider returns null, so a null
      // zone id reaches the presenter unchanged.
      this.zoneIdProvider = InstanceFactory.createNullable(zoneIdParam);
      // Presenter draws on twelve providers, all from the root except the zone id. The root
      // assigns the stage-containers navigator in initialize2, which finishes during root
      // construction, before any child builder can be requested.
      this.provideStageContainersPresenter$app_releaseProvider = DoubleCheck.provider(StageContainersModule_ProvideStageContainersPresenter$app_releaseFactory.create(stageContainersModuleParam, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.provideContainerInteractor$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeJsonHandlerProvider, procurementListComponentImpl.provideStageContainersNavigator$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideBagTemperatureSelectionEnabled$app_releaseProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, zoneIdProvider, procurementListComponentImpl.provideHasExpectedContainers$app_releaseProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
    }

    @Override
    public void inject(StageContainersFragment stageContainersFragment) {
      injectStageContainersFragment(stageContainersFragment);
    }

    /**
     * Only the memoized presenter is injected; this fragment takes no image fetcher.
     */
    private StageContainersFragment injectStageContainersFragment(StageContainersFragment instance) {
      StageContainersFragment_MembersInjector.injectPresenter(instance, provideStageContainersPresenter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for stage-containers children. Its only input is optional and carries no null check.
   */
  private static final class StageContainersComponentBuilder implements StageContainersComponent.Builder {

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private String zoneId;

    private StageContainersComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
    }

    @Override
    public StageContainersComponentBuilder zoneId(String zoneId) {
      // Null is accepted as-is; no check is made.
      this.zoneId = zoneId;
      return this;
    }

    @Override
    public StageContainersComponent build() {
      // No requirement checks, so build always succeeds, with a null zone id when the setter was
      // never called or was given null.
      return new StageContainersComponentImpl(procurementListComponentImpl, new StageContainersModule(), zoneId);
    }
  }

  /**
   * Child of the root covering six container screens: count, print labels, merged print labels,
   * seal, verify and invoice handoff. Each screen has its own memoized navigator and presenter,
   * and every presenter except merged print labels is tied to one order procurement-list id. The
   * order id is stored and returned by exposeOrderId but reaches no presenter.
   */
  private static final class SlamContainersComponentImpl implements SlamContainersComponent {

    private Provider<InvoiceHandoffNavigator> provideInvoiceHandoffNavigator$app_releaseProvider;

    /**
     * Provider around the order's procurement-list id. It is assigned once and read by the count,
     * print labels, seal, verify and invoice handoff presenters.
     */
    private Provider<ProcurementListIdentity> orderProcurementListIdProvider;

    private Provider<InvoiceHandoffPresenter> invoiceHandoffPresenter$app_releaseProvider;

    private Provider<MergedPrintLabelsNavigator> provideMergedPrintLabelsNavigator$app_releaseProvider;

    private Provider<CountContainersNavigator> provideCountContainersNavigator$app_releaseProvider;

    private Provider<CountContainersPresenter> provideCountContainersPresenter$app_releaseProvider;

    private Provider<MergedPrintLabelsPresenter> provideMergedPrintLabelsPresenter$app_releaseProvider;

    private Provider<PrintLabelsNavigator> providePrintLabelsNavigator$app_releaseProvider;

    private Provider<PrintLabelsPresenter> providePrintLabelsPresenter$app_releaseProvider;

    private Provider<SealContainersNavigator> provideSealContainersNavigator$app_releaseProvider;

    private Provider<SealContainersPresenter> provideSealContainersPresenter$app_releaseProvider;

    private Provider<VerifyContainersNavigator> provideVerifyContainersNavigator$app_releaseProvider;

    private Provider<VerifyContainersPresenter> provideVerifyContainersPresenter$app_releaseProvider;

    private final SlamContainersComponentImpl slamContainersComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    /**
     * Raw id kept beside its provider, so exposeOrderProcurementListId can return it without going
     * through a provider.
     */
    private final ProcurementListIdentity orderProcurementListId;

    /**
     * Order id kept only for exposeOrderId; initialize receives it but passes it to no factory.
     */
    private final String orderId;

    /**
     * The parent and both ids are stored before initialize, which dereferences the parent's
     * provider fields.
     */
    private SlamContainersComponentImpl(ProcurementListComponentImpl procurementListComponentImpl, SlamContainersModule slamContainersModule, SlamContainersNavigationModule slamContainersNavigationModule, ProcurementListIdentity orderProcurementListIdParam, String orderIdParam) {
        this.procurementListComponentImpl = procurementListComponentImpl;
        this.orderProcurementListId = orderProcurementListIdParam;
        this.orderId = orderIdParam;
        initialize(slamContainersModule, slamContainersNavigationModule, orderProcurementListIdParam, orderIdParam);
    }

    private void initialize(final SlamContainersModule slamContainersModule, final SlamContainersNavigationModule slamContainersNavigationModule, final ProcurementListIdentity orderProcurementListIdParam, final String orderIdParam) {
        // Count navigator built from the root's navigation stack, staging page provider, staging
        // navigation action and bag-labeling-disabled flag. It is assigned before the count
        // presenter captures it.
        this.provideCountContainersNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideCountContainersNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider, procurementListComponentImpl.provideBagLabelingDisabled$app_releaseProvider));
        // Wrapped once here and read by five of the presenters below.
        this.orderProcurementListIdProvider = InstanceFactory.create(orderProcurementListIdParam);
        // Count presenter inputs: holder, session config, the count navigator and the order id.
        this.provideCountContainersPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvideCountContainersPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideCountContainersNavigator$app_releaseProvider, orderProcurementListIdProvider));
        // Print labels navigator needs only the navigation stack and the staging page provider.
        this.providePrintLabelsNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvidePrintLabelsNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider));
        // Print labels presenter also reads the root's scan-to-bag and label-printing-instructions
        // flags.
        this.providePrintLabelsPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvidePrintLabelsPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, providePrintLabelsNavigator$app_releaseProvider, orderProcurementListIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideLabelPrintingInstructionsEnabled$app_releaseProvider));
        // Merged print labels navigator depends only on the staging navigation action and receives
        // the navigation stack only through that action, if at all.
        this.provideMergedPrintLabelsNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideMergedPrintLabelsNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider));
        // Merged print labels presenter gets holder, session config and its navigator. It is the
        // one presenter here without the order id.
        this.provideMergedPrintLabelsPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvideMergedPrintLabelsPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideMergedPrintLabelsNavigator$app_releaseProvider));
        // Seal navigator takes six inputs, the most of the six navigators: stack, staging page
        // provider, staging action, scan-to-bag flag, verify-bag-screen flag and back action.
        this.provideSealContainersNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideSealContainersNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideVerifyBagScreenEnabled$app_releaseProvider, procurementListComponentImpl.provideBackNavigationAction$app_releaseProvider));
        // Seal presenter adds five root flags to the usual holder, session config, navigator and
        // order id: scan-to-bag, count-bags, bag temperature selection, invoice QR-code generation
        // and digital invoice.
        this.provideSealContainersPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvideSealContainersPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideSealContainersNavigator$app_releaseProvider, orderProcurementListIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeCountBagsEnabledProvider, procurementListComponentImpl.provideBagTemperatureSelectionEnabled$app_releaseProvider, procurementListComponentImpl.provideHasInvoiceQRCodeGeneration$app_releaseProvider, procurementListComponentImpl.provideDigitalInvoiceEnabled$app_releaseProvider));
        // Verify navigator built from stack, staging page provider and staging action.
        this.provideVerifyContainersNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideVerifyContainersNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider));
        // Verify presenter also gets the debug-scanner and scanner-method overrides and the
        // accessory-scanner-supported flag. None of the other five presenters here take them.
        this.provideVerifyContainersPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_ProvideVerifyContainersPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideVerifyContainersNavigator$app_releaseProvider, orderProcurementListIdProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
        // Invoice handoff navigator adds the back navigation action to the stack, staging page
        // provider and staging action.
        this.provideInvoiceHandoffNavigator$app_releaseProvider = DoubleCheck.provider(SlamContainersNavigationModule_ProvideInvoiceHandoffNavigator$app_releaseFactory.create(slamContainersNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideStagingPageProvider$app_releaseProvider, procurementListComponentImpl.provideStagingNavigationAction$app_releaseProvider, procurementListComponentImpl.provideBackNavigationAction$app_releaseProvider));
        // Invoice handoff presenter reads the allow-print-invoice-for-last-list-only flag. The
        // root assigns that flag as the last step of initialize2, which has finished before any
        // child can be built.
        this.invoiceHandoffPresenter$app_releaseProvider = DoubleCheck.provider(SlamContainersModule_InvoiceHandoffPresenter$app_releaseFactory.create(slamContainersModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, provideInvoiceHandoffNavigator$app_releaseProvider, orderProcurementListIdProvider, procurementListComponentImpl.provideAllowPrintInvoiceForLastProcurementListOnly$app_releaseProvider));
    }

    /**
     * Each public inject overload is chosen by the argument's static type. A fragment must be
     * passed as its own class for the matching presenter to be written.
     */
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

    /**
     * Returns the raw id given to the builder; it is never null because the builder setter rejects
     * null.
     */
    @Override
    public ProcurementListIdentity exposeOrderProcurementListId() {
        return this.orderProcurementListId;
    }

    /**
     * Returns the stored order id, non-null for the same reason.
     */
    @Override
    public String exposeOrderId() {
        return this.orderId;
    }

    /**
     * Each helper below writes one memoized presenter into its fragment and returns it. Injecting
     * the same fragment twice simply sets the same presenter again.
     */
    private CountContainersFragment injectCountContainersFragment(CountContainersFragment countContainersFragment) {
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
   * Builder for slam children. Both ids are required, and both setters reject null.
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
        // NullPointerException on null, so build() only has to catch an id that was never set.
        this.orderProcurementListId = Preconditions.checkNotNull(orderProcurementListId);
        return this;
    }

    @Override
    public SlamContainersComponentBuilder orderId(String orderId) {
        // Same immediate null rejection for the order id.
        this.orderId = Preconditions.checkNotNull(orderId);
        return this;
    }

    @Override
    public SlamContainersComponent build() {
        // A missing list id is reported before a missing order id, so when both are unset the
        // error names ProcurementListIdentity.
        Preconditions.checkBuilderRequirement(this.orderProcurementListId, ProcurementListIdentity.class);
        Preconditions.checkBuilderRequirement(this.orderId, String.class);
        // New SlamContainersModule and SlamContainersNavigationModule for every build, so two slam
        // components never share navigators or presenters.
        return new SlamContainersComponentImpl(this.procurementListComponentImpl, new SlamContainersModule(), new SlamContainersNavigationModule(), this.orderProcurementListId, this.orderId);
    }
  }

  /**
   * Root component for one ProcurementListActivity and one aggregate procurement-list id. It owns
   * the shared providers, and its child components read its fields directly. Construction runs
   * initialize and then initialize2; between them they assign every provider field before this
   * object is returned, so no child or injection can see a null field.
   */
  private static final class ProcurementListComponentImpl implements ProcurementListComponent {

    /**
     * Wraps the activity from the builder. The workflow stack, contract, the item-details and slam
     * component providers, the home and order-list actions and the FragmentActivity provider all
     * derive from it, so one root serves exactly one activity instance.
     */
    private Provider<ProcurementListActivity> activityProvider;

    /**
     * Provider around the aggregate list id. The holder, container interactor, procurement-list
     * interactable and every item interactor read it.
     */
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

    private Provider<SharedMutable<Boolean>> exposeOverrideCoachingEnabledProvider;

    private Provider<SharedMutable<Boolean>> exposeOverrideDebugScannerEnabledProvider;

    private Provider<SharedMutable<ScannerMethod>> exposeOverrideScannerMethodProvider;

    private Provider<FragmentActivity> provideFragmentActivity$app_releaseProvider;

    /**
     * The single workflow navigation stack for this root. Most navigators in this file and in its
     * children are built on it, so they all act on the stack that is also injected into the
     * activity.
     */
    private Provider<ProcurementWorkflowNavigationStack> provideFragmentWorkflowNavigationStack$app_releaseProvider;

    private Provider<BackNavigationAction> provideBackNavigationAction$app_releaseProvider;

    private Provider<HomeNavigationAction> provideHomeNavigationAction$app_releaseProvider;

    private Provider<OrderListNavigationAction> provideOrderListNavigationAction$app_releaseProvider;

    private Provider<ProcurementListNextNavigationAction> provideProcurementListNextNavigationAction$app_releaseProvider;

    private Provider<PhoneNumberNavigationAction> providePhoneNumberNavigationAction$app_releaseProvider;

    private Provider<ItemService> provideItemService$app_releaseProvider;

    private Provider<DirectedBagSlotPageProvider<FragmentNavigationPage<Object>>> provideDirectedBagSlotPageProvider$app_releaseProvider;

    private Provider<DirectedBagSlotNavigationAction> provideDirectedBagSlotNavigationAction$app_releaseProvider;

    /**
     * Delegating provider with no memoization: each get() asks the store component again. The
     * public method exposeSessionConfigProvider() has the same name but reads the store directly,
     * not through this field.
     */
    private Provider<SessionConfigProvider> exposeSessionConfigProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideBagLabelingDisabled$app_releaseProvider;

    private Provider<DirectedBagSlotPresenter> provideDirectedBagSlotPresenter$app_releaseProvider;

    private Provider<PickItemsHostPresenter> providePickItemsHostPresenter$app_releaseProvider;

    private Provider<SalvageItemsNavigator> provideSalvageItemsNavigator$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideScanToBagEnabled$app_releaseProvider;

    /**
     * Memoized shared boolean created by ProcurementListModule. The host presenter, each
     * pickItemsPresenter() result and exposeOverrideUnassignedState all receive this one object,
     * so a value set through one is seen by the others.
     */
    private Provider<SharedMutable<Boolean>> provideOverrideUnassignedState$app_releaseProvider;

    private Provider<ManageContainersNavigator> provideManageContainersNavigator$app_releaseProvider;

    private Provider<ScanToPauseOrderNavigator> provideScanToPauseOrderNavigator$app_releaseProvider;

    private Provider<StageContainersNavigator> provideStageContainersNavigator$app_releaseProvider;

    private Provider<ContainerService> provideContainerService$app_releaseProvider;

    private Provider<ContainerInteractable> provideContainerInteractor$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasAddedContainers$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasExpectedContainers$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasStoredContainers$app_releaseProvider;

    private Provider<ScanContainerNavigator> provideScanContainerNavigator$app_releaseProvider;

    private Provider<ManageContainersPresenter> provideManageContainersPresenter$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsStagingEnabled$app_releaseProvider;

    private Provider<ReplacementRecommendationService> provideReplacementRecommendationService$app_releaseProvider;

    private Provider<StagingNavigationAction> provideStagingNavigationAction$app_releaseProvider;

    private Provider<StagingFragmentPageProvider> provideStagingPageProvider$app_releaseProvider;

    /**
     * Memoized page list created with no inputs. It is passed only to the workflow stack factory,
     * which is built on it.
     */
    private Provider<SharedMutable<List<FragmentNavigationPage<Object>>>> provideNavigationStackPages$app_releaseProvider;

    private Provider<StagingInformationPresenter> provideStagingInformationPresenter$app_releaseProvider;

    private Provider<CheckItemPricingNavigator> provideCheckItemPricingNavigator$app_releaseProvider;

    private Provider<CheckItemPricingPresenter> provideCheckItemPricingPresenter$app_releaseProvider;

    private Provider<AbandonedTaskNavigator> provideAbandonedTaskNavigator$app_releaseProvider;

    private Provider<ContainerListPresenter> provideContainerListPresenter$app_releaseProvider;

    private Provider<AbandonedTaskPresenter> provideAbandonedTaskPresenter$app_releaseProvider;

    private Provider<RecoveredOrderInstructionNavigator> provideRecoveredOrderInstructionNavigator$app_releaseProvider;

    private Provider<SubstitutionPreferenceService> provideSubstitutionPreferenceService$app_releaseProvider;

    private Provider<SubstitutionPreferenceInteractable> provideSubstitutionPreferenceInteractor$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasCaptureInvoiceEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideAllowPrintInvoiceForLastProcurementListOnly$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasInvoiceQRCodeGeneration$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideDigitalInvoiceEnabled$app_releaseProvider;

    private Provider<ScanToPauseOrderPresenter> provideScanToPauseOrderPresenter$app_releaseProvider;

    private Provider<StartPauseOrderNavigator> provideStartPauseOrderNavigator$app_releaseProvider;

    private Provider<StartPauseOrderPresenter> provideStartPauseOrderPresenter$app_releaseProvider;

    private Provider<DirectMatcher> provideDirectMatcher$app_releaseProvider;

    private Provider<ScanToResumeOrderPresenter> provideScanToResumeOrderPresenter$app_releaseProvider;

    private Provider<StartResumeOrderNavigator> provideStartResumeOrderNavigator$app_releaseProvider;

    private Provider<StartResumeOrderPresenter> provideStartResumeOrderPresenter$app_releaseProvider;

    private Provider<ScanCodeMatcher> provideScanCodeMatcher$app_releaseProvider;

    private Provider<FinishPauseOrderNavigator> provideFinishPauseOrderNavigator$app_releaseProvider;

    private Provider<FinishPauseOrderPresenter> provideFinishPauseOrderPresenter$app_releaseProvider;

    /**
     * Provider of an ItemDetailsComponentProvider derived from the activity. It is passed to the
     * procurement-list page provider and to every item-level page provider.
     */
    private Provider<ItemDetailsComponentProvider> provideItemDetailsComponentProvider$app_releaseProvider;

    /**
     * Slam counterpart, derived from the activity and passed only to the staging page provider.
     */
    private Provider<SlamContainersComponentProvider> provideSlamContainersComponentProvider$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasVariableWeightBulkOrEachFulfillments$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsFullyShorted$app_releaseProvider;

    private Provider<ObservableSharedMutable<List<TaskItem>>> provideRemainingItems$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsRepick$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsRepickPickupTask$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsRepickDeliveryTask$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> exposeShowBulkWeightInstructionsProvider;

    private Provider<TaskSummaryNavigator> provideOrderCompleteNavigator$app_releaseProvider;

    private Provider<ProcurementListNavigator> provideProcurementListNavigator$app_releaseProvider;

    private Provider<PointOfSaleNavigator> providePointOfSaleNavigator$app_releaseProvider;

    private Provider<PointOfSalePresenter> providePointOfSalePresenter$app_releaseProvider;

    private Provider<PickPlanDataService> exposePickPlanDataServiceProvider;

    /**
     * Central state holder, built from the aggregate id and the store's TaskAggregateProvider. It
     * is memoized, so every presenter in this component tree receives the same holder; almost
     * every presenter factory in the file takes it.
     */
    private Provider<TaskAggregateHolder> provideTaskAggregateHolder$app_releaseProvider;

    private Provider<PickItemsNavigator> providePickItemsNavigator$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideIsSalvaging$app_releaseProvider;

    private Provider<LocalItemManager> provideLocalItemManager$app_releaseProvider;

    private Provider<SalvageOrderInteractable> provideSalvageOrderInteractor$app_releaseProvider;

    private Provider<TaskAggregateStore> exposeTaskAggregateStoreProvider;

    private Provider<ProcurementListRemoteService> exposeProcurementListRemoteServiceProvider;

    private Provider<ProcurementListInteractable> provideProcurementListInteractable$app_releaseProvider;

    private Provider<ProcurementListMenuNavigator> provideProcurementListMenuNavigator$app_releaseProvider;

    private Provider<CoachingNavigator> provideCoachingNavigator$app_releaseProvider;

    private Provider<NavigationListener> provideCoachingNavigatorListener$app_releaseProvider;

    private Provider<SharedMutable<ShopperAvailability>> exposeShopperAvailabilityProvider;

    private Provider<SessionManager<Activity>> exposeSessionManagerProvider;

    private Provider<CoachingInteractable.TaskAggregate> provideTaskAggregateCoachingInteractor$app_releaseProvider;

    private Provider<ShopperAvailabilityInteractable> exposeShopperAvailabilityInteractorProvider;

    private Provider<ReplacementInstructionsNavigator> provideReplacementInstructionsNavigator$app_releaseProvider;

    private Provider<ReplacementInstructionsPresenter> provideReplacementInstructionsPresenter$app_releaseProvider;

    private Provider<AwaitingResponseNavigator> provideAwaitingResponseNavigator$app_releaseProvider;

    private Provider<AwaitingResponsePresenter> provideAwaitingResponsePresenter$app_releaseProvider;

    private Provider<ProcurementListComponentContract> provideProcurementListContract$app_releaseProvider;

    private Provider<InvoiceNavigator> provideInvoiceNavigator$app_releaseProvider;

    private Provider<InvoicePresenter> provideInvoicePresenter$app_releaseProvider;

    private Provider<ReplacementRecommendationInteractable> provideReplacementRecommendationInteractor$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideRepickPickupMutableBagsDisabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideRepickDeliveryMutableBagsDisabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Shopper>> exposeShopperProvider;

    private Provider<ProcurementListFragmentPageProvider> provideProcurementListPageProvider$app_releaseProvider;

    /**
     * Memoized observable pair of the last task item and the action taken on it. The same object
     * reaches the host presenter, the pick presenters and most item-level presenters, so an action
     * recorded through one is visible wherever it is observed.
     */
    private Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> provideLastItemWithAction$app_releaseProvider;

    private Provider<TaskAggregateProvider> exposeTaskAggregateProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideBagTemperatureSelectionEnabled$app_releaseProvider;

    private Provider<CelebrationService> provideCelebrationService$app_releaseProvider;

    private Provider<ProductService> exposeProductServiceProvider;

    private Provider<CelebrationNavigator> provideCelebrationNavigator$app_releaseProvider;

    private Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> exposePrepackagedItemDataMapProvider;

    private Provider<CelebrationInteractable> provideCelebrationInteractor$app_releaseProvider;

    private Provider<PushNotificationCenter> exposePushNotificationCenterProvider;

    private Provider<CelebrationPresenter> provideCelebrationPresenter$app_releaseProvider;

    private Provider<ProcurementListPresenter> provideProcurementListPresenter$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposeShopperFeedbackProvider;

    private Provider<ReadOnlySharedMutable<ScanToBagMode>> exposeScanToBagModeProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasUnpickedItems$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasReplacements$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasUnconfirmedReplacements$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasRejectedReplacements$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideLabelPrintingInstructionsEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideHasUnmeasuredItems$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> itemNotFoundReasonEnabledProvider;

    private Provider<ReturnOrderPresenter> provideReturnOrderPresenter$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> exposePackFullQuantityShortcutEnabledProvider;

    private Provider<SalvageItemsPresenter> provideSalvageItemsPresenter$app_releaseProvider;

    private Provider<SalvageContainersPresenter> provideSalvageContainersPresenter$app_releaseProvider;

    private Provider<SalvageInstructionsPresenter> provideSalvageInstructionsPresenter$app_releaseProvider;

    /**
     * Self-reference passed to every child builder, giving children direct access to this root's
     * provider fields.
     */
    private final ProcurementListComponentImpl procurementListComponentImpl = this;

    /**
     * Store-level component that supplies long-lived services. The delegating providers below and
     * the direct lookups made during injection all go through it.
     */
    private final StoreComponent storeComponent;

    /**
     * Kept as a field because pickItemsPresenter() calls the module directly on every injection
     * instead of through a memoized provider.
     */
    private final PickItemsModule pickItemsModule;

    /**
     * Kept for the same reason, for procurementListMenuPresenter().
     */
    private final ProcurementListModule procurementListModule;

    private Provider<ReadOnlySharedMutable<Boolean>> provideZoneIdEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideTemperatureComplianceEnabled$app_releaseProvider;

    private Provider<ReadOnlySharedMutable<Boolean>> provideVerifyBagScreenEnabled$app_releaseProvider;

    private Provider<TaskSummaryPresenter> provideTaskSummaryPresenter$app_releaseProvider;

    /**
     * Stores the store component and the two modules that the unmemoized presenter methods read,
     * then connects providers in two passes. Until both passes finish, provider fields may still
     * be null.
     */
    private ProcurementListComponentImpl(ProcurementListModule procurementListModuleParam,
        ReplacementRecommendationModule replacementRecommendationModuleParam,
        SubstitutionPreferenceModule substitutionPreferenceModuleParam,
        ProcurementListNavigationModule procurementListNavigationModuleParam,
        StagingNavigationModule stagingNavigationModuleParam,
        ContainerServiceModule containerServiceModuleParam, PickItemsModule pickItemsModuleParam,
        InterruptModule interruptModuleParam, CelebrationModule celebrationModuleParam,
        StoreComponent storeComponentParam, ProcurementListIdentity identityParam,
        ProcurementListActivity procurementListActivityParam) {
      this.storeComponent = storeComponentParam;
      this.pickItemsModule = pickItemsModuleParam;
      this.procurementListModule = procurementListModuleParam;
      // First pass: holder, navigation stack, page providers, most flags, and the pick,
      // abandoned-task and pause and resume presenters.
      initialize(procurementListModuleParam, replacementRecommendationModuleParam, substitutionPreferenceModuleParam, procurementListNavigationModuleParam, stagingNavigationModuleParam, containerServiceModuleParam, pickItemsModuleParam, interruptModuleParam, celebrationModuleParam, storeComponentParam, identityParam, procurementListActivityParam);
      // Must run after initialize. It reads fields the first pass assigned, such as the navigation
      // stack, home action, page provider, next-navigation action and scan container navigator,
      // and would hand null fields to its factories if run first.
      initialize2(procurementListModuleParam, replacementRecommendationModuleParam, substitutionPreferenceModuleParam, procurementListNavigationModuleParam, stagingNavigationModuleParam, containerServiceModuleParam, pickItemsModuleParam, interruptModuleParam, celebrationModuleParam, storeComponentParam, identityParam, procurementListActivityParam);
    }

    /**
     * Unlike most presenters here, this one is not memoized: each call asks the module for a new
     * PickItemsPresenter, resolving every dependency immediately. Session config, image fetcher
     * and shopper availability come straight from the store and must be non-null. The remaining
     * arguments come from memoized providers, so they are shared even though the presenter is not.
     */
    private PickItemsPresenter pickItemsPresenter() {
      return PickItemsModule_ProvidePickItemsPresenter$app_releaseFactory.providePickItemsPresenter$app_release(pickItemsModule, provideTaskAggregateHolder$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider()), provideOverrideUnassignedState$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(storeComponent.exposeImageFetcher()), Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperAvailability()), providePickItemsNavigator$app_releaseProvider.get(), provideScanToBagEnabled$app_releaseProvider.get(), provideTemperatureComplianceEnabled$app_releaseProvider.get(), provideRemainingItems$app_releaseProvider.get());
    }

    /**
     * Also built on every call: each menu fragment injection yields a new presenter. Session
     * config, both task-assignment interactors and shopper availability are read directly from the
     * store. The holder and menu navigator come from memoized providers assigned in the two
     * initialize passes.
     */
    private ProcurementListMenuPresenter procurementListMenuPresenter() {
      return ProcurementListModule_ProvideProcurementListMenuPresenter$app_releaseFactory.provideProcurementListMenuPresenter$app_release(procurementListModule, provideTaskAggregateHolder$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider()), Preconditions.checkNotNullFromComponent(storeComponent.exposeAutomaticTaskAssignmentInteractor()), Preconditions.checkNotNullFromComponent(storeComponent.exposeManualTaskAssignmentInteractor()), Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperAvailability()), provideProcurementListMenuNavigator$app_releaseProvider.get());
    }

    // Wires up every provider of the component, in dependency order.
    private void initialize(ProcurementListModule procurementListModule,
        ReplacementRecommendationModule replacementRecommendationModule,
        SubstitutionPreferenceModule substitutionPreferenceModule,
        ProcurementListNavigationModule procurementListNavigationModule,
        StagingNavigationModule stagingNavigationModule, ContainerServiceModule containerServiceModule,
        PickItemsModule pickItemsModule, InterruptModule interruptModule,
        CelebrationModule celebrationModule, StoreComponent storeComponent,
        ProcurementListIdentity aggregateProcurementListId, ProcurementListActivity activity) {
      // Wrapped first, because the holder factory two lines down captures it.
      aggregateProcurementListIdProvider = InstanceFactory.create(aggregateProcurementListId);
      // Delegating provider; each get() re-reads the store's TaskAggregateProvider.
      exposeTaskAggregateProvider = new ExposeTaskAggregateProviderProvider(storeComponent);
      // Memoized for the life of this root. The first get() runs the module factory with the list
      // id and the store's provider, and every later get() returns that same holder.
      provideTaskAggregateHolder$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideTaskAggregateHolder$app_releaseFactory.create(procurementListModule,
          aggregateProcurementListIdProvider, exposeTaskAggregateProvider));
      // Session config is fetched from the store on every get(). Most presenter factories below
      // take this provider.
      exposeSessionConfigProvider = new ExposeSessionConfigProviderProvider(storeComponent);
      exposePushNotificationCenterProvider = new ExposePushNotificationCenterProvider(storeComponent);
      exposeShopperAvailabilityInteractorProvider = new ExposeShopperAvailabilityInteractorProvider(storeComponent);
      exposeShopperProvider = new ExposeShopperProvider(storeComponent);
      // Activity wrapper; the builder guarantees it is non-null.
      activityProvider = InstanceFactory.create(activity);
      // Page list created before the stack factory captures it.
      provideNavigationStackPages$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideNavigationStackPages$app_releaseFactory.create(procurementListNavigationModule));
      // Stack built from the activity and the page list. Every navigator and navigation action
      // below that takes the stack must come after this line.
      provideFragmentWorkflowNavigationStack$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideFragmentWorkflowNavigationStack$app_releaseFactory.create(procurementListNavigationModule,
          activityProvider, provideNavigationStackPages$app_releaseProvider));
      // Contract derived from the activity. The procurement-list, staging and directed-bag-slot
      // page providers all take it.
      provideProcurementListContract$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideProcurementListContract$app_releaseFactory.create(procurementListModule,
          activityProvider));
      // Item-details component provider, also from the activity; it must exist before the page
      // provider captures it on the next line.
      provideItemDetailsComponentProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideItemDetailsComponentProvider$app_releaseFactory.create(procurementListModule,
          activityProvider));
      // Page provider for procurement-list screens, combining the contract with the item-details
      // component provider.
      provideProcurementListPageProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideProcurementListPageProvider$app_releaseFactory.create(procurementListNavigationModule,
          provideProcurementListContract$app_releaseProvider, provideItemDetailsComponentProvider$app_releaseProvider));
      // Home action needs only the activity. The menu, finish-pause, celebration and several other
      // navigators reuse this one instance.
      provideHomeNavigationAction$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHomeNavigationAction$app_releaseFactory.create(procurementListNavigationModule,
          activityProvider));
      // Back action bound to the shared stack. It is later passed to the pricing, seal and invoice
      // handoff navigators.
      provideBackNavigationAction$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideBackNavigationAction$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider));
      // Navigator for the activity's presenter, built from stack, page provider, home action and
      // back action, all assigned above.
      provideProcurementListNavigator$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideProcurementListNavigator$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider,
          provideHomeNavigationAction$app_releaseProvider, provideBackNavigationAction$app_releaseProvider));
      // Coaching data provider from the store. It is used by the activity presenter, the coaching
      // interactor and the host presenter.
      exposeCoachingDataProvider = new ExposeCoachingDataProviderProvider(storeComponent);
      // Presenter injected into ProcurementListActivity. Its inputs are holder, session config,
      // push notification center, shopper availability interactor, shopper, the navigator above
      // and coaching data.
      provideProcurementListPresenter$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideProcurementListPresenter$app_releaseFactory.create(procurementListModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider,
          exposePushNotificationCenterProvider, exposeShopperAvailabilityInteractorProvider,
          exposeShopperProvider, provideProcurementListNavigator$app_releaseProvider, exposeCoachingDataProvider));
      // Slam component provider derived from the activity. It must exist before the staging page
      // provider captures it.
      provideSlamContainersComponentProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideSlamContainersComponentProvider$app_releaseFactory.create(procurementListModule,
          activityProvider));
      // Staging page provider joining the contract with the slam component provider. Slam
      // navigators, root navigators and item-level navigators read it.
      provideStagingPageProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideStagingPageProvider$app_releaseFactory.create(procurementListNavigationModule,
          provideProcurementListContract$app_releaseProvider, provideSlamContainersComponentProvider$app_releaseProvider));
      // Abandoned-task navigator built from stack and procurement-list page provider.
      provideAbandonedTaskNavigator$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideAbandonedTaskNavigator$app_releaseFactory.create(pickItemsModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider));
      // Store's scan-to-bag mode, re-read on every get().
      exposeScanToBagModeProvider = new ExposeScanToBagModeProvider(storeComponent);
      // Scan-to-bag flag derived from the holder and the store mode. Being memoized, its single
      // object is shared by many presenters and by the later flags that depend on it.
      provideScanToBagEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideScanToBagEnabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeScanToBagModeProvider));
      // Temperature compliance flag derived from session config only.
      provideTemperatureComplianceEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideTemperatureComplianceEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      // Bag-temperature-selection flag depends on the holder and on both flags above, so they must
      // be assigned first. The chain runs: store mode, then scan-to-bag flag, then this flag.
      provideBagTemperatureSelectionEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideBagTemperatureSelectionEnabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, provideScanToBagEnabled$app_releaseProvider,
          provideTemperatureComplianceEnabled$app_releaseProvider));
      // Container list presenter for abandoned tasks, built from session config, holder, the
      // abandoned navigator and the bag-temperature flag.
      provideContainerListPresenter$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideContainerListPresenter$app_releaseFactory.create(pickItemsModule,
          exposeSessionConfigProvider, provideTaskAggregateHolder$app_releaseProvider,
          provideAbandonedTaskNavigator$app_releaseProvider, provideBagTemperatureSelectionEnabled$app_releaseProvider));
      // Abandoned-task presenter. It reads the same memoized navigator as the container list
      // presenter, so both act on one navigator object.
      provideAbandonedTaskPresenter$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideAbandonedTaskPresenter$app_releaseFactory.create(pickItemsModule,
          exposeSessionConfigProvider, provideTaskAggregateHolder$app_releaseProvider,
          provideAbandonedTaskNavigator$app_releaseProvider));
      // Both task-assignment interactors are delegated to the store on every get(). The menu
      // presenter bypasses these fields and reads the store directly.
      exposeAutomaticTaskAssignmentInteractorProvider = new ExposeAutomaticTaskAssignmentInteractorProvider(storeComponent);
      exposeManualTaskAssignmentInteractorProvider = new ExposeManualTaskAssignmentInteractorProvider(storeComponent);
      // Network client delegate. The substitution, container, item, celebration, replacement
      // recommendation, item location and recommendation feedback services are all built on it.
      exposeNetworkClientProvider = new ExposeNetworkClientProvider(storeComponent);
      // Substitution preference service on the network client, memoized.
      provideSubstitutionPreferenceService$app_releaseProvider = DoubleCheck.provider(SubstitutionPreferenceModule_ProvideSubstitutionPreferenceService$app_releaseFactory.create(substitutionPreferenceModule,
          exposeNetworkClientProvider));
      // Interactor over that service and session config. The host presenter, the procurement-list
      // interactable, item presenters and replacement screens all share it.
      provideSubstitutionPreferenceInteractor$app_releaseProvider = DoubleCheck.provider(SubstitutionPreferenceModule_ProvideSubstitutionPreferenceInteractor$app_releaseFactory.create(substitutionPreferenceModule,
          provideSubstitutionPreferenceService$app_releaseProvider, exposeSessionConfigProvider));
      // Container service on the network client.
      provideContainerService$app_releaseProvider = DoubleCheck.provider(ContainerServiceModule_ProvideContainerService$app_releaseFactory.create(containerServiceModule,
          exposeNetworkClientProvider));
      // Store-level task aggregate store; the container interactor, local item manager and salvage
      // order interactor read it.
      exposeTaskAggregateStoreProvider = new ExposeTaskAggregateStoreProvider(storeComponent);
      // Local container provider from the store; only the container interactor takes it.
      exposeLocalContainerProvider = new ExposeLocalContainerProviderProvider(storeComponent);
      // Container interactor combining service, aggregate store, list id and local container
      // provider. Being memoized, it is the one object behind staging, pausing, resuming, manage
      // containers and undirected scan-to-bag.
      provideContainerInteractor$app_releaseProvider = DoubleCheck.provider(ContainerServiceModule_ProvideContainerInteractor$app_releaseFactory.create(containerServiceModule,
          provideContainerService$app_releaseProvider, exposeTaskAggregateStoreProvider,
          aggregateProcurementListIdProvider, exposeLocalContainerProvider));
      // Product service delegate; the host presenter, item presenters and item-not-found flows use
      // it.
      exposeProductServiceProvider = new ExposeProductServiceProvider(storeComponent);
      // Override-unassigned shared boolean, created by the module with no inputs.
      provideOverrideUnassignedState$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideOverrideUnassignedState$app_releaseFactory.create(procurementListModule));
      exposeShopperAvailabilityProvider = new ExposeShopperAvailabilityProvider(storeComponent);
      // Count-bags flag from the store, read by the staging navigation action and the seal
      // presenter.
      exposeCountBagsEnabledProvider = new ExposeCountBagsEnabledProvider(storeComponent);
      // Repick-delivery mutable-bags flag from holder and session config; the pickup variant on
      // the next statement has the same inputs.
      provideRepickDeliveryMutableBagsDisabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideRepickDeliveryMutableBagsDisabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider));
      provideRepickPickupMutableBagsDisabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideRepickPickupMutableBagsDisabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider));
      // Expected-containers flag depends on the holder and on the scan-to-bag flag, which must
      // already be assigned.
      provideHasExpectedContainers$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasExpectedContainers$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, provideScanToBagEnabled$app_releaseProvider));
      // The flags from here to the label-printing flag each derive from the holder or from session
      // config alone. All are inputs to the staging navigation action, so they must be assigned
      // before it.
      provideHasAddedContainers$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasAddedContainers$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsFullyShorted$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsFullyShorted$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsStagingEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsStagingEnabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideZoneIdEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideZoneIdEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideHasInvoiceQRCodeGeneration$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasInvoiceQRCodeGeneration$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideDigitalInvoiceEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideDigitalInvoiceEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideVerifyBagScreenEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideVerifyBagScreenEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideBagLabelingDisabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideBagLabelingDisabled$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider));
      provideLabelPrintingInstructionsEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideLabelPrintingInstructionsEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      // Staging navigation action takes seventeen providers: holder, stack, staging page provider,
      // count-bags flag, both repick mutable-bags flags, expected and added containers, fully
      // shorted, scan-to-bag, staging enabled, zone id enabled, QR-code, digital invoice,
      // verify-bag screen, bag labeling disabled and label printing instructions. Slam navigators
      // and the next-navigation action reuse this one memoized instance.
      provideStagingNavigationAction$app_releaseProvider = DoubleCheck.provider(StagingNavigationModule_ProvideStagingNavigationAction$app_releaseFactory.create(stagingNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideStagingPageProvider$app_releaseProvider, exposeCountBagsEnabledProvider,
          provideRepickDeliveryMutableBagsDisabled$app_releaseProvider,
          provideRepickPickupMutableBagsDisabled$app_releaseProvider,
          provideHasExpectedContainers$app_releaseProvider, provideHasAddedContainers$app_releaseProvider,
          provideIsFullyShorted$app_releaseProvider, provideScanToBagEnabled$app_releaseProvider,
          provideIsStagingEnabled$app_releaseProvider, provideZoneIdEnabled$app_releaseProvider,
          provideHasInvoiceQRCodeGeneration$app_releaseProvider,
          provideDigitalInvoiceEnabled$app_releaseProvider, provideVerifyBagScreenEnabled$app_releaseProvider,
          provideBagLabelingDisabled$app_releaseProvider, provideLabelPrintingInstructionsEnabled$app_releaseProvider));
      // These salvage, repick, item and replacement flags each come from the holder alone, except
      // capture-invoice, which comes from session config. All of them feed the next-navigation
      // action.
      provideIsSalvaging$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsSalvaging$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsRepickPickupTask$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsRepickPickupTask$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsRepickDeliveryTask$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsRepickDeliveryTask$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideIsRepick$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideIsRepick$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasUnpickedItems$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasUnpickedItems$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasStoredContainers$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasStoredContainers$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasReplacements$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasReplacements$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasRejectedReplacements$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasRejectedReplacements$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasVariableWeightBulkOrEachFulfillments$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasVariableWeightBulkOrEachFulfillments$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasUnmeasuredItems$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasUnmeasuredItems$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      provideHasCaptureInvoiceEnabled$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasCaptureInvoiceEnabled$app_releaseFactory.create(procurementListNavigationModule,
          exposeSessionConfigProvider));
      provideHasUnconfirmedReplacements$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideHasUnconfirmedReplacements$app_releaseFactory.create(procurementListNavigationModule,
          provideTaskAggregateHolder$app_releaseProvider));
      // Calibrated-weight-at-pick flag from the store. The next-navigation action, item
      // interactors and item-details navigators also take it.
      calibratedWeightAtPickEnabledProvider = new CalibratedWeightAtPickEnabledProvider(storeComponent);
      // Next-navigation action takes seventeen providers: stack, page provider, staging action,
      // twelve holder-derived flags, capture-invoice and calibrated weight. The pick-items,
      // point-of-sale, invoice, replacement-instructions and check-pricing navigators share it.
      provideProcurementListNextNavigationAction$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideProcurementListNextNavigationAction$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider,
          provideStagingNavigationAction$app_releaseProvider, provideIsSalvaging$app_releaseProvider,
          provideIsRepickPickupTask$app_releaseProvider, provideIsRepickDeliveryTask$app_releaseProvider,
          provideIsRepick$app_releaseProvider, provideHasUnpickedItems$app_releaseProvider,
          provideHasStoredContainers$app_releaseProvider, provideHasReplacements$app_releaseProvider,
          provideHasRejectedReplacements$app_releaseProvider,
          provideHasVariableWeightBulkOrEachFulfillments$app_releaseProvider,
          provideHasUnmeasuredItems$app_releaseProvider, provideHasCaptureInvoiceEnabled$app_releaseProvider,
          provideIsFullyShorted$app_releaseProvider, provideHasUnconfirmedReplacements$app_releaseProvider,
          calibratedWeightAtPickEnabledProvider));
      // Exposes the activity as a FragmentActivity for the phone-number action.
      provideFragmentActivity$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideFragmentActivity$app_releaseFactory.create(procurementListModule,
          activityProvider));
      // Phone action on that activity. The pick-items, awaiting-response and order-complete
      // navigators reuse it.
      providePhoneNumberNavigationAction$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvidePhoneNumberNavigationAction$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentActivity$app_releaseProvider));
      // Pick-items navigator built from the stack, the next-navigation action, the phone and home
      // actions, and both page providers.
      providePickItemsNavigator$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvidePickItemsNavigator$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListNextNavigationAction$app_releaseProvider,
          providePhoneNumberNavigationAction$app_releaseProvider,
          provideHomeNavigationAction$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider,
          provideStagingPageProvider$app_releaseProvider));
      // JSON handler from the store. The scan code matcher, stage containers, ask-for-help
      // confirmation and enter-quantity presenters read it.
      exposeJsonHandlerProvider = new ExposeJsonHandlerProvider(storeComponent);
      // Scan code matcher built from holder, session config and JSON handler. It is memoized and
      // shared with the host presenter and every item interactor.
      provideScanCodeMatcher$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideScanCodeMatcher$app_releaseFactory.create(pickItemsModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider, exposeJsonHandlerProvider));
      // Direct matcher with no inputs. exposeDirectMatcher and item presenters receive this same
      // instance.
      provideDirectMatcher$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideDirectMatcher$app_releaseFactory.create(pickItemsModule));
      // Coaching page provider, service, resource manager and clock all delegate to the store on
      // every get().
      exposeCoachingPageProvider = new ExposeCoachingPageProviderProvider(storeComponent);
      exposeCoachingServiceProvider = new ExposeCoachingServiceProvider(storeComponent);
      exposeCoolinerResourceManagerProvider = new ExposeCoolinerResourceManagerProvider(storeComponent);
      exposeClockProvider = new ExposeClockProvider(storeComponent);
      // Task-aggregate coaching interactor. Item guidance interactors in item components take it
      // as their first input.
      provideTaskAggregateCoachingInteractor$app_releaseProvider = DoubleCheck.provider(ProcurementListModule_ProvideTaskAggregateCoachingInteractor$app_releaseFactory.create(procurementListModule,
          exposeCoachingServiceProvider, exposeCoolinerResourceManagerProvider,
          provideTaskAggregateHolder$app_releaseProvider, exposeCoachingDataProvider, exposeClockProvider,
          exposeSessionConfigProvider));
      exposeOverrideCoachingEnabledProvider = new ExposeOverrideCoachingEnabledProvider(storeComponent);
      // Root coaching navigator. Its listener is built in initialize2 and returned from
      // navigationListeners.
      provideCoachingNavigator$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideCoachingNavigator$app_releaseFactory.create(procurementListNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider, exposeCoachingPageProvider,
          provideTaskAggregateCoachingInteractor$app_releaseProvider, exposeClockProvider,
          exposeOverrideCoachingEnabledProvider));
      // Scanner overrides, bulk weight instructions and accessory information come from the store.
      // Most scanning presenters in this file share these five providers.
      exposeOverrideDebugScannerEnabledProvider = new ExposeOverrideDebugScannerEnabledProvider(storeComponent);
      exposeShowBulkWeightInstructionsProvider = new ExposeShowBulkWeightInstructionsProvider(storeComponent);
      exposeOverrideScannerMethodProvider = new ExposeOverrideScannerMethodProvider(storeComponent);
      exposeAccessoryScannerSupportedProvider = new ExposeAccessoryScannerSupportedProvider(storeComponent);
      exposeCurrentlyPairedAccessoryProvider = new ExposeCurrentlyPairedAccessoryProvider(storeComponent);
      // Last-item-with-action signal, created with no inputs.
      provideLastItemWithAction$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideLastItemWithAction$app_releaseFactory.create(pickItemsModule));
      // Remaining items derived from the holder. The host presenter and every pickItemsPresenter()
      // call share this one object.
      provideRemainingItems$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvideRemainingItems$app_releaseFactory.create(pickItemsModule,
          provideTaskAggregateHolder$app_releaseProvider));
      // Host presenter takes twenty-four providers, mixing store services, root flags, both
      // matchers, the coaching navigator, the last-item signal and the remaining-items list. It is
      // memoized, unlike the inner pick presenter.
      providePickItemsHostPresenter$app_releaseProvider = DoubleCheck.provider(PickItemsModule_ProvidePickItemsHostPresenter$app_releaseFactory.create(pickItemsModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeAutomaticTaskAssignmentInteractorProvider,
          exposeManualTaskAssignmentInteractorProvider, exposeShopperAvailabilityInteractorProvider,
          provideSubstitutionPreferenceInteractor$app_releaseProvider,
          provideContainerInteractor$app_releaseProvider, exposePushNotificationCenterProvider,
          exposeSessionConfigProvider, exposeCoachingDataProvider, exposeProductServiceProvider,
          provideOverrideUnassignedState$app_releaseProvider, exposeShopperAvailabilityProvider,
          providePickItemsNavigator$app_releaseProvider, provideScanCodeMatcher$app_releaseProvider,
          provideDirectMatcher$app_releaseProvider, provideCoachingNavigator$app_releaseProvider,
          provideScanToBagEnabled$app_releaseProvider, exposeOverrideDebugScannerEnabledProvider,
          exposeShowBulkWeightInstructionsProvider, exposeOverrideScannerMethodProvider,
          exposeAccessoryScannerSupportedProvider, exposeCurrentlyPairedAccessoryProvider,
          provideLastItemWithAction$app_releaseProvider, provideRemainingItems$app_releaseProvider));
      // Start-pause navigator built from stack, page provider and home action.
      provideStartPauseOrderNavigator$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideStartPauseOrderNavigator$app_releaseFactory.create(interruptModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider,
          provideHomeNavigationAction$app_releaseProvider));
      // Start-pause presenter built from session config, holder, the automatic assignment
      // interactor and its navigator.
      provideStartPauseOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideStartPauseOrderPresenter$app_releaseFactory.create(interruptModule,
          exposeSessionConfigProvider, provideTaskAggregateHolder$app_releaseProvider,
          exposeAutomaticTaskAssignmentInteractorProvider, provideStartPauseOrderNavigator$app_releaseProvider));
      // Directed-bag-slot page provider from the contract. It must precede the navigation action
      // that captures it.
      provideDirectedBagSlotPageProvider$app_releaseProvider = DoubleCheck.provider(ProcurementListNavigationModule_ProvideDirectedBagSlotPageProvider$app_releaseFactory.create(procurementListNavigationModule,
          provideProcurementListContract$app_releaseProvider));
      // Directed-bag-slot action built from stack and that page provider, feeding the scan
      // container navigator next.
      provideDirectedBagSlotNavigationAction$app_releaseProvider = DoubleCheck.provider(StagingNavigationModule_ProvideDirectedBagSlotNavigationAction$app_releaseFactory.create(stagingNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider, provideDirectedBagSlotPageProvider$app_releaseProvider));
      // Scan container navigator built on the directed-bag-slot action. Scan-to-pause,
      // scan-to-resume, manage containers, stage containers and item-level undirected scan-to-bag
      // all reuse it.
      provideScanContainerNavigator$app_releaseProvider = DoubleCheck.provider(StagingNavigationModule_ProvideScanContainerNavigator$app_releaseFactory.create(stagingNavigationModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider, provideDirectedBagSlotNavigationAction$app_releaseProvider));
      // Scan-to-pause navigator built from stack, page provider, scan container navigator and home
      // action.
      provideScanToPauseOrderNavigator$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideScanToPauseOrderNavigator$app_releaseFactory.create(interruptModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider, provideScanContainerNavigator$app_releaseProvider,
          provideHomeNavigationAction$app_releaseProvider));
      // Scan-to-pause presenter combining the container interactor, automatic assignment,
      // scan-to-bag and bag-temperature flags, and the three scanner inputs.
      provideScanToPauseOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideScanToPauseOrderPresenter$app_releaseFactory.create(interruptModule,
          provideTaskAggregateHolder$app_releaseProvider, provideContainerInteractor$app_releaseProvider,
          exposeAutomaticTaskAssignmentInteractorProvider, exposeSessionConfigProvider,
          provideScanToPauseOrderNavigator$app_releaseProvider,
          provideScanToBagEnabled$app_releaseProvider,
          provideBagTemperatureSelectionEnabled$app_releaseProvider,
          exposeOverrideDebugScannerEnabledProvider, exposeOverrideScannerMethodProvider,
          exposeAccessoryScannerSupportedProvider));
      // Finish-pause navigator needs only the home action.
      provideFinishPauseOrderNavigator$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideFinishPauseOrderNavigator$app_releaseFactory.create(interruptModule,
          provideHomeNavigationAction$app_releaseProvider));
      // Finish-pause presenter built from holder, session config, automatic assignment and its
      // navigator.
      provideFinishPauseOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideFinishPauseOrderPresenter$app_releaseFactory.create(interruptModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider,
          exposeAutomaticTaskAssignmentInteractorProvider, provideFinishPauseOrderNavigator$app_releaseProvider));
      // Start-resume navigator built from stack and page provider.
      provideStartResumeOrderNavigator$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideStartResumeOrderNavigator$app_releaseFactory.create(interruptModule,
          provideFragmentWorkflowNavigationStack$app_releaseProvider,
          provideProcurementListPageProvider$app_releaseProvider));
      // Start-resume presenter built from holder, session config and that navigator.
      provideStartResumeOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideStartResumeOrderPresenter$app_releaseFactory.create(interruptModule,
          provideTaskAggregateHolder$app_releaseProvider, exposeSessionConfigProvider,
          provideStartResumeOrderNavigator$app_releaseProvider));
      // Scan-to-resume presenter. Unlike scan-to-pause it has no resume-specific navigator and
      // uses the shared scan container navigator directly.
      provideScanToResumeOrderPresenter$app_releaseProvider = DoubleCheck.provider(InterruptModule_ProvideScanToResumeOrderPresenter$app_releaseFactory.create(interruptModule,
          provideTaskAggregateHolder$app_releaseProvider, provideContainerInteractor$app_releaseProvider,
          exposeSessionConfigProvider, provideScanContainerNavigator$app_releaseProvider,
          provideScanToBagEnabled$app_releaseProvider,
          provideBagTemperatureSelectionEnabled$app_releaseProvider,
          exposeOverrideDebugScannerEnabledProvider, exposeOverrideScannerMethodProvider,
          exposeAccessoryScannerSupportedProvider));
    }

    /**
     * Second pass, run right after initialize. It covers the menu, manage containers, point of
     * sale, invoice, awaiting response, replacement instructions, salvage, task summary, pricing
     * check, recovered order, stage containers, return order, staging info, directed bag slot and
     * celebration, plus replacement recommendation and several store delegates. Some fields it
     * assigns, such as the allow-print-invoice flag and the prepackaged item data map, are read
     * only by child components.
     */
    private void initialize2(final ProcurementListModule procurementListModuleParam,
        final ReplacementRecommendationModule replacementRecommendationModuleParam,
        final SubstitutionPreferenceModule substitutionPreferenceModuleParam,
        final ProcurementListNavigationModule procurementListNavigationModuleParam,
        final StagingNavigationModule stagingNavigationModuleParam,
        final ContainerServiceModule containerServiceModuleParam,
        final PickItemsModule pickItemsModuleParam,
        final InterruptModule interruptModuleParam, final CelebrationModule celebrationModuleParam,
        final StoreComponent storeComponentParam,
        final ProcurementListIdentity procurementListIdParam,
        final ProcurementListActivity activityParam) {

      // Menu navigator needs only the home action. procurementListMenuPresenter() reads it on
      // every call.
      this.provideProcurementListMenuNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideProcurementListMenuNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideHomeNavigationAction$app_releaseProvider));

      // Manage-containers navigator reuses the scan container navigator from the first pass.
      this.provideManageContainersNavigator$app_releaseProvider =
          DoubleCheck.provider(
              StagingNavigationModule_ProvideManageContainersNavigator$app_releaseFactory.create(
                  stagingNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideStagingPageProvider$app_releaseProvider,
                  provideScanContainerNavigator$app_releaseProvider));

      // Manage-containers presenter built from the container interactor, navigator, scan-to-bag,
      // bag-temperature, expected-containers and fully-shorted flags, and the scanner inputs.
      this.provideManageContainersPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideManageContainersPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  provideContainerInteractor$app_releaseProvider,
                  exposeSessionConfigProvider,
                  provideManageContainersNavigator$app_releaseProvider,
                  provideScanToBagEnabled$app_releaseProvider,
                  provideBagTemperatureSelectionEnabled$app_releaseProvider,
                  exposeOverrideDebugScannerEnabledProvider,
                  provideHasExpectedContainers$app_releaseProvider,
                  provideIsFullyShorted$app_releaseProvider,
                  exposeOverrideScannerMethodProvider,
                  exposeAccessoryScannerSupportedProvider));

      // Point-of-sale navigator built from stack, page provider and next-navigation action.
      this.providePointOfSaleNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvidePointOfSaleNavigator$app_releaseFactory.create(
                  procurementListNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideProcurementListPageProvider$app_releaseProvider,
                  provideProcurementListNextNavigationAction$app_releaseProvider));

      // Point-of-sale presenter built from holder, session config and its navigator.
      this.providePointOfSalePresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvidePointOfSalePresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider,
                  providePointOfSaleNavigator$app_releaseProvider));

      // Invoice service from the store, used by the invoice and task summary presenters.
      this.exposeInvoiceServiceProvider = new ExposeInvoiceServiceProvider(storeComponentParam);

      // Invoice navigator, wired like the point-of-sale navigator.
      this.provideInvoiceNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideInvoiceNavigator$app_releaseFactory.create(
                  procurementListNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideProcurementListPageProvider$app_releaseProvider,
                  provideProcurementListNextNavigationAction$app_releaseProvider));

      // Invoice presenter built from holder, invoice service, session config and navigator.
      this.provideInvoicePresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideInvoicePresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeInvoiceServiceProvider,
                  exposeSessionConfigProvider,
                  provideInvoiceNavigator$app_releaseProvider));

      // Item service on the network client. The procurement-list interactable and every item
      // interactor use this one instance.
      this.provideItemService$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideItemService$app_releaseFactory.create(
                  procurementListModuleParam, exposeNetworkClientProvider));

      // Local item manager on the task aggregate store, also shared with item interactors.
      this.provideLocalItemManager$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideLocalItemManager$app_releaseFactory.create(
                  procurementListModuleParam, exposeTaskAggregateStoreProvider));

      // Procurement-list interactable built from list id, item service, local item manager and
      // substitution interactor. The awaiting-response and preselected-replacement presenters take
      // it.
      this.provideProcurementListInteractable$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideProcurementListInteractable$app_releaseFactory.create(
                  procurementListModuleParam,
                  aggregateProcurementListIdProvider,
                  provideItemService$app_releaseProvider,
                  provideLocalItemManager$app_releaseProvider,
                  provideSubstitutionPreferenceInteractor$app_releaseProvider));

      // Contact-customer interactor from the store; only the awaiting-response presenter reads it.
      this.exposeContactCustomerInteractorProvider =
          new ExposeContactCustomerInteractorProvider(storeComponentParam);

      // Awaiting-response navigator built from stack, page provider and phone action.
      this.provideAwaitingResponseNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideAwaitingResponseNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      provideProcurementListPageProvider$app_releaseProvider,
                      providePhoneNumberNavigationAction$app_releaseProvider));

      // Awaiting-response presenter built from holder, interactable, contact-customer interactor,
      // session config, navigator and scan-to-bag flag.
      this.provideAwaitingResponsePresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideAwaitingResponsePresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  provideProcurementListInteractable$app_releaseProvider,
                  exposeContactCustomerInteractorProvider,
                  exposeSessionConfigProvider,
                  provideAwaitingResponseNavigator$app_releaseProvider,
                  provideScanToBagEnabled$app_releaseProvider));

      // Replacement-instructions navigator needs only the next-navigation action.
      this.provideReplacementInstructionsNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideReplacementInstructionsNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideProcurementListNextNavigationAction$app_releaseProvider));

      // Replacement-instructions presenter also takes the container interactor and the scan-to-bag
      // flag.
      this.provideReplacementInstructionsPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideReplacementInstructionsPresenter$app_releaseFactory
                  .create(
                      procurementListModuleParam,
                      provideTaskAggregateHolder$app_releaseProvider,
                      exposeSessionConfigProvider,
                      provideContainerInteractor$app_releaseProvider,
                      provideReplacementInstructionsNavigator$app_releaseProvider,
                      provideScanToBagEnabled$app_releaseProvider));

      // Salvage-containers presenter receives the stack and page provider directly rather than a
      // dedicated navigator.
      this.provideSalvageContainersPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideSalvageContainersPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideProcurementListPageProvider$app_releaseProvider,
                  provideBagTemperatureSelectionEnabled$app_releaseProvider));

      // Remote procurement-list service from the store, feeding the salvage order interactor.
      this.exposeProcurementListRemoteServiceProvider =
          new ExposeProcurementListRemoteServiceProvider(storeComponentParam);

      // Pick-plan data service from the store, used by the salvage order interactor.
      this.exposePickPlanDataServiceProvider =
          new ExposePickPlanDataServiceProvider(storeComponentParam);

      // Salvage order interactor built from task aggregate store, remote service, pick-plan
      // service and session config.
      this.provideSalvageOrderInteractor$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideSalvageOrderInteractor$app_releaseFactory.create(
                  procurementListModuleParam,
                  exposeTaskAggregateStoreProvider,
                  exposeProcurementListRemoteServiceProvider,
                  exposePickPlanDataServiceProvider,
                  exposeSessionConfigProvider));

      // Image fetcher delegate for the salvage-items and check-pricing presenters. Injection
      // helpers read the fetcher from the store directly instead.
      this.exposeImageFetcherProvider = new ExposeImageFetcherProvider(storeComponentParam);

      // Order-list action built from the stack and the activity.
      this.provideOrderListNavigationAction$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideOrderListNavigationAction$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      activityProvider));

      // Salvage-items navigator built on stack, page provider and order-list action.
      this.provideSalvageItemsNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideSalvageItemsNavigator$app_releaseFactory.create(
                  procurementListNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideProcurementListPageProvider$app_releaseProvider,
                  provideOrderListNavigationAction$app_releaseProvider));

      // Salvage-items presenter built from holder, salvage order interactor, session config, image
      // fetcher and navigator.
      this.provideSalvageItemsPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideSalvageItemsPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  provideSalvageOrderInteractor$app_releaseProvider,
                  exposeSessionConfigProvider,
                  exposeImageFetcherProvider,
                  provideSalvageItemsNavigator$app_releaseProvider));

      // Order-complete navigator, injected into the task summary presenter.
      this.provideOrderCompleteNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideOrderCompleteNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      provideProcurementListPageProvider$app_releaseProvider,
                      providePhoneNumberNavigationAction$app_releaseProvider,
                      provideHomeNavigationAction$app_releaseProvider));

      // Celebration service on the network client.
      this.provideCelebrationService$app_releaseProvider =
          DoubleCheck.provider(
              CelebrationModule_ProvideCelebrationService$app_releaseFactory.create(
                  celebrationModuleParam, exposeNetworkClientProvider));

      // Celebration interactor, shared by the task summary and celebration presenters.
      this.provideCelebrationInteractor$app_releaseProvider =
          DoubleCheck.provider(
              CelebrationModule_ProvideCelebrationInteractor$app_releaseFactory.create(
                  celebrationModuleParam, provideCelebrationService$app_releaseProvider));

      // Task summary presenter combining holder, session config, navigator, invoice service and
      // celebration interactor.
      this.provideTaskSummaryPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideTaskSummaryPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider,
                  provideOrderCompleteNavigator$app_releaseProvider,
                  exposeInvoiceServiceProvider,
                  provideCelebrationInteractor$app_releaseProvider));

      // Check-pricing navigator, wired like the invoice navigator.
      this.provideCheckItemPricingNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideCheckItemPricingNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      provideProcurementListPageProvider$app_releaseProvider,
                      provideProcurementListNextNavigationAction$app_releaseProvider));

      // Check-pricing presenter takes the image fetcher provider as well as its navigator.
      this.provideCheckItemPricingPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideCheckItemPricingPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider,
                  exposeImageFetcherProvider,
                  provideCheckItemPricingNavigator$app_releaseProvider));

      // Recovered-order navigator. It is injected straight into its fragment, with no presenter in
      // between.
      this.provideRecoveredOrderInstructionNavigator$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideRecoveredOrderInstructionNavigator$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideFragmentWorkflowNavigationStack$app_releaseProvider,
                      provideStagingPageProvider$app_releaseProvider));

      // Salvage instructions presenter needs only the holder.
      this.provideSalvageInstructionsPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideSalvageInstructionsPresenter$app_releaseFactory.create(
                  procurementListModuleParam, provideTaskAggregateHolder$app_releaseProvider));

      // Stage-containers navigator. The stage-containers child component and the return-order
      // presenter both use it.
      this.provideStageContainersNavigator$app_releaseProvider =
          DoubleCheck.provider(
              StagingNavigationModule_ProvideStageContainersNavigator$app_releaseFactory.create(
                  stagingNavigationModuleParam,
                  provideFragmentWorkflowNavigationStack$app_releaseProvider,
                  provideStagingPageProvider$app_releaseProvider,
                  provideScanContainerNavigator$app_releaseProvider));

      // Return-order presenter built from holder, stage-containers navigator and session config.
      this.provideReturnOrderPresenter$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListModule_ProvideReturnOrderPresenter$app_releaseFactory.create(
                  procurementListModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  provideStageContainersNavigator$app_releaseProvider,
                  exposeSessionConfigProvider));

      // Staging-info presenter built from holder and session config.
      this.provideStagingInformationPresenter$app_releaseProvider =
          DoubleCheck.provider(
              PickItemsModule_ProvideStagingInformationPresenter$app_releaseFactory.create(
                  pickItemsModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider));

      // Directed-bag-slot presenter, with the same two inputs.
      this.provideDirectedBagSlotPresenter$app_releaseProvider =
          DoubleCheck.provider(
              PickItemsModule_ProvideDirectedBagSlotPresenter$app_releaseFactory.create(
                  pickItemsModuleParam,
                  provideTaskAggregateHolder$app_releaseProvider,
                  exposeSessionConfigProvider));

      // Celebration navigator needs only the home action.
      this.provideCelebrationNavigator$app_releaseProvider =
          DoubleCheck.provider(
              CelebrationModule_ProvideCelebrationNavigator$app_releaseFactory.create(
                  celebrationModuleParam, provideHomeNavigationAction$app_releaseProvider));

      // Celebration presenter built from its navigator and the shared celebration interactor.
      this.provideCelebrationPresenter$app_releaseProvider =
          DoubleCheck.provider(
              CelebrationModule_ProvideCelebrationPresenter$app_releaseFactory.create(
                  celebrationModuleParam,
                  provideCelebrationNavigator$app_releaseProvider,
                  provideCelebrationInteractor$app_releaseProvider));

      // Replacement recommendation service takes the holder as well as the network client.
      this.provideReplacementRecommendationService$app_releaseProvider =
          DoubleCheck.provider(
              ReplacementRecommendationModule_ProvideReplacementRecommendationService$app_releaseFactory
                  .create(
                      replacementRecommendationModuleParam,
                      exposeNetworkClientProvider,
                      provideTaskAggregateHolder$app_releaseProvider));

      // Item data provider from the store, read by the replacement recommendation interactor.
      this.exposeItemDataProvider = new ExposeItemDataProviderProvider(storeComponentParam);

      // Marketplace from the store. Store map links, replacement presenters and the item-not-found
      // reason presenter use it.
      this.exposeMarketplaceProvider = new ExposeMarketplaceProvider(storeComponentParam);

      // Replacement recommendation interactor. exposeReplacementRecommendationInteractor and
      // item-level children return this one instance.
      this.provideReplacementRecommendationInteractor$app_releaseProvider =
          DoubleCheck.provider(
              ReplacementRecommendationModule_ProvideReplacementRecommendationInteractor$app_releaseFactory
                  .create(
                      replacementRecommendationModuleParam,
                      provideReplacementRecommendationService$app_releaseProvider,
                      exposeItemDataProvider,
                      exposeMarketplaceProvider));

      // Listener wrapping the root coaching navigator; navigationListeners returns it.
      this.provideCoachingNavigatorListener$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory
                  .create(
                      procurementListNavigationModuleParam,
                      provideCoachingNavigator$app_releaseProvider));

      // Prepackaged item data map from the store; only item interactors read it.
      this.exposePrepackagedItemDataMapProvider =
          new ExposePrepackagedItemDataMapProvider(storeComponentParam);

      // Log recorder delegate, used by item presenters. Activity and return-order injection read
      // the store directly.
      this.exposeLogRecorderProvider = new ExposeLogRecorderProvider(storeComponentParam);

      // Item-not-found-reason flag from the store, read by the item-not-found navigation action.
      this.itemNotFoundReasonEnabledProvider =
          new ItemNotFoundReasonEnabledProvider(storeComponentParam);

      // Each-quantity-input flag from the store, read by item requirements actions and
      // item-details navigators.
      this.eachQuantityInputProvider = new EachQuantityInputProvider(storeComponentParam);

      // Pack-full-quantity shortcut flag; only the unpicked item presenter takes it.
      this.exposePackFullQuantityShortcutEnabledProvider =
          new ExposePackFullQuantityShortcutEnabledProvider(storeComponentParam);

      // Item feedback service from the store, for the item feedback presenter.
      this.exposeItemFeedbackServiceProvider =
          new ExposeItemFeedbackServiceProvider(storeComponentParam);

      // Shopper feedback flag, read by the store map and ask-for-help instructions presenters.
      this.exposeShopperFeedbackProvider = new ExposeShopperFeedbackProvider(storeComponentParam);

      // Image upload interactor, read by the capture-image presenter.
      this.exposeImageUploadInteractorProvider =
          new ExposeImageUploadInteractorProvider(storeComponentParam);

      // Session manager, read by the store map presenter.
      this.exposeSessionManagerProvider = new ExposeSessionManagerProvider(storeComponentParam);

      // Last assignment of the root. Only the invoice handoff presenter in slam components reads
      // it.
      this.provideAllowPrintInvoiceForLastProcurementListOnly$app_releaseProvider =
          DoubleCheck.provider(
              ProcurementListNavigationModule_ProvideAllowPrintInvoiceForLastProcurementListOnly$app_releaseFactory
                  .create(procurementListNavigationModuleParam, exposeSessionConfigProvider));
    }

    /**
     * One inject overload per fragment or activity type this root handles. The overload is
     * resolved on the argument's static type.
     */
    @Override
    public void inject(ProcurementListActivity activity) {
      injectProcurementListActivity(activity);
    }

    @Override
    public void inject(ContainerListFragment fragment) {
      injectContainerListFragment(fragment);
    }

    @Override
    public void inject(AbandonedTaskFragment fragment) {
      injectAbandonedTaskFragment(fragment);
    }

    @Override
    public void inject(PickItemsHostFragment fragment) {
      injectPickItemsHostFragment(fragment);
    }

    @Override
    public void inject(PickItemsFragment fragment) {
      injectPickItemsFragment(fragment);
    }

    @Override
    public void inject(StartPauseOrderFragment fragment) {
      injectStartPauseOrderFragment(fragment);
    }

    @Override
    public void inject(ScanToPauseOrderFragment fragment) {
      injectScanToPauseOrderFragment(fragment);
    }

    @Override
    public void inject(FinishPauseOrderFragment fragment) {
      injectFinishPauseOrderFragment(fragment);
    }

    @Override
    public void inject(StartResumeOrderFragment fragment) {
      injectStartResumeOrderFragment(fragment);
    }

    @Override
    public void inject(ScanToResumeOrderFragment fragment) {
      injectScanToResumeOrderFragment(fragment);
    }

    @Override
    public void inject(ProcurementListMenuFragment fragment) {
      injectProcurementListMenuFragment(fragment);
    }

    @Override
    public void inject(ManageContainersFragment fragment) {
      injectManageContainersFragment(fragment);
    }

    @Override
    public void inject(PointOfSaleFragment fragment) {
      injectPointOfSaleFragment(fragment);
    }

    @Override
    public void inject(InvoiceFragment fragment) {
      injectInvoiceFragment(fragment);
    }

    @Override
    public void inject(AwaitingResponseFragment fragment) {
      injectAwaitingResponseFragment(fragment);
    }

    @Override
    public void inject(ReplacementInstructionsFragment fragment) {
      injectReplacementInstructionsFragment(fragment);
    }

    @Override
    public void inject(SalvageContainersFragment fragment) {
      injectSalvageContainersFragment(fragment);
    }

    @Override
    public void inject(SalvageItemsFragment fragment) {
      injectSalvageItemsFragment(fragment);
    }

    @Override
    public void inject(TaskSummaryFragment fragment) {
      injectTaskSummaryFragment(fragment);
    }

    @Override
    public void inject(CheckItemPricingFragment fragment) {
      injectCheckItemPricingFragment(fragment);
    }

    @Override
    public void inject(RecoveredOrderInstructionFragment fragment) {
      injectRecoveredOrderInstructionFragment(fragment);
    }

    @Override
    public void inject(SalvageInstructionsFragment fragment) {
      injectSalvageInstructionsFragment(fragment);
    }

    @Override
    public void inject(ReturnOrderFragment fragment) {
      injectReturnOrderFragment(fragment);
    }

    @Override
    public void inject(StagingInformationFragment fragment) {
      injectStagingInformationFragment(fragment);
    }

    @Override
    public void inject(DirectedBagSlotFragment fragment) {
      injectDirectedBagSlotFragment(fragment);
    }

    @Override
    public void inject(CelebrationFragment fragment) {
      injectCelebrationFragment(fragment);
    }

    /**
     * Returns a new builder tied to this root on each call. Every stage-containers component
     * shares the root's navigator, holder and flags but gets its own presenter.
     */
    @Override
    public StageContainersComponent.Builder stageContainersComponent() {
      return new StageContainersComponentBuilder(procurementListComponentImpl);
    }

    /**
     * Item components are built per task item. Each build creates its own interactor, navigators
     * and presenters while sharing root state.
     */
    @Override
    public ItemDetailsComponent.Builder itemDetailsComponent() {
      return new ItemDetailsComponentBuilder(procurementListComponentImpl);
    }

    /**
     * Each slam builder is bound to this root. Its navigators reuse the root's stack, staging page
     * provider and staging action.
     */
    @Override
    public SlamContainersComponent.Builder slamContainersComponent() {
      return new SlamContainersComponentBuilder(procurementListComponentImpl);
    }

    /**
     * Reads the store directly on every call and throws NullPointerException if the store returns
     * null. It does not go through the field of the same name.
     */
    @Override
    public SessionConfigProvider exposeSessionConfigProvider() {
      return Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionConfigProvider());
    }

    /**
     * Returns the memoized matcher, the same object the item and host presenters received.
     */
    @Override
    public DirectMatcher exposeDirectMatcher() {
      return provideDirectMatcher$app_releaseProvider.get();
    }

    /**
     * Memoized service, shared with the recommendation interactor built on it.
     */
    @Override
    public ReplacementRecommendationService exposeReplacementRecommendationService() {
      return provideReplacementRecommendationService$app_releaseProvider.get();
    }

    /**
     * The same interactor instance that item-level replacement presenters receive.
     */
    @Override
    public ReplacementRecommendationInteractable exposeReplacementRecommendationInteractor() {
      return provideReplacementRecommendationInteractor$app_releaseProvider.get();
    }

    /**
     * Returns the memoized substitution service.
     */
    @Override
    public SubstitutionPreferenceService exposeSubstitutionPreferenceService() {
      return provideSubstitutionPreferenceService$app_releaseProvider.get();
    }

    /**
     * The same interactor the host presenter, interactable and item presenters share.
     */
    @Override
    public SubstitutionPreferenceInteractable exposeSubstitutionPreferenceInteractor() {
      return provideSubstitutionPreferenceInteractor$app_releaseProvider.get();
    }

    /**
     * Shared boolean also held by the host and pick presenters; a value set through the returned
     * object reaches them.
     */
    @Override
    public SharedMutable<Boolean> exposeOverrideUnassignedState() {
      return provideOverrideUnassignedState$app_releaseProvider.get();
    }

    /**
     * The same observable object that pick and item presenters use.
     */
    @Override
    public ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> exposeLastItemWithAction() {
      return provideLastItemWithAction$app_releaseProvider.get();
    }

    /**
     * Builds a new one-element immutable set on each call around the memoized coaching listener.
     * Guava's ImmutableSet.of would throw if that listener were null.
     */
    @Override
    public Set<NavigationListener> navigationListeners() {
      return ImmutableSet.<NavigationListener>of(provideCoachingNavigatorListener$app_releaseProvider.get());
    }

    /**
     * Writes five members: presenter, a log recorder read from the store, the stack, and both page
     * providers. The stack and page providers are the instances navigators captured, so the
     * activity and navigators operate on one stack.
     */
    private ProcurementListActivity injectProcurementListActivity(ProcurementListActivity instance) {
      ProcurementListActivity_MembersInjector.injectPresenter(instance, provideProcurementListPresenter$app_releaseProvider.get());
      ProcurementListActivity_MembersInjector.injectLogRecorder(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeLogRecorder()));
      ProcurementListActivity_MembersInjector.injectStack(instance, provideFragmentWorkflowNavigationStack$app_releaseProvider.get());
      ProcurementListActivity_MembersInjector.injectProcurementPageProvider(instance, provideProcurementListPageProvider$app_releaseProvider.get());
      ProcurementListActivity_MembersInjector.injectStagingPageProvider(instance, provideStagingPageProvider$app_releaseProvider.get());
      return instance;
    }

    /**
     * The container list and abandoned-task helpers inject their memoized presenters, which share
     * one abandoned-task navigator.
     */
    private ContainerListFragment injectContainerListFragment(ContainerListFragment instance) {
      ContainerListFragment_MembersInjector.injectPresenter(instance, provideContainerListPresenter$app_releaseProvider.get());
      return instance;
    }

    private AbandonedTaskFragment injectAbandonedTaskFragment(AbandonedTaskFragment instance) {
      AbandonedTaskFragment_MembersInjector.injectPresenter(instance, provideAbandonedTaskPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * The host presenter is memoized, so re-injecting a host fragment on the same root reuses the
     * same presenter.
     */
    private PickItemsHostFragment injectPickItemsHostFragment(PickItemsHostFragment instance) {
      PickItemsHostFragment_MembersInjector.injectPresenter(instance, providePickItemsHostPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Uses the unmemoized pickItemsPresenter(), so each injection, including into a re-created
     * fragment, gets a new presenter.
     */
    private PickItemsFragment injectPickItemsFragment(PickItemsFragment instance) {
      PickItemsFragment_MembersInjector.injectPresenter(instance, pickItemsPresenter());
      return instance;
    }

    /**
     * The pause and resume helpers that follow each write their memoized presenter; none needs an
     * image fetcher.
     */
    private StartPauseOrderFragment injectStartPauseOrderFragment(StartPauseOrderFragment instance) {
      StartPauseOrderFragment_MembersInjector.injectPresenter(instance, provideStartPauseOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private ScanToPauseOrderFragment injectScanToPauseOrderFragment(ScanToPauseOrderFragment instance) {
      ScanToPauseOrderFragment_MembersInjector.injectPresenter(instance, provideScanToPauseOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private FinishPauseOrderFragment injectFinishPauseOrderFragment(FinishPauseOrderFragment instance) {
      FinishPauseOrderFragment_MembersInjector.injectPresenter(instance, provideFinishPauseOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private StartResumeOrderFragment injectStartResumeOrderFragment(StartResumeOrderFragment instance) {
      StartResumeOrderFragment_MembersInjector.injectPresenter(instance, provideStartResumeOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private ScanToResumeOrderFragment injectScanToResumeOrderFragment(ScanToResumeOrderFragment instance) {
      ScanToResumeOrderFragment_MembersInjector.injectPresenter(instance, provideScanToResumeOrderPresenter$app_releaseProvider.get());
      return instance;
    }

    private ProcurementListMenuFragment injectProcurementListMenuFragment(
        ProcurementListMenuFragment instance) {
      // A new menu presenter is built for every injection, through procurementListMenuPresenter().
      ProcurementListMenuFragment_MembersInjector.injectPresenter(instance, procurementListMenuPresenter());
      return instance;
    }

    private ManageContainersFragment injectManageContainersFragment(ManageContainersFragment instance) {
      ManageContainersFragment_MembersInjector.injectPresenter(instance, provideManageContainersPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Presenter plus an image fetcher read from the store at injection, not through the delegating
     * field.
     */
    private PointOfSaleFragment injectPointOfSaleFragment(PointOfSaleFragment instance) {
      PointOfSaleFragment_MembersInjector.injectPresenter(instance, providePointOfSalePresenter$app_releaseProvider.get());
      PointOfSaleFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeImageFetcher()));
      return instance;
    }

    private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
      InvoiceFragment_MembersInjector.injectPresenter(instance, provideInvoicePresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Same two-member pattern; the fetcher must be non-null or checkNotNullFromComponent throws.
     */
    private AwaitingResponseFragment injectAwaitingResponseFragment(AwaitingResponseFragment instance) {
      AwaitingResponseFragment_MembersInjector.injectPresenter(instance, provideAwaitingResponsePresenter$app_releaseProvider.get());
      AwaitingResponseFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(storeComponent.exposeImageFetcher()));
      return instance;
    }

    private ReplacementInstructionsFragment injectReplacementInstructionsFragment(
        ReplacementInstructionsFragment instance) {
      ReplacementInstructionsFragment_MembersInjector.injectPresenter(instance, provideReplacementInstructionsPresenter$app_releaseProvider.get());
      return instance;
    }

    private SalvageContainersFragment injectSalvageContainersFragment(
        SalvageContainersFragment instance) {
      SalvageContainersFragment_MembersInjector.injectPresenter(instance, provideSalvageContainersPresenter$app_releaseProvider.get());
      return instance;
    }

    private SalvageItemsFragment injectSalvageItemsFragment(SalvageItemsFragment instance) {
      // Presenter first, then the store's image fetcher. The salvage presenter separately received
      // the fetcher through its provider.
      SalvageItemsFragment_MembersInjector.injectPresenter(
          instance, provideSalvageItemsPresenter$app_releaseProvider.get());
      SalvageItemsFragment_MembersInjector.injectImageFetcher(
          instance,
          Preconditions.checkNotNullFromComponent(
              storeComponent.exposeImageFetcher()));
      return instance;
    }

    private TaskSummaryFragment injectTaskSummaryFragment(TaskSummaryFragment instance) {
      TaskSummaryFragment_MembersInjector.injectPresenter(
          instance, provideTaskSummaryPresenter$app_releaseProvider.get());
      return instance;
    }

    private CheckItemPricingFragment injectCheckItemPricingFragment(
        CheckItemPricingFragment instance) {
      CheckItemPricingFragment_MembersInjector.injectPresenter(
          instance, provideCheckItemPricingPresenter$app_releaseProvider.get());
      return instance;
    }

    private RecoveredOrderInstructionFragment injectRecoveredOrderInstructionFragment(
        RecoveredOrderInstructionFragment instance) {
      // This fragment receives a navigator, not a presenter.
      RecoveredOrderInstructionFragment_MembersInjector.injectNavigator(
          instance, provideRecoveredOrderInstructionNavigator$app_releaseProvider.get());
      return instance;
    }

    private SalvageInstructionsFragment injectSalvageInstructionsFragment(
        SalvageInstructionsFragment instance) {
      SalvageInstructionsFragment_MembersInjector.injectPresenter(
          instance, provideSalvageInstructionsPresenter$app_releaseProvider.get());
      return instance;
    }

    private ReturnOrderFragment injectReturnOrderFragment(ReturnOrderFragment instance) {
      ReturnOrderFragment_MembersInjector.injectPresenter(
          instance, provideReturnOrderPresenter$app_releaseProvider.get());
      // The log recorder is fetched from the store at injection, like the activity's.
      ReturnOrderFragment_MembersInjector.injectLogRecorder(
          instance,
          Preconditions.checkNotNullFromComponent(
              storeComponent.exposeLogRecorder()));
      return instance;
    }

    private StagingInformationFragment injectStagingInformationFragment(
        StagingInformationFragment instance) {
      StagingInformationFragment_MembersInjector.injectPresenter(
          instance, provideStagingInformationPresenter$app_releaseProvider.get());
      return instance;
    }

    private DirectedBagSlotFragment injectDirectedBagSlotFragment(
        DirectedBagSlotFragment instance) {
      DirectedBagSlotFragment_MembersInjector.injectPresenter(
          instance, provideDirectedBagSlotPresenter$app_releaseProvider.get());
      return instance;
    }

    private CelebrationFragment injectCelebrationFragment(CelebrationFragment instance) {
      CelebrationFragment_MembersInjector.injectPresenter(
          instance, provideCelebrationPresenter$app_releaseProvider.get());
      return instance;
    }

    /**
     * Delegates to the store's manual task-assignment interactor on every get(), with no caching
     * here, so whatever instance policy the store applies is kept. The host presenter reads it
     * through this provider.
     */
    private static final class ExposeManualTaskAssignmentInteractorProvider
        implements Provider<ManualTaskAssignmentInteractable> {

      private final StoreComponent storeComponent;

      ExposeManualTaskAssignmentInteractorProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ManualTaskAssignmentInteractable get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeManualTaskAssignmentInteractor());
      }
    }

    /**
     * Store delegate for the coaching override flag, read by the root and item-level coaching
     * navigators.
     */
    private static final class ExposeOverrideCoachingEnabledProvider
        implements Provider<SharedMutable<Boolean>> {

      private final StoreComponent storeComponent;

      ExposeOverrideCoachingEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeOverrideCoachingEnabled());
      }
    }

    /**
     * Scanner-method override from the store; most scanning presenters take this provider.
     */
    private static final class ExposeOverrideScannerMethodProvider
        implements Provider<SharedMutable<ScannerMethod>> {

      private final StoreComponent storeComponent;

      ExposeOverrideScannerMethodProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<ScannerMethod> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeOverrideScannerMethod());
      }
    }

    /**
     * Pack-full-quantity shortcut flag; its only reader is the unpicked item presenter.
     */
    private static final class ExposePackFullQuantityShortcutEnabledProvider
        implements Provider<ReadOnlySharedMutable<Boolean>> {

      private final StoreComponent storeComponent;

      ExposePackFullQuantityShortcutEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposePackFullQuantityShortcutEnabled());
      }
    }

    /**
     * Prepackaged item data keyed by list identity, then by string; item interactors read it.
     */
    private static final class ExposePrepackagedItemDataMapProvider
        implements Provider<Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>>> {

      private final StoreComponent storeComponent;

      ExposePrepackagedItemDataMapProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public Map<ProcurementListIdentity, Map<String, List<VariableWeightData>>> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposePrepackagedItemDataMap());
      }
    }

    /**
     * Bulk weight instructions flag. The host presenter, item interactors, requirements actions
     * and item presenters share this delegate.
     */
    private static final class ExposeShowBulkWeightInstructionsProvider
        implements Provider<SharedMutable<Boolean>> {

      private final StoreComponent storeComponent;

      ExposeShowBulkWeightInstructionsProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeShowBulkWeightInstructions());
      }
    }

    /**
     * Current shopper, read by the activity presenter.
     */
    private static final class ExposeShopperProvider
        implements Provider<ReadOnlySharedMutable<Shopper>> {

      private final StoreComponent storeComponent;

      ExposeShopperProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Shopper> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopper());
      }
    }

    /**
     * Pick-plan data service, for the salvage order interactor.
     */
    private static final class ExposePickPlanDataServiceProvider
            implements Provider<PickPlanDataService> {

      private final StoreComponent storeComponent;

      ExposePickPlanDataServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public PickPlanDataService get() {
        return Preconditions.checkNotNullFromComponent(
                storeComponent.exposePickPlanDataService());
      }
    }

    /**
     * Product service delegate for host, item, item-not-found, ask-for-help and
     * preselected-replacement code.
     */
    private static final class ExposeProductServiceProvider implements Provider<ProductService> {

      private final StoreComponent storeComponent;

      ExposeProductServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ProductService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeProductService());
      }
    }

    /**
     * Log recorder delegate passed to item and preselected-replacement presenters.
     */
    private static final class ExposeLogRecorderProvider implements Provider<LogRecorder> {

      private final StoreComponent storeComponent;

      ExposeLogRecorderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public LogRecorder get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeLogRecorder());
      }
    }

    /**
     * JSON handler delegate; a null from the store throws on get(), not at construction.
     */
    private static final class ExposeJsonHandlerProvider implements Provider<JsonHandler> {

      private final StoreComponent storeComponent;

      ExposeJsonHandlerProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public JsonHandler get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeJsonHandler());
      }
    }

    /**
     * Local container provider, read only by the container interactor.
     */
    private static final class ExposeLocalContainerProviderProvider
        implements Provider<LocalContainerProvider> {

      private final StoreComponent storeComponent;

      ExposeLocalContainerProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public LocalContainerProvider get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeLocalContainerProvider());
      }
    }

    /**
     * Store's TaskAggregateProvider, read only when the memoized holder is first built.
     */
    private static final class ExposeTaskAggregateProviderProvider
        implements Provider<TaskAggregateProvider> {

      private final StoreComponent storeComponent;

      ExposeTaskAggregateProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TaskAggregateProvider get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeTaskAggregateProvider());
      }
    }

    /**
     * Task aggregate store for the container interactor, local item manager and salvage order
     * interactor.
     */
    private static final class ExposeTaskAggregateStoreProvider
        implements Provider<TaskAggregateStore> {

      private final StoreComponent storeComponent;

      ExposeTaskAggregateStoreProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public TaskAggregateStore get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeTaskAggregateStore());
      }
    }

    /**
     * Invoice service for the invoice and task summary presenters.
     */
    private static final class ExposeInvoiceServiceProvider implements Provider<InvoiceService> {

      private final StoreComponent storeComponent;

      ExposeInvoiceServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public InvoiceService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeInvoiceService());
      }
    }

    /**
     * Item data provider for the replacement recommendation interactor.
     */
    private static final class ExposeItemDataProviderProvider
        implements Provider<ItemDataProvider> {

      private final StoreComponent storeComponent;

      ExposeItemDataProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ItemDataProvider get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeItemDataProvider());
      }
    }

    /**
     * Item feedback service, for the item feedback presenter only.
     */
    private static final class ExposeItemFeedbackServiceProvider
        implements Provider<ItemFeedbackService> {

      private final StoreComponent storeComponent;

      ExposeItemFeedbackServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ItemFeedbackService get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeItemFeedbackService());
      }
    }

    /**
     * Mutable shopper availability, read by the host presenter. pickItemsPresenter() and the menu
     * presenter read the store directly.
     */
    private static final class ExposeShopperAvailabilityProvider
        implements Provider<SharedMutable<ShopperAvailability>> {

      private final StoreComponent storeComponent;

      ExposeShopperAvailabilityProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<ShopperAvailability> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeShopperAvailability());
      }
    }

    /**
     * Debug-scanner override shared by most scanning presenters.
     */
    private static final class ExposeOverrideDebugScannerEnabledProvider
        implements Provider<SharedMutable<Boolean>> {

      private final StoreComponent storeComponent;

      ExposeOverrideDebugScannerEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeOverrideDebugScannerEnabled());
      }
    }

    /**
     * Scan-to-bag mode, the store input of the memoized scan-to-bag flag.
     */
    private static final class ExposeScanToBagModeProvider
        implements Provider<ReadOnlySharedMutable<ScanToBagMode>> {

      private final StoreComponent storeComponent;

      ExposeScanToBagModeProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<ScanToBagMode> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeScanToBagMode());
      }
    }

    /**
     * Item-not-found-reason flag, read by each item's item-not-found navigation action.
     */
    private static final class ItemNotFoundReasonEnabledProvider
        implements Provider<ReadOnlySharedMutable<Boolean>> {

      private final StoreComponent storeComponent;

      ItemNotFoundReasonEnabledProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.itemNotFoundReasonEnabled());
      }
    }

    /**
     * Shopper feedback flag for the store map and ask-for-help instructions presenters.
     */
    private static final class ExposeShopperFeedbackProvider
        implements Provider<ReadOnlySharedMutable<Boolean>> {

      private final StoreComponent storeComponent;

      ExposeShopperFeedbackProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ReadOnlySharedMutable<Boolean> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeShopperFeedback());
      }
    }

    /**
     * Shopper availability interactor for the activity and host presenters.
     */
    private static final class ExposeShopperAvailabilityInteractorProvider
        implements Provider<ShopperAvailabilityInteractable> {

      private final StoreComponent storeComponent;

      ExposeShopperAvailabilityInteractorProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ShopperAvailabilityInteractable get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeShopperAvailabilityInteractor());
      }
    }

    /**
     * Session manager typed on Activity, read by the store map presenter.
     */
    private static final class ExposeSessionManagerProvider
        implements Provider<SessionManager<Activity>> {

      private final StoreComponent storeComponent;

      ExposeSessionManagerProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SessionManager<Activity> get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeSessionManager());
      }
    }

    /**
     * Session config delegate behind the root field exposeSessionConfigProvider; it has no
     * caching.
     */
    private static final class ExposeSessionConfigProviderProvider
        implements Provider<SessionConfigProvider> {

      private final StoreComponent storeComponent;

      ExposeSessionConfigProviderProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public SessionConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeSessionConfigProvider());
      }
    }

    /**
     * Push notification center for the activity and host presenters.
     */
    private static final class ExposePushNotificationCenterProvider
        implements Provider<PushNotificationCenter> {

      private final StoreComponent storeComponent;

      ExposePushNotificationCenterProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public PushNotificationCenter get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposePushNotificationCenter());
      }
    }

    /**
     * Remote procurement-list service for the salvage order interactor.
     */
    private static final class ExposeProcurementListRemoteServiceProvider
        implements Provider<ProcurementListRemoteService> {

      private final StoreComponent storeComponent;

      ExposeProcurementListRemoteServiceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public ProcurementListRemoteService get() {
        return Preconditions.checkNotNullFromComponent(
            storeComponent.exposeProcurementListRemoteService());
      }
    }

    /**
     * Network client used by every service built in this file.
     */
    private static final class ExposeNetworkClientProvider implements Provider<NetworkClient> {

      private final StoreComponent storeComponent;

      ExposeNetworkClientProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public NetworkClient get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeNetworkClient());
      }
    }

    /**
     * Marketplace for store map links and replacement-related presenters.
     */
    private static final class ExposeMarketplaceProvider implements Provider<Marketplace> {

      private final StoreComponent storeComponent;

      ExposeMarketplaceProvider(StoreComponent storeComponent) {
        this.storeComponent = storeComponent;
      }

      @Override
      public Marketplace get() {
        return Preconditions.checkNotNullFromComponent(storeComponent.exposeMarketplace());
      }
    }

    /**
     * Image upload interactor for the capture-image presenter.
     */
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

    /**
     * Image fetcher for the two presenters that take it as a provider.
     */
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
     * Currently paired accessory, read only by the host presenter.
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
     * Count-bags flag for the staging action and seal presenter.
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

    /**
     * Cooliner resource manager for both coaching interactors.
     */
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

    /**
     * Contact-customer interactor for the awaiting-response presenter.
     */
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

    /**
     * Coaching service for the task-aggregate and item guidance interactors.
     */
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

    /**
     * Coaching page provider for the root and item coaching navigators.
     */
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

    /**
     * Coaching data provider for the activity presenter, host presenter and coaching interactor.
     */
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

    /**
     * Clock shared by coaching interactors and navigators.
     */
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

    /**
     * Automatic task-assignment interactor for the host, start-pause, scan-to-pause and
     * finish-pause presenters.
     */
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
     * Accessory-scanner-supported flag for scanning presenters.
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
     * Each-quantity-input flag, read by item requirements actions and item-details navigators.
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

    /**
     * Calibrated-weight-at-pick flag for the next-navigation action, item interactors and
     * item-details navigators.
     */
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
   * Builder for the preselected-replacement child of an item component. The condition and
   * replacement are required and null-checked; the external id is optional.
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
        // NullPointerException on a null condition.
        this.requestedItemCondition = Preconditions.checkNotNull(requestedItemCondition);
        return this;
    }

    @Override
    public PreselectedReplacementComponentBuilder preselectedReplacement(
            PreselectedReplacement preselectedReplacement) {
        // Unlike the store map and item-details builders, this one rejects a null replacement.
        this.preselectedReplacement = Preconditions.checkNotNull(preselectedReplacement);
        return this;
    }

    @Override
    public PreselectedReplacementComponentBuilder fulfillmentItemExternalId(String fulfillmentItemExternalId) {
        // No check, so null is allowed.
        this.fulfillmentItemExternalId = fulfillmentItemExternalId;
        return this;
    }

    @Override
    public PreselectedReplacementComponent build() {
        // Condition is checked before replacement, so when both are missing the error names
        // RequestedItemCondition.
        Preconditions.checkBuilderRequirement(requestedItemCondition, RequestedItemCondition.class);
        Preconditions.checkBuilderRequirement(preselectedReplacement, PreselectedReplacement.class);
        return new PreselectedReplacementComponentImpl(procurementListComponentImpl, itemDetailsComponentImpl, new PreselectedReplacementModule(), requestedItemCondition, preselectedReplacement, fulfillmentItemExternalId);
    }
  }

  /**
   * Child component for picking a preselected replacement. It provides two screens, the
   * replacement details and the pick step. Both draw heavily on the item-details parent's
   * interactor, navigators and short-item presenter.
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
     * Parents are stored before initialize, which reads both of them.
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

    private void initialize(final PreselectedReplacementModule preselectedReplacementModule,
            final RequestedItemCondition requestedItemConditionParam,
            final PreselectedReplacement preselectedReplacementParam,
            final String fulfillmentItemExternalIdParam) {
        // The condition is required, so create is used.
        this.requestedItemConditionProvider = InstanceFactory.create(requestedItemConditionParam);
        // Also create rather than createNullable, consistent with the builder's non-null rule for
        // the replacement.
        this.preselectedReplacementProvider = InstanceFactory.create(preselectedReplacementParam);
        // Navigator built from the root stack, the parent's item-not-found page provider and
        // item-details navigator, and both required values. The presenter on the next lines
        // captures it.
        this.providePreselectedReplacementNavigatorProvider = DoubleCheck.provider(PreselectedReplacementModule_ProvidePreselectedReplacementNavigatorFactory.create(preselectedReplacementModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, itemDetailsComponentImpl.provideItemNotFoundPageProvider$app_releaseProvider, itemDetailsComponentImpl.provideItemDetailsNavigator$app_releaseProvider, requestedItemConditionProvider, preselectedReplacementProvider));
        // Nullable external id, passed to the replacement presenter.
        this.fulfillmentItemExternalIdProvider = InstanceFactory.createNullable(fulfillmentItemExternalIdParam);
        // Presenter takes twenty-one providers, among them the parent's interactor, item
        // navigator, coaching navigator, event properties and short-item presenter. As a result it
        // shares these objects with the parent's unpicked and picked presenters.
        this.providePreselectedReplacementPresenterProvider = DoubleCheck.provider(PreselectedReplacementModule_ProvidePreselectedReplacementPresenterFactory.create(preselectedReplacementModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, procurementListComponentImpl.provideProcurementListInteractable$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, itemDetailsComponentImpl.provideItemDetailsNavigator$app_releaseProvider, itemDetailsComponentImpl.provideProcurementItemCoachingNavigator$app_releaseProvider, itemDetailsComponentImpl.providePickItemEventAdditionalProperties$app_releaseProvider, providePreselectedReplacementNavigatorProvider, preselectedReplacementProvider, itemDetailsComponentImpl.provideShortItemPresenterProvider, fulfillmentItemExternalIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Pick presenter built from ten providers, including the parent's add-replacement
        // navigator and the root's replacement recommendation interactor.
        this.providePickPreselectedItemPresenterProvider = DoubleCheck.provider(PreselectedReplacementModule_ProvidePickPreselectedItemPresenterFactory.create(preselectedReplacementModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeMarketplaceProvider, itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, requestedItemConditionProvider, preselectedReplacementProvider, itemDetailsComponentImpl.provideAddReplacementNavigatorProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider, procurementListComponentImpl.provideReplacementRecommendationInteractor$app_releaseProvider));
    }

    /**
     * The base ItemDetailsFragment injector runs first, so this fragment is an ItemDetailsFragment
     * subtype. The image fetcher is set before the presenter.
     */
    private PreselectedReplacementFragment injectPreselectedReplacementFragment(
            PreselectedReplacementFragment instance) {
        ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
        PreselectedReplacementFragment_MembersInjector.injectPresenter(instance, providePreselectedReplacementPresenterProvider.get());
        return instance;
    }

    /**
     * The AddReplacementFragment injector sets the base-class image fetcher, then the presenter is
     * set.
     */
    private PickPreselectedItemFragment injectPickPreselectedItemFragment(
            PickPreselectedItemFragment instance) {
        AddReplacementFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
        PickPreselectedItemFragment_MembersInjector.injectPresenter(instance, providePickPreselectedItemPresenterProvider.get());
        return instance;
    }
  }

  /**
   * Child component for one task item's detail screens. Built per item, it creates this item's
   * interactor, page providers, navigation actions and about twenty presenters. It shares the
   * root's stack, holder and flags and can build further item-level children.
   */
  private static final class ItemDetailsComponentImpl implements ItemDetailsComponent {

    private Provider<CoachingInteractable.TaskItem> provideItemGuidanceResponseInteractor$app_releaseProvider;

    /**
     * Wraps the task item given to the builder; store map and incorrect-item children read it too.
     */
    private Provider<TaskItem> procurementItemProvider;

    private Provider<NavigationListener> provideCoachingNavigatorListener$app_releaseProvider;

    private Provider<BackNavigator> provideBackNavigator$app_releaseProvider;

    private Provider<ItemDetailsPageProvider<FragmentNavigationPage<Object>>> provideItemDetailsPageProvider$app_releaseProvider;

    /**
     * Captured-image flag shared by the unpicked and capture-image presenters.
     */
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
     * Nullable replacement provider, read by the scan-ids, more-details and undirected scan-to-bag
     * presenters.
     */
    private Provider<PreselectedReplacement> preselectedReplacementProvider;

    /**
     * Nullable external id provider, read by the picked and picked-replacement presenters.
     */
    private Provider<String> fulfillmentItemExternalIdProvider;

    private Provider<AskForHelpInstructionsPresenter> provideAskForHelpInstructionsPresenterProvider;

    /**
     * Self-reference passed to child builders beside the root, so children can read this
     * component's provider fields.
     */
    private final ItemDetailsComponentImpl itemDetailsComponentImpl = this;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    /**
     * Raw item kept for exposeProcurementItem; it is always non-null because the builder requires
     * it.
     */
    private final TaskItem procurementItem;

    /**
     * May be null; returned as-is by exposeFulfillmentItemExternalId.
     */
    private final String fulfillmentItemExternalId;

    /**
     * May be null; returned as-is by exposePreselectedReplacement.
     */
    private final PreselectedReplacement preselectedReplacement;

    private Provider<RemoveItemPresenter> provideRemoveItemPresenter$app_releaseProvider;

    private Provider<UpdateItemPricingPageProvider<FragmentNavigationPage<Object>>> provideUpdateItemPricingPageProvider$app_releaseProvider;

    private Provider<UpdateItemPricingNavigationAction> provideUpdateItemPricingNavigationAction$app_releaseProvider;

    private Provider<ItemNotFoundPageProvider<FragmentNavigationPage<Object>>> provideItemNotFoundPageProvider$app_releaseProvider;

    private Provider<ScanToBagPageProvider<FragmentNavigationPage<Object>>> provideScanToBagPageProvider$app_releaseProvider;

    private Provider<ScanToBagNavigationAction> provideScanToBagNavigationAction$app_releaseProvider;

    private Provider<PickItemEventAdditionalProperties> providePickItemEventAdditionalProperties$app_releaseProvider;

    private Provider<ItemLocationService> provideItemLocationService$app_releaseProvider;

    private Provider<ItemLocationInteractable> provideItemLocationInteractor$app_releaseProvider;

    private Provider<SharedMutable<Boolean>> provideShortItemForDoNotReplace$app_releaseProvider;

    private Provider<ShortItemPresenter> provideShortItemPresenterProvider;

    private Provider<WeighLaterPresenter> provideWeighLaterPresenter$app_releaseProvider;

    private Provider<StoreMapLink> provideStoreMapLinkProvider;

    private Provider<ScanToBagUndirectedNavigator> provideScanToBagUndirectedNavigator$app_releaseProvider;

    private Provider<ScanToBagUndirectedPresenter> provideScanToBagUndirectedPresenter$app_releaseProvider;

    private Provider<ShortedItemDetailsPresenter> provideShortedItemDetailsPresenterProvider;

    private Provider<UnpickedItemDetailsPresenter> provideUnpickedItemDetailsPresenterProvider;

    private Provider<PickedItemDetailsPresenter> providePickedItemDetailsPresenterProvider;

    private Provider<PickedReplacementItemDetailsPresenter> providePickedReplacementItemDetailsPresenterProvider;

    private Provider<MoreDetailsNavigator> provideMoreDetailsNavigator$app_releaseProvider;

    private Provider<MoreDetailsPageProvider<FragmentNavigationPage<Object>>> provideMoreDetailsPageProvider$app_releaseProvider;

    private Provider<MoreDetailsPresenter> provideMoreDetailsPresenterProvider;

    private Provider<ScanIdsPresenter> provideScanIdsPresenterProvider;

    private Provider<ItemRequirementsNavigationAction> provideItemRequirementsNavigationAction$app_releaseProvider;

    private Provider<CoachingNavigator> provideProcurementItemCoachingNavigator$app_releaseProvider;

    private Provider<ItemNotFoundNavigationAction> provideItemNotFoundNavigationAction$app_releaseProvider;

    private Provider<ItemNotFoundReasonNavigator> provideItemNotFoundReasonNavigatorProvider;

    private Provider<ItemNotFoundReasonPresenter> provideItemNotFoundReasonPresenterProvider;

    private Provider<ScanPrepackagedItemPresenter> provideScanPrepackagedItemPresenter$app_releaseProvider;

    /**
     * The root and the three raw values are stored before initialize, which dereferences the
     * root's provider fields.
     */
    private ItemDetailsComponentImpl(ProcurementListComponentImpl procurementListComponentImpl,
        ItemDetailsModule itemDetailsModuleParam,
        ItemDetailsNavigationModule itemDetailsNavigationModuleParam,
        AskForHelpModule askForHelpModuleParam, ItemNotFoundReasonModule itemNotFoundReasonModuleParam,
        PickOrderItemModule pickOrderItemModuleParam, CaptureImageModule captureImageModuleParam,
        ItemLocationModule itemLocationModuleParam, TaskItem procurementItemParam,
        String fulfillmentItemExternalIdParam, PreselectedReplacement preselectedReplacementParam) {
      this.procurementListComponentImpl = procurementListComponentImpl;
      this.procurementItem = procurementItemParam;
      this.fulfillmentItemExternalId = fulfillmentItemExternalIdParam;
      this.preselectedReplacement = preselectedReplacementParam;
      initialize(itemDetailsModuleParam, itemDetailsNavigationModuleParam, askForHelpModuleParam, itemNotFoundReasonModuleParam, pickOrderItemModuleParam, captureImageModuleParam, itemLocationModuleParam, procurementItemParam, fulfillmentItemExternalIdParam, preselectedReplacementParam);
    }

    /**
     * Connects providers in dependency order: item and replacement wrappers, store map link, event
     * properties, interactor, page providers, navigation actions, then presenters. The parameter
     * named preselectedReplacement shadows the field and carries the same value.
     */
    private void initialize(ItemDetailsModule itemDetailsModule, ItemDetailsNavigationModule itemDetailsNavigationModule, AskForHelpModule askForHelpModule, ItemNotFoundReasonModule itemNotFoundReasonModule, PickOrderItemModule pickOrderItemModule, CaptureImageModule captureImageModule, ItemLocationModule itemLocationModule, TaskItem taskItem, String str, PreselectedReplacement preselectedReplacement) {
        // First, because nearly every later provider captures the item.
        this.procurementItemProvider = InstanceFactory.create(taskItem);
        // Nullable, since the builder allows no replacement.
        this.preselectedReplacementProvider = InstanceFactory.createNullable(preselectedReplacement);
        // Scan-ids presenter built from holder, session config, item and optional replacement.
        this.provideScanIdsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideScanIdsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.procurementItemProvider, this.preselectedReplacementProvider));
        // Store map link derived from the item and the marketplace. It must precede the event
        // properties that capture it.
        this.provideStoreMapLinkProvider = DoubleCheck.provider(ItemDetailsModule_ProvideStoreMapLinkFactory.create(itemDetailsModule, this.procurementItemProvider, procurementListComponentImpl.exposeMarketplaceProvider));
        // Event properties built from the item and its map link. Memoized, so the interactor and
        // presenters record the same properties object.
        this.providePickItemEventAdditionalProperties$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvidePickItemEventAdditionalProperties$app_releaseFactory.create(pickOrderItemModule, this.procurementItemProvider, this.provideStoreMapLinkProvider));
        // Item interactor with eleven providers, mixing root services, the matcher, the flags and
        // this item. Memoized per item component, so every screen for this item uses one
        // interactor, while another item gets its own.
        this.provideItemInteractable$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideItemInteractable$app_releaseFactory.create(itemDetailsModule, procurementListComponentImpl.aggregateProcurementListIdProvider, procurementListComponentImpl.provideItemService$app_releaseProvider, procurementListComponentImpl.provideLocalItemManager$app_releaseProvider, procurementListComponentImpl.exposePrepackagedItemDataMapProvider, procurementListComponentImpl.provideScanCodeMatcher$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.procurementItemProvider, procurementListComponentImpl.calibratedWeightAtPickEnabledProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider));
        // Captured-image flag with no inputs, later shared by two presenters.
        this.provideCapturedImage$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideCapturedImage$app_releaseFactory.create(itemDetailsModule));
        // Item-details page provider built from the root's item-details component provider and
        // this item.
        this.provideItemDetailsPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemDetailsPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
        // Item-not-found page provider, built the same way.
        this.provideItemNotFoundPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemNotFoundPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
        // Short-item presenter. The item-not-found action, the unpicked presenter and the
        // preselected-replacement presenter all receive this instance.
        this.provideShortItemPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideShortItemPresenterFactory.create(itemDetailsModule, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Do-not-replace shorting flag, shared by the item-not-found action and the unpicked
        // presenter.
        this.provideShortItemForDoNotReplace$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideShortItemForDoNotReplace$app_releaseFactory.create(itemDetailsModule));
        // Item-not-found action takes fifteen providers, so the short-item presenter, flag, map
        // link and event properties must be assigned first. Suggestions, incorrect-item and store
        // map children reuse it.
        this.provideItemNotFoundNavigationAction$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemNotFoundNavigationAction$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemNotFoundPageProvider$app_releaseProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.provideReplacementRecommendationInteractor$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.itemNotFoundReasonEnabledProvider, this.provideShortItemPresenterProvider, this.procurementItemProvider, this.provideStoreMapLinkProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, this.provideShortItemForDoNotReplace$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider));
        // Pricing page provider, built from the component provider and the item.
        this.provideUpdateItemPricingPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideUpdateItemPricingPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
        // Pricing action built on that page provider. The requirements action and enter-quantity
        // navigator use it.
        this.provideUpdateItemPricingNavigationAction$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideUpdateItemPricingNavigationAction$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideUpdateItemPricingPageProvider$app_releaseProvider));
        // Requirements action takes the stack, the details page provider, the pricing action, the
        // item, session config, the bulk weight flag and the each-quantity flag. It is also
        // returned by itemRequirementsNavigationAction.
        this.provideItemRequirementsNavigationAction$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemRequirementsNavigationAction$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemDetailsPageProvider$app_releaseProvider, this.provideUpdateItemPricingNavigationAction$app_releaseProvider, this.procurementItemProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.eachQuantityInputProvider));
        // Scan-to-bag page provider, built from the component provider and the item.
        this.provideScanToBagPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideScanToBagPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
        // Scan-to-bag action. The item navigator, weigh-later, add-prepackaged, add-replacement
        // and enter-quantity code reuse it.
        this.provideScanToBagNavigationAction$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideScanToBagNavigationAction$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideScanToBagPageProvider$app_releaseProvider));
        // Item navigator combining the three navigation actions above with the calibrated-weight
        // and each-quantity flags.
        this.provideItemDetailsNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideItemDetailsNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemDetailsPageProvider$app_releaseProvider, this.provideItemNotFoundNavigationAction$app_releaseProvider, this.provideItemRequirementsNavigationAction$app_releaseProvider, this.provideScanToBagNavigationAction$app_releaseProvider, procurementListComponentImpl.calibratedWeightAtPickEnabledProvider, procurementListComponentImpl.eachQuantityInputProvider));
        // Item guidance interactor built on the root's task-aggregate coaching interactor plus
        // this item.
        this.provideItemGuidanceResponseInteractor$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideItemGuidanceResponseInteractor$app_releaseFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateCoachingInteractor$app_releaseProvider, procurementListComponentImpl.exposeCoachingServiceProvider, this.procurementItemProvider, procurementListComponentImpl.exposeCoolinerResourceManagerProvider, procurementListComponentImpl.exposeClockProvider, procurementListComponentImpl.exposeSessionConfigProvider));
        // Item coaching navigator, returned by coachingNavigator() and wrapped by this component's
        // listener.
        this.provideProcurementItemCoachingNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsModule_ProvideProcurementItemCoachingNavigator$app_releaseFactory.create(itemDetailsModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.exposeCoachingPageProvider, this.provideItemGuidanceResponseInteractor$app_releaseProvider, procurementListComponentImpl.exposeClockProvider, procurementListComponentImpl.exposeOverrideCoachingEnabledProvider));
        // Unpicked presenter takes twenty-one providers. It is the only item presenter that also
        // gets the captured-image flag, the short-item presenter, the do-not-replace flag and the
        // pack-full shortcut.
        this.provideUnpickedItemDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, this.provideStoreMapLinkProvider, this.provideCapturedImage$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, this.provideItemDetailsNavigator$app_releaseProvider, this.provideProcurementItemCoachingNavigator$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, this.provideShortItemPresenterProvider, this.provideShortItemForDoNotReplace$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.exposePackFullQuantityShortcutEnabledProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Assigned just before the first presenter that captures it.
        this.fulfillmentItemExternalIdProvider = InstanceFactory.createNullable(str);
        // Picked presenter has the same core inputs as unpicked, minus the shorting and image
        // inputs, plus the nullable external id.
        this.providePickedItemDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvidePickedItemDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, this.provideStoreMapLinkProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, this.provideItemDetailsNavigator$app_releaseProvider, this.provideProcurementItemCoachingNavigator$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, this.fulfillmentItemExternalIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Picked-replacement presenter takes exactly the picked presenter's input list but is a
        // separate memoized instance.
        this.providePickedReplacementItemDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvidePickedReplacementItemDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, this.provideStoreMapLinkProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, this.provideItemDetailsNavigator$app_releaseProvider, this.provideProcurementItemCoachingNavigator$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, this.fulfillmentItemExternalIdProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Shorted presenter matches picked but without the external id.
        this.provideShortedItemDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideShortedItemDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, this.provideStoreMapLinkProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, procurementListComponentImpl.exposeLogRecorderProvider, procurementListComponentImpl.provideDirectMatcher$app_releaseProvider, this.provideItemDetailsNavigator$app_releaseProvider, this.provideProcurementItemCoachingNavigator$app_releaseProvider, this.providePickItemEventAdditionalProperties$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // More-details page provider, built from the component provider and the item.
        this.provideMoreDetailsPageProvider$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideMoreDetailsPageProvider$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideItemDetailsComponentProvider$app_releaseProvider, this.procurementItemProvider));
        // More-details navigator built on stack and that page provider.
        this.provideMoreDetailsNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideMoreDetailsNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideMoreDetailsPageProvider$app_releaseProvider));
        // More-details presenter built from holder, session config, item, optional replacement and
        // navigator.
        this.provideMoreDetailsPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideMoreDetailsPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.procurementItemProvider, this.preselectedReplacementProvider, this.provideMoreDetailsNavigator$app_releaseProvider));
        // Back navigator bound to the stack. The feedback and scan-prepackaged presenters use it.
        this.provideBackNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideBackNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider));
        // Item feedback presenter built from holder, session config, item, map link, feedback
        // service and back navigator.
        this.provideItemFeedbackPresenterProvider = DoubleCheck.provider(ItemDetailsModule_ProvideItemFeedbackPresenterFactory.create(itemDetailsModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.procurementItemProvider, this.provideStoreMapLinkProvider, procurementListComponentImpl.exposeItemFeedbackServiceProvider, this.provideBackNavigator$app_releaseProvider));
        // Item-not-found-reason navigator built on the item-not-found action.
        this.provideItemNotFoundReasonNavigatorProvider = DoubleCheck.provider(ItemNotFoundReasonModule_ProvideItemNotFoundReasonNavigatorFactory.create(itemNotFoundReasonModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemNotFoundNavigationAction$app_releaseProvider));
        // Item-not-found-reason presenter adds the marketplace, substitution interactor and
        // last-item signal to its navigator.
        this.provideItemNotFoundReasonPresenterProvider = DoubleCheck.provider(ItemNotFoundReasonModule_ProvideItemNotFoundReasonPresenterFactory.create(itemNotFoundReasonModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.exposeMarketplaceProvider, this.provideItemNotFoundReasonNavigatorProvider, procurementListComponentImpl.provideSubstitutionPreferenceInteractor$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Weigh-later presenter receives the stack and scan-to-bag action directly instead of a
        // navigator.
        this.provideWeighLaterPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideWeighLaterPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.exposeShowBulkWeightInstructionsProvider, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideScanToBagNavigationAction$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Add-prepackaged presenter also takes the item-details page provider.
        this.provideAddPrepackagedItemPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideAddPrepackagedItemPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideScanToBagNavigationAction$app_releaseProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, this.provideItemDetailsPageProvider$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Scan-prepackaged presenter built from the back navigator and the scanner inputs.
        this.provideScanPrepackagedItemPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideScanPrepackagedItemPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, this.provideBackNavigator$app_releaseProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
        // Undirected scan-to-bag navigator built from the root scan container navigator and this
        // item's requirements action.
        this.provideScanToBagUndirectedNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideScanToBagUndirectedNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideScanContainerNavigator$app_releaseProvider, this.provideItemRequirementsNavigationAction$app_releaseProvider));
        // Undirected presenter built from the container interactor, the optional replacement, the
        // item and the temperature flags.
        this.provideScanToBagUndirectedPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideScanToBagUndirectedPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.provideContainerInteractor$app_releaseProvider, this.provideItemInteractable$app_releaseProvider, this.preselectedReplacementProvider, this.provideScanToBagUndirectedNavigator$app_releaseProvider, this.procurementItemProvider, procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, procurementListComponentImpl.provideBagTemperatureSelectionEnabled$app_releaseProvider, procurementListComponentImpl.provideTemperatureComplianceEnabled$app_releaseProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
        // Remove-item presenter built from holder, session config, interactor, stack and last-item
        // signal.
        this.provideRemoveItemPresenter$app_releaseProvider = DoubleCheck.provider(PickOrderItemModule_ProvideRemoveItemPresenter$app_releaseFactory.create(pickOrderItemModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
        // Ask-for-help instructions navigator built on the item-not-found page provider.
        this.provideAskForHelpInstructionsNavigator$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideAskForHelpInstructionsNavigator$app_releaseFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideItemNotFoundPageProvider$app_releaseProvider));
        // The location service provider is assigned inside the argument list, so it is stored on
        // this component and handed to the interactor factory in one step.
        this.provideItemLocationInteractor$app_releaseProvider = DoubleCheck.provider(ItemLocationModule_ProvideItemLocationInteractor$app_releaseFactory.create(itemLocationModule, this.provideItemLocationService$app_releaseProvider = DoubleCheck.provider(ItemLocationModule_ProvideItemLocationService$app_releaseFactory.create(itemLocationModule, procurementListComponentImpl.exposeNetworkClientProvider))));
        // Instructions presenter built from the navigator, shopper feedback, location interactor
        // and map link.
        this.provideAskForHelpInstructionsPresenterProvider = DoubleCheck.provider(AskForHelpModule_ProvideAskForHelpInstructionsPresenterFactory.create(askForHelpModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.procurementItemProvider, this.provideAskForHelpInstructionsNavigator$app_releaseProvider, procurementListComponentImpl.exposeShopperFeedbackProvider, this.provideItemLocationInteractor$app_releaseProvider, this.provideStoreMapLinkProvider));
        // Confirmation navigator built on the item-not-found action.
        this.provideAskForHelpConfirmationNavigatorProvider = DoubleCheck.provider(AskForHelpModule_ProvideAskForHelpConfirmationNavigatorFactory.create(askForHelpModule, this.provideItemNotFoundNavigationAction$app_releaseProvider));
        // Confirmation presenter built from product service, JSON handler, item and scanner
        // inputs.
        this.provideAskForHelpConfirmationPresenterProvider = DoubleCheck.provider(AskForHelpModule_ProvideAskForHelpConfirmationPresenterFactory.create(askForHelpModule, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, procurementListComponentImpl.exposeProductServiceProvider, this.procurementItemProvider, procurementListComponentImpl.exposeJsonHandlerProvider, this.provideAskForHelpConfirmationNavigatorProvider, procurementListComponentImpl.exposeOverrideDebugScannerEnabledProvider, procurementListComponentImpl.exposeOverrideScannerMethodProvider, procurementListComponentImpl.exposeAccessoryScannerSupportedProvider));
        // Capture-image presenter shares the captured-image flag with the unpicked presenter, so a
        // capture recorded here is seen there.
        this.provideCaptureImagePresenter$app_releaseProvider = DoubleCheck.provider(CaptureImageModule_ProvideCaptureImagePresenter$app_releaseFactory.create(captureImageModule, this.procurementItemProvider, procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, procurementListComponentImpl.exposeSessionConfigProvider, this.provideItemInteractable$app_releaseProvider, procurementListComponentImpl.exposeImageUploadInteractorProvider, this.provideCapturedImage$app_releaseProvider));
        // Listener wrapping the item coaching navigator, distinct from the root's listener field
        // of the same name.
        this.provideCoachingNavigatorListener$app_releaseProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideCoachingNavigatorListener$app_releaseFactory.create(itemDetailsNavigationModule, this.provideProcurementItemCoachingNavigator$app_releaseProvider));
        // Add-replacement navigator, used by the pick-preselected and replace-item presenters.
        this.provideAddReplacementNavigatorProvider = DoubleCheck.provider(ItemDetailsNavigationModule_ProvideAddReplacementNavigatorFactory.create(itemDetailsNavigationModule, procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.provideScanToBagNavigationAction$app_releaseProvider));
    }

    /**
     * Each method below returns a new builder tied to both this component and the root.
     */
    @Override
    public IncorrectItemComponent.Builder incorrectItemComponent(
        ) {
      return new IncorrectItemComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public EnterQuantityComponent.Builder enterQuantityComponent() {
      return new EnterQuantityComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public AddReplacementComponent.Builder addReplacementComponent() {
      return new AddReplacementComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public PreselectedReplacementComponent.Builder preselectedReplacementComponent(
        ) {
      return new PreselectedReplacementComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public SuggestionsComponent.Builder suggestionsComponent() {
      return new SuggestionsComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public UpdateItemPricingComponent.Builder updateItemPricingComponent(
        ) {
      return new UpdateItemPricingComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public StoreMapComponent.Builder storeMapComponent() {
      return new StoreMapComponentBuilder(procurementListComponentImpl, itemDetailsComponentImpl);
    }

    @Override
    public void inject(ScanIdsFragment fragment) {
      injectScanIdsFragment(fragment);
    }

    @Override
    public void inject(UnpickedItemDetailsFragment fragment) {
      injectUnpickedItemDetailsFragment(fragment);
    }

    @Override
    public void inject(PickedItemDetailsFragment fragment) {
      injectPickedItemDetailsFragment(fragment);
    }

    @Override
    public void inject(PickedReplacementItemDetailsFragment fragment) {
      injectPickedReplacementItemDetailsFragment(fragment);
    }

    @Override
    public void inject(ShortedItemDetailsFragment fragment) {
      injectShortedItemDetailsFragment(fragment);
    }

    @Override
    public void inject(MoreDetailsFragment fragment) {
      injectMoreDetailsFragment(fragment);
    }

    @Override
    public void inject(ItemFeedbackFragment fragment) {
      injectItemFeedbackFragment(fragment);
    }

    @Override
    public void inject(ItemNotFoundReasonFragment fragment) {
      injectItemNotFoundReasonFragment(fragment);
    }

    @Override
    public void inject(WeighLaterFragment fragment) {
      injectWeighLaterFragment(fragment);
    }

    @Override
    public void inject(AddPrepackagedItemFragment fragment) {
      injectAddPrepackagedItemFragment(fragment);
    }

    @Override
    public void inject(ScanPrepackagedItemFragment fragment) {
      injectScanPrepackagedItemFragment(fragment);
    }

    @Override
    public void inject(ScanToBagUndirectedFragment fragment) {
      injectScanToBagUndirectedFragment(fragment);
    }

    @Override
    public void inject(RemoveItemFragment fragment) {
      injectRemoveItemFragment(fragment);
    }

    @Override
    public void inject(AskForHelpInstructionsFragment fragment) {
      injectAskForHelpInstructionsFragment(fragment);
    }

    @Override
    public void inject(AskForHelpConfirmationFragment fragment) {
      injectAskForHelpConfirmationFragment(fragment);
    }

    @Override
    public void inject(CaptureImageFragment fragment) {
      injectCaptureImageFragment(fragment);
    }

    /**
     * Returns the stored item, never null.
     */
    @Override
    public TaskItem exposeProcurementItem() {
      return procurementItem;
    }

    @Override
    public String exposeFulfillmentItemExternalId() {
      return fulfillmentItemExternalId;
    }

    @Override
    public PreselectedReplacement exposePreselectedReplacement() {
      return preselectedReplacement;
    }

    /**
     * Returns the memoized interactor shared by this item's presenters.
     */
    @Override
    public ItemInteractable itemInteractor() {
      return provideItemInteractable$app_releaseProvider.get();
    }

    @Override
    public ItemRequirementsNavigationAction itemRequirementsNavigationAction(
        ) {
      return provideItemRequirementsNavigationAction$app_releaseProvider.get();
    }

    @Override
    public ScanToBagNavigationAction scanToBagNavigationAction() {
      return provideScanToBagNavigationAction$app_releaseProvider.get();
    }

    @Override
    public CoachingNavigator coachingNavigator() {
      return provideProcurementItemCoachingNavigator$app_releaseProvider.get();
    }

    /**
     * One-element set around this item's coaching listener, rebuilt on each call.
     */
    @Override
    public Set<NavigationListener> navigationListeners() {
      return ImmutableSet.of(provideCoachingNavigatorListener$app_releaseProvider.get());
    }

    /**
     * The scan-ids and more-details helpers inject the presenter only, with no image fetcher.
     */
    private ScanIdsFragment injectScanIdsFragment(ScanIdsFragment instance) {
      ScanIdsFragment_MembersInjector.injectPresenter(instance, provideScanIdsPresenterProvider.get());
      return instance;
    }

    /**
     * Base-class image fetcher first, then the memoized unpicked presenter.
     */
    private UnpickedItemDetailsFragment injectUnpickedItemDetailsFragment(
        UnpickedItemDetailsFragment instance) {
      ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      UnpickedItemDetailsFragment_MembersInjector.injectPresenter(instance, provideUnpickedItemDetailsPresenterProvider.get());
      return instance;
    }

    private PickedItemDetailsFragment injectPickedItemDetailsFragment(
        PickedItemDetailsFragment instance) {
      ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      PickedItemDetailsFragment_MembersInjector.injectPresenter(instance, providePickedItemDetailsPresenterProvider.get());
      return instance;
    }

    private PickedReplacementItemDetailsFragment injectPickedReplacementItemDetailsFragment(
        PickedReplacementItemDetailsFragment instance) {
      ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      PickedReplacementItemDetailsFragment_MembersInjector.injectPresenter(instance, providePickedReplacementItemDetailsPresenterProvider.get());
      return instance;
    }

    private ShortedItemDetailsFragment injectShortedItemDetailsFragment(
        ShortedItemDetailsFragment instance) {
      ItemDetailsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      ShortedItemDetailsFragment_MembersInjector.injectPresenter(instance, provideShortedItemDetailsPresenterProvider.get());
      return instance;
    }

    private MoreDetailsFragment injectMoreDetailsFragment(MoreDetailsFragment instance) {
      MoreDetailsFragment_MembersInjector.injectPresenter(instance, provideMoreDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Presenter, then the store's image fetcher, which must be non-null.
     */
    private ItemFeedbackFragment injectItemFeedbackFragment(ItemFeedbackFragment instance) {
      ItemFeedbackFragment_MembersInjector.injectPresenter(instance, provideItemFeedbackPresenterProvider.get());
      ItemFeedbackFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private ItemNotFoundReasonFragment injectItemNotFoundReasonFragment(
        ItemNotFoundReasonFragment instance) {
      ItemNotFoundReasonFragment_MembersInjector.injectPresenter(instance, provideItemNotFoundReasonPresenterProvider.get());
      ItemNotFoundReasonFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private WeighLaterFragment injectWeighLaterFragment(WeighLaterFragment instance) {
      WeighLaterFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      WeighLaterFragment_MembersInjector.injectPresenter(instance, provideWeighLaterPresenter$app_releaseProvider.get());
      return instance;
    }

    private AddPrepackagedItemFragment injectAddPrepackagedItemFragment(
        AddPrepackagedItemFragment instance) {
      AddPrepackagedItemFragment_MembersInjector.injectPresenter(instance, provideAddPrepackagedItemPresenter$app_releaseProvider.get());
      AddPrepackagedItemFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private ScanPrepackagedItemFragment injectScanPrepackagedItemFragment(
        ScanPrepackagedItemFragment instance) {
      ScanPrepackagedItemFragment_MembersInjector.injectPresenter(instance, provideScanPrepackagedItemPresenter$app_releaseProvider.get());
      return instance;
    }

    private ScanToBagUndirectedFragment injectScanToBagUndirectedFragment(
        ScanToBagUndirectedFragment instance) {
      ScanToBagUndirectedFragment_MembersInjector.injectPresenter(instance, provideScanToBagUndirectedPresenter$app_releaseProvider.get());
      ScanToBagUndirectedFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private RemoveItemFragment injectRemoveItemFragment(RemoveItemFragment instance) {
      RemoveItemFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      RemoveItemFragment_MembersInjector.injectPresenter(instance, provideRemoveItemPresenter$app_releaseProvider.get());
      return instance;
    }

    private AskForHelpInstructionsFragment injectAskForHelpInstructionsFragment(
        AskForHelpInstructionsFragment instance) {
      AskForHelpInstructionsFragment_MembersInjector.injectPresenter(instance, provideAskForHelpInstructionsPresenterProvider.get());
      AskForHelpInstructionsFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    private AskForHelpConfirmationFragment injectAskForHelpConfirmationFragment(
        AskForHelpConfirmationFragment instance) {
      AskForHelpConfirmationFragment_MembersInjector.injectPresenter(instance, provideAskForHelpConfirmationPresenterProvider.get());
      AskForHelpConfirmationFragment_MembersInjector.injectImageFetcher(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeImageFetcher()));
      return instance;
    }

    /**
     * The camera comes from the store and must be non-null, then the presenter is set.
     */
    private CaptureImageFragment injectCaptureImageFragment(CaptureImageFragment instance) {
      CaptureImageFragment_MembersInjector.injectCamera(instance, Preconditions.checkNotNullFromComponent(procurementListComponentImpl.storeComponent.exposeCamera()));
      CaptureImageFragment_MembersInjector.injectPresenter(instance, provideCaptureImagePresenter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for item components. Only the task item is required; the external id and replacement
   * may be null.
   */
  private static final class ItemDetailsComponentBuilder implements ItemDetailsComponent.Builder {

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private TaskItem procurementItem;

    private String fulfillmentItemExternalId;

    private PreselectedReplacement preselectedReplacement;

    private ItemDetailsComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl) {
      this.procurementListComponentImpl = procurementListComponentImpl;
    }

    @Override // com.amazon.primenow.seller.android.order.item.ItemDetailsComponent.Builder
    public ItemDetailsComponentBuilder procurementItem(TaskItem taskItem) {
        // Rejects a null item.
        this.procurementItem = Preconditions.checkNotNull(taskItem);
        return this;
    }

    @Override // com.amazon.primenow.seller.android.order.item.ItemDetailsComponent.Builder
    public ItemDetailsComponentBuilder fulfillmentItemExternalId(String str) {
        // No check, so null is allowed.
        this.fulfillmentItemExternalId = str;
        return this;
    }

    @Override // com.amazon.primenow.seller.android.order.item.ItemDetailsComponent.Builder
    public ItemDetailsComponentBuilder preselectedReplacement(PreselectedReplacement preselectedReplacement) {
        this.preselectedReplacement = preselectedReplacement;
        return this;
    }

    @Override // com.amazon.primenow.seller.android.order.item.ItemDetailsComponent.Builder
    public ItemDetailsComponent build() {
        // Throws IllegalStateException naming TaskItem if the item was never set; seven new
        // modules are made per build.
        Preconditions.checkBuilderRequirement(this.procurementItem, TaskItem.class);
        return new ItemDetailsComponentImpl(this.procurementListComponentImpl, new ItemDetailsModule(), new ItemDetailsNavigationModule(), new AskForHelpModule(), new ItemNotFoundReasonModule(), new PickOrderItemModule(), new CaptureImageModule(), new ItemLocationModule(), this.procurementItem, this.fulfillmentItemExternalId, this.preselectedReplacement);
    }
  }

  /**
   * Builder for the replace-item child. Only the requested condition is required.
   */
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

    @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent.Builder
    public AddReplacementComponentBuilder requestedItemCondition(RequestedItemCondition requestedItemCondition) {
        // Rejects a null condition.
        this.requestedItemCondition = Preconditions.checkNotNull(requestedItemCondition);
        return this;
    }

    @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent.Builder
    public AddReplacementComponentBuilder suggestedProduct(Product product) {
        // No check, so the suggested product may be null.
        this.suggestedProduct = product;
        return this;
    }

    @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent.Builder
    public AddReplacementComponentBuilder recommendations(List<Product> list) {
        this.recommendations = list;
        return this;
    }

    @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent.Builder
    public AddReplacementComponent build() {
        // Only the condition is checked; the product and list pass through even when null.
        Preconditions.checkBuilderRequirement(this.requestedItemCondition, RequestedItemCondition.class);
        return new AddReplacementComponentImpl(this.procurementListComponentImpl, this.itemDetailsComponentImpl, new AddReplacementModule(), this.requestedItemCondition, this.suggestedProduct, this.recommendations);
    }
  }

  /**
   * Child for the replace-item screen, holding its own recommendation feedback service and
   * interactor.
   */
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

    /**
     * Stores the self-reference and both parents, then wires the providers.
     */
    private AddReplacementComponentImpl(ProcurementListComponentImpl procurementListComponentImpl, ItemDetailsComponentImpl itemDetailsComponentImpl, AddReplacementModule addReplacementModule, RequestedItemCondition requestedItemCondition, Product product, List<Product> list) {
        this.addReplacementComponentImpl = this;
        this.procurementListComponentImpl = procurementListComponentImpl;
        this.itemDetailsComponentImpl = itemDetailsComponentImpl;
        initialize(addReplacementModule, requestedItemCondition, product, list);
    }

    private void initialize(AddReplacementModule addReplacementModule, RequestedItemCondition requestedItemCondition, Product product, List<Product> list) {
        // Feedback service on the network client, per component.
        this.provideRecommendationFeedbackServiceModuleProvider = DoubleCheck.provider(AddReplacementModule_ProvideRecommendationFeedbackServiceModuleFactory.create(addReplacementModule, this.procurementListComponentImpl.exposeNetworkClientProvider));
        // Feedback interactor combining the parent item interactor with that service.
        this.provideRecommendationFeedbackInteractableProvider = DoubleCheck.provider(AddReplacementModule_ProvideRecommendationFeedbackInteractableFactory.create(addReplacementModule, this.itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, this.provideRecommendationFeedbackServiceModuleProvider));
        // Nullable product and list, matching the builder.
        this.suggestedProductProvider = InstanceFactory.createNullable(product);
        this.recommendationsProvider = InstanceFactory.createNullable(list);
        // The condition is required here.
        this.requestedItemConditionProvider = InstanceFactory.create(requestedItemCondition);
        // Presenter takes twelve providers, including the parent's add-replacement navigator.
        this.provideReplaceItemPresenterProvider = DoubleCheck.provider(AddReplacementModule_ProvideReplaceItemPresenterFactory.create(addReplacementModule, this.procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.procurementListComponentImpl.exposeMarketplaceProvider, this.itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, this.provideRecommendationFeedbackInteractableProvider, this.procurementListComponentImpl.provideReplacementRecommendationInteractor$app_releaseProvider, this.procurementListComponentImpl.exposeSessionConfigProvider, this.suggestedProductProvider, this.recommendationsProvider, this.requestedItemConditionProvider, this.itemDetailsComponentImpl.provideAddReplacementNavigatorProvider, this.procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, this.procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
    }

    @Override // com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent
    public void inject(ReplaceItemFragment replaceItemFragment) {
        injectReplaceItemFragment(replaceItemFragment);
    }

    /**
     * Base-class fetcher, then the presenter.
     */
    private ReplaceItemFragment injectReplaceItemFragment(ReplaceItemFragment replaceItemFragment) {
        AddReplacementFragment_MembersInjector.injectImageFetcher(replaceItemFragment, Preconditions.checkNotNullFromComponent(this.procurementListComponentImpl.storeComponent.exposeImageFetcher()));
        ReplaceItemFragment_MembersInjector.injectPresenter(replaceItemFragment, this.provideReplaceItemPresenterProvider.get());
        return replaceItemFragment;
    }
  }

  /**
   * Root builder. All three inputs are required, and each setter rejects null immediately.
   */
  private static final class Builder implements ProcurementListComponent.Builder {

    private ProcurementListIdentity aggregateProcurementListId;

    private ProcurementListActivity activity;

    private StoreComponent storeComponent;

    @Override // com.amazon.primenow.seller.android.order.ProcurementListComponent.Builder
    public Builder aggregateProcurementListId(ProcurementListIdentity procurementListIdentity) {
        // NullPointerException on a null id.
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

    @Override // com.amazon.primenow.seller.android.order.ProcurementListComponent.Builder
    public ProcurementListComponent build() {
        // Checks run in order (id, activity, store), so only the first missing input is reported.
        Preconditions.checkBuilderRequirement(this.aggregateProcurementListId, ProcurementListIdentity.class);
        Preconditions.checkBuilderRequirement(this.activity, ProcurementListActivity.class);
        Preconditions.checkBuilderRequirement(this.storeComponent, StoreComponent.class);
        // New instances of all nine modules for each build. Two roots share only what the
        // StoreComponent hands out.
        return new ProcurementListComponentImpl(new ProcurementListModule(), new ReplacementRecommendationModule(), new SubstitutionPreferenceModule(), new ProcurementListNavigationModule(), new StagingNavigationModule(), new ContainerServiceModule(), new PickItemsModule(), new InterruptModule(), new CelebrationModule(), this.storeComponent, this.aggregateProcurementListId, this.activity);
    }
  }

  /**
   * Builder for the enter-quantity child. The weight-quantity setting is required; the external id
   * is optional.
   */
  private static final class EnterQuantityComponentBuilder implements EnterQuantityComponent.Builder {

    private final ItemDetailsComponentImpl itemDetailsComponentImpl;

    private final ProcurementListComponentImpl procurementListComponentImpl;

    private String fulfillmentItemExternalId;

    private WeightQuantityEnabled weightQuantityEnabled;

    private EnterQuantityComponentBuilder(ProcurementListComponentImpl procurementListComponentImpl, ItemDetailsComponentImpl itemDetailsComponentImpl) {
        this.procurementListComponentImpl = procurementListComponentImpl;
        this.itemDetailsComponentImpl = itemDetailsComponentImpl;
    }

    @Override // com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent.Builder
    public EnterQuantityComponentBuilder fulfillmentItemExternalId(String str) {
        this.fulfillmentItemExternalId = str;
        return this;
    }

    @Override // com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent.Builder
    public EnterQuantityComponentBuilder weightQuantityEnabled(WeightQuantityEnabled weightQuantityEnabled) {
        // Rejects null.
        this.weightQuantityEnabled = Preconditions.checkNotNull(weightQuantityEnabled);
        return this;
    }

    @Override // com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent.Builder
    public EnterQuantityComponent build() {
        // Throws IllegalStateException if the setting was never set.
        Preconditions.checkBuilderRequirement(this.weightQuantityEnabled, WeightQuantityEnabled.class);
        return new EnterQuantityComponentImpl(this.procurementListComponentImpl, this.itemDetailsComponentImpl, new EnterQuantityModule(), this.fulfillmentItemExternalId, this.weightQuantityEnabled);
    }
  }

  /**
   * Child for the quantity-entry screen of one item.
   */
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

    private void initialize(EnterQuantityModule enterQuantityModule, String str, WeightQuantityEnabled weightQuantityEnabled) {
        // Nullable id, then the required setting.
        this.fulfillmentItemExternalIdProvider = InstanceFactory.createNullable(str);
        this.weightQuantityEnabledProvider = InstanceFactory.create(weightQuantityEnabled);
        // Navigator built from the stack and the parent's pricing and scan-to-bag actions.
        this.providerEnterQuantityNavigator$app_releaseProvider = DoubleCheck.provider(EnterQuantityModule_ProviderEnterQuantityNavigator$app_releaseFactory.create(enterQuantityModule, this.procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.itemDetailsComponentImpl.provideUpdateItemPricingNavigationAction$app_releaseProvider, this.itemDetailsComponentImpl.provideScanToBagNavigationAction$app_releaseProvider));
        // Presenter built from ten providers, including the parent interactor and the JSON
        // handler.
        this.provideEnterQuantityPresenter$app_releaseProvider = DoubleCheck.provider(EnterQuantityModule_ProvideEnterQuantityPresenter$app_releaseFactory.create(enterQuantityModule, this.procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.itemDetailsComponentImpl.provideItemInteractable$app_releaseProvider, this.procurementListComponentImpl.exposeJsonHandlerProvider, this.procurementListComponentImpl.exposeSessionConfigProvider, this.fulfillmentItemExternalIdProvider, this.weightQuantityEnabledProvider, this.providerEnterQuantityNavigator$app_releaseProvider, this.procurementListComponentImpl.provideScanToBagEnabled$app_releaseProvider, this.procurementListComponentImpl.provideLastItemWithAction$app_releaseProvider));
    }

    @Override // com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent
    public void inject(EnterQuantityFragment enterQuantityFragment) {
        injectEnterQuantityFragment(enterQuantityFragment);
    }

    private EnterQuantityFragment injectEnterQuantityFragment(EnterQuantityFragment enterQuantityFragment) {
        // Presenter, then the store's image fetcher.
        EnterQuantityFragment_MembersInjector.injectPresenter(enterQuantityFragment, this.provideEnterQuantityPresenter$app_releaseProvider.get());
        EnterQuantityFragment_MembersInjector.injectImageFetcher(enterQuantityFragment, Preconditions.checkNotNullFromComponent(this.procurementListComponentImpl.storeComponent.exposeImageFetcher()));
        return enterQuantityFragment;
    }
  }

  /**
   * Builder for the incorrect-item child; the product image item is required.
   */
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
        // Rejects null.
        this.productImageItem = Preconditions.checkNotNull(productImageItem);
        return this;
    }

    @Override // com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent.Builder
    public IncorrectItemComponent build() {
        // Throws IllegalStateException if the image item was never set.
        Preconditions.checkBuilderRequirement(this.productImageItem, ProductImageItem.class);
        return new IncorrectItemComponentImpl(this.procurementListComponentImpl, this.itemDetailsComponentImpl, new IncorrectItemModule(), this.productImageItem);
    }
  }

  /**
   * Child for the incorrect-item screen of one item.
   */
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

    private void initialize(IncorrectItemModule incorrectItemModule, ProductImageItem productImageItem) {
        // The image item is required, so create is used.
        this.productImageItemProvider = InstanceFactory.create(productImageItem);
        // Navigator built on the parent's item-not-found action.
        this.provideIncorrectItemNavigatorProvider = DoubleCheck.provider(IncorrectItemModule_ProvideIncorrectItemNavigatorFactory.create(incorrectItemModule, this.procurementListComponentImpl.provideFragmentWorkflowNavigationStack$app_releaseProvider, this.itemDetailsComponentImpl.provideItemNotFoundNavigationAction$app_releaseProvider));
        // Presenter built from the parent's item provider, the image item and the navigator.
        this.provideIncorrectItemPresenterProvider = DoubleCheck.provider(IncorrectItemModule_ProvideIncorrectItemPresenterFactory.create(incorrectItemModule, this.procurementListComponentImpl.provideTaskAggregateHolder$app_releaseProvider, this.procurementListComponentImpl.exposeSessionConfigProvider, this.itemDetailsComponentImpl.procurementItemProvider, this.productImageItemProvider, this.provideIncorrectItemNavigatorProvider));
    }

    @Override // com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent
    public void inject(IncorrectItemFragment incorrectItemFragment) {
        injectIncorrectItemFragment(incorrectItemFragment);
    }

    private IncorrectItemFragment injectIncorrectItemFragment(IncorrectItemFragment incorrectItemFragment) {
        // Presenter, then the store's image fetcher.
        IncorrectItemFragment_MembersInjector.injectPresenter(incorrectItemFragment, this.provideIncorrectItemPresenterProvider.get());
        IncorrectItemFragment_MembersInjector.injectImageFetcher(incorrectItemFragment, Preconditions.checkNotNullFromComponent(this.procurementListComponentImpl.storeComponent.exposeImageFetcher()));
        return incorrectItemFragment;
    }
  }
}
