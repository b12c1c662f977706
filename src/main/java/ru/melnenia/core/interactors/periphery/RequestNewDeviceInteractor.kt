/*
 * Files a request for a new or replacement peripheral device: execute maps the DeviceClass to a
 * MelneniaRequestProduct, reads the current outlet and employee, and sends one RequestParameters
 * with a fresh guid through the API client on the IO dispatcher, returning the RequestResult.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.requests.MelneniaRequestProduct
import ru.melnenia.api.models.requests.RequestParameters
import ru.melnenia.api.models.requests.RequestResult
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RequestNewDeviceInteractor @Inject internal constructor(
    private val _apiClient: ApiClient,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
) {

    suspend fun execute(
        deviceClass: DeviceClass,
        replacement: Boolean,
    ): RequestResult = withContext(Dispatchers.IO) {
        // The when covers every DeviceClass; QUICK_PAYMENTS_DISPLAY and BNPL_TERMINAL have no
        // product and throw IllegalStateException, and since mapping comes first they fail before
        // the outlet or employee is read.
        val product = when (deviceClass) {
            DeviceClass.FISCAL_REGISTRAR -> MelneniaRequestProduct.FISCAL_REGISTRAR
            DeviceClass.PAYMENT_TERMINAL -> MelneniaRequestProduct.MPOS
            DeviceClass.QUICK_PAYMENTS_TERMINAL -> MelneniaRequestProduct.SBP
            DeviceClass.QUICK_PAYMENTS_DISPLAY -> error("impossible")
            DeviceClass.RECEIPT_PRINTER -> MelneniaRequestProduct.RECEIPT_PRINTER
            DeviceClass.BARCODE_SCANNER -> MelneniaRequestProduct.SCANNER
            DeviceClass.BNPL_TERMINAL -> error("impossible")
        }
        val currentOutlet = requireNotNull(_getCurrentOutletInteractor.execute())
        // A hard cast: a legal entity that is null or not a full LegalEntity makes this throw, so
        // the outlet needs full legal entity details.
        val legalEntity = currentOutlet.legalEntity as LegalEntity
        // requireNotNull throws IllegalArgumentException when no employee is current.
        val employee = requireNotNull(_getCurrentEmployeeInteractor.execute())
        // guid is generated anew on each call; orgGuid is null when the employee has no
        // organization.
        val targetObject = RequestParameters(
            guid = createGuid(),
            fio = employee.name,
            inn = legalEntity.inn,
            phone = employee.phone,
            products = listOf(product),
            replacement = replacement,
            orgGuid = employee.organization?.guid
        )
        _apiClient.requests.create(targetObject)
    }

}
