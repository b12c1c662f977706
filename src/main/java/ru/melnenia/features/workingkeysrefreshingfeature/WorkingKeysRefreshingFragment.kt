/*
 * Renders the working-keys refresh flow as a series of full-screen scenes, with one screen for
 * each view-model state. Dagger injects the view-model factory, and the view model is built lazily
 * from it. The coordinator is taken from the parent fragment or, when there is none, from the
 * activity. On view creation the fragment inflates a binding and observes the view model's state.
 * Each new state builds a fresh screen through PeripheryCommandScreenFactory and swaps it into the
 * binding's scene container, while the buttons forward taps to the view model's refresh and
 * go-back commands.
 */
package ru.melnenia.features.workingkeysrefreshingfeature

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
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.features.workingkeysrefreshingfeature.WorkingKeysRefreshingViewModel.State
import ru.melnenia.features.workingkeysrefreshingfeature.databinding.FragmentWorkingKeysRefreshingBinding

/**
 * The base class is typed by the feature's Coordinator, so provideCoordinator must resolve exactly
 * that interface from whichever host holds it.
 */
class WorkingKeysRefreshingFragment : MvvmBaseFragment<WorkingKeysRefreshingFeature.Coordinator>() {

    /**
     * Holds the binding only between onCreateViewInternal and onDestroyView, so that a destroyed
     * view hierarchy is not kept alive by the fragment.
     */
    private var _bindingRef: FragmentWorkingKeysRefreshingBinding? = null

    /**
     * Set by injectDependencies; it must be injected before viewModel is first read, because the
     * lazy viewModels delegate calls this factory on that first access.
     */
    @Inject override lateinit var viewModelFactory: WorkingKeysRefreshingViewModelFactory

    override val viewModel: WorkingKeysRefreshingViewModel by viewModels { viewModelFactory }

    /**
     * The host is cast without a check, so the parent fragment, or the activity when there is no
     * parent, has to implement ICoordinatorProvider or the cast throws ClassCastException.
     */
    override val provideCoordinator: WorkingKeysRefreshingFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(WorkingKeysRefreshingFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(WorkingKeysRefreshingFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) =
        DaggerWorkingKeysRefreshingComponent
            .factory()
            .create(appComponent)
            .inject(this)

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment framework.
        val binding = FragmentWorkingKeysRefreshingBinding.inflate(inflater, container, false)
        // Lets any LiveData used in the layout's binding expressions update only while the view
        // lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not stack observers. LiveData also delivers its current value on
        // subscribe, so a recreated view shows the current state at once.
        viewModel.state.observe(viewLifecycleOwner) {
            // The when is used as an expression over the State enum with no else branch, so it
            // must stay exhaustive, and a new State value will not compile until it gets a screen
            // here.
            val newScreen = when (it) {
                // A progress screen while the device is being searched for. Its buttons carry ids
                // and labels but no action, unlike the buttons of the later states.
                State.INITIAL ->
                    PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater,
                        binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.working_keys_refreshing_title),
                        R.drawable.ic_periphery_command_pos,
                        getString(R.string.working_keys_refreshing_search_terminal),
                        ButtonInputModel(
                            R.id.workingKeysRefreshingStartButton,
                            getString(R.string.working_keys_refreshing_button_refresh_keys)
                        ),
                        ButtonInputModel(
                            R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.working_keys_refreshing_button_cancel)
                        )
                    )

