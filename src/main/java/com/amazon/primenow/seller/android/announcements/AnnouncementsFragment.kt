/*
 * Shows announcement titles in a searchable list and hands the data work to an injected presenter.
 * The presenter is injected in onCreate, so it exists before onViewCreated wires the list to it
 * and before onResume asks it to fetch. Search text goes into presenter.searchText, and the
 * presenter answers through the view callbacks. updateAnnouncements copies the titles from
 * displayedAnnouncements into the adapter. getView reads that same list by position, so the list
 * and the adapter must stay the same length. A tapped row goes to the presenter, which can call
 * navigateToAnnouncementDetails to push a detail screen onto the back stack.
 */
package com.amazon.primenow.seller.android.announcements

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailFragment
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnItemClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.utils.configure
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.subscribe
import com.amazon.primenow.seller.android.core.announcements.model.Announcement

import javax.inject.Inject

class AnnouncementsFragment : LoggableFragment(), AnnouncementsContract.View {

    /**
     * Set by the store component's inject call in onCreate, and reading it before then throws
     * because it is lateinit.
     */
    @Inject
    lateinit override var presenter: AnnouncementsPresenter

    override val pageId = "Announcements"

    private val searchView by lazyView<SearchView>(R.id.search_view)
    private val swipeRefreshLayout by lazyView<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
    private val listView by lazyView<ListView>(R.id.list_view)
    private val emptyTextView by lazyView<TextView>(R.id.no_announcements_text)

    private val adapter by lazy { AnnouncementsArrayAdapter() }

    /**
     * Injection runs here so the presenter is ready before onViewCreated passes its method
     * reference to the list. This relies on the activity's application being a MainApplication.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    /**
     * Turns on the back button and sets the title each time the view is built. The list layout is
     * inflated without attaching it, because the fragment manager attaches it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.toggleBackButton(true)
        activity?.setTitle(R.string.announcements)
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is turned off, and this layout serves as the focus target in onResume.
        swipeRefreshLayout.isEnabled = false

        configureSearchView()
        configureListView()
    }

    override fun onResume() {
        super.onResume()

        // Focus moves to the refresh layout before the search view's focus is cleared, so the
        // search field does not hold focus on resume.
        swipeRefreshLayout.requestFocus()
        searchView.clearFocus()

        // Fetches again every time the screen resumes, including on return from the detail screen.
        presenter.fetchAnnouncements()
    }

    override fun onPause() {
        super.onPause()

        searchView.clearFocus()
    }

    private fun configureSearchView() {
        searchView.configure()
        // Each search event is written into presenter.searchText, and any filtering that follows
        // happens in the presenter.
        searchView.subscribe {
            presenter.searchText = it.text
        }
    }

    private fun configureListView() {
        listView.adapter = adapter
        // Row clicks go straight to the presenter's onAnnouncementClicked through the loggable
        // listener extension.
        listView.setLoggableOnItemClickListener(presenter::onAnnouncementClicked)
    }

    /**
     * Shows the empty-state text when nothing is displayed, then replaces the rows. For example,
     * three displayed announcements give three rows and hide the empty text.
     */
    override fun updateAnnouncements() {
        if (presenter.displayedAnnouncements.isEmpty()) {
            emptyTextView.show()
        } else {
            emptyTextView.hide()
        }

        adapter.clear()
        // The adapter's items keep its row count equal to the size of displayedAnnouncements.
        adapter.addAll(presenter.displayedAnnouncements.map { it.title })
        adapter.notifyDataSetChanged()
    }

    override fun handleNoAnnouncements() {
        presentAcknowledgeAlert(R.string.no_announcements, R.string.no_announcements_message)
    }

    override fun handleFetchAnnouncementsError() {
        // Only a confirmed alert retries the fetch, and dismissing it leaves the screen as it is.
        presentConfirmationAlert(messageId = R.string.error_fetch_announcements, positiveActionId = R.string.try_again) { confirmed ->
            if (confirmed) {
                presenter.fetchAnnouncements()
            }
        }
    }

    override fun navigateToAnnouncementDetails(announcement: Announcement) {
        // Clears the query without submitting it, so the search box is empty on return.
        searchView.setQuery("", false)
        // The detail fragment gets a one-element list holding the tapped announcement.
        val announcementDetailFragment = AnnouncementDetailFragment.newInstance(listOf(announcement))
        switchFragmentAndAddToBackStack(R.id.fragment_container, announcementDetailFragment)
    }

    /**
     * Starts with an empty mutable list. requireContext runs when the lazy adapter is first used
     * in onViewCreated, while the fragment is attached.
     */
    private inner class AnnouncementsArrayAdapter : ArrayAdapter<String>(requireContext(), R.layout.view_list_item, arrayListOf()) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled row when one is given, and otherwise inflates view_list_item.
            val view = convertView ?: layoutInflater.inflate(R.layout.view_list_item, parent, false)

            view.findViewById<TextView>(R.id.list_item_text).apply {
                // Title and bold style come from the presenter's list by position rather than from
                // getItem, so actionable announcements appear in bold.
                text = presenter.displayedAnnouncements[position].title
                typeface = if (presenter.displayedAnnouncements[position].isActionable) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }

            return view
        }
    }
}
