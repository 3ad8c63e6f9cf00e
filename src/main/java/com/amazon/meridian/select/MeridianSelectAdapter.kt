/*
 * Binds the closed header of a Meridian select, while the base class supplies the drop-down rows.
 * The header shows the chosen item, an optional label, optional prefix and suffix boxes beside the
 * interior, a border that switches to the error style, and a tinted icon. The constructor and
 * setters only store values in fields. getView reads every field on each bind, so a change shows
 * the next time the header is drawn.
 */
package com.amazon.meridian.select

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.MarginLayoutParamsCompat

import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.Theme
import com.amazon.meridian.theme.themeColor

/**
 * mLayoutDirectionLTR swaps START and END for every shape chosen in getView. It has no setter, so
 * it is fixed when the adapter is built.
 */
class MeridianSelectAdapter(context: Context, items: ArrayList<String>, mLabel: String?, spinnerType: MeridianSelect.Type, mPrefix: String?, mSuffix: String?, mError: Boolean = false, mLayoutDirectionLTR: Boolean = true) :
    MeridianSelectAdapterBase(context, items, spinnerType) {

    private var mLabel: String? = mLabel
    private var mPrefix: String? = mPrefix
    private var mSuffix: String? = mSuffix
    private var mError : Boolean = mError
    private var mLayoutDirectionLTR = mLayoutDirectionLTR

    /**
     * Like the other setters below, this only stores the value and asks for no redraw. The header
     * keeps its old look until getView runs again.
     */
    fun setType(type: MeridianSelect.Type) {
        mSpinnerType = type
    }

    fun setLabel(label: String?) {
        mLabel = label
    }

    fun setPrefix(prefix: String?) {
        mPrefix = prefix
    }

    fun setSuffix(suffix: String?) {
        mSuffix = suffix
    }

    fun setError(isError: Boolean) {
        mError = isError
    }

    /**
     * Reuses convertView through the HeaderViewHolder stored in its tag, so the view lookups run
     * only when a new header is inflated. A recycled view keeps its old visibility, margins and
     * backgrounds, so each branch below sets those properties again.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        val holder: HeaderViewHolder

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.meridian_select_header, parent, false)
            holder = HeaderViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as HeaderViewHolder
        }

        // Rebuilt on each bind so that a value passed to setError appears on the next draw.
        holder.border.background = MeridianSelectShape.borderDrawable(context, mError)

        // The interior's shape depends on which sides are taken by a prefix or suffix
        if (mPrefix.isNullOrBlank()) {
            // Example in LTR: a suffix without a prefix gives START, which leaves the end side to
            // the suffix box. A prefix alone gives END, both give INTERIOR and neither gives
            // ALONE. With mLayoutDirectionLTR false, START and END swap.
            if (mSuffix.isNullOrBlank()) {
                holder.interior.background = MeridianSelectShape.backgroundDrawable(context, MeridianSelectShape.Position.ALONE, false)
            } else {
                holder.interior.background = MeridianSelectShape.backgroundDrawable(context, if (mLayoutDirectionLTR) MeridianSelectShape.Position.START else MeridianSelectShape.Position.END, false)
            }
        } else {
            if (mSuffix.isNullOrBlank()) {
                holder.interior.background = MeridianSelectShape.backgroundDrawable(context, if (mLayoutDirectionLTR) MeridianSelectShape.Position.END else MeridianSelectShape.Position.START, false)
            } else {
                holder.interior.background = MeridianSelectShape.backgroundDrawable(context, if (mLayoutDirectionLTR) MeridianSelectShape.Position.INTERIOR else MeridianSelectShape.Position.INTERIOR, false)
            }
        }


        // Puts the interior's start margin back to 0, because a recycled header may still carry
        // the negative margin that setMargin set while a prefix was shown.
        if (mPrefix.isNullOrBlank()) {
            holder.prefix.visibility = View.GONE
            val interiorParams = holder.interior.layoutParams as ViewGroup.MarginLayoutParams
            MarginLayoutParamsCompat.setMarginStart(interiorParams, 0)
            holder.interior.layoutParams = interiorParams
        } else {
            holder.prefix.visibility = View.VISIBLE
            holder.prefix.text = mPrefix
            holder.prefix.setTextColor(Theme.textColorStateList(context))
            holder.prefix.background = MeridianSelectShape.backgroundDrawable(context, if (mLayoutDirectionLTR) MeridianSelectShape.Position.START else MeridianSelectShape.Position.END, true)
            // Pulls the interior back over the prefix by the border width, so their edges overlap
            // instead of sitting side by side.
            setMargin(holder.interior, holder.interior.layoutParams as LinearLayout.LayoutParams)
        }

        if (mSuffix.isNullOrBlank()) {
            holder.suffix.visibility = View.GONE
        } else {
            holder.suffix.visibility = View.VISIBLE
            holder.suffix.text = mSuffix
            holder.suffix.setTextColor(Theme.textColorStateList(context))
            holder.suffix.background = MeridianSelectShape.backgroundDrawable(context, if(mLayoutDirectionLTR) MeridianSelectShape.Position.END else MeridianSelectShape.Position.START, true)
            // Same overlap as the interior: the suffix is pulled back over the interior's end
            // edge.
            setMargin(holder.suffix,holder.suffix.layoutParams as LinearLayout.LayoutParams)

        }

        if (mLabel.isNullOrBlank()) {
            holder.label.visibility = View.GONE
        } else {
            holder.label.visibility = View.VISIBLE
            holder.label.text = mLabel
        }

        if (parent.isEnabled) {
            holder.icon.setTint(themeColor(context, R.attr.meridianInputForegroundDefault))
        } else {
            holder.icon.setTint(themeColor(context, R.attr.meridianInputForegroundDisabled))
        }

        holder.label.setTextColor(selectLabelColorStateList())
        holder.text.setTextColor(Theme.textColorStateList(context))

        holder.text.text = mItems[position]

        return view
    }

    /**
     * Sets the end margin to 0 and the start margin to minus meridianSelectOptionListBorderWidth
     * in pixels. For example, a 2 px width gives a start margin of -2. The params are then
     * assigned back to the view so the new margins take effect.
     */
    private fun setMargin(view: View, layoutParams: LinearLayout.LayoutParams) {
        MarginLayoutParamsCompat.setMarginEnd(layoutParams as ViewGroup.MarginLayoutParams, 0)
        MarginLayoutParamsCompat.setMarginStart(layoutParams, -context.resources.getDimensionPixelSize(R.dimen.meridianSelectOptionListBorderWidth))
        view.layoutParams = layoutParams
    }

    /**
     * ColorStateList uses the first spec that matches. A disabled label therefore gets the
     * disabled color whatever its selected state. An enabled, selected label gets the focus color,
     * and an enabled, unselected one gets the default.
     */
    private fun selectLabelColorStateList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected)
        )

        val colors = intArrayOf(
            themeColor(context, R.attr.meridianInputLabelDisabled),
            themeColor(context, R.attr.meridianInputLabelFocus),
            themeColor(context, R.attr.meridianInputLabelDefault)
        )

        return ColorStateList(states, colors)
    }

    /**
     * Looks up each child once, when a header is inflated. getView then reaches the children
     * through the view's tag.
     */
    private class HeaderViewHolder(view: View) {
        val prefix: MeridianText = view.findViewById(R.id.meridian_prefix)
        val suffix: MeridianText = view.findViewById(R.id.meridian_suffix)
        val border: View = view.findViewById(R.id.meridian_border)
        val interior: View = view.findViewById(R.id.meridian_interior)
        val text: MeridianText = view.findViewById(R.id.meridian_select_header_text)
        val label: MeridianText = view.findViewById(R.id.meridian_select_header_label)
        val icon: MeridianIcon = view.findViewById(R.id.meridian_select_header_icon)
    }
}
