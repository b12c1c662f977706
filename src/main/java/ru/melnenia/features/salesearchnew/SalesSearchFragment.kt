/*
 * Shows sales search results in a data-bound layout whose variables are the view lifecycle owner
 * and the view model. onViewCreated joins a paging adapter and a footer adapter in one
 * ConcatAdapter. While the view is resumed, paging data from the view model goes into the adapter,
 * the adapter's load states go back to the view model with the current item count, and retry
 * signals reach the adapter. Footer rows and notifications come through observers tied to the view
 * lifecycle. The binding and both adapters are kept only from view creation to onDestroyView.
 */
package ru.melnenia.features.salesearchnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salesearchnew.databinding.FragmentSalesSearchNewBinding
import ru.melnenia.features.salesearchnew.di.DaggerSalesSearchComponent
import ru.melnenia.features.salesearchnew.view.SalesAdapter
import ru.melnenia.features.salesearchnew.view.SalesFooterAdapter

/**
 * Поиск продаж на экране с привязкой данных (fragment_sales_search_new): список найденных
 * продаж и строка-подвал под ним.
 */
class SalesSearchFragment :
    MvvmBaseFragment<SalesSearchFeature.Coordinator>() {

    /**
     * Valid only between onCreateViewInternal and onDestroyView.
     */
    private var bindingRef: FragmentSalesSearchNewBinding? = null

    /**
     * Must be injected before viewModel is first read, since the viewModels lambda reads it.
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    public override lateinit var viewModelFactory: SalesSearchViewModelFactory

    override val viewModel: SalesSearchViewModel by viewModels { viewModelFactory }

    /**
     * Recomputed on each read: a nested fragment asks its parent, and any other fragment asks its
     * activity. A host that does not implement ICoordinatorProvider makes the cast throw.
     */
    override val provideCoordinator: SalesSearchFeature.Coordinator
        get() = (if (parentFragment != null) parentFragment as ICoordinatorProvider else activity as ICoordinatorProvider)
            .run { getCoordinator(SalesSearchFeature.Coordinator::class.java) }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalesSearchComponent.factory().create(appComponent).inject(this)
    }

    private var salesAdapter: SalesAdapter? = null
    private var footerAdapter: SalesFooterAdapter? = null

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSalesSearchNewBinding>(
            inflater,
            R.layout.fragment_sales_search_new,
            container,
            false
        ).apply {
            // With the view's lifecycle owner, LiveData in the layout updates only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SalesSearchFragment.viewModel
        }
        bindingRef = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if onCreateViewInternal did not store the binding.
        val binding = requireNotNull(bindingRef)
        val salesAdapter = SalesAdapter(viewLifecycleOwner).also { salesAdapter = it }
        val footerAdapter = SalesFooterAdapter(viewModel).also { footerAdapter = it }
        binding.itemsRecyclerView.itemAnimator = null
        // Sales items come first, and the footer adapter's rows follow them in the same list.
        binding.itemsRecyclerView.adapter = ConcatAdapter(salesAdapter, footerAdapter)

        viewModel.footer.observe(viewLifecycleOwner) { footerAdapter.footer = it }
        viewModel.notification.observe(viewLifecycleOwner) {
            when (it) {
                SalesSearchViewModel.Notification.UnsupportedSaleSession ->
                    showSnackMessage(getString(R.string.sales_unsupported_sale_session_error_message))
                null -> {}
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run only while the view is resumed. They are cancelled when it
            // leaves that state and start again on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.sales.collect { salesAdapter.submitData(it) }
                }
                launch {
                    salesAdapter.loadStateFlow.collect {
                        // The item count is read as each load state arrives, so the view model
                        // gets it paired with that state.
                        viewModel.loadStateChangedCommand.execute(
                            SalesSearchViewModel.LoadStateWithAdapterItemsCount(it, salesAdapter.itemCount)
                        )
                    }
                }
                launch {
                    viewModel.retry.collect { salesAdapter.retry() }
                }
            }
        }
    }

    override fun onDestroyView() {
        // These are cleared before super, so a fragment that outlives its view holds no binding or
        // adapters of the destroyed view.
        bindingRef = null
        salesAdapter = null
        footerAdapter = null
        super.onDestroyView()
    }
}
