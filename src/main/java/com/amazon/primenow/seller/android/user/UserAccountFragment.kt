/*
 * Base for account fragments that handle expiring, expired and migrated accounts for the user view
 * contract. Each outcome is shown by replacing the content of fragment_container with a new
 * fragment that is added to the back stack, or, for a migrated account, by an alert that signs the
 * user out. Because it also takes on UserSetupContractDelegate, setup navigation and merchant
 * error calls from a subclass are forwarded to the host activity. That host must implement
 * UserSetupContract.View.
 */
package com.amazon.primenow.seller.android.user

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.account.ExpireAccountFragment
import com.amazon.primenow.seller.android.account.MigrateAccountFragment
import com.amazon.primenow.seller.android.authorization.SignOutHandler
import com.amazon.primenow.seller.android.common.BaseFragment
import com.amazon.primenow.seller.android.common.Taggable
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.utils.PackageChecker
import javax.inject.Inject

abstract class UserAccountFragment : BaseFragment(), UserSetupContract.UserAccountView, Taggable,
    UserSetupContractDelegate {

    /**
     * Injected by the owning component; it is first read in the migrated-account alert callback,
     * and reading it before injection throws because it is lateinit.
     */
    @Inject public lateinit var signOutHandler: SignOutHandler

    override fun checkIsRabbitAppInstalled(): Boolean {
        // The package manager is null when the fragment has no context attached; what the check
        // returns then is decided inside PackageChecker.
        return PackageChecker.checkIsRabbitAppInstalled(context?.packageManager)
    }

    override fun navigateToExpiringAccount(reason: AccountExpiration.ReasonCode, time: Double?) {
        // Added to the back stack, so pressing back returns to this fragment; the nullable time is
        // passed through unchanged.
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            ExpireAccountFragment.newInstance(reason, time)
        )
    }

    override fun navigateToExpiredAccount(reason: AccountExpiration.ReasonCode) {
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            ExpireAccountFragment.newInstance(reason)
        )
    }

    override fun showAccountMigratedError() {
        presentAcknowledgeAlert(
            R.string.cannot_sign_in,
            R.string.account_migrated_message
        ) {
            // Runs only after the user acknowledges the alert; activity is null if the fragment
            // has been detached by then.
            signOutHandler.signOut(activity)
        }
    }

    override fun navigateToAccountMigration() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, MigrateAccountFragment())
    }
}
