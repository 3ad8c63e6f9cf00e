package com.amazon.meridian.input

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.MarginLayoutParamsCompat
import com.amazon.meridian.R
import com.amazon.meridian.formfield.MeridianFormField
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.select.MeridianSelect
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.Theme
import com.amazon.meridian.theme.themeColor
import android.animation.ValueAnimator

/**
 * Implementation of Meridian's Input. Supports states and various features.
 */
internal class MeridianInputBox : ConstraintLayout {
    /**
     * These defaults are typed Nothing?, so they can only supply null to the String? fields below.
     */
    private val mDefaultText = null
    private val mDefaultLabel = null
    private val mDefaultHelperText = null
    private val mDefaultConstraintText = null
    private val mDefaultErrorMessage = null
    private val mDefaultHint = null
    private val mIsErrorDefault = false
    private val mInputBox by lazy {findViewById<LinearLayout>(R.id.meridian_input_box)}
    val editText: AppCompatEditText by lazy {findViewById<AppCompatEditText>(R.id.meridian_input_edit_text)}
    internal val mInteriorArea by lazy {findViewById<ConstraintLayout>(R.id.meridian_interior_area)}
    internal val mBorder by lazy {findViewById<View>(R.id.meridian_border)}
    private val mLabelView by lazy {findViewById<MeridianText>(R.id.meridian_input_label)}
    private val mIconView by lazy {findViewById<MeridianIcon>(R.id.meridian_input_icon)}
    private val mPrefixText by lazy {findViewById<MeridianText>(R.id.meridian_prefix)}
    private val mSuffixText by lazy {findViewById<MeridianText>(R.id.meridian_suffix)}
    private val mPrefixArea by lazy {findViewById<View>(R.id.meridian_start_area)}
    private val mSuffixArea by lazy {findViewById<View>(R.id.meridian_end_area)}
    private val mPrefixSelector by lazy {findViewById<MeridianSelect>(R.id.meridian_prefix_select)}
    private val mSuffixSelector by lazy {findViewById<MeridianSelect>(R.id.meridian_suffix_select)}
    /**
     * An empty array means no prefix or suffix, the same as null.
     */
    private val mPrefixArrayDefault = emptyArray<CharSequence>()
    private val mSuffixArrayDefault = emptyArray<CharSequence>()
    /**
     * Set only by ACTION_DOWN, so ACTION_UP triggers a click only for a gesture that began on this
     * view.
     */
    private var mDownTouch = false
    /**
     * The label starts down; only positionLabel or the animate functions change this.
     */
    private var mLabelPosition = LabelPosition.DOWN
    private var mIcon: MeridianIcon.Icon? = null
    private var mCustomIcon: Drawable? = null
    private var mPrefixArray: Array<CharSequence>? = mPrefixArrayDefault
    private var mSuffixArray: Array<CharSequence>? = mSuffixArrayDefault
    private var mText: String? = mDefaultText
    private var mLabel: String? = mDefaultLabel
    private var mHelperText: String? = mDefaultHelperText
    private var mConstraintText: String? = mDefaultConstraintText
    private var mErrorMessage: String? = mDefaultErrorMessage
    private var mHint: String? = mDefaultHint
    internal var mIsError: Boolean = mIsErrorDefault
    private var mPrefixAdapter: MeridianInputAdapter? = null
    private var mSuffixAdapter: MeridianInputAdapter? = null
    private var mActionListener: TextView.OnEditorActionListener? = null
    private var mTextChangedListener: TextWatcher? = null
    private var mPrefixSuffixSelectedListener: PrefixSuffixSelectedListener? = null
    private val mDefaultType = InputType.TYPE_CLASS_TEXT
    private var mType = mDefaultType
    private val mDefaultSize = MeridianFormField.Size.LARGE
    private var mSize = mDefaultSize
    /**
     * Read once at construction; label floats are driven by this offset, not by later resource
     * changes.
     */
    private val mYDelta: Float = this.resources.getDimensionPixelOffset(R.dimen.meridianInputLabelFloatDistanceXlarge).toFloat()
    private val mDuration: Long = this.resources.getInteger(R.integer.meridianInputLabelMotionDuration).toLong()
    /**
     * 0 matches EditorInfo.IME_NULL, the value used when the attribute is absent.
     */
    private var mImeOptions = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, R.attr.meridianInputStyle) {
        LayoutInflater.from(context).inflate(R.layout.meridian_input, this, true)

        val inputAttributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MeridianInput)

        mType = inputAttributes.getInt(R.styleable.MeridianInput_android_inputType, mDefaultType)
        // first() throws NoSuchElementException when the size attribute matches no Size value; an
        // absent attribute falls back to LARGE.
        mSize = MeridianFormField.Size.values().first {
            it.value == inputAttributes.getInt(R.styleable.MeridianInput_meridianInputSize, mDefaultSize.value)
        }

        mIcon = MeridianIcon.Icon.values().firstOrNull {
            // -1 is used as the "absent" value, so a missing attribute or one that matches no Icon
            // leaves mIcon null.
            it.value == inputAttributes.getInt(R.styleable.MeridianInput_meridianIconIcon, -1)
        }
        mCustomIcon = inputAttributes.getDrawable(R.styleable.MeridianInput_meridianIconCustomIcon)

        // getTextArray returns null when the attribute is absent, which replaces the empty
        // default; both null and empty mean no prefix or suffix.
        mPrefixArray = inputAttributes.getTextArray(R.styleable.MeridianInput_meridianInputPrefix)
        mSuffixArray = inputAttributes.getTextArray(R.styleable.MeridianInput_meridianInputSuffix)

        mText = inputAttributes.getString(R.styleable.MeridianInput_android_text)
        mLabel = inputAttributes.getString(R.styleable.MeridianInput_android_label)
        mHelperText = inputAttributes.getString(R.styleable.MeridianInput_meridianInputHelperText)
        mConstraintText = inputAttributes.getString(R.styleable.MeridianInput_meridianInputConstraintText)
        mErrorMessage = inputAttributes.getString(R.styleable.MeridianInput_meridianInputErrorMessage)
        mHint = inputAttributes.getString(R.styleable.MeridianInput_android_hint)
        mIsError = inputAttributes.getBoolean(R.styleable.MeridianInput_meridianInputError, mIsErrorDefault)
        mImeOptions = inputAttributes.getInt(R.styleable.MeridianInput_android_imeOptions, 0)

        // All attributes have been read; the TypedArray must not be used after recycle.
        inputAttributes.recycle()

        updateType()
        // updateText must run before positionLabel, which reads editText.text to decide whether
        // the label starts floated.
        updateText()
        updateLabel()
        updateIcon()
        updatePrefixArray()
        updateSuffixArray()
        setEditTextImeOptions()
        setEditTextFocusListener()
        setEditTextClickListener()
        setEditTextActionListener()
        // The forwarding watcher is installed after updateText, so the initial text from
        // attributes is not reported as a change.
        setEditTextChangedListener()
        hideOrShowEditTextHint()
        positionLabel()
        updateIconColor()
        updatePrefixAndSuffixTextColor()
    }

    /**
     * @param icon: [MeridianIcon.Icon]
     */
    fun setIcon(icon: MeridianIcon.Icon?) {
        mIcon = icon
        updateIcon()
        updateIconColor()
        invalidate()
    }

    /**
     * @param customIcon custom [Drawable]
     */
    fun setCustomIcon(customIcon: Drawable?) {
        mCustomIcon = customIcon
        updateIcon()
        updateIconColor()
        invalidate()
    }

    /**
     * @param type input type as defined by [InputType]
     */
    fun setType(type: Int) {
        mType = type

        updateType()
        requestLayout()
        invalidate()
    }

    /**
     * @param size [MeridianFormField.Size]
     */
    fun setSize(size: MeridianFormField.Size) {
        mSize = size

        updateSize()
        requestLayout()
        invalidate()
    }

    /**
     * @param text input text
     */
    fun setText(text: String?) {
        mText = text

        updateText()
        // Text set from code can float the label or, when cleared while unfocused, drop it back
        // down.
        animateLabelIfNeeded()
        hideOrShowEditTextHint()
        requestLayout()
        invalidate()
    }

    /**
     * @param hint input hint
     */
    fun setHint(hint: String?) {
        mHint = hint

        hideOrShowEditTextHint()
        requestLayout()
        invalidate()
    }

    /**
     * @param label input label
     */
    fun setLabel(label: String?) {
        mLabel = label

        updateLabel()
        // Height depends on whether a label exists, so it is recomputed with the label.
        updateSize()
        updateConstraintsForLabelChange()
        hideOrShowEditTextHint()
        positionLabel()
        requestLayout()
        invalidate()
    }

    /**
     * @param prefixArray An array of prefixes, if there is a single prefix it will be placed in a [TextView]
     * if there are multiple prefixes a [Spinner] will be set with the appropriate bindings for showing and
     * changing the selection
     */
    fun setPrefixArray(prefixArray: Array<CharSequence>?) {
        mPrefixArray = prefixArray

        updatePrefixArray()
        // The interior's shape and margin depend on whether a prefix exists, so both are redone.
        updateBackgroundsAndBorders()
        updateMarginsAsNeeded()
        requestLayout()
        invalidate()
    }

    /**
     * @param suffixArray An array of suffixes, if there is a single suffix it will be placed in a [TextView]
     * if there are multiple suffixes a [Spinner] will be set with the appropriate bindings for showing and
     * changing the selection
     */
    fun setSuffixArray(suffixArray: Array<CharSequence>?) {
        mSuffixArray = suffixArray

        updateSuffixArray()
        // The interior's shape and the suffix margin depend on whether a suffix exists, so both
        // are redone.
        updateBackgroundsAndBorders()
        updateMarginsAsNeeded()
        requestLayout()
        invalidate()
    }

    /**
     * Sets the error state
     * @param isError boolean for whether or not the error state is true
     */
    fun setError(isError: Boolean) {
        mIsError = isError

        updateBackgroundsAndBorders()
        requestLayout()
        invalidate()
    }

    /**
     * @param listener Listener for [TextWatcher] events
     */
    fun addTextChangedListener(listener: TextWatcher?) { mTextChangedListener = listener }

    /**
     * @param listener Listener for [TextView.OnEditorActionListener] events
     * Receive a call back when the user makes some action in the Input field.
     * The listener's returned boolean is ignored; the event is always forwarded to the IME as usual.
     */
    fun addActionListener(listener: TextView.OnEditorActionListener?) { mActionListener = listener }

    /**
     * @param prefixSuffixSelectedListener Listener to track the prefix or suffix when one of the respectives
     * [Spinner] changed selections
     */
    fun setPrefixSuffixSelectedListener(prefixSuffixSelectedListener: PrefixSuffixSelectedListener) { mPrefixSuffixSelectedListener = prefixSuffixSelectedListener }

    /**
     * @param position the position of the item to be selected
     */
    fun setPrefixSelectedPosition(position: Int) { mPrefixSelector?.setSelection(position) }

    /**
     * @param position the position of the item to be selected
     */
    fun setSuffixSelectedPosition(position: Int) { mSuffixSelector?.setSelection(position) }

    /**
     * @return the text of the input element
     */
    fun getText(): String { return editText.text.toString() }

    /**
     * Show the input hint when the input is focused or there is no label, otherwise hide it
     */
    private fun hideOrShowEditTextHint() {
        // An empty hint leaves the label alone in the field while unfocused, so label and hint
        // never overlap.
        if (editText.hasFocus() || mLabel.isNullOrBlank()) {
            editText.hint = mHint
        } else {
            editText.hint = ""
        }
    }

    /**
     * Set the editText imeOptions.
     */
    private fun setEditTextImeOptions() {
        editText.imeOptions = mImeOptions
    }

    /**
     * Position the label located in the down position up if there is text in the input element
     */
    private fun positionLabel() {
        // This only moves DOWN to UP; it never returns the label down. It floats the label only
        // when both a label and non-blank text exist.
        if (this.mLabelPosition == LabelPosition.DOWN && !mLabel.isNullOrBlank() && !editText.text.isNullOrBlank()) {
            mLabelPosition = LabelPosition.UP
            positionLabelUp()
        }
    }

    /**
     * Animate the label based on the current motion position
     */
    private fun animateLabelIfNeeded() {
        // The state is toggled before the animation runs, so repeated calls do not replay the same
        // motion.
        when(mLabelPosition) {
            LabelPosition.UP -> { animateLabelDownIfNeeded() }
            LabelPosition.DOWN -> { animateLabelUpIfNeeded() }
        }
    }

    /**
     * Animate a label down if there is no text in the input field and if the input field is not focused
     */
    private fun animateLabelDownIfNeeded() {
        // If there is text in input or the field has focus do not animate down
        if (mLabel.isNullOrBlank() || !editText.text.isNullOrBlank() || editText.isFocused) { return }

        mLabelPosition = LabelPosition.DOWN
        animateLabelDown()
    }

    /**
     * Animate a label up if there is text the input or if the input field is focused
     */
    private fun animateLabelUpIfNeeded() {
        // If there is text the input animate the label up
        if (!mLabel.isNullOrBlank() && !editText.text.isNullOrBlank() && !editText.isFocused) {
            mLabelPosition = LabelPosition.UP
            animateLabelUp()
        // If the input field has focus animate the label up
        } else if (!mLabel.isNullOrBlank() && editText.isFocused) {
            mLabelPosition = LabelPosition.UP
            animateLabelUp()
        }
    }

    /**
     * Set the icon usage and the icon if required
     */
    private fun updateIcon() {
        // A custom drawable takes precedence over mIcon when both are set.
        if (mCustomIcon != null) {
            mIconView.visibility = View.VISIBLE
            mIconView.setCustomIcon(mCustomIcon)
        } else if (mIcon != null) {
            mIconView.visibility = View.VISIBLE
            // This clears any custom drawable first so the built-in icon is the one shown.
            mIconView.setCustomIcon(null)
            mIconView.setIcon(mIcon!!)
        } else {
            mIconView.visibility = View.GONE
        }
    }

    /**
     * Set the input box height
     */
    private fun updateSize() {
        val lp = mInputBox.layoutParams
        // Only LARGE without a label uses the Large height; LARGE with a label, and every other
        // size, use Xlarge.
        val size = if (mSize == MeridianFormField.Size.LARGE) {
            if(mLabel.isNullOrBlank()) {
                this.resources.getDimensionPixelOffset(R.dimen.meridianInputHeightLarge)
            } else {
                this.resources.getDimensionPixelOffset(R.dimen.meridianInputHeightXlarge)
            }
        } else {
            this.resources.getDimensionPixelOffset(R.dimen.meridianInputHeightXlarge)
        }
        lp.height = size
        mInputBox.layoutParams = lp
    }

    /**
     * Set the input type of the input element.  The type will also determine the characters the user is
     * allowed to input into the element.
     *
     * InputType options come from the Android [InputType]
     */
    private fun updateType() {
        editText.inputType = mType
        // Only the variation bits are compared, so masking is set whenever the password variation
        // is present, alone or combined with a class and flags.
        if ((mType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            // A null transformation shows the characters as typed, and also removes masking left
            // by an earlier password type.
            editText.transformationMethod = null
        }
    }

    /**
     * Update the vertical constraint of the editText depending on whether a label is shown
     */
    private fun updateConstraintsForLabelChange() {
        when (mLabel.isNullOrBlank()) {
            true -> {
                setVerticalChainInteriorNoLabel()
            }
            else -> {
                setVerticalChainInteriorLabel()
            }
        }
    }

    /**
     * Set the vertical chain with a label position
     */
    private fun setVerticalChainInteriorLabel() {
        val interiorConstraintLayout = mInteriorArea as ConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(interiorConstraintLayout)
        // With TOP cleared, the edit text is positioned by its remaining constraints relative to
        // the label.
        constraintSet.clear(editText.id, ConstraintSet.TOP)
        constraintSet.applyTo(interiorConstraintLayout)
    }

    /**
     * Set the vertical chain where there is no label position
     */
    private fun setVerticalChainInteriorNoLabel() {
        val interiorConstraintLayout = mInteriorArea as ConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(interiorConstraintLayout)
        // With no label, the edit text is pinned to the interior's top.
        constraintSet.connect(editText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.applyTo(interiorConstraintLayout)
    }

    /**
     * Update the text of the editText element
     */
    private fun updateText() {
        // After construction, this fires the TextWatcher installed in setEditTextChangedListener,
        // so the client listener also sees programmatic text. During construction that watcher is
        // not yet installed.
        editText.setText(mText)
    }

    /**
     * Set the text color of prefix and suffix text
     */
    private fun updatePrefixAndSuffixTextColor() {
        mPrefixText.setTextColor(Theme.textColorStateList(this.context))
        mSuffixText.setTextColor(Theme.textColorStateList(this.context))
    }

    /**
     *
     * Update the label of the input element
     */
    private fun updateLabel() {
        if (mLabel.isNullOrBlank()) {
            mLabelView.visibility = View.GONE
            mLabelView.text = null
        } else {
            mLabelView.visibility = View.VISIBLE
            mLabelView.text = mLabel
        }
    }

    /**
     *
     * Set the editText listener
     *
     */
    private fun setEditTextChangedListener() {
        editText.addTextChangedListener(object : TextWatcher {
            // Only the last listener passed to addTextChangedListener is called; passing null
            // stops forwarding.
            override fun afterTextChanged(s: Editable?) {mTextChangedListener?.afterTextChanged(s)}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {mTextChangedListener?.beforeTextChanged(s, start, count, after)}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {mTextChangedListener?.onTextChanged(s, start, before, count)}
        })
    }

    /**
     * Set the editText's action listener.
     * Always returns false, so the system forwards the event to the IME as usual.
     *
     */
    private fun setEditTextActionListener() {
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                mActionListener?.onEditorAction(v, actionId, event)
                return false
            }
        })
    }

    /**
     *
     * Set the editText OnClickListener
     */
    private fun setEditTextClickListener() {
        editText.setOnClickListener(object: OnClickListener {
            override fun onClick(v: View?) {
                // This calls ConstraintLayout's performClick, not the override below, so a tap on
                // the edit text fires this view's click listener and accessibility event but skips
                // the soft-input and focus code there.
                super@MeridianInputBox.performClick()
            }
        })
    }

    /**
     *
     * Set the editText OnFocusListener and update the hint
     */
    private fun setEditTextFocusListener() {
        editText.onFocusChangeListener = object :OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // Focus changes the border, label position and hint together, because each depends
                // on editText focus.
                updateBackgroundsAndBorders()
                animateLabelIfNeeded()
                hideOrShowEditTextHint()
                // On focus loss the cursor moves to the start of the text.
                if (!v.isFocused) {
                    editText.setSelection(0)
                }
            }
        }
    }

    /**
     *
     * Update the border of the input elements depending on the state
     */
    private fun updateBackgroundsAndBorders() {
        // All backgrounds are cleared first so a hidden prefix or suffix area keeps no stale
        // drawable.
        mBorder.background = null
        mPrefixArea.background = null
        mInteriorArea.background = null
        mSuffixArea.background = null
        if (this.isEnabled) {
            // Focus is checked before error, so a focused field shows the focus border and colors
            // even while mIsError is true; a disabled field ignores both.
            if (editText.isFocused) {
                updateFocusedTextColor()
                updateFocusedBorder()
            } else if (mIsError){
                updateErrorTextColor()
                updateErrorBorder()
            } else {
                updateEnabledTextColor()
                updateEnabledBorder()
            }
        } else {
            updateDisabledTextColor()
            updateDisabledBorder()
        }

        // The interior is ALONE with neither prefix nor suffix and INTERIOR with both.
        if (isPrefixNullOrEmpty() && isSuffixNullOrEmpty()) {
            mInteriorArea.background = MeridianInputShape.backgroundDrawable(this.context, MeridianInputShape.Position.ALONE, false)
        } else if (isPrefixNullOrEmpty()) {
            // With only a suffix, the interior is the leading piece: START shape in LTR and END in
            // RTL. The suffix-only branch below mirrors this.
            mInteriorArea.background = MeridianInputShape.backgroundDrawable(this.context, if (this.resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                MeridianInputShape.Position.START
            } else {
                MeridianInputShape.Position.END
            }, false)
        } else if (isSuffixNullOrEmpty()){
            mInteriorArea.background = MeridianInputShape.backgroundDrawable(this.context, if (this.resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                MeridianInputShape.Position.END
            } else {
                MeridianInputShape.Position.START
            }, false)
        } else {
            mInteriorArea.background = MeridianInputShape.backgroundDrawable(this.context, MeridianInputShape.Position.INTERIOR, false)
        }

        if(isPrefixNullOrEmpty()) {
            mPrefixArea.visibility = View.GONE
        } else {
            mPrefixArea.visibility = View.VISIBLE
            mPrefixArea.background = MeridianInputShape.backgroundDrawable(this.context, if (this.resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                MeridianInputShape.Position.START
            } else {
                MeridianInputShape.Position.END
            }, true)
        }

        if(isSuffixNullOrEmpty()) {
            mSuffixArea.visibility = View.GONE
        } else {
            mSuffixArea.visibility = View.VISIBLE
            mSuffixArea.background = MeridianInputShape.backgroundDrawable(this.context, if (this.resources.configuration.layoutDirection == LAYOUT_DIRECTION_LTR) {
                MeridianInputShape.Position.END
            } else {
                MeridianInputShape.Position.START
            }, true)
        }
    }

    /**
     * Update the text color when displaying an error
     */
    internal fun updateErrorTextColor() {
        // Error text uses the same colors as enabled text; only the border differs.
        mLabelView.setTextColor(themeColor(this.context,  R.attr.meridianInputLabelDefault))
        editText.setTextColor(themeColor(context, R.attr.meridianInputForegroundDefault))
        editText.setHintTextColor(themeColor(context, R.attr.meridianInputPlaceholderDefault))
    }

    /**
     * Update the color when the input is disabled
     */
    internal fun updateDisabledTextColor() {
        mLabelView.setTextColor(themeColor(this.context,  R.attr.meridianInputLabelDisabled))
        editText.setTextColor(themeColor(context, R.attr.meridianInputForegroundDisabled))
        editText.setHintTextColor(themeColor(context, R.attr.meridianInputPlaceholderDisabled))
    }

    /**
     * Update the border when the input is disabled
     */
    private fun updateDisabledBorder() {
        mBorder.background = MeridianInputShape.inputBorderDrawable(this.context, MeridianInputShape.Type.DISABLED)
    }

    /**
     * Update the Border when the input is enabled
     */
    private fun updateEnabledBorder() {
        mBorder.background = MeridianInputShape.inputBorderDrawable(this.context, MeridianInputShape.Type.ENABLED)
    }

    /**
     * Update the border when the input is focused
     */
    private fun updateFocusedBorder() {
        mBorder.background = MeridianInputShape.inputBorderDrawable(this.context, MeridianInputShape.Type.FOCUSED)
    }

    /**
     * Update the border when the input is in an error state
     */
    private fun updateErrorBorder() {
        mBorder.background = MeridianInputShape.inputBorderDrawable(this.context, MeridianInputShape.Type.ERROR)
    }

    /**
     * Update the text color when the input when enabled
     */
    internal fun updateEnabledTextColor() {
        mLabelView.setTextColor(themeColor(this.context,  R.attr.meridianInputLabelDefault))
        editText.setTextColor(themeColor(context, R.attr.meridianInputForegroundDefault))
        editText.setHintTextColor(themeColor(context, R.attr.meridianInputPlaceholderDefault))
    }

    /**
     * Update the text color when the input is focused
     */
    internal fun updateFocusedTextColor() {
        mLabelView.setTextColor(themeColor(this.context,  R.attr.meridianInputLabelFocus))
        editText.setTextColor(themeColor(context, R.attr.meridianInputForegroundDefault))
        editText.setHintTextColor(themeColor(context, R.attr.meridianInputPlaceholderDefault))
    }

    /**
     * Update the margins based on the inputs state
     */
    private fun updateMarginsAsNeeded() {
        // Update interior margins
        if (isPrefixNullOrEmpty()) {
            // With no prefix, the interior needs no overlap and keeps zero margins.
            resetMargin(mInteriorArea, mInteriorArea.layoutParams as LinearLayout.LayoutParams)
        } else {
            setMargin(mInteriorArea, mInteriorArea.layoutParams as LinearLayout.LayoutParams)
        }

        // Update suffix area margins
        if (isSuffixNullOrEmpty()) {
            resetMargin(mSuffixArea, mSuffixArea.layoutParams as LinearLayout.LayoutParams)
        } else {
            setMargin(mSuffixArea, mSuffixArea.layoutParams as LinearLayout.LayoutParams)
        }
    }

    /**
     * Reset the margins to zero for a view
     *
     * @param layoutParams LayoutParams to set the margins
     * @param v view where the margins will be set
     */
    private fun resetMargin(v: View, layoutParams: LinearLayout.LayoutParams) {
        // Both sides are zeroed so an overlap set earlier by setMargin is undone.
        MarginLayoutParamsCompat.setMarginEnd(layoutParams, 0)
        MarginLayoutParamsCompat.setMarginStart(layoutParams, 0)
        v.layoutParams = layoutParams
    }

    /**
     * Set a zero end margin and a negative start margin of the border width for a view
     *
     * @param layoutParams LayoutParams to set the margins
     * @param v view where the margins will be set
     */
    private fun setMargin(v: View, layoutParams: LinearLayout.LayoutParams) {
        MarginLayoutParamsCompat.setMarginEnd(layoutParams, 0)
        // The negative start margin equal to the border width pulls the view over its start
        // neighbour's border, so the two borders overlap into one line. For example, a 1px border
        // gives a start margin of -1px.
        MarginLayoutParamsCompat.setMarginStart(layoutParams, -this.context.resources.getDimensionPixelSize(R.dimen.meridianInputBorderWidth))
        v.layoutParams = layoutParams
    }

    /**
     * Position the label in a "floated state" for an already floated state.
     * This is useful for initial render, without animation.
     *
     * For setting the Y position of the label, translate on the Y building an upward motion
     * using deltaY. fillAfter keeps the end state once the animation is done.
     *
     * The animation finds the size between [R.dimen.meridianInputLabelFontSizeDefault] and [R.dimen.meridianInputLabelFontSizeFloated],
     * storing the float value in floatingSize.
     */
    private fun positionLabelUp() {
        // Zero duration jumps the label up at once, but the font size below still animates over
        // mDuration. A TranslateAnimation moves only the drawing, not the layout bounds, and
        // fillAfter holds the end offset.
        val resYAnim = TranslateAnimation(0f, 0f, 0f, -this.mYDelta)
        resYAnim.fillAfter = true
        resYAnim.duration = 0
        mLabelView.startAnimation(resYAnim)

        val floatingSize: ValueAnimator = ValueAnimator.ofFloat(
            this.resources.getDimension(R.dimen.meridianInputLabelFontSizeDefault),
            this.resources.getDimension(R.dimen.meridianInputLabelFontSizeFloated)
        )
        floatingSize.duration = this.mDuration
        floatingSize.addUpdateListener { valueAnimator: ValueAnimator ->
            val floatingSizeUpdate = valueAnimator.animatedValue as Float
            mLabelView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                floatingSizeUpdate
            )
        }
        floatingSize.start()
    }

    /**
     * Animate the label in an upward motion
     */
    private fun animateLabelUp() {
        // If mYDelta were 12px, the label would be drawn from its resting place to 12px above it,
        // while its text shrinks from the default to the floated size.
        val resYAnim = TranslateAnimation(0f, 0f, 0f, -mYDelta)
        resYAnim.fillAfter = true
        resYAnim.duration = this.mDuration
        mLabelView.startAnimation(resYAnim)
        val floatingSize: ValueAnimator = ValueAnimator.ofFloat(
            this.resources.getDimension(R.dimen.meridianInputLabelFontSizeDefault),
            this.resources.getDimension(R.dimen.meridianInputLabelFontSizeFloated)
        )
        floatingSize.duration = this.mDuration
        floatingSize.addUpdateListener { valueAnimator: ValueAnimator ->
            val floatingSizeUpdate = valueAnimator.animatedValue as Float
            mLabelView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                floatingSizeUpdate
            )
        }
        floatingSize.start()
    }

    /**
     * Animate the label in a downward motion
     */
    private fun animateLabelDown() {
        // This starts at the floated offset and ends at 0, returning the drawing to its laid-out
        // position.
        val resYAnim = TranslateAnimation(0f, 0f, -mYDelta, 0f)
        resYAnim.fillAfter = true
        resYAnim.duration = this.mDuration
        mLabelView.startAnimation(resYAnim)
        val shrinkingSize: ValueAnimator = ValueAnimator.ofFloat(
            this.resources.getDimension(R.dimen.meridianInputLabelFontSizeFloated),
            this.resources.getDimension(R.dimen.meridianInputLabelFontSizeDefault)
        )
        shrinkingSize.duration = this.mDuration
        shrinkingSize.addUpdateListener { valueAnimator: ValueAnimator ->
            val shrinkingSizeUpdate = valueAnimator.animatedValue as Float
            mLabelView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                shrinkingSizeUpdate
            )
        }
        shrinkingSize.start()
    }

    /**
     * Whether the prefix is null or empty
     *
     * @return True when prefix is null or empty, otherwise false
     */
    private fun isPrefixNullOrEmpty() = mPrefixArray.isNullOrEmpty()

    /**
     * Whether the suffix is null or empty
     *
     * @return True when suffix is null or empty, otherwise false
     */
    private fun isSuffixNullOrEmpty() = mSuffixArray.isNullOrEmpty()

    /**
     * Updates the prefix array
     */
    private fun updatePrefixArray() {
        if (isPrefixNullOrEmpty()) {
            // Only the area is hidden; the text view and selector keep their previous state.
            mPrefixArea.visibility = View.GONE
        } else if (mPrefixArray!!.size == 1){
            mPrefixArea.visibility = View.VISIBLE
            mPrefixText.visibility = View.VISIBLE
            mPrefixSelector.visibility = View.GONE
            // A single prefix is shown as plain text, and the selector is hidden.
            mPrefixText.text = mPrefixArray!![0]
        } else {
            mPrefixArea.visibility = View.VISIBLE
            mPrefixText.visibility = View.GONE
            // The adapter gets String copies, but the selection callback indexes mPrefixArray
            // itself, so the listener receives the original CharSequence.
            mPrefixAdapter = MeridianInputAdapter(context, ArrayList<String>().apply { addAll(mPrefixArray!!.map { it.toString() }) })
            mPrefixSelector.visibility = View.VISIBLE
            mPrefixSelector.adapter = mPrefixAdapter!!
            mPrefixSelector.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    mPrefixSuffixSelectedListener?.onPrefixSelected(mPrefixArray!![position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Updates the suffix array
     */
    private fun updateSuffixArray() {
        if (isSuffixNullOrEmpty()) {
            mSuffixArea.visibility = View.GONE
        } else if (mSuffixArray!!.size == 1) {
            mSuffixArea.visibility = View.VISIBLE
            mSuffixText.visibility = View.VISIBLE
            mSuffixSelector.visibility = View.GONE
            // A single suffix is shown as plain text, and the selector is hidden.
            mSuffixText.text = mSuffixArray!![0]
        } else {
            mSuffixArea.visibility = View.VISIBLE
            mSuffixText.visibility = View.GONE
            // The adapter gets String copies, but the selection callback indexes mSuffixArray
            // itself, so the listener receives the original CharSequence.
            mSuffixAdapter = MeridianInputAdapter(context, ArrayList<String>().apply { addAll(mSuffixArray!!.map { it.toString() }) })
            mSuffixSelector.visibility = View.VISIBLE
            mSuffixSelector.adapter = mSuffixAdapter!!
            mSuffixSelector.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    mPrefixSuffixSelectedListener?.onSuffixSelected(mSuffixArray!![position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
        }
    }

    /**
     * Override [ConstraintLayout.setEnabled] to update the elements when the input is either enabled or disabled
     *
     * @param enabled boolean to update the elements in the input
     */
    override fun setEnabled(enabled: Boolean) {
        // super runs first so isEnabled, read by updateBackgroundsAndBorders, already holds the
        // new value.
        super.setEnabled(enabled)
        updateBackgroundsAndBorders()
        editText.isEnabled = enabled
        mPrefixSelector.isEnabled = enabled
        mSuffixSelector.isEnabled = enabled
        mPrefixArea.isEnabled = enabled
        mSuffixArea.isEnabled = enabled
        mInteriorArea.isEnabled = enabled
        mPrefixText.isEnabled = enabled
        mSuffixText.isEnabled = enabled
        mIconView.isEnabled = enabled
        // Asks both selectors to rebuild their item views so rows pick up the new enabled state.
        mSuffixAdapter?.notifyDataSetChanged()
        mPrefixAdapter?.notifyDataSetChanged()
    }

    private fun getInputState(): IntArray {
        return if (this.isEnabled) {
            intArrayOf(android.R.attr.state_enabled)
        } else {
            // A negative attribute id means "state absent" in Android state specs, so this matches
            // the disabled entry.
            intArrayOf(-android.R.attr.state_enabled)
        }
    }

    /**
     * Set the icon color
     */
    private fun updateIconColor() {
        // The tint is resolved for the current enabled state only when an icon setter or the
        // constructor runs.
        mIconView.setTintStateList(baseColorStateList(), getInputState())
    }

    private fun baseColorStateList(): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled),
            ),
            intArrayOf(
                themeColor(this.context, R.attr.meridianInputForegroundDisabled),
                themeColor(this.context, R.attr.meridianInputForegroundDefault)
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var returnValue = false
        when(event.action) {
            // Returning true on DOWN is what makes the framework deliver the later MOVE and UP
            // events to this view. Any other action returns false.
            MotionEvent.ACTION_DOWN -> {mDownTouch = true; returnValue = true}
            MotionEvent.ACTION_UP -> {
                if (mDownTouch) {
                    mDownTouch = false
                    returnValue = true
                    performClick()
                }
            }
        }
        return returnValue
    }

    override fun performClick(): Boolean {
        // super.performClick runs the click listener and sends the accessibility click event
        // before focus is moved.
        super.performClick()
        // Already-focused or disabled inputs only get the click listener, with no keyboard toggle
        // and no focus change.
        if (this.isEnabled && !editText.isFocused) {
            val imm: InputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // The hint is set here because hideOrShowEditTextHint hides it while unfocused and a
            // label exists. The focus listener sets it again once focus arrives.
            editText.hint = mHint
            editText.requestFocus()
        }
        return true
    }

    /**
     * Focus is always redirected to the edit text; direction and previouslyFocusedRect are not
     * used.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return editText.requestFocus()
    }

    override fun clearFocus() {
        // Only the edit text's focus is cleared; super.clearFocus is not called.
        editText.clearFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Size, margins, label constraints and backgrounds are not applied by the constructor;
        // this is their first application, and they are re-applied on every attach.
        updateSize()
        updateMarginsAsNeeded()
        updateConstraintsForLabelChange()
        updateBackgroundsAndBorders()
    }

    /**
     * Enum to track whether the label has been animated up/down or just the default down state
     */
    private enum class LabelPosition {
        UP,
        DOWN,
    }

    /**
     * Interface for the Select items that represent the prefix and suffix
     */
    interface PrefixSuffixSelectedListener {
        /**
         * @param selectedVal the value of the selected item
         */
        fun onPrefixSelected(selectedVal: CharSequence)
        /**
         * @param selectedVal the value of the selected item
         */
        fun onSuffixSelected(selectedVal: CharSequence)
    }
}
