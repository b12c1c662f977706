/*
 * Shows a list of a deal position's marks that the user may pick for deletion. The Params arrive
 * as a JSON string in the fragment arguments and are decoded on each read. When the view is
 * created, the view model is bound to the layout and its init command runs with those params. The
 * recycler adapter is then attached, and each value of deletePositions replaces the adapter's
 * list. The coordinator comes from the parent fragment if there is one, otherwise from the
 * activity.
 */
package ru.melnenia.features.sales.edit.withoutcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import javax.inject.Inject

import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedFeature.Coordinator
import ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedFeature.Params
import ru.melnenia.features.sales.edit.withoutcode.databinding.SelectMarksWithoutCodeBinding

class SelectMarksWithoutCodeToBeDeletedFragment : MvvmBaseFragment<Coordinator>() {

    companion object {
        /**
         * Argument key under which the Params are stored as JSON.
         */
        private const val PARAMS = "select_marks_without_code_params"

        /**
         * Use this factory rather than the bare constructor, because reading _params without this
         * argument throws.
         */
        fun createFragment(params: Params) = SelectMarksWithoutCodeToBeDeletedFragment().apply {
            arguments = bundleOf(PARAMS to params.toJSON())
        }
    }

    /**
     * Non-null only between onCreateViewInternal and onDestroyView.
     */
    private var _binding: SelectMarksWithoutCodeBinding? = null
    
    @Inject
    override lateinit var viewModelFactory: SelectMarksWithoutCodeToBeDeletedViewModelFactory
    override val viewModel: SelectMarksWithoutCodeToBeDeletedViewModel by viewModels { viewModelFactory }

    /**
     * Throws NullPointerException if read outside that window, for example from a late callback.
     */
    private val binding: SelectMarksWithoutCodeBinding get() = _binding!!

    /**
     * Decodes the JSON again on every access, and throws IllegalStateException if the argument is
     * missing.
     */
    private val _params: Params
        get() = requireArguments().getString(PARAMS, null)?.let {
            GSONConverter.fromJSON(it, Params::class.java)
        } ?: throw IllegalStateException()

    /**
     * The chosen host must implement ICoordinatorProvider, or the cast throws ClassCastException.
     */
    override val provideCoordinator: Coordinator get() {
        return if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(Coordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(Coordinator::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSelectMarksWithoutCodeToBeDeletedComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<SelectMarksWithoutCodeBinding>(inflater, R.layout.select_marks_without_code, container, false).apply {
            viewModel = this@SelectMarksWithoutCodeToBeDeletedFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // LiveData hands its latest value to an observer when it attaches, so values the command
        // sets before setupObservers still reach the adapter.
        viewModel.initCommand.execute(_params)

        setupView()
        // This must follow setupView, since the observer casts the already-set adapter.
        setupObservers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
    
    private fun setupView() {
        binding.marksRecyclerView.adapter = MarksListAdapter(viewModel)
    }

    /**
     * Each emission hands the adapter a fresh mutable copy of the pairs.
     */
    private fun setupObservers() = viewModel.deletePositions.observe(viewLifecycleOwner) {
        (binding.marksRecyclerView.adapter as MarksListAdapter).marks = it.toMutableList()
    }
}
