/*
 * Wraps the ISalesEndpoint network interface for sales within an organization. Create, read and
 * delete pass their arguments straight through, while update first builds patch operations from a
 * source and target Sale through jsonPatchService. List also turns its status filters into strings
 * before sending. Every call is a suspend function and must run inside a coroutine.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject

import ru.melnenia.api.client.endpoints.retrofit.ISalesEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.deals.DealStatuses
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SalesEndpoint @Inject internal constructor(
	internal val endpoint: ISalesEndpoint,
	internal val jsonPatchService: JsonPatchService
) {

	/**
	 * Presentation defaults to FULL and goes to the interface before the sale body, the order its
	 * method takes.
	 */
	suspend fun create(orgGuid: String, sale: Sale, presentation: Presentation = Presentation.FULL): Sale {
		return endpoint.create(orgGuid, presentation, sale)
	}

	suspend fun read(orgGuid: String, saleGuid: String, presentation: Presentation = Presentation.FULL): Sale {
		return endpoint.read(orgGuid, saleGuid, presentation)
	}

	/**
	 * The sale is not sent whole: the endpoint receives only the operations jsonPatchService
	 * builds from source and target.
	 */
	suspend fun update(orgGuid: String, saleGuid: String, source: Sale, target: Sale): Boolean {
		return endpoint.update(orgGuid, saleGuid, jsonPatchService.createPatchOperations(source, target))
	}

	suspend fun delete(orgGuid: String, saleGuid: String): Boolean {
		return endpoint.delete(orgGuid, saleGuid)
	}

	/**
	 * Null filters are passed on as null.
	 */
	suspend fun list(
		orgGuid: String,
		statuses: List<DealStatuses>? = null,
		outletGuids: List<String>? = null,
		openedByGuids: List<String>? = null,
		openedAtFrom: String? = null,
		openedAtTo: String? = null,
		totalSumFrom: Long? = null,
		totalSumTo: Long? = null,
		commentContains: String? = null,
		params: QueryParameters
	): Page<Sale> {
		// Statuses are sent as lowercase enum names without underscores
		val statusList = statuses?.map { status ->
			status.name.lowercase().replace("_", "")
		}
		// statusList is null when statuses is null and empty when statuses is empty; a constant
		// named A_B, for example, goes out as ab. QueryParameters are flattened with
		// getParametersMap and sent after the filters.
		return endpoint.list(
			orgGuid, statusList, outletGuids, openedByGuids, openedAtFrom,
			openedAtTo, totalSumFrom, totalSumTo, commentContains, params.getParametersMap()
		)
	}
}
