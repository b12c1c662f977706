/*
 * Retrofit adapter that reports the wrapped type argument to the converter as the body type and
 * turns each raw call into the call built by the supplied factory.
 */
package ru.melnenia.api.client.di

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class ApiMelneniaExceptionHandlingCallAdapter<TOut> constructor(private val _type: Type, private val _callFactory: (Call<Type>) -> ApiMelneniaExceptionHandlingCall<Type, TOut>) : CallAdapter<Type, Call<TOut>> {
    override fun responseType(): Type = _type

    override fun adapt(call: Call<Type>): Call<TOut> = _callFactory(call)
}
