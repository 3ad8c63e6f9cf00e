/*
 * Turns item-details navigation requests into pages. Most methods ask the page provider for a page
 * and push it onto the shared navigation stack. Item-not-found and replacement requests go to the
 * item-not-found action instead, which decides the navigation itself. Item-requirements and
 * scan-to-bag calls are forwarded by class delegation to the injected actions. The two flags are
 * exposed through delegated read-only properties.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import kotlin.properties.ReadOnlyProperty

/**
 * Default implementation of [ItemDetailsNavigator].
 */
class ItemDetailsNavigatorImpl<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: ItemDetailsPageProvider<T>,
    private val itemNotFoundNavigationAction: ItemNotFoundNavigationAction,
    itemRequirementsNavigationAction: ItemRequirementsNavigationAction,
    scanToBagNavigationAction: ScanToBagNavigationAction,
    calibratedWeightAtPickEnabled: ReadOnlyProperty<Any, Boolean>,
    eachQuantityInput: ReadOnlyProperty<Any, Boolean>,
) : ItemDetailsNavigator,
    ItemRequirementsNavigationAction by itemRequirementsNavigationAction,
    ScanToBagNavigationAction by scanToBagNavigationAction {

    /**
     * The delegate is queried on every read, with this navigator as the receiver, so the value
     * comes from the injected property at that moment rather than from construction time.
     */
    val calibratedWeightAtPickEnabled by calibratedWeightAtPickEnabled

    /**
     * Backed by the injected property in the same way, so reads follow its current value.
     */
    val eachQuantityInput by eachQuantityInput

    override fun toStoreMap(storeMapLink: String, preselectedReplacement: PreselectedReplacement?) {
        stack.push(pageProvider.provideStoreMap(storeMapLink, preselectedReplacement))
    }

    override fun toMoreDetails(preselectedReplacement: PreselectedReplacement?) {
        stack.push(pageProvider.provideMoreDetails(preselectedReplacement))
    }

    override fun toRemoveItem() {
        stack.push(pageProvider.provideRemoveItem())
    }

    override fun toRemoveQuantity(fulfillmentItemExternalId: String) {
        stack.push(pageProvider.provideRemoveQuantity(fulfillmentItemExternalId))
    }

    override fun toEnterWeight() {
        stack.push(pageProvider.provideEnterWeight())
    }

    override fun toCaptureImage(
        shouldCapturePlacard: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        callback: () -> Unit
    ) {
        // The callback is passed unchanged to the provider, which documents it as the way to
        // navigate back from the capture page.
        stack.push(pageProvider.provideCaptureImage(shouldCapturePlacard, preselectedReplacement, callback))
    }

    override fun toUnableToScanItem() {
        // This reuses the capture image page with no placard and no replacement. The callback is
        // left to the provider's default empty lambda.
        stack.push(pageProvider.provideCaptureImage(shouldCapturePlacard = false, preselectedReplacement = null))
    }

    override fun toIncorrectItem(product: Product) {
        stack.push(pageProvider.provideIncorrectItem(product))
    }

    override fun toItemNotFound(
        hasVerifiedNotFound: Boolean,
        fromPreselectedItemNotFound: Boolean,
        callback: () -> Unit
    ) {
        // The second argument is passed by position into isPreselectedItemNotFound.
        // requestedItemCondition stays at its null default, and nothing is pushed here.
        itemNotFoundNavigationAction.toItemNotFound(hasVerifiedNotFound, fromPreselectedItemNotFound, callback = callback)
    }

    override fun toReplacement() {
        // This pushes no page; replacement begins by asking the action to fetch suggestions.
        itemNotFoundNavigationAction.fetchSuggestions()
    }

    override fun toItemFeedback() {
        // Pushes the item feedback page from the provider.
        stack.push(pageProvider.provideItemFeedback())
    }
}
