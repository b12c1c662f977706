/*
 * Checks that the current outlet's ckt_soft_pos extension was set up for the same inn as the
 * outlet's legal entity. The organization guid and the outlet come from two interactors on the IO
 * dispatcher, and the extension's inn is parsed from the outlet's extensions JSON with Gson.
 */
package ru.melnenia.core.interactors.periphery

import com.google.gson.GsonBuilder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melnenia.api.extensions.common.CktSoftPosOutletExtension
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CktSoftPosExtensionValidatorInteractor @Inject constructor(
    private val _getCurrentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor
) {
    suspend fun execute(): Boolean {
        return withContext(Dispatchers.IO) {
            val currentOrganizationGuid = _getCurrentOrganizationGuidInteractor.execute()
            val currentOutlet = _getCurrentOutletInteractor.execute()
            // A missing outlet, or a null or empty organization or outlet guid, gives false before
            // any parsing.
            if (currentOutlet == null || currentOrganizationGuid.isNullOrEmpty() || currentOutlet.guid.isNullOrEmpty()) {
                false
            } else {
                val expectedInn = (currentOutlet.legalEntity as LegalEntity).inn
                val actualInn = extractInn(currentOutlet)
                // If both inn values are null, the equality check returns true.
                return@withContext expectedInn == actualInn
            }
        }
    }

    /**
     * Gives null when the outlet has no extensions, the map has no ckt_soft_pos entry, or that
     * entry yields no object.
     */
    private fun extractInn(outlet: Outlet): String? {
        val cktExtension = outlet.extensions?.let { extensions ->
            val gson = GsonBuilder()
                .enableComplexMapKeySerialization()
                .create()
            extensions.getExtensionsMap(gson)?.get("ckt_soft_pos")?.let { cktExtensionJson ->
                gson.fromJson(cktExtensionJson, CktSoftPosOutletExtension::class.java)
            }
        }

        return cktExtension?.forInn
    }
}
