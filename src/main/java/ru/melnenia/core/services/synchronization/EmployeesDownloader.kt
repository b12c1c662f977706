package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.R
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * Employees use the shared save behaviour, so the repository passed here receives the server copy
 * directly. limitedDownloading is false, as for the other downloaders shown.
 */
class EmployeesDownloader @Inject constructor(
        employeesRepository: EmployeesRepository,
        employeesRequest: ApiDownloadRequest.EmployeesRequest,
        cacheRepository: IDownloadCacheRepository
) : BaseDownloaderWithDefaultSaveBehavior<Employee>(
        employeesRepository,
        employeesRequest,
        cacheRepository,
        R.string.sync_status_employees,
        Employee::class.java,
        limitedDownloading = false
)
