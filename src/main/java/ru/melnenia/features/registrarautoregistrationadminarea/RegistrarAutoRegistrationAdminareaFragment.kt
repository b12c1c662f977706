/*
 * Shows the fiscal registrar auto-registration flow as one screen whose content is swapped whole
 * for each view-model state. In onCreateViewInternal the fragment observes viewModel.state; each
 * emission goes to a bind function that inflates a fresh data-binding layout, fills it with
 * strings, error code and message, commands and support contacts, and hands it back. The observer
 * then makes that view the sole child of the scene root. One-off actions (SendEmail, CallPhone)
 * come separately from viewModel.actionsFlow, collected while the view is resumed. The view model,
 * which injectDependencies sets up with the skipEnabled argument, owns all flow logic; this class
 * only renders and forwards.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Scene
import androidx.transition.TransitionManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.api.models.organization.Support
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.queryIntentActivitiesCompat
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.booleanArgument
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.extentions.sendEmail
import ru.melnenia.coreui.extentions.setOnClickListenerWithDebounce
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataFactory
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.FragmentRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding

/**
 * Each screen is built from its own layout, but most error screens share three layouts (simple
 * error, one-button error, two-button error) and differ only in the strings and command they bind.
 */
class RegistrarAutoRegistrationAdminareaFragment :
    MvvmBaseFragment<RegistrarAutoRegistrationAdminareaFeature.Coordinator>() {

    /**
     * Filled by the Dagger component in injectDependencies; it must be set before viewModel is
     * first read, because viewModels creates the view model lazily with this factory on first
     * access.
     */
    @Inject
    override lateinit var viewModelFactory: RegistrarAutoRegistrationAdminareaViewModelFactory

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment
     * itself.
     */
    override val viewModel: RegistrarAutoRegistrationAdminareaViewModel by viewModels { viewModelFactory as ViewModelProvider.Factory }

    /**
     * Computed on every read rather than cached: a nested fragment asks its parent, a top-level
     * one asks its activity.
     */
    override val provideCoordinator: RegistrarAutoRegistrationAdminareaFeature.Coordinator
        get() {
            // The chosen host must implement ICoordinatorProvider; otherwise the cast throws
            // ClassCastException.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(RegistrarAutoRegistrationAdminareaFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider).getCoordinator(RegistrarAutoRegistrationAdminareaFeature.Coordinator::class.java)
            }
        }

    /**
     * Passed to ExceptionReasonGetter to turn errors into a displayable code and message.
     */
    @Inject
    lateinit var stringResolver: StringResolver
    /**
     * Read from the arguments bundle that newInstance writes; when the key is absent the value is
     * false.
     */
    private val skipEnabled by booleanArgument(PARAM_SKIP_ENABLED, false)

    /**
     * Reading viewModel here creates it, so the injected factory must already exist at this point;
     * initCommand runs once per attach, before any view exists, so its work can start while the
     * layout is still being built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.initCommand.execute()
    }

    /**
     * The module gets skipEnabled, so the arguments must already be set when injection happens;
     * newInstance sets them at construction.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerRegistrarAutoRegistrationAdminareaComponent.factory()
            .create(appComponent, RegistrarAutoRegistrationAdminareaModule(skipEnabled))
            .inject(this)
    }

    /**
     * Only the empty scene container is inflated here; the visible content is supplied later by
     * the state observer.
     */
    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentRegistrarAutoRegistrationAdminareaBinding.inflate(inflater, container, false)
        // The scene root whose children are replaced on each state change.
        val rootView = binding.sceneConstraintLayout
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, and a
        // recreated view gets the latest state again right away from LiveData.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            requireActivity().hideKeyboard()
            val sceneRoot = rootView
            // Because the when is used as a value, it must cover every State subtype; adding a
            // state means adding a branch and a bind function. The two stateless states are
            // matched by equality, and the rest with is, since their bind functions read fields
            // from the state.
            val endView = when (state) {
                RegistrarAutoRegistrationAdminareaViewModel.State.SEARCH_PERIPHERY -> {
                    bindSearchPeriphery(inflater, rootView)
                }
                RegistrarAutoRegistrationAdminareaViewModel.State.GETTING_FR_STATUS -> {
                    bindGettingFrStatus(inflater, rootView)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.FR_IS_REGISTERED -> {
                    bindFrIsRegistered(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_FIND_FR -> {
                    bindCannotFindFr(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_FR_STATUS -> {
                    bindCannotGetFrStatus(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.CONFIRM_REGISTRATION_DATA -> {
                    bindConfirmRegistrationData(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_HAS_BEEN_CANCELLED -> {
                    bindRegistrationHasBeenCancelled(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS -> {
                    bindRegistrationProgress(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_REQUEST_IS_NOT_READY -> {
                    bindRegistrationRequestIsNotReady(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS -> {
                    bindCannotGetRegistrationRequestStatus(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION -> {
                    bindCannotGetRegistrationDataDuringRegistration(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_FAILURE -> {
                    bindRegistrationFailure(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_MONITORING_REQUEST_STATUS -> {
                    bindErrorWhileMonitoringRequestStatus(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_MAKING_REGISTRATION_REPORT -> {
                    bindErrorWhileMakingRegistrationReport(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_SENDING_PRODUCTION_DATA -> {
                    bindErrorWhileSendingProductionData(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION -> {
                    bindCannotGetRegistrationDataDuringValidation(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_REPORT_FAILURE -> {
                    bindRegistrationReportFailure(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.ENTER_REGISTRATION_CODE -> {
                    bindEnterRegistrationCode(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.UNSUPPORTED_FFD_VERSION -> {
                    bindUnsupportedFFDVersion(inflater, rootView, state)
                }
                is RegistrarAutoRegistrationAdminareaViewModel.State.INCOMPATIBLE_FISCAL_REGISTRAR->
                    bindIncompatibleFiscalRegistrar(inflater, rootView, state)
                is RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_SENDING_FISCALIZATION_DATA -> {
                    bindErrorWhileSendingFiscalizationData(inflater, rootView, state)
                }
            }

            // Entering a Scene clears every child of sceneRoot and adds endView; with a null
            // transition the swap happens without animation, so one state's layout is never left
            // beside the next.
            TransitionManager.go(
                Scene(sceneRoot, endView),
                null
            )
        }
        return binding.root
    }

    /**
     * Progress screen shown while registrars are being searched for; it shares its layout with
     * bindGettingFrStatus and differs only in the text.
     */
    private fun bindSearchPeriphery(inflater: LayoutInflater, root: ViewGroup): View {
        val binding = LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding.inflate(
            inflater,
            root,
            false
        )

        binding.progressText =
            getString(R.string.registrar_auto_registration_search_for_fiscal_registrars)

        // The lifecycle owner lets LiveData used inside the layout update it;
        // executePendingBindings applies the values now, so the view has content before it enters
        // the scene instead of one frame later.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    private fun bindGettingFrStatus(inflater: LayoutInflater, root: ViewGroup): View {
        val binding = LayoutPeripheryProgressForRegistrarAutoRegistrationAdminareaBinding.inflate(
            inflater,
            root,
            false
        )

        binding.progressText =
            getString(R.string.registrar_auto_registration_getting_fr_status)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Success screen; it shows the registrar status carried by the state and a done button that
     * finishes the flow.
     */
    private fun bindFrIsRegistered(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.FR_IS_REGISTERED
    ): View {
        // This local copy is needed: inside apply, a bare viewModel would resolve to the binding's
        // own viewModel property, and the click handler below must reach the fragment's view model
        // whatever the binding holds.
        val viewModel = viewModel
        val binding = LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding.inflate(
            inflater,
            root,
            false
        ).apply {
            this.frStatus = state.frStatus
            this.viewModel = viewModel

            this.lifecycleOwner = viewLifecycleOwner

            // The debounce keeps a quick double tap from executing completeSuccessfullyCommand twice.
            doneButton.setOnClickListenerWithDebounce {
                viewModel.completeSuccessfullyCommand.execute()
            }
        }
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Not-found screen: fixed title and message, plus a button that runs repeatCommand to search
     * again.
     */
    private fun bindCannotFindFr(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_FIND_FR
    ): View {
        val binding =
            LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding.inflate(inflater, root, false)

        binding.errorTitle =
            getString(R.string.registrar_auto_registration_devices_are_not_found_title)
        binding.errorMessage =
            getString(R.string.registrar_auto_registration_devices_are_not_found_message)
        binding.commandText =
            getString(R.string.registrar_auto_registration_devices_are_not_repeat_search)

        // The layout runs this command when its single button is pressed; commandText is the label
        // for that same button.
        binding.command = viewModel.repeatCommand
        binding.lifecycleOwner = viewLifecycleOwner

        // Each error screen shows the support contacts from its state; see initializeSupportBlock.
        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Status-read failure: the fixed description is followed by the code and message taken from
     * state.error.
     */
    private fun bindCannotGetFrStatus(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_FR_STATUS
    ): View {
        val binding =
            LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        // getReason splits the error into an optional code and a message; the two are bound to
        // separate fields.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        binding.errorDescription = getString(R.string.registrar_auto_registration_cannot_get_fr_status)
        // With no code, errorCode stays null instead of a formatted string; when a code exists it
        // is placed into registrar_auto_registration_error_code_format as its single argument. The
        // other error screens below repeat this same step.
        binding.errorCode = reason.code?.let { code ->
            getString(R.string.registrar_auto_registration_error_code_format, code)
        }
        binding.errorMessage = reason.message

        binding.command = viewModel.repeatCommand
        binding.commandText = getString(R.string.registrar_auto_registration_try_one_more_time)
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Lists the registration data for the user to confirm; the layout gets the view model for its
     * actions, while the list is built here from state.data.
     */
    private fun bindConfirmRegistrationData(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CONFIRM_REGISTRATION_DATA
    ): View {
        val binding =
            LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        // Items come from state.data and the application context, so the factory holds no
        // reference to this fragment or its activity.
        val itemsFactory = RegistrationDataFactory(
            state.data,
            requireContext().applicationContext
        )
        // The view lifecycle owner is passed so that items can observe LiveData only while this
        // view lives.
        val adapter = RegistrationDataAdapter(
            viewLifecycleOwner,
            itemsFactory.createItems()
        )
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.itemsRecyclerView.adapter = adapter

        // The layout is inflated fresh on each state emission, so its RecyclerView is new and this
        // decoration is added exactly once and never piles up.
        val itemDecoration = VerticalContentDecoration(
            bottomOffset = R.dimen.registration_data_bottom_offset
        )
        binding.itemsRecyclerView.addItemDecoration(itemDecoration)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Code-entry screen; the registrar status from the state is shown next to the input, which the
     * layout binds to the view model.
     */
    private fun bindEnterRegistrationCode(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.ENTER_REGISTRATION_CODE
    ): View {
        val binding =
            LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        binding.viewModel = viewModel
        binding.frStatus = state.frStatus

        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * The whole state object is bound as the progress value, so the layout reads whatever fields
     * it needs from it directly.
     */
    private fun bindRegistrationProgress(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS
    ): View {
        val binding =
            LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater, root, false
            )

        binding.progress = state
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Request-not-ready screen; its only button sends the user back to code entry through
     * returnToEnterRegistrationCodeCommand.
     */
    private fun bindRegistrationRequestIsNotReady(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_REQUEST_IS_NOT_READY
    ): View {
        val binding =
            LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        binding.errorTitle = getString(R.string.registrar_auto_registration_error)
        binding.errorMessage =
            getString(R.string.registrar_auto_registration_request_is_not_ready)
        binding.commandText = getString(R.string.registrar_auto_registration_enter_new_code)

        binding.command = viewModel.returnToEnterRegistrationCodeCommand
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Differs from bindRegistrationRequestIsNotReady only in the message; both use the simple
     * error layout and return to code entry.
     */
    private fun bindRegistrationHasBeenCancelled(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_HAS_BEEN_CANCELLED
    ): View {
        val binding =
            LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        binding.errorTitle = getString(R.string.registrar_auto_registration_error)
        binding.errorMessage =
            getString(R.string.registrar_auto_registration_request_has_been_cancelled)
        binding.commandText = getString(R.string.registrar_auto_registration_enter_new_code)

        binding.command = viewModel.returnToEnterRegistrationCodeCommand
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Unlike the other error screens, which buttons appear depends on the state: canRetry and
     * canEnterNewCode are taken from it and bound as they are.
     */
    private fun bindCannotGetRegistrationRequestStatus(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS
    ): View {
        val binding =
            LayoutCannotGetRequestStatusForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        // Same code and message derivation as in bindCannotGetFrStatus: a null code gives a null
        // errorCode.
        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        val errorCode =
            reason.code?.let { code ->
                getString(
                    R.string.registrar_auto_registration_error_code_format,
                    code
                )
            }
        val errorMessage = reason.message

        // The layout takes the view model rather than a single command, since it may show a retry
        // button, an enter-new-code button, both or neither.
        binding.viewModel = viewModel
        binding.errorCode = errorCode
        binding.errorMessage = errorMessage
        binding.canRetry = state.canRetry
        binding.canEnterNewCode = state.canEnterNewCode
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Error while watching the request status; the user can retry with repeatCommand.
     */
    private fun bindErrorWhileMonitoringRequestStatus(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_MONITORING_REQUEST_STATUS
    ): View {
        val binding =
            LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        val errorCode =
            reason.code?.let { code ->
                getString(
                    R.string.registrar_auto_registration_error_code_format,
                    code
                )
            }
        val errorMessage = reason.message

        binding.errorDescription =
            getString(R.string.registrar_auto_registration_failed_to_get_request_status)
        binding.errorCode = errorCode
        binding.errorMessage = errorMessage

        binding.command = viewModel.repeatCommand
        binding.commandText = getString(R.string.registrar_auto_registration_try_one_more_time)
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Error while making the registration report; same one-button layout and repeatCommand as the
     * status errors, with its own description.
     */
    private fun bindErrorWhileMakingRegistrationReport(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_MAKING_REGISTRATION_REPORT
    ): View {
        val binding =
            LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        val errorCode =
            reason.code?.let { code ->
                getString(
                    R.string.registrar_auto_registration_error_code_format,
                    code
                )
            }
        val errorMessage = reason.message

        binding.errorDescription =
            getString(R.string.registrar_auto_registration_failed_to_make_registration_report)
        binding.errorCode = errorCode
        binding.errorMessage = errorMessage

        binding.command = viewModel.repeatCommand
        binding.commandText = getString(R.string.registrar_auto_registration_try_one_more_time)
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Production-data send failure; in the two-button layout both buttons are always shown here,
     * unlike bindCannotGetRegistrationRequestStatus, where the state decides.
     */
    private fun bindErrorWhileSendingProductionData(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_SENDING_PRODUCTION_DATA
    ): View {
        val binding =
            LayoutErrorWithTwoButtonsForRegistrarAutoRegistrarFeatureAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        val errorCode =
            reason.code?.let { code ->
                getString(
                    R.string.registrar_auto_registration_error_code_format,
                    code
                )
            }
        val errorMessage = reason.message

        binding.viewModel = viewModel
        binding.errorDescription =
            getString(R.string.registrar_auto_registration_failed_to_send_production_data)
        binding.errorCode = errorCode
        binding.errorMessage = errorMessage
        // Set to constant true because this state carries no flags of its own.
        binding.canEnterNewCode = true
        binding.canRetry = true
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Fiscalization-data send failure; same shape as the other one-button errors, with its own
     * description and repeatCommand.
     */
    private fun bindErrorWhileSendingFiscalizationData(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.ERROR_WHILE_SENDING_FISCALIZATION_DATA
    ): View {
        val binding =
            LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        val errorCode =
            reason.code?.let { code ->
                getString(
                    R.string.registrar_auto_registration_error_code_format,
                    code
                )
            }
        val errorMessage = reason.message

        binding.errorDescription =
            getString(R.string.registrar_auto_registration_admin_area_failed_to_send_fiscalization_data)
        binding.errorCode = errorCode
        binding.errorMessage = errorMessage

        binding.command = viewModel.repeatCommand
        binding.commandText = getString(R.string.registrar_auto_registration_try_one_more_time)
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Registration data could not be read during registration; shares its layout and binding steps
     * with bindCannotGetRegistrationDataDuringValidation, which handles the validation phase.
     */
    private fun bindCannotGetRegistrationDataDuringRegistration(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION
    ): View {
        val binding =
            LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding.inflate(
                inflater, root, false
            )

        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        val errorCode =
            reason.code?.let { code ->
                getString(
                    R.string.registrar_auto_registration_error_code_format,
                    code
                )
            }
        val errorMessage = reason.message

        binding.errorCode = errorCode
        binding.errorMessage = errorMessage
        // The layout's buttons act through the view model, so no command or label is set here.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Registration-number assignment was declined; the decline reason from the state is shown as
     * it is, and the layout's actions go through the view model.
     */
    private fun bindRegistrationFailure(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_FAILURE
    ): View {
        val binding =
            LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        binding.declineReason = state.reason
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Same as bindCannotGetRegistrationDataDuringRegistration but for the validation phase; the
     * two states reach the same layout.
     */
    private fun bindCannotGetRegistrationDataDuringValidation(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION
    ): View {
        val binding =
            LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureAdminareaBinding.inflate(
                inflater, root, false
            )

        val reason = ExceptionReasonGetter.getReason(state.error, stringResolver)
        val errorCode =
            reason.code?.let { code ->
                getString(
                    R.string.registrar_auto_registration_error_code_format,
                    code
                )
            }
        val errorMessage = reason.message

        binding.errorCode = errorCode
        binding.errorMessage = errorMessage
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Report failure shows the decline reason and support contacts; besides the support block,
     * this binding is given no command and no view model.
     */
    private fun bindRegistrationReportFailure(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_REPORT_FAILURE
    ): View {
        val binding =
            LayoutRegistrationReportFailureForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        binding.declineReason = state.reason
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * The FFD version from the state fills the errorCode slot through
     * registrar_auto_ffd_version_format; if the version is null, the
     * registrar_auto_missed_ffd_version text is inserted in its place, so the field is never left
     * empty.
     */
    private fun bindUnsupportedFFDVersion(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.UNSUPPORTED_FFD_VERSION
    ): View {
        val binding =
            LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        binding.errorDescription =
            getString(R.string.registrar_auto_registration_incorrect_ffd_version_error)
        binding.errorCode = getString(R.string.registrar_auto_ffd_version_format,
            state.ffdVersion ?: getString(R.string.registrar_auto_missed_ffd_version))

        binding.errorMessage = getString(R.string.registrar_auto_registration_incorrect_ffd_version_error_description);

        // The only way out of this screen is to enter a new registration code.
        binding.command = viewModel.returnToEnterRegistrationCodeCommand
        binding.commandText = getString(R.string.registrar_auto_registration_enter_new_code)
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Shown for an incompatible registrar, with the request-not-valid message, and like the other
     * simple errors it returns to code entry.
     */
    private fun bindIncompatibleFiscalRegistrar(
        inflater: LayoutInflater,
        root: ViewGroup,
        state: RegistrarAutoRegistrationAdminareaViewModel.State.INCOMPATIBLE_FISCAL_REGISTRAR
    ): View {
        val binding =
            LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding.inflate(
                inflater,
                root,
                false
            )

        binding.errorTitle = getString(R.string.registrar_auto_registration_error)
        binding.errorMessage =
            getString(R.string.registrar_auto_registration_request_is_not_valid)
        binding.commandText = getString(R.string.registrar_auto_registration_enter_new_code)

        binding.command = viewModel.returnToEnterRegistrationCodeCommand
        binding.lifecycleOwner = viewLifecycleOwner

        initializeSupportBlock(binding.supportLayout, state.support)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Fills the support section shared by every error layout: it makes the section visible and
     * binds the email and phone from Support, together with the view model. Taps on these contacts
     * come back to the fragment as SendEmail or CallPhone actions through actionsFlow.
     */
    private fun initializeSupportBlock(
        supportLayout: LayoutSupportForRegistrarAutoRegistrationAdminareaBinding,
        support: Support
    ) {
        // The support container is made visible each time this runs, so every caller shows it.
        supportLayout.supportLinearLayoutCompat.visible(true)
        supportLayout.email = support.email

        supportLayout.phoneNumber = support.phone
        supportLayout.viewModel = viewModel
    }

    /**
     * Collection runs only while the view is at least RESUMED: repeatOnLifecycle cancels it when
     * the view drops below RESUMED and starts it again on resume, and the launch ends with the
     * view's lifecycle scope.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.actionsFlow.collect { action ->
                    processObservedAction(action)
                }
            }
        }
    }

    /**
     * The collector is started here, once per created view, because viewLifecycleOwner is only
     * usable after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    /**
     * Hides the keyboard before the view is torn down, so it does not stay open over whatever
     * screen comes next.
     */
    override fun onDestroyView() {
        requireActivity().hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Only SendEmail and CallPhone are handled; any other Action reaching this method is ignored.
     */
    private fun processObservedAction(action: RegistrarAutoRegistrationAdminareaViewModel.Action) {
        if (action is RegistrarAutoRegistrationAdminareaViewModel.Action.SendEmail) {
            sendEmail(action.email)
        } else if (action is RegistrarAutoRegistrationAdminareaViewModel.Action.CallPhone) {
            callPhone(action.phoneNumber)
        }
    }

    /**
     * открыть звонилку с номером после подтверждения
     */
    private fun callPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call itself,
        // so it needs no call permission.
        val callDial = Intent(Intent.ACTION_DIAL)
        callDial.data = Uri.parse("tel:$phoneNumber")

        // When no installed app can handle the dial intent, nothing is shown at all; startActivity
        // is never reached, so no ActivityNotFoundException is thrown.
        if (requireContext().packageManager.queryIntentActivitiesCompat(callDial).isNotEmpty()) {
            val title =
                resources.getString(R.string.registrar_auto_registration_admin_area_support_confirm_call_title)
            val negativeButtonText =
                resources.getString(R.string.registrar_auto_registration_admin_area_support_cancel)
            val accessButtonText =
                resources.getString(R.string.registrar_auto_registration_admin_area_support_call)
            // The dialer opens only if the user confirms; cancelling leaves the screen as it is.
            showConfirmAlertDialog(
                title = title,
                message = phoneNumber,
                okBtnText = accessButtonText,
                cancelBtnText = negativeButtonText,
            ) { isConfirm ->
                if (isConfirm) startActivity(callDial)
            }
        }
    }

    companion object {
        private const val PARAM_SKIP_ENABLED = "param_skip_enabled"

        /**
         * Use this factory rather than the constructor: it puts skipEnabled into the arguments,
         * and skipEnabled reads them from there and passes them to the module during injection.
         */
        fun newInstance(skipEnabled: Boolean): RegistrarAutoRegistrationAdminareaFragment {
            return RegistrarAutoRegistrationAdminareaFragment()
                .apply { arguments = bundleOf(PARAM_SKIP_ENABLED to skipEnabled) }
        }
    }
}
