/*
 * Open base for result payloads, exposing an id that starts empty and a nullable originalUuid.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

open class ApiWebSocketResultData {
    val id:String = ""
    val originalUuid:String? = null
}
