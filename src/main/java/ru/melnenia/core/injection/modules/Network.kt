/*
 * Builds the ApiClient shared by the graph from the token holder, the extension descriptor
 * provider and the environment fixed when the module was constructed.
 */
package ru.melnenia.core.injection.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.Environment
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.core.CoreApp
import ru.melnenia.core.storage.AppTokenHolder

@Module
internal class Network(private val _environment: Environment) {
	@Provides
	@Singleton
	fun provideApiClient(
		tokenHolder: AppTokenHolder,
		buildType: CoreApp.BuildType,
		extensionGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider,
	): ApiClient {
		// TEST, DEV and DEBUG turn logging on; any other build type leaves it off.
		val isDebug = buildType in arrayOf(
			CoreApp.BuildType.TEST,
			CoreApp.BuildType.DEV,
			CoreApp.BuildType.DEBUG,
		)

		return ApiClient(
			tokenHolder = tokenHolder,
			extensionGroupDescriptorsProvider = extensionGroupDescriptorsProvider,
			environment = _environment,
			enableLogging = isDebug
		)
	}
}
