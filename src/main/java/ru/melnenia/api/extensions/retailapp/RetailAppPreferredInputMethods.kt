/*
 * Lists the input methods a retail app role may prefer by default, each with an integer code and
 * the name Gson reads and writes in JSON.
 */
package ru.melnenia.api.extensions.retailapp

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class RetailAppPreferredInputMethods(val code: Int): GSONConvertible<RetailAppPreferredInputMethods> {
    @SerializedName("Catalog")
    CATALOG(0),
    @SerializedName("CameraScanner")
    CAMERA_SCANNER(1),
    @SerializedName("FreePosition")
    FREE_POSITION(2);


    override fun toJSON(): String = toJson(this)
}
