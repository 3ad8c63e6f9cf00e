/*
 * Logs app and screen lifecycle analytics: foreground and background transitions, view and dwell
 * events for screens that implement LoggableView, and context properties kept on
 * mobileLogRecorder. Start callbacks stamp startTime on the activity or fragment, and the matching
 * stop callbacks read it back to log dwell time. Resume callbacks refresh the page, backend, pack
 * list, item, order, battery and UI style properties. Each property type is added when the current
 * screen supplies its data and removed otherwise.
 */
package com.amazon.primenow.seller.android.application.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.ItemActivity
import com.amazon.primenow.seller.android.common.OrderFragment
import com.amazon.primenow.seller.android.common.utils.UiUtils
import com.amazon.primenow.seller.android.core.authorization.IdentityProvider
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.LoggableView
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AppStateTransition
import com.amazon.primenow.seller.android.core.logging.events.AppStateTransitionEvent
import com.amazon.primenow.seller.android.core.logging.events.DwellPageEvent
import com.amazon.primenow.seller.android.core.logging.events.ViewPageEvent
import com.amazon.primenow.seller.android.core.logging.properties.BackendProperties
import com.amazon.primenow.seller.android.core.logging.properties.BatteryProperties
import com.amazon.primenow.seller.android.core.logging.properties.ItemProperties
import com.amazon.primenow.seller.android.core.logging.properties.LogProperties
import com.amazon.primenow.seller.android.core.logging.properties.OrderProperties
import com.amazon.primenow.seller.android.core.logging.properties.PackListProperties
import com.amazon.primenow.seller.android.core.logging.properties.PageProperties
import com.amazon.primenow.seller.android.core.logging.properties.UIStyleProperties
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import com.amazon.primenow.seller.android.order.ProcurementListActivity

/**
 * Keeps no mutable fields of its own; the properties it maintains live in mobileLogRecorder.
 */
