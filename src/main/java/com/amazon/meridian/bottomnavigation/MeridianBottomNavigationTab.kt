/*
 * A single bottom-navigation tab. It inflates a layout holding a text label and an icon, reads
 * label, icon, custom icon and badge settings from XML attributes, and pushes each value into
 * those child views. Each setter, also mapped for data binding by the BindingMethods table, stores
 * its value and reruns the matching update step before requesting layout and a redraw. Selection
 * drives colours through a two-state ColorStateList and switches the label between bold and
 * regular fonts. A click hands the tab to its parent navigation, which decides selection and
 * notifies listeners.
 */
package com.amazon.meridian.bottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.badge.MeridianBadge
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.themeColor

@BindingMethods(
    BindingMethod(
        type = MeridianBottomNavigationTab::class,
        attribute = "android:label",
        method = "setLabel"
    ),
    BindingMethod(
        type = MeridianBottomNavigationTab::class,
        attribute = "meridianBadgeValue",
        method = "setBadgeValue"
    ),
    BindingMethod(
        type = MeridianBottomNavigationTab::class,
        attribute = "meridianBadgeMaxValue",
        method = "setBadgeMaxValue"
    ),
    BindingMethod(
        type = MeridianBottomNavigationTab::class,
        attribute = "meridianBadgeType",
        method = "setBadgeType"
    ),
    BindingMethod(
        type = MeridianBottomNavigationTab::class,
        attribute = "meridianIconIcon",
        method = "setIcon"
    ),
    BindingMethod(
        type = MeridianBottomNavigationTab::class,
        attribute = "meridianIconCustomIcon",
        method = "setCustomIcon"
    )
)
class MeridianBottomNavigationTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, R.attr.meridianBottomNavigationTabStyle) {
    private val mDefaultLabel: String? = null
    private var mLabel: String? = mDefaultLabel

    /**
     * Lazy so that the lookup runs only after init has inflated the layout that holds this id.
     */
    private val mLabelView: MeridianText by lazy { findViewById<MeridianText>(R.id.meridian_tab_item_label) }
    private val mIconView: MeridianIcon by lazy { findViewById<MeridianIcon>(R.id.meridian_tab_item_icon) }

    /**
     * Used when XML gives no maximum or when setBadgeMaxValue receives null.
     */
    private val mDefaultMaxBadgeValue: Int = 999
    private var mBadgeMaxValue: Int = mDefaultMaxBadgeValue

    /**
     * Stored when no badge value is given, either from XML or from a null passed to setBadgeValue.
     */
    private val mBadgeNoValue: Int = -1
    private var mBadgeValue: Int = mBadgeNoValue

    private val mBadgeNoType: Int = -1
    private var mBadgeType: MeridianBadge.Type? = null

    private var mIcon: MeridianIcon.Icon? = null
    private var mCustomIcon: Drawable? = null

    /**
     * Assigned by MeridianBottomNavigation.addView. It stays INVALID_POSITION for a tab added any
     * other way.
     */
    internal var position: Int = MeridianBottomNavigation.INVALID_POSITION

    init {
        // Must run before any update call, because the lazy view lookups search these inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.meridian_bottom_navigation_tab, this, true)

        // read custom attributes
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MeridianBottomNavigationTab)

        mLabel = typedArray.getString(R.styleable.MeridianBottomNavigationTab_android_label)
        // An attribute value that matches no enum entry, including the -1 default, leaves the type
        // null. The icon lookup below works the same way.
        mBadgeType = MeridianBadge.Type.values()
                .firstOrNull { it.value == typedArray.getInt(R.styleable.MeridianBottomNavigationTab_meridianBadgeType, mBadgeNoType) }
        mBadgeValue = typedArray.getInt(R.styleable.MeridianBottomNavigationTab_meridianBadgeValue, mBadgeNoValue)
        mBadgeMaxValue = typedArray.getInt(R.styleable.MeridianBottomNavigationTab_meridianBadgeMaxValue, mDefaultMaxBadgeValue)
        mIcon = MeridianIcon.Icon.values().firstOrNull { it.value == typedArray.getInt(R.styleable.MeridianBottomNavigationTab_meridianIconIcon, -1) }
        mCustomIcon = typedArray.getDrawable(R.styleable.MeridianBottomNavigationTab_meridianIconCustomIcon)

        // All attribute reads must finish before the TypedArray is recycled.
        typedArray.recycle()

