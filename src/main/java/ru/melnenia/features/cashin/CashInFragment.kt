/*
 * Runs a cash-in screen whose body is swapped for a different data-bound layout each time the view
 * model's state changes. Dagger injection supplies the view model factory. The coordinator is
 * taken from the parent fragment, or from the hosting activity when there is no parent.
 * onCreateViewInternal inflates the outer layout, subscribes to state, binds the outer layout and
 * only then fires the init command. In the input state, key presses from the digital keyboard are
 * forwarded to the view model's commands.
 */
package ru.melnenia.features.cashin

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
import ru.melnenia.features.cashin.databinding.FragmentCashInBinding
import ru.melnenia.features.cashin.databinding.LayoutCashInErrorForCashInBinding
import ru.melnenia.features.cashin.databinding.LayoutCashInInputForCashInBinding
import ru.melnenia.features.cashin.databinding.LayoutCashInSuccessForCashInBinding
import ru.melnenia.features.cashin.databinding.LayoutInitialErrorForCashInBinding
import ru.melnenia.features.cashin.databinding.LayoutProgressForCashInBinding

class CashInFragment : MvvmBaseFragment<CashInFeature.Coordinator>() {

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds the component from the app component and fills viewModelFactory, which must be
        // set before viewModel is first read.
        DaggerCashInComponent.factory().create(appComponent).inject(this)
    }

    @Inject
    public override lateinit var viewModelFactory: CashInViewModelFactory
    /**
     * The factory lambda runs only on the first read of viewModel, so injection has to have
     * happened before that read.
     */
    override val viewModel: CashInViewModel by viewModels { viewModelFactory }

    /**
     * Evaluated on every read. When a parent fragment exists, it must implement
     * ICoordinatorProvider; otherwise the activity must.
     */
    override val provideCoordinator: CashInFeature.Coordinator get() {
        return if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(CashInFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(CashInFeature.Coordinator::class.java)
        }
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = FragmentCashInBinding.inflate(inflater, container, false)

        // Bound to viewLifecycleOwner, so the observer stops with the view rather than with the
        // fragment.
        viewModel.state.observe(viewLifecycleOwner, {
            val root = binding.sceneConstraintLayout
            // This shadows the outer binding. Every emission inflates a fresh layout, even when
            // the same state arrives twice in a row.
            val binding = when (it) {
                CashInViewModel.State.IN_PROGRESS -> {
                    // Inflated without attaching, because Scene adds the layout to root itself
                    // when go runs.
                    LayoutProgressForCashInBinding.inflate(inflater, root, false)
                        .apply {
                            lifecycleOwner = viewLifecycleOwner
                            executePendingBindings()
                        }
                }
                // Both initial error states share one layout and differ only in the string passed
                // to error.
                CashInViewModel.State.INITIAL_ERROR_NO_REGISTRAR -> {
                    LayoutInitialErrorForCashInBinding.inflate(inflater, root, false)
                        .apply {
                            viewModel = this@CashInFragment.viewModel
                            error = resources.getString(R.string.cash_in_no_registrar_error)
                            lifecycleOwner = viewLifecycleOwner
                            executePendingBindings()
                        }
                }
                CashInViewModel.State.INITIAL_ERROR_OPERATION_NOT_SUPPORTED -> {
                    LayoutInitialErrorForCashInBinding.inflate(inflater, root, false)
                        .apply {
                            viewModel = this@CashInFragment.viewModel
                            error = resources.getString(R.string.cash_in_operation_not_supported_error)
                            lifecycleOwner = viewLifecycleOwner
                            executePendingBindings()
                        }
                }
                CashInViewModel.State.INPUT -> {
                    LayoutCashInInputForCashInBinding.inflate(inflater, root, false)
                        .apply {
                            viewModel = this@CashInFragment.viewModel
                            lifecycleOwner = viewLifecycleOwner
                            executePendingBindings()
                            // The listener is set on each new input layout. For example, pressing
                            // 5 passes its text to appendDigitCommand, while point and backspace
                            // call commands that take no argument.
                            mainDigitalKeyboardView.setOnKeyListener { keyType, text ->
                                when (keyType) {
                                    DigitalKeyboardView.KeyType.DIGIT -> {
                                        this@CashInFragment.viewModel.appendDigitCommand.execute(text)
                                    }
                                    DigitalKeyboardView.KeyType.POINT -> {
                                        this@CashInFragment.viewModel.appendSeparatorCommand.execute()
                                    }
                                    DigitalKeyboardView.KeyType.BACKSPACE -> {
                                        this@CashInFragment.viewModel.deleteKeyCommand.execute()
                                    }
                                    else -> Unit // other keys are ignored
                                }
                            }
                        }
                }
                CashInViewModel.State.ERROR -> {
                    LayoutCashInErrorForCashInBinding.inflate(inflater, root, false)
                        .apply {
                            viewModel = this@CashInFragment.viewModel
                            lifecycleOwner = viewLifecycleOwner
                            executePendingBindings()
                        }
                }
                CashInViewModel.State.SUCCESS -> {
                    LayoutCashInSuccessForCashInBinding.inflate(inflater, root, false)
                        .apply {
                            viewModel = this@CashInFragment.viewModel
                            lifecycleOwner = viewLifecycleOwner
                            executePendingBindings()
                        }
                }
                else -> throw IllegalArgumentException()
            }
            // A change while the last one waits for its first frame would be dropped (a state the registrar
            // answers at once, e.g. printed): the last one ends first.
            TransitionManager.endTransitions(root)
            // Going to Scene(root, binding.root) removes root's current children and adds the
            // newly inflated layout in their place.
            TransitionManager.go(
                Scene(root, binding.root),
                TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
            )
        })

        // The outer layout is bound after the observer is registered, so both are ready before any
        // state is produced.
        binding.apply {
            viewModel = this@CashInFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // Runs last, so the state changes it triggers reach the observer above. It runs again on
        // every new view, for example when the fragment's view is recreated.
        viewModel.initCommand.execute()

        // The scene container inside this returned root is the view that receives each state
        // layout.
        return binding.root

    }

}
