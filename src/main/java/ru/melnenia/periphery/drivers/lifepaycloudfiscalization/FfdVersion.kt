/*
 * Enumerates four FfdVersion values, each carrying its dotted version string, such as "1.0.5".
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class FfdVersion(val value: String) {
    V1_0("1.0"),
    V1_0_5("1.0.5"),
    V1_1("1.1"),
    V1_2("1.2")
}
