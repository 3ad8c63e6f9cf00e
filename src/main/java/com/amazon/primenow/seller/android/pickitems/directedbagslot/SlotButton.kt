/*
 * Builds one button for a cart slot, setting its layout, colors and label entirely in the
 * constructor. Enabled buttons take colors from the optional order configuration, falling back to
 * the default selectable colors. Disabled buttons always use gray colors. When a container is
 * given, its shortened id appears as a smaller second line under the bold slot name.
 */
package com.amazon.primenow.seller.android.pickitems.directedbagslot

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.container.model.CartSlot
import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import kotlin.math.roundToInt

internal class SlotButton(
    context: Context,
    val slot: CartSlot,
    val container: Container?,
    private val orderConfiguration: OrderBadgeProvider.OrderConfiguration?,
    private val marginRight: Boolean,
    val enabled: Boolean
) : AppCompatButton(context) {

    init {
        // The height is fixed from small_button_height, and weight 1 lets sibling buttons in a
        // horizontal LinearLayout share the row width.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.small_button_height).roundToInt(),
            1.0f
        ).apply {
            val marginInPixels = resources.getDimension(R.dimen.margin_small).roundToInt()
            // The end margin is added only when marginRight is true; the bottom margin always
            // applies.
            val endMargin = if (marginRight) marginInPixels else 0
            setMargins(0, 0, endMargin, marginInPixels)
        }

        setPadding(0, 0, 0, 0)
        background = ContextCompat.getDrawable(context, R.drawable.button_rounded_ripple_small)
        // The configuration color and both fallbacks are color resource ids resolved through
        // getColor; disabled buttons ignore the configuration entirely.
        background.setTint(
            ContextCompat.getColor(
                context,
                if (enabled) {
                    orderConfiguration?.backgroundColor ?: R.color.selectable_button
                } else {
                    R.color.disabled_button
                }
            )
        )
        text = SpannableString(
            if (container != null) {
                "${context.getString(slot.stringResId)}\n${SnowTextUtils.shortContainerId(container.identity.id)}"
            } else {
                context.getString(slot.stringResId)
            }
        ).apply {
            // Slot name is bold; the container id on the second line is shown smaller
            val slotNumberEnd = indexOf("\n")
            // For a label such as "3\n1234", slotNumberEnd is 1: character 0 is bold and
            // characters 2 to 5 are scaled to 0.7. With no newline, the whole text is bold.
            if (slotNumberEnd != -1) {
                setSpan(StyleSpan(Typeface.BOLD), 0, slotNumberEnd, 0)
                setSpan(RelativeSizeSpan(0.7f), slotNumberEnd + 1, length, 0)
            } else {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
            }
        }
        // getDimension already returns pixels, so the size is applied in PX to avoid scaling it a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_xsmall))
        setTextColor(
            ContextCompat.getColor(
                context,
                if (enabled) {
                    orderConfiguration?.foregroundColor ?: R.color.text_color_selectable_button
                } else {
                    R.color.text_color_dark_gray
                }
            )
        )
        isEnabled = enabled
    }
}
