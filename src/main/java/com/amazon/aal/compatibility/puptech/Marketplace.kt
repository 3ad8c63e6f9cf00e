/*
 * Pairs a country with a stage; the string constructor resolves both through valueOf.
 */
package com.amazon.aal.compatibility.puptech

data class Marketplace(val countryCode: CountryCode, val stage: Stage) {
    /**
     * CountryCode.valueOf throws IllegalArgumentException unless the string matches a constant
     * name exactly, case included.
     */
    constructor(countryCode: String, stage: String) :
            this(CountryCode.valueOf(countryCode), Stage.valueOf(stage))
}
