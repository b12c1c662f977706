/*
 * Shows the sign-in screen as Compose content and wires up its view model. injectDependencies
 * builds an API-operations component from the app context and configuration, then builds a sign-in
 * component that fills viewModelFactory. viewModel is created lazily from that factory, so
 * injection must finish before viewModel is first read, or the lateinit access throws. The
 * coordinator comes from the parent fragment when there is one, otherwise from the activity.
 */
package ru.melnenia.features.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.signin.ui.SignInUI
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

/**
 * Фрагмент логина
 */
class SignInFragmentNew : MvvmBaseFragment<SignInFeature.Coordinator>() {

    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): Fragment {
            val fragment = SignInFragmentNew()

            return fragment
        }
    }

    @Inject
    override lateinit var viewModelFactory: SignInViewModelFactory

    override val viewModel: SignInViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Resolved again on every read, not cached. Whichever host is used must implement
     * ICoordinatorProvider, otherwise the cast throws ClassCastException.
     */
    override val provideCoordinator: SignInFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(SignInFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SignInFeature.Coordinator::class.java)
        }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = UIKitView {
        SignInUI(viewModel)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Built anew on each injection and passed to the sign-in component as one of its
        // dependencies.
        val posApiOperationsComponent: LifePosApiOperationsComponent = DaggerLifePosApiOperationsComponent.builder()
            .context(appComponent.context())
            .configuration(appComponent.lifePosApiOperationsConfiguration())
            .build()

        val daggerSignInComponent =
            DaggerSignInComponent.builder()
                .coreAppComponent(appComponent)
                .lifePosApiOperationsComponent(posApiOperationsComponent)
                .build()

        daggerSignInComponent.inject(this)
    }
}
