/*
 * Declares one suspending execute step, which can only be called from a coroutine.
 */
package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface CrashlyticsPropsInitializer {

    suspend fun execute()
}
