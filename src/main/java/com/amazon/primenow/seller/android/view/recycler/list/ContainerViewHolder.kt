/*
 * Renders one container row in a RecyclerView through three bindData variants, each of which
 * starts with bindContainerId to set id and a short-ID label, optionally with its cart slot. Each
 * variant then adds its own extras: a checkbox toggled by tapping the row, a second line holding
 * the location or short ID, and a temperature rating. The rating appears either in its own view or
 * in that second line. The order of steps matters, because the orderLetter and index variants
 * overwrite the label that bindContainerId has just written.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.common.list.ContainerView
import com.amazon.primenow.seller.android.core.common.list.ItemClickListener
import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.row.ContainerRow
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.view.recycler.AnimatedViewHolder

class ContainerViewHolder(view: View): AnimatedViewHolder(view), ContainerView {

    private val containerIdView: TextView = view.findViewById(R.id.bag_id)
    private val containerView: LinearLayout = view.findViewById(R.id.container_view)
    private val containerTemperatureRating: TextView = view.findViewById(R.id._container_temperature_rating)
    private val sealContainerId: TextView = view.findViewById(R.id.seal_container_id)

    private val checkbox = view.findViewById<CheckBox>(R.id.bag_checkbox)
    override var id: String? = null

    /**
     * Mirrors id, so it stays null until the first bind.
     */
    val containerId
        get() = id

    /**
     * This variant is for checkable, tappable rows. A non-null listener adds a click handler on
     * containerView and also turns a missing rating into a selection prompt.
     */
    override fun bindData(containerRow: ContainerRow, showTemperatureRating: Boolean, listener: ItemClickListener<String>?) {
        bindContainerId(containerRow.container.identity.id, containerRow.container.cartSlot)
        showHighlightAnimationOnBind(containerRow)
        setCheckboxListenerIfNecessary(view, containerRow.onChecked, containerRow.container.identity.id)
        setTemperatureRating(containerRow.container.identity.id, containerRow.container.temperature, showTemperatureRating, listener)
    }

    override fun bindData(
        containerRow: ContainerRow,
        orderLetter: String?,
        showTemperatureRating: Boolean,
        bindTemperatureRatingRight: Boolean
    ) {
        bindContainerId(containerRow.container.identity.id, containerRow.container.cartSlot)

        // With a letter, this replaces the label from bindContainerId and drops any cart slot
        // text. It shows the short ID and the letter through bag_number_with_letter.
        orderLetter?.let {
            containerIdView.text = containerIdView.context.getString(
                R.string.bag_number_with_letter,
                SnowTextUtils.shortContainerId(containerRow.container.identity.id),
                it
            )
        }

        showHighlightAnimationOnBind(containerRow)
        sealContainerId.show()
        // Falls back to an empty string so that a recycled row never keeps the previous
        // container's location text.
        sealContainerId.text = containerRow.container.location?.locationInformation ?: ""

        // listener defaults to null here, so no container click is attached, and in the left-hand
        // mode a missing rating hides the rating view.
        setTemperatureRating(
            containerRow.container.identity.id,
            containerRow.container.temperature,
            showTemperatureRating,
            bindTemperatureRatingRight = bindTemperatureRatingRight
        )
    }

    override fun bindData(container: Container, index: Int, showTemperatureRating: Boolean) {
        bindContainerId(container.identity.id, container.cartSlot)
        // Replaces the label with the given position, so the short ID moves to sealContainerId
        // instead. For example, index 3 formats bag_number with "3".
        containerIdView.text = containerIdView.context.getString(R.string.bag_number, index.toString())
        sealContainerId.show()
        sealContainerId.text = SnowTextUtils.shortContainerId(container.identity.id)
        setTemperatureRating(container.identity.id, container.temperature, showTemperatureRating)
    }

    /**
     * A null onChecked hides the checkbox. Otherwise a tap anywhere on the row flips the checkbox
     * and reports its new state together with the container id.
     */
    private fun setCheckboxListenerIfNecessary(
        view: View,
        onChecked: ((Boolean, String) -> Unit)?,
        containerId: String
    ) {
        onChecked?.let {
            checkbox.show()

            view.setOnClickListener {
                // The checkbox flips before the callback runs, so onChecked receives the state
                // after the tap.
                checkbox.isChecked = !checkbox.isChecked
                onChecked(checkbox.isChecked, containerId)
            }
        } ?: checkbox.hide()
    }

    /**
     * When showTemperatureRating is false, only the dedicated rating view is hidden. In right-hand
     * mode, a non-null rating overwrites sealContainerId's text; a null rating leaves whatever
     * that view already showed.
     */
    private fun setTemperatureRating(
        containerId: String, temperatureRating: TemperatureRating?,
        showTemperatureRating: Boolean,
        listener: ItemClickListener<String>? = null,
        bindTemperatureRatingRight: Boolean = false
    ) {

        listener?.let {
            containerView.setOnClickListener {
                listener.onItemClicked(containerId)
            }
        }

        if (showTemperatureRating) {
            if(bindTemperatureRatingRight) {
                temperatureRating?.let {
                    sealContainerId.show()
                    sealContainerId.text = sealContainerId.context.getString(it.stringResId)
                    sealContainerId.setTextColor(
                        ThemeColorProvider.getColor(
                            sealContainerId.context,
                            ThemeColorProvider.ControlType.TEXT
                        )
                    )
                }
            }else {
                // The prompt resource is non-null only when a listener exists. Tappable rows
                // therefore show temp_selection_needed for an unset rating, and other rows hide
                // it.
                val stringRes = listener?.let { R.string.temp_selection_needed }
                bindTemperatureRating(temperatureRating, stringRes)
            }
        } else containerTemperatureRating.hide()
    }

    /**
     * With a cart slot, the label is the short ID plus the slot's string formatted by
     * bag_number_with_slot. Without one, it is just the short ID formatted by bag_number.
     */
    private fun bindContainerId(containerId: String, cartSlot: CartSlot?) {
        id = containerId

        val containerIdString = cartSlot?.let {
            containerIdView.context.getString(
                R.string.bag_number_with_slot,
                SnowTextUtils.shortContainerId(containerId),
                containerIdView.context.getString(it.stringResId)
            )
        }

        containerIdView.text = containerIdString ?: containerIdView.context.getString(
            R.string.bag_number,
            SnowTextUtils.shortContainerId(containerId)
        )
    }

    /**
     * Always bolds the label. A rating shows its text in the theme's TEXT color; with no rating,
     * defaultText is shown without any color change, or the view is hidden when defaultText is
     * null.
     */
    private fun bindTemperatureRating(temperatureRating: TemperatureRating?, defaultText: Int? = null) {
        containerIdView.typeface = Typeface.DEFAULT_BOLD
        if (temperatureRating != null) {
            containerTemperatureRating.show()
            containerTemperatureRating.text =
                containerTemperatureRating.context.getString(temperatureRating.stringResId)
            containerTemperatureRating.setTextColor(
                ThemeColorProvider.getColor(
                    containerTemperatureRating.context,
                    ThemeColorProvider.ControlType.TEXT
                )
            )
        } else {
            defaultText?.let {
                containerTemperatureRating.show()
                containerTemperatureRating.text =
                    containerTemperatureRating.context.getString(defaultText)
            } ?: containerTemperatureRating.hide()
        }
    }
}
