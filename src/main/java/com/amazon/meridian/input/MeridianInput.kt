/*
 * A form field that places a MeridianInputBox between the large helper text and the error message,
 * and passes most of its setters on to that box. The constructor adds and constrains the box, then
 * reads the enabled state, size, helper text, constraint text and error message from XML
 * attributes. Where the label goes depends on the size, so refreshInputBoxLabel runs again after
 * each label or size change. The data-binding annotations map attributes to setters, and two-way
 * binding reads text back through getText.
 */
package com.amazon.meridian.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.formfield.MeridianFormField
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.select.MeridianSelect

/**
 * Each entry tells data binding which setter to call when that attribute is bound in a layout.
 */
@BindingMethods(
        BindingMethod(type = MeridianInput::class, attribute = "meridianInputSize", method = "setSize"),
        BindingMethod(type = MeridianSelect::class, attribute = "android:enabled", method = "setEnabled"),
        BindingMethod(type = MeridianInput::class, attribute = "meridianIconIcon", method = "setIcon"),
        BindingMethod(type = MeridianInput::class, attribute = "meridianIconCustomIcon", method = "setCustomIcon"),
        BindingMethod(type = MeridianInput::class, attribute = "meridianInputPrefix", method = "setPrefixArray"),
        BindingMethod(type = MeridianInput::class, attribute = "meridianInputSuffix", method = "setSuffixArray"),
        BindingMethod(type = MeridianInput::class, attribute = "meridianInputError", method = "setError"),
        BindingMethod(type = MeridianInput::class, attribute = "android:label", method = "setLabel"),
        BindingMethod(type = MeridianInput::class, attribute = "meridianInputHelperText", method = "setHelperText"),
        BindingMethod(type = MeridianInput::class, attribute = "meridianInputConstraintText", method = "setConstraintText"),
        BindingMethod(type = MeridianInput::class, attribute = "meridianInputErrorMessage", method = "setErrorMessage"),
        BindingMethod(type = MeridianInput::class, attribute = "android:hint", method = "setHint"),
        BindingMethod(type = MeridianInput::class, attribute = "android:text", method = "setText"),
        BindingMethod(type = MeridianInput::class, attribute = "android:inputType", method = "setType")
)
/**
 * Lets two-way binding read android:text through the text getter. This pairs with the
 * textAttrChanged adapter in MeridianInputBinder, which says when to read.
 */
@InverseBindingMethods(
        InverseBindingMethod(type = MeridianInput::class, attribute = "android:text", method = "getText")
)
class MeridianInput @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null): MeridianFormField(context, attrs) {

    // Used for android:enabled when the attribute is missing from the XML.
    private val mDefaultEnabled = true

    // Gives callers the box's inner edit text, for EditText features that are not forwarded here.
    val editText: AppCompatEditText
        get() = inputBox.editText

    // The box gets the same attribute set as this field. It is declared before init, so it already
    // exists when the constructor body uses it.
    private val inputBox = MeridianInputBox(context, attrs)

    init {
        // A generated id is needed because ConstraintSet connections are keyed by view id.
        inputBox.id = View.generateViewId()
        inputBox.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT)
        // The box must be a child before clone runs, so that the set has an entry for it.
        addView(inputBox)

