/*
 * Request body for sendFactoryData; it has no SerializedName annotations, so its keys are the
 * property names.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.request

data class ProductionDataRequest(
    val regCode: String,
    val kktFactoryNumber: String,
    val fnFactoryNumber: String,
    val kktModelName: String,
    val kktModelCode: String
)
