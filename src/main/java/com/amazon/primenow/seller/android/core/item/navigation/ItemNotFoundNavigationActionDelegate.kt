/*
 * Works out where a picker goes after reporting a task item as not found: the store map,
 * ask-for-help instructions, a not-found reason prompt, a preselected replacement, suggestions,
 * adding a replacement, or shorting the item. The entry point toItemNotFound launches a main-scope
 * coroutine. That coroutine asks ProductService whether verification is needed, or skips the
 * question, and then either pushes a verification page or moves on to verifyReplaceable, which
 * leads into toReplacement. The chosen RequestedItemCondition is kept in itemCondition across
 * calls, so a later call made after the reason page no longer prompts for a reason. Every
 * destination page comes from the page provider and is pushed onto the shared navigation stack.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties
import com.amazon.primenow.seller.android.core.logging.events.ReplacementSelectionEvent
import com.amazon.primenow.seller.android.core.logging.events.StoreMapWorkflow
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.NavigationStack
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.RequestedItemCondition
import com.amazon.primenow.seller.android.core.productsearch.ProductService
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.replacementpreferences.interactor.ReplacementRecommendationInteractable
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Coroutines started here by launch run on the MainScope that the class takes on through
 * CoroutineScope delegation.
 */
class ItemNotFoundNavigationActionDelegate<T : NavigationPage>(
    private val stack: NavigationStack<T>,
    private val pageProvider: ItemNotFoundPageProvider<T>,
    private val productService: ProductService,
    private val replacementRecommendationInteractor: ReplacementRecommendationInteractable,
    private val substitutionPreferenceInteractor: SubstitutionPreferenceInteractable,
    itemNotFoundReasonEnabled: ReadOnlyProperty<Any?, Boolean>,
    private val aggregateHolder: TaskAggregateHolder,
    private val shortItemPresenter: ShortItemPresenter,
    private val procurementItem: TaskItem,
    private val storeMapLink: StoreMapLink?,
    val pickItemEventAdditionalProperties: PickItemEventAdditionalProperties,
    shortItemForDoNotReplace: SharedMutable<Boolean>,
    private val sessionConfigProvider: SessionConfigProvider
) : ItemNotFoundNavigationAction, CoroutineScope by MainScope() {

    /**
     * This is read through the delegate on every access, so the flag reflects the provider's
     * current value rather than a snapshot taken at construction.
     */
    private val itemNotFoundReasonEnabled by itemNotFoundReasonEnabled
    /**
     * Assigning this writes through to the shared mutable, so other holders of the same
     * SharedMutable see that the item should be shorted.
     */
    private var shouldShortItem by shortItemForDoNotReplace
    private val sessionConfig: SessionConfig
        get() = sessionConfigProvider.sessionConfig

    internal val aggregate: TaskAggregate
        get() = aggregateHolder.aggregate

    /**
     * Stays null until a caller supplies a condition, and a later null argument never clears it. A
     * non-null value counts as "reason already chosen" in verifyReplaceable and toReplacement, and
     * suggestion flows fall back to OUT_OF_STOCK while it is null.
     */
    private var itemCondition: RequestedItemCondition? = null

    override fun toItemNotFound(
        hasVerifiedNotFound: Boolean,
        isPreselectedItemNotFound: Boolean,
        requestedItemCondition: RequestedItemCondition?,
        callback: (() -> Unit)?
    ) {
        // Only a non-null condition overwrites the stored one, so coming back from the reason page
        // keeps the chosen reason.
        if (requestedItemCondition != null) {
            this.itemCondition = requestedItemCondition
        }

        launch {
            // When the caller has already verified the item is missing, the map and ask-for-help
            // steps are skipped entirely.
            if (hasVerifiedNotFound) {
                verifyReplaceable(callback, isPreselectedItemNotFound)
                return@launch
            }

            val mapLink = mapLink(isPreselectedItemNotFound)

            // If verification is required, a valid map link leads to the store map and no link
            // leads to ask-for-help. The logged event records which of the two was shown.
            if (shouldVerifyItemNotFound(isPreselectedItemNotFound)) {
                if (mapLink != null) {
                    pickItemEventAdditionalProperties.onSuccessViewingStoreMap(StoreMapWorkflow.ITEM_NOT_FOUND)
                    toStoreMap(mapLink, isPreselectedItemNotFound, callback)
                } else {
                    pickItemEventAdditionalProperties.onFailedViewingStoreMap(StoreMapWorkflow.ITEM_NOT_FOUND)
                    toAskForHelp(callback)
                }
            } else {
                verifyReplaceable(callback, isPreselectedItemNotFound)
            }
        }
    }

    internal suspend fun mapLink(isPreselectedSub: Boolean): String? {
        // Non-preselected subs use the item's own store map link
        if (!isPreselectedSub) {
            // A link that exists but is not valid is treated the same as having no link.
            return if (storeMapLink != null && storeMapLink.isValid) storeMapLink.url else null
        }

        // Preselected subs use the store map link of the preselected replacement
        val replacementMapLink = getPreselectedReplacement()?.storeMapLink
        return if (replacementMapLink != null && replacementMapLink.isValid) replacementMapLink.url else null
    }

    /**
     * Looked up by ASIN, order, marketplace and unit of measure; a null result means there is no
     * preselected replacement.
     */
    private suspend fun getPreselectedReplacement(): PreselectedReplacement? =
        replacementRecommendationInteractor.preselectedReplacementForItem(
            procurementItem.asin,
            procurementItem.orderId,
            aggregate.marketplaceId,
            procurementItem.pricing.unitOfMeasure
        )

    internal suspend fun shouldVerifyItemNotFound(isPreselectedItemNotFound: Boolean): Boolean {
        if (isPreselectedItemNotFound) {
            return false
        } else {
            // suspendCoroutine turns the callback API into a suspension, and the coroutine resumes
            // once with either the service's answer or the aggregate's fallback.
            return suspendCoroutine { continuation ->
                productService.shouldVerifyItemNotFound(
                    procurementItem.merchantSku,
                    object :
                        ServiceCallbackWithResponse<Boolean> {
                        override fun onSuccess(successResponse: Boolean) {
                            continuation.resume(successResponse)
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            // have item not found verification be defaulted from the aggregate configuration
                            continuation.resume(
                                aggregate.isItemNotFoundVerificationEnabled
                            )
                        }
                    }
                )
            }
        }
    }

    internal suspend fun verifyReplaceable(
        callback: (() -> Unit)?,
        isPreselectedSub: Boolean
    ) {
        // A replaceable item goes on to the replacement flow. Otherwise the item can only be
        // shorted or sent to the reason prompt.
        if (substitutionPreferenceInteractor.isReplaceableForItem(procurementItem.asin, procurementItem.orderId)) {
            toReplacement(isPreselectedSub, callback)
        } else {
            // The item is shorted when it is a preselected sub, when the reason feature is off, or
            // when a reason is already stored. For example, isPreselectedSub false, feature on and
            // itemCondition null pushes the reason page instead.
            if (isPreselectedSub || (!itemNotFoundReasonEnabled || itemCondition != null)) {
                shouldShortItem = true
                if (callback != null) {
                    callback.invoke()
                } else {
                    // With no callback, navigation returns to the start of the ITEM_PICKING
                    // workflow after marking the item to be shorted.
                    stack.popToStart(ProcurementTaskWorkflow.ITEM_PICKING)
                }
            } else {
                stack.push(pageProvider.provideItemNotFoundReason())
            }
        }
    }

    internal suspend fun toStoreMap(
        storeMapLink: String,
        isPreselectedItemNotFound: Boolean,
        callback: (() -> Unit)?
    ) {
        // The preselected replacement is fetched only in the preselected flow, so the map page can
        // show it; the regular flow passes null.
        val replacement =
            if (isPreselectedItemNotFound) {
                getPreselectedReplacement()
            } else {
                null
            }
        // A null callback is replaced with a no-op, because the provider requires a function.
        stack.push(pageProvider.provideStoreMap(storeMapLink, replacement, callback ?: {}))
    }

    internal fun toAskForHelp(callback: (() -> Unit)?) {
        stack.push(pageProvider.provideAskForHelpInstructions(callback ?: {}))
    }

    private fun toSuggestions(requestedItemCondition: RequestedItemCondition, suggestions: List<Product>) {
        // An empty suggestion list goes straight to adding a replacement with no suggestion and no
        // recommendations.
        if (suggestions.isEmpty()) {
            toAddReplacement(requestedItemCondition)
        } else {
            stack.push(pageProvider.provideSuggestions(requestedItemCondition, suggestions))
        }
    }

    override fun toAddReplacement(
        requestedItemCondition: RequestedItemCondition,
        suggestion: Product?,
        recommendations: List<Product>?
    ) {
        // A selection event is logged only when a suggestion was picked, marked as a manually
        // chosen suggested product.
        suggestion?.let {
            Logger.log(
                ReplacementSelectionEvent(
                    it,
                    ExternalIdentifier.ScanId(
                        "",
                        ExternalIdentifier.ScanId.Type.SUGGESTED_PRODUCT,
                        ScannerMethod.MANUAL
                    )
                )
            )
        }
        stack.push(pageProvider.provideAddReplacements(requestedItemCondition, suggestion, recommendations))
    }

    private fun shortPartialFulfillment() {
        shortItemPresenter.addShortedItem()
    }

    /**
     * A null recommendation result opens the add-replacement page directly. A non-null result goes
     * through toSuggestions, which also ends there when the list is empty.
     */
    override fun fetchSuggestions() {
        launch {
            val recommendations = replacementRecommendationInteractor.recommendationsForItem(
                procurementItem.asin,
                procurementItem.orderId,
                aggregate.marketplaceId,
                procurementItem.pricing.unitOfMeasure
            )
            if (recommendations != null) {
                toSuggestions(itemCondition ?: RequestedItemCondition.OUT_OF_STOCK, recommendations)
            } else {
                toAddReplacement(itemCondition ?: RequestedItemCondition.OUT_OF_STOCK)
            }
        }
    }

    private suspend fun toReplacement(isPreselectedSub: Boolean, callback: (() -> Unit)?) {
        // Worked example with 5 requested: 5 remaining means nothing was picked (false); 2
        // remaining and 0 shorted is true; 0 remaining and 5 shorted is false, because the whole
        // quantity was shorted rather than picked.
        val isAnyQuantityPicked =
            procurementItem.requestedQuantity != aggregate.remainingQuantityForItem(procurementItem) &&
                procurementItem.requestedQuantity != aggregate.shortedQuantityForItem(procurementItem)
        val subSetting = substitutionPreferenceInteractor.substitutionSettingForItem(
            procurementItem.asin,
            procurementItem.orderId
        )
        val preselectedReplacement = getPreselectedReplacement()

        // Branch order matters. The reason prompt wins first, then a partially picked item is
        // shorted, then the regular flow uses an available preselected replacement. In the
        // preselected flow, the short-when-unavailable setting hands control to the callback, and
        // every other case fetches suggestions.
        when {
            !isPreselectedSub && itemNotFoundReasonEnabled && itemCondition == null -> {
                stack.push(pageProvider.provideItemNotFoundReason())
            }
            isAnyQuantityPicked -> {
                // Shorts the remaining quantity through the presenter without pushing a page.
                shortPartialFulfillment()
            }
            !isPreselectedSub && preselectedReplacement != null -> {
                toPreselectedReplacement(itemCondition ?: RequestedItemCondition.OUT_OF_STOCK, preselectedReplacement)
            }
            isPreselectedSub && subSetting == SubstitutionSetting.SUB_WITH_PRESELECTED_SHORT_WHEN_UNAVAILABLE -> {
                // If no callback was given, this branch performs no navigation.
                callback?.invoke()
            }
            else -> fetchSuggestions()
        }
    }

    private fun toPreselectedReplacement(
        requestedItemCondition: RequestedItemCondition,
        preselectedReplacement: PreselectedReplacement
    ) {
        // The condition passed in has already defaulted to OUT_OF_STOCK when no reason was
        // recorded.
        stack.push(pageProvider.providePreselectedReplacement(requestedItemCondition, preselectedReplacement))
    }
}
