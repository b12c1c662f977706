/*
 * Shows one screen for each state of RegistrarAutoRegistrationViewModel inside a single container
 * view. Each value emitted by the ViewModel's state LiveData becomes a freshly inflated
 * data-binding layout, filled with texts, error details and ViewModel commands, and swapped into
 * the container as a transition Scene. The flow starts in onAttach by executing the ViewModel's
 * initCommand. User actions on a scene go back to the ViewModel through the commands or the
 * viewModel variable that the layout receives, and the ViewModel then emits the next state.
 * Dependencies come from a Dagger component built with the skipEnabled argument, and the
 * coordinator comes from the parent fragment or, when there is none, from the activity.
 */
package ru.melnenia.features.registrarautoregistration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Scene
import androidx.transition.TransitionManager
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.booleanArgument
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.registrarautoregistration.adapter.RegistrationDataAdapter
import ru.melnenia.features.registrarautoregistration.databinding.FragmentRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutPeripheryProgressForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutRegistrationProgressForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.LayoutSimpleErrorForRegistrarAutoRegistrationBinding

/**
 * The fragment keeps no scene state of its own, because every state emission rebuilds the whole
 * screen from the state object alone. The only things shared across branches are the scene
 * container, the ViewModel and stringResolver, so one state's scene can be changed without
 * touching the others.
 */
