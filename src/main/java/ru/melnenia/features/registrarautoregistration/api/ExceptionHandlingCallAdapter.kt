/*
 * Turns each Retrofit call into an ExceptionHandlingCall built by the supplied factory. The stored
 * type is reported as the body type Retrofit converts.
 */
package ru.melnenia.features.registrarautoregistration.api

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Адаптер, оборачивающий вызов retrofit в [ExceptionHandlingCall] с помощью фабрики вызовов
 */
internal class ExceptionHandlingCallAdapter<TOut>(
    private val _type: Type,
    private val _callFactory: (Call<Type>) -> ExceptionHandlingCall<Type, TOut>
) : CallAdapter<Type, Call<TOut>> {
    override fun responseType(): Type = _type

    override fun adapt(call: Call<Type>): Call<TOut> = _callFactory(call)
}
