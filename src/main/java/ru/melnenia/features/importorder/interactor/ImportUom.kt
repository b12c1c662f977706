/*
 * Gson model holding a single unit of measure read from the "uom" field.
 */
package ru.melnenia.features.importorder.interactor

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.Uom

class ImportUom(
    @SerializedName("uom")
    var uom: Uom
)
