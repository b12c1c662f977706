/*
 * Dagger module whose skip flag is fixed when the module instance is constructed, so whoever
 * builds the component decides it once. The API provider reads the build type, builds an OkHttp
 * client and a Retrofit instance around it, and returns the generated interface. The monitor
 * provider only binds the implementation to its interface and leaves its construction to Dagger.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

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
import ru.melnenia.features.registrarautoregistrationadminarea.api.ExceptionHandlingCallAdapterFactory
import ru.melnenia.features.registrarautoregistrationadminarea.api.IAdminAreaApi

/**
 * Даёт клиент API личного кабинета, монитор статуса заявки и флаг, разрешающий пропустить авторегистрацию.
 */
@Module
class RegistrarAutoRegistrationAdminareaModule(private val _skipEnabled: Boolean) {

    /**
     * Ошибки запросов приходят исключениями ([ExceptionHandlingCallAdapterFactory]); журнал
     * запросов пишется только в отладочных сборках.
     */
    @Provides
    @PerModule
    fun provideOfdApi(getAppConfigurationInteractor: GetAppConfigurationInteractor): IAdminAreaApi {
        // Only TEST, DEV and DEBUG count as debug. Every other build type gets no request logging.
        val isDebug = getAppConfigurationInteractor.execute().buildType in arrayOf(
            CoreApp.BuildType.TEST,
            CoreApp.BuildType.DEV,
            CoreApp.BuildType.DEBUG,
        )
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BODY logs headers and bodies of requests and responses. NONE keeps the
                // interceptor in the chain but silent.
                level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })
            .build()
        // Because of @PerModule this runs once per scope, so every call through the returned
        // interface shares one client.
        return Retrofit.Builder()
            .baseUrl(ADMIN_AREA_API_URL)
            .client(client)
            .addCallAdapterFactory(ExceptionHandlingCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IAdminAreaApi::class.java)
    }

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
        /**
         * Retrofit rejects a base URL without a trailing slash, so keep the slash if this changes.
         */
        const val ADMIN_AREA_API_URL = "https://admin-area.retail.example/"
    }
}
