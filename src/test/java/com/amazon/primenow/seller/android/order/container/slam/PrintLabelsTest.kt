/*
 * Opens PL-BAG-2 and pushes the print-labels page, expecting "3 labels" and, on done, the seal
 * page. It then pushes the merged print-labels page, expects some text with 3, and after its done
 * tap expects the seal page to be the top resumed page.
 */
package com.amazon.primenow.seller.android.order.container.slam

import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.tap
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// The label pages count one label per bag of the order (3 bags) and go on to sealing.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PrintLabelsTest {
    @Test
    fun labelsAreCountedPerBagThenSealing() {
        val activity = OrderSession.open("PL-BAG-2").get()
        val fragments = { activity.supportFragmentManager.fragments }
        val provider = activity.stagingPageProvider
        activity.stack.push(provider.providePrintLabels(activity.firstOrderProcurementListId, activity.firstOrderId))
        PickSession.waitFor { fragments().any { it is PrintLabelsFragment && it.isResumed } }
        val labels = fragments().filterIsInstance<PrintLabelsFragment>().single().requireView()
        // The count arrives after the page is resumed, so the test waits for any text before
        // comparing it exactly.
        PickSession.waitFor { labels.findViewById<TextView>(R.id.label_count).text.isNotEmpty() }
        assertEquals("3 labels", labels.findViewById<TextView>(R.id.label_count).text.toString())
        labels.findViewById<TextView>(R.id.done_button).performClick()
        PickSession.waitFor { fragments().any { it is SealContainersFragment && it.isResumed } }

        activity.stack.push(provider.provideMergedPrintLabels(activity.firstOrderProcurementListId, activity.firstOrderId))
        PickSession.waitFor { fragments().any { it is MergedPrintLabelsFragment && it.isResumed } }
        val merged = fragments().filterIsInstance<MergedPrintLabelsFragment>().single().requireView()
        PickSession.waitFor { merged.texts().isNotEmpty() }
        // The check is loose: any text on the merged page containing the digit 3 passes.
        assertTrue(merged.texts().map { it.second }.toString(), merged.texts().any { it.second.contains("3") })
        merged.tap(activity.getString(R.string.print_labels_done))
        // The seal page from the first half may still be in the manager, so it has to be the last
        // resumed fragment here, not merely present.
        PickSession.waitFor { fragments().lastOrNull { it.isResumed } is SealContainersFragment }
    }
}
