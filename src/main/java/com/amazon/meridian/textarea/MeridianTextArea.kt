/*
 * Builds a multi-line text input from an inflated layout holding a container, a label and an edit
 * text, configured from XML attributes or data-binding setters. Each setter stores a value in a
 * field and then calls a matching update method that pushes it into the child views, so the fields
 * hold the configured text, hint, line count and error flag while the edit text holds what the
 * user types. A focus listener on the edit text drives updateState, which picks one of four
 * background and colour schemes, and animateLabelIfNeeded, which moves the label between a resting
 * and a floated font size tracked in mLabelPosition. Touches and clicks on the container are
 * redirected into the edit text, which gets focus and brings up the soft keyboard.
 */
package com.amazon.meridian.textarea

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.amazon.meridian.R
import com.amazon.meridian.formfield.MeridianFormField
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.themeColor

/**
 * Each entry maps an XML attribute in a binding layout to the setter called when that attribute's
 * bound value changes.
 */
@SuppressWarnings("TooManyFunctions")
@BindingMethods(value = [
    BindingMethod(type = MeridianTextArea::class, attribute = "meridianTextAreaError", method = "setError"),
    BindingMethod(type = MeridianTextArea::class, attribute = "android:label", method = "setLabel"),
    BindingMethod(type = MeridianTextArea::class, attribute = "android:hint", method = "setHint"),
    BindingMethod(type = MeridianTextArea::class, attribute = "android:text", method = "setText"),
    BindingMethod(type = MeridianTextArea::class, attribute = "android:lines", method = "setLines"),
    BindingMethod(type = MeridianTextArea::class, attribute = "meridianTextAreaSize", method = "setSize"),
    BindingMethod(type = MeridianTextArea::class, attribute = "meridianTextAreaHelperText", method = "setHelperText"),
    BindingMethod(type = MeridianTextArea::class, attribute = "meridianTextAreaConstraintText", method = "setConstraintText"),
    BindingMethod(type = MeridianTextArea::class, attribute = "meridianTextAreaErrorMessage", method = "setErrorMessage"),
])
/**
 * Lets two-way binding read android:text back through getText, which returns the edit text's live
 * content rather than the last value passed to setText.
 */
@InverseBindingMethods(value = [
    InverseBindingMethod(type = MeridianTextArea::class, attribute = "android:text", method = "getText"),
])
class MeridianTextArea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MeridianFormField(context, attrs) {

    /**
     * Lazy lookups resolve on first use, so they only work once init has inflated the layout into
     * this view; every update method goes through them.
     */
    private val mTextAreaContainer: LinearLayout by lazy { findViewById(R.id.meridian_text_area_container) }
    private val mLabelView: MeridianText by lazy { findViewById(R.id.meridian_text_area_label) }
    private val mEditText: AppCompatEditText by lazy { findViewById(R.id.meridian_text_area_text) }

    /**
     * Fallback values used when an XML attribute is missing, such as two minimum lines and no
     * error.
     */
    private val mDefaultText: String? = null
    private val mDefaultHint: String? = null
    private val mDefaultLines: Int = 2
    private val mIsErrorDefault: Boolean = false

    private var mText: String? = mDefaultText
    private var mHint: String? = mDefaultHint
    private var mLines: Int = mDefaultLines
    private var mIsError: Boolean = mIsErrorDefault
    /**
     * Tracks which side the label sits on so animateLabelIfNeeded only animates toward the other
     * side; it starts DOWN and is set UP only by positionLabel or animateLabelUpIfNeeded.
     */
    private var mLabelPosition: LabelPosition = LabelPosition.DOWN

    /**
     * Set on ACTION_DOWN so that an ACTION_UP only counts as a click when this view also saw the
     * press.
     */
    private var mDownTouch: Boolean = false

    /**
     * External listeners that the internal edit text listeners forward to; while null, events
     * reach no one.
     */
    private var mTextChangedListener: TextWatcher? = null
    private var mActionListener: TextView.OnEditorActionListener? = null

    init {
        // Inflation must come first, since the lazy child lookups and every update call below read
        // views from this layout.
        LayoutInflater.from(context).inflate(R.layout.meridian_text_area, this, true)
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MeridianTextArea)
        mText = a.getString(R.styleable.MeridianTextArea_android_text)
        mHint = a.getString(R.styleable.MeridianTextArea_android_hint)
        mIsError = a.getBoolean(R.styleable.MeridianTextArea_meridianTextAreaError, mIsErrorDefault)
        mLines = a.getInt(R.styleable.MeridianTextArea_android_lines, mDefaultLines)

