/*
 * Describes one socket message by entity, command and uuid, with a nullable, replaceable map of
 * Gson-parsed data.
 */
package ru.melnenia.sharedfiscalizationservice.socket.rest.responses

import com.google.gson.internal.LinkedTreeMap

data class BaseSocketResponse(
    val entity: String,
    val command: String,
    val uuid: String,
    var data: LinkedTreeMap<String, Any>?
) {
    companion object {
        const val ENTITY_PRINTER = "printer"
        const val ENTITY_SYSTEM = "system"
    }
}
