/*
 * Parses a JSON string into an instance of the given class using the shared gson instance.
 */
package ru.melnenia.common.extensions

class GSONConverter {
    companion object {
        @JvmStatic
        fun <T> fromJSON(json: String, clazz: Class<T>): T {
            return gson.fromJson(json, clazz)
        }
    }
}
