/*
 * Lists the two outcomes of token deletion for Gson. Each SerializedName repeats its constant's
 * name, so renaming a constant without changing its annotation keeps the JSON string the same.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class DeleteCktTokenStatus : GSONConvertible<DeleteCktTokenStatus> {
    @SerializedName("TOKEN_DELETED")
    TOKEN_DELETED,
    @SerializedName("ERROR")
    ERROR;

    override fun toJSON(): String {
        return toJson(this)
    }
}
