/*
 * Dagger component for the sign-up feature, built from InternalModule plus the core app and API
 * operations components it depends on.
 */
package ru.melnenia.features.sign.up.di

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.sign.up.di.module.InternalModule
import ru.melnenia.features.sign.up.presentation.SignUpFragment
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@Component(
    modules = [InternalModule::class],
    dependencies = [
        CoreAppComponent::class,
        LifePosApiOperationsComponent::class,
    ]
)
/**
 * Bindings scoped PerModule are shared for one component instance.
 */
@PerModule
interface SignUpComponent {
    fun inject(fragment: SignUpFragment)
}
