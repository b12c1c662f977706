/*
 * Wraps IUomsEndpoint for the Uom records of an organization. Create, read, delete and list pass
 * their arguments straight through, while update turns a source and target object into patch
 * operations built by jsonPatchService. All calls are suspend functions and must run in a
 * coroutine.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject

import ru.melnenia.api.client.endpoints.retrofit.IUomsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.Uom
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class UomsEndpoint @Inject constructor(
	internal val endpoint: IUomsEndpoint,
	internal val jsonPatchService: JsonPatchService
) {

	suspend fun create(orgGuid: String, uom: Uom, presentation: Presentation = Presentation.FULL): Uom {
		// Presentation defaults to FULL and goes before the uom body in the interface call.
		return endpoint.create(orgGuid, presentation, uom)
	}

	suspend fun read(orgGuid: String, uomGuid: String, presentation: Presentation = Presentation.FULL): Uom {
		return endpoint.read(orgGuid, uomGuid, presentation)
	}

	suspend fun update(orgGuid: String, uomGuid: String, source: Uom, target: Uom): Boolean {
		// Only the operations derived from source and target are sent, never the target as a
		// whole.
		return endpoint.update(orgGuid, uomGuid, jsonPatchService.createPatchOperations(source, target))
	}

	suspend fun delete(orgGuid: String, uomGuid: String): Boolean {
		return endpoint.delete(orgGuid, uomGuid)
	}

	suspend fun list(orgGuid: String, params: QueryParameters): Page<Uom> {
		return endpoint.list(orgGuid, params.getParametersMap())
	}
}
