/*
 * Holds the token and merchant ids that authorizeShopper posts as its request body.
 */
package com.amazon.primenow.seller.android.data.authorization.model

data class SnowCentralAuthorizeShopperRequestModel(
    private val authorizationToken: String,
    private val merchantIdList: List<String>
)
