/*
 * Holds the ids of a salvage-then-repick request, which Gson parses from bridge data.
 */
package com.amazon.aal.compatibility.puptech

data class SalvageRepickRequestData(val aggregationId: String, val pickupAccessPointId: String)
