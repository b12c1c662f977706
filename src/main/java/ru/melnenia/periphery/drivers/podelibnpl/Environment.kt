/*
 * Target environment for the Podeli terminal connection, set in DeviceSettings.
 */
package ru.melnenia.periphery.drivers.podelibnpl

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class Environment {
    PRODUCTION,
    TEST,
    DEV
}
