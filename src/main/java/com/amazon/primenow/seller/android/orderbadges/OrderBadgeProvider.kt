package com.amazon.primenow.seller.android.orderbadges

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.order.model.Order
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import android.view.ViewGroup

/**
 * An object that keeps the order badge configs in memory.
 * It provides unique number, band color and letter for each order
 *
 * The number of displayed colors is limited. If the number of orders is more than
 * the number of colors, the colors will start being reused
 */
object OrderBadgeProvider : SignOutCallback {

    /**
     * A data class to store the desired color and letter for a particular order
     */
    data class OrderConfiguration(
            val sequenceNumber: Int,
            val foregroundColor: Int = R.color.white
    ) {
        private val colors: List<Int> = listOf(
                R.color.order_blue, R.color.order_green, R.color.order_purple, R.color.order_orange,
                R.color.order_teal, R.color.order_pink, R.color.order_indigo
        )

        /**
         * sequenceNumber starts at 1, so 1 gives the first color and 7 the last. 8 cycles back to
         * the first (7 % 7 = 0). The index is only valid for values of 1 or more.
         */
        val backgroundColor: Int = colors[(sequenceNumber - 1) % colors.size]

        // index of A is 65 in ASCII code, so the number 1 should correspond to it.
        val sequenceLetter: String = (sequenceNumber + 64).toChar().toString()
    }

    private var orderToConfigMap: MutableMap<ProcurementListIdentity, MutableMap<String, OrderConfiguration>> = mutableMapOf()
    override val priority = 0

    /**
     * Sets up all the configs for all the orders from the passed ones
     *
     * @param aggregateProcurementListId id of the aggregate
     * @param orders orders to be taken to generate configs
     */
    fun initOrderBadgeConfigsIfNeeded(
            aggregateProcurementListId: ProcurementListIdentity,
            orders: List<Order>
    ) {
        // Built only when the aggregate has no map or an empty one. An existing map is kept, so
        // letters stay stable across screens.
        if (orderToConfigMap[aggregateProcurementListId].orEmpty().isEmpty()) {
            val configMapForAggregate = mutableMapOf<String, OrderConfiguration>()
            orders.forEach {
                    // Numbers follow list order, counting from the map's size. With three orders,
                    // the first gets 1 (A) and the third gets 3 (C).
                    order -> configMapForAggregate[order.procurementListId.aggregationId] = OrderConfiguration(configMapForAggregate.size + 1)
            }
            orderToConfigMap[aggregateProcurementListId] = configMapForAggregate
        }
    }

    /**
     * Get an existing config, or add a new one
     */
    private fun getConfig(
        orderProcurementListId: ProcurementListIdentity,
        map: MutableMap<String, OrderConfiguration>
    ): OrderConfiguration {
        // return an existing config
        map[orderProcurementListId.aggregationId]?.let {
            return it
        }
        // the config doesn't exist so add one
        val config = OrderConfiguration(map.size + 1)
        map[orderProcurementListId.aggregationId] = config
        return config
    }

    /**
     * Returns an [OrderConfiguration] for the passed [ProcurementListIdentity]
     */
    fun getOrderBadgeConfig(
            taskAggregate: TaskAggregate,
            orderProcurementListId: ProcurementListIdentity
    ): OrderConfiguration {
        // If it's the first request for the aggregate, we need to init configs for the whole order
        orderToConfigMap[taskAggregate.procurementListId]?.let { map ->
            return getConfig(orderProcurementListId, map)
        }
        // Reached only on the first request for this aggregate. The init call stores a map for it,
        // so later calls take the early return.
        initOrderBadgeConfigsIfNeeded(taskAggregate.procurementListId, taskAggregate.orders)
        val map = orderToConfigMap[taskAggregate.procurementListId] ?: mutableMapOf()
        return getConfig(orderProcurementListId, map)
    }

    /**
     * Clears orderToConfigMap
     */
    fun clearOrderBadgeConfigs() {
        // Drops every aggregate. The next request numbers its orders from 1 again.
        orderToConfigMap.clear()
    }

