/*
 * Shows a dialog with header, content and footer slots in one of two modes, chosen by which public
 * constructor is called. The base constructor sets a style, an optional title and a horizontal
 * inset, while the full-screen one uses no title and a zero inset. The constructor sets the modal
 * layout first, because every lazy view lookup depends on it, and then runs the setup for the
 * chosen type. The content and footer slots are hidden unless a view or a layout reference is
 * given. At attach time the window is sized: full width, and either wrapped or full height
 * depending on the type.
 */
package com.amazon.meridian.modal

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import androidx.annotation.NonNull
import com.amazon.meridian.R
import com.amazon.meridian.icon.MeridianIconButton
import com.amazon.meridian.text.MeridianText
import com.amazon.meridian.theme.themeColor

/**
 * Base android dialog wrapper which implements three modal slots: headerArea, contentArea and
 * footerArea
 * The content and footer areas are hidden unless a view or a layout reference is given for them.
 */
class MeridianModal private constructor(
        @NonNull context: Context,
        private var mType: Type,
        theme: Int,
        private val mContentAreaView: View? = null,
        private val mContentAreaViewRef: Int? = null,
        private val mBaseFooterAreaView: View? = null,
        private val mBaseFooterAreaViewRef: Int? = null,
        private var mTitle: String? = null,
        private var mShowCloseButton: Boolean = true,
        private var mInsetDimen: Int
        ) : Dialog(context, theme) {
  enum class Type(val value: Int) {
    BASE(0),
    FULL_SCREEN(1);
  }

  private val mBaseHeaderArea: View by lazy {
    this.findViewById(R.id.meridian_header_area)
  }

  private val mBackgroundArea: View by lazy {
    this.findViewById(R.id.meridian_modal_background)
  }

  private val mContentArea: FrameLayout by lazy {
    this.findViewById(R.id.meridian_content_area)
  }

  private val mBaseFooterArea: View by lazy {
    this.findViewById(R.id.meridian_footer_area)
  }

  private val mBaseCustomFooterArea: FrameLayout by lazy {
    this.findViewById(R.id.meridian_custom_footer_area)
  }

  private val mHeaderCloseButton: MeridianIconButton by lazy {
    this.findViewById(R.id.meridian_header_close_button)
  }

  private val mCloseButton: MeridianIconButton by lazy {
    this.findViewById(R.id.meridian_close_button)
  }

  private val mBaseHeaderText: MeridianText by lazy {
    this.findViewById(R.id.meridian_base_header_text)
  }

  /**
   * Vertical inset for the base background, taken from a fixed spacing dimension rather than from
   * the constructor.
   */
  private val mBaseVerticalInset = context.resources
      .getDimensionPixelSize(R.dimen.meridianSpacing400)


  init {
    // The parent setContentView installs the modal frame; the lazy views below can only be found
    // after this call.
    super.setContentView(R.layout.meridian_modal)

    when (mType) {
      Type.BASE -> setUpBaseType()
      Type.FULL_SCREEN -> setUpFullScreenType()
    }

    // Runs for both types, including full screen, where the header area has already been hidden.
    setTitleBackground()
  }

  /**
   * Base modal: the inset defaults to the same spacing dimension used for the vertical inset.
   */
  constructor(
        @NonNull context: Context,
        contentAreaView: View? = null,
        @LayoutRes contentAreaViewRef: Int? = null,
        footerAreaView: View? = null,
        @LayoutRes footerAreaViewRef: Int? = null,
        title: String? = null,
        showCloseButton: Boolean,
        @Dimension insetDimen: Int = context.resources.getDimensionPixelSize(R.dimen.meridianSpacing400)
  ) : this(
      context,
      Type.BASE,
      R.style.MeridianBaseModal,
      contentAreaView,
      contentAreaViewRef,
      footerAreaView,
      footerAreaViewRef,
      title,
      showCloseButton,
      insetDimen
  )

  /**
   * Full-screen modal: it takes no title and uses a zero horizontal inset.
   */
  constructor(
        @NonNull context: Context,
        contentAreaView: View? = null,
        @LayoutRes contentAreaViewRef: Int? = null,
        footerAreaView: View? = null,
        @LayoutRes footerAreaViewRef: Int? = null,
        showCloseButton: Boolean
  ) : this(
      context,
      Type.FULL_SCREEN,
      R.style.MeridianFullScreenModal,
      contentAreaView,
      contentAreaViewRef,
      footerAreaView,
      footerAreaViewRef,
      mShowCloseButton = showCloseButton,
      mInsetDimen = 0
  )

  private fun setTitleBackground() {
    mBaseHeaderArea.background = MeridianModalShape.titleBackgroundDrawable(context)
  }

  private fun setCloseButtonClickListener() {
    mCloseButton.setOnClickListener {
      dismiss()
    }
  }

  /**
   * A given view takes priority over a layout reference. When neither is given, the whole footer
   * container is hidden, not only its custom slot.
   */
  private fun inflateBaseFooterArea() {
    if (
          mBaseFooterAreaView == null &&
          mBaseFooterAreaViewRef == null
    ) {
      mBaseFooterArea.visibility = View.GONE
    } else if (mBaseFooterAreaView != null) {
      mBaseCustomFooterArea.addView(mBaseFooterAreaView)
    } else {
      // Inflates against the slot so the view gets matching layout params, but does not attach it,
      // because addView attaches it.
      mBaseFooterAreaViewRef?.let {
        mBaseCustomFooterArea.addView(
            LayoutInflater.from(context).inflate(it, mBaseCustomFooterArea, false)
        )
      }
    }
  }


  /**
   * Same priority as the footer: a view first, then a layout reference, and otherwise the content
   * area is hidden.
   */
  private fun inflateContentArea() {
    if (mContentAreaView == null && mContentAreaViewRef == null) {
      mContentArea.visibility = View.GONE
    } else if (mContentAreaView != null) {
      mContentArea.addView(mContentAreaView)
    } else {
      mContentAreaViewRef?.let {
        mContentArea.addView(
            LayoutInflater.from(context).inflate(it, mContentArea, false)
        )
      }
    }
  }

  private fun setHeaderCloseButtonClickListener() {
    mHeaderCloseButton.setOnClickListener {
      dismiss()
    }
  }

  private fun setVisibilityStatesForFullScreenType() {
    mBaseHeaderArea.visibility = View.GONE
  }

  /**
   * A null, empty or whitespace-only title hides the header and shows the standalone close button;
   * any other title shows the header with its own close button.
   */
  private fun adjustHeaderForTitlePresence() {
    if (mTitle.isNullOrBlank()) {
      mCloseButton.visibility = View.VISIBLE
      mBaseHeaderArea.visibility = View.GONE
      mHeaderCloseButton.visibility = View.GONE
    } else {
      mBaseHeaderArea.visibility = View.VISIBLE
      mHeaderCloseButton.visibility = View.VISIBLE
      mCloseButton.visibility = View.GONE
      mBaseHeaderText.text = mTitle
    }
  }

  /**
   * Must run after adjustHeaderForTitlePresence, because it overrides the visibility that method
   * sets.
   */
  private fun conditionallyHideCloseButtons() {
    if (mShowCloseButton == false) {
      mHeaderCloseButton.visibility = View.GONE
      mCloseButton.visibility = View.GONE
    }
  }

  /**
   * The title check comes before conditionallyHideCloseButtons, so a false showCloseButton always
   * wins over what the title chose.
   */
  private fun setUpBaseType() {
    setHeaderCloseButtonClickListener()
    adjustHeaderForTitlePresence()
    inflateBaseFooterArea()
    inflateContentArea()
    setCloseButtonClickListener()
    conditionallyHideCloseButtons()
    mBackgroundArea.background = baseModalInset()
  }

  /**
   * Rounded body shape inset on each side. For example, insetDimen 0 reaches both edges but still
   * keeps the top and bottom margins.
   */
  private fun baseModalInset(): InsetDrawable {
    val modalDrawable = MeridianModalShape.backgroundDrawable(context)

    return InsetDrawable(
        modalDrawable,
        mInsetDimen,
        mBaseVerticalInset,
        mInsetDimen,
        mBaseVerticalInset
    )
  }

  /**
   * The header stays hidden in this mode, so its close button gets no listener; the body uses a
   * solid theme colour instead of the rounded shape.
   */
  private fun setUpFullScreenType() {
    setVisibilityStatesForFullScreenType()
    inflateBaseFooterArea()
    inflateContentArea()
    setCloseButtonClickListener()
    conditionallyHideCloseButtons()
    mBackgroundArea.setBackgroundColor(
        context.themeColor(R.attr.meridianModalBodyBackground)
    )
  }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Full width; base modals wrap their height, full-screen modals fill it
        val window: Window? = this.getWindow()
        window?.let {
          val params: WindowManager.LayoutParams? = it.getAttributes()
          if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = when(mType) {
              Type.BASE -> WindowManager.LayoutParams.WRAP_CONTENT
              Type.FULL_SCREEN -> WindowManager.LayoutParams.MATCH_PARENT
            }
          }

          // Changes to the attributes object only reach the window once it is passed back through
          // setAttributes.
          it.setAttributes(params)
        }
    }
}
