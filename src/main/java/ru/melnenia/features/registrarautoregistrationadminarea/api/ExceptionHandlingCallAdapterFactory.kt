/*
 * Retrofit consults this factory for each API method; it handles only methods whose return type is
 * Call<T>, and wraps each call in an ExceptionHandlingCall with a response-mapping function chosen
 * by the simple name of T.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class ExceptionHandlingCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for any return type that is
        // not Call.
        if (Call::class.java != getRawType(returnType)) {
            return null
        }

        // Index 0 is T in Call<T>; a raw Call with no type argument fails this cast with
        // ClassCastException.
        val type: Type = getParameterUpperBound(0, returnType as ParameterizedType)
        return when(getRawType(type).simpleName) {
            // Boolean and Unit results are replaced with true / Unit, keeping the response headers
            "Boolean" -> ExceptionHandlingCallAdapter(type, {
                call: Call<Type> -> ExceptionHandlingCall(call) {
                    response: Response<Type> -> Response.success(true, response.headers())
                }
            })
            "Unit" -> ExceptionHandlingCallAdapter(type, {
                    call: Call<Type> -> ExceptionHandlingCall(call) {
                    response: Response<Type> -> Response.success(Unit, response.headers())
                }
            })
            else -> ExceptionHandlingCallAdapter(type, {
                // Any other type passes the response through unchanged.
                call: Call<Type> -> ExceptionHandlingCall(call) { response: Response<Type> -> response }
            })
        }
    }
}