    /**
     * Returns a String to be used in the OrderBanner for a given order
     */
    fun getOrderBannerText(
        orderConfig: OrderConfiguration,
        orderId: String,
        isMultiOrder: Boolean,
        context: Context,
        additionalNotes: String? = null
    ): String {
        var newText: String
        if (isMultiOrder) {
            newText = context.getString(
                    R.string.order_selection_row,
                    orderConfig.sequenceLetter,
                    orderId
            )
        } else {
            newText = context.getString(
                    R.string.order_id_header,
                    orderId
            )
        }
        additionalNotes?.let {
            // Notes follow the id after a single space. Without notes the text is the string
            // resource alone.
            newText = "$newText $it"
        }
        return newText
    }

    /**
     * @param taskAggregate - the task aggregate being picked
     * @param orderProcurementListId - the procurement list identifier for the current order
     * @param [context]
     * @param [container]
     * @param [additionalNotes] - text appended after the order id
     * @returns a constructed [TextView] for an OrderBanner.
     */
    fun getOrderBanner(
            taskAggregate: TaskAggregate,
            orderProcurementListId: ProcurementListIdentity,
            context: Context,
            container: ViewGroup? = null,
            additionalNotes: String? = null
    ): TextView {
        val orderConfig: OrderConfiguration = getOrderBadgeConfig(taskAggregate, orderProcurementListId)
        val layoutInflater = LayoutInflater.from(context)
        val newOrderLabel: TextView = layoutInflater.inflate(R.layout.order_banner, container, false) as TextView

        newOrderLabel.text = getOrderBannerText(
                orderConfig,
                taskAggregate.orderIdForOrder(orderProcurementListId),
                taskAggregate.isMultiOrder,
                context,
                additionalNotes
        )
        newOrderLabel.setTextColor(context.getColor(orderConfig.foregroundColor))
        newOrderLabel.setBackgroundColor(context.getColor(orderConfig.backgroundColor))
        return newOrderLabel
    }

    /**
     * @param taskAggregate - the task aggregate being picked
     * @param orderProcurementListId - the procurement list identifier for the current order
     * @param [context]
     * @param [container]
     * @returns a constructed [TextView] representing an OrderBadge
     */
    fun getCircleOrderBadge(
            taskAggregate: TaskAggregate,
            orderProcurementListId: ProcurementListIdentity,
            context: Context,
            container: ViewGroup? = null
    ): TextView {

        // If this isn't a multi-order instruction, then there is no concept of sequences/order identity - so
        // we return an empty TextView.
        if (!taskAggregate.isMultiOrder) {
            // This path creates no config, so no sequence number is used for the order.
            return TextView(context)
        }

        val orderBadgeConfig: OrderConfiguration = getOrderBadgeConfig(taskAggregate, orderProcurementListId)

        val layoutInflater = LayoutInflater.from(context)
        val newBadge: TextView = layoutInflater.inflate(R.layout.circle_badge_with_letter, container, false) as TextView

        with(newBadge) {
            // mutate() keeps the color change on this badge only. Otherwise the drawable shared by
            // badges from the same resource would take the color too.
            val gradientDrawable = (background as GradientDrawable)
                    .mutate() as GradientDrawable
            gradientDrawable.setColor(context.getColor(orderBadgeConfig.backgroundColor))
            text = orderBadgeConfig.sequenceLetter
        }

        return newBadge
    }

    /**
     * Adhering to [SignOutCallback]. Any data specific to the instruction should be cleared here.
     */
    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        // All configs are cleared before the sign-out chain continues, so no badge numbering
        // carries into the next session.
        clearOrderBadgeConfigs()
        continuation.signOutContinue()
    }

    /**
     * Pair values represent the number of aggregates in the provider and the size of the map of
     * configurations for a particular [ProcurementListIdentity].
     */
    @SuppressWarnings("unused")
    internal fun getConfigMapSize(aggregateProcurementListId: ProcurementListIdentity): Pair<Int, Int> {
        // The second value is 0 when the aggregate has no map.
        return Pair(orderToConfigMap.size, orderToConfigMap[aggregateProcurementListId]?.size ?: 0)
    }
}