        updateLabel()
        updateIconType()
        updateIconColor()
        // The label colour is set only here. As a state list, it follows later setSelected calls
        // without being set again.
        updateLabelColor()
        updateBadgeType()
        updateBadgeValue()
        updateBadgeMaxValue()
    }

    fun setLabel(label: String?) {
        mLabel = label
        updateLabel()
        requestLayout()
        invalidate()
    }

    fun setBadgeType(badgeType: MeridianBadge.Type?) {
        mBadgeType = badgeType
        updateBadgeType()
        requestLayout()
        invalidate()
    }

    fun setBadgeValue(badgeValue: Int?) {
        // Null resets to the no-value sentinel rather than keeping the previous count.
        mBadgeValue = badgeValue ?: mBadgeNoValue
        updateBadgeValue()
        requestLayout()
        invalidate()
    }

    fun setBadgeMaxValue(badgeMaxValue: Int?) {
        mBadgeMaxValue = badgeMaxValue ?: mDefaultMaxBadgeValue
        updateBadgeMaxValue()
        requestLayout()
        invalidate()
    }

    fun setIcon(icon: MeridianIcon.Icon?) {
        // Looks the icon up again by its value. A null argument yields null, which hides the icon
        // unless a custom drawable is set.
        mIcon = MeridianIcon.Icon.values().firstOrNull { icon != null && it.value == icon.value }
        updateIconType()
        updateIconColor()
        requestLayout()
        invalidate()
    }

    fun setCustomIcon(customIcon: Drawable?) {
        mCustomIcon = customIcon
        updateIconType()
        updateIconColor()
        requestLayout()
        invalidate()
    }

    private fun updateIconType() {
        when {
            // A custom drawable takes priority over the enum icon, and with neither the icon view
            // is gone. For example, setCustomIcon(null) falls back to mIcon if one is set.
            mCustomIcon != null -> {
                mIconView.visibility = View.VISIBLE
                mIconView.setCustomIcon(mCustomIcon)
            }
            mIcon != null -> {
                mIconView.visibility = View.VISIBLE
                mIconView.setCustomIcon(null)
                mIconView.setIcon(mIcon!!)
            }
            else -> {
                mIconView.visibility = View.GONE
            }
        }
    }

    private fun updateBadgeType() {
        mIconView.setBadgeType(mBadgeType)
    }

    private fun updateBadgeValue() {
        mIconView.setBadgeValue(mBadgeValue)
    }

    private fun updateBadgeMaxValue() {
        mIconView.setBadgeMaxValue(mBadgeMaxValue)
    }

    private fun updateLabel() {
        // A blank label such as "  " is hidden just like null, so the gone label takes no space.
        if (mLabel.isNullOrBlank()) {
            mLabelView.visibility = View.GONE
            mLabelView.text = null
        } else {
            mLabelView.visibility = View.VISIBLE
            mLabelView.text = mLabel
        }
    }

    private fun updateLabelColor() {
        mLabelView.setTextColor(selectedColorStateList())
    }

    private fun updateIconColor() {
        // Passes the current selection as a state so the tint matches it at call time. Later
        // changes reach the icon through setSelected.
        mIconView.setTintStateList(selectedColorStateList(), selectedState())
    }

    /**
     * The first matching state set wins. Not-selected maps to the default foreground colour, and
     * selected maps to the selected foreground colour.
     */
    private fun selectedColorStateList(): ColorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
            intArrayOf(themeColor(context, R.attr.meridianBottomNavigationForegroundDefault), themeColor(context, R.attr.meridianBottomNavigationForegroundSelected))
    )

    private fun selectedState(): IntArray = if (isSelected) intArrayOf(android.R.attr.state_selected) else intArrayOf(-android.R.attr.state_selected)

    override fun performClick(): Boolean {
        super.performClick()
        // The direct parent must be a MeridianBottomNavigation, or this cast throws. The click is
        // always reported as handled.
        val bottomNavigation = parent as MeridianBottomNavigation
        bottomNavigation.selectTabView(this)
        return true
    }

    override fun setSelected(selected: Boolean) {
        // Called for every child by the parent's setSelectedTabView. The state is forwarded to the
        // icon and label so their state lists pick the matching colour.
        super.setSelected(selected)

        mIconView.isSelected = selected
        mLabelView.isSelected = selected

        if (selected) {
            // The selected tab's label uses the bold font resource; otherwise it uses the regular
            // one.
            mLabelView.typeface = ResourcesCompat.getFont(context, R.font.amazon_ember_bold)
        } else {
            mLabelView.typeface = ResourcesCompat.getFont(context, R.font.amazon_ember_regular)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Any earlier layout params are replaced on attach. Every tab gets the same weight of 1
        // and fills the parent in both dimensions.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
    }
}
