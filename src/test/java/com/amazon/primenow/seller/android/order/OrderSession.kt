/*
 * Drives the order screens for Robolectric tests through the same steps a shopper takes. open
 * signs a shopper in, assigns the aggregation to them through the store component's assignment
 * interactor, fetches its task aggregate, and starts ProcurementListActivity from the intent that
 * startItemsInstance records; it returns only once the pick list host fragment is resumed. tapItem
 * and tapRow find a row by its text, climb to the nearest clickable view, click it and wait for a
 * fragment of the reified type. page waits for such a fragment to be resumed, and scan hands a
 * code to a page's ScanView. Each helper that takes an activity expects one returned by open, and
 * all of them poll through PickSession.waitFor.
 */
package com.amazon.primenow.seller.android.order

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.pickitems.PickSession
import android.view.View
import androidx.fragment.app.Fragment
import com.amazon.primenow.seller.android.pickitems.PickItemsHostFragment
import com.amazon.primenow.seller.android.texts
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A seeded order assigned to the shopper (alex unless given; as accepting it does), then opened as Home opens the current task. */
object OrderSession {
    fun open(aggregationId: String, type: AggregationIdType = AggregationIdType.ORDER_ID,
             login: Pair<String, String> = PickSession.alex): ActivityController<ProcurementListActivity> {
        PickSession.signIn(login)
        // Set to true by the success callback or to whatever the failure callback passes. The wait
        // below ends on either, so the outcome of the assignment is not checked here.
        var assigned: Any? = null
        PickSession.app.storeComponent!!.exposeManualTaskAssignmentInteractor().assignShopper(
            aggregationId, type.name, true, { assigned = true }, { assigned = it })
        PickSession.waitFor { assigned != null }
        var result: TaskAggregate? = null
        // The fetch needs the assignment to have finished, which is why it comes after the wait.
        // An error fails the test with the aggregation id in the message.
        PickSession.app.storeComponent!!.exposeTaskAggregateProvider().fetchTaskAggregate(
            ProcurementListIdentity(aggregationId, type, PickSession.MERCHANT, 0.0),
            onSuccess = { result = it }, onError = { throw AssertionError("fetch $aggregationId: $it") })
        PickSession.waitFor { result != null }
        // Under Robolectric this only records the start intent. The next line takes that intent,
        // and buildActivity then runs the activity through create, start and resume with setup.
        ProcurementListActivity.startItemsInstance(PickSession.app, result!!)
        val intent = shadowOf(PickSession.app).nextStartedActivity
        // Waiting for a resumed PickItemsHostFragment means callers get an activity whose pick
        // list is already on screen.
        return Robolectric.buildActivity(ProcurementListActivity::class.java, intent).setup().also { controller ->
            PickSession.waitFor { controller.get().supportFragmentManager.fragments.any { it is PickItemsHostFragment && it.isResumed } }
        }
    }

    /** Taps the pick-list row whose text contains [title], as the shopper does, and returns the page it opens. */
    inline fun <reified T : Fragment> tapItem(activity: ProcurementListActivity, title: String): T {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<PickItemsHostFragment>().single()
        // Each entry from texts() pairs a view with its text. first throws if no text contains the
        // title yet, because tapItem does not wait for the list the way tapRow does.
        var row: View = host.requireView().texts().first { it.second.contains(title) }.first
        // Text views usually carry no click listener, so the loop climbs to the first ancestor
        // that has one. If no view up to the root has a listener, the cast fails at the root's
        // parent.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Unlike tapRow and page, this wait accepts a T that is attached but not yet resumed.
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is T } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Taps the pick-list row named [title] (its item name, not a toast about it) and returns the page it opens. */
    inline fun <reified T : Fragment> tapRow(activity: ProcurementListActivity, title: String): T {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<PickItemsHostFragment>().single()
        // Only views with the item_name id count, so another text that mentions the title (such as
        // a toast) cannot be matched. The wait covers a list that is still loading.
        PickSession.waitFor { host.requireView().texts().any { it.first.id == R.id.item_name && it.second.contains(title) } }
        var row: View = host.requireView().texts().first { it.first.id == R.id.item_name && it.second.contains(title) }.first
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Waits until a page of type [T] shows and returns it. */
    inline fun <reified T : Fragment> page(activity: ProcurementListActivity): T {
        try {
            PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        } catch (e: AssertionError) {
            // The timeout is rethrown with the class names of the fragments present, so a failure
            // shows which page was showing instead.
            throw AssertionError("no ${T::class.simpleName} in ${activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }}")
        }
        // More than one T may sit in the manager, for example an earlier instance still on the
        // stack, so the last resumed one is returned instead of a single one.
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().last { it.isResumed }
    }

    /** The camera reads [code] on the page's scan view, as a scan reaches the app. */
    fun scan(page: Fragment, code: String, type: ScanId.Type = ScanId.Type.QR_CODE) {
        // The code goes straight to the view's scan handler, so no camera is involved.
        page.requireView().findViewById<ScanView>(R.id.scan_view).onHandleScanId(ScanId(code, type))
        PickSession.idle()
    }
}