class LoggerAppLifecycleCallback(
    private val mobileLogRecorder: LogRecorder,
    private val marketplaceStore: MarketplaceStore
) : LifecycleCallback {
    companion object {
        // Battery charge as a fraction of the scale, or 0 when it can't be read.
        fun getBatteryLevel(context: Context): Float {
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // A null receiver returns the current sticky battery broadcast without registering a
            // listener; a null result falls through to 0.
            val batteryStatus = context.registerReceiver(null, ifilter, Context.RECEIVER_EXPORTED)

            return batteryStatus?.let {
                val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

                // This return exits getBatteryLevel directly from inside let. A missing extra
                // reads as -1 and yields 0; otherwise level 45 on scale 100 gives 0.45.
                return if (level == -1 || scale == -1) {
                    0.0f
                } else {
                    level / scale.toFloat()
                }
            } ?: 0.0f
        }
    }

    override fun onAppForegrounded(activity: Activity) {
        Logger.log(AppStateTransitionEvent(AppStateTransition.ENTER_FOREGROUND))
    }

    override fun onAppBackgrounded() {
        Logger.log(AppStateTransitionEvent(AppStateTransition.ENTER_BACKGROUND))
        // Queued events are flushed once the app goes to the background, after the transition
        // event has been logged.
        mobileLogRecorder.flushEvents()
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is LoggableView) {
            // Saved so that onActivityStopped can measure dwell from this moment.
            activity.startTime = System.currentTimeMillis()

            if (activity.logViewEvent) {
                Logger.log(ViewPageEvent(), listOf(PageProperties(activity.pageId)))
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is LoggableView) {
            // A null pageId neither adds nor removes a page property, so the previous one stays.
            activity.pageId?.let { pageId ->
                mobileLogRecorder.addProperties(PageProperties(pageId))
            }
        }

        // Only authenticated screens carry backend properties; any other activity removes the
        // BACKEND type, so later events don't carry a stale marketplace.
        if (activity is BaseAuthenticatedActivity) {
            val merchantMarketplaceConfig = marketplaceStore.retrieveCurrentMarketplace()

            mobileLogRecorder.addProperties(BackendProperties(merchantMarketplaceConfig.countryCode, merchantMarketplaceConfig.stage, IdentityProvider.IIB))
        } else {
            mobileLogRecorder.removeProperties(LogProperties.Type.BACKEND)
        }

        // ItemActivity keeps whatever pack list properties were last set, a
        // ProcurementListActivity replaces them with its aggregate ids and repick flag, and any
        // other activity clears them.
        when (activity) {
            is ItemActivity -> {}
            is ProcurementListActivity -> {
                mobileLogRecorder.addProperties(PackListProperties(
                        activity.aggregateProcurementListId,
                        activity.aggregateOrderProcurementListIds,
                        activity.aggregateIsRepick))
            }
            else -> {
                mobileLogRecorder.removeProperties(LogProperties.Type.PACKLIST)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is LoggableView) {
            // Dwell runs from the startTime set in onActivityStarted to now.
            if (activity.logDwellEvent) {
                Logger.log(DwellPageEvent(activity.startTime, System.currentTimeMillis()), listOf(PageProperties(activity.pageId)))
            }
        }
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (f is LoggableView) {
            // Read back by onFragmentStopped to measure dwell time for this fragment.
            f.startTime = System.currentTimeMillis()

            if (f.logViewEvent) {
                Logger.log(ViewPageEvent(), listOf(PageProperties(f.pageId)))
            }
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // With no attached context, nothing is refreshed, not even page properties.
        f.context?.let { context ->
            updateBatteryLevel(context)
            updateUiStyle(context)

            if (f is LoggableView) {
                f.pageId?.let { pageId ->
                    mobileLogRecorder.addProperties(PageProperties(pageId))
                }
            }

            // Branches on the hosting activity: ItemActivity leaves item and order properties
            // untouched, and other non-procurement activities clear both.
            when (context) {
                is ItemActivity -> {}
                is ProcurementListActivity -> {
                        // An item comes from the details component only when there is no slam
                        // containers component.
                        val singleItemOrderProcurementList = if (context.slamContainersComponent == null) {
                            context.itemDetailsComponent?.exposeProcurementItem()
                        } else {
                            null
                        }

                        // The first match wins: a single aggregate order list, then the single
                        // item's list and order, then an OrderFragment's presenter. Example: with
                        // two order lists, no slam containers and an exposed item, the result is
                        // the item's procurement list id and order id.
                        val singleOrderProcurementList: Pair<ProcurementListIdentity, String>? = when {
                            context.aggregateOrderProcurementListIds.size == 1 -> {
                                Pair(context.firstOrderProcurementListId, context.firstOrderId)
                            }
                            singleItemOrderProcurementList != null -> {
                                Pair(singleItemOrderProcurementList.procurementListId, singleItemOrderProcurementList.orderId)
                            }
                            f is OrderFragment -> {
                                Pair(f.presenter.orderProcurementListId, f.presenter.orderId)
                            }
                            else -> {
                                null
                            }
                        }

                        singleItemOrderProcurementList?.let {
                            mobileLogRecorder.addProperties(ItemProperties(it.asin, it.merchantSku, it.itemType))
                        } ?: run {
                            // Without a single item, the ITEM type is removed so the previous item
                            // doesn't carry over.
                            mobileLogRecorder.removeProperties(LogProperties.Type.ITEM)
                        }

                        singleOrderProcurementList?.let {
                            mobileLogRecorder.addProperties(OrderProperties(it.first, it.second))
                        } ?: run {
                            // None of the three sources matched, so any earlier order properties
                            // are dropped.
                            mobileLogRecorder.removeProperties(LogProperties.Type.ORDER)
                        }
                }
                else -> {
                    mobileLogRecorder.removeProperties(LogProperties.Type.ITEM)
                    mobileLogRecorder.removeProperties(LogProperties.Type.ORDER)
                }
            }
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        if (f is LoggableView) {
            if (f.logDwellEvent) {
                // Dwell runs from the startTime set in onFragmentStarted to now.
                Logger.log(DwellPageEvent(f.startTime, System.currentTimeMillis()), listOf(PageProperties(f.pageId)))
            }
        }
    }

    private fun updateBatteryLevel(context: Context) {
        mobileLogRecorder.addProperties(BatteryProperties(getBatteryLevel(context)))
    }

    private fun updateUiStyle(context: Context) {
        val resources = context.resources
        // Null resources leave the UI style property as it was last recorded.
        if (resources != null) {
            mobileLogRecorder.addProperties(UIStyleProperties(UiUtils.getUiMode(resources.configuration)))
        }
    }
}
