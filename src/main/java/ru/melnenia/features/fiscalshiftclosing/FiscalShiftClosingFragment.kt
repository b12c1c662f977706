package ru.melnenia.features.fiscalshiftclosing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import ru.melnenia.core.tools.extentions.toReadableStringOrPlaceholder
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel
import ru.melnenia.features.fiscalshiftclosing.R
import ru.melnenia.features.fiscalshiftclosing.databinding.FragmentFiscalShiftClosingBinding

/**
 * Returns "-" when the receiver is null. Otherwise it keeps the same instant but moves it to the
 * device's default zone before formatting. For example, a time stored at +00:00 appears three
 * hours later on a device set to +03:00. The pattern comes from a string resource, so it follows
 * the app's locale resources.
 */
private fun OffsetDateTime?.toReadableString(context: Context): String {
    return (this
        ?.toZonedDateTime()
        ?.withZoneSameInstant(ZoneId.systemDefault())
        ?.format(DateTimeFormatter.ofPattern(context.getString(R.string.close_shift_date_format))))
        ?: "-"
}

/**
 * Shows the shift-closing flow as a series of full-screen scenes. The fragment reads its two mode
 * flags from arguments and feeds them through the Dagger module into the view model factory. It
 * then redraws the scene root each time the view model's state changes. Buttons on the scenes call
 * the view model's close, skip and continue commands. The coordinator is looked up from the parent
 * fragment, or from the activity if there is none.
 */
class FiscalShiftClosingFragment : MvvmBaseFragment<FiscalShiftClosingFeature.Coordinator>() {
    companion object {
        /**
         * These bundle keys are private to the fragment and differ from the Dagger qualifier names
         * in FiscalShiftClosingModule. The two sets of keys are unrelated.
         */
        private const val AUTO_START_MODE_ON_KEY: String = "auto_start_mode_on_key"
        private const val AUTO_FINISH_MODE_ON_KEY: String = "auto_finish_mode_on_key"

        /**
         * The only shown way to set the arguments the flag getters depend on. A fragment built
         * with the bare constructor has no arguments bundle, so both getters would throw.
         */
        fun create(
            autoStartModeOn: Boolean,
            autoFinishModeOn: Boolean
        ): FiscalShiftClosingFragment =
            FiscalShiftClosingFragment().apply {
                arguments = bundleOf(
                    AUTO_START_MODE_ON_KEY to autoStartModeOn,
                    AUTO_FINISH_MODE_ON_KEY to autoFinishModeOn
                )
            }
    }

    /**
     * Set during injectDependencies. It must be assigned before viewModel is first read, because
     * the viewModels lambda dereferences this lateinit.
     */
    @Inject
    override lateinit var viewModelFactory: FiscalShiftClosingViewModelFactory

    /**
     * Lazily created and scoped to this fragment. The factory is consulted only when no view model
     * exists yet for this owner, so a recreated fragment reuses the existing one.
     */
    override val viewModel: FiscalShiftClosingViewModel by viewModels {
        viewModelFactory
    }

    /**
     * getBoolean returns false when the key is absent. The exception is thrown only when the whole
     * arguments bundle is null.
     */
    private val autoStartModeOn: Boolean
        get() = arguments?.getBoolean(AUTO_START_MODE_ON_KEY) ?: throw IllegalStateException()

    private val autoFinishModeOn: Boolean
        get() = arguments?.getBoolean(AUTO_FINISH_MODE_ON_KEY) ?: throw IllegalStateException()

