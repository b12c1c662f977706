package ru.melnenia.features.registrarautoregistration.api

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Перехватчик запросов к API ОФД. Ключ доступа к ОФД в коде не задан, поэтому запрос уходит
 * без заголовка авторизации.
 */
class AuthInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
