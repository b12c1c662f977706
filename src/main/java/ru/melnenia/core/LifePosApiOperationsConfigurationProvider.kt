/*
 * Declares a provider, marked as public API, that returns a LifePosApiOperationsConfiguration each
 * time it is called.
 */
package ru.melnenia.core

import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface LifePosApiOperationsConfigurationProvider {

    fun provideLifePosApiOperationsConfiguration(): LifePosApiOperationsConfiguration
}
