/*
 * Describes one task entry offered to a shopper by its type, count, modes and optional url,
 * defaulting to a count of 0, no modes and a null url. Type pairs each constant with a string
 * value and a requireUrl flag, and valueFrom resolves such strings back to constants.
 */
package com.amazon.primenow.seller.android.core.shopperstatus.model

data class ShopperTask(
    val type: Type,
    val count: Long = 0,
    val modes: List<Mode> = listOf(),
    val url: String? = null,
) {
    enum class Type(
        val value: String,
        val requireUrl: Boolean
    ) {
        DROP_OFF("DROP_OFF", true),
        PICKING("PICKING", false),
        PICKING_DEMO("PICKING_DEMO", false),
        PICKING_PICKLIST_ID("PICKING_PICKLIST_ID", false),
        PICKING_PICKLIST_ID_DEMO("PICKING_PICKLIST_ID_DEMO", false),
        PICKING_PICK_PLAN_ID("PICKING_PICK_PLAN_ID", false),
        PICKING_PICK_PLAN_ID_DEMO("PICKING_PICK_PLAN_ID_DEMO", false),
        INVENTORY_WALK("INVENTORY_WALK", false),
        PENDING_INVOICES("PENDING_INVOICES", false),
        ANNOUNCEMENTS("ANNOUNCEMENTS", false),
        CUSTOMER_CHECK_IN("CUSTOMER_CHECK_IN", true),
        STAGE_TOOL("STAGE_TOOL", true),
        OUTBOUND_HELPER("OUTBOUND_HELPER", true),
        /**
         * The value here is "KPI" rather than the constant name, so valueFrom("KPI") returns this
         * constant and valueFrom("SHOPPER_PERFORMANCE") returns UNKNOWN.
         */
        SHOPPER_PERFORMANCE("KPI", true),
        UNKNOWN("UNKNOWN", false);

        companion object {
            /**
             * Unmatched strings fall back to UNKNOWN instead of throwing as valueOf would.
             */
            fun valueFrom(value: String) = values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }

    enum class Mode {
        AUDIT_LISTS,
        INVENTORY_WALK_UPDATE_QUANTITY,
        UNKNOWN
    }

    enum class DebugType(val optionName: String) {
        EXAMPLE_WEBVIEW("Example WebView")
    }
}
