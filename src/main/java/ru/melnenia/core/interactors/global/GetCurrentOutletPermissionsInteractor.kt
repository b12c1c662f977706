/*
 * Finds the permissions entry that applies to the current employee role in a given outlet, which
 * defaults to the current one. The outlet's extensions are turned into a map with Gson, and the
 * "retail_app" entry is parsed into a RetailAppOutletExtension. The first entry in its permissions
 * whose role GUID equals the current role's GUID is returned. A null at any link of that chain
 * gives null.
 */
package ru.melnenia.core.interactors.global

import com.google.gson.GsonBuilder

import javax.inject.Inject

import ru.melnenia.api.extensions.retailapp.RetailAppOutletExtension
import ru.melnenia.api.extensions.retailapp.RetailAppOutletRolePermissions
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetCurrentOutletPermissionsInteractor @Inject constructor(
    private val _getCurrentRoleInteractor: GetCurrentRoleInteractor,
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor
) {

    /**
     * Looks up the current outlet and then delegates to the overload that takes an outlet.
     */
    suspend fun execute(): RetailAppOutletRolePermissions? {
        return execute(_getCurrentOutletInteractor.execute())
    }

    suspend fun execute(
        outlet: Outlet?
    ): RetailAppOutletRolePermissions? {
        // The role is fetched before the outlet is checked, so this lookup runs even when outlet
        // is null.
        val role = _getCurrentRoleInteractor.execute()

        return outlet
            ?.extensions
            ?.let { extensions ->
                val gson = GsonBuilder().enableComplexMapKeySerialization().create()
                extensions.getExtensionsMap(gson)
                    ?.get("retail_app")
                    ?.let { gson.fromJson(it, RetailAppOutletExtension::class.java) }
            }
            ?.permissions
            ?.firstOrNull { it.role.guid == role.guid }
    }

}
