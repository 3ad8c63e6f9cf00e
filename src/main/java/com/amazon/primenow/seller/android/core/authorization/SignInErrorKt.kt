/*
 * Gives a UserError's name as a dot suffix, so CANCELED yields ".CANCELED".
 */
@file:JvmName("SignInErrorKt")

package com.amazon.primenow.seller.android.core.authorization

fun UserError?.getDescription(): String = this?.let { "." + it.name } ?: ""
