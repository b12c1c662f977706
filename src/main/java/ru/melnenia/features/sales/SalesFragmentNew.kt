/*
 * Shows the sales screen as a UIKitView that renders SalesUI bound to SalesViewModelNew, and links
 * that view model to a filter count published by the parent fragment. Dagger fills
 * viewModelFactory in injectDependencies. viewModel can only be read after that, because the
 * viewModels delegate calls the factory on first access. Each time the view is created, the view
 * model is invalidated and the fragment starts collecting the parent's count flow.
 */
package ru.melnenia.features.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.sales.ui.SalesUI

class SalesFragmentNew
    : MvvmBaseFragment<SalesFeature.Coordinator>() {

    companion object {
        private const val KEY_REGISTER_SALES_FILTER_LISTENER = "register_sales_filter_listener"
    }

    private var registerSalesFilterListener: Boolean = false

    @Inject
    override lateinit var viewModelFactory: SalesViewModelFactoryNew
    // Created lazily through the injected factory and kept across configuration changes by the
    // fragment's ViewModelStore.
    override val viewModel: SalesViewModelNew by viewModels { viewModelFactory }


    // Asks the parent fragment for the coordinator when nested, otherwise the activity. Whichever
    // host is used must implement ICoordinatorProvider, or the cast throws ClassCastException.
    override val provideCoordinator: SalesFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(SalesFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SalesFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalesComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        UIKitView(requireContext()) {
            SalesUI(viewModel)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view reloads as well.
        viewModel.invalidateCommand.execute()

        // The parent fragment must implement ISalesFilterCountHandler. Otherwise error throws
        // IllegalStateException while the view is being set up.
        val resultFlowHandler = when {
            parentFragment is ISalesFilterCountHandler -> {
                parentFragment as ISalesFilterCountHandler
            }
            else -> error("Flow must implement IRequestDeviceNotificationHandler")
        }

        // Emissions that are null, or whose value is null, are ignored. A non-null count
        // invalidates first and then forwards the count. Collection is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        resultFlowHandler.salesFilterCountFlow.onEach {
            it?.value?.let {
                viewModel.invalidateCommand.execute()
                viewModel.onFilterCountChangedCommand.execute(it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Written before the base class saves its own state.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_REGISTER_SALES_FILTER_LISTENER, registerSalesFilterListener)
        super.onSaveInstanceState(outState)
    }
}
