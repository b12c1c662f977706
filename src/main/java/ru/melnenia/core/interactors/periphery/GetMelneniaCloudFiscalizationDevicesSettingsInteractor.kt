/*
 * Finds the cloud fiscal registrars for the current outlet. execute runs on the IO dispatcher and
 * reads the current outlet and organization ids. It loads the outlet from the API and, if that
 * gives nothing, from the local cache. extractDeviceSettings then parses the outlet's extensions
 * with Gson and returns the registrars only when the cloud fiscalization extension is turned on.
 * Every failure path gives an empty list, never null.
 */
package ru.melnenia.core.interactors.periphery

import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.extensions.common.MelneniaCloudFiscalRegistrar
import ru.melnenia.api.extensions.common.MelneniaCloudFiscalizationOutletExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.outlets.GetOutletInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetMelneniaCloudFiscalizationDevicesSettingsInteractor @Inject constructor(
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
     * Метод возвращает доступные облачные фискальные регистраторы текущей торговой точки
     */
    suspend fun execute(): List<MelneniaCloudFiscalRegistrar> =
        withContext(Dispatchers.IO) {
            val outletGuid = _getCurrentOutletGuidInteractor.execute()
            val orgGuid = _getCurrentOrganizationGuidInteractor.execute()
            // The check `?.isNotEmpty() != true` holds for both null and "" (null != true), so an
            // unset organization returns an empty list before any API or cache call.
            if (orgGuid?.isNotEmpty() != true) {
                return@withContext emptyList()
            }
            if (outletGuid?.isNotEmpty() != true) {
                return@withContext emptyList()
            }
            // The API result comes first; the local cache is asked only when the request throws
            // ApiException or gives null.
            val outletFromApi = getOutletFromApi(orgGuid, outletGuid)
            val outlet = outletFromApi ?: getOutletFromLocalCache(outletGuid)
            // If neither source finds the outlet, orEmpty turns the null into an empty list.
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
            // Only ApiException becomes null here, and other exception types propagate out of
            // execute.
            null
        }

    /**
     * The cache lookup takes only the outlet id; the organization id is not passed.
     */
    private suspend fun getOutletFromLocalCache(outletGuid: String): Outlet? =
        _getOutletInteractor.execute(outletGuid)

    /**
     * Метод получает регистраторы из расширения облачной фискализации торговой точки, если оно включено
     */
    private fun Outlet.extractDeviceSettings(): List<MelneniaCloudFiscalRegistrar> {
        val outletExtensions = extensions
        // A new Gson instance is built on each call and used both to build the extensions map and
        // to deserialize the selected entry, so both steps share one configuration.
        val outletExtensionsGson =
            GsonBuilder().enableComplexMapKeySerialization().create()
        val outletExtensionsMap = outletExtensions?.getExtensionsMap(outletExtensionsGson)
        // The variable named outlet holds the parsed extension, not an Outlet; it stays null if
        // extensions are null or the key is absent.
        val outlet = outletExtensionsMap?.get("melnenia_cloud_fiscalization")
            ?.let { outletExtensionsGson.fromJson(it, MelneniaCloudFiscalizationOutletExtension::class.java) }
        // Only an explicit true enables the result; false or null gives an empty list even if
        // registrars are listed.
        return if (outlet?.turnedOn == true) {
            outlet.availableRegistrars
        } else {
            emptyList()
        }
    }
}
