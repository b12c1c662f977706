/*
 * Shows the sales filter screen as a fragment whose view model comes from an injected factory. Its
 * view is a Compose tree inside UIKitView that redraws from the view model's uiState and sends
 * each filter edit, save, reset and back action to a view-model method. The coordinator comes from
 * the parent fragment when there is one, else from the activity.
 */
package ru.melnenia.features.sales.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.sales.SalesFeature
import ru.melnenia.features.sales.filter.ui.SalesFilterContentUI

class SalesFilterFragmentNew :
    MvvmBaseFragment<SalesFeature.Coordinator>(){

    /**
     * lateinit, so it must be set by injectDependencies before viewModel is first read, because
     * the viewModels delegate asks this factory for the instance on first access.
     */
    @Inject
    override lateinit var viewModelFactory: SalesFilterViewModelFactoryNew

    override val viewModel: SalesFilterViewModelNewImpl by viewModels {
        viewModelFactory
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds the Dagger component from appComponent and injects this fragment, which fills
        // viewModelFactory.
        DaggerSalesFilterComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Recomputed on every read; the chosen host must implement ICoordinatorProvider, or the cast
     * throws.
     */
    override val provideCoordinator: SalesFeature.Coordinator get() =
        if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(SalesFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(SalesFeature.Coordinator::class.java)
        }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UIKitView(requireContext()) {
            // collectAsState subscribes while composed, so each new uiState value recomposes
            // SalesFilterContentUI.
            val salesFilterState by viewModel.uiState.collectAsState()

            // Each callback is a reference bound to this viewModel; back runs goBackCommand.
            SalesFilterContentUI(
                state = salesFilterState,
                onPaymentFilterChanged = viewModel::changePaymentFilter,
                onShippingFilterChanged = viewModel::changeShippingFilter,
                onSaleFilterChanged = viewModel::changeSaleFilter,
                onIsWithoutBillChanged = viewModel::changeWithoutReceiptFilter,
                onIsOnlyMySalesChanged = viewModel::changeOnlyMySalesFilter,
                onIsOnlyWorkplaceSalesChanged = viewModel::changeOnlyWorkplaceFilter,
                onFromDateChanged = viewModel::changeFromDateFilter,
                onBeforeDateChanged = viewModel::changeBeforeDateFilter,
                onDateTagClicked = viewModel::onDateTagClicked,
                onFromSumChanged = viewModel::changeFromSumFilter,
                onBeforeSumChanged = viewModel::changeBeforeSumFilter,
                onSaveFilters = viewModel::saveFilters,
                onResetFilters = viewModel::resetFilters,
                onBack = viewModel.goBackCommand::execute
            )
        }
    }
}
