/*
 * Opens an email composer through a chooser, or shows an alert when no usable mail app resolves,
 * and returns whether the composer was launched.
 */
package com.amazon.primenow.seller.android.common.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert

object EmailUtils {

    fun sendEmail(context: Context, toAddress: String?, subject: String, title: String): Boolean {
        // The address may be null, which leaves a null entry in the recipient array.
        val recipients: Array<String?> = arrayOf(toAddress)
        val email = Intent(Intent.ACTION_SENDTO)
        // A mailto scheme limits matching activities to email handlers.
        email.data = Uri.parse("mailto:")
        email.putExtra(Intent.EXTRA_EMAIL, recipients)
        email.putExtra(Intent.EXTRA_SUBJECT, subject)

        val emailActivity: ComponentName? = email.resolveActivity(context.packageManager)
        // When resolution lands on the system fallback component, it is treated the same as
        // finding no handler.
        val resultResolver: ComponentName? = ComponentName.unflattenFromString("com.android.fallback/.Fallback")

        return try {
            when(emailActivity) {
                // Throwing here sends both no-handler cases into the catch block, which also
                // catches a failed startActivity.
                null, resultResolver -> throw ActivityNotFoundException()
                else -> {
                    context.startActivity(Intent.createChooser(email, title))
                    true
                }
            }
        } catch (ex: ActivityNotFoundException) {
            // The user is told that no email account is available, and the caller gets false.
            context.presentAcknowledgeAlert(
                R.string.no_email_account_available_title,
                R.string.no_email_account_available_message
            ) { }
            false
        }
    }

}
