/*
 * Fills a detail row from literal strings or string resources and colors the value by whether it
 * is actionable. When a secondary value differs from the main value, both are shown and the main
 * value is drawn struck through.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.visibility

open class DetailStrikeThruViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    protected val detailView: View = view.findViewById(R.id.detail_container)
    protected val field: TextView = view.findViewById(R.id.detail_field)
    protected val value: TextView = view.findViewById(R.id.detail_value)
    protected val secondaryValue: TextView = view.findViewById(R.id.secondary_value)

    open fun setText(
        text: String?,
        textResId: Int?,
        value: String?,
        valueResId: Int?,
        actionable: Boolean,
        secondaryValue: String? = null,
        onClick: () -> Unit = {}
    ) {
        // A literal string wins over the resource id, and with neither the label becomes empty
        // rather than null.
        field.text = text ?: textResId?.let { field.context.getString(it) } ?: ""
        val valueText = value ?: valueResId?.let { field.context.getString(it) } ?: ""
        // A blank value hides the value view, but its text and color are still set below.
        this.value.visibility(!valueText.isBlank())
        this.value.text = valueText
        this.value.setTextColor(
            ContextCompat.getColor(
                this.value.context,
                if (actionable) R.color.colorPrimary else R.color.text_color_light
            )
        )
        // Example: value "3" with secondary "2" shows both and strikes out "3", while secondary
        // "3", "" or null hides the secondary view.
        if (!TextUtils.isEmpty(secondaryValue) && (secondaryValue != valueText)) {
            this.secondaryValue.visibility(true)
            this.secondaryValue.text = secondaryValue
            this.value.paintFlags = this.value.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            this.secondaryValue.visibility(false)
            this.secondaryValue.text = null
            // The strike flag is cleared explicitly because a recycled holder may still carry it
            // from an earlier bind.
            this.value.paintFlags = this.value.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // The listener is set again on each bind and is labeled with the value text as displayed.
        this.detailView.setLoggableOnClickListener(this.value.text.toString()) { onClick() }
    }
}
