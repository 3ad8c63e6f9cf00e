/*
 * Lists the navigation actions that handlers can ask the hosting container to perform.
 */
package com.amazon.aal.compatibility

import com.amazon.aal.compatibility.puptech.SalvageRepickRequestData

interface ContainerNavigator {
    fun toRepick(data: SalvageRepickRequestData)
    fun toHome()
    fun dismiss()
}
