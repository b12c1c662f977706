/*
 * Shows the update-app screen through a UIKitView whose content is driven by UpdateAppViewModel,
 * and reacts to the view model's side effects. The viewModels delegate reads the injected
 * viewModelFactory lazily, so injectDependencies must have run before viewModel is first touched.
 * Once the view exists, a collector runs while the view is at least STARTED and turns each side
 * effect into a follow-up intention. Navigating up sends Close(false). Going to the market opens
 * the app store and then sends Close(true).
 */
package ru.melnenia.features.updateapp.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.appstore.AppStoreManager
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.updateapp.UpdateAppFeature
import ru.melnenia.features.updateapp.di.DaggerUpdateAppComponent
import ru.melnenia.features.updateapp.presentation.model.Intention
import ru.melnenia.features.updateapp.presentation.model.SideEffect
import ru.melnenia.features.updateapp.presentation.ui.ContentUpdateApp
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

class UpdateAppFragment : MvvmBaseFragment<UpdateAppFeature.Coordinator>() {

    companion object {

        fun newInstance(): Fragment {
            return UpdateAppFragment()
        }
    }

    @Inject
    internal lateinit var appStoreManager: AppStoreManager

    @Inject
    override lateinit var viewModelFactory: UpdateAppViewModelFactory

    override val viewModel: UpdateAppViewModel by viewModels { viewModelFactory }

    /**
     * Takes the coordinator from the parent fragment when this fragment is nested, otherwise from
     * the activity. Whichever host is used must implement ICoordinatorProvider, or the cast
     * throws.
     */
    override val provideCoordinator: UpdateAppFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(UpdateAppFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(UpdateAppFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The operations component is built anew on each injection, from the application context
        // rather than the fragment's, and takes its configuration from the core component.
        val lifePosApiOperationsComponent = DaggerLifePosApiOperationsComponent.builder()
            .context(requireContext().applicationContext)
            .configuration(appComponent.lifePosApiOperationsConfiguration())
            .build()
        // Both components are handed to the update-app component, which then fills the @Inject
        // fields of this fragment.
        DaggerUpdateAppComponent.builder()
            .coreAppComponent(appComponent)
            .lifePosApiOperationsComponent(lifePosApiOperationsComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = UIKitView {
        ContentUpdateApp(viewModel = viewModel)
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start, so side effects are not handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffect.collect(::handleSideEffect)
            }
        }
    }

    private fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            // Close takes false on this path and true only after the store has been opened; what
            // the flag means is decided in the view model.
            SideEffect.Navigation.NavigateUp -> viewModel.accept(Intention.Close(false))
            SideEffect.GoToMarket -> {
                // The store call comes first, so Close(true) is sent only after goToAppStore
                // returns.
                appStoreManager.goToAppStore()
                viewModel.accept(Intention.Close(true))
            }
        }
    }
}