        // setConstraints
        ConstraintSet().apply {
            // Cloning copies the current constraints of all children first, so applyTo keeps the
            // other views' layout and only adds the box's four connections.
            clone(this@MeridianInput)
            connect(inputBox.id, ConstraintSet.TOP, R.id.meridian_form_field_helper_text_large, ConstraintSet.BOTTOM)
            connect(inputBox.id, ConstraintSet.BOTTOM, R.id.meridian_form_field_error_message, ConstraintSet.TOP)
            connect(inputBox.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(inputBox.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(this@MeridianInput)
        }

        val a = context.obtainStyledAttributes(attrs,
                R.styleable.MeridianInput)

        // This goes through the overridden setEnabled, so the box gets the same enabled state.
        isEnabled = a.getBoolean(
                R.styleable.MeridianInput_android_enabled, mDefaultEnabled)

        // getInt returns -1 when the attribute is missing. If no Size has the attribute's value,
        // setSize is skipped and the inherited size stays. For example, if the value matches
        // XLARGE, setSize(XLARGE) resizes the box and shows the label inside it.
        Size.values().find {
            it.value == a.getInt(R.styleable.MeridianInput_meridianInputSize, -1)
        }?.let { setSize(it) }

        // getString returns null for a missing attribute, so that text is left as it is.
        a.getString(R.styleable.MeridianInput_meridianInputHelperText)?.let {
            setHelperText(it)
        }

        a.getString(R.styleable.MeridianInput_meridianInputConstraintText)?.let {
            setConstraintText(it)
        }

        a.getString(R.styleable.MeridianInput_meridianInputErrorMessage)?.let {
            setErrorMessage(it)
        }

        // The TypedArray is recycled only after every read above, because it cannot be read
        // afterwards.
        a.recycle()

        // Runs last, so that the box label matches the size chosen above, or the inherited size if
        // none was given.
        refreshInputBoxLabel()
    }

    override fun setLabel(label: String?) {
        super.setLabel(label)
        // Mirrors the new label into the box, but only when the size is XLARGE.
        refreshInputBoxLabel()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Reads back isEnabled rather than the argument, so the box follows whatever state the
        // superclass stored.
        inputBox.isEnabled = isEnabled
    }

    override fun setSize(size: Size) {
        // The superclass size is set first because refreshInputBoxLabel reads size.
        super.setSize(size)
        inputBox.setSize(size)
        refreshInputBoxLabel()
    }

    fun setIcon(icon: MeridianIcon.Icon?) {
        inputBox.setIcon(icon)
    }

    fun setCustomIcon(customIcon: Drawable?) {
        inputBox.setCustomIcon(customIcon)
    }

    fun setType(type: Int) {
        inputBox.setType(type)
    }

    // Has no backing field. Every read and write goes to the box, and the inverse binding reads
    // this getter.
    var text: String?
        get() = inputBox.getText()
        set(value) {
            inputBox.setText(value)
        }

    fun setHint(hint: String?) {
        inputBox.setHint(hint)
    }

    fun setError(isError: Boolean) {
        inputBox.setError(isError)
    }

    fun setPrefixArray(prefixArray: Array<CharSequence>?) {
        inputBox.setPrefixArray(prefixArray)
    }

    fun setSuffixArray(suffixArray: Array<CharSequence>?) {
        inputBox.setSuffixArray(suffixArray)
    }

    fun addTextChangedListener(listener: TextWatcher?) {
        // MeridianInputBinder registers its two-way binding watcher through this method.
        inputBox.addTextChangedListener(listener)
    }

    fun addActionListener(listener: TextView.OnEditorActionListener?) {
        inputBox.addActionListener(listener)
    }

    /**
     * Set the prefix and suffix selection listener.
     *
     * @param prefixSuffixSelectedListener the listener
     */
    internal fun setPrefixSuffixSelectedListener(prefixSuffixSelectedListener: MeridianInputBox.PrefixSuffixSelectedListener) {
        inputBox.setPrefixSuffixSelectedListener(prefixSuffixSelectedListener)
    }

    fun setPrefixSelectedPosition(position: Int) {
        inputBox.setPrefixSelectedPosition(position)
    }

    fun setSuffixSelectedPosition(position: Int) {
        inputBox.setSuffixSelectedPosition(position)
    }

    // Only the extra large size shows the label inside the input box
    private fun refreshInputBoxLabel() {
        // The when has no else branch, so a new Size value would need its own branch here. LARGE
        // clears the box label, and XLARGE copies the form field's label into the box.
        inputBox.setLabel(when (size) {
            Size.LARGE -> null
            Size.XLARGE -> label
        })
    }
}
