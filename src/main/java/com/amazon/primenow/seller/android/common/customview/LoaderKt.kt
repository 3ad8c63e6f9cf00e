/*
 * Holds the tag under which Loader adds the progress dialog fragment and later finds it again.
 */
@file:JvmName("LoaderKt")

package com.amazon.primenow.seller.android.common.customview

const val progressDialogFragmentTag = "ProgressDialogFragment"
