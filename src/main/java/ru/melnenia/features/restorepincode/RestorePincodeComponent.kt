/*
 * Dagger component that takes its dependencies from CoreAppComponent and injects both
 * restore-pincode fragments. It is built through its factory, so an app component must exist
 * before either fragment can be injected.
 */
package ru.melnenia.features.restorepincode

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.restorepincode.presentation.ui.RestorePincodeFragmentNew

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface RestorePincodeComponent {
    fun inject(fragment: RestorePincodeFragment)
    fun inject(fragment: RestorePincodeFragmentNew)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): RestorePincodeComponent
    }
}