        // The attribute is read once per enum entry checked; when no entry's value matches what is
        // read (-1 if the attribute is absent), setSize is not called.
        val enumSize: Size? = Size.values().firstOrNull {
            it.value == a.getInt(R.styleable.MeridianTextArea_meridianTextAreaSize, -1)
        }
        // setSize already runs positionLabel, but the edit text is still empty at this point, so
        // the label cannot float yet; the later positionLabel call handles text given in XML.
        enumSize?.let { setSize(it) }

        a.getString(R.styleable.MeridianTextArea_meridianTextAreaHelperText)?.let {
            setHelperText(it)
        }
        a.getString(R.styleable.MeridianTextArea_meridianTextAreaConstraintText)?.let {
            setConstraintText(it)
        }
        a.getString(R.styleable.MeridianTextArea_meridianTextAreaErrorMessage)?.let {
            setErrorMessage(it)
        }

        // Recycled only after every read, including the ones inside the size lookup.
        a.recycle()

        isFocusable = true
        isClickable = true

        // The text must reach the edit text before positionLabel runs, so a label over initial XML
        // text starts floated.
        updateText()
        updateHint()
        updateLabel()
        updateLineCount()

        setEditTextChangedListener()
        setEditTextActionListener()
        setEditTextFocusListener()
        setEditTextClickListener()

