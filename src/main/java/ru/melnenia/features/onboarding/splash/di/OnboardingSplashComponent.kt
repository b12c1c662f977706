/*
 * Dagger component that injects the splash fragment's fields. It takes its bindings from a
 * LifePosApiOperationsComponent, which must be passed to the builder before build.
 */
package ru.melnenia.features.onboarding.splash.di

import dagger.Component
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.onboarding.splash.presentation.OnboardingSplashFragment
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@PerModule
@Component(
    dependencies = [
        LifePosApiOperationsComponent::class,
    ]
)
internal interface OnboardingSplashComponent {

    fun inject(fragment: OnboardingSplashFragment)
}
