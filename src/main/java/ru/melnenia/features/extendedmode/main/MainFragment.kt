/*
 * Builds the feature's main screen as a two-column grid of categories, bound to MainViewModel
 * through data binding. Dagger injects the view model factory, and the view model is created
 * lazily from it. The coordinator comes from whichever host owns this fragment. When the view is
 * created, the adapter is wired up and then refilled each time the view model's feature type list
 * changes.
 */
package ru.melnenia.features.extendedmode.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.extendedmode.databinding.FragmentMainBinding

/**
 * Главный экран фичи.
 */
class MainFragment :
    MvvmBaseFragment<MainCoordinator>() {

    @Inject
    override lateinit var viewModelFactory: MainViewModelFactory

    /**
     * The factory is read on first access, so injection must happen before the view model is
     * touched.
     */
    override val viewModel by viewModels<MainViewModel> {
        viewModelFactory
    }

    override val provideCoordinator: MainCoordinator
        get() {
            // A nested fragment asks its parent fragment; otherwise the hosting activity is asked.
            // Either one must implement ICoordinatorProvider for the cast to succeed.
            val coordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(MainCoordinator::class.java)
            } else {
                (activity as ICoordinatorProvider).getCoordinator(MainCoordinator::class.java)
            }
            return coordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerMainComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentMainBinding =
            FragmentMainBinding.inflate(inflater, container, false)

        val adapter = MainAdapter(viewModel)
        binding.categoriesRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.categoriesRecyclerView.adapter = adapter
        binding.categoriesRecyclerView.addItemDecoration(CategoryItemDecoration())

        binding.viewModel = viewModel
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies bindings now rather than on the next frame, so the returned view is already
        // populated.
        binding.executePendingBindings()

        // Each emission replaces the adapter's whole list. Observing with viewLifecycleOwner
        // removes the observer when the view is torn down.
        viewModel.featureTypes.observe(viewLifecycleOwner, Observer {
            adapter.items = it
        })

        return binding.root
    }
}
