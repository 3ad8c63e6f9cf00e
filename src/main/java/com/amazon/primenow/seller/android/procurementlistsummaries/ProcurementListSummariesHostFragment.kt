/*
 * Hosts a tab pager of order task summaries with an actionable tab, a completed tab and, only for
 * manager profiles, a not-ready tab in between, each a child fragment fed by this host. Dagger
 * injects the presenter in onCreate, and the adapter is built lazily on first use because it reads
 * presenter.isManagerProfileActive. Opening the view, changing pages, resuming, retrying after an
 * error and choosing a time window all call presenter.onRefresh with NOT_READY or DEFAULT content.
 * A clock menu item shown only on the not-ready tab opens a radio dialog that writes
 * presenter.selectedTimeWindow and rebuilds the menu.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.amazon.meridian.radiobutton.MeridianRadioButton
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BasePagerAdapter
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.customview.NonSwipeableViewPager
import com.amazon.primenow.seller.android.common.extensions.alert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentCustomViewAlert
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.utils.lazyPagerAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.ThemeColorProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailabilityOption
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.interrupt.InterruptHandlerContract
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.SummariesHostCallback
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.SummariesHostCallback.ContentType
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.SummariesHostView
import com.amazon.primenow.seller.android.procurementlistsummaries.scanbag.ScanBagFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

/**
 * Serves as the view for the presenter and as the callback that child summary fragments use to get
 * task data and to ask for refreshes.
 */
class ProcurementListSummariesHostFragment : LoggableFragment(), SummariesHostView, SummariesHostCallback, InterruptHandlerContract.DefaultView {

