/*
 * Dagger component for the success screen, scoped PerModule, built from CoreAppComponent and used
 * only to inject SuccessFragment.
 */
package ru.melnenia.features.extendedmode.success

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface SuccessComponent {
	fun inject(fragment: SuccessFragment)

	@Component.Factory
	interface Factory {
		fun create(appComponent: CoreAppComponent): SuccessComponent
	}
}
