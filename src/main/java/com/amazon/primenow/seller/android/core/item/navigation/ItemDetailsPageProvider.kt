package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement

/**
 * The contract for providing item details page for navigation.
 *
 * The host should implement this contract to return the appropriate page for navigation.
 */
interface ItemDetailsPageProvider<T : NavigationPage> {
    /**
     * Returns the add count page.
     */
    fun provideAddCount(): T

    /**
     * Returns the add prepackaged item page.
     */
    fun provideAddPrepackagedItem(): T

    /**
     * Returns the capture image page.
     *
     * @param shouldCapturePlacard whether to capture the placard or not.
     * @param preselectedReplacement the given replacement for the item being picked, or null if it doesn't apply.
     * @param callback the callback to navigate back from this page.
     */
    fun provideCaptureImage(
        shouldCapturePlacard: Boolean,
        preselectedReplacement: PreselectedReplacement?,
        callback: () -> Unit = {}
    ): T

    /**
     * Returns the enter count weight page.
     */
    fun provideEnterCountWeight(): T

    /**
     * Returns the enter weight page.
     */
    fun provideEnterWeight(): T

    /**
     * Returns the incorrect item page.
     *
     * @param product the product that was scanned incorrectly.
     */
    fun provideIncorrectItem(product: Product): T

    /**
     * Returns the item feedback page.
     */
    fun provideItemFeedback(): T

    /**
     * Returns the more details page.
     *
     * @param preselectedReplacement the given replacement for the item being picked, or null if it doesn't apply.
     */
    fun provideMoreDetails(preselectedReplacement: PreselectedReplacement?): T

    /**
     * Returns the remove item page.
     */
    fun provideRemoveItem(): T

    /**
     * Returns the removal quantity page.
     *
     * @param fulfillmentItemExternalId the fulfillment item external id.
     */
    fun provideRemoveQuantity(fulfillmentItemExternalId: String): T

    /**
     * Returns the scan prepackaged item page.
     */
    fun provideScanPrepackagedItem(): T

    /**
     * Returns the store map page.
     *
     * @param storeMapLink the store map link
     * @param preselectedReplacement the given replacement for the item being picked, or null if it doesn't apply.
     */
    fun provideStoreMap(storeMapLink: String, preselectedReplacement: PreselectedReplacement?): T

    /**
     * Returns the weigh later page.
     */
    fun provideWeighLater(): T
}
