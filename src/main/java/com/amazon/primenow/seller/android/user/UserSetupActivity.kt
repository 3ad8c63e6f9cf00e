/*
 * Hosts the user setup flow and picks its first screen from a UserSetupTask intent extra, falling
 * back to SSO setup. The companion builders set intent flags and, for two entry points, the extra.
 * On creation the activity needs the user component from MainApplication; if it is missing, the
 * user is signed out before any layout is set. After that, fragments call this activity's View
 * methods, directly or through UserSetupContractDelegate, to move between scan store, merchant
 * selection, shopper code and the home screen. Merchant errors give the user a choice between
 * retrying and signing out.
 */
package com.amazon.primenow.seller.android.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.account.sso.SSOUserAccountFragment
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseAuthenticatedActivity
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.startFragment
import com.amazon.primenow.seller.android.common.extensions.switchFragment
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.UserComponent
import com.amazon.primenow.seller.android.home.HomeActivity
import com.amazon.primenow.seller.android.store.ScanStoreFragment
import com.amazon.primenow.seller.android.store.selection.MerchantSelectionFragment
import com.amazon.primenow.seller.android.store.shoppercode.ShopperCodeFragment

class UserSetupActivity : BaseAuthenticatedActivity(), ComponentProvider<UserComponent>,
    UserSetupContract.View {

    companion object {
        /**
         * Puts no task extra, so the activity opens on SSO_USER_SETUP.
         */
        fun startInstance(context: Context, flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP) {
            context.startActivity(intent(context, flags))
        }

        fun startScanStoreInstance(activity: Activity) {
            val intent = intent(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(userSetupTaskKey, UserSetupTask.SCAN_STORE)
            activity.startActivity(intent)
        }

        /**
         * Uses FLAG_ACTIVITY_NEW_TASK instead of CLEAR_TOP.
         */
        fun startSSOUserAccountSetUpInstance(activity: Activity) {
            val intent = intent(activity, Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(userSetupTaskKey, UserSetupTask.SSO_USER_SETUP)
            activity.startActivity(intent)
        }

        private fun intent(context: Context, flags: Int): Intent {
            val intent = Intent(context, UserSetupActivity::class.java)
            intent.flags = flags
            return intent
        }

    }

    /**
     * Read once, on first use. A missing extra, or one that is not a UserSetupTask, falls back to
     * SSO_USER_SETUP.
     */
    private val userSetupTask by lazy {
        (intent.getSerializableExtra(userSetupTaskKey) as? UserSetupTask) ?: UserSetupTask.SSO_USER_SETUP
    }

    override lateinit var component: UserComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drop saved fragment state so the setup flow is rebuilt from scratch
        savedInstanceState?.remove("android:support:fragments")
        // Must follow the removal, since super.onCreate is where saved fragments would be
        // restored.
        super.onCreate(savedInstanceState)
        // With no user component, the method signs out and returns early, skipping the layout and
        // the first fragment.
        component = (application as MainApplication).userComponent ?: run {
            injections.signOutHandler.signOut(this)
            return
        }
        setContentView(R.layout.activity)
        startFragment()
    }

    private fun startFragment() {
        // switchFragment puts nothing on the back stack, so the first screen leaves the back stack
        // count at 0.
        return switchFragment(
            R.id.fragment_container,
            when (userSetupTask) {
                UserSetupTask.SCAN_STORE -> ScanStoreFragment()
                UserSetupTask.SELECT_MERCHANT -> MerchantSelectionFragment()
                UserSetupTask.SSO_USER_SETUP -> SSOUserAccountFragment()
            }
        )
    }

    override fun onBackPressed() {
        // On the first screen (back stack count 0), back opens home when a store component exists
        // and signs out otherwise. With at least one entry, back pops normally.
        when (supportFragmentManager.backStackEntryCount < 1) {
            true -> when ((application as MainApplication).storeComponent != null) {
                true -> HomeActivity.startInstance(this)
                else -> injections.signOutHandler.signOut(this)
            }
            else -> super.onBackPressed()
        }


    }

    override fun handleMerchantListError(retry: () -> Unit) {
        // Confirming calls retry; any other result signs the user out.
        presentConfirmationAlert(
            messageId = R.string.error_merchant_list,
            positiveActionId = R.string.try_again,
            negativeActionId = R.string.sign_out
        ) { confirmed ->
            when (confirmed) {
                true -> retry()
                else -> injections.signOutHandler.signOut(this)
            }
        }
    }

    override fun handleMerchantOnboardError(retry: () -> Unit) {
        presentConfirmationAlert(
            messageId = R.string.error_merchant_onboard,
            positiveActionId = R.string.try_again,
            negativeActionId = R.string.sign_out
        ) { confirmed ->
            when (confirmed) {
                true -> retry()
                else -> injections.signOutHandler.signOut(this)
            }
        }
    }

    override fun handleMerchantSelectionError(error: ErrorResponse?, retry: () -> Unit) {
        // Only FRAUD_MERCHANT_ERROR gets the fraud message. A null error or any other type shows
        // the generic selection message.
        val messageResId =
            if (error?.type == ErrorResponse.Type.FRAUD_MERCHANT_ERROR) R.string.error_fraud_merchant else R.string.error_merchant_selection

        presentConfirmationAlert(
            messageId = messageResId,
            positiveActionId = R.string.try_again,
            negativeActionId = R.string.sign_out
        ) { confirmed ->
            when (confirmed) {
                true -> retry()
                else -> injections.signOutHandler.signOut(this)
            }
        }
    }

    override fun navigateToScanStore() {
        startFragment(R.id.fragment_container, ScanStoreFragment(), true, true)
    }

    override fun navigateToSelectMerchant() {
        startFragment(R.id.fragment_container, MerchantSelectionFragment(), true, true)
    }

    override fun navigateToShopperCode() {
        // Added to the back stack, so back returns to the previous setup screen.
        switchFragmentAndAddToBackStack(R.id.fragment_container, ShopperCodeFragment())
    }

    override fun navigateToStoreSetup() {
        HomeActivity.startInstance(this, true)
        // Finishing removes setup from the stack once home has been started.
        finish()
    }

}
