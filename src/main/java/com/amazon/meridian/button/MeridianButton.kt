/*
 * A horizontal LinearLayout button that inflates a text view and an icon view, then styles them
 * from a type (PRIMARY, SECONDARY, TERTIARY, LINK) and a size (MEDIUM, LARGE, XLARGE). State lives
 * in private fields, which are read from XML in init or changed through the public setters that
 * data binding maps to attributes. Each setter stores its field, reruns the private update helpers
 * that depend on it, and then calls requestLayout and invalidate. Type drives the background and
 * the text and icon colors. Size drives typography, padding and minimum dimensions. Whether text
 * and an icon are present decides which views show and how padding is split.
 */
package com.amazon.meridian.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.icon.MeridianIcon.Icon
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.themeColor

@BindingMethods(
    BindingMethod(
        type = MeridianButton::class,
        attribute = "android:text",
        method = "setText"),
    BindingMethod(
        type = MeridianButton::class,
        attribute = "meridianIconIcon",
        method = "setIcon"),
    BindingMethod(
        type = MeridianButton::class,
        attribute = "meridianIconCustomIcon",
        method = "setCustomIcon"),
    BindingMethod(
        type = MeridianButton::class,
        attribute = "meridianButtonSize",
        method = "setSize"),
    BindingMethod(
        type = MeridianButton::class,
        attribute = "meridianButtonType",
        method = "setType")
)
class MeridianButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(
    context,
    attrs,
    R.attr.meridianButtonStyle
) {

    enum class Type(val value: Int) {
        PRIMARY(0),
        SECONDARY(1),
        TERTIARY(2),
        LINK(3)
    }

    enum class Size(val value: Int) {
        MEDIUM(0),
        LARGE(1),
        XLARGE(2)
    }

    /**
     * These are resolved on first use, so nothing may read them before the layout is inflated in
     * init.
     */
    private val mTextView by lazy { findViewById<MeridianText>(R.id.meridian_button_text_view) }
    private val mIconView by lazy { findViewById<MeridianIcon>(R.id.meridian_button_icon) }
    private val mDefaultType = Type.PRIMARY
    private val mDefaultSize = Size.MEDIUM
    /**
     * Sentinel meaning no android:minWidth was given. It is the default passed to
     * getDimensionPixelSize, and updateDimensionsForTextOrIconOrSizeChange compares against it to
     * fall back to a square minimum.
     */
    private val mNoMinWidth = -1
    private var mType: Type = mDefaultType
    private var mSize: Size = mDefaultSize
    private var mMinWidth: Int = mNoMinWidth
    private var mText: String? = null
    private var mIcon: Icon? = null
    private var mCustomIcon: Drawable? = null

    init {
        // With attachToRoot set to true, the layout's children are added directly into this
        // LinearLayout, which is where the lazy lookups above find them by id.
        LayoutInflater.from(context).inflate(R.layout.meridian_button, this, true)
        orientation = HORIZONTAL

        isClickable = true

        gravity = Gravity.CENTER

        context.obtainStyledAttributes(
            attrs,
            R.styleable.MeridianButton
        ).run {
            mText = getString(R.styleable.MeridianButton_android_text)

            mMinWidth = getDimensionPixelSize(
                R.styleable.MeridianButton_android_minWidth,
                mNoMinWidth)

            // first throws NoSuchElementException if the attribute holds a value with no matching
            // Type, while an absent attribute yields PRIMARY. Size below follows the same rule.
            mType = Type.values().first {
                it.value == getInt(
                    R.styleable.MeridianButton_meridianButtonType,
                    mDefaultType.value
                )
            }

            mSize = Size.values().first {
                it.value == getInt(
                    R.styleable.MeridianButton_meridianButtonSize,
                    mDefaultSize.value
                )
            }

            // Unlike type and size, an unknown or absent icon value maps to null through the -1
            // default instead of throwing.
            mIcon = Icon.values().firstOrNull {
                it.value == getInt(R.styleable.MeridianButton_meridianIconIcon, -1)
            }

            mCustomIcon = getDrawable(R.styleable.MeridianButton_meridianIconCustomIcon)

            recycle()

            // Minimum width and height are not set here. They are first applied in
            // onAttachedToWindow, once layout params exist.
            updateText()
            updateIconType()
            setLeftRightPadding()
            setTextLeftPadding()
            updateTextViewSize()
            updateBackgroundAndTextColorForType()
            updateIconTintForType()
        }
    }

    /**
     * Only colors depend on type, so padding and dimensions are left untouched.
     */
    fun setType(type: Type) {
        mType = type
        updateBackgroundAndTextColorForType()
        updateIconTintForType()
        requestLayout()
        invalidate()
    }

    /**
     * Size feeds typography, the text inset, the horizontal inset and the minimum height, so all
     * four helpers rerun.
     */
    fun setSize(size: Size) {
        mSize = size
        setTextLeftPadding()
        updateTextViewSize()
        updateDimensionsForTextOrIconOrSizeChange()
        setLeftRightPadding()
        requestLayout()
        invalidate()
    }

    fun setText(text: String?) {
        mText = text
        updateText()
        setTextLeftPadding()
        setLeftRightPadding()
        updateDimensionsForTextOrIconOrSizeChange()
        requestLayout()
        invalidate()
    }

    fun setIcon(icon: Icon?) {
        // Matching by value yields the same constant as icon, or null when icon is null.
        mIcon = Icon.values().firstOrNull {
            it.value == icon?.value
        }
        updateIconType()
        setTextLeftPadding()
        setLeftRightPadding()
        updateDimensionsForTextOrIconOrSizeChange()
        updateIconTintForType()
        requestLayout()
        invalidate()
    }

    fun setCustomIcon(customIcon: Drawable?) {
        mCustomIcon = customIcon
        updateIconType()
        setTextLeftPadding()
        setLeftRightPadding()
        updateDimensionsForTextOrIconOrSizeChange()
        updateIconTintForType()
        requestLayout()
        invalidate()
    }

    private fun updateTextViewSize() {
        when (mSize) {
            Size.MEDIUM -> mTextView.setType(MeridianText.Type.B300)
            Size.LARGE -> mTextView.setType(MeridianText.Type.B400)
            Size.XLARGE -> mTextView.setType(MeridianText.Type.B500)
        }
    }

    private fun updateText() {
        if (mText.isNullOrBlank()) {
            mTextView.visibility = GONE
        } else {
            mTextView.visibility = VISIBLE
            mTextView.text = mText
        }
    }

    /**
     * A custom drawable takes precedence over the enum icon. The enum branch clears the view's
     * custom icon before setting the enum icon. With neither present, the icon view is hidden.
     */
    private fun updateIconType() {
        when {
            mCustomIcon != null -> {
                mIconView.visibility = VISIBLE
                mIconView.setCustomIcon(mCustomIcon)
            }
            mIcon != null -> {
                mIconView.visibility = VISIBLE
                mIconView.setCustomIcon(null)
                mIconView.setIcon(mIcon!!)
            }
            else -> {
                mIconView.visibility = GONE
            }
        }
    }

    /**
     * Returns a single-entry state set for the moment of the call. It is pressed only when the
     * button is enabled and pressed, enabled otherwise, and negated state_enabled when disabled.
     * Each result matches exactly one spec in textColorStateList.
     */
    private fun getButtonState(): IntArray {
        return if (isEnabled) {
            if (isPressed) {
                intArrayOf(android.R.attr.state_pressed)
            } else {
                intArrayOf(android.R.attr.state_enabled)
            }
        } else {
            intArrayOf(-android.R.attr.state_enabled)
        }
    }

    private fun updateIconTintForType() {
        mIconView.setTintStateList(textColorStateList(), getButtonState())
    }

    private fun updateBackgroundAndTextColorForType() {
        // LINK uses a ripple drawable instead of the type-based background shape.
        background = if (mType == Type.LINK) {
            MeridianButtonShape.rippleDrawable(context)
        } else {
            MeridianButtonShape.backgroundDrawable(context, mType)
        }
        mTextView.setTextColor(textColorStateList())
    }

    /**
     * ColorStateList picks the first spec that matches the view state, so pressed is listed before
     * enabled; a pressed, enabled view gets color[0]. Indices in color line up with these three
     * specs.
     */
    private fun textColorStateList(): ColorStateList {
        val state = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )

        val color = IntArray(3)

        when (mType) {
            // For PRIMARY and SECONDARY, the pressed and enabled entries share the Default color,
            // so only the disabled state looks different. TERTIARY and LINK have a distinct
            // pressed color.
            Type.PRIMARY -> {
                color[0] =
                    themeColor(context, R.attr.meridianButtonForegroundPrimaryDefault)
                color[1] =
                    themeColor(context, R.attr.meridianButtonForegroundPrimaryDisabled)
                color[2] =
                    themeColor(context, R.attr.meridianButtonForegroundPrimaryDefault)
            }
            Type.SECONDARY -> {
                color[0] =
                    themeColor(context, R.attr.meridianButtonForegroundSecondaryDefault)
                color[1] =
                    themeColor(context, R.attr.meridianButtonForegroundSecondaryDisabled)
                color[2] =
                    themeColor(context, R.attr.meridianButtonForegroundSecondaryDefault)
            }
            Type.TERTIARY -> {
                color[0] =
                    themeColor(context, R.attr.meridianButtonForegroundTertiaryPressed)
                color[1] =
                    themeColor(context, R.attr.meridianButtonForegroundTertiaryDisabled)
                color[2] =
                    themeColor(context, R.attr.meridianButtonForegroundTertiaryDefault)
            }
            Type.LINK -> {
                color[0] = themeColor(context, R.attr.meridianThemeForegroundAccentPressed)
                color[1] = themeColor(context, R.attr.meridianThemeForegroundAccentDisabled)
                color[2] = themeColor(context, R.attr.meridianThemeForegroundAccentDefault)
            }
        }
        return ColorStateList(state, color)
    }

    private fun setLeftRightPadding() {
        // An icon-only button gets no horizontal padding. Otherwise both sides get the size's
        // inset; for example, LARGE uses meridianButtonSpacingInsetHorizontalLarge.
        if (textIsBlankAndIconIsPresent()) {
            setPadding(0, 0, 0, 0)
        } else {
            val horizontalInset = when (mSize) {
                Size.MEDIUM -> resources.getDimensionPixelOffset(
                    R.dimen.meridianButtonSpacingInsetHorizontalMedium)
                Size.LARGE -> resources.getDimensionPixelOffset(
                    R.dimen.meridianButtonSpacingInsetHorizontalLarge)
                Size.XLARGE -> resources.getDimensionPixelOffset(
                    R.dimen.meridianButtonSpacingInsetHorizontalXlarge)
            }
            setPadding(horizontalInset, 0, horizontalInset, 0)
        }
    }

    private fun setTextLeftPadding() {
        if (iconAndTextArePresent()) {
            // MEDIUM and LARGE share the same text margin, while XLARGE reuses the medium
            // horizontal inset.
            val horizontalInsetMargin = when (mSize) {
                Size.MEDIUM -> resources.getDimensionPixelOffset(
                    R.dimen.meridian_button_text_left_margin)
                Size.LARGE -> resources.getDimensionPixelOffset(
                    R.dimen.meridian_button_text_left_margin)
                Size.XLARGE -> resources.getDimensionPixelOffset(
                    R.dimen.meridianButtonSpacingInsetHorizontalMedium)
            }

            // The gap goes on the side facing the icon: left in a left-to-right configuration,
            // right otherwise. The direction is taken from the resource configuration.
            val configuration: Configuration = resources.configuration
            if (configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                mTextView.setPadding(horizontalInsetMargin, 0, 0, 0)
            } else {
                mTextView.setPadding(0, 0, horizontalInsetMargin, 0)
            }
        } else {
            // Without both an icon and text, the padding is cleared so a gap from an earlier state
            // does not remain.
            mTextView.setPadding(0, 0, 0, 0)
        }
    }

    private fun iconAndTextArePresent(): Boolean {
        return iconIsPresent() && !mText.isNullOrBlank()
    }

    private fun textIsBlankAndIconIsPresent(): Boolean {
        return mText.isNullOrBlank() && iconIsPresent()
    }

    private fun iconIsPresent(): Boolean {
        return mIcon != null || mCustomIcon != null
    }

    private fun updateDimensionsForTextOrIconOrSizeChange() {
        // Null until a parent assigns them; setLayoutParams throws on null, so it is skipped then.
        val layoutParams: ViewGroup.LayoutParams? = getLayoutParams()

        // Minimum height comes from the size. Minimum width is android:minWidth when given, and
        // otherwise equals the height. For example, MEDIUM with no minWidth gives a square minimum
        // of meridianButtonHeightMedium on each side.
        val height = when (mSize) {
            Size.MEDIUM -> resources.getDimensionPixelOffset(R.dimen.meridianButtonHeightMedium)
            Size.LARGE -> resources.getDimensionPixelOffset(R.dimen.meridianButtonHeightLarge)
            Size.XLARGE -> resources.getDimensionPixelOffset(R.dimen.meridianButtonHeightXlarge)
        }

        val width = if (mMinWidth == mNoMinWidth) height else mMinWidth

        minimumWidth = width
        minimumHeight = height

        // Reassigning the same params makes the view request a new layout with the updated
        // minimums.
        if (layoutParams != null) setLayoutParams(layoutParams)
    }

    /**
     * Recomputes the icon tint so that the state set from getButtonState follows the new enabled
     * flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateIconTintForType()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // By attach time the parent has normally assigned layout params, so the minimum dimensions
        // and the relayout request take effect here, which init never does.
        updateDimensionsForTextOrIconOrSizeChange()
    }
}
