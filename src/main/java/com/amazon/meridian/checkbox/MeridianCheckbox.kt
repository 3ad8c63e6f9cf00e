/*
 * Provides a checkbox row that inflates a layout holding an icon and a text view, reads its
 * starting text and checked state from XML attributes, and exposes them through Checkable and data
 * binding. A click runs through performClick into toggle, which flips mChecked, calls the optional
 * listener and refreshes drawable state so onCreateDrawableState can add state_checked. Icon tint,
 * text color and background are set once during init. The accessibility callbacks report the
 * checkable state with a fixed label.
 */
package com.amazon.meridian.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.Theme

/**
 * Lets two-way binding on android:checked read the value back through isChecked.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = MeridianCheckbox::class,
        attribute = "android:checked",
        method = "isChecked"

    )
)
@BindingMethods(
    value = [
        BindingMethod(
            type = MeridianCheckbox::class,
            attribute = "android:text",
            method = "setText"
        ),
        BindingMethod(
            type = MeridianCheckbox::class,
            attribute = "android:checked",
            method = "setChecked"
        )
    ]
)
class MeridianCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, R.attr.meridianCheckboxStyle), Checkable {

    //Used the Check the Default Value of Checkbox for this Component(False)
    private val mCheckedDefault = false

    //Text to Display next to the CheckBox
    private val mDefaultText: String? = null
    /**
     * This and mChecked must stay declared above the init block, because Kotlin runs initializers
     * in source order and a later declaration would overwrite the values read from attributes.
     */
    private var mText: String? = mDefaultText

    private val mCheckedStateList = intArrayOf(android.R.attr.state_checked)

    private var mChecked = mCheckedDefault

    /**
     * Called from toggle only, so changes made through setChecked reach no listener.
     */
    interface OnCheckedChangeListener {

        fun onCheckedChanged(view: MeridianCheckbox?, isChecked: Boolean)
    }

    private var mCheckedListener: OnCheckedChangeListener? = null
    /**
     * Fixed label that the accessibility callbacks report in place of mText.
     */
    private val mAccessibilityClassName = "Checkbox"

    /**
     * Resolved on first use, which comes after init has inflated the layout into this view; an
     * earlier lookup would find no such child.
     */
    private val mTextView by lazy {
        findViewById<MeridianText>(R.id.meridian_check_box_text)
    }
    private val mIconView by lazy {
        findViewById<MeridianIcon>(R.id.meridian_check_box_icon)
    }

    init {
        // attachToRoot is true, so the children become direct children of this LinearLayout, and
        // the lazy lookups below depend on that.
        LayoutInflater.from(context).inflate(R.layout.meridian_checkbox, this, true)
        with(
            context.obtainStyledAttributes(
                attrs,
                R.styleable.MeridianCheckbox
            )
        ) {
            mText =
                getString(R.styleable.MeridianCheckbox_android_text)
            mChecked =
                getBoolean(R.styleable.MeridianCheckbox_android_checked, mCheckedDefault)
            // Releases the TypedArray once both values are read; its getters must not be used
            // after this.
            recycle()
        }
        updateForText()
        updateIconColor()
        updateTextColor()
        updateBackground()
    }

    //Used to set the text of Text Display next to the CheckBox
    fun setText(text: String?){
        mText = text
        updateForText()
        // The text view may switch between GONE and VISIBLE, so a new layout pass is requested as
        // well as a redraw.
        requestLayout()
        invalidate()
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?){
        mCheckedListener = listener
    }

    private fun updateBackground() {
        mIconView.background = MeridianCheckboxShape.backgroundDrawable(context)
    }

    // Hides the text view when there is no text to show
    private fun updateForText() {
        // Blank text such as spaces is treated like null, and the view keeps its old text while
        // hidden.
        if (mText.isNullOrBlank()) {
            mTextView.visibility = View.GONE
        } else {
            mTextView.visibility = View.VISIBLE
            mTextView.text = mText
        }
    }

    /**
     * Builds the state set passed with the icon tint. Unchecked and unpressed gives
     * {-state_checked, -state_pressed}. Checked or pressed while enabled gives {state_enabled},
     * and checked or pressed while disabled gives {-state_enabled}. Its only caller runs during
     * init, so the result reflects the state at construction.
     */
    private fun getCheckboxState(): IntArray {
        //Setting the State list based on values
        val checkBoxStates:IntArray

        //Check If the Checkbox is neither checked nor pressed
        return if (!isChecked && !isPressed) {
               checkBoxStates = intArrayOf(
                    -android.R.attr.state_checked,
                    -android.R.attr.state_pressed
                )
            checkBoxStates
            }else if (isEnabled) { //Check if the checkbox is enabled
                checkBoxStates = intArrayOf(android.R.attr.state_enabled)
                   checkBoxStates
            }
            else { // When the checkbox is disabled
                checkBoxStates = intArrayOf(-android.R.attr.state_enabled)
                checkBoxStates
               }

    }

    private fun updateIconColor() {

        mIconView.setTintStateList(
            MeridianCheckboxShape.iconColorStateList(context),
            getCheckboxState()
        )

    }
    private fun updateTextColor() {
        mTextView.setTextColor(Theme.textColorStateList(context))
    }

    override fun isChecked(): Boolean{
       return mChecked
    }

    override fun toggle() {
        mChecked = !mChecked
        // The listener runs before refreshDrawableState and receives the already flipped value.
        mCheckedListener?.onCheckedChanged(this,mChecked)
        refreshDrawableState()
    }

    //Used the set the value of Checkbox to True/False
    override fun setChecked(checked: Boolean) {
        mChecked = checked
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room to add state_checked to
        // the array from super.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace +1)
         if (isChecked) mergeDrawableStates(drawableState,mCheckedStateList)
        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling first means click listeners run by super.performClick already see the new
        // checked value.
        toggle()
        return super.performClick()
    }

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)
        // The fixed label is appended after whatever text super placed in the event.
        event.text.add(mAccessibilityClassName)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = mChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        with(info){
            isCheckable = true
            isChecked = mChecked
            // The node text is the fixed label, not mText.
            text = mAccessibilityClassName
        }
    }
}