        positionLabel()
        // Runs last so the first background, colours and hint reflect the enabled, focus and error
        // state.
        updateState()
    }

    /**
     * Setting text on the edit text also fires the forwarded TextWatcher. Example: with the label
     * down, a nonblank label, no focus and nonblank text, animateLabelIfNeeded floats the label
     * up.
     */
    fun setText(text: String?) {
        mText = text
        updateText()
        updateHint()
        animateLabelIfNeeded()
        requestLayout()
        invalidate()
    }

    fun setHint(hint: String?) {
        mHint = hint
        updateHint()
        requestLayout()
        invalidate()
    }

    /**
     * Label visibility, label position and hint all depend on size, so each is refreshed after the
     * base class stores the new size.
     */
    override fun setSize(size: Size) {
        super.setSize(size)
        updateLabel()
        positionLabel()
        updateHint()
    }

    override fun setLabel(label: String?) {
        super.setLabel(label)
        updateLabel()
        positionLabel()
        updateHint()
        requestLayout()
        invalidate()
    }

    /**
     * Only sets the minimum line count, so the field's height starts at mLines lines.
     */
    fun setLines(lines: Int) {
        mLines = lines
        updateLineCount()
        requestLayout()
        invalidate()
    }

    /**
     * The error scheme only shows while enabled and unfocused, because updateState gives focus
     * priority.
     */
    fun setError(isError: Boolean) {
        mIsError = isError
        updateState()
        requestLayout()
        invalidate()
    }

    /**
     * Keeps one listener: a second call replaces the first rather than adding to it, and null
     * removes it.
     */
    fun addTextChangedListener(listener: TextWatcher?) {
        mTextChangedListener = listener
    }

    fun addActionListener(listener: TextView.OnEditorActionListener?) {
        mActionListener = listener
    }

    fun getText(): String = mEditText.text.toString()

    fun getEditText(): AppCompatEditText = mEditText

    /**
     * Tries to move the label to the side opposite mLabelPosition; each branch checks its own
     * conditions and may do nothing.
     */
    private fun animateLabelIfNeeded() {
        when (mLabelPosition) {
            LabelPosition.UP -> animateLabelDownIfNeeded()
            LabelPosition.DOWN -> animateLabelUpIfNeeded()
        }
    }

    /**
     * Returns the label to its resting size only when showInsetLabel is true and the field is
     * empty and unfocused, for example after the user clears the text and leaves the field.
     */
    private fun animateLabelDownIfNeeded() {
        if (showInsetLabel()) {
            val textBlank = mEditText.text.isNullOrBlank()
            if (textBlank && mEditText.isFocused.not()) {
                mLabelPosition = LabelPosition.DOWN
                animateLabelDown()
            }
        }
    }

    /**
     * Floats the label when showInsetLabel is true and text is present without focus, or, without
     * the showInsetLabel check, whenever a nonblank label exists and the field has focus.
     */
    private fun animateLabelUpIfNeeded() {
        if (showInsetLabel() && !mEditText.text.isNullOrBlank() && !mEditText.isFocused) {
            mLabelPosition = LabelPosition.UP
            animateLabelUp()
        } else if (!label.isNullOrBlank() && mEditText.isFocused) {
            mLabelPosition = LabelPosition.UP
            animateLabelUp()
        }
    }

    private fun updateLineCount() {
        mEditText.minLines = mLines
    }

    /**
     * Registered once in init; the forwarding object reads mTextChangedListener at each event, so
     * a listener set later still receives events.
     */
    private fun setEditTextChangedListener() {
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mTextChangedListener?.afterTextChanged(editable)
            }

            override fun beforeTextChanged(stringBuilder: CharSequence?, start: Int, count: Int, after: Int) {
                mTextChangedListener?.beforeTextChanged(stringBuilder, start, count, after)
            }

            override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {
                mTextChangedListener?.onTextChanged(char, start, before, count)
            }
        })
    }

    /**
     * Returns true whatever the external listener returns, and also when none is set, so the edit
     * text treats every editor action as handled.
     */
    private fun setEditTextActionListener() {
        mEditText.setOnEditorActionListener { view, i, keyEvent ->
            mActionListener?.onEditorAction(view, i, keyEvent)
            true
        }
    }

    private fun setEditTextClickListener() {
        // Calls the superclass performClick, skipping this class's override, so click listeners
        // run without toggling the keyboard again.
        mEditText.setOnClickListener { super@MeridianTextArea.performClick() }
    }

    private fun setEditTextFocusListener() {
        // Each focus change recomputes colours and hint and may move the label; on losing focus
        // the cursor returns to the start of the text.
        mEditText.onFocusChangeListener = OnFocusChangeListener { view: View, _: Boolean ->
            updateState()
            animateLabelIfNeeded()
            if (!view.isFocused) {
                mEditText.setSelection(0)
            }
        }
    }

    private fun updateText() {
        mEditText.setText(mText)
    }

    /**
     * Worked cases: size XLARGE with a nonblank label shows mHint only while focused, and no hint
     * otherwise; XLARGE without a label, or any other size, always shows mHint.
     */
    private fun updateHint() {
        mEditText.hint = if (size == Size.XLARGE) {
            if (label.isNullOrBlank()) {
                mHint
            } else {
                if (mEditText.isFocused) mHint else null
            }
        } else {
            mHint
        }
    }

    /**
     * The label view is hidden for a blank label and always for size LARGE, whatever the label
     * text.
     */
    private fun updateLabel() {
        if (label.isNullOrBlank() || size == Size.LARGE) {
            mLabelView.visibility = View.GONE
        } else {
            mLabelView.visibility = View.VISIBLE
            mLabelView.text = label
        }
    }

    /**
     * Only moves DOWN to UP, with no animation, when both label and text are nonblank; it never
     * moves the label down.
     */
    private fun positionLabel() {
        if (mLabelPosition == LabelPosition.DOWN && !label.isNullOrBlank() && !mEditText.text.isNullOrBlank()) {
            mLabelPosition = LabelPosition.UP
            positionLabelUp()
        }
    }

    /**
     * Same size change as animateLabelUp but with zero duration, so the floated font size is
     * applied at once through the update listener.
     */
    private fun positionLabelUp() {
        val animator = ObjectAnimator.ofFloat(
                resources.getDimension(R.dimen.meridianInputLabelFontSizeDefault),
                resources.getDimension(R.dimen.meridianInputLabelFontSizeFloated))
        animator.duration = 0
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value: Float = valueAnimator.animatedValue as Float
            mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
        animator.start()
    }

    private fun animateLabelUp() {
        val animator = ObjectAnimator.ofFloat(
                resources.getDimension(R.dimen.meridianInputLabelFontSizeDefault),
                resources.getDimension(R.dimen.meridianInputLabelFontSizeFloated))
        // getDimension returns pixels, so the update listener sets the size with COMPLEX_UNIT_PX
        // and does not scale it again.
        animator.duration = resources.getInteger(R.integer.meridianInputLabelMotionDuration).toLong()
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value: Float = valueAnimator.animatedValue as Float
            mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
        animator.start()
    }

    private fun animateLabelDown() {
        val animator = ObjectAnimator.ofFloat(resources.getDimension(R.dimen.meridianInputLabelFontSizeFloated), resources.getDimension(R.dimen.meridianInputLabelFontSizeDefault))
        animator.duration = resources.getInteger(R.integer.meridianInputLabelMotionDuration).toLong()
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value: Float = valueAnimator.animatedValue as Float
            mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
        animator.start()
    }

    /**
     * Priority is disabled, then focused, then error, then enabled; an enabled field with mIsError
     * true shows the focused scheme while focused and the error scheme after losing focus.
     * updateHint follows because the XLARGE hint depends on focus.
     */
    private fun updateState() {
        if (isEnabled) {
            if (mEditText.isFocused) {
                updateFocused()
            } else if (mIsError) {
                updateError()
            } else {
                updateEnabled()
            }
        } else {
            updateDisabled()
        }
        updateHint()
    }

    private fun updateEnabled() {
        val shapeDrawable = MeridianTextAreaShape.backgroundDrawable(context, MeridianTextAreaShape.Type.ENABLED)
        mTextAreaContainer.background = shapeDrawable
        mLabelView.setTextColor(context.themeColor(R.attr.meridianInputLabelDefault))
        mEditText.setTextColor(context.themeColor(R.attr.meridianInputForegroundDefault))
        mEditText.setHintTextColor(context.themeColor(R.attr.meridianInputPlaceholderDefault))
    }

    private fun updateDisabled() {
        val shapeDrawable = MeridianTextAreaShape.backgroundDrawable(context, MeridianTextAreaShape.Type.DISABLED)
        mTextAreaContainer.background = shapeDrawable
        mLabelView.setTextColor(context.themeColor(R.attr.meridianInputLabelDisabled))
        mEditText.setTextColor(context.themeColor(R.attr.meridianInputForegroundDisabled))
        mEditText.setHintTextColor(context.themeColor(R.attr.meridianInputPlaceholderDisabled))
    }

    /**
     * Only the background differs from the enabled scheme; label, text and hint use the default
     * colours.
     */
    private fun updateError() {
        val shapeDrawable = MeridianTextAreaShape.backgroundDrawable(context, MeridianTextAreaShape.Type.ERROR)
        mTextAreaContainer.background = shapeDrawable
        mLabelView.setTextColor(context.themeColor(R.attr.meridianInputLabelDefault))
        mEditText.setTextColor(context.themeColor(R.attr.meridianInputForegroundDefault))
        mEditText.setHintTextColor(context.themeColor(R.attr.meridianInputPlaceholderDefault))
    }

    private fun updateFocused() {
        val shapeDrawable = MeridianTextAreaShape.backgroundDrawable(context, MeridianTextAreaShape.Type.FOCUSED)
        mTextAreaContainer.background = shapeDrawable
        mLabelView.setTextColor(context.themeColor(R.attr.meridianInputLabelFocus))
        mEditText.setTextColor(context.themeColor(R.attr.meridianInputForegroundDefault))
        mEditText.setHintTextColor(context.themeColor(R.attr.meridianInputPlaceholderDefault))
    }

    /**
     * super runs first so updateState reads the new isEnabled value.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateState()
        mEditText.isEnabled = enabled
    }

    /**
     * ACTION_DOWN is consumed so this view receives the matching ACTION_UP; any other action
     * returns false and leaves mDownTouch unchanged.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownTouch = true
                true
            }
            MotionEvent.ACTION_UP -> {
                if (mDownTouch) {
                    mDownTouch = false
                    performClick()
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Always reports the click as handled. When enabled it toggles the soft keyboard, shows and
     * focuses the edit text, which fires the focus listener, and then refreshes the hint.
     */
    override fun performClick(): Boolean {
        super.performClick()
        if (isEnabled) {
            val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            mEditText.visibility = View.VISIBLE
            mEditText.requestFocus()
            updateHint()
        }
        return true
    }

    /**
     * Focus requests on this view go to the edit text; the direction and rectangle arguments are
     * not passed on.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return mEditText.requestFocus()
    }

    private enum class LabelPosition {
        UP,
        DOWN,
    }
}
