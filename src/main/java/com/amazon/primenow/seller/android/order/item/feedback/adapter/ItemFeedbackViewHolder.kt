/*
 * Binds one feedback row to a shared layout made of a checkbox, a description, a text field and a
 * dropdown, using one of three setups. Each setup fills the checkbox title and the description
 * from string resource ids. It wires the checkbox so that toggling it reports the row's attribute
 * and new state through onClicked. In the text and option setups, toggling the box also sets the
 * visibility of that setup's input from the checked state. The widgets are looked up once, when
 * the holder is built, and reused on every bind.
 */
package com.amazon.primenow.seller.android.order.item.feedback.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.core.item.feedback.model.ItemAttribute

class ItemFeedbackViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {

    private val checkbox = view.findViewById<CheckBox>(R.id.attribute_checkbox)
    private val textView = view.findViewById<TextView>(R.id.feedback_description)
    private val editText = view.findViewById<EditText>(R.id.text_user_input)
    private val spinner = view.findViewById<Spinner>(R.id.option_user_input)

    fun setCheckBox(
        attribute: ItemAttribute,
        titleId: Int,
        descriptionId: Int,
        onClicked: (ItemAttribute, Boolean) -> Unit,
        showDescription: Boolean
    ) {
        checkbox.text = view.context.getString(titleId)
        // Setting a listener replaces the one from an earlier bind, so a recycled holder reports
        // only for the row it currently shows.
        checkbox.setOnCheckedChangeListener { _, checked ->
            onClicked.invoke(attribute, checked)
        }
        textView.text = view.context.getString(descriptionId)
        textView.visibility(showDescription)
        // The layout holds both inputs, so this setup hides them, clearing whatever an earlier
        // bind of another kind may have shown.
        editText.hide()
        spinner.hide()
    }

    fun setCheckBoxAndEditText(
        attribute: ItemAttribute,
        titleId: Int,
        descriptionId: Int,
        onClicked: (ItemAttribute, Boolean) -> Unit,
        showDescription: Boolean,
        hintId: Int,
        onEditEnded: (String) -> Unit
    ) {
        checkbox.text = view.context.getString(titleId)
        checkbox.setOnCheckedChangeListener { _, checked ->
            editText.visibility(checked)
            onClicked.invoke(attribute, checked)
        }
        textView.text = view.context.getString(descriptionId)
        textView.visibility(showDescription)
        editText.hint = view.context.getString(hintId)

        // Report the entered text once the field loses focus
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The text is read only when focus leaves the field, so nothing is reported while
                // the user is still typing.
                onEditEnded(editText.text.toString())
            }
        }

        // Returning false leaves every editor action, such as the keyboard's done key, to the
        // field's default handling.
        editText.setOnEditorActionListener { _, _, _ -> false }
    }

    fun setCheckBoxAndSpinner(
        attribute: ItemAttribute,
        titleId: Int,
        descriptionId: Int,
        onClicked: (ItemAttribute, Boolean) -> Unit,
        showDescription: Boolean,
        options: List<Int>,
        onSelected: (Int) -> Unit,
        selectedPosition: Int
    ) {
        checkbox.text = view.context.getString(titleId)
        checkbox.setOnCheckedChangeListener { _, checked ->
            spinner.visibility(checked)
            onClicked.invoke(attribute, checked)
        }
        textView.text = view.context.getString(descriptionId)
        textView.visibility(showDescription)

        with(spinner) {
            // Entries are the resolved strings of the option ids, in their given order, so a
            // reported position indexes into options; with three ids, choosing the second reports
            // 1.
            adapter = ArrayAdapter(
                view.context,
                R.layout.view_option_black,
                options.map { view.context.getString(it) })

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    onSelected.invoke(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Shows the row's stored choice as the current item, counted from 0 in the order of
            // options.
            setSelection(selectedPosition)
        }
    }
}
