/*
 * Shows a Compose screen whose model comes from the view model's state, registration code and
 * confirm-command availability, and routes the view model's one-off actions to email or phone
 * dialing. While the view is RESUMED, the three LiveData sources are combined and passed through
 * the injected mapper. The result goes into a replaying shared flow, which the Compose content
 * reads. The view model is built lazily from the injected factory, so it can only be read after
 * injectDependencies has run. The skip flag travels from newInstance through the arguments into
 * the Dagger module.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.queryIntentActivitiesCompat
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.booleanArgument
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.extentions.sendEmail
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.registrarautoregistrationadminarea.DaggerRegistrarAutoRegistrationAdminareaComponent
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaFeature
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaModule
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModelFactory
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.RegistrarAutoRegistrationAdminAreaUI
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CommonStateToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

class RegistrarAutoRegistrationAdminareaFragmentNew : MvvmBaseFragment<RegistrarAutoRegistrationAdminareaFeature.Coordinator>() {

    companion object {

        private const val DEFAULT_REGISTRATION_CODE_VALUE = ""
        private const val DEFAULT_CONFIRM_REGISTRATION_CODE_VALUE = false
        private const val PARAM_SKIP_ENABLED = "param_skip_enabled"

        /**
         * The flag is kept in the arguments bundle so it survives fragment recreation, and the
         * skipEnabled delegate reads it back.
         */
        fun newInstance(skipEnabled: Boolean): RegistrarAutoRegistrationAdminareaFragmentNew {
            return RegistrarAutoRegistrationAdminareaFragmentNew().apply {
                arguments = bundleOf(PARAM_SKIP_ENABLED to skipEnabled)
            }
        }
    }

    @Inject
    internal lateinit var stateToUiModelMapper: CommonStateToUiModelMapper

    @Inject
    lateinit var stringResolver: StringResolver

    @Inject
    override lateinit var viewModelFactory: RegistrarAutoRegistrationAdminareaViewModelFactory

    override val viewModel: RegistrarAutoRegistrationAdminareaViewModel by viewModels { viewModelFactory }

    /**
     * Replays the latest value, so the Compose collector receives the current model when it becomes
     * active; both sides are active only in RESUMED.
     */
    private val uiModel = MutableSharedFlow<UiModel>(replay = 1)


    /**
     * Falls back to false when the arguments hold no value under PARAM_SKIP_ENABLED, for example
     * when the fragment was built without newInstance.
     */
    private val skipEnabled: Boolean by booleanArgument(PARAM_SKIP_ENABLED, false)

    /**
     * Resolved again on every access, with a parent fragment taking precedence over the activity.
     * Both casts throw ClassCastException if the host does not implement ICoordinatorProvider or
     * hands back a coordinator of another type.
     */
    override val provideCoordinator: RegistrarAutoRegistrationAdminareaFeature.Coordinator get() {
        val coordinator: ICoordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(
                RegistrarAutoRegistrationAdminareaFeature.Coordinator::class.java
            )
        } else {
            (activity as ICoordinatorProvider).getCoordinator(
                RegistrarAutoRegistrationAdminareaFeature.Coordinator::class.java
            )
        }
        return coordinator as RegistrarAutoRegistrationAdminareaFeature.Coordinator
    }

    /**
     * Reads skipEnabled from the arguments while building the module, so the arguments must
     * already be set when this runs.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerRegistrarAutoRegistrationAdminareaComponent.factory()
            .create(appComponent, RegistrarAutoRegistrationAdminareaModule(skipEnabled))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UIKitView {
            // Until the replayed model arrives, DevicesSearch is rendered. Collection stops below
            // RESUMED, so a paused screen keeps showing its last model.
            val uiModel by uiModel.collectAsStateWithLifecycle(
                initialValue = UiModel.DevicesSearch(),
                minActiveState = Lifecycle.State.RESUMED
            )
            RegistrarAutoRegistrationAdminAreaUI(viewModel, uiModel)
        }
    }

    /**
     * Both collectors are tied to the view lifecycle, so they are started again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        transformStateToUiModelAndEmit()

        // The init command runs only on a fresh start. After restoration the retained view model
        // keeps its state and is not re-initialised.
        if (savedInstanceState == null) {
            viewModel.initCommand.execute()
        }
    }

    private fun transformStateToUiModelAndEmit() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // combine emits nothing until every source has emitted once. The onStart defaults
                // let the first model appear without waiting for the code and confirm sources, and
                // their real values then replace the defaults.
                combine(
                    viewModel.state.asFlow(),
                    viewModel.regCode
                        .asFlow()
                        .distinctUntilChanged()
                        .onStart {
                            emit(DEFAULT_REGISTRATION_CODE_VALUE)
                        },
                    viewModel.confirmEnteredRegistrationCodeCommand.canExecute
                        .asFlow()
                        .distinctUntilChanged()
                        .onStart {
                            emit(DEFAULT_CONFIRM_REGISTRATION_CODE_VALUE)
                        },
                    transform = { state, regCode, confirm ->


                        stateToUiModelMapper.map(
                            state = if (state is RegistrarAutoRegistrationAdminareaViewModel.State.ENTER_REGISTRATION_CODE) {
                                // Only this state is overwritten with the live code and confirm
                                // flag. For example, an ENTER_REGISTRATION_CODE state with regCode
                                // "1234" and canExecute true is mapped with registrationCode
                                // "1234" and confirmEnabled true. Every other state is mapped
                                // unchanged.
                                state.copy(
                                    frStatus = state.frStatus,
                                    registrationCode = regCode,
                                    confirmEnabled = confirm
                                )
                            } else {
                                state
                            }
                        )
                    }
                ).collect {
                    // repeatOnLifecycle restarts this collection on each resume, and the replay
                    // buffer hands the newest model to the Compose collector when it becomes
                    // active again.
                    uiModel.emit(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super so the keyboard is hidden while the fragment is still attached to its
        // activity, which requireActivity needs.
        requireActivity().hideKeyboard()
        super.onDestroyView()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                // Actions are handled only while the view is RESUMED, the same window in which the
                // screen model is collected.
                viewModel.actionsFlow.collect { processObservedAction(it) }
            }
        }
    }

    private fun processObservedAction(action: RegistrarAutoRegistrationAdminareaViewModel.Action) {
        when (action) {
            is RegistrarAutoRegistrationAdminareaViewModel.Action.SendEmail -> sendEmail(
                action.email
            )

            is RegistrarAutoRegistrationAdminareaViewModel.Action.CallPhone -> {
                callPhone(action.phoneNumber)
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user still places the call.
     */
    private fun callPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        val pm = requireContext().packageManager

        // The dialog is shown only when some app can handle the dial intent
        val apps = pm.queryIntentActivitiesCompat(intent)
        // When no app can handle the intent, nothing is shown and the action is dropped without
        // feedback.
        if (apps.isNotEmpty()) {
            val confirmCallTitle =
                resources.getString(R.string.registrar_auto_registration_admin_area_support_confirm_call_title)
            val cancelButtonText =
                resources.getString(R.string.registrar_auto_registration_admin_area_support_cancel)
            val callButtonText =
                resources.getString(R.string.registrar_auto_registration_admin_area_support_call)
            // The phone number is the dialog message, and the dialer starts only when the user
            // presses the call button.
            showConfirmAlertDialog(
                title = confirmCallTitle,
                message = phoneNumber,
                okBtnText = callButtonText,
                cancelBtnText = cancelButtonText,
            ) { isOk ->
                if (isOk) startActivity(intent)
            }
        }
    }
}
