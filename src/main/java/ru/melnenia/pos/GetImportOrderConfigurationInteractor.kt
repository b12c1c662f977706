/*
 * Builds a LifePosApiSignalRConfiguration whose base URL is chosen from the build type given to
 * the constructor, with logging always turned off.
 */
package ru.melnenia.pos

import ru.melnenia.core.CoreApp
import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration

class GetImportOrderConfigurationInteractor(
    private val buildType: CoreApp.BuildType
) {
    
    /**
     * Recomputed on every read; DEBUG and TEST share the test URL, and the when covers every
     * BuildType, so adding a build type forces a new branch here.
     */
    private val baseUrl: String
        get() = when (buildType) {
            CoreApp.BuildType.DEBUG, CoreApp.BuildType.TEST -> BASE_URL_TEST
            CoreApp.BuildType.DEV -> BASE_URL_DEV
            CoreApp.BuildType.RELEASE -> BASE_URL_PROD
        }
    
    fun execute(): LifePosApiSignalRConfiguration = LifePosApiSignalRConfiguration(
        baseUrl = baseUrl,
        loggingEnabled = false
    )
    
    private companion object {
        // Interpolated into all three URLs at compile time, so changing it moves every environment
        // to the new path together.
        const val API_VERSION = "v6"
        const val BASE_URL_PROD = "https://api.retail.example/${API_VERSION}/workplace-signals"
        const val BASE_URL_DEV = "https://api-dev.retail.example/${API_VERSION}/workplace-signals"
        const val BASE_URL_TEST = "https://api-test.retail.example/${API_VERSION}/workplace-signals"
    }
}
