/*
 * Runs the fiscal documents validation screen. The view model publishes a State, and for each
 * value the observer builds a whole new screen from PeripheryCommandScreenFactory and swaps it
 * into the binding's scene root. Buttons on those screens send user actions back as view model
 * commands (validate, cancel, continue), which move the state on. The coordinator comes from the
 * parent fragment or the activity, and a Dagger component supplies the view model factory.
 */
package ru.melnenia.features.fiscaldocsvalidation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel
import ru.melnenia.features.fiscaldocsvalidation.databinding.FragmentFiscalDocsValidationBinding

/**
 * Shifts the timestamp to the device's default zone while keeping the same instant, then formats
 * it with the pattern from a string resource. For example, a time with offset +03:00 shown on a
 * device at +01:00 reads two hours earlier on the clock. A null receiver yields an empty string.
 */
internal fun OffsetDateTime?.toReadableString(applicationContext: Context?): String {
	return this?.toZonedDateTime()
		?.withZoneSameInstant(ZoneId.systemDefault())
		?.format(DateTimeFormatter.ofPattern(applicationContext?.resources?.getString(R.string.fiscal_docs_validation_date_format))) ?: ""
}

class FiscalDocsValidationFragment : MvvmBaseFragment<FiscalDocsValidationFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: FiscalDocsValidationViewModelFactory

    /**
     * The delegate builds the view model on first access through viewModelFactory, so
     * injectDependencies must run before viewModel is read.
     */
    override val viewModel: FiscalDocsValidationViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateViewInternal and set again each time the view is recreated; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var _binding: FragmentFiscalDocsValidationBinding

    /**
     * A parent fragment takes precedence, and the activity is not tried when one exists. A host
     * that does not implement ICoordinatorProvider causes a ClassCastException.
     */
    override val provideCoordinator: FiscalDocsValidationFeature.Coordinator
        get() = when {
            parentFragment != null -> (parentFragment as ICoordinatorProvider).getCoordinator(
                FiscalDocsValidationFeature.Coordinator::class.java
            )

            else -> (activity as ICoordinatorProvider).getCoordinator(
                FiscalDocsValidationFeature.Coordinator::class.java
            )
        }

    /**
     * Builds a new component on each call; its only dependency is the core app component, and it
     * fills viewModelFactory.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerFiscalDocsValidationComponent
            .factory()
            .create(
                appComponent,
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFiscalDocsValidationBinding.inflate(inflater, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner

        // The observer is tied to the view lifecycle, so it is dropped with the view. When the
        // view is recreated, LiveData delivers the current state again and the matching screen is
        // rebuilt from scratch.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val sceneRoot = _binding.sceneConstraintLayout
            // The when is an expression without else, so it must cover every State; adding a state
            // requires a new branch here. Each branch creates a brand-new view.
            val endState: View = when (state) {
                // Searching state: a progress screen whose start and cancel buttons are passed
                // without click listeners.
                FiscalDocsValidationViewModel.State.INITIAL -> PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                    inflater = inflater,
                    sceneRoot = sceneRoot,
                    lifecycleOwner = viewLifecycleOwner,
                    title = getString(R.string.fiscal_docs_validation),
                    iconResId = R.drawable.ic_periphery_command_check_list,
                    subtitle = getString(R.string.fiscal_docs_validation_search_fiscal_registrar),
                    mainVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationStartButton,
                        name = getString(R.string.fiscal_docs_validation_button),
                    ),
                    secondVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationCancelButton,
                        name = getString(R.string.fiscal_docs_validation_cancel_button),
                    ),
                )

                // A fixed resource message is wrapped in a new MutableLiveData of Throwable to
                // match the factory's error parameter; cancel is the only action.
                FiscalDocsValidationViewModel.State.INITIAL_REGISTRAR_NOT_FOUND_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                    inflater = inflater,
                    sceneRoot = sceneRoot,
                    lifecycleOwner = viewLifecycleOwner,
                    title = getString(R.string.fiscal_docs_validation_fiscal_registrar_is_not_present),
                    error = MutableLiveData(
                        Throwable(getString(R.string.fiscal_docs_validation_fiscal_registrar_is_not_present_error)),
                    ),
                    suggestion = getString(R.string.fiscal_docs_validation_cancel),
                    mainVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationCancelButton,
                        name = getString(R.string.fiscal_docs_validation_cancel_button),
                        clickListener = viewModel.cancelCommand::execute,
                    ),
                )

                // Same layout as the missing-registrar case with different texts, and again only
                // cancel is wired.
                FiscalDocsValidationViewModel.State.INITIAL_INTERIM_SHIFT_IS_NOT_SUPPORTED_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                    inflater = inflater,
                    sceneRoot = sceneRoot,
                    lifecycleOwner = viewLifecycleOwner,
                    title = getString(R.string.fiscal_docs_validation_fiscal_shift_not_supported),
                    error = MutableLiveData(
                        Throwable(getString(R.string.fiscal_docs_validation_fiscal_shift_not_supported_error)),
                    ),
                    suggestion = getString(R.string.fiscal_docs_validation_cancel),
                    mainVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationCancelButton,
                        name = getString(R.string.fiscal_docs_validation_cancel_button),
                        clickListener = viewModel.cancelCommand::execute,
                    ),
                )

                // The number and date of the last fiscal document are read once, when this state
                // arrives. Later changes to lastFiscalDocument are not shown unless the state is
                // delivered again. Start runs validateCommand with false.
                FiscalDocsValidationViewModel.State.FISCAL_DOCS_IS_READY_TO_BE_VALIDATED -> PeripheryCommandScreenFactory.createViewWithDataAndDescriptionWithTwoVBtns(
                    inflater = inflater,
                    sceneRoot = sceneRoot,
                    lifecycleOwner = viewLifecycleOwner,
                    title = getString(R.string.fiscal_docs_validation),
                    iconResId = R.drawable.ic_periphery_command_check_list,
                    data = DataInputModel(
                        firstDataTitle = getString(R.string.fiscal_docs_validation_number_last_fd),
                        firstDataValue = viewModel.lastFiscalDocument.value?.fiscalDocumentNumber.toString(),
                        secondDataTitle = getString(R.string.fiscal_docs_validation_date_last_fd),
                        secondDataValue = viewModel.lastFiscalDocument.value?.issuedAt?.toReadableString(
                            applicationContext = requireContext().applicationContext
                        ),
                    ),
                    description = getString(R.string.fiscal_docs_validation_validate_docs),
                    mainVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationStartButton,
                        name = getString(R.string.fiscal_docs_validation_button),
                        clickListener = { viewModel.validateCommand.execute(false) },
                    ),
                    secondVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationCancelButton,
                        name = getString(R.string.fiscal_docs_validation_cancel_button),
                        clickListener = viewModel.cancelCommand::execute,
                    ),
                )

                // While the request runs, a progress view returns with a different subtitle, and
                // the same button ids appear without listeners.
                FiscalDocsValidationViewModel.State.FISCAL_DOCS_VALIDATING_REQUEST -> PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                    inflater = inflater,
                    sceneRoot = sceneRoot,
                    lifecycleOwner = viewLifecycleOwner,
                    title = getString(R.string.fiscal_docs_validation),
                    iconResId = R.drawable.ic_periphery_command_check_list,
                    subtitle = getString(R.string.fiscal_docs_validation_progress_button),
                    mainVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationStartButton,
                        name = getString(R.string.fiscal_docs_validation_button),
                    ),
                    secondVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationCancelButton,
                        name = getString(R.string.fiscal_docs_validation_cancel_button),
                    ),
                )

                // Here the error is the view model's own LiveData, so the message follows what the
                // view model posts. Try again makes the same validateCommand call as the start
                // button.
                FiscalDocsValidationViewModel.State.FISCAL_DOCS_VALIDATION_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                    inflater = inflater,
                    sceneRoot = sceneRoot,
                    lifecycleOwner = viewLifecycleOwner,
                    title = getString(R.string.fiscal_docs_validation_validate_error),
                    error = viewModel.error,
                    suggestion = getString(R.string.fiscal_docs_validation_cancel),
                    mainVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationCancelButton,
                        name = getString(R.string.fiscal_docs_validation_cancel_button),
                        clickListener = viewModel.cancelCommand::execute,
                    ),
                    secondVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationTryAgainButton,
                        name = getString(R.string.fiscal_docs_validation_try_again_button),
                        clickListener = { viewModel.validateCommand.execute(false) },
                    ),
                )

                FiscalDocsValidationViewModel.State.FISCAL_DOCS_VALIDATED -> PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                    inflater = inflater,
                    sceneRoot = sceneRoot,
                    lifecycleOwner = viewLifecycleOwner,
                    title = getString(R.string.fiscal_docs_validation),
                    description = getString(R.string.fiscal_docs_validation_validated_description),
                    mainVerticalButton = ButtonInputModel(
                        id = R.id.fiscalDocsValidationContinueButton,
                        name = getString(R.string.fiscal_docs_validation_continue_button),
                        clickListener = viewModel.continueCommand::execute,
                    ),
                )
            }
            // Several screens reuse the same button ids. This works because entering a Scene first
            // removes the previous children of sceneRoot, so only one screen is present at a time.
            val scene = Scene(sceneRoot, endState)
            val transition = TransitionSet().apply {
                setOrdering(TransitionSet.ORDERING_TOGETHER)
            }
            TransitionManager.go(scene, transition)
        }

        return _binding.root
    }

    companion object {

        /**
         * Takes no arguments; FiscalDocsValidationFeature.createFragment calls it.
         */
        fun create(): FiscalDocsValidationFragment =
            FiscalDocsValidationFragment()
    }
}
