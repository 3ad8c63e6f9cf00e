/*
 * Tags a UI log entry with the current interface mode.
 */
package com.amazon.primenow.seller.android.core.logging.properties

import com.amazon.primenow.seller.android.core.utils.model.UIMode

class UIStyleProperties(uiMode: UIMode) : LogProperties() {
    override val type = Type.UI
    /**
     * The mode's toString() is lowercased, so a value of "Dark" is logged as "dark".
     */
    override val values = mapOf("userInterfaceStyle" to uiMode.toString().lowercase())
}