    /**
     * The parent fragment takes priority over the activity. Whichever one is chosen must implement
     * ICoordinatorProvider, or the cast throws ClassCastException.
     */
    override val provideCoordinator: FiscalShiftClosingFeature.Coordinator
        get() {
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(FiscalShiftClosingFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider).getCoordinator(FiscalShiftClosingFeature.Coordinator::class.java)
            }
        }

    /**
     * Each call builds a new component. The flags are read from arguments here, so arguments must
     * already be set, which create guarantees.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerFiscalShiftClosingComponent.factory()
            .create(
                appComponent,
                FiscalShiftClosingModule(autoStartModeOn, autoFinishModeOn)
            ).inject(this)
    }

    /**
     * Assigned in onCreateViewInternal and read by the state observer. The observer is registered
     * after the assignment, so it never sees an uninitialised binding.
     */
    private lateinit var _binding: FragmentFiscalShiftClosingBinding

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Gives the data binding the view lifecycle, so any LiveData bound in the layout stops
        // updating when the view is destroyed.
        _binding = FragmentFiscalShiftClosingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Every emitted state builds a brand-new view for the scene root. The when has no else
        // branch, so these cases must cover every State value, and adding a new state will not
        // compile until it gets a branch here.
        viewModel.state.observe(viewLifecycleOwner) {
            val rootView = _binding.sceneConstraintLayout

            // The scene is rooted at the constraint layout inside the binding, not at the binding
            // root, so only that container's children get replaced.
            val scene = Scene(
                rootView, when (it) {
                    // Progress layouts pass buttons without a click listener. The same start and
                    // cancel ids are reused across scenes, so a button keeps its id from one state
                    // to the next.
                    FiscalShiftClosingViewModel.State.INITIAL -> PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater = inflater,
                        sceneRoot = rootView,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.close_shift_closing),
                        iconResId = R.drawable.ic_periphery_command_close_shift,
                        subtitle = getString(R.string.close_shift_search_fiscal_registrar),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingStartButton,
                            name = getString(R.string.close_shift_close_shift_button)
                        ),
                        secondVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingCancelButton,
                            name = getString(R.string.close_shift_skip_button)
                        )
                    )
                    // Same layout as INITIAL; only the subtitle text differs.
                    FiscalShiftClosingViewModel.State.INITIAL_SHIFT_REQUEST -> PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater = inflater,
                        sceneRoot = rootView,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.close_shift_closing),
                        iconResId = R.drawable.ic_periphery_command_close_shift,
                        subtitle = getString(R.string.close_shift_request),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingStartButton,
                            name = getString(R.string.close_shift_close_shift_button)
                        ),
                        secondVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingCancelButton,
                            name = getString(R.string.close_shift_skip_button)
                        )
                    )
                    // Passes viewModel.error, a LiveData, so the error view can show the view
                    // model's current error. Try again re-runs the close command; skip runs the
                    // skip command.
                    FiscalShiftClosingViewModel.State.INITIAL_SHIFT_STATUS_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater = inflater,
                        sceneRoot = rootView,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.close_shift_request_error),
                        error = viewModel.error,
                        suggestion = getString(R.string.close_shift_continue),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingTryAgainButton,
                            name = getString(R.string.close_shift_try_again_button),
                            clickListener = viewModel.closeFiscalShiftCommand::execute
                        ),
                        secondVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingCancelButton,
                            name = getString(R.string.close_shift_skip_button),
                            clickListener = viewModel.skipCommand::execute
                        )
                    )
                    // No view-model error exists in this state, so a fixed message is wrapped in a
                    // new MutableLiveData of Throwable to match the error parameter's type. The
                    // single button reuses the cancel id and runs skip.
                    FiscalShiftClosingViewModel.State.INITIAL_SHIFT_IS_NOT_SUPPORTED_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater = inflater,
                        sceneRoot = rootView,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.close_shift_fiscal_shift_not_supported),
                        error = MutableLiveData(Throwable(getString(R.string.close_shift_fiscal_shift_not_supported_error))),
                        suggestion = getString(R.string.close_shift_continue),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingCancelButton,
                            name = getString(R.string.close_shift_continue_button),
                            clickListener = viewModel.skipCommand::execute
                        )
                    )
                    // Positional arguments here follow the factory's order of inflater, scene
                    // root, then lifecycle owner. Done runs the continue command.
                    FiscalShiftClosingViewModel.State.SHIFT_IS_ALREADY_CLOSED -> PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                        inflater,
                        rootView,
                        viewLifecycleOwner,
                        title = getString(R.string.close_shift_already_closed),
                        description = getString(R.string.close_shift_already_closed_description),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingContinueButton,
                            name = getString(R.string.close_shift_done_button),
                            clickListener = viewModel.continueCommand::execute
                        )
                    )
                    // Balance, employee and opening time are read as .value snapshots at the
                    // moment this state arrives. A later change to those LiveData does not redraw
                    // the scene unless the state emits again. A missing employee shows "-".
                    FiscalShiftClosingViewModel.State.SHIFT_IS_READY_TO_BE_CLOSED -> PeripheryCommandScreenFactory.createViewWithAmountAndDataWithTwoVBtns(
                        inflater,
                        rootView,
                        viewLifecycleOwner,
                        title = getString(R.string.close_shift_closing),
                        iconResId = R.drawable.ic_periphery_command_close_shift,
                        valueTitle = getString(R.string.close_shift_remaining_cash),
                        value = viewModel.registerCashBalance.value.toReadableStringOrPlaceholder(),
                        data = DataInputModel(
                            firstDataTitle = getString(R.string.close_shift_cashier),
                            firstDataValue = viewModel.employee.value?.name ?: "-",
                            secondDataTitle = getString(R.string.close_shift_date_hint),
                            secondDataValue = viewModel.openedAt.value?.toReadableString(requireContext().applicationContext)
                        ),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingStartButton,
                            name = getString(R.string.close_shift_close_shift_button),
                            clickListener = viewModel.closeFiscalShiftCommand::execute
                        ),
                        secondVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingCancelButton,
                            name = getString(R.string.close_shift_skip_button),
                            clickListener = viewModel.skipCommand::execute
                        )
                    )
                    // Same progress layout as the initial states, with the in-progress subtitle
                    // and inert buttons.
                    FiscalShiftClosingViewModel.State.SHIFT_CLOSING_REQUEST ->
                        PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                            inflater = inflater,
                            sceneRoot = rootView,
                            lifecycleOwner = viewLifecycleOwner,
                            title = getString(R.string.close_shift_closing),
                            iconResId = R.drawable.ic_periphery_command_close_shift,
                            subtitle = getString(R.string.close_shift_close_shift_in_progress),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.fiscalShiftClosingStartButton,
                                name = getString(R.string.close_shift_close_shift_button)),
                            secondVerticalButton = ButtonInputModel(
                                id = R.id.fiscalShiftClosingCancelButton,
                                name = getString(R.string.close_shift_skip_button))
                        )
                    // Differs from SHIFT_IS_ALREADY_CLOSED only in its title and description; the
                    // button and the command it runs are the same.
                    FiscalShiftClosingViewModel.State.SHIFT_CLOSED -> PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                        inflater,
                        rootView,
                        viewLifecycleOwner,
                        title = getString(R.string.close_shift_closed),
                        description = getString(R.string.close_shift_continue_short),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftClosingContinueButton,
                            name = getString(R.string.close_shift_done_button),
                            clickListener = viewModel.continueCommand::execute
                        )
                    )
                    // Here the continue button comes first and the try-again button second
                    FiscalShiftClosingViewModel.State.SHIFT_CLOSE_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater,
                        rootView,
                        viewLifecycleOwner,
                        title = getString(R.string.close_shift_close_shift_error),
                        error = viewModel.error,
                        suggestion = getString(R.string.close_shift_continue),
                        ButtonInputModel(
                            id = R.id.fiscalShiftClosingCancelButton,
                            name = getString(R.string.close_shift_continue_button),
                            clickListener = viewModel.skipCommand::execute
                        ),
                        ButtonInputModel(
                            id = R.id.fiscalShiftClosingTryAgainButton,
                            name = getString(R.string.close_shift_try_again_button),
                            clickListener = viewModel.closeFiscalShiftCommand::execute
                        )
                    )
                })
            // A fresh set is built for each state change, so no transition state carries over
            // between scenes.
            val transitions = TransitionSet()
            transitions.ordering = TransitionSet.ORDERING_TOGETHER
            // A change while the last one waits for its first frame would be dropped (a state the registrar
            // answers at once, e.g. printed): the last one ends first.
            TransitionManager.endTransitions(scene.sceneRoot)
            // Leaves the current scene and enters the new one, replacing the scene root's children
            // with the view built above.
            TransitionManager.go(scene, transitions)
        }

        // Returns the inflated root. Scenes are swapped only inside the nested scene layout.
        return _binding.root
    }
}
