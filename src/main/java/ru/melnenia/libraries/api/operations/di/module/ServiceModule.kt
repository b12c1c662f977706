/*
 * Supplies the Gson instance, the OkHttpClient, the Retrofit instance and the OperationsService
 * for the operations API. The client, with the authentication interceptor and optional body
 * logging, feeds Retrofit, which is built on the configured base URL and a Gson converter.
 * Retrofit in turn creates the service. The client and Retrofit are scoped to
 * LifePosApiOperationScope; Gson and the service are not, so they are created again for each
 * injection.
 */
package ru.melnenia.libraries.api.operations.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.melnenia.libraries.api.operations.di.qualifier.LifePosApiOperationsQualifier
import ru.melnenia.libraries.api.operations.di.scope.LifePosApiOperationScope
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.libraries.api.operations.service.OperationsService
import ru.melnenia.libraries.api.operations.utils.AuthenticationInterceptor

/**
 * Предоставляет HTTP-клиент, Retrofit и сервис API операций.
 * Клиент и Retrofit живут, пока существует компонент ([LifePosApiOperationScope]).
 */
@Module
internal object ServiceModule {

    @Provides
    fun provideGson(): Gson {
        // Each call builds a new Gson with default settings; provideRetrofit calls this method
        // directly rather than receiving Gson by injection.
        return GsonBuilder().create()
    }

    /**
     * Токен добавляется [AuthenticationInterceptor]; журнал запросов пишется, только если он
     * включен в конфигурации.
     */
    @Provides
    @LifePosApiOperationScope
    @LifePosApiOperationsQualifier
    fun provideHttpClient(configuration: LifePosApiOperationsConfiguration, authInterceptor: AuthenticationInterceptor): OkHttpClient {
        // OkHttp runs interceptors in the order they are added, so the logger sees the request
        // after the authentication interceptor has changed it.
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // NONE keeps the logger in the chain but writes nothing; BODY logs headers and
                // bodies of requests and responses.
                level = if (configuration.loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })
            .build()
    }

    @Provides
    @LifePosApiOperationScope
    fun provideRetrofit(@LifePosApiOperationsQualifier client: OkHttpClient, configuration: LifePosApiOperationsConfiguration): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so configuration.baseUrl
        // must end with one.
        return Retrofit.Builder()
            .baseUrl(configuration.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .build()
    }

    @Provides
    fun provideService(retrofit: Retrofit): OperationsService {
        // This is unscoped, so every injection creates a new service proxy from the one scoped
        // Retrofit.
        return retrofit.create(OperationsService::class.java)
    }
}
