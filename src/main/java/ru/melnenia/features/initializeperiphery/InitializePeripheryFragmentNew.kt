/*
 * Builds the periphery initialization screen in Compose, showing the content model by default and
 * switching to an error model when the view model reports an FR setup exception. After the view
 * exists, the view model's LiveData is observed and each non-null exception is emitted into the
 * replaying shared flow. The Compose tree collects that flow and forwards the next button to the
 * view model's continue-with-error command. The Dagger component fills viewModelFactory, which the
 * lazy viewModel delegate reads on first access.
 */
package ru.melnenia.features.initializeperiphery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.initializeperiphery.ui.InitializePeripheryUI
import ru.melnenia.features.initializeperiphery.ui.model.UiModel
import javax.inject.Inject

internal class InitializePeripheryFragmentNew :
    MvvmBaseFragment<InitializePeripheryFeature.Coordinator>() {

    /**
     * Replays the latest model, so an error emitted while nothing collects is shown once
     * collection starts.
     */
    private val uiModel = MutableSharedFlow<UiModel>(replay = 1)

    @Inject
    override lateinit var viewModelFactory: InitializePeripheryViewModelFactory

    override val viewModel: InitializePeripheryViewModel by viewModels { viewModelFactory }

    /**
     * Nested fragments take the coordinator from their parent fragment, and others from the
     * activity; the cast throws if that host does not implement ICoordinatorProvider.
     */
    override val provideCoordinator: InitializePeripheryFeature.Coordinator get() {
        return if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(
                InitializePeripheryFeature.Coordinator::class.java
            )
        } else {
            (activity as ICoordinatorProvider).getCoordinator(
                InitializePeripheryFeature.Coordinator::class.java
            )
        }
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // This must have run before viewModel is first read, or the lateinit factory throws.
        DaggerInitializePeripheryComponent.factory().create(appComponent).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transformStateToUiModelAndEmit()
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // Collection stays active only while RESUMED, and Content is shown until the first
        // emission; a model emitted while paused is replayed on resume.
        return UIKitView(this) {
            InitializePeripheryUI(
                uiModel.collectAsStateWithLifecycle(
                    UiModel.Content,
                    minActiveState = Lifecycle.State.RESUMED
                ).value,
                onNextButtonClicked = viewModel.continueWithErrorCommand::execute,
            )
        }
    }

    // Turns each reported FR setup failure into an error screen model
    private fun transformStateToUiModelAndEmit() {
        viewModel.getPeripherySetFrException().observe(viewLifecycleOwner) {
            // emit suspends, so it runs in the view lifecycle scope; null exceptions emit nothing.
            viewLifecycleOwner.lifecycleScope.launch {
                it?.let { exception ->
                    uiModel.emit(UiModel.Error(exception))
                }
            }
        }
    }
}
