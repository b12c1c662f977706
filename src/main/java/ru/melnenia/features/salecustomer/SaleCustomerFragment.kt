/*
 * Screen for editing the customer attached to one sale. The sale guid travels from the arguments
 * bundle into SaleCustomerModule during injectDependencies, so the fragment must be built with
 * create() before injection runs. The view is inflated as a data-bound layout, and every user
 * action is forwarded to a view model command. Each free-text field gets a watcher that strips
 * leading spaces, then a watcher that sends the new text on. The dropdowns map the chosen adapter
 * item to a domain value, and the birthdate comes from a date picker dialog.
 */
package ru.melnenia.features.salecustomer

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.RemoveLeadingWhiteSpacesTextWatcher
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salecustomer.databinding.FragmentSaleCustomerBinding

class SaleCustomerFragment : MvvmBaseFragment<SaleCustomerFeature.Coordinator>() {

    /**
     * Set only in onCreateViewInternal; the birthdate click handler also reads it, so touching it
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentSaleCustomerBinding

    /**
     * A nested fragment takes its coordinator from the parent fragment, otherwise from the
     * activity; whichever host is chosen must implement ICoordinatorProvider or the cast throws.
     */
    override val provideCoordinator: SaleCustomerFeature.Coordinator
        get() = ((if (parentFragment != null) parentFragment else activity) as ICoordinatorProvider)
                .getCoordinator(SaleCustomerFeature.Coordinator::class.java)

    companion object {
        // Bundle key only; it is distinct from SaleCustomerModule.SALE_GUID_KEY, which names the
        // injection qualifier.
        const val SALE_GUID_KEY = "sale_guid_key"

        // The only path shown that fills the arguments bundle; without it, saleGuid throws.
        fun create(saleGuid: String): SaleCustomerFragment {
            return SaleCustomerFragment().apply {
                arguments = bundleOf(SALE_GUID_KEY to saleGuid)
            }
        }
    }

    /**
     * Read during injectDependencies, so a fragment created without this argument fails at
     * injection with IllegalStateException.
     */
    private val saleGuid get() = arguments?.getString(SALE_GUID_KEY, null) ?: throw IllegalStateException()

    @Inject
    override lateinit var viewModelFactory: SaleCustomerViewModelFactory

    /**
     * The factory lambda reads viewModelFactory, so the first access to viewModel must come after
     * injectDependencies has run.
     */
    override val viewModel by viewModels<SaleCustomerViewModel> { viewModelFactory }

    /**
     * The guid is handed to the module, which exposes it to the component's graph under the
     * qualifier named by SaleCustomerModule.SALE_GUID_KEY.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSaleCustomerComponent.factory()
            .create(appComponent, SaleCustomerModule(saleGuid))
            .inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSaleCustomerBinding.inflate(inflater, container, false)
        _binding.apply {
            // Binds LiveData observation to the view's lifecycle rather than the fragment's, so
            // observers stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SaleCustomerFragment.viewModel
            saveButton.setOnClickListener {
                activity?.hideKeyboard()
                this@SaleCustomerFragment.viewModel.saveCommand.execute()
            }
            closeButton.setOnClickListener {
                activity?.hideKeyboard()
                this@SaleCustomerFragment.viewModel.goBackCommand.execute()
            }
            // Text watchers run in the order they are added, so the whitespace-stripping watcher
            // sees each change before the one that forwards text to the view model.
            buyerTextInputEditText.addTextChangedListener(RemoveLeadingWhiteSpacesTextWatcher())
            buyerTextInputEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable forwards null rather than an empty string.
                    this@SaleCustomerFragment.viewModel.editNameCommand.execute(s?.toString())
                }
            })
            contactsTextInputEditText.addTextChangedListener(RemoveLeadingWhiteSpacesTextWatcher())
            contactsTextInputEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    this@SaleCustomerFragment.viewModel.editContactsCommand.execute(s?.toString())
                }
            })
            innTextInputEditText.addTextChangedListener(RemoveLeadingWhiteSpacesTextWatcher())
            innTextInputEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    this@SaleCustomerFragment.viewModel.editInnCommand.execute(s?.toString())
                }
            })
            additionalCustomerDataCheckBox.setOnCheckedChangeListener { _, isChecked ->
                this@SaleCustomerFragment.viewModel.changeAdditionalDataCheckedStateCommand.execute(isChecked)
            }
            // Tapping the row toggles the checkbox, which fires the checked listener above, so
            // both paths reach the same command.
            additionalDataCheckBoxLinearLayout.setOnClickListener {
                additionalCustomerDataCheckBox.toggle()
            }
            setClickListenerForBirthdatePicker()
            // If the adapter is not an ArrayAdapter or the item is not an
            // IdentityDocumentTypeItem, null is sent to the command.
            documentTypeAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                val item = (documentTypeAutoCompleteTextView.adapter as? ArrayAdapter<*>)?.getItem(position)
                this@SaleCustomerFragment.viewModel.changeDocumentTypeCommand.execute(
                    (item as? IdentityDocumentTypeItem)?.identityDocumentType)
            }
            documentDataTextInputEditText.addTextChangedListener(RemoveLeadingWhiteSpacesTextWatcher())
            documentDataTextInputEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    this@SaleCustomerFragment.viewModel.changeDocumentDataCommand.execute(s?.toString())
                }
            })
            // Same lookup as for document type: a missing or mistyped item sends a null country
            // code.
            citizenshipAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                val item = (citizenshipAutoCompleteTextView.adapter as? ArrayAdapter<*>)?.getItem(position)
                this@SaleCustomerFragment.viewModel.changeCitizenshipCommand.execute(
                    (item as? CountryCodeItem)?.countryCode)
            }
            addressTextInputEditText.addTextChangedListener(RemoveLeadingWhiteSpacesTextWatcher())
            addressTextInputEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    this@SaleCustomerFragment.viewModel.changeAddressCommand.execute(s?.toString())
                }
            })
        }
        return _binding.root
    }

    private fun setClickListenerForBirthdatePicker() {
        _binding.birthdateInputLayoutTopView.setOnClickListener {
            // The dialog opens on today's date in the device time zone.
            val now = ZonedDateTime.now()
            // For example, picking 5 March 1990 delivers month 2, which is sent as
            // 1990-03-05T12:00Z.
            val dpd = DatePickerDialog(
                _binding.root.context,
                R.style.DatePickerTheme,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    // Picker months are zero-based; the date is stored at noon UTC
                    viewModel.changeBirthDateCommand.execute(
                        OffsetDateTime.of(year, month + 1, dayOfMonth, 12, 0, 0, 0, ZoneOffset.UTC))
                },
                now.year,
                now.monthValue - 1,
                now.dayOfMonth)
            // DatePicker expects epoch milliseconds, so the seconds are scaled by 1000, for
            // example 1_700_000_000 s becomes 1_700_000_000_000 ms; this blocks dates after now.
            dpd.datePicker.maxDate = now.toEpochSecond() * 1000
            dpd.show()
        }
    }

}
