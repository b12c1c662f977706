/*
 * Shows a screen for editing one free-form sale position, whose input is stored as JSON in the
 * fragment arguments and parsed into Params on demand. The same Params go to the Dagger component
 * through the module and to the view model's init command on each view creation. Dropdown picks
 * and name edits become view model commands, and the buttons hide the keyboard before delegating.
 * On view destruction the view model's current deal position is written back into the arguments,
 * so the next view re-initialises from the edited data.
 */
package ru.melnenia.features.salefreeposition

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.RemoveLeadingWhiteSpacesTextWatcher
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salefreeposition.databinding.FragmentSaleFreePositionBinding

class SaleFreePositionFragment: MvvmBaseFragment<SaleFreePositionFeature.Coordinator>() {

    private lateinit var _binding: FragmentSaleFreePositionBinding

    @Inject
    override lateinit var viewModelFactory: SaleFreePositionViewModelFactory
    override val viewModel: SaleFreePositionViewModel by viewModels { viewModelFactory }

    /**
     * The coordinator comes from the parent fragment when nested, otherwise from the host
     * activity; whichever is used must implement ICoordinatorProvider or the cast throws
     * ClassCastException.
     */
    override val provideCoordinator: SaleFreePositionFeature.Coordinator
        get() = if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(SaleFreePositionFeature.Coordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(SaleFreePositionFeature.Coordinator::class.java)

    private fun params(): SaleFreePositionFeature.Params {
        // Throws IllegalStateException when the arguments or the key are missing, which happens if
        // the fragment was not built through create. Each call parses the JSON again, so it
        // reflects the latest value written by onDestroyView.
        val paramsJSON: String = arguments?.getString(PARAMS_KEY) ?: throw IllegalStateException()
        return GSONConverter.fromJSON(paramsJSON, SaleFreePositionFeature.Params::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSaleFreePositionComponent.factory()
            .create(appComponent, SaleFreePositionModule(params()))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sale_free_position, container, false
        )

        // Runs on every view creation with the currently stored params, so after a view is
        // recreated the view model is initialised from the position saved in onDestroyView.
        viewModel.initCommand.execute(params())

        _binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SaleFreePositionFragment.viewModel

            saveButton.setOnClickListener {

                activity?.hideKeyboard()

                this@SaleFreePositionFragment.viewModel.saveCommand.execute()
            }

            menuButton.setOnClickListener {

                activity?.hideKeyboard()

                this@SaleFreePositionFragment.viewModel.goBackCommand.execute()
            }

            // The picked entry is read back from the adapter; if the adapter is not an
            // ArrayAdapter or the entry is not a SettlementSubjectItem, the command receives null.
            itemAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->

                this@SaleFreePositionFragment.viewModel.settlementSubjectChangedCommand.execute((itemAutoCompleteTextView.adapter as? ArrayAdapter<*>)
                    ?.getItem(position)
                    ?.let { it as? SettlementSubjectItem }
                    ?.settlementSubject)
            }

            // Same lookup as above, yielding null unless the entry is a ValueAddedTaxRatesItem.
            ndsAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->

                this@SaleFreePositionFragment.viewModel.taxChangedCommand.execute((ndsAutoCompleteTextView.adapter as? ArrayAdapter<*>)
                    ?.getItem(position)
                    ?.let { it as? ValueAddedTaxRatesItem }
                    ?.taxRates)
            }

            // Same lookup, yielding null unless the entry is a UomItem.
            uomAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->

                this@SaleFreePositionFragment.viewModel.uomChangedCommand.execute((uomAutoCompleteTextView.adapter as? ArrayAdapter<*>)
                    ?.getItem(position)
                    ?.let { it as? UomItem }
                    ?.uom)
            }

            nameTextInputEditText.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Fires after every change, including each typed character, passing null only
                    // when the Editable itself is null.
                    this@SaleFreePositionFragment.viewModel.nameChangedCommand.execute(s?.toString())
                }
            })

            nameTextInputEditText.addTextChangedListener(RemoveLeadingWhiteSpacesTextWatcher())
        }

        return _binding.root
    }

    override fun onDestroyView() {

        // Store the edited position back into the arguments so it survives view recreation
        arguments?.let {
            // The stored JSON is parsed again and only dealPosition is replaced with the view
            // model's value, so every other field keeps what was stored.
            val params = params()
            params.apply {
                this.dealPosition = viewModel.dealPosition
            }

            it.putString(PARAMS_KEY, params.toJSON())
        }

        super.onDestroyView()
    }

    companion object {
        private const val PARAMS_KEY = "params_key"

        /**
         * Serialises the Params to JSON under PARAMS_KEY, the entry that params() requires later.
         */
        fun create(params: SaleFreePositionFeature.Params): SaleFreePositionFragment {
            return SaleFreePositionFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAMS_KEY, params.toJSON())
                }
            }
        }
    }
}
