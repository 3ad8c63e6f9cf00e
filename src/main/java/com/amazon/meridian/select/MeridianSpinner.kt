/*
 * A spinner that reads its label, prefix, suffix, entries and mode from XML and passes them to a
 * MeridianSelectAdapter. The label, prefix, suffix and error setters push the new value into the
 * existing adapter and call notifyDataSetChanged. setEntries builds a whole new adapter instead.
 * The view marks itself selected when clicked and clears that flag once its window gets focus
 * back, so a state_selected drawable can show while the popup is open.
 */
package com.amazon.meridian.select

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.amazon.meridian.R

class MeridianSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs, R.attr.meridianSelectStyle) {
    /**
     * The setter casts the adapter, so the adapter must still be a MeridianSelectAdapter, or a
     * ClassCastException is thrown.
     */
    var label: String?
        get() {
            return mLabel
        }
        set(value) {
            mLabel = value
            val adapter = adapter as MeridianSelectAdapter
            adapter.setLabel(mLabel)
            adapter.notifyDataSetChanged()
        }

    private var mLabel: String? = null

    private var mPrefix: String? = null
    private var mSuffix: String? = null
    private var mDefaultText: String? = null
    private var mDefaultPrefix: String? = null
    private var mDefaultSuffix: String? = null
    private var mIsError: Boolean = false

    private val mSuffixArrayDefault = ArrayList<String>()
    /**
     * mItems starts as the same list as mSuffixArrayDefault, so entries from XML are added to that
     * list.
     */
    private var mItems: ArrayList<String> = mSuffixArrayDefault
    private val mSelectTypeDefault = MeridianSelect.Type.DROPDOWN
    private var mSelectType = mSelectTypeDefault

    init {
        mLabel = mDefaultText
        mPrefix = mDefaultPrefix
        mSuffix = mDefaultSuffix
        val array = context.obtainStyledAttributes(attrs, R.styleable.MeridianSelect)
        // If no attribute is set, the DROPDOWN value is used. If the integer matches no Type
        // value, first throws NoSuchElementException.
        mSelectType = MeridianSelect.Type.values().first { type -> type.value == array.getInt(R.styleable.MeridianSelect_android_spinnerMode, mSelectTypeDefault.value) }
        mLabel = array.getString(R.styleable.MeridianSelect_android_label)
        mPrefix = array.getString(R.styleable.MeridianSelect_meridianSelectPrefix)
        mSuffix = array.getString(R.styleable.MeridianSelect_meridianSelectSuffix)
        // Each entry goes through toString, so any styling in the resource text is lost.
        val array2 = array.getTextArray(R.styleable.MeridianSelect_android_entries)
        array2?.let {
            it.forEach { entry ->
                mItems.add(entry.toString())
            }
        }
        // recycle comes after every read from the typed array, because the array must not be used
        // once it is recycled.
        array.recycle()
        setAdapter()
    }

    fun setEntries(entries: ArrayList<String>) {
        // The list passed in is stored as given. A new adapter is built, and it receives the
        // current label, prefix, suffix, error flag and layout direction.
        mItems = entries
        setAdapter()
    }

    fun setPrefix(prefix: String?) {
        mPrefix = prefix
        val adapter = adapter as MeridianSelectAdapter
        adapter.setPrefix(mPrefix)
        adapter.notifyDataSetChanged()
    }

    fun setSuffix(suffix: String?) {
        mSuffix = suffix
        val adapter = adapter as MeridianSelectAdapter
        adapter.setSuffix(mSuffix)
        adapter.notifyDataSetChanged()
    }

    fun setError(isError: Boolean) {
        mIsError = isError
        val adapter = adapter as MeridianSelectAdapter
        adapter.setError(mIsError)
        adapter.notifyDataSetChanged()
    }

    private fun setAdapter() {
        val adapter = MeridianSelectAdapter(
            context,
            mItems,
            mLabel,
            mSelectType,
            mPrefix,
            mSuffix,
            mIsError,
            resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR
        )
        super.setAdapter(adapter)
    }

    override fun performClick(): Boolean {
        // The view is marked selected before the click opens the popup.
        isSelected = true
        return super.performClick()
    }

    /**
     * The selected flag is cleared only when window focus comes back, for example after a popup
     * window has closed.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            isSelected = false
        }
    }
}
