/*
 * Hosts the screen for editing the discount on one deal position of a sale. create() puts the sale
 * and position GUIDs into the arguments, and injectDependencies reads them back and passes them to
 * a Dagger component through SalePositionDiscountModule, which injects the view model factory. The
 * coordinator comes from the parent fragment when there is one, otherwise from the activity. Once
 * the view exists, the binding is linked to the view model, and keyboard, tab, save and close
 * clicks are sent to view-model commands; the binding is released in onDestroyView.
 */
package ru.melnenia.features.salepositiondiscount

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
import ru.melnenia.features.salepositiondiscount.databinding.FragmentSalePositionDiscountBinding

class SalePositionDiscountFragment :
    MvvmBaseFragment<SalePositionDiscountFeature.Coordinator>() {

    companion object {
        const val SALE_GUID_KEY = "sale_guid_key"
        const val DEAL_POSITION_GUID_KEY = "deal_position_guid_key"

        /**
         * Build the fragment through this factory, because saleGuid and dealPositionGuid read
         * these arguments and throw IllegalStateException when either one is missing.
         */
        fun create(saleGuid: String, dealPositionGuid: String): SalePositionDiscountFragment {
            return SalePositionDiscountFragment().apply {
                arguments = bundleOf(
                    SALE_GUID_KEY to saleGuid,
                    DEAL_POSITION_GUID_KEY to dealPositionGuid
                )
            }
        }
    }

    @Inject
    override lateinit var viewModelFactory: SalePositionDiscountViewModelFactory
    override val viewModel: SalePositionDiscountViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentSalePositionDiscountBinding? = null

    /**
     * Looked up again on every access; the cast throws ClassCastException if the host fragment or
     * activity does not implement ICoordinatorProvider.
     */
    override val provideCoordinator: SalePositionDiscountFeature.Coordinator
        get() = (if (this.parentFragment != null) (this.parentFragment as ICoordinatorProvider).getCoordinator(
            SalePositionDiscountFeature.Coordinator::class.java
        ) else (activity as ICoordinatorProvider).getCoordinator(SalePositionDiscountFeature.Coordinator::class.java))

    private val saleGuid
        get() = arguments?.getString(SALE_GUID_KEY, null)
            ?: throw IllegalStateException()

    private val dealPositionGuid
        get() = arguments?.getString(DEAL_POSITION_GUID_KEY, null)
            ?: throw IllegalStateException()

    /**
     * Must run after the arguments are set, since it reads both GUIDs; the injected
     * viewModelFactory is what the viewModels delegate uses to build the view model.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalePositionDiscountComponent.factory()
            .create(
                appComponent,
                SalePositionDiscountModule(saleGuid, dealPositionGuid)
            ).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentSalePositionDiscountBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not held, which is why each click handler checks
        // _binding for null first.
        _binding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        _binding?.let {
            // Uses the view's lifecycle so observed values in the binding stop updating once the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            _binding?.viewModel = viewModel

            it.amountNewDigitalKeyboardView.setOnKeyboardKeyClickListener(viewModel.keyboardKeyCommand::execute)

            with(it.positionDiscountTabLayout) {
                // Tab 0 means percent values and tab 1 means absolute values; clicks go to the tab
                // views directly instead of through a tab-selection listener.
                getTabAt(0)?.view?.setOnClickListener { v -> onPercentsTabSelected() }
                getTabAt(1)?.view?.setOnClickListener { v -> onAbsoluteTabSelected() }
            }

            it.saveMaterialButton.setOnClickListener {
                onButtonSavePressed()
            }
            it.closeButton.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun onButtonSavePressed() {
        _binding?.let {
            viewModel.saveCommand.execute()
        }
    }

    private fun onPercentsTabSelected() {
        _binding?.let {
            viewModel.percentsValueTypeSelectedCommand.execute(true)
        }
    }

    private fun onAbsoluteTabSelected() {
        _binding?.let {
            viewModel.absoluteValueTypeSelectedCommand.execute(true)
        }
    }
}
