package com.amazon.primenow.seller.android.data.container.model

import com.amazon.primenow.seller.android.data.procurementlist.model.SnowFillContainerIdentity

/**
 * Create container response model transferred from server. It contains container identity.
 */
data class SnowFillCreateContainerResponse(val containerId: SnowFillContainerIdentity)
