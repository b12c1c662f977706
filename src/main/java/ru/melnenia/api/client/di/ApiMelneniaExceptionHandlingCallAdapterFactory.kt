/*
 * Factory that wraps every Call return type in ApiMelneniaExceptionHandlingCall. For a Unit type
 * argument the body is replaced by Unit and the headers are kept, and for any other type the
 * response passes through as is. It returns null for non-Call types so that Retrofit tries the
 * next factory.
 */
package ru.melnenia.api.client.di

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class ApiMelneniaExceptionHandlingCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        var callAdapter: CallAdapter<*, *>? = null

        if (getRawType(returnType) == Call::class.java) {
            val wrappedType = getParameterUpperBound(0, returnType as ParameterizedType)
            val rawType = getRawType(wrappedType)
            callAdapter = ApiMelneniaExceptionHandlingCallAdapter<Any>(wrappedType) { call ->
                ApiMelneniaExceptionHandlingCall<Type, Any>(call) { response ->
                    if (rawType.simpleName     == Unit::class.simpleName) {
                        Response.success(Unit, response.headers())
                    } else {
                        response as Response<Any>
                    }
                }
            }
        }

        return callAdapter
    }
}
