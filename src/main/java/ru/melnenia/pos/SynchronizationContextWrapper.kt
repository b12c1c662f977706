/*
 * Builds the synchronization context by choosing which entity types are downloaded and uploaded.
 * The choice depends on whether the current outlet is bound; a separate flag records whether an
 * organization GUID exists. With a bound outlet, both full sets are used. Otherwise the basic
 * download set is used and the upload set is empty. The full download set is the basic one plus
 * goods and sales types, while the full upload set is listed on its own.
 */
package ru.melnenia.pos

import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.api.models.goods.Good
import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.roles.Role
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.interactors.global.GetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.outlets.IsCurrentOutletBindedInteractor
import ru.melnenia.core.services.synchronization.SynchronizationContext

object SynchronizationContextWrapper {
    /**
     * Queries both interactors on every call, so the result reflects the binding state at that
     * moment. The set getters build new sets each time, so nothing is shared between contexts.
     */
    internal fun calculateSynchronizationContext(isCurrentOutletBindedInteractor: IsCurrentOutletBindedInteractor, currentOrganizationGuidInteractor: GetCurrentOrganizationGuidInteractor): SynchronizationContext {
        // Organization binding is only the presence of a GUID and is independent of outlet
        // binding, so a context can be unbound-outlet yet organization-bound.
        val isOrganizationBinded = currentOrganizationGuidInteractor.execute() != null
        val isOutletBinded = isCurrentOutletBindedInteractor.execute()
        val downloaderList = if (isOutletBinded) {
            getFULL_SYNCHRONIZATION_DOWNLOADER_LIST()
        } else {
            getBASIC_SYNCHRONIZATION_DOWNLOADER_LIST()
        }
        val uploaderList = if (isOutletBinded) {
            getFULL_SYNCHRONIZATION_UPLOADER_LIST()
        } else {
            getBASIC_SYNCHRONIZATION_UPLOADER_LIST()
        }
        return SynchronizationContext(downloaderList, uploaderList, isOrganizationBinded)
    }

    /**
     * Extends the basic set rather than repeating it: 8 basic types plus these 5, none of which
     * overlap, gives 13 types.
     */
    private fun getFULL_SYNCHRONIZATION_DOWNLOADER_LIST(): Set<Class<out ILifeCycleAware>> = getBASIC_SYNCHRONIZATION_DOWNLOADER_LIST().toMutableSet().apply {
        add(Uom::class.java)
        add(GoodsCategory::class.java)
        add(Good::class.java)
        add(Sale::class.java)
        add(ISaleSession::class.java)
    }

    /**
     * Not derived from any basic set, so a type added to basic downloading is not uploaded unless
     * it is listed here too.
     */
    private fun getFULL_SYNCHRONIZATION_UPLOADER_LIST(): Set<Class<out ILifeCycleAware>> = setOf(
        Outlet::class.java,
        FiscalRegistrar::class.java,
        IFiscalDocument::class.java,
        ITerminalBase::class.java,
        ITransactionBase::class.java,
        Sale::class.java,
        ISaleSession::class.java,
    )

    private fun getBASIC_SYNCHRONIZATION_DOWNLOADER_LIST(): Set<Class<out ILifeCycleAware>> = setOf(
        Role::class.java,
        LegalEntity::class.java,
        Outlet::class.java,
        Employee::class.java,
        Workplace::class.java,
        ITerminalBase::class.java,
        FiscalRegistrar::class.java,
        Organization::class.java,
    )

    /**
     * Empty on purpose of the shape used above: without a bound outlet, nothing is uploaded at
     * all.
     */
    private fun getBASIC_SYNCHRONIZATION_UPLOADER_LIST() = setOf<Class<out ILifeCycleAware>>()
}
