/*
 * Picks, per marketplace country code, the web address of the conditions-of-use page and of the
 * privacy-notice page, and exposes a fixed asset path for the third-party licensing notices.
 * Everything lives in the companion object, so callers use the class name and never construct it.
 * Both lookups are `when` expressions without an else branch, so each must name every CountryCode
 * value, and a new country code stops compilation here until it gets an address in both functions.
 */
package com.amazon.primenow.seller.android.common.utils

import com.amazon.primenow.seller.android.core.marketplace.CountryCode

/**
 * Here should be added all links about legal urls
 */
class LegalUrls {
    /**
     * Holds only stateless lookups and a constant, so no instance state is ever needed.
     */
    companion object {
        /**
         * Returns an https help-page address on the country's own domain; for example
         * CountryCode.GB yields the address on the .co.uk host. Between branches only the host and
         * the nodeId query value differ.
         */
        fun conditionsOfUseUrl(countryCode: CountryCode): String {
            return when (countryCode) {
                // Each branch is the full literal address, so a change to the shared path or query
                // parameters has to be repeated on every line.
                CountryCode.US -> "https://www.amazon.com/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=508088"
                CountryCode.GB -> "https://www.amazon.co.uk/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=1040616"
                CountryCode.IT -> "https://www.amazon.it/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=200545940"
                CountryCode.FR -> "https://www.amazon.fr/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=548524"
                CountryCode.ES -> "https://www.amazon.es/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=200545940"
                CountryCode.DE -> "https://www.amazon.de/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=505048"
                CountryCode.IN -> "https://www.amazon.in/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=200545940"
                CountryCode.AE -> "https://www.amazon.ae/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=201909000"
                CountryCode.EG -> "https://www.amazon.eg/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=201909000"
                CountryCode.SA -> "https://www.amazon.sa/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=201909000"
                CountryCode.JP -> "https://www.amazon.co.jp/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=643006"
                CountryCode.SG -> "https://www.amazon.sg/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=201909000"
                CountryCode.AU -> "https://www.amazon.com.au/gp/help/customer/display.html/ref=ap_desktop_footer_cou?pop-up=1&ie=UTF8&nodeId=201909000"
            }
        }

        /**
         * Same shape as conditionsOfUseUrl but with the privacy-notice ref segment; several
         * countries share one nodeId value, so a branch copied for a new country still needs its
         * host changed.
         */
        fun privacyNoticeUrl(countryCode: CountryCode): String {
            return when (countryCode) {
                CountryCode.US -> "https://www.amazon.com/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=468496"
                CountryCode.GB -> "https://www.amazon.co.uk/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=502584"
                CountryCode.IT -> "https://www.amazon.it/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=200545460"
                CountryCode.FR -> "https://www.amazon.fr/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=3329781"
                CountryCode.ES -> "https://www.amazon.es/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=200545460"
                CountryCode.DE -> "https://www.amazon.de/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=3312401"
                CountryCode.IN -> "https://www.amazon.in/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=200534380"
                CountryCode.AE -> "https://www.amazon.ae/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=201909010"
                CountryCode.EG -> "https://www.amazon.eg/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=201909010"
                CountryCode.SA -> "https://www.amazon.sa/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=201909010"
                CountryCode.JP -> "https://www.amazon.co.jp/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=643000"
                CountryCode.SG -> "https://www.amazon.sg/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=201909010"
                CountryCode.AU -> "https://www.amazon.com.au/gp/help/customer/display.html/ref=ap_desktop_footer_privacy_notice?pop-up=1&ie=UTF8&nodeId=201909010"
            }
        }

        const val thirdPartyLicensingNoticesUrl = "file:///android_asset/ThirdPartyLicensingNotices.html"
    }
}
