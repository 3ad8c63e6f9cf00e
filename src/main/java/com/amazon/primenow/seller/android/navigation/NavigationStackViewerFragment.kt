/*
 * Shows two lists: the activity's navigation page stack, and the fragment manager's back stack
 * with each entry matched to a page by name. On attach to a ProcurementListActivity, it registers
 * lifecycle callbacks and a back-stack listener on that activity's fragment manager. Each fragment
 * attach, create, view creation, destroy or back-stack change then rebuilds both lists through
 * updateStacks. Each list lives in its own SimpleListPresenter, which is shown by a delegate
 * adapter. onDetach removes both listeners and drops the activity reference.
 */
package com.amazon.primenow.seller.android.navigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.BaseFragment
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.NavigationStackItemView
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import java.util.Locale

class NavigationStackViewerFragment : BaseFragment() {

    /**
     * This is set only while attached to a ProcurementListActivity; while it is null, updateStacks
     * leaves both lists unchanged.
     */
    var procurementActivity: ProcurementListActivity? = null
    val coreRecyclerView: RecyclerView by lazyView(R.id.recycler_core_stack)
    val fragmentRecyclerView: RecyclerView by lazyView(R.id.recycler_fragment_stack)

    /**
     * The lazy wrapper matters here: coreStackPresenter is declared below, so an eager initializer
     * would read it before it is assigned. The adapter is created on first use, either in
     * onViewCreated or in updateStacks, whichever runs first.
     */
    val coreAdapter: RecyclerViewDelegateAdapter  by lazy {
        RecyclerViewDelegateAdapter(BaseViewHolderFactory()).apply { presenter = coreStackPresenter }
    }
    val fragmentAdapter: RecyclerViewDelegateAdapter  by lazy {
        RecyclerViewDelegateAdapter(BaseViewHolderFactory()).apply { presenter = fragmentStackPresenter }
    }
    val coreStackPresenter = SimpleListPresenter()
    val fragmentStackPresenter = SimpleListPresenter()


    /**
     * This is registered with recursive set to false, so only fragments owned directly by the
     * activity's fragment manager trigger a rebuild, not their child fragments. Only these four
     * lifecycle events are overridden; the others do nothing.
     */
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks(){
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            updateStacks()
        }
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            super.onFragmentAttached(fm, f, context)
            updateStacks()
        }

        override fun onFragmentCreated(
            fm: FragmentManager,
            f: Fragment,
            savedInstanceState: Bundle?
        ) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            updateStacks()
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            updateStacks()
        }

    }

    /**
     * This also catches back stack pops and commits, which change the entry list without
     * necessarily creating or destroying a fragment.
     */
    private val backStackChanged = object : FragmentManager.OnBackStackChangedListener{
        override fun onBackStackChanged() {
            updateStacks()
        }
    }

    /**
     * Rebuilds both lists from scratch on every call. Back stack entries are read from index 0
     * upward, and a null entry name becomes an empty string. Each name is matched to the first
     * core page with an equal name. For example, back stack names [A, X] with pages named [A, B]
     * give [page A, unknown page X].
     */
    private fun updateStacks(){
        val names = arrayListOf<String>()
        procurementActivity?.supportFragmentManager?.run {
            val numFrag = backStackEntryCount
            for(i in 0 until  numFrag){
                val fragmentEntry = getBackStackEntryAt(i)
                names.add(fragmentEntry.name?:"")
            }
            // The property is read again with a safe call because procurementActivity is a mutable
            // var and cannot be smart-cast. If the stack is missing, the core list becomes empty.
            coreStackPresenter.list = procurementActivity?.stack?.pageList?: emptyList()
            // Back stack entries without a matching page are shown as unknown pages
            val list = names.map { name ->
                coreStackPresenter.list.find { pageName ->
                    pageName.name == name
                }?: object : NavigationPage(name, ProcurementTaskWorkflow.UNKNOWN, true) {}
            }
            fragmentStackPresenter.list = list
            // The same presenter objects are reassigned after the lists change; no other call here
            // tells the adapters about the new contents. This also creates the lazy adapters if
            // the view has not been set up yet.
            coreAdapter.presenter = coreStackPresenter
            fragmentAdapter.presenter = fragmentStackPresenter
        }
    }

    /**
     * Only a ProcurementListActivity host gets hooked up. Any other host leaves
     * procurementActivity null, so both lists stay empty.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ProcurementListActivity){
            procurementActivity = context
            procurementActivity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
            procurementActivity?.supportFragmentManager?.addOnBackStackChangedListener(backStackChanged)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This unregisters the same listener instances that onAttach added, then clears the
        // reference so a late updateStacks call does nothing.
        procurementActivity?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        procurementActivity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackChanged)
        procurementActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stack_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each RecyclerView gets a linear layout and its own adapter.
        coreRecyclerView.layoutManager = LinearLayoutManager(coreRecyclerView.context)
        coreRecyclerView.adapter = coreAdapter
        fragmentRecyclerView.layoutManager = LinearLayoutManager(fragmentRecyclerView.context)
        fragmentRecyclerView.adapter = fragmentAdapter
    }
    /**
     * Presents a plain list of pages as rows of a single view type, and counts every row as
     * actionable.
     */
    open class SimpleListPresenter : ListPresenter {

        var list: List<NavigationPage> = emptyList()

        override fun getActionableItemCount(): Int? = getTotalCount()

        override fun getType(pos: Int): ListItemViewType = ListItemViewType.NAVIGATION_STACK_ITEM

        override fun getTotalCount(): Int = list.size

        override fun bindData(view: NavigationStackItemView, index: Int) {

            // The index must lie in 0 until list.size, or list[index] throws.
            val data = list[index]

            // Because this when is an expression over the enum with no else branch, any new
            // ProcurementTaskWorkflow value must get a branch here before the code compiles.
            val icon = when(data.workflow){
                ProcurementTaskWorkflow.HOME -> R.drawable.ic_info
                ProcurementTaskWorkflow.PROCUREMENT_LIST -> R.drawable.ic_nav_view_receipt
                ProcurementTaskWorkflow.ITEM_MODIFICATION,
                ProcurementTaskWorkflow.ITEM_PICKING,
                ProcurementTaskWorkflow.ITEM_PACKAGING,
                ProcurementTaskWorkflow.UNABLE_TO_SCAN -> R.drawable.ic_nav_view_shopping_cart
                ProcurementTaskWorkflow.REPLACEMENT,
                ProcurementTaskWorkflow.ALTERNATE_REPLACEMENT -> R.drawable.ic_nav_view_compare_arrows
                ProcurementTaskWorkflow.REPLACEMENT_RESPONSE -> R.drawable.ic_mail
                ProcurementTaskWorkflow.CELEBRATION,
                ProcurementTaskWorkflow.ITEM_NOT_FOUND -> R.drawable.ic_info
                ProcurementTaskWorkflow.CONTAINERS,
                ProcurementTaskWorkflow.CONFIRM_CONTAINERS,
                ProcurementTaskWorkflow.STAGING -> R.drawable.ic_nav_view_staging
                ProcurementTaskWorkflow.UNKNOWN -> R.drawable.ic_nav_view_help_unknown
            }
            // The workflow label is the enum name lowercased with the default locale, so
            // ITEM_PICKING becomes item_picking. The last argument is the inverse of
            // keepInBackHistory, so it is true for pages left out of back history.
            view.bindData(data.pageId, data.name, data.workflow.name.lowercase(Locale.getDefault()), icon, !data.keepInBackHistory)
        }
    }
}
