/*
 * Enumerates the task kinds and maps aggregation ID types onto them, with any unmatched type
 * falling back to UNKNOWN.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType

enum class TaskType {
    ORDER_ID,
    TEST_ORDER_ID,
    PICKLIST_ID,
    TEST_PICKLIST_ID,
    PICK_PLAN_ID,
    TEST_PICK_PLAN_ID,
    DROP_OFF_REPICK,
    GATHER_AND_DELIVER,
    GATHER,
    DELIVER,
    REVERSE,
    MANUAL_CHECK_IN,
    ASSIST_CLEANER,
    SOCIAL_DISTANCING_CHECK,
    NON_INVENTORY_CHECK,
    CLOSE_SHIFT,
    UNKNOWN;

    companion object {
        /**
         * Seven aggregation types map to same-named entries; any other AggregationIdType reaches
         * else and yields UNKNOWN, rather than throwing as the built-in valueOf(String) does for
         * an unknown name.
         */
        fun valueOf(aggregationIdType: AggregationIdType) =
            when (aggregationIdType) {
                AggregationIdType.ORDER_ID -> ORDER_ID
                AggregationIdType.TEST_ORDER_ID -> TEST_ORDER_ID
                AggregationIdType.PICKLIST_ID -> PICKLIST_ID
                AggregationIdType.TEST_PICKLIST_ID -> TEST_PICKLIST_ID
                AggregationIdType.PICK_PLAN_ID -> PICK_PLAN_ID
                AggregationIdType.TEST_PICK_PLAN_ID -> TEST_PICK_PLAN_ID
                AggregationIdType.DROP_OFF_REPICK -> DROP_OFF_REPICK
                else -> UNKNOWN
            }
    }
}