class RegistrarAutoRegistrationFragment :
    MvvmBaseFragment<RegistrarAutoRegistrationFeature.Coordinator>() {

    /**
     * Holds the argument key and the factory method. Building the fragment through newInstance is
     * the only shown way that skipEnabled reaches the fragment's arguments.
     */
    companion object {
        /**
         * The same constant is used when newInstance writes the Bundle and when the skipEnabled
         * delegate reads it, so the two always agree on the key.
         */
        private const val PARAM_SKIP_ENABLED = "param_skip_enabled"

        /**
         * Stores skipEnabled in the arguments Bundle instead of a constructor parameter. The
         * framework recreates fragments through the no-argument constructor and restores their
         * arguments, so the flag survives recreation.
         */
        fun newInstance(
            skipEnabled: Boolean
        ): RegistrarAutoRegistrationFragment {
            val fragment = RegistrarAutoRegistrationFragment()
            fragment.arguments = bundleOf(PARAM_SKIP_ENABLED to skipEnabled)
            return fragment
        }
    }

    /**
     * Used only when turning a state's error into a displayable reason through
     * ExceptionReasonGetter.getReason. It is lateinit, so reading it before injectDependencies has
     * run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var stringResolver: StringResolver

    /**
     * Public and overriding because the base fragment declares it. The viewModels delegate below
     * reads it lazily on the first access to viewModel, so injection must have happened before
     * that first access.
     */
    @Inject
    public override lateinit var viewModelFactory: RegistrarAutoRegistrationViewModelFactory

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives a destroyed and
     * recreated view. When the view is rebuilt, the new LiveData observer immediately receives the
     * latest state, and the correct scene comes back without extra code.
     */
    override val viewModel: RegistrarAutoRegistrationViewModel by viewModels { viewModelFactory }

    /**
     * Reads the Boolean from the arguments and falls back to false when the fragment was created
     * without newInstance. Its only use here is passing it into RegistrarAutoRegistrationModule
     * during injection.
     */
    private val skipEnabled: Boolean by booleanArgument(PARAM_SKIP_ENABLED, false)

    /**
     * Evaluated on every read because it is a custom getter, so nothing is cached. A parent
     * fragment takes precedence over the activity. Whichever host is chosen must implement
     * ICoordinatorProvider, otherwise the unchecked cast throws. With no parent fragment and no
     * attached activity, the null cast throws as well.
     */
    override val provideCoordinator: RegistrarAutoRegistrationFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(
                RegistrarAutoRegistrationFeature.Coordinator::class.java
            )
        } else {
            (activity as ICoordinatorProvider).getCoordinator(
                RegistrarAutoRegistrationFeature.Coordinator::class.java
            )
        }

    /**
     * Starts the flow as soon as the fragment is attached, before any view exists. The first state
     * emitted may therefore already be waiting in the LiveData when onCreateViewInternal registers
     * its observer.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Reading viewModel here creates the ViewModel through viewModelFactory, so the factory
        // must already be injected by the time super.onAttach returns. This runs on every attach,
        // so a recreated fragment that gets back the same ViewModel executes initCommand again.
        viewModel.initCommand.execute()
    }

    /**
     * Builds the feature component from the app-wide component and a module that carries
     * skipEnabled, then injects stringResolver and viewModelFactory into this fragment.
     * skipEnabled is read from the arguments here, so the arguments must be set before injection,
     * as newInstance does.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerRegistrarAutoRegistrationComponent
            .factory()
            .create(
                appComponent,
                RegistrarAutoRegistrationModule(skipEnabled)
            )
            .inject(this)
    }

    /**
     * Inflates only the outer layout and registers the state observer. The observer is bound to
     * viewLifecycleOwner, so it is removed when the view is destroyed, and recreating the view
     * never leaves two observers rendering into stale containers.
     */
    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the caller of
        // onCreateViewInternal, not by this inflate call.
        val binding =
            FragmentRegistrarAutoRegistrationBinding.inflate(inflater, container, false)

        // Every scene replaces the children of this layout. Entering a Scene clears the scene root
        // before adding the new view, so only one state's layout is ever shown.
        val sceneContainer = binding.sceneConstraintLayout

        // Each emission hides the keyboard first, so a keyboard opened on a previous scene, such
        // as registration code entry, does not stay over a scene that has no input field. It then
        // builds the new scene's view and swaps it in.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            requireActivity().hideKeyboard()

            // The when is used as an expression without an else branch, so it must cover every
            // State subtype. Adding a new State therefore fails to compile until a branch is added
            // here. Branches without "is" compare against payload-free singleton states. Branches
            // with "is" smart-cast state so its fields, such as error, can be read.
            val newScene = when (state) {
                RegistrarAutoRegistrationViewModel.State.CANNOT_FIND_FR -> {
                    // Every branch inflates with attachToParent false, because the Scene adds the
                    // view to sceneContainer itself. Every branch then uses two apply blocks: the
                    // first sets the layout variables, and the second sets the lifecycle owner and
                    // executes pending bindings, so the view shows its values before the scene is
                    // entered.
                    LayoutSimpleErrorForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            errorTitle =
                                getString(R.string.registrar_auto_registration_devices_are_not_found_title)
                            errorMessage =
                                getString(R.string.registrar_auto_registration_devices_are_not_found_message)
                            commandText =
                                getString(R.string.registrar_auto_registration_devices_are_not_repeat_search)
                            // On this singleton state, the only action offered is repeating the
                            // search through repeatCommand.
                            command = viewModel.repeatCommand

                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.CANNOT_GET_FR_STATUS -> {
                    // The one-button error layout is shared with three other error states.
                    // Branches that use it differ only in the description text, the reason source
                    // and which ViewModel command the button runs.
                    LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            // getReason turns the Throwable carried by the state into an object
                            // with a nullable code and a message, using stringResolver to get the
                            // texts.
                            val reason = ExceptionReasonGetter.getReason(
                                state.error,
                                stringResolver
                            )
                            errorDescription =
                                getString(R.string.registrar_auto_registration_cannot_get_fr_status)
                            // A null code leaves errorCode null. A non-null code is inserted into
                            // the error-code format string. For example, a code of 5 becomes the
                            // format string with 5 substituted, while the message is passed
                            // through unchanged.
                            errorCode = reason.code?.let {
                                getString(
                                    R.string.registrar_auto_registration_error_code_format,
                                    it
                                )
                            }
                            errorMessage = reason.message
                            // The button repeats the failed step through repeatCommand, unlike the
                            // production-data error, which returns to code entry.
                            command = viewModel.repeatCommand
                            commandText =
                                getString(R.string.registrar_auto_registration_try_one_more_time)
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION -> {
                    // This layout receives the whole ViewModel instead of a single command, so its
                    // buttons bind to ViewModel members directly in the layout's binding
                    // expressions.
                    LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            val reason = ExceptionReasonGetter.getReason(
                                state.error,
                                stringResolver
                            )
                            errorCode = reason.code?.let { code ->
                                getString(
                                    R.string.registrar_auto_registration_error_code_format,
                                    code
                                )
                            }
                            errorMessage = reason.message
                            // Qualified with the fragment label because, inside apply on the
                            // binding, the unqualified viewModel resolves to the binding's own
                            // viewModel property and would assign that property to itself.
                            viewModel = this@RegistrarAutoRegistrationFragment.viewModel
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION -> {
                    // The layout, values and ViewModel passed here are identical to those in the
                    // DURING_REGISTRATION branch, and only the state type differs. Any difference
                    // in what this screen's buttons do must therefore come from the ViewModel
                    // itself.
                    LayoutFailedToGetRegistrationDataForRegistrarAutoRegistrarFeatureBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            val reason = ExceptionReasonGetter.getReason(
                                state.error,
                                stringResolver
                            )
                            errorCode = reason.code?.let { code ->
                                getString(
                                    R.string.registrar_auto_registration_error_code_format,
                                    code
                                )
                            }
                            errorMessage = reason.message
                            viewModel = this@RegistrarAutoRegistrationFragment.viewModel
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS -> {
                    // Unlike the other error screens, which buttons appear depends on flags
                    // carried by the state. Both flags and the divider decision are passed into
                    // the layout.
                    LayoutCannotGetRequestStatusForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            val reason = ExceptionReasonGetter.getReason(
                                state.error,
                                stringResolver
                            )

                            // These locals have the same names as the binding's variables and
                            // shadow them inside apply. That is why the assignments below use
                            // "this." to reach the binding properties.
                            val errorCode = reason.code?.let { code ->
                                getString(
                                    R.string.registrar_auto_registration_error_code_format,
                                    code
                                )
                            }
                            val errorMessage = reason.message

                            // The divider is shown only when both buttons are offered. For
                            // example, canRetry true with canEnterNewCode false gives false, and
                            // only true with true gives true.
                            val showButtonDivider =
                                state.canRetry && state.canEnterNewCode

                            viewModel = this@RegistrarAutoRegistrationFragment.viewModel
                            // Without "this.", the line would assign the local val to itself and
                            // fail to compile, because a val cannot be reassigned.
                            this.errorCode = errorCode
                            this.errorMessage = errorMessage
                            // Both flags are passed to the layout as they came in the state, with
                            // no further checks here.
                            canRetry = state.canRetry
                            canEnterNewCode = state.canEnterNewCode
                            showButtonsDivider = showButtonDivider
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.CONFIRM_REGISTRATION_DATA -> {
                    // Renders the registration data as a list. A new RecyclerView, adapter and
                    // layout manager are created for every emission of this state, because the
                    // whole layout is inflated again.
                    LayoutConfirmRegistrationDataForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            // The adapter gets the list carried by the state, the application
                            // context and viewLifecycleOwner. Its rows therefore stop observing
                            // when this fragment's view is destroyed.
                            val adapter =
                                RegistrationDataAdapter(
                                    state.data,
                                    requireContext().applicationContext,
                                    viewLifecycleOwner
                                )
                            // Uses the default vertical orientation and the activity as its
                            // context.
                            val layoutManager = LinearLayoutManager(requireActivity())
                            itemsRecyclerView.layoutManager = layoutManager
                            itemsRecyclerView.adapter = adapter
                            // This RecyclerView is always freshly inflated, so the decoration is
                            // added exactly once per list. Decorations added repeatedly to a
                            // reused RecyclerView would stack and multiply the spacing.
                            // bottomOffset is given as a dimension resource id, not a pixel value.
                            itemsRecyclerView.addItemDecoration(
                                VerticalContentDecoration(
                                    bottomOffset = R.dimen.registration_data_bottom_offset
                                )
                            )

                            // Gives the layout access to the ViewModel's commands, presumably for
                            // confirming or going back, through the same label-qualified form as
                            // the other branches.
                            viewModel = this@RegistrarAutoRegistrationFragment.viewModel
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.ENTER_REGISTRATION_CODE -> {
                    // The code-entry screen gets the ViewModel for its input and actions, and the
                    // status object carried by the state for display.
                    LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            viewModel = this@RegistrarAutoRegistrationFragment.viewModel
                            // The status comes from the state object, so every emission of this
                            // state can show different values.
                            frStatus = state.frStatus
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_MAKING_REGISTRATION_REPORT -> {
                    // Reuses the one-button error layout. The button retries through
                    // repeatCommand, and the description names the failed report step.
                    LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            val reason = ExceptionReasonGetter.getReason(
                                state.error,
                                stringResolver
                            )
                            errorDescription =
                                getString(R.string.registrar_auto_registration_failed_to_make_registration_report)
                            errorCode = reason.code?.let { code ->
                                getString(
                                    R.string.registrar_auto_registration_error_code_format,
                                    code
                                )
                            }
                            errorMessage = reason.message
                            command = viewModel.repeatCommand
                            commandText =
                                getString(R.string.registrar_auto_registration_try_one_more_time)
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_MONITORING_REQUEST_STATUS -> {
                    // Same layout and retry behaviour as the report error above, with a
                    // description for the request-status step instead.
                    LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            val reason = ExceptionReasonGetter.getReason(
                                state.error,
                                stringResolver
                            )
                            errorDescription =
                                getString(R.string.registrar_auto_registration_failed_to_get_request_status)
                            errorCode = reason.code?.let { code ->
                                getString(
                                    R.string.registrar_auto_registration_error_code_format,
                                    code
                                )
                            }
                            errorMessage = reason.message
                            command = viewModel.repeatCommand
                            commandText =
                                getString(R.string.registrar_auto_registration_try_one_more_time)
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_SENDING_PRODUCTION_DATA -> {
                    // Unlike the other one-button errors, the button does not retry. It runs
                    // returnToEnterRegistrationCodeCommand and is labelled for entering a new
                    // code.
                    LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            val reason = ExceptionReasonGetter.getReason(
                                state.error,
                                stringResolver
                            )
                            errorDescription =
                                getString(R.string.registrar_auto_registration_failed_to_send_production_data)
                            errorCode = reason.code?.let { code ->
                                getString(
                                    R.string.registrar_auto_registration_error_code_format,
                                    code
                                )
                            }
                            errorMessage = reason.message
                            command = viewModel.returnToEnterRegistrationCodeCommand
                            commandText =
                                getString(R.string.registrar_auto_registration_enter_new_code)
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.FR_IS_REGISTERED -> {
                    // Shows the status carried by the state and gives the layout the ViewModel for
                    // its actions.
                    LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            frStatus = state.frStatus
                            viewModel = this@RegistrarAutoRegistrationFragment.viewModel
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                // Payload-free progress state. It shares the periphery progress layout with
                // SEARCH_PERIPHERY, and the two differ only in the progress text.
                RegistrarAutoRegistrationViewModel.State.GETTING_FR_STATUS -> {
                    LayoutPeripheryProgressForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            // This is the only value set for this layout, and no command is
                            // passed, so the progress scene offers no actions from this code.
                            progressText =
                                getString(R.string.registrar_auto_registration_getting_fr_status)
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.REGISTRATION_FAILURE -> {
                    // Shows the decline reason carried by the state and passes the ViewModel so
                    // that the layout's buttons can act on it.
                    LayoutRegistrationNumberAssignmentFailureForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            declineReason = state.reason
                            viewModel = this@RegistrarAutoRegistrationFragment.viewModel
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()

                        }
                        .root
                }
                // One of three singleton errors on the simple error layout. All three send the
                // user back to code entry with the same button text, and they differ only in their
                // message.
                RegistrarAutoRegistrationViewModel.State.REGISTRATION_HAS_BEEN_CANCELLED -> {
                    LayoutSimpleErrorForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            errorTitle =
                                getString(R.string.registrar_auto_registration_error)
                            errorMessage =
                                getString(R.string.registrar_auto_registration_request_has_been_cancelled)
                            commandText =
                                getString(R.string.registrar_auto_registration_enter_new_code)
                            command = viewModel.returnToEnterRegistrationCodeCommand
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS -> {
                    // Passes the whole state object to the layout, so the layout reads the
                    // progress fields from REGISTRATION_PROGRESS itself.
                    LayoutRegistrationProgressForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            progress = state
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.REGISTRATION_REPORT_FAILURE -> {
                    // Only the decline reason is bound here. No viewModel or command is handed to
                    // this layout by this code.
                    LayoutRegistrationReportFailureForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            declineReason = state.reason
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                // Same layout, title and button as the cancelled state. Only the message differs.
                RegistrarAutoRegistrationViewModel.State.REGISTRATION_REQUEST_IS_NOT_READY -> {
                    LayoutSimpleErrorForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            errorTitle =
                                getString(R.string.registrar_auto_registration_error)
                            errorMessage =
                                getString(R.string.registrar_auto_registration_request_is_not_ready)
                            commandText =
                                getString(R.string.registrar_auto_registration_enter_new_code)
                            command = viewModel.returnToEnterRegistrationCodeCommand
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                // Shown for the search state, with the same progress layout as GETTING_FR_STATUS
                // and a different text.
                RegistrarAutoRegistrationViewModel.State.SEARCH_PERIPHERY -> {
                    LayoutPeripheryProgressForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            progressText =
                                getString(R.string.registrar_auto_registration_search_for_fiscal_registrars)
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                is RegistrarAutoRegistrationViewModel.State.UNSUPPORTED_FFD_VERSION -> {
                    // The only error branch that does not call ExceptionReasonGetter. The
                    // errorCode slot of the one-button layout is reused to show the FFD version
                    // instead of an error code.
                    LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            errorDescription =
                                getString(R.string.registrar_auto_registration_incorrect_ffd_version_error)
                            // A null ffdVersion is replaced by the missing-version string before
                            // formatting. For example, a null value gives the format string filled
                            // with that fallback text, and a non-null value is inserted as it is.
                            errorCode = getString(
                                R.string.registrar_auto_ffd_version_format,
                                state.ffdVersion ?: getString(R.string.registrar_auto_missed_ffd_version)
                            )
                            errorMessage =
                                getString(R.string.registrar_auto_registration_incorrect_ffd_version_error_description)
                            command = viewModel.returnToEnterRegistrationCodeCommand
                            commandText =
                                getString(R.string.registrar_auto_registration_enter_new_code)
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
                // The third singleton error on the simple error layout. It sends the user back to
                // code entry with its own message.
                RegistrarAutoRegistrationViewModel.State.INCOMPATIBLE_FISCAL_REGISTRAR -> {
                    LayoutSimpleErrorForRegistrarAutoRegistrationBinding.inflate(
                        inflater,
                        sceneContainer,
                        false
                    )
                        .apply {
                            errorTitle =
                                getString(R.string.registrar_auto_registration_error)
                            errorMessage =
                                getString(R.string.registrar_auto_registration_request_is_not_valid)
                            commandText =
                                getString(R.string.registrar_auto_registration_enter_new_code)
                            command = viewModel.returnToEnterRegistrationCodeCommand
                        }
                        .apply {
                            // set the lifecycle owner to be able to use LiveData in binding expressions
                            lifecycleOwner = viewLifecycleOwner

                            // this will force the binding to bind immediately
                            executePendingBindings()
                        }
                        .root
                }
            }

            // Replaces whatever scene the container held with the new view. Passing null as the
            // transition makes the change happen without animation.
            TransitionManager.go(Scene(sceneContainer, newScene), null)
        })

        // The root is returned empty of any scene. Scene content is added only when the observer
        // receives a state, which may happen at once if the LiveData already holds one.
        return binding.root
    }

    /**
     * Hides the keyboard before super.onDestroyView, while the fragment is still attached, so
     * requireActivity can return the activity.
     */
    override fun onDestroyView() {
        requireActivity().hideKeyboard()
        super.onDestroyView()
    }
}
