/*
 * Sale is the concrete deal type built on DealBase. Its constructor hands every argument to
 * DealBase unchanged, together with Sale::class.java. It adds only a stricter type check in
 * equality and a JSON conversion through the shared toJson helper.
 */
package ru.melnenia.api.models.deals

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class Sale @JvmOverloads constructor(
        openedAt: OffsetDateTime,
        openedBy: Reference<Employee>? = null,
        workplace: Reference<Workplace>? = null,
        number: String? = null,
        comment: String? = null,
        state: DealState = DealState.NEW,
        paymentStatus: DealPaymentStatus = DealPaymentStatus.NOT_PAID,
        shippingStatus: DealShippingStatus = DealShippingStatus.NOT_SHIPPED,

        totalSum: Money,
        positions: List<DealPosition>,
        customerData: CustomerData? = null,
        additionalAttributes: AdditionalDealAttributes? = null,
        outlet: Reference<Outlet>? = null,
        organization: Reference<Organization>? = null,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null

) : DealBase<Sale>(
        openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus,
        totalSum, positions, customerData, additionalAttributes, outlet, organization, guid, extensions, meta, metaData,
        createdAt, updatedAt, deletedAt, Sale::class.java
), GSONConvertible<Sale> {

    /**
     * Instances equal only when their runtime classes match exactly, so a subclass of Sale never
     * equals a Sale. All field comparison is left to DealBase.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    /**
     * Sale adds no state of its own, so reusing the DealBase hash keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Meets the GSONConvertible contract by passing this instance to the shared toJson extension.
     */
    override fun toJSON(): String = toJson(this)

}
