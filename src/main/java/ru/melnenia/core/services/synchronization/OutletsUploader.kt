/*
 * Binds BaseUploader to outlets. OutletsRepository, the outlet upload and read requests, telemetry
 * and NotUniqueErrorResolver are passed through with the Outlet class token.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.R
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.core.services.synchronization.base.ApiReadRequest
import ru.melnenia.core.services.synchronization.base.ApiUploadRequest
import ru.melnenia.core.services.synchronization.base.BaseUploader
import ru.melnenia.telemetry.Telemetry

/**
 * Internal like OutletsDownloader. Its arguments follow BaseUploader's order, with readRequest
 * before telemetry.
 */
internal class OutletsUploader @Inject constructor(
        repository: OutletsRepository,
        request: ApiUploadRequest.OutletsRequest,
        readRequest: ApiReadRequest.OutletsRequest,
        telemetry: Telemetry,
        notUniqueErrorResolver: NotUniqueErrorResolver
) : BaseUploader<Outlet>(
        repository,
        request,
        readRequest,
        telemetry,
        notUniqueErrorResolver,
        R.string.sync_status_outlets,
        Outlet::class.java
)
