/*
 * Extends NavigationView with an optional header that holds an image and a close button, both set
 * from XML, data binding or code. The constructor reads both header values from styled attributes,
 * gives the menu items their background and text colors, adds the header and applies its
 * visibility. Each setter stores its value and then calls the same visibility helpers as the
 * constructor, so the header always matches the current image and close flag. A tap on the close
 * button is passed to whatever listener is set at the time of the tap.
 */
package com.amazon.meridian.sidemenu

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIconButton
import com.amazon.meridian.theme.Theme
import com.amazon.meridian.theme.themeColor
import com.google.android.material.navigation.NavigationView

/**
 * [MeridianSideMenu] is a side menu container that can be displayed and items in it can be
 * selected by users.
 */
@BindingMethods(
    BindingMethod(
        attribute = "meridianSideMenuHeaderImage",
        method = "setHeaderImage",
        type = MeridianSideMenu::class),
    BindingMethod(
        attribute = "meridianSideMenuHeaderCloseIcon",
        method = "setHeaderClose",
        type = MeridianSideMenu::class))
class MeridianSideMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null)
    : NavigationView(context, attrs, R.attr.meridianSideMenuStyle) {
    /**
     * Implemented by the host to react to taps on the header close button.
     */
    interface OnSideMenuHeaderIconClickedListener {
        fun onSideMenuHeaderIconClicked()
    }

    /**
     * Read only when the close button is tapped, so a listener set after setHeaderClose(true)
     * still gets called; while null, taps do nothing.
     */
    private var mClickedListener: OnSideMenuHeaderIconClickedListener? = null

    private val mHeaderCloseDefault = false
    private var mHeaderClose = mHeaderCloseDefault
    /**
     * Inflated on first access with this as the parent but not attached, so that addHeaderView in
     * init is what adds it to the menu.
     */
    private val mHeaderView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.meridian_side_menu_header, this, false)
    }
    private val mHeaderImageView: AppCompatImageView by lazy {
        mHeaderView.findViewById<AppCompatImageView>(R.id.meridian_header_image)
    }
    private val mHeaderCloseView: MeridianIconButton by lazy {
        mHeaderView.findViewById<MeridianIconButton>(R.id.meridian_header_close)
    }

    private var mHeaderImage: Drawable? = null

    /**
     * The header is added and its visibility applied only after both values are read from the
     * attributes.
     */
    init {
        setBackgroundColor(context.themeColor(R.attr.meridianSideMenuBackground))
        context.obtainStyledAttributes(attrs, R.styleable.MeridianSideMenu).apply {
            mHeaderImage = getDrawable(R.styleable.MeridianSideMenu_meridianSideMenuHeaderImage)
            mHeaderClose = getBoolean(R.styleable.MeridianSideMenu_meridianSideMenuHeaderCloseIcon,
                mHeaderCloseDefault)
            // The typed array is released once the two values have been read; with no attributes
            // given, the image is null and the close flag is false.
            recycle()
        }
        // Pressed and checked items get an inset indicator shape over their background, and all
        // other states get a plain background.
        itemBackground = MeridianSideMenuShape.backgroundDrawable(context)

        itemTextColor = Theme.textColorStateList(context)

        addHeaderView(mHeaderView)
        hideOrShowHeader()
        updateHeaderImage()
        updateHeaderClose()
    }

    /**
     * Sets the header image.
     *
     * @param headerImage The image for the side menu header.
     */
    fun setHeaderImage(headerImage: Drawable?) {
        mHeaderImage = headerImage
        hideOrShowHeader()
        updateHeaderImage()
        invalidate()
        requestLayout()
    }

    /**
     * Sets the header close icon.
     *
     * @param headerClose True if close icon should be shown, false otherwise.
     */
    fun setHeaderClose(headerClose: Boolean) {
        mHeaderClose = headerClose
        hideOrShowHeader()
        updateHeaderClose()
        invalidate()
        requestLayout()
    }

    /**
     * Sets a [OnSideMenuHeaderIconClickedListener] for callbacks when an header icon is clicked.
     *
     * @param listener The listener to notify when a header icon has been clicked.
     */
    fun setOnSideMenuHeaderIconClickedListener(
        listener: OnSideMenuHeaderIconClickedListener?
    ) {
        mClickedListener = listener
    }

    /**
     * The whole header is removed from layout only when it has nothing to show. For example, no
     * image and close false gives GONE, while an image with close false keeps the header VISIBLE.
     */
    private fun hideOrShowHeader() {
        if (mHeaderImage == null && !mHeaderClose) {
            mHeaderView.visibility = View.GONE
        } else {
            mHeaderView.visibility = View.VISIBLE
        }
    }

    private fun updateHeaderImage() {
        if (mHeaderImage != null) {
            mHeaderImageView.visibility = View.VISIBLE
            mHeaderImageView.setImageDrawable(mHeaderImage)
        } else {
            // INVISIBLE rather than GONE, so the empty image slot still takes up its space in the
            // header layout.
            mHeaderImageView.visibility = View.INVISIBLE
        }
    }

    private fun updateHeaderClose() {
        if (mHeaderClose) {
            mHeaderCloseView.visibility = View.VISIBLE
            // The click handler is set again each time the close button is enabled.
            mHeaderCloseView.setOnClickListener {
                mClickedListener?.onSideMenuHeaderIconClicked()
            }
        } else {
            mHeaderCloseView.visibility = View.INVISIBLE
        }
    }
}
