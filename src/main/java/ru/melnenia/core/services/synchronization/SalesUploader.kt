/*
 * Plugs sales into the shared upload flow by handing BaseUploader the sales repository, the upload
 * and read requests, telemetry and the not-unique error resolver. It also passes the sales status
 * string resource and the Sale class.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.R
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.services.synchronization.base.ApiReadRequest
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest
import ru.melnenia.core.services.synchronization.base.BaseUploader
import ru.melnenia.telemetry.Telemetry

/**
 * Only forwards its injected dependencies; all upload behaviour comes from BaseUploader.
 */
class SalesUploader @Inject constructor(
    repository: SalesRepository,
    request: ApiUploadRequest.SalesRequest,
    readRequest: ApiReadRequest.SalesRequest,
    telemetry: Telemetry,
    notUniqueErrorResolver: NotUniqueErrorResolver
) : BaseUploader<Sale>(
    repository,
    request,
    readRequest,
    telemetry,
    notUniqueErrorResolver,
    R.string.sync_status_sales,
    Sale::class.java
)
