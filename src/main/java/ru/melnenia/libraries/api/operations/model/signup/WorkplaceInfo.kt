/*
 * Workplace reference that Gson fills from "guid" and "type_of" through the annotated backing
 * fields.
 */
package ru.melnenia.libraries.api.operations.model.signup

import com.google.gson.annotations.SerializedName

public class WorkplaceInfo(
    @field:SerializedName("guid") public val guid: String,
    @field:SerializedName("type_of") public val typeOf: String
)
