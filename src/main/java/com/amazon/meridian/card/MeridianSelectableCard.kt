/*
 * A card that works as a Checkable and shows either a checkbox or a radio-button indicator inside
 * a FrameLayout pinned to the card's start or end edge. The constructor inflates the layout and
 * reads control type, checked state and position from XML attributes. It then builds both
 * indicators, adds the chosen one to the container and replaces the background with one that has
 * checked states. mIsChecked holds the checked state: setChecked copies it into the visible
 * control, notifies the listener and refreshes drawable state, and clicks reach it through toggle.
 * Changing the control type or position at runtime reruns the swap or the constraint logic.
 */
package com.amazon.meridian.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.checkable.CheckableImageView
import com.amazon.meridian.checkbox.MeridianCheckboxShape
import com.amazon.meridian.radiobutton.MeridianRadioButtonShape

/**
 * Lets data-binding layouts set the two custom attributes through setControlPosition and
 * setCardControl.
 */
@BindingMethods(
    BindingMethod(
        type = MeridianSelectableCard::class,
        attribute = "meridianControlPosition",
        method = "setControlPosition"
    ),
    BindingMethod(
        type = MeridianSelectableCard::class,
        attribute = "meridianSelectableCardControl",
        method = "setCardControl"
    )
)
class MeridianSelectableCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MeridianCard(context, attrs), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: MeridianSelectableCard, isChecked: Boolean)
    }

    private var mCheckedListener: OnCheckedChangeListener? = null
    /**
     * Lazy, so the lookup first runs after the inflate in init has added the container to this
     * view.
     */
    private val mControlContainer by lazy { findViewById<FrameLayout>(R.id.meridian_card_control_container) }
    private val mDefaultType: Type = Type.CHECKBOX
    private var mType: Type = mDefaultType
    private val mDefaultPosition: Position = Position.START
    private var mControlPosition: Position = mDefaultPosition
    private val mDefaultIsChecked: Boolean = false
    private var mIsChecked: Boolean = mDefaultIsChecked

    private val mRadioButton: CheckableImageView
    private val mCheckbox: CheckableImageView
    private var mControl: CheckableImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.meridian_selectable_card, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MeridianSelectableCard)
        // When the attribute is absent the default's value is used. An integer that matches no
        // enum value makes first throw NoSuchElementException.
        mType = Type.values().first { it.value == ta.getInt(R.styleable.MeridianSelectableCard_meridianSelectableCardControl, mDefaultType.value) }
        mIsChecked = ta.getBoolean(R.styleable.MeridianSelectableCard_android_checked, mDefaultIsChecked)
        mControlPosition = Position.values().first { it.value == ta.getInt(R.styleable.MeridianSelectableCard_meridianControlPosition, mDefaultPosition.value) }
        ta.recycle()

        // Both controls are built up front with clicks turned off, so the card handles clicks and
        // a type change only re-parents an existing view.
        mRadioButton = CheckableImageView(context).apply {
            setImageDrawable(MeridianRadioButtonShape.backgroundDrawable(context))
            isClickable = false
            isChecked = mIsChecked
        }

        mCheckbox = CheckableImageView(context).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.meridian_check_large))
            imageTintList = MeridianCheckboxShape.iconColorStateList(context)
            background = MeridianCheckboxShape.backgroundDrawable(context)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            isClickable = false
            isChecked = mIsChecked
        }

        mControl = when (mType) {
            Type.RADIO_BUTTON -> mRadioButton
            Type.CHECKBOX -> mCheckbox
        }
        mControl.isChecked = mIsChecked
        mControlContainer.addView(mControl)
        refreshControlPosition()

        // Replaces the base background set by MeridianCard with one that also has checked entries.
        background = MeridianCardShape.selectBackgroundDrawable(context)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mCheckedListener = listener
    }

    private fun mAccessibilityName(): String {
        return "SelectableCard" + if (mType == Type.CHECKBOX) "Checkbox" else "Radio Button"
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val margin = context.resources.getDimensionPixelSize(R.dimen.meridianSpacing400)
        // Subtracting the card's padding keeps the control inset by margin from the card edge.
        // Example: margin 16px and paddingTop 4px give 12px of top padding, 16px in total. The
        // control's side edge uses paddingStart or paddingEnd the same way, while the other side
        // and the bottom get the full margin.
        val marginVertical = margin - paddingTop
        val marginStart = margin - if (mControlPosition == Position.START) paddingStart else paddingEnd
        mControlContainer.setPadding(
            if (mControlPosition == Position.START) marginStart else margin,
            marginVertical,
            if (mControlPosition == Position.END) marginStart else margin,
            margin
        )
        // Draws the control container above the other children.
        bringChildToFront(mControlContainer)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for checked or unchecked, which the background's state list
        // matches on.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        mergeDrawableStates(drawableState, intArrayOf(if (isChecked) android.R.attr.state_checked else -android.R.attr.state_checked ))
        return drawableState
    }

    fun setControlPosition(position: Position) {
        mControlPosition = position
        refreshControlPosition()
    }

    fun setCardControl(controlType: Type) {
        mType = controlType
        refreshCardControl()
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        // Passed to the control so its disabled look follows the card.
        mControl.isEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun setChecked(checked: Boolean) {
        if (mIsChecked != checked) {
            mIsChecked = checked
            mControl.isChecked = checked
            // The listener runs only on a real change, and before the drawable state refreshes.
            mCheckedListener?.onCheckedChanged(this, mIsChecked)
            this.refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return mIsChecked
    }

    override fun toggle() {
        // toggle can turn a radio button on but never off, while a checkbox flips either way.
        if (mType != Type.RADIO_BUTTON || !isChecked) {
            isChecked = !isChecked
        }
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means click listeners already see the new checked
        // state.
        toggle()
        return super.performClick()
    }

    private fun refreshCardControl() {
        // Copies checked and enabled state onto the incoming control so that it matches the card.
        mControlContainer.removeView(mControl)
        mControl = when (mType) {
            Type.RADIO_BUTTON -> mRadioButton
            Type.CHECKBOX -> mCheckbox
        }
        mControl.isChecked = mIsChecked
        mControl.isEnabled = isEnabled
        mControlContainer.addView(mControl)
    }

    private fun refreshControlPosition() {
        // Example: END connects the container's end to the parent's end and clears its start
        // constraint, and START does the reverse. Cloning first keeps every other constraint in
        // the layout.
        val moveFrom = if (mControlPosition == Position.START) ConstraintSet.START else ConstraintSet.END
        val clearFrom = if (mControlPosition == Position.END) ConstraintSet.START else ConstraintSet.END
        ConstraintSet().apply {
            clone(this@MeridianSelectableCard)
            connect(mControlContainer.id, moveFrom, ConstraintSet.PARENT_ID, moveFrom, 0)
            clear(mControlContainer.id, clearFrom)
            applyTo(this@MeridianSelectableCard)
        }
    }

    /**
     * The integer values are compared with the meridianSelectableCardControl attribute read in
     * init.
     */
    enum class Type(val value: Int) {
        CHECKBOX(0),
        RADIO_BUTTON(1)
    }

    /**
     * The integer values are compared with the meridianControlPosition attribute read in init.
     */
    enum class Position(val value: Int) {
        START(0),
        END(1)
    }

    // ACCESSIBILITY

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)
        val text: CharSequence = mAccessibilityName()
        event.text.add(text)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = mIsChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = true
        info.isChecked = mIsChecked
        // Gives accessibility services the type-dependent name as node text, and reports the card
        // as checkable with its current state.
        info.text = mAccessibilityName()
    }

}