    /**
     * Set only when the application has a storeComponent; otherwise it stays unset and any later
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: ProcurementListSummariesHostPresenter

    private val procurementListSummariesViewPager: NonSwipeableViewPager by lazyView(R.id.procurement_list_summaries_viewpager)
    private val procurementListSummariesTabs: TabLayout by lazyView(R.id.procurement_list_summaries_tabs)
    private val scanButton: FloatingActionButton by lazyView(R.id.fab_scan_button)

    /**
     * Assigned in onCreateOptionsMenu, so it can still be unset when a page change arrives, which
     * is why setTimeWindowButtonVisibility checks isInitialized.
     */
    lateinit var toolbarMenu: Menu
    /**
     * Page order is actionable, not-ready, completed; a non-manager gets two pages, so index 1 is
     * the completed tab.
     */
    private val adapter: BasePagerAdapter by lazyPagerAdapter {

        // The not-ready tab is only available to managers
        val notReadyProcurementsFragment = if (presenter.isManagerProfileActive) NotReadyProcurementListSummariesFragment() else null
        // listOfNotNull drops the null not-ready entry, so tab positions depend on the profile.
        val fragments: List<ProcurementListSummariesFragment> = listOfNotNull(
            ActionableProcurementListSummariesFragment(),
            notReadyProcurementsFragment,
            CompletedProcurementListSummariesFragment()
        )

        BasePagerAdapter(resources, childFragmentManager, fragments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.let { storeComponent ->
            DaggerProcurementListSummariesHostComponent
                .builder()
                .storeComponent(storeComponent)
                .build()
                .inject(this)
        }
        // Without this the fragment never receives onCreateOptionsMenu and the time window item is
        // never added.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.pick_tasks)
        return inflater.inflate(R.layout.fragment_procurement_list_summaries_host, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        toolbarMenu = menu
        val managerProfileActive = presenter.isManagerProfileActive
        if (managerProfileActive) {
            // Theme icon colour for the untinted state, looked up from the fragment's view
            // context.
            val colorPickerIconColor: Int = ThemeColorProvider.getColor(context = this@ProcurementListSummariesHostFragment.view?.context, controlType = ThemeColorProvider.ControlType.ICON, resolveColor = false)
            // The string resource id doubles as the menu item id
            menu.add(
                0,
                R.string.pick_tasks_in_time_window,
                0,
                R.string.pick_tasks_in_time_window
            )?.let { timeWindowMenuItem ->
                timeWindowMenuItem.isVisible = isNotReadySummariesSelected()
                // Visibility starts from the current tab because invalidateOptionsMenu rebuilds
                // this menu while any tab may be showing.
                timeWindowMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                timeWindowMenuItem.setIcon(R.drawable.meridian_clock)
                // The icon takes the primary button colour whenever the chosen window is anything
                // other than END_OF_DAY, so a narrower filter stands out.
                timeWindowMenuItem.setTintColor(if (presenter.selectedTimeWindow != SearchPickTaskTimeWindow.END_OF_DAY) R.color.buttonPrimary else colorPickerIconColor)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Matches on the string resource id because that same id was given as the item id.
        if (item.itemId == R.string.pick_tasks_in_time_window) {
            presentTimeWindowSelectionAlert()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        procurementListSummariesViewPager.adapter = adapter
        procurementListSummariesViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // The not-ready tab loads NOT_READY content; the actionable and completed tabs share
            // the DEFAULT load.
            override fun onPageSelected(position: Int) {
                setTimeWindowButtonVisibility(isNotReadySummariesSelected())
                presenter.onRefresh(if (isNotReadySummariesSelected()) ContentType.NOT_READY else ContentType.DEFAULT)
            }
        })
        // Runs after the adapter is attached so the tabs take their titles and count from it.
        procurementListSummariesTabs.setupWithViewPager(procurementListSummariesViewPager)
        scanButton.setOnClickListener { presenter.onScanButtonPressed() }
        // First load for whichever page is current, normally the actionable one at index 0.
        presenter.onRefresh(if (isNotReadySummariesSelected()) ContentType.NOT_READY else ContentType.DEFAULT)
    }

    fun isNotReadySummariesSelected(): Boolean {
        // Checks the fragment type, not an index, since the not-ready page sits at index 1 only
        // for managers.
        return adapter.getItem(procurementListSummariesViewPager.currentItem) is NotReadyProcurementListSummariesFragment
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the not-ready tab does not reload it; only DEFAULT content is refreshed
        // on resume.
        if (!isNotReadySummariesSelected())
            presenter.onRefresh(ContentType.DEFAULT)
    }

    override val pageId: String = "Orders"

    override val interruptAlertContext: Context?
        get() = activity

    override fun updateAdapterData() {
        // The adapter refreshes its pages before being told the data changed, so the pager redraws
        // from fresh content.
        adapter.refresh()
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh(contentType: ContentType) {
        presenter.onRefresh(contentType)
    }

    override fun showScanBags() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, ScanBagFragment())
    }

    /**
     * Returns the presenter's current list, which can be null until a fetch has filled it.
     */
    override fun provideTaskSummaries(): List<OrderTask>? {
        return presenter.orderTaskList
    }

    override fun displayFetchTasksError() {
        // Try again reloads DEFAULT content, which feeds the actionable and completed tabs.
        presentConfirmationAlert(messageId = R.string.error_fetching_summaries, positiveActionId = R.string.try_again) { positiveAction ->
            if (positiveAction) {
                presenter.onRefresh(contentType = ContentType.DEFAULT)
            }
        }
    }

    override fun displayFetchProcurementListSummariesError() {
        // Try again reloads NOT_READY content only, leaving the other tabs as they are.
        presentConfirmationAlert(messageId = R.string.upcoming_orders_error_message, positiveActionId = R.string.try_again) { positiveAction ->
            if (positiveAction) {
                presenter.onRefresh(contentType = ContentType.NOT_READY)
            }
        }
    }

    override fun navigateToPauseOrder(taskAggregate: TaskAggregate) {
        // Does nothing if the fragment is no longer attached to a context.
        context?.let { context ->
            ProcurementListActivity.startInterruptInstance(context, taskAggregate)
        }
    }

    override fun onPostOrderUpdated() {
        presenter.onRefresh(ContentType.DEFAULT)
    }


    override fun navigateHome() {
        context?.let { context ->
            HomeActivity.startInstance(context)
        }
    }

    /**
     * Availability changes need no handling on this screen.
     */
    override fun updateAvailability(availabilityOption: ShopperAvailabilityOption) {}

    private fun setTimeWindowButtonVisibility(visibility: Boolean) {
        if (this::toolbarMenu.isInitialized) {
            toolbarMenu.findItem(R.string.pick_tasks_in_time_window)?.isVisible = visibility
        }
    }

    private fun presentTimeWindowSelectionAlert() {
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(
                resources.getDimensionPixelSize(R.dimen.padding_xxxlarge),
                resources.getDimensionPixelSize(R.dimen.padding_medium),
                resources.getDimensionPixelSize(R.dimen.padding_xxxlarge),
                0
            )
        }
        // One radio button per time window, in enum order. The checked button gets no listener, so
        // tapping it changes nothing; any other button stores its window, reloads NOT_READY,
        // invalidates the options menu so the icon is re-tinted, and dismisses the alert.
        for (timeWindow in SearchPickTaskTimeWindow.values()) {
            val context = this@ProcurementListSummariesHostFragment.requireContext()
            layout.addView(
                MeridianRadioButton(context).apply {
                    text = getTimeWindowDescription(timeWindow)
                    isChecked = presenter.selectedTimeWindow == timeWindow
                    if (!isChecked) {
                        setOnClickListener {
                            presenter.selectedTimeWindow = timeWindow
                            presenter.onRefresh(contentType = ContentType.NOT_READY)
                            requireActivity().invalidateOptionsMenu()
                            requireContext().alert?.dismiss()
                        }
                    }
                }
            )
        }
        // Cancel closes the dialog and leaves selectedTimeWindow as it was.
        presentCustomViewAlert(view = layout, titleRes = R.string.pick_tasks_in_time_window, negativeAction =  R.string.cancel)
    }

    private fun getTimeWindowDescription(timeWindow: SearchPickTaskTimeWindow): String {
        // Exhaustive over the enum, so a new window value forces a new branch here.
        return when (timeWindow) {
            SearchPickTaskTimeWindow.TWENTY_FOUR_HOURS,
            SearchPickTaskTimeWindow.SEVENTY_TWO_HOURS -> {
                // The hour-based windows put endHours into their string, while END_OF_DAY uses its
                // string with no arguments.
                getString(timeWindow.stringResId, timeWindow.endHours)
            }
            SearchPickTaskTimeWindow.END_OF_DAY -> {
                getString(timeWindow.stringResId)
            }
        }
    }
}
