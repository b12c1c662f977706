package ru.melnenia.features.registrarautoregistration.api

import java.lang.reflect.Type
import java.lang.reflect.ParameterizedType
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Фабрика адаптеров для retrofit, обрабатывающих ошибки запросов.
 * Для методов, возвращающих [Boolean] или [Unit], ответ при успешном выполнении запроса подменяется.
 */
class ExceptionHandlingCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try other factories for return types that are not Call.
        if (getRawType(returnType) != Call::class.java) return null

        // The element type selects the success mapping by simple class name, so any class named
        // Boolean or Unit matches.
        val type = getParameterUpperBound(0, returnType as ParameterizedType)
        return when (getRawType(type).simpleName) {
            "Boolean" -> ExceptionHandlingCallAdapter(type) {
                // The body is discarded. A 2xx response always yields true, and errors arrive as
                // failures, never as false.
                ExceptionHandlingCall(it) { response -> Response.success(true, response.headers()) }
            }
            "Unit" -> ExceptionHandlingCallAdapter(type) {
                ExceptionHandlingCall(it) { response -> Response.success(Unit, response.headers()) }
            }
            else -> {
                // Для остальных методов ответ передаётся без изменений.
                ExceptionHandlingCallAdapter(type) {
                    ExceptionHandlingCall(it) { response -> response }
                }
            }
        }
    }
}
