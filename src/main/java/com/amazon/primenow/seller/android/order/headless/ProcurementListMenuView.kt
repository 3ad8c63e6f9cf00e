/*
 * Contract the procurement-list menu presenter drives: progress-dialog handling, the host
 * activity, item identifiers, and abandon-error display.
 */
package com.amazon.primenow.seller.android.order.headless

import androidx.fragment.app.FragmentActivity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.view.HeadlessPresentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface ProcurementListMenuView : ProgressDialogContract,
    HeadlessPresentable<ProcurementListMenuView, ProcurementListMenuPresenter> {

    /**
     * Nullable, so invalidateOptionsMenu does nothing and returns null while no activity is
     * attached.
     */
    fun getActivity(): FragmentActivity?

    fun getItemOrderId(): String?

    fun getItemProcurementListId(): ProcurementListIdentity?

    fun invalidateOptionsMenu(): Unit? = getActivity()?.invalidateOptionsMenu()

    fun displayAbandonTaskError()

}
