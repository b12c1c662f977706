/*
 * Builds a Gson Type for T that keeps the generic arguments a plain Class loses.
 */
package ru.melnenia.core.storage

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> genericType(): Type = object: TypeToken<T>() {}.type
