/*
 * Names the kind of identifier that groups a procurement list and maps task types onto those
 * kinds. isPickPlan picks out the pick-plan kinds, and compatibilityTransform folds every kind
 * into ORDER_ID or TEST_ORDER_ID.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

import com.amazon.primenow.seller.android.core.tasks.model.TaskType

enum class AggregationIdType {
    ORDER_ID,
    TEST_ORDER_ID,
    PICKLIST_ID,
    TEST_PICKLIST_ID,
    PICK_PLAN_ID,
    TEST_PICK_PLAN_ID,
    DROP_OFF_REPICK,
    UNKNOWN;

    /**
     * True for both pick-plan kinds and DROP_OFF_REPICK. The order and picklist kinds, their test
     * forms and UNKNOWN give false.
     */
    fun isPickPlan(): Boolean = when(this) {
        PICK_PLAN_ID,
        TEST_PICK_PLAN_ID,
        DROP_OFF_REPICK -> true
        else -> false
    }

    /**
     * Normal fulfillment list types all appear as ORDER_ID, test ones as TEST_ORDER_ID.
     */
    fun compatibilityTransform(): AggregationIdType = when(this) {
        PICK_PLAN_ID,
        DROP_OFF_REPICK,
        ORDER_ID,
        PICKLIST_ID -> ORDER_ID

        TEST_PICK_PLAN_ID,
        TEST_ORDER_ID,
        TEST_PICKLIST_ID -> TEST_ORDER_ID

        // UNKNOWN stays UNKNOWN rather than being folded into an order kind.
        UNKNOWN -> this
    }

    companion object {
        /**
         * Overloads the enum's own valueOf(String). Any task type without a matching case here
         * becomes UNKNOWN instead of throwing.
         */
        fun valueOf(taskType: TaskType): AggregationIdType {
            return when(taskType) {
                TaskType.ORDER_ID -> ORDER_ID
                TaskType.TEST_ORDER_ID -> TEST_ORDER_ID
                TaskType.PICKLIST_ID -> PICKLIST_ID
                TaskType.TEST_PICKLIST_ID -> TEST_PICKLIST_ID
                TaskType.PICK_PLAN_ID -> PICK_PLAN_ID
                TaskType.TEST_PICK_PLAN_ID -> TEST_PICK_PLAN_ID
                TaskType.DROP_OFF_REPICK -> DROP_OFF_REPICK
                else -> UNKNOWN
            }
        }
    }
}
