/*
 * Maps each supported protocol to the package name of its base app. The driver compares the
 * installed base app's package against packageName to decide whether a device is available.
 */
package ru.melnenia.periphery.drivers.paydroid

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class ProtocolType(val packageName: String) {
    PSP("ru.galtatra.basefinancialapp"),
    COMPASS("ru.galtatra.basefinancialapp.tptp"),
    SOFTPOS("ru.galtatra.softposapp"),
    SMARTVISTA("ru.galtatra.basefinancialapp.smartvista"),
    CFT("ru.galtatra.basefinancialapp.cft"),
    GOLOMT("ru.galtatra.basefinancialapp.golomt"),
    HYPERCOM("ru.galtatra.basefinancialapp.hypercom"),
    OPENWAY("ru.galtatra.basefinancialapp.ow"),
    TIETO("ru.galtatra.basefinancialapp.tieto"),
}
