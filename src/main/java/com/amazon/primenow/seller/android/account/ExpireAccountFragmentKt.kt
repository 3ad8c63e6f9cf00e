/*
 * Holds the Bundle keys shared by newInstance and the fragment's argument reads.
 */
@file:JvmName("ExpireAccountFragmentKt")

package com.amazon.primenow.seller.android.account

const val expireReasonKey = "ExpireReason"
const val expireTimeKey = "ExpireTime"
