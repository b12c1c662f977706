/*
 * Room type converters that turn the request cache's non-primitive columns into text and back.
 * Transactions and request parameters go to JSON, the state enum goes to fixed lower-case words,
 * and payment terminal exceptions are flattened into a small JSON error model. Each pair must stay
 * symmetric, or rows already written will read back wrong.
 */
package ru.melnenia.periphery.drivers.lifepaympos.cache

import androidx.room.TypeConverter
import com.google.gson.Gson
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.lifepaympos.RequestParameters
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

class Converters {


    @TypeConverter
    fun fromPTTransaction(ptTransaction: PTTransaction?): String? {
        return ptTransaction?.toJSON()
    }

    @TypeConverter
    fun toPTTransaction(value: String?): PTTransaction? {
        return value?.let {
            GSONConverter.fromJSON<PTTransaction>(it, PTTransaction::class.java)
        }
    }


    /**
     * Uses the shared toJson extension, while the reverse direction uses GSONConverter, so both
     * must agree on field names.
     */
    @TypeConverter
    fun fromRequestParameters(requestParameters: RequestParameters?): String? {
        return toJson(requestParameters)
    }

    @TypeConverter
    fun toRequestParameters(value: String?): RequestParameters? {
        return value?.let {
            GSONConverter.fromJSON<RequestParameters>(it, RequestParameters::class.java)
        }
    }


    /**
     * These words are what the state column holds and what countWithState compares against, so
     * toRequestCacheState must accept the same spellings.
     */
    @TypeConverter
    fun fromRequestCacheState(requestCacheState: RequestCacheState): String? {
        return when(requestCacheState) {
            RequestCacheState.IN_PROGRESS -> "in_progress"
            RequestCacheState.SUCCESS -> "success"
            RequestCacheState.ERROR -> "error"
        }
    }

    /**
     * Null or any unknown word reads back as ERROR rather than failing, so a corrupted state never
     * looks successful.
     */
    @TypeConverter
    fun toRequestCacheState(value: String?): RequestCacheState {
        return when(value) {
            "success" -> RequestCacheState.SUCCESS
            "in_progress" -> RequestCacheState.IN_PROGRESS
            "error" -> RequestCacheState.ERROR
            else -> RequestCacheState.ERROR
        }
    }


    /**
     * Only code, message, logs and requestGuid survive storage; the exception's cause and stack
     * trace are dropped.
     */
    @TypeConverter
    fun fromCommonException(exception: CommonPaymentTerminalException?): String? {
        return exception?.let {
            val errorModel =
                ErrorModel(it.code, it.message, it.logs, it.requestGuid)

             Gson().toJson(errorModel)
        }
    }

    /**
     * The constructor takes code, logs, guid, message, in a different order from ErrorModel's
     * fields; a null stored message becomes an empty string.
     */
    @TypeConverter
    fun toCommonException(value: String?): CommonPaymentTerminalException? {
        return value?.let {
            val errorModel = Gson().fromJson(it, ErrorModel::class.java)
            CommonPaymentTerminalException(
                errorModel.code, errorModel.logs, errorModel.requesGuid, errorModel.message ?: ""
            )
        }
    }


    /**
     * Gson uses these field names as JSON keys, so renaming requesGuid would stop older rows from
     * restoring their guid.
     */
    class ErrorModel(var code: String?, var message: String?, var logs: String?, var requesGuid: String)
}
