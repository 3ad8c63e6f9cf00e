/*
 * Payload holding an aggregation id and a pickup access point id, both non-null strings.
 */
package com.amazon.primenow.seller.android.core.webview.model

data class WebAppSalvageRepickRequestData(val aggregationId: String, val pickupAccessPointId: String): WebAppData
