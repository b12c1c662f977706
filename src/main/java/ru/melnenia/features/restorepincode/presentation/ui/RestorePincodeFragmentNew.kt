/*
 * Hosts the pincode restoration screen as a Compose view inside a fragment. Dagger fills
 * viewModelFactory, which the lazily created view model then uses. The view renders the view
 * model's state and sends user intentions back through accept. Navigation goes through a
 * coordinator fetched from the parent fragment or from the activity.
 */
package ru.melnenia.features.restorepincode.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.restorepincode.DaggerRestorePincodeComponent
import ru.melnenia.features.restorepincode.RestorePincodeFeature
import ru.melnenia.features.restorepincode.RestorePincodeViewModelFactoryNew

public class RestorePincodeFragmentNew :
    MvvmBaseFragment<RestorePincodeFeature.Coordinator>() {
    @Inject
    override lateinit var viewModelFactory: RestorePincodeViewModelFactoryNew

    /**
     * The delegate reads viewModelFactory on first access, so injection must run before viewModel
     * is touched, or reading the lateinit field throws.
     */
    override val viewModel: RestorePincodeViewModelNew by viewModels { viewModelFactory }

    // The parent fragment provides the coordinator if present, otherwise the hosting activity does
    override val provideCoordinator: RestorePincodeFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(RestorePincodeFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(RestorePincodeFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerRestorePincodeComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = UIKitView {
        // Collection runs only while the fragment is at least RESUMED, so state emitted while
        // paused is not picked up until the fragment resumes.
        val state by viewModel.state.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
        ContentUI(
            uiState = state,
            onIntention = viewModel::accept,
            unsuccessfulNotificationRequest = viewModel.unsuccessfulNotificationRequest
        )
    }

    /**
     * If the fragment has no activity or window at this point, the safe calls skip the reset.
     */
    override fun onDestroy() {
        // Reset the soft input mode to unspecified
        activity?.window?.setSoftInputMode(0)
        super.onDestroy()
    }
}
