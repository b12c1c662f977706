/*
 * Provides one shared Gson setup and extension helpers that serialize any value to a JSON string
 * with it.
 */
package ru.melnenia.common.extensions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier
import org.threeten.bp.OffsetDateTime

interface GSONConvertible<T> {
    fun toJSON(): String
}

/**
 * Skips final fields both ways, so Kotlin val properties are neither written nor read, while
 * transient and static fields are no longer excluded by default.
 */
val gson: Gson = GsonBuilder()
    .excludeFieldsWithModifiers(Modifier.FINAL)
    .registerTypeHierarchyAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter())
    .create()

fun <T> toJson(entity: T): String {
    return gson.toJson(entity)
}

@JvmName("toJsonOf")
fun <T> T.toJson(): String = toJson(entity = this)
