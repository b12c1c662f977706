/*
 * Gson model mapping the JSON "positions" array to a list of ImportUom entries.
 */
package ru.melnenia.features.importorder.interactor

import com.google.gson.annotations.SerializedName

class ImportUomList(
    @SerializedName("positions")
    var listUom: List<ImportUom>
)
