/*
 * Shows the synchronization screen: it builds its dependencies through Dagger, turns the view
 * model's synchronization events into UI models and renders them with Compose. Events flow from
 * the view model's LiveData, converted to a Flow, through the mapper into Compose state that feeds
 * SynchronizationUI. Dependencies must be injected before the view model is first read, because
 * its factory is a lateinit field. After the view exists, the view model's init command is
 * executed.
 */
package ru.melnenia.features.synchronization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.synchronization.mapper.SynchronizationEventToUiModelMapper
import ru.melnenia.features.synchronization.model.UiModel
import ru.melnenia.features.synchronization.ui.SynchronizationUI
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent

class SynchronizationFragmentNew : MvvmBaseFragment<SynchronizationFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: SynchronizationViewModelFactory

    @Inject
    internal lateinit var synchronizationEventToUiModelMapper: SynchronizationEventToUiModelMapper

    /**
     * The factory lambda runs only on first access, so reading the view model before injection
     * fails on the uninitialized lateinit factory.
     */
    override val viewModel: SynchronizationViewModel by viewModels { viewModelFactory }

    /**
     * Prefers the parent fragment and falls back to the activity, and the cast throws if the
     * chosen host is not an ICoordinatorProvider.
     */
    override val provideCoordinator: SynchronizationFeature.Coordinator
        get() = (if (parentFragment != null) parentFragment as ICoordinatorProvider else activity as ICoordinatorProvider)
            .getCoordinator(SynchronizationFeature.Coordinator::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Built first because the synchronization component below needs it; it takes the context
        // and configuration from the core component.
        val lifePosApiOperationsComponent = DaggerLifePosApiOperationsComponent
            .builder()
            .context(appComponent.context())
            .configuration(appComponent.lifePosApiOperationsConfiguration())
            .build()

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
        // An initial null is emitted so the UI gets a model before the first synchronization event
        val uiModelLiveData = viewModel.synchronizationEvent.asFlow()
            .onStart { emit(null) }
            .map(synchronizationEventToUiModelMapper::map)

        return UIKitView {
            // Collection is active only while the lifecycle is at least RESUMED, and the default
            // model is shown until the first mapped value arrives.
            val uiModel by uiModelLiveData.collectAsStateWithLifecycle(
                initialValue = UiModel.initializeWithDefaultValues(),
                minActiveState = Lifecycle.State.RESUMED
            )

            SynchronizationUI(uiModel = uiModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view executes the command again.
        viewModel.initCommand.execute()
    }

    companion object {
        fun newInstance(): Fragment = SynchronizationFragmentNew()
    }
}
