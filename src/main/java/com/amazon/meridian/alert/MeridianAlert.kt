/*
 * Shows a single alert inside a ConstraintLayout. The layout it inflates holds a small/medium
 * subtree, a large subtree and an extra-large subtree, and the current size decides which one is
 * visible. Styled attributes are read once at construction into the m-prefixed state fields, and
 * then a fixed series of update methods pushes that state into the child views. Each public setter
 * changes one field, reruns only the update methods that depend on it, then requests layout and a
 * redraw. Size and type choose the subtree, icon, text color and background. Text content and size
 * decide whether the title, message and close button show.
 */
package com.amazon.meridian.alert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.button.MeridianButtonShape
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.Theme
import com.amazon.meridian.theme.themeColor

/**
 * Maps each data-binding attribute to a setter, so binding expressions on these five attributes
 * call setClose, setTitle, setMessage, setSize or setType directly.
 */
@BindingMethods(
    BindingMethod(
        type = MeridianAlert::class,
        attribute = "meridianAlertCloseButton",
        method = "setClose"
    ),
    BindingMethod(
        type = MeridianAlert::class,
        attribute = "meridianAlertTitle",
        method = "setTitle"
    ),
    BindingMethod(
        type = MeridianAlert::class,
        attribute = "meridianAlertMessage",
        method = "setMessage"
    ),
    BindingMethod(
        type = MeridianAlert::class,
        attribute = "meridianAlertSize",
        method = "setSize"
    ),
    BindingMethod(
        type = MeridianAlert::class,
        attribute = "meridianAlertType",
        method = "setType"
    )
)

/**
 * Alert - Visualizes alerts of specific types and sizes.
 *
 * Style: attr.meridianAlertStyle
 */
class MeridianAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(
    context,
    attrs,
    R.attr.meridianAlertStyle
) {
    /**
     * Size, type and close flag defaults serve twice: as initial field values and as fallbacks
     * when the styled attribute is absent. The title and message defaults only seed the fields,
     * because getString already yields null when unset.
     */
    private val mDefaultSize: Size = Size.SMALL
    private val mDefaultType: Type = Type.ERROR
    private val mDefaultTitle: String? = null
    private val mDefaultMessage: String? = null
    private val mDefaultShowClose: Boolean = false

    /**
     * Lookups are lazy, so findViewById runs on first access inside the update calls in init,
     * after inflation has added the children. An eager lookup here would run before inflation and
     * find nothing.
     */
    private val mAlertSmallMediumInteriorView: View by lazy { findViewById(R.id.meridian_alert_small_medium_interior) }
    private val mAlertSmallMediumView: View by lazy { findViewById(R.id.meridian_alert_small_medium) }
    private val mAlertLargeView: View by lazy { findViewById(R.id.meridian_alert_large) }
    private val mAlertXLargeView: View by lazy { findViewById(R.id.meridian_alert_xlarge) }
    private val mAlertSmallMediumIconView: AppCompatImageView by lazy { findViewById(R.id.meridian_alert_icon_small_medium) }
    private val mAlertLargeIconView: AppCompatImageView by lazy { findViewById(R.id.meridian_alert_icon_large) }
    private val mAlertXLargeIconView: AppCompatImageView by lazy { findViewById(R.id.meridian_alert_icon_xlarge) }
    private val mAlertMediumCloseIconView: AppCompatImageView by lazy { findViewById(R.id.meridian_alert_dismiss_medium) }
    private val mAlertLargeCloseIconView: MeridianIcon by lazy { findViewById(R.id.meridian_alert_dismiss_large) }
    private val mAlertLargeTitleView: MeridianText by lazy { findViewById(R.id.meridian_alert_title_large) }
    private val mAlertXLargeTitleView: MeridianText by lazy { findViewById(R.id.meridian_alert_title_xlarge) }
    private val mAlertSmallMediumMessageView: MeridianText by lazy { findViewById(R.id.meridian_alert_message_small_medium) }
    private val mAlertXLargeMessageView: MeridianText by lazy { findViewById(R.id.meridian_alert_message_xlarge) }

    /**
     * Nullable, and read only when a close button is clicked. A click with no listener set does
     * nothing.
     */
    private var mOnAlertClickListener: OnAlertClickListener? = null
    /**
     * Current alert state. It is filled from styled attributes in init and changed only by the
     * public setters, which then resync the views from it.
     */
    private var mSize = mDefaultSize
    private var mType = mDefaultType
    private var mTitle: String? = mDefaultTitle
    private var mMessage: String? = mDefaultMessage
    private var mClose = mDefaultShowClose

    /**
     * Enum that represents the size of the alert.
     * Sizes: Enum [com.amazon.meridian.alert.MeridianAlert.Size]
     */
    enum class Size(val value: Int) {
        /**
         * Each value must match the integer stored in the meridianAlertSize attribute. For
         * example, 2 resolves to LARGE, and any integer outside 0 to 3 makes the lookup in init
         * throw.
         */
        SMALL(0),
        MEDIUM(1),
        LARGE(2),
        XLARGE(3)
    }
    /**
     * Enum that represents the type of the alert.
     * Types: Enum [com.amazon.meridian.alert.MeridianAlert.Type]
     */
    enum class Type(val value: Int) {
        /**
         * Values match the integers of the meridianAlertType attribute. For example, 3 resolves to
         * INFORMATIONAL.
         */
        ERROR(0),
        WARNING(1),
        SUCCESS(2),
        INFORMATIONAL(3)
    }

    init {
        // Inflating with attachToRoot true adds the layout's children directly to this view. This
        // must come before the update calls, since the lazy child lookups depend on it.
        LayoutInflater.from(context).inflate(R.layout.meridian_alert, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.MeridianAlert).apply {
            // Picks the enum entry whose value equals the attribute integer, with the default's
            // value as fallback when unset. An unset size gives 0, which is SMALL.
            mSize = Size.values().first { it.value == getInt(R.styleable.MeridianAlert_meridianAlertSize, mDefaultSize.value) }
            mType = Type.values().first { it.value == getInt(R.styleable.MeridianAlert_meridianAlertType, mDefaultType.value) }
            mTitle = getString(R.styleable.MeridianAlert_meridianAlertTitle)
            mMessage = getString(R.styleable.MeridianAlert_meridianAlertMessage)
            mClose = getBoolean(R.styleable.MeridianAlert_meridianAlertCloseButton, mDefaultShowClose)
            // The TypedArray is released once all five fields are copied out. The update calls
            // that follow read only the fields.
            recycle()

            // All views are synced from the fresh state. updateCloseIconBackgrounds runs only
            // here, so the medium close ripple is set once per instance.
            updateSize()
            updateType()
            updateTitle()
            updateMessage()
            updateClose()
            updateCloseIconBackgrounds()
        }
    }

    /**
     * OnAlertClickListener interface to listen for when the alert's close button is clicked. Only
     * applies to MEDIUM and LARGE alerts that have the [setClose] set to true.
     */
    interface OnAlertClickListener {
        /**
         * Invoked from the click listeners that updateClose installs on the medium or large close
         * icon.
         */
        fun onCloseClicked()
    }

    /**
     * Sets a click listener that will trigger when the alert is closed. This only applies to MEDIUM
     * and LARGE alerts that have the [setClose] set to true.
     *
     * @param listener the click listener for alert close
     */
    fun setOnAlertClickListener(listener: OnAlertClickListener?) {
        // The stored listener is read at click time, so it may be set before or after setClose.
        mOnAlertClickListener = listener
    }

    /**
     * Sets if the "close" button will be shown for the alert. NOTE: The close button will only be
     * shown for MEDIUM or LARGE alerts.
     *
     * @param close the boolean that sets if the close is shown or isnt showm
     */
    fun setClose(close: Boolean) {
        // Only the close icon visibility and click handling depend on this flag.
        mClose = close
        updateClose()
        requestLayout()
        invalidate()
    }

    /**
     * Sets the "title" of the alert. NOTE: This is only applicable to [Size.LARGE] and [Size.XLARGE].
     *
     * @param title the caption "title" text
     */
    fun setTitle(title: String?) {
        // The title is stored even for SMALL or MEDIUM, where updateTitle ignores it. Because
        // setSize reruns updateTitle, a title set earlier appears once the size becomes LARGE or
        // XLARGE.
        mTitle = title
        updateTitle()
        requestLayout()
        invalidate()
    }

    /**
     * Sets the "message" of the alert. NOTE: This is only applicable to [Size.SMALL], [Size.MEDIUM]
     * and [Size.XLARGE].
     *
     * @param message the caption "message" text
     */
    fun setMessage(message: String?) {
        // updateMessage writes to both message views whatever the size, so later size changes need
        // no message refresh.
        mMessage = message
        updateMessage()
        requestLayout()
        invalidate()
    }

    /**
     * Sets the size of the alert
     *
     * @param size size of the alert alert [Size]
     */
    fun setSize(size: Size) {
        // Size decides the visible subtree, which icon view and background updateType uses, which
        // title view is filled and which close icon shows. So those four updates rerun; the
        // message is already held by both message views.
        mSize = size
        updateSize()
        updateType()
        updateTitle()
        updateClose()
        requestLayout()
        invalidate()
    }

    /**
     * Sets the type of the alert
     *
     * @param type type of the alert [Type]
     */
    fun setType(type: Type) {
        // Type affects only icons, text color and background, so the title, message and close
        // state stay as they are.
        mType = type
        updateType()
        requestLayout()
        invalidate()
    }

    /**
     * Gives only the medium close icon a ripple background; the large close icon is left
     * untouched.
     */
    private fun updateCloseIconBackgrounds() {
        mAlertMediumCloseIconView.background = MeridianButtonShape.rippleDrawable(context)
    }

    /**
     * Shows at most one close icon. The MEDIUM branch leaves the large icon as it was, but the
     * large subtree is hidden then. Each pass replaces the previous click listener. For example,
     * LARGE with close false falls to else and hides both icons.
     */
    private fun updateClose() {
        when {
            mSize == Size.MEDIUM && mClose -> {
                mAlertMediumCloseIconView.visibility = View.VISIBLE
                mAlertMediumCloseIconView.setOnClickListener {
                    mOnAlertClickListener?.onCloseClicked()
                }
            }
            mSize == Size.LARGE && mClose -> {
                mAlertLargeCloseIconView.visibility = View.VISIBLE
                mAlertLargeCloseIconView.setOnClickListener {
                    mOnAlertClickListener?.onCloseClicked()
                }
            }
            else -> {
                mAlertMediumCloseIconView.visibility = View.GONE
                mAlertLargeCloseIconView.visibility = View.GONE
            }
        }
    }

    private fun updateMessage() {
        when {
            // Blank text counts as empty. A message of only spaces hides both message views rather
            // than showing whitespace.
            mMessage.isNullOrBlank() -> {
                mAlertSmallMediumMessageView.visibility = View.GONE
                mAlertXLargeMessageView.visibility = View.GONE
            }
            else -> {
                mAlertSmallMediumMessageView.visibility = View.VISIBLE
                mAlertXLargeMessageView.visibility = View.VISIBLE
                // Both views get the text even though only one subtree is visible, so a size
                // switch shows the current message with no extra call.
                mAlertSmallMediumMessageView.text = mMessage
                mAlertXLargeMessageView.text = mMessage
            }
        }
    }

    /**
     * SMALL and MEDIUM have no title view and are skipped. Moving from LARGE to XLARGE updates
     * only the extra-large title, and the large one keeps stale content inside its hidden subtree.
     */
    private fun updateTitle() {
        when (mSize) {
            Size.LARGE -> {
                if (mTitle.isNullOrBlank()) {
                    mAlertLargeTitleView.visibility = View.GONE
                } else {
                    mAlertLargeTitleView.visibility = View.VISIBLE
                    mAlertLargeTitleView.text = mTitle
                }
            }
            Size.XLARGE -> {
                if (mTitle.isNullOrBlank()) {
                    mAlertXLargeTitleView.visibility = View.GONE
                } else {
                    mAlertXLargeTitleView.visibility = View.VISIBLE
                    mAlertXLargeTitleView.text = mTitle
                }
            }
            else -> { }
        }
    }

    /**
     * Shows exactly one subtree per size. SMALL and MEDIUM share one subtree and differ only in
     * interior padding, zero versus the medium inset on every side. Each branch resets that
     * padding, so switching between them never keeps the other's inset.
     */
    private fun updateSize() {
        when (mSize) {
            Size.SMALL -> {
                mAlertSmallMediumView.visibility = View.VISIBLE
                mAlertLargeView.visibility = View.GONE
                mAlertXLargeView.visibility = View.GONE
                mAlertSmallMediumInteriorView.setPadding(0, 0, 0, 0)
            }
            Size.MEDIUM -> {
                mAlertSmallMediumView.visibility = View.VISIBLE
                mAlertLargeView.visibility = View.GONE
                mAlertXLargeView.visibility = View.GONE
                // Inside with, this is the pixel size Int rather than the view, so the same inset
                // is applied to all four sides.
                with(resources.getDimensionPixelSize(
                    R.dimen.meridianAlertSpacingInsetMedium)
                ) {
                    mAlertSmallMediumInteriorView.setPadding(this, this, this, this)
                }
            }
            Size.LARGE -> {
                mAlertSmallMediumView.visibility = View.GONE
                mAlertLargeView.visibility = View.VISIBLE
                mAlertXLargeView.visibility = View.GONE
            }
            Size.XLARGE -> {
                mAlertSmallMediumView.visibility = View.GONE
                mAlertLargeView.visibility = View.GONE
                mAlertXLargeView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Repeats updateSize's visibility settings, so setType alone still leaves the correct subtree
     * showing. SMALL and XLARGE clear this view's own background, while MEDIUM and LARGE use a
     * shape drawable chosen by type and size.
     */
    private fun updateType() {
        when (mSize) {
            Size.SMALL -> {
                mAlertSmallMediumView.visibility = View.VISIBLE
                mAlertLargeView.visibility = View.GONE
                mAlertXLargeView.visibility = View.GONE
                background = null
                when {
                    mType == Type.ERROR -> {
                        mAlertSmallMediumIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_error_small))
                        // On SMALL only ERROR gets the theme error text color; the other three
                        // types use the theme's default text color list. Every type sets a color,
                        // so a color left by a previous type never remains.
                        mAlertSmallMediumMessageView.setTextColor(context.themeColor(R.attr.meridianTextError))
                    }
                    mType == Type.WARNING -> {
                        mAlertSmallMediumIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_warning_small))
                        mAlertSmallMediumMessageView.setTextColor(Theme.textColorStateList(context))
                    }
                    mType == Type.SUCCESS -> {
                        mAlertSmallMediumIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_success_small))
                        mAlertSmallMediumMessageView.setTextColor(Theme.textColorStateList(context))
                    }
                    mType == Type.INFORMATIONAL -> {
                        mAlertSmallMediumIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_informational_small))
                        mAlertSmallMediumMessageView.setTextColor(Theme.textColorStateList(context))
                    }
                }
            }
            Size.MEDIUM -> {
                mAlertSmallMediumView.visibility = View.VISIBLE
                mAlertLargeView.visibility = View.GONE
                mAlertXLargeView.visibility = View.GONE
                // MEDIUM message color is fixed whatever the type, because the type is conveyed by
                // the background from MeridianAlertShape instead.
                mAlertSmallMediumMessageView.setTextColor(ContextCompat.getColor(context, R.color.meridianSquidInk))
                background = MeridianAlertShape.backgroundDrawable(context, mType, mSize)
                when {
                    mType == Type.ERROR -> {
                        mAlertSmallMediumIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_error_small))
                    }
                    mType == Type.WARNING -> {
                        mAlertSmallMediumIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_warning_small))
                    }
                    mType == Type.SUCCESS -> {
                        mAlertSmallMediumIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_success_small))
                    }
                    mType == Type.INFORMATIONAL -> {
                        mAlertSmallMediumIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_informational_small))
                    }
                }
            }
            Size.LARGE -> {
                mAlertSmallMediumView.visibility = View.GONE
                mAlertLargeView.visibility = View.VISIBLE
                mAlertXLargeView.visibility = View.GONE
                // LARGE passes the same type and size pair, so the shape drawable can differ from
                // the MEDIUM one.
                background = MeridianAlertShape.backgroundDrawable(context, mType, mSize)
                when {
                    mType == Type.ERROR -> {
                        mAlertLargeIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_error_large))
                    }
                    mType == Type.WARNING -> {
                        mAlertLargeIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_warning_large))
                    }
                    mType == Type.SUCCESS -> {
                        mAlertLargeIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_success_large))
                    }
                    mType == Type.INFORMATIONAL -> {
                        mAlertLargeIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_informational_large))
                    }
                }
            }
            // XLARGE draws no background on this view, and only the icon changes with type.
            Size.XLARGE -> {
                mAlertSmallMediumView.visibility = View.GONE
                mAlertLargeView.visibility = View.GONE
                mAlertXLargeView.visibility = View.VISIBLE
                background = null
                when {
                    mType == Type.ERROR -> {
                        mAlertXLargeIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_error_xlarge))
                    }
                    mType == Type.INFORMATIONAL -> {
                        mAlertXLargeIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_informational_large))
                    }
                    mType == Type.WARNING -> {
                        mAlertXLargeIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_warning_xlarge))
                    }
                    mType == Type.SUCCESS -> {
                        mAlertXLargeIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_alert_success_xlarge))
                    }
                }
            }
        }
    }
}
