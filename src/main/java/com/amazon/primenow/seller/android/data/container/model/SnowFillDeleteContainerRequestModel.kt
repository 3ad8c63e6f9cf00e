package com.amazon.primenow.seller.android.data.container.model

import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillContainerIdentity

/**
 * Delete container request model transferred to server. It contains the container id to be deleted.
 */
data class SnowFillDeleteContainerRequestModel(internal val containerId: SnowFillContainerIdentity)
