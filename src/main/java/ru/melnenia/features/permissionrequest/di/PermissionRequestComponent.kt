package ru.melnenia.features.permissionrequest.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.permissionrequest.PermissionRequestFragment

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface PermissionRequestComponent {

    fun inject(fragment: PermissionRequestFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): PermissionRequestComponent
    }
}
