/*
 * Shows the periphery initialization screen by inflating its layout and binding the view model to
 * it under the view lifecycle. The view model comes from the injected factory, and the coordinator
 * comes from the parent fragment when one exists, otherwise from the activity.
 */
package ru.melnenia.features.initializeperiphery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.initializeperiphery.InitializePeripheryFeature.Coordinator
import ru.melnenia.features.initializeperiphery.databinding.FragmentInitializePeripheryBinding

@Deprecated("Возможно нужно будет показывать вместо InitializePeripheryFragmentNew")
internal class InitializePeripheryFragment : MvvmBaseFragment<Coordinator>() {

    private lateinit var _binding: FragmentInitializePeripheryBinding

    /**
     * Created lazily on first use, so injectDependencies must run first or reading the lateinit
     * factory throws.
     */
    override val viewModel by viewModels<InitializePeripheryViewModel> { viewModelFactory }
    /**
     * Both possible hosts are cast to ICoordinatorProvider, so whichever one is used must
     * implement it.
     */
    override val provideCoordinator: Coordinator
        get() = if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(Coordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(Coordinator::class.java)

    @Inject
    override lateinit var viewModelFactory: InitializePeripheryViewModelFactory

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerInitializePeripheryComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInitializePeripheryBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout be observed under the view lifecycle.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return _binding.root
    }
}
