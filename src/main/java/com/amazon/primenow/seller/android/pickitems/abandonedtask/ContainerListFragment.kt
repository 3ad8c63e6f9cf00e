/*
 * Shows the bags of an abandoned task as a list with a resume button underneath, with all list
 * state held by the injected ContainerListPresenter. onCreateView sets the activity title, shows
 * the back button and inflates the shared recycler-plus-button layout. onViewCreated wires the
 * button, has the presenter rebuild its rows, then passes the presenter to updateItems to fill the
 * adapter. A button tap goes back through the presenter, which navigates to the items screen.
 */
package com.amazon.primenow.seller.android.pickitems.abandonedtask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.pickitems.PickItemsContract
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import javax.inject.Inject

class ContainerListFragment : LoggableFragment(), PickItemsContract.ContainerListView, ItemsViewableList<ContainerListPresenter> {
    @Inject
    override lateinit var presenter: ContainerListPresenter

    override val pageId: String = "AbandonedTaskBags"

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    override val adapter: RecyclerViewDelegateAdapter by lazyAdapter { RecyclerViewDelegateAdapter(BaseViewHolderFactory()) }

    private val bottomButton: Button by lazyView(R.id.continue_button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.bags)
        activity?.toggleBackButton(true)
        return inflater.inflate(R.layout.fragment_recyclerview_and_bottombutton, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomButton()
        // Must run before updateItems: the presenter's row list starts empty, so without this the
        // list would show zero rows.
        presenter.updateAdapterData()
        updateItems(presenter)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // clear the menu
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun configureBottomButton() {
        bottomButton.text = getString(R.string.resume_task)
        // The fragment does no navigation itself; the presenter decides where the resume tap
        // leads.
        bottomButton.setOnClickListener {
            presenter.onBottomButtonClicked()
        }
    }
}
