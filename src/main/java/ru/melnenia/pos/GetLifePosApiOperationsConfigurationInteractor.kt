/*
 * Builds a LifePosApiOperationsConfiguration from the constructor's build type and token provider.
 * The base URL is picked per build type, the profile comes from ProfileProvider, and logging is
 * off.
 */
package ru.melnenia.pos

import ru.melnenia.core.CoreApp
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.libraries.api.operations.utils.LifePosApiOperationsTokenProvider

class GetLifePosApiOperationsConfigurationInteractor(
    private val buildType: CoreApp.BuildType,
    private val apiTokenProvider: LifePosApiOperationsTokenProvider
) {
    
    /**
     * DEBUG and TEST map to the same test URL; the when is exhaustive over BuildType, so a new
     * build type needs a branch here.
     */
    private val baseUrl: String
        get() = when (buildType) {
            CoreApp.BuildType.DEBUG, CoreApp.BuildType.TEST -> BASE_URL_TEST
            CoreApp.BuildType.DEV -> BASE_URL_DEV
            CoreApp.BuildType.RELEASE -> BASE_URL_PROD
        }
    
    fun execute(): LifePosApiOperationsConfiguration = LifePosApiOperationsConfiguration(
        baseUrl = baseUrl,
        profile = ProfileProvider(),
        loggingEnabled = false,
        apiTokenProvider = apiTokenProvider
    )
    
    private companion object {
        const val BASE_URL_PROD = "https://ops.api.retail.example"
        const val BASE_URL_DEV = "https://ops.api-dev.retail.example"
        const val BASE_URL_TEST = "https://ops.api-test.retail.example"
    }
}
