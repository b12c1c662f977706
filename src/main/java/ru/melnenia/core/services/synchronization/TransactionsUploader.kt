/*
 * Binds BaseUploader to ITransactionBase, supplying the transactions repository, the upload and
 * read requests, telemetry, NotUniqueErrorResolver and a status string. The upload logic itself
 * lives in BaseUploader.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.core.R
import ru.melnenia.core.repository.TransactionsRepository
import ru.melnenia.core.services.synchronization.base.ApiReadRequest
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest
import ru.melnenia.core.services.synchronization.base.BaseUploader
import ru.melnenia.telemetry.Telemetry

/**
 * It adds no members, so every call runs BaseUploader code; progress shows
 * sync_status_bank_transactions rather than a plain transactions string.
 */
class TransactionsUploader @Inject constructor(
    repository: TransactionsRepository,
    request: ApiUploadRequest.TransactionsRequest,
    readRequest: ApiReadRequest.TransactionsRequest,
    telemetry: Telemetry,
    notUniqueErrorResolver: NotUniqueErrorResolver
) : BaseUploader<ITransactionBase>(
    repository,
    request,
    readRequest,
    telemetry,
    notUniqueErrorResolver,
    R.string.sync_status_bank_transactions,
    ITransactionBase::class.java
)
