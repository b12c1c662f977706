/*
 * Dagger component that injects both sign-in fragments, using dependencies provided by the core
 * app component and the API operations component, with per-module scope.
 */
package ru.melnenia.features.signin

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@Component(
    dependencies = [
        CoreAppComponent::class,
        LifePosApiOperationsComponent::class,
    ],
)
@PerModule
internal interface SignInComponent {
    fun inject(fragment: SignInFragment)
    fun inject(fragment: SignInFragmentNew)
}
