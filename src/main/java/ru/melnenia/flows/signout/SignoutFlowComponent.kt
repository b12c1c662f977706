/*
 * Dagger component that builds the sign-out flow's dependencies from the app-wide CoreAppComponent
 * and injects them into SignoutFlowFragment; its factory requires that component instance.
 */
package ru.melnenia.flows.signout

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
	dependencies = [ CoreAppComponent::class ],
)
@PerModule
internal interface SignoutFlowComponent {

	@Component.Factory
	interface Factory {
		fun create(
			appComponent: CoreAppComponent,
		): SignoutFlowComponent
	}

	fun inject(fragment: SignoutFlowFragment)
}
