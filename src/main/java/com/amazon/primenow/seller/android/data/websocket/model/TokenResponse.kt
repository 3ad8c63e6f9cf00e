package com.amazon.primenow.seller.android.data.websocket.model

/**
 * Body of the token vendor response.
 */
data class TokenResponse(val token: String)
