/*
 * Empty marker interface; any class implementing it can be passed as WebAppResponse data.
 */
package com.amazon.primenow.seller.android.core.webview.model

interface WebAppData
