/*
 * Dagger component that injects OnboardingFragment from the dependencies exposed by
 * CoreAppComponent, under the PerModule scope.
 */
package ru.melnenia.features.onboarding.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.onboarding.presentation.OnboardingFragment

@Component(
    dependencies = [CoreAppComponent::class]
)
@PerModule
interface OnboardingComponent {

    fun inject(fragment: OnboardingFragment)

    /**
     * The fragment's injectDependencies passes its app component to create.
     */
    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): OnboardingComponent
    }
}
