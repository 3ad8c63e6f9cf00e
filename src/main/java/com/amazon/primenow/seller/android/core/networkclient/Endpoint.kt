package com.amazon.primenow.seller.android.core.networkclient

/** Information to identify a specific endpoint ( ie: route + metric ) **/
data class Endpoint(val path: String, val metric: String)
