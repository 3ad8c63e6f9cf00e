package com.amazon.primenow.seller.android.data.container.model

import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillContainer

/**
 * Create container request model transferred to server. It contains the container to be created/updated.
 */
data class SnowFillCreateContainerRequestModel(val container: SnowFillContainer)
