/*
 * Four fixed stage names; Gson serializes each value by its name.
 */
package com.amazon.aal.compatibility.puptech

enum class Stage {
    BETA,
    GAMMA,
    PROD,
    MOCK
}
