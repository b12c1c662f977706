/*
 * Maps create, read, update, delete and list for an organisation's employees onto the injected
 * IEmployeesEndpoint. Every call carries orgGuid first. Update sends operations that
 * JsonPatchService derives from a before and an after Employee, not the whole record. List
 * receives its query as a plain map.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IEmployeesEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.lint.annotations.PublicApi

/**
 * Эндпоинт для работ с сотрудниками организации
 *
 * @see [IEmployeesEndpoint]
 */
@PublicApi
class EmployeesEndpoint @Inject constructor(
    internal val endpoint: IEmployeesEndpoint,
    internal val jsonPatchService: JsonPatchService
) {

    /**
     * @see [IEmployeesEndpoint.create]
     */
    suspend fun create(orgGuid: String, employee: Employee, presentation: Presentation = Presentation.FULL): Employee {
        // The presentation defaults to FULL and is forwarded before the employee body.
        return endpoint.create(orgGuid, presentation, employee)
    }

    /**
     * @see [IEmployeesEndpoint.read]
     */
    suspend fun read(orgGuid: String, employeeGuid: String, presentation: Presentation = Presentation.FULL): Employee {
        return endpoint.read(orgGuid, employeeGuid, presentation)
    }

    /**
     * @see [IEmployeesEndpoint.update]
     */
    suspend fun update(orgGuid: String, employeeGuid: String, source: Employee, target: Employee): Boolean {
        // Source should be the employee as last read and target the edited copy. The request
        // carries only the operations computed from that pair.
        return endpoint.update(orgGuid, employeeGuid, jsonPatchService.createPatchOperations(source, target))
    }

    /**
     * @see [IEmployeesEndpoint.delete]
     */
    suspend fun delete(orgGuid: String, employeeGuid: String): Boolean {
        return endpoint.delete(orgGuid, employeeGuid)
    }

    /**
     * @see [IEmployeesEndpoint.list]
     */
    suspend fun list(orgGuid: String, params: QueryParameters): Page<Employee> {
        // Whatever params holds reaches the interface only as the map returned by
        // getParametersMap.
        return endpoint.list(orgGuid, params.getParametersMap())
    }
}
