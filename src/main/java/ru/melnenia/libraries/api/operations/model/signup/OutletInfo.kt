/*
 * Outlet reference mapped by Gson, where typeOf comes from the JSON key "type_of".
 */
package ru.melnenia.libraries.api.operations.model.signup

import com.google.gson.annotations.SerializedName

public class OutletInfo(
    @field:SerializedName("guid") public val guid: String,
    @field:SerializedName("type_of") public val typeOf: String
)
