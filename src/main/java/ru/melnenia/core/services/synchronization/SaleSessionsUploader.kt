/*
 * Uploads sale sessions by passing the repository, upload and read requests, telemetry and the
 * not-unique error resolver to BaseUploader.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.core.R
import ru.melnenia.core.repository.SaleSessionsRepository
import ru.melnenia.core.services.synchronization.base.ApiReadRequest
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest
import ru.melnenia.core.services.synchronization.base.BaseUploader
import ru.melnenia.telemetry.Telemetry

/**
 * Injection supplies every dependency, and this class only adds the sale-sessions status string
 * and the ISaleSession type token.
 */
class SaleSessionsUploader @Inject constructor(
    repository: SaleSessionsRepository,
    request: ApiUploadRequest.SaleSessions,
    readRequest: ApiReadRequest.SaleSessions,
    telemetry: Telemetry,
    notUniqueErrorResolver: NotUniqueErrorResolver,
) : BaseUploader<ISaleSession>(
    repository, request, readRequest, telemetry, notUniqueErrorResolver,
    R.string.sync_status_sale_sessions, ISaleSession::class.java
)
