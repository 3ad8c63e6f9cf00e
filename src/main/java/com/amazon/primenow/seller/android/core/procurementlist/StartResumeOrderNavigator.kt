/*
 * Declares the two moves out of the start-resume-order step.
 */
package com.amazon.primenow.seller.android.core.procurementlist

interface StartResumeOrderNavigator {

    fun toItems()

    fun toScanToResumeOrder()
}
