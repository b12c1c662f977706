/*
 * Binds BaseUploader to ITerminalBase, supplying the terminals repository, the upload and read
 * requests, telemetry, NotUniqueErrorResolver and a status string. The upload logic itself lives
 * in BaseUploader.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.core.R
import ru.melnenia.core.repository.TerminalsRepository
import ru.melnenia.core.services.synchronization.base.ApiReadRequest
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest
import ru.melnenia.core.services.synchronization.base.BaseUploader
import ru.melnenia.telemetry.Telemetry

/**
 * It adds no members, so every call runs BaseUploader code with these arguments, and progress
 * shows the same string as TerminalsDownloader.
 */
class TerminalsUploader @Inject constructor(
    repository: TerminalsRepository,
    request: ApiUploadRequest.TerminalsRequest,
    readRequest: ApiReadRequest.TerminalsRequest,
    telemetry: Telemetry,
    notUniqueErrorResolver: NotUniqueErrorResolver
) : BaseUploader<ITerminalBase>(
    repository,
    request,
    readRequest,
    telemetry,
    notUniqueErrorResolver,
    R.string.sync_status_terminals,
    ITerminalBase::class.java
)
