package ru.melnenia.api.client.endpoints

import javax.inject.Inject
import retrofit2.Response
import ru.melnenia.api.client.endpoints.retrofit.IHealthEndpoint
import ru.melnenia.lint.annotations.PublicApi

/**
 * Эндпоинт для проверки работоспособности сервиса
 *
 * @see [IHealthEndpoint]
 */
@PublicApi
class HealthEndpoint @Inject constructor(
    private val _endpoint: IHealthEndpoint
) {

    /**
     * @see [IHealthEndpoint.status]
     */
    suspend fun status(): Response<*> = _endpoint.status()
}
