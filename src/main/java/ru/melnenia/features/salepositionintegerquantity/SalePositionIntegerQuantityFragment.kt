/*
 * Fragment that lets the user edit a deal position's integer quantity on an on-screen digital
 * keyboard. Its Params live as JSON in the fragment arguments; the view model is started with
 * them, and each keyboard key, save, back and close action is forwarded to a view model command.
 * Dagger injection through injectDependencies must supply the factory before the view model is
 * first accessed. Every new dealPosition value from the view model is written back into the
 * arguments, so a recreated fragment starts from the edited position.
 */
package ru.melnenia.features.salepositionintegerquantity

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
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature.Coordinator
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityFeature.Params
import ru.melnenia.features.salepositionintegerquantity.databinding.FragmentSalePositionIntegerQuantityBinding

internal class SalePositionIntegerQuantityFragment : MvvmBaseFragment<Coordinator>() {

    companion object {

        const val PARAMS_KEY = "params_key"

        fun create(
            params: Params,
        ) = SalePositionIntegerQuantityFragment().apply {
            arguments = Bundle().apply {
                putString(PARAMS_KEY, params.toJSON())
            }
        }
    }

    /**
     * A new object is parsed from the arguments on each access, so changes to it are lost unless
     * it is serialized back; missing arguments or a missing key throw IllegalStateException.
     */
    private val  params: Params
        get() {
            val json = arguments?.getString(PARAMS_KEY, null) ?: throw IllegalStateException()
            return GSONConverter.fromJSON(json, Params::class.java)
        }

    @Inject
    override lateinit var viewModelFactory: SalePositionIntegerQuantityViewModelFactory

    /**
     * Created lazily with the injected factory, so injection must happen before this is first
     * read.
     */
    override val viewModel: SalePositionIntegerQuantityViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentSalePositionIntegerQuantityBinding

    override val provideCoordinator: Coordinator
        get() {
            // A parent fragment takes precedence over the activity as coordinator provider;
            // whichever is chosen must implement ICoordinatorProvider or the cast throws.
            val provider = if (parentFragment != null) {
                parentFragment as ICoordinatorProvider
            } else {
                activity as ICoordinatorProvider
            }
            return provider.getCoordinator(Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalePositionIntegerQuantityComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Not attached to the container here; the caller of onCreateViewInternal attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sale_position_integer_quantity, container, false)
        // The view model receives the params before the layout is bound to it, so the bound values
        // reflect the passed position.
        viewModel.initCommand.execute(params)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Each key type maps to one view model command; only DIGIT passes the pressed digit, and
        // other key types are ignored.
        binding.mainDigitalKeyboardView.setOnKeyListener { keyType, digit ->
            when (keyType) {
                DigitalKeyboardView.KeyType.DIGIT -> viewModel.keyboardAppendCommand.execute(digit)
                DigitalKeyboardView.KeyType.DECREMENT -> viewModel.keyboardDecrementCommand.execute()
                DigitalKeyboardView.KeyType.INCREMENT -> viewModel.keyboardIncrementCommand.execute()
                DigitalKeyboardView.KeyType.BACKSPACE -> viewModel.keyboardDeleteCommand.execute()
                DigitalKeyboardView.KeyType.GO_TO_DIGITS -> viewModel.keyboardChangedToDigitsCommand.execute()
                else -> Unit
            }
        }

        binding.saveButton.setOnClickListener { view ->
            view.isClickable = false
            viewModel.saveCommand.execute()
        }
        binding.backButton.setOnClickListener { viewModel.goBackCommand.execute() }
        binding.closeButton.setOnClickListener { viewModel.exitCommand.execute() }

        // Keep the edited position in the fragment arguments
        viewModel.dealPosition.observe(viewLifecycleOwner) {
            // Without arguments nothing is saved; otherwise the freshly parsed params get the new
            // position, which must be non-null here, and are stored back under the same key.
            arguments?.let { args ->
                val currentParams = params
                currentParams.dealPosition = it!!
                args.putString(
                    PARAMS_KEY,
                    currentParams.toJSON()
                )
            }
        }

        return binding.root
    }
}
