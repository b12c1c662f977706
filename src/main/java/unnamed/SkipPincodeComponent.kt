/*
 * Dagger component that fills SkipPincodeFragment's injected members from bindings exposed by the
 * core app component and the API operations component.
 */
package unnamed

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.signin.SkipPincodeFragment
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@PerModule
@Component(dependencies = [CoreAppComponent::class, LifePosApiOperationsComponent::class])
interface SkipPincodeComponent {
    /**
     * Dagger sets the fragment's injected members only when this is called.
     */
    fun inject(fragment: SkipPincodeFragment)
}
