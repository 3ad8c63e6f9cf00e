/*
 * Declares the settings screen contracts. View is what a SettingsPresenter drives: navigation,
 * legal and training links, sign-out confirmation, merchant enrollment and progress dialogs.
 * ScannerView is the scanner-settings counterpart for ScannerSettingsPresenter.
 */
package com.amazon.primenow.seller.android.settings

import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.settings.scannersettings.ScannerSettingsPresenter

/**
 * The outer interface has no members of its own. SettingsActivity implements it only as a type,
 * while the nested interfaces carry the methods.
 */
interface SettingsContract {
    interface View : Presentable<View, SettingsPresenter>, ProgressDialogContract {
        fun goHome()
        fun startLegalOption(countryCode: CountryCode)
        fun startTrainingOption(trainingUrl: String)
        fun presentTrainingUrlMissing()
        fun presentConfirmSignOut()
        fun enrollShopper(merchants: Array<Merchant>)
        fun signOut()
        fun handleAvailabilityWarning()
        fun navigateToWorkProfile()
        fun showDemoModeSwitchError()
    }

    interface ScannerView : Presentable<ScannerView, ScannerSettingsPresenter> {
        fun pairProGloveDevice()
    }
}
