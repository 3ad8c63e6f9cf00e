/*
 * Defines the contract for loading substitution preferences per order and answering per-item
 * questions from them: the setting for an ASIN in an order, whether it may be replaced, and which
 * replacements in a task aggregate count as confirmed or rejected.
 */
package com.amazon.primenow.seller.android.core.substitutionPreference.interactor

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionPreferenceData
import com.amazon.primenow.seller.android.core.substitutionPreference.model.SubstitutionSetting
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate

interface SubstitutionPreferenceInteractable {

    suspend fun substitutionPreferencesForOrders(
        orderIdToAsinMap: Map<String, List<String>>,
        fallbackUnitOfMeasure: UnitOfMeasure? = null
    ): Map<String, List<SubstitutionPreferenceData>>

    /**
     * Returns null when no setting is known for that ASIN in that order.
     */
    fun substitutionSettingForItem(asin: String, orderId: String): SubstitutionSetting?

    fun isReplaceableForItem(asin: String, orderId: String): Boolean

    fun confirmedReplacements(aggregate: TaskAggregate): List<FulfillmentItem>

    fun rejectedReplacements(aggregate: TaskAggregate): List<FulfillmentItem>
}
