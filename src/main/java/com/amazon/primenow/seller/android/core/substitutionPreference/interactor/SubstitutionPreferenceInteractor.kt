/*
 * Caches substitution preferences per order and sorts no-reply replacements in a task aggregate
 * into confirmed or rejected. substitutionPreferencesForOrders must run first: it fills the shared
 * map, either from the service or with DO_NOT_SUB for every ASIN when substitutions are disabled.
 * The synchronous lookups read only that map, so before any fetch, or after a failed one, every
 * setting reads as null. The two replacement methods add the customer's explicit answers to
 * no-reply items, which they judge by each order's stored setting.
 */
package com.amazon.primenow.seller.android.core.substitutionPreference.interactor

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SubstitutionPreferencesEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.substitutionPreference.SubstitutionPreferenceService
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferenceData
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting.ATTEMPT_SUB_AND_SUB_WHEN_NO_CONTACT
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting.ATTEMPT_SUB_BUT_SHORT_WHEN_NO_CONTACT
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting.DO_NOT_SUB
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting.SUB_WITH_PRESELECTED_CONTACT_WHEN_UNAVAILABLE
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting.SUB_WITH_PRESELECTED_SHORT_WHEN_UNAVAILABLE
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class SubstitutionPreferenceInteractor(
    private val service: SubstitutionPreferenceService,
    private val isSubstitutionsDisabled: Boolean
) : SubstitutionPreferenceInteractable {

    /**
     * Keyed by order ID. A successful fetch replaces it wholesale, a service error clears it, and
     * the disabled path only adds to it.
     */
    private var substitutionPreferenceDataMap =
        mutableMapOf<String, List<SubstitutionPreferenceData>>()

    /**
     * Fetches Substitution Preferences for all orders if orderIdToAsinMap.keys
     * and substitutionPreferenceDataMap.keys do not contain the same orderIds since corresponding substitutionPreferenceDataMap is not yet fetched.
     */
    private suspend fun fetchSubstitutionPreferencesIfNeeded(
        orderIdToAsinMap: Map<String, List<String>>,
        fallbackUnitOfMeasure: UnitOfMeasure?
    ) {
        // The cache check compares order IDs alone. A request with the same orders but different
        // ASIN lists reuses the stored data, and an empty request against an empty map fetches
        // nothing.
        if (orderIdToAsinMap.keys.sorted() == substitutionPreferenceDataMap.keys.sorted()) return
        if (isSubstitutionsDisabled) {
            // This writes into the existing map without clearing it, so keys from earlier calls
            // remain and take part in later key comparisons.
            orderIdToAsinMap.forEach { (orderId, asins) ->
                substitutionPreferenceDataMap[orderId] =
                    asins.map { SubstitutionPreferenceData(it, listOf(), DO_NOT_SUB) }
            }
        } else {
            try {
                val substitutionPreferences = service.substitutionPreferences(
                    orderIdToAsinMap,
                    fallbackUnitOfMeasure
                )
                // The map becomes whatever the service returned. If its keys differ from the
                // requested ones, the next identical request fetches again.
                substitutionPreferenceDataMap =
                    substitutionPreferences.orderIdToSubsPreferences.toMutableMap()
                logSubstitutionPreferenceEvent(orderIdToAsinMap, substitutionPreferenceDataMap)
            } catch (errorResponse: ErrorResponse) {
                // Only ErrorResponse is caught. After it the map is empty, so settings read as
                // null and isReplaceableForItem returns true for every item. Other exceptions
                // reach the caller with the map unchanged.
                substitutionPreferenceDataMap.clear()
                logSubstitutionPreferenceEvent(
                    orderIdToAsinMap,
                    substitutionPreferenceDataMap,
                    errorResponse
                )
            }
        }
    }

    private fun logSubstitutionPreferenceEvent(
        orderIdToAsinMap: Map<String, List<String>>,
        substitutionPreferenceDataMap: Map<String, List<SubstitutionPreferenceData>>,
        errorResponse: ErrorResponse? = null
    ) {
        Logger.log(
            SubstitutionPreferencesEvent(
                orderIdToAsinMap,
                substitutionPreferenceDataMap,
                errorResponse
            )
        )
    }

    override suspend fun substitutionPreferencesForOrders(
        orderIdToAsinMap: Map<String, List<String>>,
        fallbackUnitOfMeasure: UnitOfMeasure?
    ): Map<String, List<SubstitutionPreferenceData>> {
        fetchSubstitutionPreferencesIfNeeded(orderIdToAsinMap, fallbackUnitOfMeasure)
        // Returns a new map, so callers cannot alter the cache's keys.
        return substitutionPreferenceDataMap.toMap()
    }

    override fun substitutionSettingForItem(asin: String, orderId: String): SubstitutionSetting? {
        // Null when the order has no entry or its list lacks the ASIN. With duplicate ASINs, the
        // first entry wins.
        val substitutionPreferenceDataList = substitutionPreferenceDataMap[orderId] ?: return null
        val substitutionPreferenceData = substitutionPreferenceDataList.find { it.asin == asin }
        return substitutionPreferenceData?.substitutionPreference
    }

    /**
     * An unknown (null) setting counts as replaceable; only an explicit DO_NOT_SUB gives false.
     */
    override fun isReplaceableForItem(asin: String, orderId: String): Boolean =
        substitutionSettingForItem(asin, orderId) != DO_NOT_SUB

    override fun confirmedReplacements(aggregate: TaskAggregate): List<FulfillmentItem> {
        val confirmedReplacements = mutableListOf<FulfillmentItem>()
        confirmedReplacements.addAll(aggregate.customerConfirmedReplacements)
        // Each order's pass adds the no-reply items whose requested ASIN has a task item in that
        // order with a substitute-on-no-contact setting. An item matching two such orders is
        // therefore added twice. Example: with orders A then B, item X set to
        // ATTEMPT_SUB_AND_SUB_WHEN_NO_CONTACT in A and DO_NOT_SUB in B is added once, on A's pass.
        aggregate.orders.forEach { order ->
            confirmedReplacements.addAll(
                aggregate.noReplyReplacements.filter { item ->
                    // Replacements without a matching task item in any order count as confirmed once
                    aggregate.taskItemForAsinOrder(item.requestedAsin, order.procurementListId)
                        ?.let {
                            // Null is in the set, so an item whose preference is unknown, for
                            // example after a failed fetch, is confirmed.
                            setOf(
                                ATTEMPT_SUB_AND_SUB_WHEN_NO_CONTACT,
                                SUB_WITH_PRESELECTED_CONTACT_WHEN_UNAVAILABLE,
                                null
                            ).contains(substitutionSettingForItem(it.asin, order.orderId))
                        } ?: (order == aggregate.orders.first() && aggregate.orders.none { other ->
                            aggregate.taskItemForAsinOrder(item.requestedAsin, other.procurementListId) != null
                        })
                }
            )
        }
        return confirmedReplacements
    }

    /**
     * Mirrors confirmedReplacements using the short and do-not-substitute settings. The final ==
     * true turns a missing task item into false, and a null setting is not in the set. Such items
     * are never rejected here and land in the confirmed list when orders is non-empty.
     */
    override fun rejectedReplacements(aggregate: TaskAggregate): List<FulfillmentItem> {
        val rejectedReplacements = mutableListOf<FulfillmentItem>()
        rejectedReplacements.addAll(aggregate.customerRejectedReplacements)
        aggregate.orders.forEach { order ->
            rejectedReplacements.addAll(
                aggregate.noReplyReplacements.filter { item ->
                    aggregate.taskItemForAsinOrder(item.requestedAsin, order.procurementListId)
                        ?.let {
                            setOf(
                                ATTEMPT_SUB_BUT_SHORT_WHEN_NO_CONTACT,
                                SUB_WITH_PRESELECTED_SHORT_WHEN_UNAVAILABLE,
                                DO_NOT_SUB
                            ).contains(substitutionSettingForItem(it.asin, order.orderId))
                        } == true
                }
            )
        }
        return rejectedReplacements
    }
}
