/*
 * Names of the only entries PersistentStorage keeps; it removes any other stored names.
 */
package com.amazon.aal.util

enum class Key {
    DeviceId
}
