/*
 * Tells whether the current outlet has a retail_app extension with a mode set, by loading the
 * outlet and parsing that entry of its extensions map with Gson.
 */
package ru.melnenia.core.interactors.outlets

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import javax.inject.Inject

import ru.melnenia.api.extensions.retailapp.RetailAppOutletExtension
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class IsCurrentOutletContainsRetailModeInteractor @Inject constructor(
    private val _getCurrentOutletInteractor: GetCurrentOutletInteractor
) {

    suspend fun execute(): Boolean {
        val outlet = _getCurrentOutletInteractor.execute()

        // Throws IllegalStateException when no outlet guid is bound or the outlet is not stored,
        // instead of returning false.
        checkNotNull(outlet) {
            "outlet is missing"
        }

        val extensions: Extensions? = outlet.extensions
        // Расширение "retail_app" разбирается из JSON-карты расширений ТО
        val extension: RetailAppOutletExtension? = if (extensions != null) {
            val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()
            extensions.getExtensionsMap(gson)?.get("retail_app")?.let {
                gson.fromJson(it, RetailAppOutletExtension::class.java)
            }
        } else {
            null
        }

        // False when the extensions, the retail_app entry or its mode is absent.
        return extension?.mode != null
    }
}
