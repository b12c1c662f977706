/*
 * Builds the SDK's entry point: constructing an ApiClient sets up a dependency-injection component
 * from the token holder, extension descriptors, environment and logging flag, and then has that
 * component fill in one endpoint object per API area. Callers reach each area through the matching
 * property, such as auth or sales. The component is reached statically through ComponentManager,
 * so its state is shared beyond this one instance. The companion holds ready-made ApiError values
 * for transport failures.
 */
package ru.melnenia.api.client

import javax.inject.Inject
import ru.melnenia.api.client.di.ComponentManager
import ru.melnenia.api.client.endpoints.AuthEndpoint
import ru.melnenia.api.client.endpoints.BrandsEndpoint
import ru.melnenia.api.client.endpoints.EmployeesEndpoint
import ru.melnenia.api.client.endpoints.FiscalDocsEndpoint
import ru.melnenia.api.client.endpoints.FiscalRegistrarsEndpoint
import ru.melnenia.api.client.endpoints.GoodsCategoriesEndpoint
import ru.melnenia.api.client.endpoints.GoodsEndpoint
import ru.melnenia.api.client.endpoints.HealthEndpoint
import ru.melnenia.api.client.endpoints.LegalEntitiesEndpoint
import ru.melnenia.api.client.endpoints.OrganizationsEndpoint
import ru.melnenia.api.client.endpoints.OutletsEndpoint
import ru.melnenia.api.client.endpoints.ProductsEndpoint
import ru.melnenia.api.client.endpoints.RequestsEndpoint
import ru.melnenia.api.client.endpoints.RolesEndpoint
import ru.melnenia.api.client.endpoints.SaleSessionsEndpoint
import ru.melnenia.api.client.endpoints.SalesEndpoint
import ru.melnenia.api.client.endpoints.TerminalsEndpoint
import ru.melnenia.api.client.endpoints.TransactionsEndpoint
import ru.melnenia.api.client.endpoints.UomsEndpoint
import ru.melnenia.api.client.endpoints.WorkplacesEndpoint
import ru.melnenia.api.client.models.ApiError
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.api.client.models.TokenHolder
import ru.melnenia.lint.annotations.PublicApi

/**
 * Environment defaults to DEV and logging stays off unless enableLogging is true. The constructor
 * parameters are not kept as properties; they are only handed on to the component.
 */
@PublicApi
class ApiClient(
    tokenHolder: TokenHolder,
    extensionGroupDescriptorsProvider: ExtensionGroupDescriptorsProvider,
    environment: Environment = Environment.DEV,
    enableLogging: Boolean = false,
) {
    /**
     * Each endpoint property is lateinit and is set only by injection in init. Its setter is
     * internal, so code outside this module can read it but not replace it.
     */
    lateinit var auth: AuthEndpoint
        @Inject internal set

    lateinit var brands: BrandsEndpoint
        @Inject internal set

    lateinit var employees: EmployeesEndpoint
        @Inject internal set

    lateinit var fiscalDocs: FiscalDocsEndpoint
        @Inject internal set

    lateinit var fiscalRegistrars: FiscalRegistrarsEndpoint
        @Inject internal set

    lateinit var goods: GoodsEndpoint
        @Inject internal set

    lateinit var goodsCategories: GoodsCategoriesEndpoint
        @Inject internal set

    lateinit var health: HealthEndpoint
        @Inject internal set

    lateinit var legalEntities: LegalEntitiesEndpoint
        @Inject internal set

    lateinit var organizations: OrganizationsEndpoint
        @Inject internal set

    lateinit var outlets: OutletsEndpoint
        @Inject internal set

    lateinit var products: ProductsEndpoint
        @Inject internal set

    lateinit var requests: RequestsEndpoint
        @Inject internal set

    lateinit var roles: RolesEndpoint
        @Inject internal set

    lateinit var saleSessions: SaleSessionsEndpoint
        @Inject internal set

    lateinit var sales: SalesEndpoint
        @Inject internal set

    lateinit var terminals: TerminalsEndpoint
        @Inject internal set

    lateinit var transactions: TransactionsEndpoint
        @Inject internal set

    lateinit var uoms: UomsEndpoint
        @Inject internal set

    lateinit var workplaces: WorkplacesEndpoint
        @Inject internal set

    init {
        // This runs first so that sdkComponent, which the next step reads, is built from this
        // client's arguments.
        ComponentManager.initSdkComponent(
            tokenHolder,
            extensionGroupDescriptorsProvider,
            environment,
            enableLogging,
        )
        // This sets the @Inject endpoint properties. As with any unset lateinit, reading one of
        // them before this point throws UninitializedPropertyAccessException.
        ComponentManager.sdkComponent.inject(this)
    }

    companion object {
        /**
         * These are shared ApiError constants, each pairing an ApiErrorCodes value with a
         * user-facing message, for connection failure, timeout, a truncated response and unknown
         * errors.
         */
        val CONNECTION_ERROR = ApiError(ApiErrorCodes.CONNECTION_SERVER_ERROR, "Не удалось подключиться к серверу")
        val TIMEOUT_ERROR = ApiError(ApiErrorCodes.CONNECTION_TIMEOUT_ERROR, "Превышено время ожидания ответа от сервера")
        val EOF_ERROR = ApiError(ApiErrorCodes.EOF_ERROR, "Ответ от сервера пришел не полностью.")
        val UNKNOWN_ERROR = ApiError(ApiErrorCodes.UNKNOWN_ERROR, "Неизвестная ошибка.")
    }
}
