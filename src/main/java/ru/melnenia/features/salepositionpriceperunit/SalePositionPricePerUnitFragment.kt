/*
 * Hosts the per-unit sale price editor. Params are stored as JSON in the fragment arguments and
 * decoded to initialise the view model. The layout's keyboard and buttons forward input to view
 * model commands. Dependencies are injected through the Dagger component before the view model
 * factory is used. Whenever the view model's position changes, the arguments are rewritten so that
 * a recreated fragment starts from the edited position.
 */
package ru.melnenia.features.salepositionpriceperunit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salepositionpriceperunit.databinding.FragmentSalePositionPricePerUnitBinding

internal class SalePositionPricePerUnitFragment :
    MvvmBaseFragment<SalePositionPricePerUnitFeature.Coordinator>() {

    private lateinit var _binding: FragmentSalePositionPricePerUnitBinding

    @Inject
    override lateinit var viewModelFactory: SalePositionPricePerUnitViewModelFactory

    override val viewModel: SalePositionPricePerUnitViewModel by viewModels { viewModelFactory }

    /**
     * Uses the parent fragment when there is one, otherwise the activity. Whichever is used must
     * implement ICoordinatorProvider, or the cast fails.
     */
    override val provideCoordinator: SalePositionPricePerUnitFeature.Coordinator
        get() = (if (parentFragment != null) parentFragment as ICoordinatorProvider
            else activity as ICoordinatorProvider).getCoordinator(
            SalePositionPricePerUnitFeature.Coordinator::class.java
        )

    /**
     * Params are decoded anew from the arguments on every read, so changing the returned object
     * has no effect until it is written back. Missing arguments throw IllegalStateException.
     */
    private val params: SalePositionPricePerUnitFeature.Params
        get() = GSONConverter.fromJSON(
            arguments?.getString(PARAMS_KEY, null) ?: throw IllegalStateException(),
            SalePositionPricePerUnitFeature.Params::class.java
        )

    companion object {

        fun create(params: SalePositionPricePerUnitFeature.Params) : SalePositionPricePerUnitFragment =
            SalePositionPricePerUnitFragment().also {
                it.arguments = Bundle().apply {
                    putString(PARAMS_KEY, params.toJSON())
                }
            }

        const val PARAMS_KEY = "params_key"
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalePositionPricePerUnitComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sale_position_price_per_unit, container, false
        )
        // Runs on every view creation with the params currently in the arguments, which after an
        // edit hold the latest position.
        viewModel.initCommand.execute(params)

        with(_binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SalePositionPricePerUnitFragment.viewModel

            // Digits are appended, the point key adds the separator and backspace deletes. Other
            // key types are ignored.
            mainDigitalKeyboardView.setOnKeyListener { keyType, text ->
                when (keyType) {
                    DigitalKeyboardView.KeyType.DIGIT -> this@SalePositionPricePerUnitFragment.viewModel.keyboardAppendCommand.execute(text)
                    DigitalKeyboardView.KeyType.POINT -> this@SalePositionPricePerUnitFragment.viewModel.keyboardSeparatorCommand.execute()
                    DigitalKeyboardView.KeyType.BACKSPACE -> this@SalePositionPricePerUnitFragment.viewModel.keyboardDeleteCommand.execute()
                    else -> {}
                }
            }

            saveButton.setOnClickListener { view ->
                view.isClickable = false
                this@SalePositionPricePerUnitFragment.viewModel.saveCommand.execute()
            }
            backButton.setOnClickListener {
                this@SalePositionPricePerUnitFragment.viewModel.goBackCommand.execute()
            }
            closeButton.setOnClickListener {
                this@SalePositionPricePerUnitFragment.viewModel.exitCommand.execute()
            }
        }

        viewModel.dealPosition.observe(viewLifecycleOwner) {
            val arguments = arguments
            // keeps the arguments in sync so a recreated fragment restores the edited position
            if (arguments != null) {
                // Decodes a fresh copy and replaces only its position, keeping the edit flag and
                // the price limits as they were.
                val params = params.apply {
                    this.dealPosition = it
                }
                arguments.putString(PARAMS_KEY, params.toJSON())
            }
        }

        return _binding.root
    }
}
