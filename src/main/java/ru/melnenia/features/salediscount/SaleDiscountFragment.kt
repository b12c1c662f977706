/*
 * Fragment for the discount screen. The sale GUID is stored in its arguments and read in
 * injectDependencies to build the Dagger component, which injects the factory that viewModels uses
 * lazily. After inflation, initObservers binds the view model to the layout and sends keyboard,
 * save and close taps to view model commands or back navigation. The coordinator comes from the
 * parent fragment when there is one, otherwise from the activity, and either must implement
 * ICoordinatorProvider.
 */
package ru.melnenia.features.salediscount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salediscount.databinding.FragmentSaleDiscountBinding

internal class SaleDiscountFragment : MvvmBaseFragment<SaleDiscountFeature.Coordinator>() {

    private var _binding: FragmentSaleDiscountBinding? = null

    @Inject
    override lateinit var viewModelFactory: SaleDiscountViewModelFactory

    /**
     * viewModels is lazy, so the factory is first read on access; that access must come after
     * injection sets the lateinit field, or it throws UninitializedPropertyAccessException.
     */
    override val viewModel: SaleDiscountViewModel by viewModels { viewModelFactory }

    override val provideCoordinator: SaleDiscountFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(SaleDiscountFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SaleDiscountFeature.Coordinator::class.java)
        }

    private fun getSaleGuid(): String {
        // requireNotNull throws IllegalArgumentException when the fragment was built without
        // create and so has no GUID argument.
        return requireNotNull(arguments?.getString(SALE_GUID_KEY, null))
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSaleDiscountComponent
            .factory()
            .create(appComponent, SaleDiscountModule(getSaleGuid()))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager; the binding is kept for
        // initObservers and cleared in onDestroyView.
        return FragmentSaleDiscountBinding.inflate(inflater, container, false).apply { _binding = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        // Dropping the binding stops the destroyed view hierarchy from being retained while the
        // fragment itself lives on, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        _binding?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            with(binding.amountNewDigitalKeyboardView) {
                // The command is read once into a local, so every key click runs that same command
                // instance.
                val keyboardKeyCommand = viewModel.keyboardKeyCommand
                setOnKeyboardKeyClickListener { keyboardKeyCommand.execute(it) }
            }
            binding.saveMaterialButton.setOnClickListener { onButtonSavePressed() }
            binding.closeButton.setOnClickListener { onBackPressed() }
        }
    }

    private fun onButtonSavePressed() {
        viewModel.saveCommand.execute()
    }

    companion object {

        const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * Putting the GUID in the arguments bundle lets the fragment manager restore it when it
         * recreates the fragment, which a constructor parameter would not survive.
         */
        fun create(saleGuid: String): SaleDiscountFragment {
            return SaleDiscountFragment().apply {
                arguments = bundleOf(SALE_GUID_KEY to saleGuid)
            }
        }
    }
}
