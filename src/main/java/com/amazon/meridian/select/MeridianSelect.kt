/*
 * A form field that embeds a MeridianSpinner between the inherited helper-text and error-message
 * views, and passes selection, entries, prefix, suffix and error state on to it. The constructor
 * adds and constrains the spinner before it applies styled attributes, so the overridden setters
 * that touch the spinner can run. Label and size changes both go through refreshSpinnerLabel,
 * which decides whether the spinner shows the label. Data binding uses the BindingMethods
 * mappings, the inverse getSelection mapping and the static listener adapter, which together let
 * meridianSelectSelection bind two ways.
 */
package com.amazon.meridian.select

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.AdapterViewBindingAdapter
import com.amazon.meridian.R
import com.amazon.meridian.formfield.MeridianFormField

/**
 * Maps each binding attribute to the setter of the same purpose, so layouts can bind these values
 * without a separate adapter method per attribute.
 */
@BindingMethods(BindingMethod(attribute = "android:label",
                              method = "setLabel",
                              type = MeridianSelect::class),
        BindingMethod(attribute = "android:entries",
                      method = "setEntries",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "android:enabled",
                      method = "setEnabled",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "meridianSelectSize",
                      method = "setSize",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "meridianSelectSelection",
                      method = "setSelection",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "meridianSelectPrefix",
                      method = "setPrefix",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "meridianSelectSuffix",
                      method = "setSuffix",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "meridianSelectError",
                      method = "setError",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "meridianSelectHelperText",
                      method = "setHelperText",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "meridianSelectConstraintText",
                      method = "setConstraintText",
                      type = MeridianSelect::class),
        BindingMethod(attribute = "meridianSelectErrorMessage",
                      method = "setErrorMessage",
                      type = MeridianSelect::class))
/**
 * For two-way binding, the current value is read back through getSelection. The change event comes
 * from the meridianSelectSelectionAttrChanged listener that setOnItemSelectedListener installs.
 */
@InverseBindingMethods(InverseBindingMethod(attribute = "meridianSelectSelection",
                                            method = "getSelection",
                                            type = MeridianSelect::class))
@SuppressWarnings("TooManyFunctions")
class MeridianSelect @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : MeridianFormField(context, attrs) {

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["meridianSelectOnItemSelected",
                                 "meridianSelectOnNothingSelected",
                                 "meridianSelectSelectionAttrChanged"],
                        requireAll = false)
        /**
         * Binding can supply any subset of the three callbacks, because requireAll is false.
         */
        fun setOnItemSelectedListener(select: MeridianSelect,
                                      selected: AdapterViewBindingAdapter.OnItemSelected?,
                                      nothingSelected: AdapterViewBindingAdapter.OnNothingSelected?,
                                      attrChanged: InverseBindingListener?) {
            // If every callback is null, the spinner's listener is cleared. Otherwise one
            // OnItemSelectedComponentListener fans a selection event out to the non-null
            // callbacks, including the inverse-binding notifier.
            select.onItemSelectedListener =
                    if (selected == null && nothingSelected == null && attrChanged == null) {
                null
            } else {
                AdapterViewBindingAdapter.OnItemSelectedComponentListener(selected, nothingSelected, attrChanged)
            }
        }
    }

    // The spinner is passed the same AttributeSet as this field, so it can read the layout's
    // attributes itself.
    private val spinner: MeridianSpinner
    // Enabled state used when the layout does not set android:enabled.
    private val mDefaultEnabled = true

    init {
        spinner = MeridianSpinner(context,
                                  attrs).apply {
            // A generated id gives ConstraintSet something to refer to when it connects the
            // spinner below.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                                                         ConstraintLayout.LayoutParams.MATCH_PARENT)
        }
        addView(spinner)
        // Cloning first copies the constraints of the views already in this layout, so applyTo
        // keeps them. The spinner is placed vertically between the large helper text and the error
        // message, and spans the full width.
        ConstraintSet().apply {
            clone(this@MeridianSelect)
            connect(spinner.id,
                    ConstraintSet.TOP,
                    R.id.meridian_form_field_helper_text_large,
                    ConstraintSet.BOTTOM)
            connect(spinner.id,
                    ConstraintSet.BOTTOM,
                    R.id.meridian_form_field_error_message,
                    ConstraintSet.TOP)
            connect(spinner.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(spinner.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }.applyTo(this@MeridianSelect)

        context.obtainStyledAttributes(attrs, R.styleable.MeridianSelect).apply {
            // Assigning isEnabled goes through the overridden setEnabled, which needs the spinner
            // to have been created above.
            isEnabled =
                    getBoolean(R.styleable.MeridianSelect_android_enabled,
                               mDefaultEnabled)
            // getInt returns -1 when the attribute is absent. setSize runs only if some Size has a
            // value equal to the integer that was read.
            Size.values()
                    .find { it.value == getInt(R.styleable.MeridianSelect_meridianSelectSize, -1) }
                    ?.let { setSize(it) }
            getString(R.styleable.MeridianSelect_meridianSelectHelperText)
                    ?.let { setHelperText(it) }
            getString(R.styleable.MeridianSelect_meridianSelectConstraintText)
                    ?.let { setConstraintText(it) }
            getString(R.styleable.MeridianSelect_meridianSelectErrorMessage)
                    ?.let { setErrorMessage(it) }
        }.recycle()
        // Runs after the size and other attributes are read, so the spinner's label matches the
        // final size.
        refreshSpinnerLabel()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Copies the view's resulting enabled state, not the argument, so the spinner follows what
        // the superclass actually applied.
        spinner.isEnabled = isEnabled
    }

    override fun setLabel(label: String?) {
        super.setLabel(label)
        refreshSpinnerLabel()
    }

    override fun setSize(size: Size) {
        super.setSize(size)
        refreshSpinnerLabel()
    }

    // Only the extra-large size shows the label inside the spinner.
    private fun refreshSpinnerLabel() {
        // The when expression covers LARGE and XLARGE. XLARGE passes the inherited label on to the
        // spinner, and LARGE clears it there.
        spinner.label = when (size) {
            Size.LARGE -> null
            Size.XLARGE -> label
        }
    }

    fun setPrefix(prefix: String?) {
        spinner.setPrefix(prefix)
    }

    fun setSuffix(suffix: String?) {
        spinner.setSuffix(suffix)
    }

    fun setError(isError: Boolean) {
        spinner.setError(isError)
    }

    // Reads the spinner's current position. Two-way binding uses this value after an item-selected
    // event.
    fun getSelection(): Int = spinner.selectedItemPosition

    fun setSelection(position: Int) {
        spinner.setSelection(position)
    }

    // Entries go straight to MeridianSpinner.setEntries; this class keeps no copy.
    fun setEntries(entries: ArrayList<String>) {
        spinner.setEntries(entries)
    }

    // Reading and writing this property reaches the spinner's listener, the same one the static
    // binding adapter sets.
    var onItemSelectedListener: AdapterView.OnItemSelectedListener?
        get() = spinner.onItemSelectedListener
        set(value) {
            spinner.onItemSelectedListener = value
        }

    // Returns the spinner's selected item, declared as non-null Any.
    val selectedItem: Any get() = spinner.selectedItem

    // Replacing the adapter replaces the spinner's data source, including any set through
    // setEntries.
    var adapter: SpinnerAdapter
        get() = spinner.adapter
        set(value) {
            spinner.adapter = value
        }

    // Pairs each named value with an integer code.
    enum class Type(val value: Int) {
        DIALOG(0),
        DROPDOWN(1)
    }
}
