/*
 * Holds one boolean required flag and returns it unchanged when transformed into a Boolean.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

import com.amazon.primenow.seller.android.data.networkclient.Transformable

data class SnowItemNotFoundVerificationResponse(
    private val required: Boolean
): Transformable<Boolean> {

    override fun transform() = required
}
