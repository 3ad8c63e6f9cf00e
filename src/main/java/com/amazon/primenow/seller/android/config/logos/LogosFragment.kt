/*
 * Builds a list of brand logo rows for the current store. Once onCreate has injected
 * LogosPresenter, onViewCreated calls getLogos, which reads each logo URL from the presenter's
 * brandMedia. logosListItem turns each URL into a row, and each row starts its own
 * DownloadImageTask, which fills the image or shows an error icon if loading fails. Logos without
 * a title or URL get no row, so the list can end up empty.
 */
package com.amazon.primenow.seller.android.config.logos

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.amazon.meridian.icon.MeridianIcon
import com.amazon.meridian.text.MeridianText
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import javax.inject.Inject

/**
 * Lists the store's brand logos. Tapping a logo copies its URL to the clipboard.
 */
class LogosFragment : LoggableFragment(), LogosContract.View {

    /**
     * Set in onCreate by the store component; reading it earlier throws, since it is lateinit.
     */
    @Inject
    override lateinit var presenter: LogosPresenter

    override val pageId = "Logos"

    /**
     * The array order sets the display order. If brandMedia is null, all twelve URLs are null,
     * every entry comes back null, and the result is empty.
     */
    private fun getLogos(): List<View> {
        val logos = arrayOf(
            logosListItem(getString(R.string.display_white), presenter.brandMedia?.logoDisplayWhite?.url),
            logosListItem(getString(R.string.stacked_wedge_short), presenter.brandMedia?.logoStackedWedgeShort?.url),
            logosListItem(getString(R.string.stacked_wedge_tall), presenter.brandMedia?.logoStackedWedgeTall?.url),
            logosListItem(getString(R.string.stacked_block_short), presenter.brandMedia?.logoStackedBlockShort?.url),
            logosListItem(getString(R.string.stacked_block_tall), presenter.brandMedia?.logoStackedBlockTall?.url),
            logosListItem(getString(R.string.stacked_white), presenter.brandMedia?.logoStackedWhite?.url),
            logosListItem(getString(R.string.stacked_color),presenter.brandMedia?.logoStackedColor?.url),
            logosListItem(getString(R.string.stacked_circle), presenter.brandMedia?.logoStackedCircle?.url),
            logosListItem(getString(R.string.horizontal_white), presenter.brandMedia?.logoHorizontalWhite?.url),
            logosListItem(getString(R.string.horizontal_color), presenter.brandMedia?.logoHorizontalColor?.url),
            logosListItem(getString(R.string.extended_white), presenter.brandMedia?.logoExtendedWhite?.url),
            logosListItem(getString(R.string.extended_color), presenter.brandMedia?.logoExtendedColor?.url)
        )
        // Drops the null entries that logosListItem returns for missing titles or URLs.
        return logos.filterNotNull()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before onViewCreated, because getLogos reads presenter there.
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.logos)
        return inflater.inflate(R.layout.fragment_logos, container, false)
    }

    private fun logosListItem(title: String?, url: String?): View? {
        // Treats an empty string the same as null, so a blank URL yields no row rather than a
        // failed download.
        if (title.isNullOrEmpty() || url.isNullOrEmpty()) {
            return null
        } else {
            // The row is inflated with no parent and stays detached until onViewCreated adds it to
            // logos_list.
            val logoListElm = layoutInflater.inflate(R.layout.view_logo, null, false)
            val listTitle   = logoListElm.findViewById<MeridianText>(R.id.logo_title)
            listTitle.text  = title
            // Each listener captures its own url, so tapping a row copies that row's address. The
            // clipboard service is looked up from the activity at tap time.
            logoListElm.setOnClickListener(View.OnClickListener {
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = url
            })

            val logoImage   = logoListElm.findViewById<ImageView>(R.id.logo_image)
            val errorView   = logoListElm.findViewById<MeridianIcon>(R.id.ic_logo_status)
            // The download starts while the row is still detached. The task keeps the row's image
            // and icon views and updates them when it finishes.
            DownloadImageTask(logoImage, url, errorView).execute()
            return logoListElm
        }
    }

    /**
     * Adds a list item for each logo that has a URL.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val logosList = view.findViewById<LinearLayout>(R.id.logos_list)
        val logos = getLogos()
        // Rows are added in the order getLogos returned them.
        logos.forEach {
            logosList.addView(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
