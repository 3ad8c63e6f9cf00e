/*
 * Declares a Dagger subcomponent for a single procurement item that builds the object graph shared
 * by the item details screens and by the replacement, pricing, store map, quantity and
 * incorrect-item flows opened from them. A caller passes the task item, an optional external
 * fulfillment item id and an optional preselected replacement through the builder, and every
 * module listed here can then inject them. Fragments get their dependencies through the inject
 * overloads, while child flows get nested subcomponent builders whose graphs can use this
 * component's bindings. Bindings marked with ProcurementItemScope are created once per component
 * instance and shared by everything built from it.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.item.navigation.ItemRequirementsNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ScanToBagNavigationAction
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.di.modules.ItemLocationModule
import com.amazon.primenow.seller.android.di.scopes.ProcurementItemScope
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingComponent
import com.amazon.primenow.seller.android.order.item.feedback.ItemFeedbackFragment
import com.amazon.primenow.seller.android.order.item.incorrect.IncorrectItemComponent
import com.amazon.primenow.seller.android.order.item.moredetails.MoreDetailsFragment
import com.amazon.primenow.seller.android.order.item.scanids.ScanIdsFragment
import com.amazon.primenow.seller.android.order.item.storemap.StoreMapComponent
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationFragment
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsFragment
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpModule
import com.amazon.primenow.seller.android.order.navigation.ItemDetailsNavigationModule
import com.amazon.primenow.seller.android.pickitems.PickOrderItemModule
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementComponent
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonFragment
import com.amazon.primenow.seller.android.pickitems.addreplacement.itemnotfound.ItemNotFoundReasonModule
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PreselectedReplacementComponent
import com.amazon.primenow.seller.android.pickitems.addreplacement.suggestions.SuggestionsComponent
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.EnterQuantityComponent
import com.amazon.primenow.seller.android.pickitems.itemdetails.additem.WeighLaterFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage.CaptureImageModule
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveItemFragment
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemFragment
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemFragment
import com.amazon.primenow.seller.android.pickitems.scanbag.ScanToBagUndirectedFragment
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

/**
 * The component for the item details fragments
 */
@ProcurementItemScope
@Subcomponent(
    modules = [
        ItemDetailsModule::class,
        ItemDetailsNavigationModule::class,
        AskForHelpModule::class,
        ItemNotFoundReasonModule::class,
        PickOrderItemModule::class,
        CaptureImageModule::class,
        ItemLocationModule::class
    ]
)
interface ItemDetailsComponent {

    /**
     * Dagger generates the implementation; procurementItem has a non-null type, so it must be set
     * before build(), while the two nullable instances may be bound as null.
     */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun procurementItem(procurementItem: TaskItem): Builder

        /**
         * The qualifier must match the one on exposePreselectedReplacement and on any injection
         * site, or an unqualified PreselectedReplacement request will not resolve to this
         * instance.
         */
        @BindsInstance
        fun preselectedReplacement(@Named("preselectedReplacement") preselectedReplacement: PreselectedReplacement?): Builder

        /**
         * Bound without a qualifier, so this nullable value is what any unqualified String request
         * in this graph receives.
         */
        @BindsInstance
        fun fulfillmentItemExternalId(fulfillmentItemExternalId: String?): Builder

        fun build(): ItemDetailsComponent
    }

    /**
     * These provision methods return the instances bound through the builder, so code holding the
     * component reads the same values that injected classes receive.
     */
    fun exposeFulfillmentItemExternalId(): String?

    @Named("preselectedReplacement")
    fun exposePreselectedReplacement(): PreselectedReplacement?

    fun exposeProcurementItem(): TaskItem

    fun itemInteractor(): ItemInteractable

    /**
     * A multibound set gathered from the modules under this name; JvmSuppressWildcards keeps the
     * Java signature as Set<NavigationListener> so it matches the key Dagger builds for the
     * contributions.
     */
    @Named("procurementItemNavigationListener")
    fun navigationListeners(): Set<@JvmSuppressWildcards NavigationListener>

    /**
     * Each builder accessor creates a child graph that inherits this component's bindings,
     * including the builder-bound task item.
     */
    fun suggestionsComponent(): SuggestionsComponent.Builder

    fun preselectedReplacementComponent(): PreselectedReplacementComponent.Builder

    fun updateItemPricingComponent(): UpdateItemPricingComponent.Builder

    fun addReplacementComponent(): AddReplacementComponent.Builder

    fun storeMapComponent(): StoreMapComponent.Builder

    /**
     * Qualified, so only a CoachingNavigator provided under this same name satisfies it.
     */
    @Named("procurementItemCoachingNavigator")
    fun coachingNavigator(): CoachingNavigator

    fun enterQuantityComponent(): EnterQuantityComponent.Builder

    fun scanToBagNavigationAction(): ScanToBagNavigationAction

    fun itemRequirementsNavigationAction() : ItemRequirementsNavigationAction

    fun incorrectItemComponent(): IncorrectItemComponent.Builder

    /**
     * Dagger picks the overload by the declared parameter type, so an instance of an unlisted
     * subclass would only get the members declared on the listed type.
     */
    fun inject(view: PickedItemDetailsFragment)

    fun inject(view: UnpickedItemDetailsFragment)

    fun inject(view: PickedReplacementItemDetailsFragment)

    fun inject(view: ShortedItemDetailsFragment)

    fun inject(view: ItemFeedbackFragment)

    fun inject(view: MoreDetailsFragment)

    fun inject(view: ScanIdsFragment)

    fun inject(view: AskForHelpInstructionsFragment)

    fun inject(view: AskForHelpConfirmationFragment)

    fun inject(view: ItemNotFoundReasonFragment)

    fun inject(view: RemoveItemFragment)

    fun inject(view: WeighLaterFragment)

    fun inject(view: CaptureImageFragment)

    fun inject(view: AddPrepackagedItemFragment)

    fun inject(view: ScanPrepackagedItemFragment)

    fun inject(view: ScanToBagUndirectedFragment)
}
