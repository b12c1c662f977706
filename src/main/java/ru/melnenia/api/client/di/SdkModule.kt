/*
 * Sets up the Dagger bindings for the SDK's HTTP layer. Two named Gson instances, the interceptors
 * and the exception-handling call adapter factories feed two named Retrofit.Builder singletons.
 * Each endpoint provider takes one of those builders, sets the base URL for the current
 * Environment and creates its Retrofit interface. Every binding here is a singleton, so each
 * builder and its OkHttpClient are made once and shared by all endpoints of that stack. The
 * qualifier strings in the companion keep the two graphs apart; injecting under the wrong name
 * changes which Gson, interceptors and call adapter apply.
 */
package ru.melnenia.api.client.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.lang.reflect.Modifier
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.OffsetDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.melnenia.api.client.Environment
import ru.melnenia.api.client.endpoints.retrofit.IAuthEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IBrandsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IEmployeesEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IFiscalDocsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IFiscalRegistrarEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IGoodsCategoriesEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IGoodsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IHealthEndpoint
import ru.melnenia.api.client.endpoints.retrofit.ILegalEntitiesEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IOrganizationsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IOutletsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IProductsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IRequestsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IRolesEndpoint
import ru.melnenia.api.client.endpoints.retrofit.ISaleSessionsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.ISalesEndpoint
import ru.melnenia.api.client.endpoints.retrofit.ITerminalsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.ITransactionsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IUomsEndpoint
import ru.melnenia.api.client.endpoints.retrofit.IWorkplacesEndpoint
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.api.client.models.TokenHolder
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.client.utils.gson.ByteArrayToBase64TypeAdapter
import ru.melnenia.api.client.utils.gson.ExtensionsTypeAdapter
import ru.melnenia.common.extensions.OffsetDateTimeTypeAdapter
import ru.melnenia.api.client.utils.gson.RuntimeTypeAdapterFactory
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.fiscalization.FiscalDocumentFiscalDriveClosingReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentOperatorConfirmation
import ru.melnenia.api.models.fiscalization.FiscalDocumentReRegistrationReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceipt
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceiptOfCorrection
import ru.melnenia.api.models.fiscalization.FiscalDocumentRegistrationReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentSettlementReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftClosingReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftOpeningReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentStrictForm
import ru.melnenia.api.models.fiscalization.FiscalDocumentStrictFormOfCorrection
import ru.melnenia.api.models.fiscalization.IFiscalDocument

/**
 * Builds two separate stacks. The lifepos one (custom Gson, token and extensions interceptors)
 * serves most endpoints. The melnenia one (plain Gson, logging only) serves IRequestsEndpoint.
 */
@Module
internal class SdkModule {

