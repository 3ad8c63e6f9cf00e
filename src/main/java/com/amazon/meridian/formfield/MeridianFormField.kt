/*
 * Builds a form field that inflates a layout holding a label, two helper text slots, constraint
 * text and an error alert, then shows or hides each from stored strings and a LARGE or XLARGE
 * size. Values come from XML attributes in init, or later from setters that data binding maps to
 * attributes. Each setter stores its value, runs the matching refresh method that sets visibility
 * and text, then requests layout and redraw. Null or blank strings hide their view, and XLARGE
 * moves helper text into the in-between slot and hides the label.
 */
package com.amazon.meridian.formfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.alert.MeridianAlert

@BindingMethods(
    BindingMethod(type = MeridianFormField::class, attribute = "android:label", method = "setLabel"),
    BindingMethod(type = MeridianFormField::class, attribute = "meridianFormFieldHelperText", method = "setHelperText"),
    BindingMethod(type = MeridianFormField::class, attribute = "meridianFormFieldSize", method = "setSize"),
    BindingMethod(type = MeridianFormField::class, attribute = "meridianFormFieldConstraintText", method = "setConstraintText"),
    BindingMethod(type = MeridianFormField::class, attribute = "meridianFormFieldErrorMessage", method = "setErrorMessage"),
    BindingMethod(type = MeridianFormField::class, attribute = "android:enabled", method = "setEnabled")
)
open class MeridianFormField @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, R.attr.meridianFormField) {


    private val mDefaultLabel: String? = null
    private var _label: String? = mDefaultLabel

    private val mDefaultSize = Size.LARGE
    private var _size: Size = mDefaultSize

    private val mDefaultHelperText: String? = null
    private var mHelperText: String? = mDefaultHelperText

    private val mDefaultConstraintText: String? = null
    private var mConstraintText: String? = mDefaultConstraintText

    private val mDefaultErrorMessage: String? = null
    private var mErrorMessage: String? = mDefaultErrorMessage

    /**
     * Lazy view initialization.
     */
    private val mLabelView by lazy<TextView> { findViewById(R.id.meridian_form_field_label) }
    /**
     * Both helper views exist in the layout; refreshHelperText shows at most one of them, chosen
     * by size.
     */
    private val mHelperTextTopView by lazy<TextView> { findViewById(R.id.meridian_form_field_helper_text_large) }
    private val mHelperTextInBetweenView by lazy<TextView> { findViewById(R.id.meridian_form_field_helper_text_xlarge) }
    private val mConstraintTextView by lazy<TextView> { findViewById(R.id.meridian_form_field_constraint_text) }
    private val mErrorMessageView by lazy<MeridianAlert> { findViewById(R.id.meridian_form_field_error_message) }

    val label: String?
        get() = _label

    val size: MeridianFormField.Size
        get() = _size

    init {
        // Inflation must come first: the lazy view lookups first run in the refresh calls below
        // and need these children attached.
        LayoutInflater.from(context).inflate(R.layout.meridian_form_field, this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.MeridianFormField)

        // The fallback is _size.value, which is still the default LARGE (0) here because property
        // initializers run before init; so a missing attribute gives LARGE and 1 gives XLARGE,
        // while any other number makes first throw.
        _size = Size.values().first {
            it.value == ta.getInt(R.styleable.MeridianFormField_meridianFormFieldSize,
                    _size.value)
        }
        _label = ta.getString(R.styleable.MeridianFormField_android_label)
        mHelperText = ta.getString(R.styleable.MeridianFormField_meridianFormFieldHelperText)
        mConstraintText = ta.getString(
                R.styleable.MeridianFormField_meridianFormFieldConstraintText)
        mErrorMessage = ta.getString(R.styleable.MeridianFormField_meridianFormFieldErrorMessage)

        ta.recycle()

        // The fields were assigned directly rather than through setters, so each refresh runs here
        // to bring the views in line with them.
        refreshLabel()
        refreshHelperText()
        refreshConstraintText()
        refreshErrorMessage()
    }

    /**
     * Sets if a form field is enabled, passing the state on to its label, helper and
     * constraint text views.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        mLabelView.isEnabled = enabled
        mHelperTextTopView.isEnabled = enabled
        mHelperTextInBetweenView.isEnabled = enabled
        mConstraintTextView.isEnabled = enabled
    }

    /**
     * Only the label and helper text depend on size, so constraint text and error message are not
     * refreshed.
     */
    open fun setSize(size: Size) {
        _size = size

        refreshLabel()
        refreshHelperText()

        requestLayout()

        invalidate()
    }

    open fun setLabel(label: String?) {
        _label = label

        refreshLabel()

        requestLayout()

        invalidate()
    }

    /**
     * @return true if a non-blank label is set and the size is large
     */
    protected fun showInsetLabel(): Boolean {
        // For example a label of only spaces gives false, as does any label once the size is
        // XLARGE.
        return !_label.isNullOrBlank() && size == Size.LARGE
    }

    /**
     * A new helper text goes into the slot for the current size; a later setSize moves it to the
     * other slot.
     */
    fun setHelperText(helperText: String?) {

        mHelperText = helperText

        refreshHelperText()

        requestLayout()

        invalidate()
    }

    fun setConstraintText(constraintText: String?) {
        mConstraintText = constraintText

        refreshConstraintText()

        requestLayout()

        invalidate()
    }

    fun setErrorMessage(errorMessage: String?) {
        mErrorMessage = errorMessage

        refreshErrorMessage()

        requestLayout()

        invalidate()
    }

    private fun refreshLabel() {
        // XLARGE never shows the label, and the text is cleared when hidden so stale text is not
        // kept in the view.
        if (_label.isNullOrBlank() || _size == Size.XLARGE) {
            mLabelView.visibility = View.GONE
            mLabelView.text = null
        } else {
            mLabelView.visibility = View.VISIBLE
            mLabelView.text = _label
        }
    }

    private fun refreshHelperText() {
        if (mHelperText.isNullOrBlank()) {
            mHelperTextTopView.visibility = View.GONE
            mHelperTextTopView.text = null
            mHelperTextInBetweenView.visibility = View.GONE
            mHelperTextInBetweenView.text = null
        } else
            when (_size) {
                MeridianFormField.Size.LARGE -> {
                    mHelperTextTopView.visibility = View.VISIBLE
                    mHelperTextTopView.text = mHelperText
                    mHelperTextInBetweenView.visibility = View.GONE
                    mHelperTextInBetweenView.text = null
                }

                MeridianFormField.Size.XLARGE -> {
                    mHelperTextTopView.visibility = View.GONE
                    mHelperTextInBetweenView.visibility = View.VISIBLE
                    mHelperTextInBetweenView.text = mHelperText
                }
            }
    }

    private fun refreshConstraintText() {
        if (mConstraintText.isNullOrBlank()) {
            mConstraintTextView.visibility = View.GONE
            mConstraintTextView.text = null
        } else {
            mConstraintTextView.visibility = View.VISIBLE
            mConstraintTextView.text = mConstraintText
        }
    }

    private fun refreshErrorMessage() {
        // The alert receives null as its message when hidden, matching how the text views are
        // cleared.
        if (mErrorMessage.isNullOrBlank()) {
            mErrorMessageView.visibility = View.GONE
            mErrorMessageView.setMessage(null)
        } else {
            mErrorMessageView.visibility = View.VISIBLE
            mErrorMessageView.setMessage(mErrorMessage)
        }
    }

    /**
     * The integers are the values stored by the meridianFormFieldSize attribute and matched in
     * init.
     */
    enum class Size(val value: Int) {
        LARGE(0),
        XLARGE(1)
    }

}
