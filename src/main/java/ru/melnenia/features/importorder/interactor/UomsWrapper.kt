/*
 * Gson wrapper reading the "sale" field as an ImportUomList of position units.
 */
package ru.melnenia.features.importorder.interactor

import com.google.gson.annotations.SerializedName

class UomsWrapper(
    @SerializedName("sale")
    var saleUoms: ImportUomList
)
