/*
 * Shows the cash management screen. On each resume it asks the view model to run its initial
 * command, and whenever the view model's state changes it replaces the whole content of
 * sceneConstraintLayout with a new scene. Each state gets a view from
 * PeripheryCommandScreenFactory with the same title and the same cash-in and cash-out buttons, and
 * button clicks run the view model's navigation commands. Values such as the balance, the cash-out
 * flag and the error are read from the view model only once, at the moment a scene is built. The
 * coordinator comes from the parent fragment when there is one, otherwise from the activity, and
 * the fields are filled by a Dagger component created from the app component.
 */
package ru.melnenia.features.cashmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.toReadableStringOrPlaceholder
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonWithIconInputModel
import ru.melnenia.features.cashmanagement.databinding.FragmentCashManagementBinding

class CashManagementFragment : MvvmBaseFragment<CashManagementFeature.Coordinator>() {

    /**
     * Filled by component.inject in injectDependencies. It must be set before viewModel is first
     * read: the viewModels delegate is lazy and calls this factory on first access, and reading an
     * unset lateinit field throws.
     */
    @Inject
    override lateinit var viewModelFactory: CashManagementViewModelFactory

    override val viewModel: CashManagementViewModel by viewModels { viewModelFactory }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        val component = DaggerCashManagementComponent
            .factory()
            .create(appComponent)
        component.inject(this)
    }

    /**
     * Computed again on every read, with the parent fragment checked first. Whichever host is used
     * must implement ICoordinatorProvider, or the cast throws.
     */
    override val provideCoordinator: CashManagementFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(CashManagementFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(CashManagementFeature.Coordinator::class.java)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so each return to this screen starts the
        // initial command again.
        viewModel.initCommand.execute()
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container here. The returned root is attached by the
        // fragment framework.
        val binding = FragmentCashManagementBinding.inflate(
            inflater,
            container,
            false
        )

        // Every state change swaps the scene shown in the container
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val nextSceneContainer = binding.sceneConstraintLayout
            // Chooses the scene view for the new state. Any state that matches none of the listed
            // branches reaches the else branch and throws IllegalArgumentException.
            val nextSceneView = when (state) {
                CashManagementViewModel.State.INITIAL -> {
                    PeripheryCommandScreenFactory.createProgressViewWithHBtns(
                        inflater,
                        nextSceneContainer,
                        viewLifecycleOwner,
                        getString(R.string.cash_management_title),
                        R.drawable.ic_periphery_command_pos,
                        getString(R.string.cash_management_balance_checking),
                        ButtonInputModel(
                            R.id.cashManagementCashInButton,
                            getString(R.string.cash_management_cash_in)
                        ),
                        ButtonInputModel(
                            R.id.cashManagementCashOutButton,
                            getString(R.string.cash_management_cash_out)
                        )
                    )
                }
                CashManagementViewModel.State.CASH_MANAGEMENT_AVAILABLE -> {
                    // Read once while the scene is built, and a null canExecute counts as false.
                    // Later changes to it do not reach this view until the next state change
                    // builds a new scene. The balance from money is also read only once and
                    // formatted by toReadableStringOrPlaceholder.
                    val goToCashOutCommandCanExecute =
                        viewModel.goToCashOutCommand.canExecute.value ?: false
                    PeripheryCommandScreenFactory.createViewWithAmountAndDataWithHBtns(
                        inflater,
                        nextSceneContainer,
                        viewLifecycleOwner,
                        getString(R.string.cash_management_title),
                        R.drawable.ic_periphery_command_pos,
                        getString(R.string.close_shift_remaining_cash),
                        viewModel.money.value.toReadableStringOrPlaceholder(),
                        getString(R.string.cash_management_available),
                        goToCashOutCommandCanExecute,
                        ButtonWithIconInputModel(
                            R.id.cashManagementCashInButton,
                            getString(R.string.cash_management_cash_in),
                            R.drawable.ic_periphery_command_arrow_down
                        ) {
                            // Every button in this file passes null as the command argument.
                            viewModel.goToCashInCommand.execute(null)
                        },
                        ButtonWithIconInputModel(
                            R.id.cashManagementCashOutButton,
                            getString(R.string.cash_management_cash_out),
                            R.drawable.ic_periphery_command_arrow_up
                        ) {
                            viewModel.goToCashOutCommand.execute(null)
                        }
                    )
                }
                // Builds the same screen as CASH_MANAGEMENT_AVAILABLE, with the same texts,
                // balance, cash-out flag and buttons.
                CashManagementViewModel.State.GETTING_BALANCE_IS_NOT_SUPPORTED -> {
                    val goToCashOutCommandCanExecute =
                        viewModel.goToCashOutCommand.canExecute.value ?: false
                    PeripheryCommandScreenFactory.createViewWithAmountAndDataWithHBtns(
                        inflater,
                        nextSceneContainer,
                        viewLifecycleOwner,
                        getString(R.string.cash_management_title),
                        R.drawable.ic_periphery_command_pos,
                        getString(R.string.close_shift_remaining_cash),
                        viewModel.money.value.toReadableStringOrPlaceholder(),
                        getString(R.string.cash_management_available),
                        goToCashOutCommandCanExecute,
                        ButtonWithIconInputModel(
                            R.id.cashManagementCashInButton,
                            getString(R.string.cash_management_cash_in),
                            R.drawable.ic_periphery_command_arrow_down
                        ) {
                            viewModel.goToCashInCommand.execute(null)
                        },
                        ButtonWithIconInputModel(
                            R.id.cashManagementCashOutButton,
                            getString(R.string.cash_management_cash_out),
                            R.drawable.ic_periphery_command_arrow_up
                        ) {
                            viewModel.goToCashOutCommand.execute(null)
                        }
                    )
                }
                CashManagementViewModel.State.GETTING_BALANCE_IS_ERROR -> {
                    // The current exception is copied into a new MutableLiveData when the view is
                    // built. This view keeps showing that exception even if
                    // gettingCashBalanceException changes later. Both buttons stay on the error
                    // screen, so cash in and cash out can still be reached without a balance.
                    PeripheryCommandScreenFactory.createErrorViewWithTwoHBtns(
                        inflater,
                        nextSceneContainer,
                        viewLifecycleOwner,
                        getString(R.string.cash_management_can_not_get_balance_title),
                        MutableLiveData(viewModel.gettingCashBalanceException.value),
                        getString(R.string.cash_management_can_not_get_balance_suggestion),
                        leftHorizontalButton = ButtonWithIconInputModel(
                            R.id.cashManagementCashInButton,
                            getString(R.string.cash_management_cash_in),
                            R.drawable.ic_periphery_command_arrow_down
                        ) {
                            viewModel.goToCashInCommand.execute(null)
                        },
                        rightHorizontalButton = ButtonWithIconInputModel(
                            R.id.cashManagementCashOutButton,
                            getString(R.string.cash_management_cash_out),
                            R.drawable.ic_periphery_command_arrow_up
                        ) {
                            viewModel.goToCashOutCommand.execute(null)
                        }
                    )
                }
                else -> throw IllegalArgumentException()
            }
            // The scene wraps the newly built view. Going to it replaces whatever
            // sceneConstraintLayout shows at that moment.
            val nextScene = Scene(nextSceneContainer, nextSceneView)
            // No child transitions are added here, so the set holds only its ordering, which would
            // make any children play together.
            val transition: Transition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
            }

            // A change while the last one waits for its first frame would be dropped (a state the registrar
            // answers at once, e.g. printed): the last one ends first.
            TransitionManager.endTransitions(nextScene.sceneRoot)
            TransitionManager.go(nextScene, transition)
        }
        // Setting lifecycleOwner lets LiveData bound in the layout update its views.
        // executePendingBindings then applies the view model bindings at once, before the root is
        // returned.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }
}
