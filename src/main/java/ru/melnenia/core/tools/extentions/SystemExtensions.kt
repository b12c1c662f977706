/*
 * Wraps two Android calls whose signatures changed at API 33 (TIRAMISU). Each uses the typed
 * overload from that level and the deprecated one below it.
 */
package ru.melnenia.core.tools.extentions

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The class-typed overload returns null when the extra is not of type T.
        getParcelableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }
}

fun PackageManager.queryIntentActivitiesCompat(intent: Intent, flag: Int = 0): List<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The Int flag is widened to Long for ResolveInfoFlags, keeping the same bits.
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flag.toLong()))
    } else {
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flag)
    }
}
