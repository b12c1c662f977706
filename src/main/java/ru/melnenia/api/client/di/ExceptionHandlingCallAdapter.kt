/*
 * Retrofit call adapter that hands each call to the supplied factory, which wraps it in
 * ExceptionHandlingCall. responseType reports the type given at construction.
 */
package ru.melnenia.api.client.di

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class ExceptionHandlingCallAdapter<TOut> (
        private val _type: Type,
        private val _callFactory: (Call<Type>) -> ExceptionHandlingCall<Type, TOut>): CallAdapter<Type, Call<TOut>> {

    override fun responseType(): Type = _type

    override fun adapt(call: Call<Type>): Call<TOut> {
        return _callFactory(call)
    }
}
