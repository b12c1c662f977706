/*
 * Shows goods found by a barcode in a two-column grid. The barcode goes from createFragment
 * through the fragment arguments into CatalogSelectGoodModule, whose component injects the view
 * model factory. The view model supplies the goods LiveData that fills the adapter, and click
 * handlers send item actions back to the view model. The coordinator comes from whichever host
 * provides it, the parent fragment or the activity.
 */
package ru.melnenia.features.catalogselectgood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.catalogselectgood.databinding.FragmentCatalogSelectGoodBinding
import javax.inject.Inject

/**
 * Фрагмент выбора товара по штрих-коду
 */
class CatalogSelectGoodFragment : MvvmBaseFragment<CatalogSelectGoodFeature.Coordinator>() {

    companion object {

        const val BARCODE_KEY = "barcode_key"

        /**
         * Keeping the barcode in arguments lets it survive fragment recreation, when the system
         * rebuilds the fragment without calling this method.
         */
        fun createFragment(barcode: String) = CatalogSelectGoodFragment().apply {
            arguments = bundleOf(BARCODE_KEY to barcode)
        }

    }

    private lateinit var _binding: FragmentCatalogSelectGoodBinding

    /**
     * Reads the arguments on every access and throws if the fragment was not created through
     * createFragment.
     */
    private val _barcode: String
        get() = arguments?.getString(BARCODE_KEY, null) ?: throw IllegalStateException()

    // region: Dependencies
    @Inject
    override lateinit var viewModelFactory: CatalogSelectGoodViewModelFactory
    // endregion

    override val viewModel: CatalogSelectGoodViewModel by viewModels { viewModelFactory }

    /**
     * A nested fragment asks its parent, otherwise the activity asks; the cast throws
     * ClassCastException if that host does not implement ICoordinatorProvider.
     */
    override val provideCoordinator: CatalogSelectGoodFeature.Coordinator get() {
        return if (parentFragment != null) {
            parentFragment
            as ICoordinatorProvider
        } else {
            activity
            as ICoordinatorProvider
        }.getCoordinator(CatalogSelectGoodFeature.Coordinator::class.java)
    }

    /**
     * Must run before viewModel is first read, because the viewModels delegate uses
     * viewModelFactory on first access.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCatalogSelectGoodComponent
            .factory()
            .create(appComponent, CatalogSelectGoodModule(_barcode))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Инициализация ViewBinding
        _binding = FragmentCatalogSelectGoodBinding.inflate(inflater, container, false)

        // Установка обработчиков событий
        val handlers = ViewModelHandlers(
            viewModel
        )

        val goodsAdapter = GoodsNotPagedAdapter(viewLifecycleOwner, handlers)

        // настройка RecyclerView
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.itemsRecyclerView.layoutManager = GridLayoutManager(context, 2)
        _binding.itemsRecyclerView.adapter = goodsAdapter
        _binding.itemsRecyclerView.addItemDecoration(
            VerticalContentDecoration(
                R.dimen.top_offset,
                0
            )
        )

        // Присоединение обработчика к макету
        _binding.handlers = handlers

        // Присоединение ViewModel к макету
        _binding.viewModel = viewModel

        // Applies the binding variables at once instead of on the next frame.
        _binding.executePendingBindings()

        // Показ списка товаров
        viewModel.goods.observe(viewLifecycleOwner) { goodsAdapter.items = it }

        return _binding.root
    }
}
