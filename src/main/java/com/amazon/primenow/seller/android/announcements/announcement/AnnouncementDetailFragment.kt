/*
 * The fragment shows a list of announcements one at a time in the WebView it inherits, with one
 * button to continue. newInstance stores the list in arguments, and onCreate reads it back to
 * build the subcomponent and inject the presenter. The presenter owns the current index: a button
 * tap calls onContinue, and the presenter answers with nextAnnouncement or back. The button stays
 * disabled until the page loads, loading fails, or pageLoadTimeoutMs passes.
 */
package com.amazon.primenow.seller.android.announcements.announcement

import android.os.Bundle
import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.web.WebFragment
import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import javax.inject.Inject

/**
 * Fragment to show the announcements in a WebView. Start using newInstance().
 */
class AnnouncementDetailFragment : WebFragment(), AnnouncementDetailContract.View {

    @Inject
    override lateinit var presenter: AnnouncementDetailPresenter

    override val pageId = "AnnouncementDetail"

    private val button by lazyView<Button>(R.id.web_button)

    override fun attachView() = super<AnnouncementDetailContract.View>.attachView()

    override fun detachView() = super<AnnouncementDetailContract.View>.detachView()

    /**
     * Computed on every read, so after the presenter advances its index this yields the new
     * announcement's address.
     */
    override val url: String
        get() = presenter.getURL(presenter.currentAnnouncement)

    /**
     * Injection has to finish here, because url, the button label and every callback read
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.application as MainApplication).storeComponent
            ?.announcementDetailComponent()
            ?.announcements(arguments?.getSerializable(announcementsKey) as Array<Announcement>)
            ?.build()
            ?.inject(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureButtonText()
        configureButton()
    }

    /**
     * Called by the presenter after its index moves to a valid position: the label is updated
     * first, then the WebView reloads from url.
     */
    override fun nextAnnouncement() {
        configureButtonText()
        progressBar.show()
        webView.loadUrl(url)
    }

    private fun configureButton() {
        // The button starts disabled; onPageLoaded, onReceivedError or the delayed task in
        // configureButtonText enables it.
        button.toggleEnable(false)
        button.setLoggableOnClickListener("AcknowledgeAnnouncement") {
            // Disabled on tap so a second tap cannot call onContinue again before the next page is
            // ready.
            button.toggleEnable(false)
            presenter.onContinue(presenter.currentAnnouncement)
        }
        button.show()
    }

    private fun configureButtonText() {
        // With 3 announcements, index 2 shows Done and lower indexes show Next, unless the
        // announcement is an actionable ACKNOWLEDGE one, which always shows Acknowledge.
        button.text = getString(
            if (presenter.currentAnnouncement.requiredAction == Announcement.Action.ACKNOWLEDGE && presenter.currentAnnouncement.isActionable) {
                R.string.acknowledge
            } else if (presenter.index == presenter.announcementsCount - 1) {
                R.string.done
            } else {
                R.string.next
            }
        )

        // Enable the button after a timeout so a user with a slow connection can continue
        // while the page is still loading.
        val announcement = presenter.currentAnnouncement
        // The captured announcement makes a timer left from an earlier page do nothing once the
        // presenter has moved on.
        button.postDelayed({
            // The user may have left within the timeout; without a view there is no button.
            if (view != null && announcement == presenter.currentAnnouncement && !button.isEnabled) {
                button.toggleEnable(true)
            }
        }, presenter.pageLoadTimeoutMs)
    }

    override fun onReceivedError(errorMessage: String?) {
        super.onReceivedError(errorMessage)
        button.toggleEnable(true)
        // A failed load also enables the button and reports the view, so an error page does not
        // leave the user stuck.
        presenter.viewAnnouncement(presenter.currentAnnouncement)
    }

    override fun onPageLoaded() {
        super.onPageLoaded()
        button.toggleEnable(true)
        presenter.viewAnnouncement(presenter.currentAnnouncement)
    }

    override fun back() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    companion object {
        private const val announcementsKey = "Announcements"

        /**
         * Stored as an array because onCreate reads it back with getSerializable and casts it to
         * Array<Announcement>.
         */
        fun newInstance(announcements: List<Announcement>) = AnnouncementDetailFragment().apply {
            arguments = bundleFromMap(mapOf(
                announcementsKey to announcements.toTypedArray()
            ))
        }
    }
}
