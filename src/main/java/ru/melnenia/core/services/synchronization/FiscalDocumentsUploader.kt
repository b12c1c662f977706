/*
 * Binds the generic BaseUploader to fiscal documents. The repository, upload request, read
 * request, telemetry and NotUniqueErrorResolver are passed on unchanged, with the
 * sync_status_fiscal_docs status string and the IFiscalDocument class token.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.R
import ru.melnenia.core.repository.FiscalDocumentsRepository
import ru.melnenia.core.services.synchronization.base.ApiReadRequest
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest
import ru.melnenia.core.services.synchronization.base.BaseUploader
import ru.melnenia.telemetry.Telemetry

/**
 * Injection resolves parameters by type, so their order here does not matter. Only the order of
 * the super call arguments has to match BaseUploader.
 */
class FiscalDocumentsUploader @Inject constructor(
        repository: FiscalDocumentsRepository,
        request: ApiUploadRequest.FiscalDocumentsRequest,
        readRequest: ApiReadRequest.FiscalDocumentsRequest,
        telemetry: Telemetry,
        notUniqueErrorResolver: NotUniqueErrorResolver
) : BaseUploader<IFiscalDocument>(
        repository,
        request,
        readRequest,
        telemetry,
        notUniqueErrorResolver,
        R.string.sync_status_fiscal_docs,
        IFiscalDocument::class.java
)
