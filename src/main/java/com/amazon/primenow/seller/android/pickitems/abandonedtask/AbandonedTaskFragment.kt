/*
 * Shows the abandoned-task screen as a vertical list of per-order rows plus a bottom button, all
 * fed by the injected AbandonedTaskPresenter. When the view is created, back navigation is
 * switched off, the button is labelled and wired, the list is configured and the presenter's rows
 * are bound to the adapter. The bottom button and a Skip menu item both hand navigation to the
 * presenter. The presenter must be injected before onViewCreated, because configureBottomButton
 * reads its aggregate.
 */
package com.amazon.primenow.seller.android.pickitems.abandonedtask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.pickitems.PickItemsContract
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView

import javax.inject.Inject

class AbandonedTaskFragment : LoggableFragment(), PickItemsContract.AbandonedTaskView,
    HasVerticalRecyclerView {

    override val pageId = "AbandonedTask"

    @Inject
    override lateinit var presenter: AbandonedTaskPresenter

    /**
     * Starts with no rows, and bindData later replaces them with the presenter's rows.
     */
    override val adapter: RecyclerViewAdapter by lazyAdapter {
        RecyclerViewAdapter(listOf())
    }
    override val recyclerView: RecyclerView by lazyView(R.id.abandoned_task_recycler_view)

    private val bottomButton: Button by lazyView(R.id.call_to_action_button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.abandoned_task_title)
        return inflater.inflate(R.layout.fragment_abandoned_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation stays off while this screen shows, and only the bottom button's click
        // turns it back on.
        activity?.toggleBackButton(false)
        configureBottomButton()
        configureRecyclerView()
        // Runs after configureRecyclerView, so the rows go into a list that is already set up.
        bindData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears inherited menu items so Skip is the only one, and reuses the string resource id
        // as the item id that onOptionsItemSelected matches.
        menu.clear()
        menu.add(0, R.string.skip, 0, R.string.skip)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.string.skip -> {
                presenter.navigateToItems()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun configureBottomButton() {
        // With no containers in the aggregate, the label becomes resume and the click goes
        // straight to items; otherwise the layout's own text stays.
        if (presenter.aggregate.containers.isEmpty()) {
            bottomButton.text = getString(R.string.resume_task)
        }
        bottomButton.setOnClickListener {
            // Turns back navigation on before the presenter navigates away.
            activity?.toggleBackButton(true)
            presenter.onBottomButtonClicked()
        }
    }

    override fun bindData() {
        adapter.items = presenter.getAdapterData()
    }
}
