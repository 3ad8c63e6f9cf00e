/*
 * A text view that shows a count badge, or a plain dot when it has no value. Type, value and
 * maximum come from XML styled attributes at construction, from data binding through the listed
 * binding methods, or from the setters. Each setter stores its field, rebuilds the text and the
 * background, and asks for a new layout and redraw. setDrawableBackground sets the text style,
 * padding and colour and fetches a drawable from MeridianBadgeShape. onMeasure gives the dot form
 * a fixed square size.
 */
package com.amazon.meridian.badge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.themeColor
import java.text.DecimalFormat

/**
 * Lets data-binding layouts set these three attributes through the matching setters.
 */
@BindingMethods(
    BindingMethod(
        type = MeridianBadge::class,
        attribute = "meridianBadgeType",
        method = "setType"
    ),
    BindingMethod(
        type = MeridianBadge::class,
        attribute = "meridianBadgeValue",
        method = "setValue"
    ),
    BindingMethod(
        type = MeridianBadge::class,
        attribute = "meridianBadgeMaxValue",
        method = "setMaxValue"
    )
)
class MeridianBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : MeridianText(context, attrs, R.attr.meridianBadgeStyle) {
    /**
     * value is the integer stored in the meridianBadgeType XML attribute; init matches it back to
     * a constant.
     */
    enum class Type(val value: Int) {
        THEME(0),
        NEUTRAL(1),
        ERROR(2)
    }

    private val mDefaultType = Type.THEME
    private var mType = mDefaultType

    /**
     * -1 marks an unset value, which gives the dot form, or an unset maximum, which means no cap.
     */
    private val mNoValue = -1
    private var mValue = -1

    private val mNoMaxValue = -1
    private var mMaxValue = -1

    /**
     * Groups digits by thousands and shows no fraction digits. For example, 1234567 becomes
     * 1,234,567 where the locale uses commas.
     */
    private val mIntegerFormatter = DecimalFormat("#,###,###")
    private var mCompact = false
    /**
     * Both flags become true only through setBadgeIconType, and nothing here sets them back to
     * false.
     */
    private var mIconBadge = false

    init {
        gravity = Gravity.CENTER
        context.obtainStyledAttributes(attrs, R.styleable.MeridianBadge)
            .apply {
                // first throws NoSuchElementException if the XML holds an integer that matches no
                // Type.
                mType = Type.values().first {
                    it.value == getInt(R.styleable.MeridianBadge_meridianBadgeType, mDefaultType.value)
                }
                mValue = getInt(R.styleable.MeridianBadge_meridianBadgeValue, mNoValue)
                mMaxValue = getInt(R.styleable.MeridianBadge_meridianBadgeMaxValue, mNoMaxValue)
            }.recycle()
        setDrawableBackground()
        updateTextViewForValue()
    }

    fun setType(type: Type) {
        mType = type
        setDrawableBackground()
        requestLayout()
        invalidate()
    }

    /**
     * Passing null clears the value and turns the badge back into a dot.
     */
    fun setValue(value: Int?) {
        mValue = value ?: mNoValue
        updateTextViewForValue()
        setDrawableBackground()
        requestLayout()
        invalidate()
    }

    fun setMaxValue(maxValue: Int?) {
        mMaxValue = maxValue ?: mNoMaxValue
        updateTextViewForValue()
        setDrawableBackground()
        requestLayout()
        invalidate()
    }

    /**
     * Switches to the compact form, with small text and icon-badge colours. The setters never turn
     * it back off.
     */
    internal fun setBadgeIconType() {
        mCompact = true
        mIconBadge = true
        updateTextViewForValue()
        setDrawableBackground()
        requestLayout()
        invalidate()
    }

    private fun setDrawableBackground() {
        // With no value, the dot form always asks for the compact palette and an oval drawable.
        if (mValue == mNoValue) {
            background = MeridianBadgeShape.backgroundDrawable(
                context,
                mType,
                true,
                isTextView = false,
                mIconBadge
            )
        } else {
            // Compact counts use the smaller B100 text style, a bold font and small side padding.
            // Other counts use B200 and regular side padding. Top and bottom padding is zero in
            // both.
            if (mCompact) {
                super.setType(MeridianText.Type.B100)
                typeface = ResourcesCompat.getFont(context, R.font.amazon_ember_bold)
                val padding =
                    resources.getDimensionPixelOffset(R.dimen.meridian_badge_left_right_padding_small)
                setPadding(padding, 0, padding, 0)
            } else {
                super.setType(MeridianText.Type.B200)
                val padding =
                    resources.getDimensionPixelOffset(R.dimen.meridian_badge_left_right_padding)
                setPadding(padding, 0, padding, 0)
            }
            setTextColor(
                when (mType) {
                    // NEUTRAL shares the default text colour with THEME; only ERROR has its own.
                    Type.THEME, Type.NEUTRAL -> {
                        themeColor(
                            context,
                            R.attr.meridianBadgeForegroundDefault
                        )
                    }
                    Type.ERROR -> {
                        themeColor(
                            context,
                            R.attr.meridianBadgeForegroundError
                        )
                    }
                }
            )
            background = MeridianBadgeShape.backgroundDrawable(
                context,
                mType,
                mCompact,
                isTextView = true,
                mIconBadge
            )
        }
    }

    private fun getStringFromValue(): String {
        // A value above a set maximum shows the maximum with a plus. For example, value 150 with
        // max 99 gives "99+". With no maximum, 150 gives "150".
        return if (mMaxValue != mNoMaxValue && mValue > mMaxValue) {
            mIntegerFormatter.format(mMaxValue) + "+"
        } else {
            mIntegerFormatter.format(mValue)
        }
    }

    private fun updateTextViewForValue() {
        // Setting the text to null leaves the dot form with no text.
        val value = if (mValue == mNoValue) null else getStringFromValue()
        text = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Dot badges are measured as a fixed square of the small image-view height and ignore the
        // parent's measure specs. Text badges measure as a normal text view.
        if (mValue == mNoValue) {
            val size =
                resources.getDimensionPixelSize(R.dimen.meridian_badge_image_view_height_small)
            setMeasuredDimension(size, size)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
