/*
 * A horizontal LinearLayout icon button that inflates a layout holding a MeridianIcon and reads
 * its type, size, icon, custom icon, minimum width and circular flag from XML attributes. The
 * public setters, which data binding also reaches through the attribute mappings, store one value
 * and then rerun the matching update helpers for icon choice, background drawable, icon tint or
 * minimum dimensions, followed by a layout request and redraw. A custom drawable takes precedence
 * over a predefined icon, and with neither set the icon view is hidden. Minimum dimensions are
 * first applied when the view is attached to a window, not during construction.
 */
package com.amazon.meridian.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.theme.themeColor

/**
 * Lets data-binding expressions on these XML attributes call the named setters, so each attribute
 * goes through the same update path as a direct call.
 */
@BindingMethods(
    BindingMethod(
        attribute = "meridianIconIcon",
        method = "setIcon",
        type = MeridianIconButton::class),
    BindingMethod(
        attribute = "meridianIconCustomIcon",
        method = "setCustomIcon",
        type = MeridianIconButton::class),
    BindingMethod(
        attribute = "meridianIconButtonSize",
        method = "setSize",
        type = MeridianIconButton::class),
    BindingMethod(
        attribute = "meridianIconButtonType",
        method = "setType",
        type = MeridianIconButton::class),
    BindingMethod(
        attribute = "meridianIconButtonCircular",
        method = "setCircularCrop",
        type = MeridianIconButton::class),
)

/**
 * The third super argument makes R.attr.meridianIconButtonStyle the default style attribute used
 * when resolving attributes.
 */
class MeridianIconButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : LinearLayout(context, attrs, R.attr.meridianIconButtonStyle) {

    /**
     * MeridianIconButton rendering types.
     */
    enum class Type(val value: Int) {
        BASE(0), PRIMARY(1), SECONDARY(2), TERTIARY(3), LINK(4)
    }

    /**
     * MeridianIconButton size types.
     */
    enum class Size(val value: Int) {
        MEDIUM(0), LARGE(1), XLARGE(2)
    }

    private val mCircularTransformationEnabledDefault: Boolean = false

    /**
     * Lazy so the lookup runs on first use, which comes after init has inflated the layout that
     * contains this child.
     */
    private val mIconView: MeridianIcon by lazy { findViewById<MeridianIcon>(R.id.meridian_button_icon) }

    private val mDefaultType: Type = Type.PRIMARY
    private var mType: Type = mDefaultType

    private val mDefaultSize: Size = Size.MEDIUM
    private var mSize: Size = mDefaultSize

    /**
     * A sentinel meaning android:minWidth was not given, in which case the button height is used
     * as the minimum width.
     */
    private val mNoMinWidth = -1
    private var mMinWidth = mNoMinWidth

    private var mCircularTransformationEnabled: Boolean = mCircularTransformationEnabledDefault

