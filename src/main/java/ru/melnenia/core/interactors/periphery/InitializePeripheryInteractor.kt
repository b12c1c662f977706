/*
 * Contract for starting periphery setup; callers suspend until execute returns.
 */
package ru.melnenia.core.interactors.periphery

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface InitializePeripheryInteractor {
    suspend fun execute()
}
