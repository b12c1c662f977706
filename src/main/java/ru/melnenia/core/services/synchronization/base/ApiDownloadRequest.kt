/*
 * Adapts ApiClient endpoints to IApiDownloadRequest so the synchronization code can page through
 * each entity kind in the same way. Each nested subclass of the sealed class receives Prefs and
 * ApiClient by injection and implements list(params). Most subclasses pass the current
 * organization guid and the caller's QueryParameters straight to one endpoint and return its Page.
 * The organization and workplace requests instead read a single entity and wrap it in a page built
 * locally. The sales request also narrows the query to the current outlet when one is stored.
 */
package ru.melnenia.core.services.synchronization.base

import javax.inject.Inject

import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.api.models.goods.Good
import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.roles.Role
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor
import ru.melnenia.core.storage.Prefs

sealed class ApiDownloadRequest<T : ILifeCycleAware> protected constructor(
    protected val prefs: Prefs,
    protected val apiClient: ApiClient,
) : IApiDownloadRequest<T> {

    /**
     * Read from Prefs on every access rather than cached, so a change of organization takes effect
     * on the next call. With no organization stored, a list call fails with IllegalStateException
     * while its arguments are evaluated, before the API is reached.
     */
    protected val orgGuid: String get() = prefs.currentOrganizationGuid
        ?: throw IllegalStateException()

    class OrganizationsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ): ApiDownloadRequest<Organization>(prefs, apiClient) {

        // Ignores params and reads only the current organization, so the result is a one-item page
        // built locally rather than a page sent by the server.
        override suspend fun list(params: QueryParameters): Page<Organization> {
            val organization = apiClient.organizations.read(orgGuid)
            return Page(
                items = listOf(organization),
                clazz = Organization::class.java
            )
        }
    }

    class OutletsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<Outlet>(prefs, apiClient) {

        /**
         * The organization guid and the caller's params go through unchanged, so paging is left
         * entirely to the server's Page.
         */
        override suspend fun list(params: QueryParameters): Page<Outlet> =
            apiClient.outlets.list(orgGuid, params)
    }

    class WorkplacesRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
        private val getCurrentWorkplaceGuidInteractor: GetCurrentWorkplaceGuidInteractor,
    ) : ApiDownloadRequest<Workplace>(prefs, apiClient) {

        override suspend fun list(params: QueryParameters): Page<Workplace> {
            // With no current workplace there is nothing to fetch, so an empty page with a null
            // nextPageToken is returned and no API call is made.
            val workplaceGuid = getCurrentWorkplaceGuidInteractor.execute() ?: return Page(
                items = emptyList(),
                nextPageToken = null,
                clazz = Workplace::class.java)

            val workplace = apiClient.workplaces.read(
                orgGuid = orgGuid,
                workplaceGuid = workplaceGuid,
                presentation = Presentation.COMPACT
            )
            // listOfNotNull turns a null read into an empty page, and the next page token is null
            // here, as it is in the empty case.
            return Page(listOfNotNull(workplace), null, Workplace::class.java)
        }
    }

    class TerminalsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<ITerminalBase>(prefs, apiClient) {

        override suspend fun list(params: QueryParameters): Page<ITerminalBase> =
            apiClient.terminals.list(orgGuid, params)
    }

    class RolesRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<Role>(prefs, apiClient), IApiDownloadRequest<Role> {

        override suspend fun list(params: QueryParameters): Page<Role> =
            apiClient.roles.list(orgGuid, params)
    }

    class SaleSessionsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ): ApiDownloadRequest<ISaleSession>(prefs, apiClient) {

        /**
         * Passes "*", the same value ApiReadRequest names API_WILD_CARD, as the second argument,
         * with params given by name.
         */
        override suspend fun list(params: QueryParameters): Page<ISaleSession> =
            apiClient.saleSessions.list(orgGuid, "*", params = params)
    }

    class SalesRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<Sale>(prefs, apiClient) {

        override suspend fun list(params: QueryParameters): Page<Sale> {
            // Example: with outlet guid "A" stored, the call gets outletGuids = ["A"]; with none
            // stored, outletGuids is null.
            val outletGuid = prefs.currentOutletGuid
            val outletGuids = if (outletGuid != null) {
                listOf(outletGuid)
            } else {
                null
            }
            return apiClient.sales.list(
                orgGuid = orgGuid,
                outletGuids = outletGuids,
                params = params
            )
        }
    }

    class GoodsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<Good>(prefs, apiClient) {

        /**
         * Passes null as the second argument of goods.list, between the organization guid and
         * params.
         */
        override suspend fun list(params: QueryParameters): Page<Good> =
            apiClient.goods.list(orgGuid, null, params)
    }

    class GoodCategoriesRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<GoodsCategory>(prefs, apiClient) {

        /**
         * rootOnly is set to false explicitly, and params follows it by position.
         */
        override suspend fun list(params: QueryParameters): Page<GoodsCategory> =
            apiClient.goodsCategories.list(orgGuid, rootOnly = false, params)
    }

    class EmployeesRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<Employee>(prefs, apiClient) {

        override suspend fun list(params: QueryParameters): Page<Employee> =
            apiClient.employees.list(orgGuid, params)
    }

    class UomsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<Uom>(prefs, apiClient) {

        override suspend fun list(params: QueryParameters): Page<Uom> =
            apiClient.uoms.list(orgGuid, params)
    }

    class LegalEntitiesRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<LegalEntity>(prefs, apiClient) {

        override suspend fun list(params: QueryParameters): Page<LegalEntity> =
            apiClient.legalEntities.list(orgGuid, params)
    }

    class FiscalRegistrarsRequest @Inject constructor(
        prefs: Prefs,
        apiClient: ApiClient,
    ) : ApiDownloadRequest<FiscalRegistrar>(prefs, apiClient) {

        override suspend fun list(params: QueryParameters): Page<FiscalRegistrar> =
            apiClient.fiscalRegistrars.list(orgGuid, params)
    }
}
