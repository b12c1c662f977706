/*
 * Edits the customer attached to one sale, looked up by guid. On creation it loads the sale,
 * copies its customer data into the LiveData fields and reads per-role permissions from the sale's
 * "retail_app" extension to enable or disable editing of name, contacts and INN. Each edit command
 * writes one field and reruns validation, which reloads the sale and compares its stored customer
 * data with data built from the fields. Saving reloads the sale again, stores the built data, logs
 * an event and tells the coordinator the edit is done.
 */
package ru.melnenia.features.salecustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.extensions.retailapp.RetailAppDealExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.CustomerData
import ru.melnenia.api.models.deals.IdentityDocumentTypes
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.isEmpty
import ru.melnenia.core.tools.extentions.trimOrNullIfBlank
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SaleCustomerViewModel(
    private val _guid: String,

    private val _readSaleInteractor: ReadSaleInteractor,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _currentRoleInteractor: GetCurrentRoleInteractor,

    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<SaleCustomerFeature.Coordinator>() {

    val buyer = MutableLiveData<String?>()
    val emailOrPhone = MutableLiveData<String?>()
    val inn = MutableLiveData<String?>()
    /**
     * Decides whether birthdate, document, citizenship and address go into the built customer
     * data; those fields keep their values while it is false but are left out.
     */
    val additionalCustomerDataEnabled = MutableLiveData(false)
    val birthdate = MutableLiveData<OffsetDateTime?>()
    val documentType = MutableLiveData<IdentityDocumentTypes?>()
    val documentData = MutableLiveData<String?>()
    val citizenship = MutableLiveData<CountryCodes?>()
    val address = MutableLiveData<String?>()

    val saveEnabled = MutableLiveData<Boolean?>()

    /**
     * The leading null gives the picker an empty choice, so the list is one longer than the enum.
     */
    val documentTypes: List<IdentityDocumentTypes?> = IdentityDocumentTypes.values().toMutableList<IdentityDocumentTypes?>().apply {
            this.add(0, null)
        }
    // Empty choice first, then RUS, then the rest
    val countryCodes = CountryCodes.values().toMutableList<CountryCodes?>().apply {
            // RUS is removed before being reinserted so it appears once; inserting null at index 0
            // afterwards pushes RUS to index 1.
            this.remove(CountryCodes.RUS)
            this.add(0, CountryCodes.RUS)
            this.add(0, null)
        }

    val saveCommand: AsyncCommand by asyncCommand(::save)
    val editNameCommand = ParameterizedCommand(::onEditNameCommand)
    val editContactsCommand = ParameterizedCommand(::onEditContactsCommand)
    val editInnCommand = ParameterizedCommand(::onEditInnCommand)
    val changeAdditionalDataCheckedStateCommand = ParameterizedCommand(::onChangeAdditionalDataCheckedStateCommand)
    val changeBirthDateCommand = ParameterizedCommand(::onChangeBirthDateCommand)
    val changeDocumentTypeCommand = ParameterizedCommand(::onChangeDocumentTypeCommand)
    val changeDocumentDataCommand = ParameterizedCommand(::onChangeDocumentDataCommand)
    val changeCitizenshipCommand = ParameterizedCommand(::onChangeCitizenshipCommand)
    val changeAddressCommand = ParameterizedCommand(::onChangeAddressCommand)

    /**
     * Both start as passing so no error is shown before the first edit.
     */
    val contactsValidateStatus = MutableLiveData(ContactsValidator.ValidateStatus.SUCCESS)
    val innValidateStatus = MutableLiveData(true)


    init
    {
        // Loading runs asynchronously, so the fields stay null until this coroutine sets them.
        viewModelScope.launch {
            val sale = _readSaleInteractor.execute(_guid)
            if (sale != null) {
                sale.customerData?.also { customerData ->
                    buyer.value = customerData.name
                    inn.value = customerData.inn
                    emailOrPhone.value = customerData.contacts
                    birthdate.value = customerData.dateOfBirth
                    documentType.value = customerData.identityDocumentType
                    documentData.value = customerData.identityDocumentData
                    citizenship.value = customerData.citizenship
                    address.value = customerData.address
                    // The checkbox starts checked when any extra field is stored, so a reopened
                    // sale shows those values again.
                    additionalCustomerDataEnabled.value =
                            customerData.dateOfBirth != null
                                    || customerData.identityDocumentType != null
                                    || customerData.identityDocumentData != null
                                    || customerData.citizenship != null
                                    || customerData.address != null
                }
            }

            val role = _currentRoleInteractor.execute()
            val saleExtensions = sale?.extensions
            // The extensions are parsed with complex map key serialization enabled; a sale without
            // extensions or without a "retail_app" entry yields null.
            val extensions: RetailAppDealExtension? = if (saleExtensions != null)
            {
                val gson = GsonBuilder().enableComplexMapKeySerialization().create()

                saleExtensions.getExtensionsMap(gson)?.get("retail_app")?.let { item ->
                    gson.fromJson(item, RetailAppDealExtension::class.java)
                }
            } else null

            // Takes the first permission whose role guid matches the current role. With no
            // extension or no match this is null, and each command below falls back to true,
            // allowing the edit.
            val dealPermissions = extensions
                ?.dealPermissions
                ?.find { dealPermission -> dealPermission.role.guid == role.guid }
            editNameCommand.canExecute.value = dealPermissions?.canEditCustomerName ?: true
            editContactsCommand.canExecute.value = dealPermissions?.canEditCustomerContacts ?: true
            editInnCommand.canExecute.value = dealPermissions?.canEditCustomerInn ?: true
        }
    }

    /**
     * Each edit handler follows the same pattern: store the new value, then recompute validation
     * and the save button state from all fields.
     */
    private fun onEditInnCommand(inn: String)
    {
        this.inn.value = inn
        validateAndUpdateButtonState()
    }

    private fun onEditContactsCommand(contacts: String)
    {
        emailOrPhone.value = contacts
        validateAndUpdateButtonState()
    }

    private fun onEditNameCommand(buyer: String)
    {
        this.buyer.value = buyer
        validateAndUpdateButtonState()
    }

    /**
     * Unchecking does not clear the extra fields; it only excludes them from the built data, so
     * checking again restores them.
     */
    private fun onChangeAdditionalDataCheckedStateCommand(isChecked: Boolean)
    {
        additionalCustomerDataEnabled.value = isChecked
        validateAndUpdateButtonState()
    }

    private fun onChangeBirthDateCommand(date: OffsetDateTime)
    {
        this.birthdate.value = date
        validateAndUpdateButtonState()
    }

    private fun onChangeDocumentTypeCommand(type: IdentityDocumentTypes?)
    {
        this.documentType.value = type
        validateAndUpdateButtonState()
    }

    private fun onChangeDocumentDataCommand(data: String)
    {
        this.documentData.value = data
        validateAndUpdateButtonState()
    }

    private fun onChangeCitizenshipCommand(code: CountryCodes?)
    {
        this.citizenship.value = code
        validateAndUpdateButtonState()
    }

    private fun onChangeAddressCommand(address: String)
    {
        this.address.value = address
        validateAndUpdateButtonState()
    }

    /**
     * The sale is read fresh here; if it is not found, save returns without updating, logging or
     * leaving the screen.
     */
    private suspend fun save() {
        val sale = _readSaleInteractor.execute(_guid) ?: return
        val data = formCustomerDataAccordingToEnteredData()
        // Data that is empty is stored as null instead of an empty CustomerData.
        sale.customerData = if (data.isEmpty()) null else data
        _updateSaleInteractor.execute(sale)
        // A missing sale number is logged as an empty string.
        _logEventInteractor.execute(SaleCustomerEvents.SaleCustomerChanged(sale.guid, sale.number.orEmpty()))
        coordinator.completedSuccessfully()
    }

    /**
     * Every call launches its own coroutine and earlier ones are not cancelled, so the one that
     * finishes last sets the final values. When the sale has no customer data, a default
     * CustomerData() is the baseline for the comparison.
     */
    private fun validateAndUpdateButtonState(): Job = viewModelScope.launch{
        val sale = _readSaleInteractor.execute(_guid)
        val initialData = sale?.customerData ?: CustomerData()
        val newEnteredData = formCustomerDataAccordingToEnteredData()

        // Save is enabled only when the entered data differs from the stored data and also passes
        // validation, so an unchanged form cannot be saved.
        val enabled = (initialData != newEnteredData)
                && newEnteredData.validate()

        // The per-field statuses are updated even when nothing changed, so errors stay visible
        // while save is disabled.
        contactsValidateStatus.value = newEnteredData.validateContacts()
        innValidateStatus.value = newEnteredData.validateInn()
        saveEnabled.value = enabled
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Yields the value only when the checkbox is exactly true; a null or false state gives null.
     */
    private fun <T> LiveData<T>.takeValueIfAdditionalDataChecked(): T? =
        if (additionalCustomerDataEnabled.value == true) value else null

    /**
     * Builds customer data from the current field values: the three text fields go through
     * trimOrNullIfBlank, and the five extra fields are included only while the checkbox is
     * checked, with their text values also passed through trimOrNullIfBlank.
     */
    private fun formCustomerDataAccordingToEnteredData(): CustomerData {
        return CustomerData(
            name = buyer.value?.trimOrNullIfBlank(),
            inn = inn.value?.trimOrNullIfBlank(),
            contacts = emailOrPhone.value?.trimOrNullIfBlank(),
            citizenship = citizenship.takeValueIfAdditionalDataChecked(),
            identityDocumentType = documentType.takeValueIfAdditionalDataChecked(),
            identityDocumentData = documentData.takeValueIfAdditionalDataChecked()?.trimOrNullIfBlank(),
            dateOfBirth = birthdate.takeValueIfAdditionalDataChecked(),
            address = address.takeValueIfAdditionalDataChecked()?.trimOrNullIfBlank()
        )
    }
}
