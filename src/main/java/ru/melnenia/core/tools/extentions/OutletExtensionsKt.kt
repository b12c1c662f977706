/*
 * Reads an outlet's retail app settings from the "retail_app" entry of its extensions map, decoded
 * into RetailAppOutletExtension with Gson, and turns them into mode and feature flags. Each
 * accessor parses the extensions again on every call and caches nothing. Any missing link (no
 * extensions, no entry, null field) falls back to a fixed default per property. Fiscalization also
 * depends on the mode, so it calls getLifeposRetailMode before reading its own flag.
 */
package ru.melnenia.core.tools.extentions

import android.os.Build
import com.google.gson.GsonBuilder
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.extensions.retailapp.RetailAppOutletExtension
import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.outlets.Outlet

/**
 * Missing extensions, a missing "retail_app" entry or a null mode all yield FULL.
 */
fun Outlet.getLifeposRetailMode(): RetailAppModes {
    val gson = GsonBuilder().enableComplexMapKeySerialization().create()
    val extension = (this as IExtensionsAware).extensions
            ?.getExtensionsMap(gson)
            ?.get("retail_app")
            ?.let { gson.fromJson(it, RetailAppOutletExtension::class.java) }
    return extension?.mode ?: RetailAppModes.FULL
}

val Outlet.isFiscalizationEnabled: Boolean
    get() {
        val lifeposRetailMode = getLifeposRetailMode()
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val extension = (this as IExtensionsAware).extensions
                ?.getExtensionsMap(gson)
                ?.get("retail_app")
                ?.let { gson.fromJson(it, RetailAppOutletExtension::class.java) }
        // An outlet with no retail_app extension counts as having fiscalization on.
        val fiscalizationTurnedOn = extension?.fiscalizationTurnedOn ?: true
        // Both conditions must hold: mode FULL with the flag false gives false, and any other mode
        // gives false whatever the flag is.
        return lifeposRetailMode == RetailAppModes.FULL && fiscalizationTurnedOn
    }

/**
 * Exact negation, so the same defaults apply: with no extension this is false.
 */
val Outlet.isFiscalizationDisabled: Boolean
    get() = !isFiscalizationEnabled

val Outlet.isImportOrderEnabled: Boolean
    get() {
        // Доступно только начиная с Android 7.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return false
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val extension = (this as IExtensionsAware).extensions
                ?.getExtensionsMap(gson)
                ?.get("retail_app")
                ?.let { gson.fromJson(it, RetailAppOutletExtension::class.java) }
        // Unlike fiscalization, this flag defaults to false when the extension or the field is
        // absent.
        return extension?.fastPaymentAcceptanceTurnedOn ?: false
    }

val Outlet.isCheckMarkingCodeTurnedOn: Boolean
    get() {
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        val extension = (this as IExtensionsAware).extensions
                ?.getExtensionsMap(gson)
                ?.get("retail_app")
                ?.let { gson.fromJson(it, RetailAppOutletExtension::class.java) }
        // Defaults to false when the extension or the field is absent.
        return extension?.checkMarkingCodeTurnedOn ?: false
    }