    private var mIcon: MeridianIcon.Icon? = null
    private var mCustomIcon: Drawable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.meridian_button, this, true)

        this.orientation = LinearLayout.HORIZONTAL
        this.isClickable = true
        this.gravity = Gravity.CENTER

        val array: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.MeridianIconButton)

        mMinWidth = array.getDimensionPixelSize(
                R.styleable.MeridianIconButton_android_minWidth, mNoMinWidth)
        // first throws NoSuchElementException if the XML integer matches no Type value; getInt is
        // re-read for each entry tested.
        mType = Type.values()
                .first { it.value == array.getInt(
                        R.styleable.MeridianIconButton_meridianIconButtonType, mDefaultType.value) }

        mSize = Size.values()
                .first { it.value == array.getInt(
                        R.styleable.MeridianIconButton_meridianIconButtonSize, mDefaultSize.value) }

        // find yields null when the attribute is absent, since its default of -1 matches no icon,
        // and the icon then stays hidden unless a custom drawable is set.
        mIcon = MeridianIcon.Icon.values()
            .find {
                it.value == array.getInt(
                    R.styleable.MeridianIconButton_meridianIconIcon,
                    -1
                )
            }

        mCustomIcon =
            array.getDrawable(R.styleable.MeridianIconButton_meridianIconCustomIcon)

        // The circular flag only affects the background drawable chosen by
        // updateBackgroundColorForType.
        mCircularTransformationEnabled = array.getBoolean(
            R.styleable.MeridianIconButton_meridianIconButtonCircular,
            mCircularTransformationEnabledDefault
        )

        // All values are copied out above, because the TypedArray must not be used after
        // recycling.
        array.recycle()

        // Dimensions are not set here; onAttachedToWindow applies them.
        updateIconType()
        updateBackgroundColorForType()
        updateIconTintForType()
    }

    /**
     * Sets the MeridianIconButton type.
     *
     * @param type the MeridianIconButton type : [Type.PRIMARY],
     * [Type.SECONDARY], [Type.TERTIARY], [Type.LINK] or [Type.BASE]
     */
    fun setType(type: Type) {
        mType = type
        updateBackgroundColorForType()
        updateIconTintForType()
        requestLayout()
        invalidate()
    }

    /**
     * Sets the MeridianIconButton size.
     *
     * @param size: the MeridianIconButton size: [Size.MEDIUM],
     * [Size.LARGE], [Size.XLARGE]
     */
    fun setSize(size: Size) {
        mSize = size
        updateDimensionsForIconOrSizeChange()
        requestLayout()
        invalidate()
    }

    /**
     * Sets the icon of the MeridianIconButton.
     *
     * @param icon the MeridianIconButton icon. This can be one of
     * the predefined icons. Null value will hide the icon
     * inside of the button unless a custom icon is set.
     */
    fun setIcon(icon: MeridianIcon.Icon?) {
        // Looks the entry up again by its value; a null argument compares against null and yields
        // null, which hides the predefined icon.
        mIcon = MeridianIcon.Icon.values().find { it.value == icon?.value }
        updateIconType()
        updateDimensionsForIconOrSizeChange()
        updateIconTintForType()
        requestLayout()
        invalidate()
    }

    /**
     * Sets the custom icon of MeridianIconButton.
     *
     * @param customIcon the MeridianIconButton custom icon. The color of
     * this icon is tinted according to the button type. Null value
     * falls back to the predefined icon, or hides the icon if none is set.
     */
    fun setCustomIcon(customIcon: Drawable?) {
        mCustomIcon = customIcon
        updateIconType()
        updateDimensionsForIconOrSizeChange()
        updateIconTintForType()
        requestLayout()
        invalidate()
    }

    /**
     * Changes the crop style of the MeridianIconButton.
     *
     * @param isCircularCrop true for the circular crop of
     * the MeridianIconButton, false for non circular crop
     */
    fun setCircularCrop(isCircularCrop: Boolean) {
        mCircularTransformationEnabled = isCircularCrop
        updateBackgroundColorForType()
        requestLayout()
        invalidate()
    }

    /**
     * Picks what the icon view shows: the custom drawable first, then the predefined icon,
     * otherwise GONE so it takes no space.
     */
    private fun updateIconType() {
        when {
            mCustomIcon != null -> {
                mIconView.visibility = View.VISIBLE
                mIconView.setCustomIcon(mCustomIcon)
            }
            mIcon != null -> {
                mIconView.visibility = View.VISIBLE
                // Clears any earlier custom drawable on the child so the predefined icon is what
                // gets shown.
                mIconView.setCustomIcon(null)
                mIconView.setIcon(mIcon!!)
            }
            else -> {
                mIconView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns one state in priority order, pressed over enabled, with disabled written as a
     * negated state_enabled to match the second row of iconColorStateList.
     */
    private fun getButtonState(): IntArray {
        if (this.isEnabled) {
            if (this.isPressed) {
                return intArrayOf(android.R.attr.state_pressed)
            }
            return intArrayOf(android.R.attr.state_enabled)
        } else {
            return intArrayOf(-android.R.attr.state_enabled)
        }
    }

    /**
     * Resolves a tint from the full state list for the current button state, so it must be rerun
     * whenever the type, icon or enabled flag changes.
     */
    private fun updateIconTintForType() {
        mIconView.setTintStateList(iconColorStateList(), getButtonState())
    }

    private fun updateBackgroundColorForType() {
        // LINK and BASE get only a ripple, while PRIMARY, SECONDARY and TERTIARY get a filled
        // background chosen by type; both honour the circular flag.
        val drawable: Drawable = if (mType == Type.LINK || mType == Type.BASE) {
            MeridianButtonShape.rippleDrawable(context, mCircularTransformationEnabled)
        } else {
            MeridianButtonShape.iconBackgroundDrawable(context, mType, mCircularTransformationEnabled)
        }
        background = drawable
    }

    private fun iconColorStateList(): ColorStateList {
        // Order matters because a ColorStateList takes the first matching row: a pressed, enabled
        // button matches the first row and gets the pressed color rather than the enabled one.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )

        // Each array is index-aligned with states: pressed, disabled, enabled. PRIMARY, SECONDARY
        // and BASE reuse the default color for pressed.
        val colors: IntArray = when (mType) {
            Type.PRIMARY -> intArrayOf(
                context.themeColor(R.attr.meridianButtonForegroundPrimaryDefault),
                context.themeColor(R.attr.meridianButtonForegroundPrimaryDisabled),
                context.themeColor(R.attr.meridianButtonForegroundPrimaryDefault)
            )
            Type.SECONDARY -> intArrayOf(
                context.themeColor(R.attr.meridianButtonForegroundSecondaryDefault),
                context.themeColor(R.attr.meridianButtonForegroundSecondaryDisabled),
                context.themeColor(R.attr.meridianButtonForegroundSecondaryDefault)
            )
            Type.TERTIARY -> intArrayOf(
                context.themeColor(R.attr.meridianButtonForegroundTertiaryPressed),
                context.themeColor(R.attr.meridianButtonForegroundTertiaryDisabled),
                context.themeColor(R.attr.meridianButtonForegroundTertiaryDefault)
            )
            Type.LINK -> intArrayOf(
                context.themeColor(R.attr.meridianThemeForegroundAccentPressed),
                context.themeColor(R.attr.meridianThemeForegroundAccentDisabled),
                context.themeColor(R.attr.meridianThemeForegroundAccentDefault)
            )
            Type.BASE -> intArrayOf(
                context.themeColor(R.attr.meridianThemeForegroundPrimaryDefault),
                context.themeColor(R.attr.meridianThemeForegroundPrimaryDisabled),
                context.themeColor(R.attr.meridianThemeForegroundPrimaryDefault)
            )
        }

        return ColorStateList(states, colors)
    }

    private fun updateDimensionsForIconOrSizeChange() {
        // Captured before the minimum sizes change so the same params can be reassigned
        // afterwards.
        val lp = layoutParams
        val buttonHeightDimen = when (mSize) {
            Size.MEDIUM -> resources.getDimensionPixelOffset(R.dimen.meridianButtonHeightMedium)
            Size.LARGE -> resources.getDimensionPixelOffset(R.dimen.meridianButtonHeightLarge)
            Size.XLARGE -> resources.getDimensionPixelOffset(R.dimen.meridianButtonHeightXlarge)
        }
        // Example: with no android:minWidth at LARGE size, minimum width and height both equal
        // meridianButtonHeightLarge, giving a square minimum; with android:minWidth set to 120px,
        // only the width becomes 120px.
        minimumWidth = if (mMinWidth == mNoMinWidth) buttonHeightDimen else mMinWidth
        minimumHeight = buttonHeightDimen
        // Layout params are missing until the view is added to a parent
        if (lp != null) layoutParams = lp
    }

    /**
     * @suppress
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The tint depends on isEnabled through getButtonState, so it is recomputed after the
        // enabled flag changes.
        updateIconTintForType()
    }

    /**
     * @suppress
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is the first place the size-derived minimum width and height are applied, since
        // construction skips them.
        updateDimensionsForIconOrSizeChange()
    }
}
