/*
 * Shows a search screen for one sale's catalog, with paged categories and goods in a two-column
 * grid. The sale id goes from createFragment's arguments into CatalogSearchModule during
 * injection. That injection must finish before the view model is first read. onCreateViewInternal
 * binds the layout and pushes the view model's paged data into the adapter. It also reports each
 * adapter load state, with the item count, back to the view model. The keyboard is shown on resume
 * and hidden when the view is destroyed.
 */
package ru.melnenia.features.catalogsearch

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.catalogcore.adapter.CategoriesAndGoodsAdapter
import ru.melnenia.features.catalogsearch.databinding.FragmentCatalogSearchBinding
import ru.melnenia.features.catalogsearch.R

class CatalogSearchFragment :
    MvvmBaseFragment<CatalogSearchFeature.Coordinator>() {

    private lateinit var _binding: FragmentCatalogSearchBinding
    /**
     * Read again on each access, and throws IllegalStateException when the arguments hold no sale
     * id, for example when the fragment was not made through createFragment.
     */
    private val saleGuid get() = arguments?.getString(SALE_GUID_KEY) ?: throw IllegalStateException()

    @Inject
    override lateinit var viewModelFactory: CatalogSearchViewModelFactory
    /**
     * The factory is read only when the lazy is first resolved, so viewModel must not be touched
     * before injectDependencies has set it.
     */
    private val viewModelLazy: Lazy<CatalogSearchViewModel> = viewModels { viewModelFactory }
    override val viewModel: CatalogSearchViewModel get() = viewModelLazy.value

    companion object {
        private const val SALE_GUID_KEY = "sale_guid_key"
        fun createFragment(saleGuid: String) =
            CatalogSearchFragment().apply {
                arguments = bundleOf(SALE_GUID_KEY to saleGuid)
            }
    }

    override val provideCoordinator: CatalogSearchFeature.Coordinator get() {
        // The parent fragment provides the coordinator when nested, otherwise the activity does
        val coordinator: ICoordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(CatalogSearchFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(CatalogSearchFeature.Coordinator::class.java)
        }
        // Both casts throw ClassCastException when the provider does not implement
        // ICoordinatorProvider or returns a coordinator of another type.
        return coordinator as CatalogSearchFeature.Coordinator
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The component is built with the sale id from the arguments, and the injected view model
        // factory comes from it.
        DaggerCatalogSearchComponent.factory()
            .create(appComponent, CatalogSearchModule(saleGuid))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCatalogSearchBinding.inflate(inflater, container, false)
        // One handlers instance is given to both the adapter and the binding, so list items and
        // the layout forward events to the same view model.
        val viewModelHandlers = ViewModelHandlers(viewModel)
        val adapter = CategoriesAndGoodsAdapter(viewModelHandlers)

        _binding.apply {
            lifecycleOwner = viewLifecycleOwner
            itemsRecyclerView.apply {
                layoutManager = GridLayoutManager(this@CatalogSearchFragment.context, 2)
                this.adapter = adapter
                addItemDecoration(
                    VerticalContentDecoration(R.dimen.top_offset)
                )
            }
            handlers = viewModelHandlers
            this.viewModel = this@CatalogSearchFragment.viewModel
            // Replaces any filters set in the layout, leaving only the search query filter.
            textEditText.filters = arrayOf<InputFilter>(SearchQueryFilter())
            // Runs the pending bindings right away, so the views show view model state as soon as
            // the view is returned.
            executePendingBindings()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each load state is paired with the adapter's item count at that moment, so the view
            // model gets both values in one command.
            adapter.loadStateFlow
                .map {
                    CatalogSearchViewModel.LoadStateWithAdapterItemsCount(
                        it,
                        adapter.itemCount
                    )
                }
                .collect(viewModel.loadStateChangedCommand::execute)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops with the view, and a new view
            // starts a new collection into its own adapter.
            viewModel.categoriesAndGoods.collect {
                adapter.submitData(it)
            }
        }

        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested before the keyboard is asked for. A missing activity or a missing
        // input service skips the keyboard request without error.
        _binding.textEditText.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(_binding.textEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super tears the view down.
        activity?.let {
            it.hideKeyboard()
        }
        super.onDestroyView()
    }
}