                // The error text is fixed, so it is wrapped in a Throwable inside a one-off
                // MutableLiveData to fit the factory's LiveData<Throwable> parameter; the only way
                // out is the cancel button, which runs goBackCommand.
                State.INITIAL_DEVICE_NOT_FOUND_ERROR ->
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.working_keys_refreshing_error_refresh_keys),
                        MutableLiveData(
                            Throwable(
                                getString(R.string.working_keys_refreshing_terminal_not_found_details)
                            )
                        ),
                        "",
                        ButtonInputModel(
                            R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.working_keys_refreshing_button_cancel),
                            viewModel.goBackCommand::execute
                        )
                    )

                // Built the same way as the device-not-found screen, and differs from it only in
                // the detail string.
                State.INITIAL_DEVICE_DOESNT_SUPPORT_WORKING_KEYS_REFRESHING ->
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.working_keys_refreshing_error_refresh_keys),
                        MutableLiveData(
                            Throwable(getString(R.string.working_keys_refreshing_refreshing_keys_is_not_supported_details))
                        ),
                        "",
                        ButtonInputModel(
                            R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.working_keys_refreshing_button_cancel),
                            viewModel.goBackCommand::execute
                        )
                    )

                // The screen that waits for confirmation; the refresh button starts
                // refreshWorkingKeysCommand and cancel runs goBackCommand.
                State.WORKING_KEYS_REFRESHING_IS_READY_TO_BE_REFRESHED ->
                    PeripheryCommandScreenFactory.createViewWithDescriptionWithTwoVBtns(
                        inflater,
                        binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.working_keys_refreshing_title),
                        R.drawable.ic_periphery_command_pos,
                        getString(R.string.working_keys_refreshing_refresh_info),
                        ButtonInputModel(
                            R.id.workingKeysRefreshingStartButton,
                            getString(R.string.working_keys_refreshing_button_refresh_keys),
                            viewModel.refreshWorkingKeysCommand::execute
                        ),
                        ButtonInputModel(
                            R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.working_keys_refreshing_button_cancel),
                            viewModel.goBackCommand::execute
                        )
                    )

                // The same progress layout as INITIAL, with only the description changed to the
                // in-progress text; again no button action is passed.
                State.WORKING_KEYS_REFRESHING_REFRESHING_REQUEST ->
                    PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater,
                        binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.working_keys_refreshing_title),
                        R.drawable.ic_periphery_command_pos,
                        getString(R.string.working_keys_refreshing_refresh_keys_in_progress),
                        ButtonInputModel(
                            R.id.workingKeysRefreshingStartButton,
                            getString(R.string.working_keys_refreshing_button_refresh_keys)
                        ),
                        ButtonInputModel(
                            R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.working_keys_refreshing_button_cancel)
                        )
                    )

                // Unlike the fixed error screens, this one passes the view model's live error, so
                // the shown details follow whatever error the view model holds. Try again runs
                // refreshWorkingKeysCommand again.
                State.WORKING_KEYS_REFRESHING_ERROR ->
                    PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater,
                        binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.working_keys_refreshing_refreshing_error),
                        viewModel.error,
                        getString(R.string.working_keys_refreshing_error_refresh_keys),
                        ButtonInputModel(
                            R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.working_keys_refreshing_button_cancel),
                            viewModel.goBackCommand::execute
                        ),
                        ButtonInputModel(
                            R.id.workingKeysRefreshingTryAgainButton,
                            getString(R.string.working_keys_refreshing_try_again_button),
                            viewModel.refreshWorkingKeysCommand::execute
                        )
                    )

                // The text is built once when this state arrives, from keyCheckValues as it is at
                // that moment; a later change to that list does not rebuild the screen.
                State.WORKING_KEYS_REFRESHING_REFRESHED ->
                    PeripheryCommandScreenFactory.createSuccessViewWithLongTextAndDescriptionWithOneVBtn(
                        inflater,
                        binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.working_keys_refreshing_keys_refreshed_successfully),
                        StringBuilder().apply {
                            // When keyCheckValues holds null the loop is skipped and the text is
                            // empty. For a list of two entries the text is two formatted blocks,
                            // each one followed by a blank line.
                            viewModel.keyCheckValues.value?.forEach {
                                // Each block fills the format string's arguments in order: key
                                // name, checksum and then key index.
                                append(
                                    resources.getString(
                                        R.string.working_keys_refreshing_kcv_info,
                                        it.keyName,
                                        it.checksum,
                                        it.keyIndex
                                    )
                                )
                                // Adds an empty line after every entry, the last one included, so
                                // the text ends with two newlines.
                                append("\n\n")
                            }
                        }.toString(),
                        "",
                        ButtonInputModel(
                            R.id.bankShiftClosingContinueButton,
                            getString(R.string.working_keys_refreshing_button_continue),
                            viewModel.goBackCommand::execute
                        )
                    )
            }
            // Every state change builds a fresh view and swaps it in as a new Scene. No view is
            // reused between states. A scene change still pending (a terminal that answers at
            // once) is ended first, or go() would drop this one.
            TransitionManager.endTransitions(binding.sceneConstraintLayout)
            // The new Scene gets the freshly built screen as its layout, and going to it replaces
            // whatever the container showed before.
            TransitionManager.go(
                Scene(binding.sceneConstraintLayout, newScreen),
                TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)
            )
        }
        // Stored only after the observer is set up; onDestroyView clears it again.
        _bindingRef = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The reference is cleared before super so the binding is dropped as the view goes away.
        _bindingRef = null
        super.onDestroyView()
    }
}
