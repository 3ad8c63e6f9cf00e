/*
 * Dagger module that assembles the replace-item presenter and the recommendation feedback chain it
 * uses. The network client feeds a feedback service, the service is wrapped in an interactor tied
 * to the current procurement item's order, and that interactor is passed to the presenter with the
 * other injected values. Every provider here is use-case scoped, so each object is built once per
 * scope and shared within it.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable
import com.amazon.primenow.seller.android.core.interactors.RecommendationFeedbackInteractable
import com.amazon.primenow.seller.android.core.interactors.RecommendationFeedbackInteractor
import com.amazon.primenow.seller.android.core.item.navigation.AddReplacementNavigator
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.recommendationfeedback.RecommendationFeedbackService
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.data.recommendationfeedback.ReplacementRecommendationFeedbackService
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.pickitems.TaskItemAction
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AddReplacementModule
{
    // Nullable suggestedProduct and recommendations are passed to the presenter as received, with
    // no defaulting to empty values here.
    @UseCaseScope
    @Provides
    fun provideReplaceItemPresenter(aggregateHolder: TaskAggregateHolder,
                                    marketplace: Marketplace,
                                    itemInteractor: ItemInteractable,
                                    recommendationFeedbackInteractor: RecommendationFeedbackInteractable,
                                    replacementRecommendationInteractor: ReplacementRecommendationInteractable,
                       sessionConfigProvider: SessionConfigProvider,
                       suggestedProduct: Product?,
                       recommendations: MutableList<Product>?,
                       requestedItemCondition: RequestedItemCondition,
                       addReplacementNavigator: AddReplacementNavigator,
                       @Named("scanToBagEnabled") scanToBagEnabled: ReadOnlySharedMutable<Boolean>,
                       lastItemWithAction: ObservableSharedMutable<Pair<TaskItem, TaskItemAction>?>
    ): ReplaceItemPresenter
    {
        // The delegate is created here rather than injected, so each presenter built by this
        // provider has its own and no other binding shares it.
        val replaceItemViewDelegate = PresenterDelegate<AddReplacementContract.ReplaceItemView>()
        // Only the country is read from the marketplace, so the presenter depends on that value
        // rather than on the Marketplace object.
        val country = marketplace.country
        
        // Arguments are positional, so their order must follow the ReplaceItemPresenter
        // constructor's parameter order.
        return ReplaceItemPresenter(
            replaceItemViewDelegate,
            aggregateHolder,
            country,
            suggestedProduct,
            recommendations,
            requestedItemCondition,
            itemInteractor,
            recommendationFeedbackInteractor,
            replacementRecommendationInteractor,
            sessionConfigProvider,
            addReplacementNavigator,
            scanToBagEnabled,
            lastItemWithAction)
    }

    @UseCaseScope
    @Provides
    fun provideRecommendationFeedbackInteractable(itemInteractor: ItemInteractable, recommendationFeedbackService: RecommendationFeedbackService)
            : RecommendationFeedbackInteractable
    {
        // The order id is read once, when the interactor is first provided, so within a scope it
        // stays bound to the order of the item current at that moment.
        return RecommendationFeedbackInteractor(itemInteractor.procurementItem.orderId, recommendationFeedbackService)
    }

    @UseCaseScope
    @Provides
    fun provideRecommendationFeedbackServiceModule(networkClient: NetworkClient) : RecommendationFeedbackService
    {
        // Binds the RecommendationFeedbackService interface to the replacement-recommendation
        // implementation built on the injected network client.
        return ReplacementRecommendationFeedbackService(networkClient)
    }
}
