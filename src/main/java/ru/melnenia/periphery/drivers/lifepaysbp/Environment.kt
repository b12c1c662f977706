/*
 * Backend environments that a device can target through DeviceSettings.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class Environment {
    PRODUCTION,
    TEST,
    QA
}
