/*
 * Holds the Dagger-built SdkComponent for the whole process. initSdkComponent must run before
 * sdkComponent is read, because reading the lateinit field earlier throws
 * UninitializedPropertyAccessException.
 */
package ru.melnenia.api.client.di

import ru.melnenia.api.client.Environment
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.api.client.models.TokenHolder

/**
 * Менеджер графа зависимостей.
 *
 * Предоставляет методы инициализации графа и получения корневых зависимостей сквозь граф.
 */
object ComponentManager {
    private lateinit var _appComponent: SdkComponent

    /**
     * Each call builds a new graph and replaces the old one. Objects already taken from the
     * previous component are not updated.
     */
    fun initSdkComponent(tokenHolder: TokenHolder, extensionGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider, environment: Environment, enableLogging: Boolean) {
        _appComponent = DaggerSdkComponent.builder()
                .tokenHolder(tokenHolder)
                .extensionGroupDescriptorsProvider(extensionGroupDescriptorsProvider)
                .environment(environment)
                .enableLogging(enableLogging)
                .build()
    }

    val sdkComponent: SdkComponent get() { return _appComponent }

}
