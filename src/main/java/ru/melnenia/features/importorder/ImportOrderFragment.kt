/*
 * Hosts the import-order flow and shows a child screen in contentFrameLayout chosen from the view
 * model's state. The coordinator comes from the parent fragment if there is one, otherwise from
 * the activity, and the menu button asks it to go back. Once the view exists, the fragment
 * observes state, feeds connection states back into the view model while resumed, then runs the
 * init command. Tearing down the view runs the disconnect command.
 */
package ru.melnenia.features.importorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.importorder.databinding.FragmentImportOrderBinding
import ru.melnenia.features.importorder.di.DaggerImportOrderComponent
import ru.melnenia.features.importorder.fragments.EstablishingConnectionFragment
import ru.melnenia.features.importorder.fragments.WaitingOrderFragment
import ru.melnenia.features.importorder.fragmentsd.ConnectionErrorFragment

class ImportOrderFragment : MvvmBaseFragment<ImportOrderFeature.Coordinator>() {

    companion object {
        fun createFragment() = ImportOrderFragment()
    }

    /**
     * Set only between onCreateViewInternal and onDestroyView, where it is cleared so the
     * destroyed view is not kept.
     */
    private var binding: FragmentImportOrderBinding? = null

    @Inject
    override lateinit var viewModelFactory: ImportOrderViewModelFactory
    override val viewModel by viewModels<ImportOrderViewModel> {
        viewModelFactory
    }

    override val provideCoordinator: ImportOrderFeature.Coordinator
        get() {
            // A host that does not implement ICoordinatorProvider makes this cast throw
            // ClassCastException.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(
                    ImportOrderFeature.Coordinator::class.java
                )
            } else {
                (activity as ICoordinatorProvider).getCoordinator(
                    ImportOrderFeature.Coordinator::class.java
                )
            }
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerImportOrderComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImportOrderBinding.inflate(inflater, container, false)
        binding.menuButton.setOnClickListener {
            provideCoordinator.goBack()
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) {
            processState(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarts on each
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.connectionState.collect {
                    viewModel.collectConnectionStates(it)
                }
            }
        }

        viewModel.initCommand.execute()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        // Disconnect runs on every view teardown, including configuration changes, while the view
        // model itself can survive them.
        viewModel.disconnectCommand.execute()
    }

    private fun processState(state: State) {
        // Failed and Disconnect share the error screen, and InProgress and Successful both show
        // the waiting screen.
        val fragment: Fragment = when (state) {
            is State.Initial -> EstablishingConnectionFragment()
            is State.InProgress -> WaitingOrderFragment()
            is State.Failed, is State.Disconnect -> ConnectionErrorFragment()
            is State.Successful -> WaitingOrderFragment()
        }

        replaceFragment(fragment)
    }

    private fun replaceFragment(fragment: Fragment) {
        // Keep the current child if it is already of the requested type
        val oldFragment = childFragmentManager.findFragmentById(R.id.contentFrameLayout)
        // For example, InProgress followed by Successful both map to WaitingOrderFragment, so no
        // transaction runs and the existing child stays.
        if (oldFragment?.javaClass == fragment.javaClass) return

        // commitNow applies the swap synchronously, so findFragmentById already sees the new child
        // when the next state arrives.
        childFragmentManager.beginTransaction()
            .replace(R.id.contentFrameLayout, fragment)
            .commitNow()
    }

    override fun onBackPressed() = false
}
