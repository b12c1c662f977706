/*
 * Shows the fiscal shift check as a Compose screen instead of an inflated layout.
 * onCreateViewInternal returns a UIKitView whose content is FiscalShiftCheckingScreen. Injection,
 * the factory-backed lazy view model and the coordinator lookup work the same way as in the
 * view-binding fragment, so injectDependencies must still run before viewModel is first read.
 */
package ru.melnenia.features.fiscalshiftchecking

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

class FiscalShiftCheckingFragmentNew : MvvmBaseFragment<FiscalShiftCheckingFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: FiscalShiftCheckingViewModelFactory

    override val viewModel: FiscalShiftCheckingViewModel by viewModels { viewModelFactory }

    override val provideCoordinator: FiscalShiftCheckingFeature.Coordinator
        get() {
            // The parent fragment wins over the activity, and a host lacking ICoordinatorProvider
            // makes the cast throw.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(FiscalShiftCheckingFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider)
                    .getCoordinator(FiscalShiftCheckingFeature.Coordinator::class.java)
            }
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerFiscalShiftCheckingComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        // No observer is registered here, and the view model is passed to
        // FiscalShiftCheckingScreen as it is.
        return UIKitView(requireContext()) {
            FiscalShiftCheckingScreen(viewModel)
        }
    }

}
