/*
 * Sets the retail app mode on the current outlet and, for FULL mode, queues a background request
 * no more than once a day. execute decodes the outlet's "retail_app" extension with Gson and
 * changes its mode. It writes the extension back into the extensions JSON, saves the outlet, and
 * then passes the new mode to the change-mode handler without a warning. For FULL,
 * enqueueRequestWorker checks the stored last request date and builds request parameters from the
 * current employee and the outlet's legal entity. It then hands a one-time job to WorkManager and
 * stores today as the last request date.
 */
package ru.melnenia.core.interactors.global

import android.content.Context

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.extensions.retailapp.RetailAppOutletExtension
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.requests.RequestParameters
import ru.melnenia.core.changemodewarninghandler.ChangeModeWarningHandler
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.outlets.UpdateOutletInteractor
import ru.melnenia.core.storage.MelneniaRequestDataSource
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.workers.CreateMelneNiaRequestWorker
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SetLifeposRetailModeForCurrentOutletInteractor @Inject constructor(
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val _updateOutletInteractor: UpdateOutletInteractor,
    private val _changeModeWarningHandler: ChangeModeWarningHandler,
    private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val _context: Context,
    private val _melneniaRequestDataSource: MelneniaRequestDataSource
) {
    /**
     * Устанавливает режим розничного приложения для текущей точки продаж,
     * для режима FULL дополнительно ставит в очередь заявку Melnenia
     */
    suspend fun execute(mode: RetailAppModes) {
        // Throws IllegalStateException when there is no current outlet, so nothing is saved or
        // queued.
        val outlet = _getCurrentOutletInteractor.execute() ?: error("outlet is missing")

        val gson = GsonBuilder().enableComplexMapKeySerialization().create()

        // With no extensions or no "retail_app" entry, a new extension with version "1.0" and
        // every other field null is used, so a first mode set still works.
        val retailAppExtension = outlet.extensions?.getExtensionsMap(gson)
            ?.get("retail_app")?.let { gson.fromJson(it, RetailAppOutletExtension::class.java) }
            ?: RetailAppOutletExtension("1.0", null, null, null, null, null, null, null, null, null, null)

        retailAppExtension.mode = mode

        // Attaches an empty Extensions object when the outlet has none, so the JSON built below
        // ends up on the outlet that is saved.
        val extensions = outlet.extensions ?: Extensions().also { outlet.extensions = it }
        // Other extension entries are kept: only the "retail_app" key is replaced before the whole
        // map is serialized back into extensions.json.
        val extensionsObj: MutableMap<String, JsonElement> = extensions.getExtensionsMap(gson)?.toMutableMap() ?: mutableMapOf()
        extensionsObj["retail_app"] = gson.toJsonTree(retailAppExtension)
        extensions.json = gson.toJson(extensionsObj)

        _updateOutletInteractor.execute(outlet)

        _changeModeWarningHandler.changeModeWithoutWarning(mode)

        if (mode == RetailAppModes.FULL) {
            enqueueRequestWorker(outlet)
        }
    }

    private suspend fun enqueueRequestWorker(outlet: Outlet) {
        val lastRequestDate = _melneniaRequestDataSource.getLastRequestDate()
        val now = LocalDate.now()
        // заявка отправляется не чаще раза в сутки
        if (lastRequestDate != null && ChronoUnit.DAYS.between(lastRequestDate, now) < 1) {
            // Example: a request made yesterday gives 1 day, so a new one goes out, while one made
            // today gives 0 and returns here. If no date is stored, the request always goes ahead.
            return
        }
        // The cast and the requireNotNull below throw if there is no legal entity of this type or
        // no current employee. By then the outlet has already been saved.
        val legalEntity = outlet.legalEntity as LegalEntity
        val employee = requireNotNull(_getCurrentEmployeeInteractor.execute())
        val organization = employee.organization
        val requestParameters = RequestParameters(
            createGuid(),
            employee.name,
            legalEntity.inn,
            employee.phone,
            null,
            false,
            organization?.guid,
        )
        val request = OneTimeWorkRequestBuilder<CreateMelneNiaRequestWorker>()
            .setInputData(CreateMelneNiaRequestWorker.prepareInputData(requestParameters))
            .build()
        WorkManager.getInstance(_context)
            .enqueue(request)
        // The date is stored when the job is queued, not when it finishes, so another request
        // waits for the next day whatever the job's outcome.
        _melneniaRequestDataSource.setLastRequestDate(now)
    }
}
