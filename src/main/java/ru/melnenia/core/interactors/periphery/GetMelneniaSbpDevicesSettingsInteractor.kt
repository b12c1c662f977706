/*
 * Finds the quick-payment terminal settings for the current outlet. execute works on the IO
 * dispatcher: it checks the current organization and outlet ids, tries the API and falls back to
 * the local cache. extractDeviceSettings pulls the quick payments extension out of the outlet's
 * extensions map. Settings are returned only if that extension's turnedOn flag is true. Missing
 * ids, a missing outlet, a missing extension or a disabled flag all give an empty list.
 */
package ru.melnenia.core.interactors.periphery

import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.extensions.common.MelneNiaQuickPaymentsOutletExtension
import ru.melnenia.api.extensions.common.MelneNiaQuickPaymentsTerminalSettings
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.outlets.GetOutletInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetMelneniaSbpDevicesSettingsInteractor @Inject constructor(
    /**
     * Клиент API
     */
    private val _apiClient: ApiClient,

    /**
     * Интерактор, возвращающий локальный идентификатор текущей организации
     */
    private val _getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor,

    /**
     * Интерактор, возвращающий идентификатор текущей торговой точки
     */
    private val _getCurrentOutletGuidInteractor: GetCurrentOutletGuidInteractor,

    /**
     * Интерактор, возвращающий торговую точку из локального кэша по идентификатору
     */
    private val _getOutletInteractor: GetOutletInteractor,
) {
    /**
     * Метод возвращает настройки терминалов быстрых платежей текущей торговой точки
     */
    suspend fun execute(): List<MelneNiaQuickPaymentsTerminalSettings> =
        withContext(Dispatchers.IO) {
            val outletGuid = _getCurrentOutletGuidInteractor.execute()
            val orgGuid = _getCurrentOrganizationGuidInteractor.execute()
            // A null or empty organization id fails this test the same way, because `null != true`
            // is true; no request is made in that case.
            if (orgGuid?.isNotEmpty() != true) {
                return@withContext emptyList()
            }
            if (outletGuid?.isNotEmpty() != true) {
                return@withContext emptyList()
            }
            // The API is tried first. A thrown ApiException or a null result makes the next line
            // use the cached outlet instead.
            val outletFromApi = getOutletFromApi(orgGuid, outletGuid)
            val outlet = outletFromApi ?: getOutletFromLocalCache(outletGuid)
            // orEmpty keeps the contract non-null when neither source has the outlet.
            return@withContext outlet?.extractDeviceSettings().orEmpty()
        }

    /**
     * Метод запрашивает торговую точку через API; при ошибке API возвращает null
     */
    private suspend fun getOutletFromApi(
        orgGuid: String,
        outletGuid: String,
    ): Outlet? =
        try {
            _apiClient.outlets.read(
                orgGuid,
                outletGuid,
                Presentation.COMPACT,
            )
        } catch (ex: ApiException) {
            // Only ApiException is swallowed here; other exception types reach the caller of
            // execute.
            null
        }

    /**
     * The lookup is keyed by outlet id alone.
     */
    private suspend fun getOutletFromLocalCache(outletGuid: String): Outlet? =
        _getOutletInteractor.execute(outletGuid)

    /**
     * Метод получает настройки терминалов из расширения быстрых платежей торговой точки, если оно включено
     */
    private fun Outlet.extractDeviceSettings(): List<MelneNiaQuickPaymentsTerminalSettings> {
        val outletExtensions = extensions
        // The same Gson instance both builds the extensions map and decodes the chosen entry, so
        // both parse with one configuration.
        val outletExtensionsGson =
            GsonBuilder().enableComplexMapKeySerialization().create()
        val outletExtensionsMap = outletExtensions?.getExtensionsMap(outletExtensionsGson)
        // A missing key or null extensions leaves the parsed extension, named outlet here, as
        // null.
        val outlet = outletExtensionsMap?.get("melnenia_quick_payments")?.let {
            outletExtensionsGson.fromJson(it, MelneNiaQuickPaymentsOutletExtension::class.java)
        }
        // Terminal settings are returned only for turnedOn == true; false or null gives an empty
        // list.
        return if (outlet?.turnedOn == true) {
            outlet.availableQuickPaymentsTerminalSettings
        } else {
            emptyList()
        }
    }
}
