/*
 * Wraps one remote boolean config entry as a callback that stores a checked state, null included,
 * as its override value.
 */
package com.amazon.primenow.seller.android.config

import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig

internal class RemoteBooleanOverrideSetter(
        private val entry: Map.Entry<RemoteBooleanConfig.Type, RemoteBooleanConfig>
): Function1<Boolean?, Unit> {
    override fun invoke(isChecked: Boolean?) {
        entry.value.overrideValue = isChecked
    }
}
