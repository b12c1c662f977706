/*
 * Lists the three server environments a device can be configured for.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class Environment {
    PRODUCTION,
    TEST,
    QA
}
