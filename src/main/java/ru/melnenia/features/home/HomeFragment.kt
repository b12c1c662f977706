/*
 * Android fragment that hosts the Compose-based Home UI. Dagger injects its view model factory,
 * and the view model is created lazily from that factory. Navigation goes through a coordinator
 * taken from the parent fragment or the activity.
 */
package ru.melnenia.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView

/**
 * Home screen.
 */
class HomeFragment :
    MvvmBaseFragment<HomeFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: HomeViewModelFactory

    /**
     * viewModels defers creation until first access, so viewModelFactory must be injected before
     * then.
     */
    override val viewModel: HomeViewModelImpl by viewModels { viewModelFactory }

    override val provideCoordinator: HomeFeature.Coordinator
        get() {
            // The parent fragment takes precedence over the activity. Whichever is used must
            // implement ICoordinatorProvider, or the cast throws ClassCastException.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(HomeFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider)
                    .getCoordinator(HomeFeature.Coordinator::class.java)
            }
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // A new component is built on each call.
        DaggerHomeComponent
            .factory()
            .create(appComponent)
            .inject(this@HomeFragment)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return UIKitView {
            HomeUI(viewModel = viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // The shift time is refreshed on every resume, including when the user returns from
        // another screen.
        viewModel.updateShiftOpenedTimeState()
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
