/*
 * Declares the Dagger component that builds the object graph for one procurement list, scoped by
 * ProcurementListScope and depending on StoreComponent for store-level bindings. It joins the
 * listed modules, hands out builders for the item details and slam containers subcomponents, and
 * exposes chosen bindings through provision methods so code outside injection can fetch them. Its
 * members-injection methods come from ProcurementListComponentContract. The Builder needs the
 * activity, the store component and the aggregate list identity before build() can succeed.
 */
package com.amazon.primenow.seller.android.order

import com.amazon.primenow.seller.android.celebration.CelebrationModule
import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher
import com.amazon.primenow.seller.android.core.coaching.navigation.NavigationListener
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.replacementrecommendation.ReplacementRecommendationService
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.di.modules.ContainerServiceModule
import com.amazon.primenow.seller.android.di.modules.ReplacementRecommendationModule
import com.amazon.primenow.seller.android.di.modules.SubstitutionPreferenceModule
import com.amazon.primenow.seller.android.di.scopes.ProcurementListScope
import com.amazon.primenow.seller.android.interrupt.InterruptModule
import com.amazon.primenow.seller.android.order.container.StagingNavigationModule
import com.amazon.primenow.seller.android.order.container.slam.SlamContainersComponent
import com.amazon.primenow.seller.android.order.item.ItemDetailsComponent
import com.amazon.primenow.seller.android.order.navigation.ProcurementListNavigationModule
import com.amazon.primenow.seller.android.pickitems.PickItemsModule
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@ProcurementListScope
@Component(
    dependencies = [
        StoreComponent::class
    ],
    modules = [
        ProcurementListModule::class,
        ReplacementRecommendationModule::class,
        SubstitutionPreferenceModule::class,
        ProcurementListNavigationModule::class,
        StagingNavigationModule::class,
        ContainerServiceModule::class,
        PickItemsModule::class,
        InterruptModule::class,
        CelebrationModule::class
    ]
)
interface ProcurementListComponent : ProcurementListComponentContract {
    /**
     * Subcomponents built from these builders can use every binding of this component, including
     * its scoped instances.
     */
    fun itemDetailsComponent(): ItemDetailsComponent.Builder
    fun slamContainersComponent(): SlamContainersComponent.Builder

    fun exposeReplacementRecommendationService(): ReplacementRecommendationService
    fun exposeReplacementRecommendationInteractor(): ReplacementRecommendationInteractable
    fun exposeSubstitutionPreferenceService(): SubstitutionPreferenceService
    fun exposeSubstitutionPreferenceInteractor(): SubstitutionPreferenceInteractable
    /**
     * The name must match the qualifier on the module's set binding.
     * ProcurementWorkflowNavigationStack falls back to this set when no item details component
     * exists.
     */
    @Named("procurementListNavigationListener")
    fun navigationListeners(): Set<NavigationListener>
    /**
     * Only the binding qualified with this exact name is returned, not an unqualified
     * SharedMutable<Boolean>.
     */
    @Named("overrideUnassignedState")
    fun exposeOverrideUnassignedState(): SharedMutable<Boolean>
    /**
     * The value is nullable, so readers must handle the state where no item and action pair is
     * held.
     */
    fun exposeLastItemWithAction() : ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>
    fun exposeSessionConfigProvider(): SessionConfigProvider

    fun exposeDirectMatcher(): DirectMatcher

    @Component.Builder
    interface Builder {
        /**
         * The activity is bound as an instance, so anything in the graph can inject
         * ProcurementListActivity directly.
         */
        @BindsInstance
        fun activity(activity: ProcurementListActivity): Builder
        fun storeComponent(storeComponent: StoreComponent): Builder
        @BindsInstance
        fun aggregateProcurementListId(@Named("aggregateProcurementListId") procurementListIdentity: ProcurementListIdentity): Builder
        fun build(): ProcurementListComponent
    }
}
