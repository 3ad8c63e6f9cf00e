/*
 * Provides a toolbar whose title, background colour and back icon come from this library's own
 * layout, styled attributes and theme colours. The constructor inflates the title layout into the
 * toolbar and reads the size attribute, then paints the background and a tinted back chevron. The
 * height for that size is applied only at attach time, once the view is expected to have layout
 * parameters from its parent. Both title setters write into the inflated text view, not into
 * Toolbar's built-in title.
 */
package com.amazon.meridian.masthead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.amazon.meridian.R
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.themeColor

class MeridianMasthead @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs, R.attr.meridianMastheadStyle) {

    enum class Size(val value: Int) {
        MEDIUM(0),
        LARGE(1);
    }

    /**
     * Resolved on first use, so it must not be read before the constructor has inflated the
     * layout.
     */
    private val mTitleView: MeridianText by lazy {
        this.findViewById(R.id.meridian_masthead_text)
    }

    private val mDefaultSize = Size.LARGE
    private var mSize: Size

    init {
        LayoutInflater.from(context).inflate(R.layout.meridian_masthead, this, true)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MeridianMasthead)

        // getInt is called again for each entry; an unset attribute gives 1, which picks LARGE,
        // and a value matching no entry makes first throw NoSuchElementException.
        mSize = Size.values().first { value ->
            value.value == styledAttributes.getInt(
                R.styleable.MeridianMasthead_meridianMastheadSize,
                mDefaultSize.value
            )
        }

        // The TypedArray is released here and must not be read after this line.
        styledAttributes.recycle()

        updateBackground()
        updateBackIcon()
    }

    /**
     * Picks the chevron so that it points toward the start edge: left in left-to-right layouts,
     * right in right-to-left ones.
     */
    private fun updateBackIcon() {
        if (
            resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR
        ) {
            setNavigationIcon(R.drawable.meridian_chevron_left_large)
        } else {
            setNavigationIcon(R.drawable.meridian_chevron_right_large)
        }

        navigationIcon?.let {
            val color = context.themeColor(R.attr.meridianMastheadLinkForegroundDefault)

            // Tinting goes through a DrawableCompat wrapper, and the wrapped drawable is set back
            // so that the toolbar shows the tinted copy.
            val wrappedDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrappedDrawable, color)
            navigationIcon = wrappedDrawable
        }
    }

    private fun updateBackground() {
        val color = context.themeColor(R.attr.meridianMastheadBackground)
        setBackgroundColor(color)
    }

    /**
     * Reads the current layout params and assigns them back so that the new height is applied.
     */
    private fun updateSize() {
        val layoutParams = layoutParams

        layoutParams.height = when (mSize) {
            Size.MEDIUM -> resources.getDimensionPixelOffset(R.dimen.meridianMastheadSizeMedium)
            Size.LARGE -> resources.getDimensionPixelOffset(R.dimen.meridianMastheadSizeLarge)
        }

        this.layoutParams = layoutParams
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        updateSize()
    }

    /**
     * Resolves the string and assigns it through the title property, which routes it to the
     * CharSequence overload below.
     */
    override fun setTitle(resId: Int) {
        val text = resources.getString(resId)
        title = text
    }

    override fun setTitle(title: CharSequence?) {
        // Toolbar's constructor calls this before the layout is inflated and before the lazy
        // delegate exists, so the view is looked up directly and may not be there yet.
        findViewById<MeridianText>(R.id.meridian_masthead_text)?.text = title
    }
}
