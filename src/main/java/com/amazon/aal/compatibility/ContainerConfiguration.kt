/*
 * Groups the store configuration into a single container settings value.
 */
package com.amazon.aal.compatibility

import com.amazon.aal.compatibility.puptech.StoreConfiguration

data class ContainerConfiguration(
    val storeConfiguration: StoreConfiguration
)
