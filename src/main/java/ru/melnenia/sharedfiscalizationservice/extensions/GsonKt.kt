/*
 * Converts any object to type T by turning it into a Gson JSON tree and parsing that tree back.
 */
package ru.melnenia.sharedfiscalizationservice.extensions

import com.google.gson.Gson

inline fun <reified T> Gson.fromAny(any: Any): T = this.fromJson(this.toJsonTree(any), T::class.java)
