/*
 * Dagger singleton component built from SdkModule. Its builder binds the environment, the logging
 * flag, the token holder and the extension provider as instances, and inject fills ApiClient's
 * injected members.
 */
package ru.melnenia.api.client.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.Environment
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.api.client.models.TokenHolder

@Singleton
@Component(modules = [SdkModule::class])
interface SdkComponent {
    fun inject(apiClient: ApiClient)

    @Component.Builder
    interface Builder {
        fun build(): SdkComponent

        @BindsInstance
        fun environment(environment: Environment): Builder
        @BindsInstance
        fun enableLogging(enableLogging: Boolean): Builder
        @BindsInstance
        fun tokenHolder(tokenHolder: TokenHolder): Builder
        @BindsInstance
        fun extensionGroupDescriptorsProvider(extensionGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider): Builder
    }
}
