/*
 * Builds Fragment argument properties on top of BundleExtractorDelegate. Each factory wraps a
 * lambda that reads one key from the fragment's arguments on first access, and the delegate keeps
 * that result for later reads.
 */
@file:JvmName("BundleExtractorDelegateKt")

package ru.melnenia.coreui.extentions

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/**
 * Reading happens at the first property access, so the fragment's arguments must be set by then,
 * because extractSerializable throws if the bundle is null.
 */
inline fun <reified T : Serializable> serializableArgument(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T?> =
    BundleExtractorDelegate<Fragment, T?> { thisRef ->
        thisRef.arguments.extractSerializable(key, defaultValue)
    }

inline fun <reified T : Serializable> Bundle?.extractSerializable(key: String, defaultValue: T? = null): T? {
    requireNotNull(this) { "Bundle must not be null" }
    // From API 33 (TIRAMISU) the typed getSerializable overload checks the class; older versions
    // use the untyped call with an unchecked cast to T.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java) ?: defaultValue
    } else {
        (getSerializable(key) ?: defaultValue) as T?
    }
}

// Strings
fun stringArgument(key: String, defaultValue: String? = null): ReadWriteProperty<Fragment, String> =
    BundleExtractorDelegate { thisRef -> (thisRef.arguments?.getString(key) ?: defaultValue) as String }

/**
 * Unlike stringArgument, no cast is applied, so a key that is absent with no default comes back as
 * null.
 */
fun nullableStringArgument(key: String, defaultValue: String? = null): ReadWriteProperty<Fragment, String?> =
    BundleExtractorDelegate { thisRef -> thisRef.arguments?.getString(key) ?: defaultValue }

// Longs
fun longArgument(key: String, defaultValue: Long? = null): ReadWriteProperty<Fragment, Long> =
    BundleExtractorDelegate { thisRef -> (thisRef.arguments?.getLong(key) ?: defaultValue) as Long }

fun nullableLongArgument(key: String, defaultValue: Long? = null): ReadWriteProperty<Fragment, Long?> =
    BundleExtractorDelegate { thisRef -> thisRef.arguments?.getLong(key) ?: defaultValue }

// Booleans
fun booleanArgument(key: String, defaultValue: Boolean? = null): ReadWriteProperty<Fragment, Boolean> =
    BundleExtractorDelegate { thisRef -> (thisRef.arguments?.getBoolean(key) ?: defaultValue) as Boolean }

fun nullableBooleanArgument(key: String, defaultValue: Boolean? = null): ReadWriteProperty<Fragment, Boolean?> =
    BundleExtractorDelegate { thisRef -> thisRef.arguments?.getBoolean(key) ?: defaultValue }
