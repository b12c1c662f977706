/*
 * Shows a screen for changing a sale position's marks count. It reads its parameters as JSON from
 * the fragment arguments and passes them to the view model's init command. It wires the digital
 * keyboard and the save, back and close buttons to view model commands. The coordinator comes from
 * the parent fragment when there is one, otherwise from the activity. Each new position from the
 * view model is written back into the arguments, so later params() calls return the latest
 * position.
 */
package ru.melnenia.features.salepositionchangemarkscount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salepositionchangemarkscount.databinding.FragmentSalePositionMarksCountChangeBinding
import javax.inject.Inject

class SalePositionChangeMarksCountFragment : MvvmBaseFragment<SalePositionChangeMarksCountFeature.Coordinator>() {

    /**
     * Set in onCreateViewInternal and cleared in onDestroyView, so every use goes through a null
     * check and does nothing once the view is gone.
     */
    private var _binding: FragmentSalePositionMarksCountChangeBinding? = null

    /**
     * Decodes a new Params object on each call, and throws IllegalStateException when the
     * arguments or the key are missing, for example when the fragment was not built through
     * create.
     */
    private fun params() = GSONConverter.fromJSON(
        arguments?.getString(PARAMS_KEY, null) ?: throw IllegalStateException(),
        SalePositionChangeMarksCountFeature.Params::class.java
    )

    /**
     * The viewModels delegate reads this lateinit factory only on first access, so
     * injectDependencies must run before viewModel is used.
     */
    @Inject
    override lateinit var viewModelFactory: SalePositionChangeMarksCountViewModelFactory

    override val viewModel: SalePositionChangeMarksCountViewModel by viewModels { viewModelFactory }

    override val provideCoordinator: SalePositionChangeMarksCountFeature.Coordinator get() {
        if (parentFragment != null) {
            // The cast throws ClassCastException if the parent fragment, or the activity below,
            // does not implement ICoordinatorProvider.
            return (parentFragment as ICoordinatorProvider)
                .getCoordinator(SalePositionChangeMarksCountFeature.Coordinator::class.java)
        }
        return (activity as ICoordinatorProvider)
            .getCoordinator(SalePositionChangeMarksCountFeature.Coordinator::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalePositionChangeMarksCountComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentSalePositionMarksCountChangeBinding>(
            inflater,
            R.layout.fragment_sale_position_marks_count_change,
            container,
            false
        ).apply { _binding = this }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view starts from the position that the
        // dealPosition observer last stored.
        viewModel.initCommand.execute(params())
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.viewModel = viewModel
        // Keys other than the five handled here are ignored.
        _binding?.mainDigitalKeyboardView?.setOnKeyListener { keyType, s ->
            when (keyType) {
                DigitalKeyboardView.KeyType.BACKSPACE -> viewModel.keyboardDeleteCommand.execute()
                DigitalKeyboardView.KeyType.DIGIT -> viewModel.keyboardAppendCommand.execute(s)
                DigitalKeyboardView.KeyType.DECREMENT -> viewModel.keyboardDecrementCommand.execute()
                DigitalKeyboardView.KeyType.INCREMENT -> viewModel.keyboardIncrementCommand.execute()
                DigitalKeyboardView.KeyType.GO_TO_DIGITS -> viewModel.keyboardChangedToDigitsCommand.execute()
                else -> {}
            }
        }
        _binding?.saveButton?.setOnClickListener {
            // Blocks repeated taps until the quantity observer below makes the button clickable
            // again.
            it.isClickable = false
            viewModel.saveCommand.execute()
        }
        // A save that leaves the count unchanged does nothing, so a new count makes the button
        // clickable again.
        viewModel.quantity.observe(viewLifecycleOwner) {
            _binding?.saveButton?.isClickable = true
        }
        _binding?.backButton?.setOnClickListener {
            viewModel.goBackCommand.execute()
        }
        _binding?.closeButton?.setOnClickListener {
            viewModel.exitCommand.execute()
        }
        // Keep the position stored in the arguments up to date
        viewModel.dealPosition.observe(viewLifecycleOwner) {
            // Takes a fresh decoded copy, replaces only dealPosition and stores it again as JSON
            // under the same key.
            arguments?.putString(PARAMS_KEY, params().apply {
                dealPosition = it
            }.toJSON())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        private const val PARAMS_KEY = "params_key"

        /**
         * Serialises the params into the arguments, which is where params() reads them back.
         */
        fun create(params: SalePositionChangeMarksCountFeature.Params): Fragment =
            SalePositionChangeMarksCountFragment().withArguments(
                PARAMS_KEY to params.toJSON()
            )

    }

}
