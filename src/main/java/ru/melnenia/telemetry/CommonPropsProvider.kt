/*
 * Supplies the properties attached to every event and page view when it is built.
 */
package ru.melnenia.telemetry

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface CommonPropsProvider {
    suspend fun getCommonProps(): Map<String, String>
}
