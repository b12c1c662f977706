/*
 * Hosts the Compose screen for registrar auto-registration and connects it to its view model.
 * Dagger injects the state mapper and the view model factory, and the skip flag from the fragment
 * arguments goes into the module. While the view is resumed, the view model's state, entered code
 * and confirm availability are combined and mapped to a UiModel. Each mapped model is pushed into
 * a shared flow that the composable collects. The init command runs only on a fresh creation, not
 * when the view is restored from saved state.
 */
package ru.melnenia.features.registrarautoregistration.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.booleanArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.registrarautoregistration.DaggerRegistrarAutoRegistrationComponent
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationFeature
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationModule
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModelFactory
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CommonStateToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel
import ru.melnenia.features.registrarautoregistration.presentation.ui.RegistrarAutoRegistrationUI

class RegistrarAutoRegistrationFragmentNew : MvvmBaseFragment<RegistrarAutoRegistrationFeature.Coordinator>() {

    @Inject
    internal lateinit var stateToUiModelMapper: CommonStateToUiModelMapper

    @Inject
    override lateinit var viewModelFactory: RegistrarAutoRegistrationViewModelFactory

    /**
     * The view model is created lazily by the injected factory, so injectDependencies must run
     * before anything reads viewModel.
     */
    override val viewModel by viewModels<RegistrarAutoRegistrationViewModel> { viewModelFactory }

    /**
     * A replay of one keeps the latest mapped model for a collector that subscribes later. Both the producer and the
     * composable collector are active only while RESUMED, and re-entering RESUMED restarts
     * combine, which re-emits the current mapped state.
     */
    private val uiModel = MutableSharedFlow<UiModel>(replay = 1)

    /**
     * Backed by the fragment arguments and defaults to false when absent; newInstance is what sets
     * it.
     */
    private var skipEnabled: Boolean by booleanArgument(PARAM_SKIP_ENABLED, false)

    override val provideCoordinator: RegistrarAutoRegistrationFeature.Coordinator
        get() {
            // A nested fragment takes its coordinator from the parent fragment, otherwise from the
            // activity. The host must implement ICoordinatorProvider, or the cast throws
            // ClassCastException.
            val coordinator: ICoordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(RegistrarAutoRegistrationFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider)
                    .getCoordinator(RegistrarAutoRegistrationFeature.Coordinator::class.java)
            }
            return coordinator as RegistrarAutoRegistrationFeature.Coordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // skipEnabled is read from arguments here, so the arguments must already be attached when
        // injection happens.
        DaggerRegistrarAutoRegistrationComponent.factory()
            .create(appComponent, RegistrarAutoRegistrationModule(skipEnabled))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = UIKitView {
        // DevicesSearch is shown until the first mapped model arrives, and collection pauses below
        // RESUMED.
        val uiModel by uiModel.collectAsStateWithLifecycle(
            UiModel.DevicesSearch(),
            minActiveState = Lifecycle.State.RESUMED
        )
        RegistrarAutoRegistrationUI(viewModel, uiModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mapping pipeline is started before the init command, so the state the command
        // produces is mapped and shown.
        transformStateToUiModelAndEmit()
        // A non-null savedInstanceState means the fragment is being recreated, and the view model
        // already holds its state, so init is skipped.
        if (savedInstanceState == null) {
            viewModel.initCommand.execute()
        }
    }

    private fun transformStateToUiModelAndEmit() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Leaving RESUMED cancels the combine, and returning to RESUMED starts it again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Merges the entered code and its confirm availability into the code-entry state before mapping
                combine(
                    viewModel.state.asFlow(),
                    viewModel.regCode.asFlow().distinctUntilChanged().onStart { emit(DEFAULT_REGISTRATION_CODE_VALUE) },
                    viewModel.confirmEnteredRegistrationCodeCommand.canExecute
                        .asFlow()
                        .distinctUntilChanged()
                        .onStart { emit(DEFAULT_CONFIRM_REGISTRATION_CODE_VALUE) }
                ) { state, regCode, confirmRegCodeCanExecute ->
                    val model = when (state) {
                        is RegistrarAutoRegistrationViewModel.State.ENTER_REGISTRATION_CODE -> state.copy(
                            registrationCode = regCode,
                            confirmEnabled = confirmRegCodeCanExecute
                        )
                        else -> state
                    }
                    stateToUiModelMapper.map(model)
                }.collect(uiModel::emit)
            }
        }
    }

    companion object {

        private const val PARAM_SKIP_ENABLED = "param_skip_enabled"

        private const val DEFAULT_REGISTRATION_CODE_VALUE = ""
        private const val DEFAULT_CONFIRM_REGISTRATION_CODE_VALUE = false

        /**
         * Builds the fragment with its skip flag stored in the arguments, so the flag survives
         * recreation.
         */
        fun newInstance(skipEnabled: Boolean): RegistrarAutoRegistrationFragmentNew = RegistrarAutoRegistrationFragmentNew()
            .apply {
                arguments = bundleOf(PARAM_SKIP_ENABLED to skipEnabled)
            }
    }
}
