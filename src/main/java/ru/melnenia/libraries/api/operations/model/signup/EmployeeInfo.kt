/*
 * Employee reference that Gson reads from the JSON keys "guid" and "type_of".
 */
package ru.melnenia.libraries.api.operations.model.signup

import com.google.gson.annotations.SerializedName

public class EmployeeInfo(
    @field:SerializedName("guid") public val guid: String,
    @field:SerializedName("type_of") public val typeOf: String
)
