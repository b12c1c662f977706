/*
 * Compose-hosted version of the outlet binding screen. injectDependencies fills the two injected
 * fields from a fresh Dagger component. The view model and the view both read those lateinit
 * fields, so injection must happen before either is used. The built view hands teamViewerManager
 * and the view model to BindToOutletUI. The coordinator is resolved on each read by casting the
 * parent fragment, or the activity when there is none, to ICoordinatorProvider.
 */
package ru.melnenia.features.bindtooutlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.bindtooutlet.ui.BindToOutletUI
import ru.melnenia.libraries.support.utils.TeamViewerManager

internal class BindToOutletFragmentNew : MvvmBaseFragment<BindToOutletFeature.Coordinator>() {

    @Inject
    internal lateinit var teamViewerManager: TeamViewerManager

    @Inject
    override lateinit var viewModelFactory: BindToOutletViewModelFactory

    /**
     * The view model is created lazily on first access through viewModelFactory, so reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    override val viewModel: BindToOutletViewModel by viewModels { viewModelFactory }

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity
    override val provideCoordinator: BindToOutletFeature.Coordinator
        get() = if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(BindToOutletFeature.Coordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(BindToOutletFeature.Coordinator::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Each call builds a new component, so every fragment instance gets its own per-module
        // scope.
        DaggerBindToOutletComponent
            .factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return UIKitView {
            BindToOutletUI(teamViewerManager, viewModel)
        }
    }
}
