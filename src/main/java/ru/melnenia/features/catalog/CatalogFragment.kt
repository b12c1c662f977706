/*
 * Shows categories and goods for one sale in a two-column grid. Dagger injection uses a component
 * built with the sale GUID read from the fragment arguments, so those arguments must be set before
 * injection runs. View creation wires the binding, one shared handlers object and a paging
 * adapter. Two coroutines tied to the view lifecycle then carry data: one pushes the view model's
 * paging data into the adapter, the other sends each adapter load state and the current item count
 * back to the view model.
 */
package ru.melnenia.features.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.catalog.databinding.FragmentCatalogBinding
import ru.melnenia.features.catalogcore.adapter.CategoriesAndGoodsAdapter

internal class CatalogFragment : MvvmBaseFragment<CatalogFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: CatalogViewModelFactory
    override val viewModel: CatalogViewModel by viewModels { viewModelFactory }

    private lateinit var _binding: FragmentCatalogBinding

    /**
     * The GUID is read from arguments on every access, and an IllegalStateException is thrown when
     * the fragment was not built through createFragment.
     */
    private val saleGuid: String
        get() = arguments?.getString(SALE_GUID_KEY, null) ?: throw IllegalStateException()

    /**
     * A nested fragment takes its coordinator from the parent fragment, otherwise from the
     * activity; the cast fails if that host is not an ICoordinatorProvider.
     */
    override val provideCoordinator: CatalogFeature.Coordinator
        get() = if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(CatalogFeature.Coordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(CatalogFeature.Coordinator::class.java)


    override fun injectDependencies(appComponent: CoreAppComponent) {

        // The saleGuid getter runs here, so the arguments must already hold the GUID when
        // injection happens.
        DaggerCatalogComponent.factory()
            .create(appComponent, CatalogModule(saleGuid))
            .inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentCatalogBinding.inflate(inflater, container, false)

        // The adapter items and the layout binding share the same handlers instance.
        val handlers = ViewModelHandlers(viewModel)

        val adapter = CategoriesAndGoodsAdapter(handlers)

        _binding.apply {
            // Setting the lifecycle owner lets the layout bindings observe view model state, and
            // executePendingBindings applies the bindings before the view is returned.
            lifecycleOwner = viewLifecycleOwner
            itemsRecyclerView.layoutManager = GridLayoutManager(context, 2)
            itemsRecyclerView.adapter = adapter
            itemsRecyclerView.addItemDecoration(VerticalContentDecoration(R.dimen.top_offset))
            this.handlers = handlers
            viewModel = this@CatalogFragment.viewModel
            executePendingBindings()
        }

        initListeners(adapter)

        return _binding.root
    }

    private fun initListeners(adapter: CategoriesAndGoodsAdapter) {

        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and are launched again with a new adapter when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.categoriesAndGoods.collect(adapter::submitData)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The item count is read at the moment each load state arrives, and the pair is sent
            // to the view model as a single command.
            adapter.loadStateFlow.collect { loadState ->
                viewModel.loadStateChangedCommand.execute(
                    CatalogViewModel.LoadStateWithAdapterItemsCount(
                        loadState,
                        adapter.itemCount
                    )
                )
            }
        }
    }

    companion object {

        private const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * This is the only place that puts the sale GUID into the arguments, where saleGuid
         * expects it.
         */
        fun createFragment(saleGuid: String): CatalogFragment {
            val bundle = Bundle().apply {
                putString(SALE_GUID_KEY, saleGuid)
            }

            return CatalogFragment().apply {
                arguments = bundle
            }
        }
    }
}
