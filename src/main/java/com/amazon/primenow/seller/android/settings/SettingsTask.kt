/*
 * Names the screen SettingsActivity shows, passed as a serializable extra.
 */
package com.amazon.primenow.seller.android.settings

enum class SettingsTask {
    SETTINGS,
    PHONE_NUMBER,
    WORK_PROFILE
}
