/*
 * Shows a screen for entering a fractional quantity for a sale position on an on-screen digital
 * keyboard. Params arrive as JSON in the fragment arguments and are decoded to start the view
 * model. They are written back whenever the view model's dealPosition changes. Key presses and
 * save, back and close clicks become view model commands. The view model factory is injected
 * through a Dagger component, and the coordinator comes from the parent fragment or activity.
 */
package ru.melnenia.features.salepositionfractionalquantity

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
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salepositionfractionalquantity.databinding.FragmentSalePositionFractionalQuantityBinding

class SalePositionFractionalQuantityFragment : MvvmBaseFragment<SalePositionFractionalQuantityFeature.Coordinator>() {
    companion object {

        const val PARAMS_KEY = "params_key"

        /**
         * Params are stored as a JSON string under PARAMS_KEY, which readParams decodes with
         * GSONConverter.
         */
        fun create(params: SalePositionFractionalQuantityFeature.Params): SalePositionFractionalQuantityFragment {
            return SalePositionFractionalQuantityFragment().apply {
                arguments = bundleOf(PARAMS_KEY to params.toJSON())
            }
        }
    }

    /**
     * Assigned only in onCreateViewInternal, so reading it before that call throws.
     */
    private lateinit var _binding: FragmentSalePositionFractionalQuantityBinding

    @Inject
    override lateinit var viewModelFactory: SalePositionFractionalQuantityViewModelFactory

    override val viewModel: SalePositionFractionalQuantityViewModel by viewModels {
        viewModelFactory
    }

    override val provideCoordinator: SalePositionFractionalQuantityFeature.Coordinator get() {
        // The parent fragment is preferred over the activity; whichever is chosen must implement
        // ICoordinatorProvider or the cast throws.
        return (parentFragment?.let { it as ICoordinatorProvider } ?: activity as ICoordinatorProvider)
            .getCoordinator(SalePositionFractionalQuantityFeature.Coordinator::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalePositionFractionalQuantityComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    private fun readParams(): SalePositionFractionalQuantityFeature.Params {
        // Throws IllegalStateException when arguments are null or hold no string under PARAMS_KEY.
        val param = arguments?.getString(PARAMS_KEY, null) ?: throw IllegalStateException()
        return GSONConverter.fromJSON(param, SalePositionFractionalQuantityFeature.Params::class.java)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sale_position_fractional_quantity, container, false)

        // Runs before the binding gets the view model, using params re-read from arguments, which
        // the observer below may already have updated with an edited dealPosition.
        viewModel.initCommand.execute(readParams())

        _binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            // Key types other than DIGIT, POINT and BACKSPACE fall to the else branch and are
            // ignored.
            it.mainDigitalKeyboardView.setOnKeyListener { type, char ->
                when (type) {
                    DigitalKeyboardView.KeyType.DIGIT -> {
                        viewModel.keyboardAppendCommand.execute(char)
                    }
                    DigitalKeyboardView.KeyType.POINT -> {
                        viewModel.keyboardPointCommand.execute()
                    }
                    DigitalKeyboardView.KeyType.BACKSPACE -> {
                        viewModel.keyboardDeleteCommand.execute()
                    }
                    else -> Unit
                }
            }

            it.saveButton.setOnClickListener {
                // Disabling the button blocks repeated taps from starting more saves; nothing in
                // this fragment makes it clickable again.
                it.isClickable = false
                viewModel.saveCommand.execute()
            }

            it.backButton.setOnClickListener {
                viewModel.goBackCommand.execute()
            }

            it.closeButton.setOnClickListener {
                viewModel.exitCommand.execute()
            }
        }

        // Keep the stored params in sync with the edited position
        viewModel.dealPosition
            .observe(viewLifecycleOwner, {
                // Each change decodes a fresh Params, replaces its dealPosition and re-encodes it;
                // with null arguments nothing is stored.
                arguments?.let { arg ->
                    val params = readParams().also { params ->
                        params.dealPosition = it
                    }
                    arg.putString(PARAMS_KEY, params.toJSON())
                }
            })

        return _binding.root
    }
}
