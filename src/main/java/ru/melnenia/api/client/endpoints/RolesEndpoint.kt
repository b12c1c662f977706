/*
 * Lists the roles of one organization through IRolesEndpoint as a Page, flattening QueryParameters
 * into a map. It offers no create, read, update or delete calls.
 */
package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import ru.melnenia.api.client.endpoints.retrofit.IRolesEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.models.roles.Role
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RolesEndpoint @Inject internal constructor(
    internal val endpoint: IRolesEndpoint
) {

    suspend fun list(orgGuid: String, params: QueryParameters): Page<Role> {
        return endpoint.list(orgGuid, params.getParametersMap())
    }
}
