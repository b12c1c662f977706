/*
 * Binds BaseUploader to fiscal registrars, using FiscalRegistrarsRepository with the matching
 * upload and read requests. Telemetry and NotUniqueErrorResolver are passed through.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.core.R
import ru.melnenia.core.repository.FiscalRegistrarsRepository
import ru.melnenia.core.services.synchronization.base.ApiReadRequest
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest
import ru.melnenia.core.services.synchronization.base.BaseUploader
import ru.melnenia.telemetry.Telemetry

/**
 * The constructor lists telemetry before readRequest, but the super call passes readRequest first.
 * Keep the super call in BaseUploader's order whatever order the constructor uses.
 */
class FiscalRegistrarsUploader @Inject constructor(
        repository: FiscalRegistrarsRepository,
        request: ApiUploadRequest.FiscalRegistrarsRequest,
        telemetry: Telemetry,
        readRequest: ApiReadRequest.FiscalRegistrarsRequest,
        notUniqueErrorResolver: NotUniqueErrorResolver
) : BaseUploader<FiscalRegistrar>(
        repository,
        request,
        readRequest,
        telemetry,
        notUniqueErrorResolver,
        R.string.sync_status_fiscal_registrars,
        FiscalRegistrar::class.java
)
