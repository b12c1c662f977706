/*
 * Builds the feature's Dagger bindings. provideOfdApi puts AuthInterceptor and an
 * HttpLoggingInterceptor into one OkHttpClient and turns it into an IOFDApi, which the PerModule
 * scope keeps as one instance per component. The RequestStatusMonitor interface resolves to
 * whatever Dagger injects for RequestStatusMonitorImpl. The can_skip Boolean is the value given to
 * the module constructor.
 */
package ru.melnenia.features.registrarautoregistration

import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.melnenia.core.CoreApp
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor
import ru.melnenia.features.registrarautoregistration.api.AuthInterceptor
import ru.melnenia.features.registrarautoregistration.api.ExceptionHandlingCallAdapterFactory
import ru.melnenia.features.registrarautoregistration.api.IOFDApi

/**
 * Даёт клиент API ОФД, монитор статуса заявки и флаг, разрешающий пропустить авторегистрацию.
 */
@Module
class RegistrarAutoRegistrationModule(private val _skipEnabled: Boolean) {

    /**
     * Ошибки запросов приходят исключениями ([ExceptionHandlingCallAdapterFactory]); журнал
     * запросов пишется только в отладочных сборках.
     */
    @Provides
    @PerModule
    fun provideOfdApi(
        getAppConfigurationInteractor: GetAppConfigurationInteractor,
        authInterceptor: AuthInterceptor,
    ): IOFDApi {
        // Only TEST, DEV and DEBUG count as debug, and any other build type sets the logger to
        // NONE.
        val isDebug = getAppConfigurationInteractor.execute().buildType in arrayOf(
            CoreApp.BuildType.TEST,
            CoreApp.BuildType.DEV,
            CoreApp.BuildType.DEBUG,
        )
        // Interceptors run in the order they are added, so the logger sees each request after
        // AuthInterceptor has passed it on.
        val client = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })
            .build()
        return Retrofit.Builder()
            .baseUrl(OFD_API_URL)
            .client(client)
            .addCallAdapterFactory(ExceptionHandlingCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IOFDApi::class.java)
    }

    /**
     * This binding has no scope annotation, so it adds no caching of its own.
     */
    @Provides
    fun provideRequestStatusMonitor(requestStatusMonitorImpl: RequestStatusMonitorImpl): RequestStatusMonitor {
        return requestStatusMonitorImpl
    }

    @Provides
    @Named("can_skip")
    fun provideSkippingAvailabilityFlag(): Boolean {
        return _skipEnabled
    }

    private companion object {
        const val OFD_API_URL = "https://ofd.retail.example/"
    }
}
