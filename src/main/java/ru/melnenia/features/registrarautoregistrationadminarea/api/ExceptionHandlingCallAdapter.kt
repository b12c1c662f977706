/*
 * Reports to Retrofit the response type it was built with, and adapts each raw call by passing it
 * to the injected factory that produces the ExceptionHandlingCall.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

internal class ExceptionHandlingCallAdapter<TOut>(private val _type: Type, private val _callFactory: (Call<Type>) -> ExceptionHandlingCall<Type, TOut>) : CallAdapter<Type, Call<TOut>> {
    override fun responseType() = _type

    override fun adapt(call: Call<Type>): Call<TOut> = _callFactory(call)
}
