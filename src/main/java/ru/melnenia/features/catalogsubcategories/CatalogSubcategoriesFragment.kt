/*
 * Shows a sale's subcategories and goods in a two-column grid, driven by a parent category guid
 * and a sale guid stored in the fragment arguments. create writes both guids into the arguments
 * Bundle. injectDependencies reads them back to build a Dagger component that supplies the view
 * model factory. onCreateViewInternal builds the list and binding, then initListeners starts two
 * view-scoped coroutines: one feeds view model data into the adapter, the other reports adapter
 * load states back to the view model.
 */
package ru.melnenia.features.catalogsubcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.catalogcore.adapter.CategoriesAndGoodsAdapter
import ru.melnenia.salecatalogsubcategoriesfeature.R
import ru.melnenia.salecatalogsubcategoriesfeature.databinding.FragmentCatalogSubcategoriesBinding
import javax.inject.Inject

class CatalogSubcategoriesFragment :
    MvvmBaseFragment<CatalogSubcategoriesFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: CatalogSubcategoriesViewModelFactory

    override val viewModel: CatalogSubcategoriesViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments on every access and not cached; this and parentCategoryGuid throw
     * IllegalStateException when the fragment was built without create or the key is missing.
     */
    private val saleGuid: String
        get() = arguments?.getString(SALE_GUID_KEY) ?: throw IllegalStateException()

    private val parentCategoryGuid: String
        get() = arguments?.getString(PARENT_CATEGORY_GUID) ?: throw IllegalStateException()

    private lateinit var _binding: FragmentCatalogSubcategoriesBinding

    /**
     * Nested use takes the coordinator from the parent fragment, otherwise from the activity; that
     * host must implement ICoordinatorProvider or the cast throws ClassCastException.
     */
    override val provideCoordinator: CatalogSubcategoriesFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(
                CatalogSubcategoriesFeature.Coordinator::class.java
            )
        } else {
            (activity as ICoordinatorProvider).getCoordinator(
                CatalogSubcategoriesFeature.Coordinator::class.java
            )
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCatalogSubcategoriesComponent.factory()
            .create(
                appComponent,
                CatalogSubcategoriesModule(parentCategoryGuid, saleGuid)
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCatalogSubcategoriesBinding.inflate(inflater, container, false)

        // One handlers instance goes to both the adapter and the layout binding, so list items and
        // layout actions reach the same view model.
        val handlers = ViewModelHandlers(viewModel)
        val adapter = CategoriesAndGoodsAdapter(handlers)

        _binding.run {
            // Bound observables follow the view lifecycle rather than the fragment's, so they stop
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            itemsRecyclerView.layoutManager = GridLayoutManager(context, 2)
            itemsRecyclerView.adapter = adapter
            // The decoration's spanCount of 2 must match the grid's column count set just above.
            itemsRecyclerView.addItemDecoration(
                VerticalContentDecoration(
                    R.dimen.top_offset,
                    spanCount = 2
                )
            )
            this.handlers = handlers
            this.viewModel = this@CatalogSubcategoriesFragment.viewModel

            // Applies the handlers and viewModel variables at once instead of on the next frame.
            executePendingBindings()
        }

        initListeners(adapter)

        return _binding.root
    }

    private fun initListeners(adapter: CategoriesAndGoodsAdapter) {
        // Both collectors run in the view lifecycle scope, so they are cancelled with the view and
        // started again on each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .collect {
                    // itemCount is read when each load state arrives, so the view model gets the
                    // state together with how many items the adapter holds at that moment.
                    viewModel.loadStateChangedCommand.execute(
                        CatalogSubcategoriesViewModel.LoadStateWithAdapterItemsCount(
                            it,
                            adapter.itemCount
                        )
                    )
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.categoriesAndGoods.collect {
                adapter.submitData(it)
            }
        }
    }

    companion object {
        private const val SALE_GUID_KEY = "sale_guid_key"
        const val PARENT_CATEGORY_GUID = "PARENT_CATEGORY_GUID"

        fun create(parentCategoryGuid: String, saleGuid: String): CatalogSubcategoriesFragment {
            return CatalogSubcategoriesFragment().apply {
                arguments = Bundle().apply {
                    putString(PARENT_CATEGORY_GUID, parentCategoryGuid)
                    putString(SALE_GUID_KEY, saleGuid)
                }
            }
        }
    }
}
