package com.amazon.primenow.seller.android.order.container.scan.stage

import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.container.ScanContainerContract
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating

// Shows the mismatch dialog for a container whose temperature rating does not fit the staging location.
internal suspend fun ScanContainerContract.StageContainersView.showTemperatureMismatch(
    containerId: String,
    temperatureRating: TemperatureRating
) = displayTemperatureMismatchDialog(
    SnowTextUtils.shortContainerId(containerId),
    temperatureRating.stringResId,
    temperatureRating.location
)
