/*
 * Shows the cash-out flow as one scene container whose content is replaced each time the view
 * model's state changes. The view model comes from the injected factory, and the coordinator comes
 * from whichever host provides it. For each state the observer inflates a new child layout into
 * the container and binds it to the same view model. The input layout also sends digital-keyboard
 * presses to view-model commands. The state observer is registered first, then the host layout is
 * bound, and then the init command starts the flow.
 */
package ru.melnenia.features.cashout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.cashout.databinding.FragmentCashOutBinding
import ru.melnenia.features.cashout.databinding.LayoutCashOutErrorForCashOutBinding
import ru.melnenia.features.cashout.databinding.LayoutCashOutInputForCashOutBinding
import ru.melnenia.features.cashout.databinding.LayoutCashOutSuccessForCashOutBinding
import ru.melnenia.features.cashout.databinding.LayoutInitialErrorForCashOutBinding
import ru.melnenia.features.cashout.databinding.LayoutProgressForCashOutBinding

/**
 * Фрагмент экрана снятия средств
 */
class CashOutFragment : MvvmBaseFragment<CashOutFeature.Coordinator>() {

    /**
     * The Dagger component in injectDependencies fills this field. It must be set before viewModel
     * is first read, because that delegate reads the factory lazily.
     */
    @Inject
    override lateinit var viewModelFactory: CashOutViewModelFactory

    /**
     * The view model is scoped to this fragment and created on first access, so every child
     * binding below shares the same instance.
     */
    override val viewModel: CashOutViewModel by viewModels { viewModelFactory }
    /**
     * When the fragment is nested, the parent fragment is asked for the coordinator; otherwise the
     * activity is asked. The chosen host must implement ICoordinatorProvider, or the cast throws
     * ClassCastException. The lookup runs again on every read.
     */
    override val provideCoordinator: CashOutFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(CashOutFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(CashOutFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCashOutComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to the container here, because the root is returned to the caller.
        val binding = FragmentCashOutBinding.inflate(inflater, container, false)

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Each emission inflates a fresh child and never reuses the previous one.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val child = when (state) {
                CashOutViewModel.State.IN_PROGRESS -> {
                    // The container is passed only for layout params. The child stays detached
                    // until the Scene below adds it.
                    val progressBinding =
                        LayoutProgressForCashOutBinding.inflate(inflater, binding.sceneConstraintLayout, false)
                    progressBinding.lifecycleOwner = viewLifecycleOwner
                    progressBinding.executePendingBindings()
                    progressBinding.root
                }

                // All three initial-error states use one layout and differ only in the error
                // string they set.
                CashOutViewModel.State.INITIAL_ERROR_NO_REGISTRAR -> {
                    val initialErrorBinding =
                        LayoutInitialErrorForCashOutBinding.inflate(inflater, binding.sceneConstraintLayout, false)
                    initialErrorBinding.viewModel = viewModel
                    initialErrorBinding.error = resources.getString(R.string.cash_out_no_registrar_error)
                    initialErrorBinding.lifecycleOwner = viewLifecycleOwner
                    initialErrorBinding.executePendingBindings()
                    initialErrorBinding.root
                }

                CashOutViewModel.State.INITIAL_ERROR_OPERATION_NOT_SUPPORTED -> {
                    val initialErrorBinding =
                        LayoutInitialErrorForCashOutBinding.inflate(inflater, binding.sceneConstraintLayout, false)
                    initialErrorBinding.viewModel = viewModel
                    initialErrorBinding.error = resources.getString(R.string.cash_out_operation_not_supported_error)
                    initialErrorBinding.lifecycleOwner = viewLifecycleOwner
                    initialErrorBinding.executePendingBindings()
                    initialErrorBinding.root
                }

                CashOutViewModel.State.INITIAL_ERROR_CANT_GET_BALANCE -> {
                    val initialErrorBinding =
                        LayoutInitialErrorForCashOutBinding.inflate(inflater, binding.sceneConstraintLayout, false)
                    initialErrorBinding.viewModel = viewModel
                    initialErrorBinding.error = resources.getString(R.string.cash_out_can_get_balance)
                    initialErrorBinding.lifecycleOwner = viewLifecycleOwner
                    initialErrorBinding.executePendingBindings()
                    initialErrorBinding.root
                }

                CashOutViewModel.State.INPUT -> {
                    val inputBinding =
                        LayoutCashOutInputForCashOutBinding.inflate(inflater, binding.sceneConstraintLayout, false)
                    inputBinding.viewModel = viewModel
                    inputBinding.lifecycleOwner = viewLifecycleOwner
                    inputBinding.executePendingBindings()

                    // BACKSPACE deletes the last character, DIGIT passes the pressed value, and
                    // POINT appends the separator. Other key types are ignored.
                    inputBinding.mainDigitalKeyboardView.setOnKeyListener { type, value ->
                        when (type) {
                            DigitalKeyboardView.KeyType.BACKSPACE -> viewModel.deleteKeyCommand.execute()
                            DigitalKeyboardView.KeyType.DIGIT -> viewModel.appendDigitCommand.execute(value)
                            DigitalKeyboardView.KeyType.POINT -> viewModel.appendSeparatorCommand.execute()
                            else -> Unit // other keys are ignored
                        }
                    }

                    inputBinding.root
                }

                // The error and success layouts get only the view model, so any text or actions
                // they show come from their own bindings to it.
                CashOutViewModel.State.ERROR -> {
                    val errorBinding = LayoutCashOutErrorForCashOutBinding.inflate(inflater, binding.sceneConstraintLayout, false)
                    errorBinding.viewModel = viewModel
                    errorBinding.lifecycleOwner = viewLifecycleOwner
                    errorBinding.executePendingBindings()
                    errorBinding.root
                }

                CashOutViewModel.State.SUCCESS -> {
                    val successBinding = LayoutCashOutSuccessForCashOutBinding.inflate(inflater, binding.sceneConstraintLayout, false)
                    successBinding.viewModel = viewModel
                    successBinding.lifecycleOwner = viewLifecycleOwner
                    successBinding.executePendingBindings()
                    successBinding.root
                }

                else -> throw IllegalArgumentException()
            }

            // Because the scene root is the shared container, entering this scene replaces
            // whatever child the previous state put there.
            val nextScene = Scene(binding.sceneConstraintLayout, child)
            // Any transitions in this set would run in parallel rather than one after another.
            val transitionSet = TransitionSet().apply { ordering = TransitionSet.ORDERING_TOGETHER }
            // A change while the last one waits for its first frame would be dropped (a state the registrar
            // answers at once, e.g. printed): the last one ends first.
            TransitionManager.endTransitions(nextScene.sceneRoot)
            // Removes the current child of the container and adds the new one, applying the set's
            // transitions.
            TransitionManager.go(nextScene, transitionSet)
        }

        // executePendingBindings applies the host bindings right away instead of on the next
        // frame, so the host is populated before the view is returned.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Runs after the observer is registered, so every state the command produces reaches the
        // scene-swapping code above.
        viewModel.initCommand.execute()

        // The host root stays in place for the fragment's view lifetime, and only the children of
        // its scene container change.
        return binding.root
    }
}
