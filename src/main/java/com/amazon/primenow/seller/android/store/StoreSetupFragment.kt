/*
 * Hosts store setup without a layout of its own: it shows the activity's progress dialog, gets its
 * presenter and sign-out handler from the host's StoreComponent, and starts setup each time it
 * resumes. The remaining methods implement the StoreSetupView contract, each ending in navigation:
 * home, announcement details, work profile settings or user setup. A session config error offers
 * either a retry or a sign-out. Injection in onCreate must finish before onResume reads the
 * lateinit presenter.
 */
package com.amazon.primenow.seller.android.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.announcements.announcement.AnnouncementDetailFragment
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.Taggable
import com.amazon.primenow.seller.android.common.customview.ActivityLoader
import com.amazon.primenow.seller.android.common.extensions.switchFragment
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.store.StoreSetupPresenter
import com.amazon.primenow.seller.android.core.user.UserAccountContract
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.StoreComponent
import com.amazon.primenow.seller.android.home.HomeFragment
import com.amazon.primenow.seller.android.settings.SettingsActivity
import com.amazon.primenow.seller.android.user.UserSetupActivity
import javax.inject.Inject

class StoreSetupFragment : Fragment(),
    UserAccountContract.StoreSetupView, Taggable {

    /**
     * Stays uninitialized unless the host activity is a ComponentProvider, in which case reading
     * it throws UninitializedPropertyAccessException.
     */
    @Inject override lateinit var presenter: StoreSetupPresenter
    @Inject lateinit var signOutHandler: SignOutHandler

    override val tagValue: String
        get() = "SetupFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ComponentProvider<*>)?.let {
            (it.component as StoreComponent?)?.inject(this)
        }
    }

    /**
     * Returns null, so the fragment adds no views; its only visible effect is the progress dialog,
     * and only when the activity is an ActivityLoader.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? ActivityLoader)?.showProgressDialog()
        return null
    }

    /**
     * Runs on every resume, so coming back to the foreground starts setup again.
     */
    override fun onResume() {
        super.onResume()
        presenter.setupStore()
    }

    /**
     * Uses the plain switch rather than the back-stack variant used for announcements; does
     * nothing when the fragment is detached.
     */
    override fun showHome() {
        activity?.let { it.switchFragment(R.id.fragment_container, HomeFragment()) }
    }

    /**
     * The alert's callback doubles as the retry loop: the positive button calls setupStore again,
     * and any other answer signs out.
     */
    override fun showFetchSessionConfigError() {
        presentConfirmationAlert(
                messageId = R.string.error_session_config,
                positiveActionId = R.string.try_again) { isPositiveButtonClicked ->

            if (isPositiveButtonClicked) {
                presenter.setupStore()
            } else {
                signOutHandler.signOut(activity)
            }
        }
    }

    override fun navigateToWorkProfile() {
        activity?.let { activity ->
            SettingsActivity.startWorkProfileInstance(activity)
        }
    }

    override fun navigateToAnnouncements(announcements: List<Announcement>) {
        switchFragmentAndAddToBackStack(
                R.id.fragment_container, AnnouncementDetailFragment.newInstance(announcements))
    }

    /**
     * finish() only asks for the activity to close, so the same activity can still act as the
     * context that launches UserSetupActivity.
     */
    override fun navigateToUserSetup() {
        activity?.let { activity ->
            activity.finish()
            UserSetupActivity.startInstance(activity)
        }
    }
}
