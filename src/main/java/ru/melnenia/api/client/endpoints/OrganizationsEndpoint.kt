/*
 * Wraps the organization calls of IOrganizationsEndpoint in suspend methods that mostly forward
 * their arguments. Reads and creates use the FULL presentation unless a caller passes another one.
 * Update uses JsonPatchService to turn two Organization snapshots into patch operations before it
 * sends anything. List flattens QueryParameters into a map.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IOrganizationsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class OrganizationsEndpoint @Inject constructor(
    internal val endpoint: IOrganizationsEndpoint,
    internal val jsonPatchService: JsonPatchService
) {
    suspend fun create(organization: Organization, presentation: Presentation = Presentation.FULL): Organization {
        return endpoint.create(organization, presentation)
    }

    suspend fun read(orgGuid: String, presentation: Presentation = Presentation.FULL): Organization {
        return endpoint.read(orgGuid, presentation)
    }

    /**
     * Only the operations built from source and target reach the endpoint; neither object is sent
     * itself.
     */
    suspend fun update(orgGuid: String, source: Organization, target: Organization): Boolean {
        val operations = jsonPatchService.createPatchOperations(source, target)
        return endpoint.update(orgGuid, operations)
    }

    suspend fun delete(orgGuid: String): Boolean {
        return endpoint.delete(orgGuid)
    }

    suspend fun list(params: QueryParameters): Page<Organization> {
        return endpoint.list(params.getParametersMap())
    }
}
