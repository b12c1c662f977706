/*
 * Wraps IWorkplacesEndpoint for the workplaces of an organization, with the same shape as the
 * other endpoint wrappers. Create, read, delete and list forward their arguments, while update
 * sends patch operations computed by jsonPatchService from a source and target object. Every call
 * is a suspend function.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject

import ru.melnenia.api.client.endpoints.retrofit.IWorkplacesEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class WorkplacesEndpoint @Inject constructor(
	internal val endpoint: IWorkplacesEndpoint,
	internal val jsonPatchService: JsonPatchService
) {

	suspend fun create(orgGuid: String, workplace: Workplace, presentation: Presentation = Presentation.FULL): Workplace {
		// Presentation defaults to FULL and goes before the workplace body in the interface call.
		return endpoint.create(orgGuid, presentation, workplace)
	}

	suspend fun read(orgGuid: String, workplaceGuid: String, presentation: Presentation = Presentation.FULL): Workplace {
		return endpoint.read(orgGuid, workplaceGuid, presentation)
	}

	suspend fun update(orgGuid: String, workplaceGuid: String, source: Workplace, target: Workplace): Boolean {
		// The endpoint receives only the computed operations, so both the source and the target
		// workplace must be supplied.
		return endpoint.update(orgGuid, workplaceGuid, jsonPatchService.createPatchOperations(source, target))
	}

	suspend fun delete(orgGuid: String, workplaceGuid: String): Boolean {
		return endpoint.delete(orgGuid, workplaceGuid)
	}

	suspend fun list(orgGuid: String, params: QueryParameters): Page<Workplace> {
		// QueryParameters reach the endpoint as the map returned by getParametersMap.
		return endpoint.list(orgGuid, params.getParametersMap())
	}
}
