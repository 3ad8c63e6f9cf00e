/*
 * Exception type marking a canceled request, carrying only a message.
 */
package com.amazon.primenow.seller.android.core.networkclient

class RequestCanceledException(message: String) : Exception(message)
