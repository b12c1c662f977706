/*
 * Hosts the cash register operations screen: it injects its view model factory through a Dagger
 * component, uses that factory to create the view model, and renders a UIKit view built around it.
 * Back presses and every resume go to the view model, and the coordinator is taken from the parent
 * fragment or activity.
 */
package ru.melnenia.features.cashregisteroperations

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
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsViewModelFactory
import ru.melnenia.features.cashregisteroperations.presentation.CashRegisterOperationsViewModelImpl
import ru.melnenia.features.cashregisteroperations.presentation.ui.CashRegisterOperationsUI

internal class CashRegisterOperationsFragment : MvvmBaseFragment<CashRegisterOperationsFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: CashRegisterOperationsViewModelFactory

    /**
     * Created lazily by viewModels on first access, so injectDependencies must have set
     * viewModelFactory before then.
     */
    override val viewModel: CashRegisterOperationsViewModelImpl by viewModels {
        viewModelFactory
    }

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity.
    override val provideCoordinator: CashRegisterOperationsFeature.Coordinator
        get() {
            // The cast throws ClassCastException if the chosen host does not implement
            // ICoordinatorProvider.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(
                    CashRegisterOperationsFeature.Coordinator::class.java
                )
            } else {
                (activity as ICoordinatorProvider).getCoordinator(
                    CashRegisterOperationsFeature.Coordinator::class.java
                )
            }
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCashRegisterOperationsComponent.factory()
            .create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UIKitView {
            CashRegisterOperationsUI(viewModel)
        }
    }

    /**
     * Returning true marks the back press as handled here and leaves the navigation to the view
     * model's goBack.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        return true
    }

    /**
     * Called on every resume, not only the first, so returning to this screen runs initialize
     * again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.initialize()
    }
}
