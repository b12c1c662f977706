/*
 * Dagger component that builds the camera scanner graph from the app-wide CoreAppComponent plus a
 * CameraScannerModule carrying the sale guid, then injects CameraScannerFragment.
 */
package ru.melnenia.features.camerascanner

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [CameraScannerModule::class]
)
internal interface CameraScannerComponent {
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            cameraScannerModule: CameraScannerModule
        ): CameraScannerComponent
    }

    fun inject(cameraScannerFragment: CameraScannerFragment)
}
