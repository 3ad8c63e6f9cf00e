/*
 * Shows one product's image enlarged in a bottom sheet dialog, with its title and the last four
 * characters of its merchant SKU. `newInstance` packs the item and an offset into the arguments
 * bundle, and lazy properties read them back. `onViewCreated` fills the views and loads the image.
 * It then waits for the first layout before configuring the sheet's expanded offset and the image
 * height. It also sets up touch handling that holds the sheet expanded while the image is being
 * pinched or panned.
 */
package com.amazon.primenow.seller.android.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.customview.TouchImageView
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class ProductImageFragment : LoggableBottomSheetFragment() {

    /**
     * Read from the arguments on first access, which happens in `initForItem`. It throws
     * `IllegalArgumentException` if the key is absent or holds another type, so the fragment needs
     * arguments like those built by `newInstance`.
     */
    private val item: ProductImageItem by lazy {
        arguments?.let { args ->
            if (args.containsKey(ItemKey) && args[ItemKey] is ProductImageItem) {
                args[ItemKey] as ProductImageItem
            } else null
        }
                ?: throw IllegalArgumentException("$ItemKey is missing in arguments for ${javaClass.simpleName}")
    }

    /**
     * Read the same way as `item`, and it throws under the same conditions. Its value chooses the
     * sheet's top position in `configureBottomSheetDialog`.
     */
    private val offset: Int by lazy {
        arguments?.let { args ->
            if (args.containsKey(OffsetKey) && args[OffsetKey] is Int) {
                args[OffsetKey] as Int
            } else null
        }
            ?: throw IllegalArgumentException("$OffsetKey is missing in arguments for ${javaClass.simpleName}")
    }

    /**
     * Injected in `onCreate` and first used by `loadImage` from `onViewCreated`, so the component
     * must supply it before the view is created.
     */
    @Inject
    lateinit var imageFetcher: ImageFetcher

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override val pageId = "ProductImage"

    private val imageView by lazyView<TouchImageView>(R.id.zoomed_item_image)

    private val imageContainer by lazyView<LinearLayout>(R.id.zoomed_item_image_container)

    private val close by lazyView<ImageView>(R.id.close)

    private val titleOverlayLabel by lazyView<TextView>(R.id.title_overlay_label)

    private val titleProductSku by lazyView<TextView>(R.id.title_product_sku)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_product_image, container, false)
            ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initForItem()

        // Configuring waits for a layout pass so the title and SKU labels have measured heights
        // for the image-height calculation. The listener removes itself after its first call, so
        // configuration runs once per created view.
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                configureBottomSheetDialog()
                view.removeOnLayoutChangeListener(this)
            }
        })
    }

    private fun configureBottomSheetDialog() {
        close.setOnClickListener {
            dismiss()
        }
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        // Get the dialog, if there is no dialog this will return null
        val dialog = dialog as? BottomSheetDialog
        if (dialog != null) {
            // With `FULL_SCREEN_OFFSET` and a toolbar 56 px tall, the sheet top sits at 56. With
            // no toolbar found, it sits at 0. Any other offset, for example 300, is used as given,
            // and the background is not dimmed.
            if (offset == FULL_SCREEN_OFFSET) {
                dialog.behavior.expandedOffset = toolbar?.height ?: offset
            } else {
                dialog.behavior.expandedOffset = offset
                dialog.window?.setDimAmount(0f)
            }
            // Disabled so the sheet's expanded position follows `expandedOffset` rather than the
            // content height.
            dialog.behavior.isFitToContents = false
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The image takes the space below the offset left after both labels. For example, a
            // 2000 px display, offset 56, and labels of 60 and 40 give 1844.
            val height =
                requireActivity().windowManager.defaultDisplay.height - dialog.behavior.expandedOffset - (titleOverlayLabel.height + titleProductSku.height)
            imageView.layoutParams.height = height
            imageView.requestLayout()
            // When the sheet is hidden it skips the collapsed state instead of stopping halfway.
            dialog.behavior.skipCollapsed = true
            // Whenever a drag starts, this callback sets the sheet back to expanded.
            val disableScroll = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
            // The guard is attached from finger down to finger up or cancel, so pinch and pan on
            // the image don't drag the sheet. Every event is forwarded to the image and consumed.
            imageContainer.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dialog.behavior.addBottomSheetCallback(disableScroll)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dialog.behavior.removeBottomSheetCallback(disableScroll)
                }
                imageView.dispatchTouchEvent(event)
                return@setOnTouchListener true
            }
        }
    }

    private fun initForItem() {
        imageView.transitionName = item.asin
        titleOverlayLabel.text = item.title
        // Only the last four SKU characters are shown, so SKU ABC12345 appears as 2345.
        titleProductSku.text = getString(R.string.product_sku, item.merchantSku?.takeLast(4))

        loadImage(item.imageUrl.toString())
    }

    private fun loadImage(url: String) {
        imageFetcher.loadImage(url, imageView, R.drawable.item_image_placeholder)
    }

    companion object {
        const val FULL_SCREEN_OFFSET = 0
        private const val ItemKey = "Item"
        private const val OffsetKey = "Height"

        /**
         * `offset` defaults to `FULL_SCREEN_OFFSET`, which places the sheet below the activity's
         * toolbar.
         */
        fun newInstance(item: ProductImageItem, offset: Int = FULL_SCREEN_OFFSET): ProductImageFragment =
            ProductImageFragment().apply {
                arguments = bundleFromMap(
                    mapOf(
                        ItemKey to item,
                        OffsetKey to offset
                    )
                )
            }
    }
}
