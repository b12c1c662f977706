/*
 * Retrofit call adapter factory that claims only return types whose raw type is Call and wraps
 * each call with ExceptionHandlingCallAdapter and ExceptionHandlingCall, choosing the success
 * mapping by the simple name of the type argument. For a Boolean argument the body is dropped and
 * the caller gets true with the original headers. For Unit it gets Unit with the headers, and for
 * any other type the response passes through unchanged.
 */
package ru.melnenia.api.client.di

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

class ApiLifeposExceptionHandlingCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        var callAdapter: CallAdapter<*, *>? = null

        // Any other return type leaves callAdapter null, which tells Retrofit to ask the next
        // registered factory.
        if (getRawType(returnType) == Call::class.java) {
            val wrappedType = getParameterUpperBound(0, returnType as ParameterizedType)
            val rawType = getRawType(wrappedType)
            callAdapter = when {
                // The match is on the simple name only, so a Call<Boolean> declared in Kotlin
                // resolves to java.lang.Boolean here and takes this branch.
                rawType.simpleName == "Boolean" -> {
                    ExceptionHandlingCallAdapter<Boolean>(wrappedType) { call: Call<Type> ->
                        ExceptionHandlingCall<Type, Boolean>(call) { response: Response<Type> ->
                            Response.success(true, response.headers())
                        }
                    }
                }
                rawType.simpleName == "Unit" -> {
                    ExceptionHandlingCallAdapter<Unit>(wrappedType) { call: Call<Type> ->
                        ExceptionHandlingCall<Type, Unit>(call) { response: Response<Type> ->
                            Response.success(Unit, response.headers())
                        }
                    }
                }
                else -> {
                    ExceptionHandlingCallAdapter<Type>(wrappedType) { call ->
                        ExceptionHandlingCall<Type, Type>(call) { response ->
                            response
                        }
                    }
                }
            }
        }

        return callAdapter
    }
}
