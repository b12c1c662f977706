/*
 * Holds a signup profile: a token string plus workplace, organization, outlet and employee model
 * objects. Gson reads each of them from the JSON key named in its annotation.
 */
package ru.melnenia.libraries.api.operations.service.response.signup

import com.google.gson.annotations.SerializedName

import ru.melnenia.libraries.api.operations.model.signup.EmployeeInfo
import ru.melnenia.libraries.api.operations.model.signup.OrganizationInfo
import ru.melnenia.libraries.api.operations.model.signup.OutletInfo
import ru.melnenia.libraries.api.operations.model.signup.WorkplaceInfo

class ProfileInfo(
    @SerializedName("token")
    val token: String,
    @SerializedName("workplace")
    val workplace: WorkplaceInfo,
    @SerializedName("organization")
    val organization: OrganizationInfo,
    @SerializedName("outlet")
    val outlet: OutletInfo,
    @SerializedName("employee")
    val employee: EmployeeInfo
)
