/*
 * Organization reference that Gson maps from "guid" and "type_of", with annotations on fields.
 */
package ru.melnenia.libraries.api.operations.model.signup

import com.google.gson.annotations.SerializedName

public class OrganizationInfo(
    @field:SerializedName("guid") public val guid: String,
    @field:SerializedName("type_of") public val typeOf: String
)