    @Provides
    @Singleton
    @Named(NAME_LIFEPOS_API)
    fun provideGson(): Gson {
        // When an IFiscalDocument is decoded, the JSON field type_of picks one of the eleven
        // subclasses registered below. Only registered subclasses are mapped, so a new fiscal
        // document class needs its own registerSubtype line here.
        val fiscalDocsAdapterFactory = RuntimeTypeAdapterFactory.of(IFiscalDocument::class.java, "type_of")
            .registerSubtype(FiscalDocumentReceipt::class.java)
            .registerSubtype(FiscalDocumentFiscalDriveClosingReport::class.java)
            .registerSubtype(FiscalDocumentOperatorConfirmation::class.java)
            .registerSubtype(FiscalDocumentReRegistrationReport::class.java)
            .registerSubtype(FiscalDocumentReceiptOfCorrection::class.java)
            .registerSubtype(FiscalDocumentRegistrationReport::class.java)
            .registerSubtype(FiscalDocumentSettlementReport::class.java)
            .registerSubtype(FiscalDocumentShiftClosingReport::class.java)
            .registerSubtype(FiscalDocumentShiftOpeningReport::class.java)
            .registerSubtype(FiscalDocumentStrictForm::class.java)
            .registerSubtype(FiscalDocumentStrictFormOfCorrection::class.java)

        // Each base interface needs its own factory even though the key name is the same. A
        // factory only handles its own base type and that type's subtypes.
        val terminalsAdapterFactory = RuntimeTypeAdapterFactory.of(ITerminalBase::class.java, "type_of")
            .registerSubtype(BankTerminal::class.java)
            .registerSubtype(QuickPaymentsTerminal::class.java)

        // Sale sessions have four registered kinds, chosen by the same type_of key. A session kind
        // missing from this list is not mapped by the factory.
        val saleSessionsAdapterFactory = RuntimeTypeAdapterFactory.of(ISaleSession::class.java, "type_of")
            .registerSubtype(DirectSaleSession::class.java)
            .registerSubtype(DirectCorrectionSaleSession::class.java)
            .registerSubtype(ReversalSaleSession::class.java)
            .registerSubtype(ReversalCorrectionSaleSession::class.java)

        // Transactions use their own factory for the same reason as terminals. They are kept
        // separate from ITerminalBase even though both have bank and quick-payments variants.
        val transactionsAdapterFactory = RuntimeTypeAdapterFactory.of(ITransactionBase::class.java, "type_of")
            .registerSubtype(BankTransaction::class.java)
            .registerSubtype(QuickPaymentsTransaction::class.java)

        // The date pattern applies only to java.util.Date fields. The quoted 'Z' is matched as
        // literal text, not read as a zone. OffsetDateTime values go through their own adapter
        // instead. UPPER_CAMEL_CASE maps a field named saleSession to the key SaleSession.
        // excludeFieldsWithModifiers(FINAL) replaces Gson's default exclusion of transient and
        // static fields, so final fields are the ones skipped. registerTypeHierarchyAdapter also
        // covers subclasses of Extensions, not just the exact class.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .registerTypeAdapterFactory(fiscalDocsAdapterFactory)
            .registerTypeAdapterFactory(terminalsAdapterFactory)
            .registerTypeAdapterFactory(saleSessionsAdapterFactory)
            .registerTypeAdapterFactory(transactionsAdapterFactory)
            .excludeFieldsWithModifiers(Modifier.FINAL)
            .registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
            .registerTypeHierarchyAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter())
            .registerTypeHierarchyAdapter(Extensions::class.java, ExtensionsTypeAdapter())
            .create()
    }

    /**
     * Injected only under NAME_MELNENIA_API, into the melnenia Retrofit builder, so lifepos
     * settings never reach melnenia bodies.
     */
    @Provides
    @Singleton
    @Named(NAME_MELNENIA_API)
    fun provideMelneniaApiGson(): Gson {
        // Default Gson has no naming policy, no subtype factories and no Base64 or OffsetDateTime
        // adapters, so melnenia models must match JSON keys by their field names.
        return Gson()
    }

    /**
     * Receives the same singleton Gson that the lifepos converter factory is built from. Changing
     * the naming policy or adapters above therefore affects JsonPatchService as well.
     */
    @Provides
    @Singleton
    fun provideJsonPatchService(@Named(NAME_LIFEPOS_API) gson: Gson): JsonPatchService {
        return JsonPatchService(gson)
    }

    /**
     * One TokenInterceptor wraps the single TokenHolder from the graph. It is added only to the
     * lifepos client.
     */
    @Provides
    @Singleton
    fun provideTokenInterceptor(tokenHolder: TokenHolder) = TokenInterceptor(tokenHolder)

    /**
     * Like the token interceptor, it is added only to the lifepos OkHttpClient. Requests to
     * IRequestsEndpoint never pass through it.
     */
    @Provides
    @Singleton
    fun provideExtensionsInterceptor(extensionGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider) = ExtensionsInterceptor(extensionGroupDescriptorsProvider)

    /**
     * Has no dependencies. It is added only to the lifepos builder; the melnenia builder gets its
     * own factory type below.
     */
    @Provides
    @Singleton
    fun provideApiLifeposExceptionHandlingCallAdapterFactory(): ApiLifeposExceptionHandlingCallAdapterFactory {
        return ApiLifeposExceptionHandlingCallAdapterFactory()
    }

    /**
     * Kept as a separate type so Dagger can tell the two factories apart without a qualifier.
     */
    @Provides
    @Singleton
    fun provideApiMelneniaExceptionHandlingCallAdapterFactory(): ApiMelneniaExceptionHandlingCallAdapterFactory {
        return ApiMelneniaExceptionHandlingCallAdapterFactory()
    }

    /**
     * Creates a new interceptor on each call, so each client gets its own instance. With
     * enableLogging false the interceptor stays in the chain at level NONE and passes traffic
     * through unlogged. BODY logs request and response lines, headers and bodies.
     */
    private fun getLoggingInterceptor(enableLogging: Boolean): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            if (enableLogging) {
                level = HttpLoggingInterceptor.Level.BODY
            } else {
                level = HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    /**
     * Returns a builder rather than a Retrofit so each endpoint provider can set its own base URL.
     * The OkHttpClient is built once here and shared by every Retrofit made from this builder.
     * enableLogging comes from an unqualified Boolean binding in the graph, so a second
     * unqualified Boolean binding would clash with it.
     */
    @Provides
    @Named(NAME_LIFEPOS_API)
    @Singleton
    fun provideApiLifeposRetrofitBuilder(
        @Named(NAME_LIFEPOS_API) gson: Gson,
        tokenInterceptor: TokenInterceptor,
        extensionsInterceptor: ExtensionsInterceptor,
        apiLifeposExceptionHandlingCallAdapterFactory: ApiLifeposExceptionHandlingCallAdapterFactory,
        enableLogging: Boolean,
    ): Retrofit.Builder {

        // OkHttp runs application interceptors in the order they were added. The token interceptor
        // sees the outgoing request first, then the extensions interceptor. Logging runs last and
        // so records the request after both have changed it; on the way back it sees the response
        // first.
        return Retrofit.Builder()
            .client(
                getOkHttpClient()
                    .addInterceptor(tokenInterceptor)
                    .addInterceptor(extensionsInterceptor)
                    .addInterceptor(getLoggingInterceptor(enableLogging))
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(apiLifeposExceptionHandlingCallAdapterFactory)
    }

    /**
     * Same shape as the lifepos builder but with no token or extensions interceptor. It uses its
     * own Gson and its own call adapter factory.
     */
    @Provides
    @Named(NAME_MELNENIA_API)
    @Singleton
    fun provideApiMelneniaRetrofitBuilder(
        @Named(NAME_MELNENIA_API) gson: Gson,
        apiMelneniaExceptionHandlingCallAdapterFactory: ApiMelneniaExceptionHandlingCallAdapterFactory,
        enableLogging: Boolean,
    ): Retrofit.Builder {
        // Built from a fresh OkHttpClient.Builder, so this client gets its own connection pool and
        // dispatcher and shares no interceptors with the lifepos client.
        return Retrofit.Builder()
            .client(
                getOkHttpClient()
                    .addInterceptor(getLoggingInterceptor(enableLogging))
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(apiMelneniaExceptionHandlingCallAdapterFactory)
    }

    /**
     * Returns a new builder on every call. A shared builder would make the two stacks collect each
     * other's interceptors, because addInterceptor changes the builder in place.
     */
    private fun getOkHttpClient(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    /**
     * Every lifepos endpoint provider follows this pattern. Calling baseUrl on the shared
     * singleton builder replaces whatever URL the previous provider set, and build() follows right
     * away, so each Retrofit gets the URL it asked for. Each build() makes a new Retrofit around
     * the same OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideAuthEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IAuthEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IAuthEndpoint::class.java)

    /**
     * Same builder and URL as the auth endpoint, so its calls also pass through the token and
     * extensions interceptors.
     */
    @Provides
    @Singleton
    fun provideOrganizationsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IOrganizationsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IOrganizationsEndpoint::class.java)

    @Provides
    @Singleton
    fun provideOutletsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IOutletsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IOutletsEndpoint::class.java)

    @Provides
    @Singleton
    fun provideEmployeesEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IEmployeesEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IEmployeesEndpoint::class.java)

    @Provides
    @Singleton
    fun provideWorkplacesEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IWorkplacesEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IWorkplacesEndpoint::class.java)

    @Provides
    @Singleton
    fun provideLegalEntitiesEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): ILegalEntitiesEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(ILegalEntitiesEndpoint::class.java)

    @Provides
    @Singleton
    fun provideUomsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IUomsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IUomsEndpoint::class.java)

    @Provides
    @Singleton
    fun provideGoodsCategoriesEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IGoodsCategoriesEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IGoodsCategoriesEndpoint::class.java)

    @Provides
    @Singleton
    fun provideGoodsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IGoodsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IGoodsEndpoint::class.java)

    @Provides
    @Singleton
    fun provideBrandsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IBrandsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IBrandsEndpoint::class.java)

    @Provides
    @Singleton
    fun provideRolesEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IRolesEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IRolesEndpoint::class.java)

    @Provides
    @Singleton
    fun provideFiscalRegistrarsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IFiscalRegistrarEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IFiscalRegistrarEndpoint::class.java)

    /**
     * Uses the lifepos Gson, which holds the IFiscalDocument subtype factory registered above.
     */
    @Provides
    @Singleton
    fun provideFiscalDocsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IFiscalDocsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IFiscalDocsEndpoint::class.java)

    /**
     * Creates ITerminalsEndpoint on the lifepos stack, the same as the other providers here.
     */
    @Provides
    @Singleton
    fun provideBankTerminalsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): ITerminalsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(ITerminalsEndpoint::class.java)

    @Provides
    @Singleton
    fun provideSaleSessionsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): ISaleSessionsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(ISaleSessionsEndpoint::class.java)

    @Provides
    @Singleton
    fun provideSalesEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): ISalesEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(ISalesEndpoint::class.java)

    /**
     * Creates ITransactionsEndpoint from the same shared lifepos builder and base URL.
     */
    @Provides
    @Singleton
    fun provideBankTransactionsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): ITransactionsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(ITransactionsEndpoint::class.java)

    @Provides
    @Singleton
    fun provideHealthEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IHealthEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IHealthEndpoint::class.java)

    /**
     * The only endpoint on the melnenia stack, with its own base URL and Gson.
     */
    @Provides
    @Singleton
    fun provideRequestsEndpoint(@Named(NAME_MELNENIA_API) retrofit: Retrofit.Builder, environment: Environment): IRequestsEndpoint =
        retrofit.baseUrl(getMelneniaApiUrl(environment)).build().create(IRequestsEndpoint::class.java)

    /**
     * Declared after the melnenia provider but still on the lifepos stack. The order of providers
     * in the module has no effect on Dagger.
     */
    @Provides
    @Singleton
    fun provideProductsEndpoint(@Named(NAME_LIFEPOS_API) retrofit: Retrofit.Builder, environment: Environment): IProductsEndpoint =
        retrofit.baseUrl(getLifeposApiUrl(environment)).build().create(IProductsEndpoint::class.java)

    /**
     * Each URL keeps its trailing slash because Retrofit rejects a base URL whose path does not
     * end in one. toHttpUrl throws IllegalArgumentException on a malformed string when the first
     * lifepos endpoint is created. The when has no else branch, so adding an Environment subtype
     * stops this from compiling until the new case is handled.
     */
    private fun getLifeposApiUrl(environment: Environment): HttpUrl {
        return when (environment) {
            Environment.PROD -> "https://api.retail-cloud.example/v6/".toHttpUrl()
            Environment.DEV -> "https://api-dev.retail-cloud.example/v6/".toHttpUrl()
            Environment.TEST -> "https://api-test.retail-cloud.example/v6/".toHttpUrl()
            is Environment.MOCK -> environment.mockUrl
        }
    }

    /**
     * Returns a String, which Retrofit's baseUrl also accepts and parses. Unlike getLifeposApiUrl,
     * the else branch catches MOCK and any future subtype. A mock environment therefore sends
     * melnenia requests to the same host as DEV, not to mockUrl, and a new Environment subtype
     * compiles without any change here.
     */
    private fun getMelneniaApiUrl(environment: Environment): String {
        return when (environment) {
            Environment.PROD -> "https://api.acquiring-hub.example/"
            Environment.TEST -> "https://qa-api.acquiring-hub.example/"
            Environment.DEV -> "https://apitest1.acquiring-hub.example/"
            else -> "https://apitest1.acquiring-hub.example/"
        }
    }

    private companion object {
        @Deprecated("ЛК больше не используется, будет удалено в следующей версии")
        const val NAME_MELNENIA_API = "melnenia_api"

        @Deprecated("Устарело")
        const val NAME_LIFEPOS_API = "lifepos_api"
    }
}
