/*
 * Gson request body that sends the marking codes under marking_codes.
 */
package ru.melnenia.libraries.api.operations.service.request

import com.google.gson.annotations.SerializedName

class CheckMarksRequest(
    @SerializedName("marking_codes")
    val markingCodes: List<String>,
)
