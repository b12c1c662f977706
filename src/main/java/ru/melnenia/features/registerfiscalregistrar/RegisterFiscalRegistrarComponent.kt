/*
 * Dagger component, scoped @PerModule, that takes its bindings from CoreAppComponent and fills the
 * @Inject fields of RegisterFiscalRegistrarFragment.
 */
package ru.melnenia.features.registerfiscalregistrar

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

/**
 * Компонент подтверждения регистрации ФР.
 */
@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface RegisterFiscalRegistrarComponent {

    fun inject(fragment: RegisterFiscalRegistrarFragment)

    @Component.Factory
    interface Factory {
        // This is the only way to build the component, and the app component is required.
        fun create(appComponent: CoreAppComponent): RegisterFiscalRegistrarComponent
    }
}
