/*
 * Supplies the store-map presenter and its navigator, each scoped to one StoreMapComponent. The
 * presenter combines the values bound by the component builder (map link, item-not-found flag,
 * replacement) with task data, navigator, a shared feature flag, a location interactor and session
 * objects from the enclosing graph. The navigator wraps the procurement navigation stack and
 * item-not-found page handling. The same optional preselected replacement goes to both, so
 * presenter and navigator see one value.
 */
package com.amazon.primenow.seller.android.order.item.storemap

import android.app.Activity

import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundNavigationAction
import com.amazon.primenow.seller.android.core.item.navigation.ItemNotFoundPageProvider
import com.amazon.primenow.seller.android.core.item.storemap.StoreMapNavigator
import com.amazon.primenow.seller.android.core.item.storemap.StoreMapNavigatorImp
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class StoreMapModule {

    @Provides
    @UseCaseScope
    fun provideStoreMapPresenter(
        aggregateHolder: TaskAggregateHolder,
        procurementItem: TaskItem,
        @Named("mapLink") mapLink: String,
        navigator: StoreMapNavigator,
        @Named("fromItemNotFound") fromItemNotFound: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        @Named("itemLocationShopperFeedback") shopperFeedback: ReadOnlySharedMutable<Boolean>,
        itemLocationInteractor: ItemLocationInteractable,
        sessionManager: SessionManager<Activity>,
        sessionConfigProvider: SessionConfigProvider
    ): StoreMapPresenter = StoreMapPresenter(
        presenter = PresenterDelegate<StoreMapContract.StoreMapView>(),
        aggregateHolder = aggregateHolder,
        procurementItem = procurementItem,
        mapLink = mapLink,
        fromItemNotFound = fromItemNotFound,
        preselectedReplacement = preselectedReplacement,
        navigator = navigator,
        shopperFeedback = shopperFeedback,
        itemLocationInteractor = itemLocationInteractor,
        sessionManager = sessionManager,
        sessionConfigProvider = sessionConfigProvider
    )

    /**
     * Marked internal, so it is visible only inside this Kotlin module. Dagger still uses it to
     * satisfy the StoreMapNavigator that the presenter provider asks for.
     */
    @Provides
    @UseCaseScope
    internal fun provideStoreMapNavigator(
        navigationStack: ProcurementWorkflowNavigationStack,
        itemNotFoundPageProvider: ItemNotFoundPageProvider<FragmentNavigationPage<Any>>,
        itemNotFoundNavigationAction: ItemNotFoundNavigationAction,
        preselectedReplacement: PreselectedReplacement?
    ): StoreMapNavigator = StoreMapNavigatorImp(
        stack = navigationStack,
        itemNotFoundPageProvider = itemNotFoundPageProvider,
        itemNotFoundNavigationAction = itemNotFoundNavigationAction,
        preselectedReplacement = preselectedReplacement
    )
}
