/*
 * Older synchronization screen. injectDependencies builds the Dagger graph and injects the view
 * model factory. The lazily created SynchronizationViewModel is then bound to the inflated layout.
 * When the view is created, the view model's init command starts the work. The coordinator is
 * taken from the parent fragment or, if there is none, from the activity.
 */
package ru.melnenia.features.synchronization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.synchronization.databinding.FragmentSynchronizationBinding
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent

internal class SynchronizationFragment : MvvmBaseFragment<SynchronizationFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: SynchronizationViewModelFactory

    override val viewModel: SynchronizationViewModel
            by viewModels { viewModelFactory }

    override val provideCoordinator: SynchronizationFeature.Coordinator
        get() {
            // Whichever host is used must implement ICoordinatorProvider, or the cast throws
            // ClassCastException.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(
                    SynchronizationFeature.Coordinator::class.java
                )
            } else {
                (activity as ICoordinatorProvider).getCoordinator(
                    SynchronizationFeature.Coordinator::class.java
                )
            }
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // A new API operations component is built for each injection, using the app component's
        // context and configuration.
        val lifePosApiOperationsComponent = DaggerLifePosApiOperationsComponent.builder()
            .context(appComponent.context())
            .configuration(appComponent.lifePosApiOperationsConfiguration())
            .build()

        // Both dependencies must be set before build. inject fills viewModelFactory, which the
        // viewModels delegate needs on its first access.
        DaggerSynchronizationComponent.builder()
            .coreAppComponent(appComponent)
            .lifePosApiOperationsComponent(lifePosApiOperationsComponent)
            .build()

            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSynchronizationBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Using the view's lifecycle lets bound LiveData update the layout and stops observation
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the bindings now, so the initial event texts appear before the first frame.
        binding.executePendingBindings()

        // Runs each time the view is created, which includes when it is recreated.
        viewModel.initCommand.execute()

        return binding.root
    }
}
