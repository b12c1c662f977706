/*
 * Defines the shared data model for a deal, with every field mapped to a JSON key through Gson's
 * SerializedName annotations. Lifecycle data (guid, creation, update and deletion times,
 * extensions, meta, metaData and the concrete class) is passed up to LifeCycleAwareModelBase, and
 * the deal-specific fields are stored here. A single full constructor does all the assignment. Two
 * ladders of shorter overloads fill the omitted arguments with null and funnel into it. Equality
 * and hashing first defer to the base class and then fold in every deal field.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.common.extensions.GSONConvertible
import java.util.HashMap

/**
 * T is the concrete deal type. Its Class object is threaded through every constructor down to the
 * base class, and the same T parameterizes GSONConvertible.
 */
abstract class DealBase<T : Any> : LifeCycleAwareModelBase<T>, IDeal, GSONConvertible<T> {

    /**
     * This is a non-null field with no initializer, so every constructor must supply it. All
     * overloads keep it as the first parameter.
     */
    @SerializedName("opened_at")
    var openedAt: OffsetDateTime

    @SerializedName("opened_by")
    var openedBy:Reference<Employee>? = null

    @SerializedName("workplace")
    var workplace:Reference<Workplace>? = null

    /**
     * This field overrides the number declared by IDeal. It stays nullable: the overloads at 90
     * and below pass null for it.
     */
    @SerializedName("number")
    override var number:String? = null

    @SerializedName("comment")
    var comment:String? = null

    /**
     * The state, payment status, shipping status, total sum and positions are non-null and have no
     * default value. The compiler accepts this only because every constructor path ends in the
     * full constructor, which assigns each of them.
     */
    @SerializedName("state")
    var state:DealState

    @SerializedName("payment_status")
    var paymentStatus:DealPaymentStatus

    @SerializedName("shipping_status")
    var shippingStatus: DealShippingStatus

    @SerializedName("total_sum")
    var totalSum:Money

    /**
     * The whole list takes part in equals and hashCode. Two deals with the same positions in a
     * different order are therefore unequal under the List equality contract.
     */
    @SerializedName("positions")
    var positions:List<DealPosition>

    /**
     * This and the remaining optional deal fields default to null. The constructor overwrites them
     * with its arguments, which may also be null.
     */
    @SerializedName("customer_data")
    var customerData:CustomerData? = null

    @SerializedName("additional_attributes")
    var additionalAttributes:AdditionalDealAttributes? = null

    @SerializedName("outlet")
    var outlet:Reference<Outlet>? = null

    @SerializedName("organization")
    var organization:Reference<Organization>? = null

    /**
     * This is the only constructor that assigns fields; every other overload delegates here,
     * directly or through a chain. The lifecycle arguments are forwarded to the base class in its
     * own order (timestamps, extensions, meta, metaData, guid, clazz), not in this signature's
     * order. The base constructor runs before the assignments below.
     */
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, outlet: Reference<Outlet>?, organization: Reference<Organization>?, guid:String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?, deletedAt: OffsetDateTime?, clazz: Class<T>) : super(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, clazz) {
        this.openedAt = openedAt
        this.openedBy = openedBy
        this.workplace = workplace
        this.number = number
        this.comment = comment
        this.state = state
        this.paymentStatus = paymentStatus
        this.shippingStatus = shippingStatus
        this.totalSum = totalSum
        this.positions = positions
        this.customerData = customerData
        this.additionalAttributes = additionalAttributes
        this.outlet = outlet
        this.organization = organization
    }

    /**
     * This is the shortest form that still takes a number and a comment. It passes null for all
     * eight optional deal and lifecycle values, from customerData through deletedAt.
     */
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, guid:String, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, null, null, null, null, guid, null, null, null, null, null, null, clazz)
    /**
     * Each overload from here to 87 accepts one more trailing optional argument than the one
     * before it, in the full constructor's order. Only the still-missing arguments are nulled, so
     * callers can stop the list at any point.
     */
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, guid:String, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, null, null, null, guid, null, null, null, null, null, null, clazz)
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, guid:String, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, additionalAttributes, null, null, guid, null, null, null, null, null, null, clazz)
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, outlet: Reference<Outlet>?, guid:String, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, additionalAttributes, outlet, null, guid, null, null, null, null, null, null, clazz)
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, outlet: Reference<Outlet>?, organization: Reference<Organization>?, guid:String, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, additionalAttributes, outlet, organization, guid, null, null, null, null, null, null, clazz)
    /**
     * From this overload on, the supplied lifecycle values are forwarded as given. Only the later
     * ones (meta, metaData and the timestamps) fall back to null.
     */
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, outlet: Reference<Outlet>?, organization: Reference<Organization>?, guid:String, extensions: Extensions?, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, additionalAttributes, outlet, organization, guid, extensions, null, null, null, null, null, clazz)
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, outlet: Reference<Outlet>?, organization: Reference<Organization>?, guid:String, extensions: Extensions?, meta: String?, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, additionalAttributes, outlet, organization, guid, extensions, meta, null, null, null, null, clazz)
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, outlet: Reference<Outlet>?, organization: Reference<Organization>?, guid:String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, additionalAttributes, outlet, organization, guid, extensions, meta, metaData, null, null, null, clazz)
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, outlet: Reference<Outlet>?, organization: Reference<Organization>?, guid:String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, additionalAttributes, outlet, organization, guid, extensions, meta, metaData, createdAt, null, null, clazz)
    /**
     * This is the longest overload short of the full one; only deletedAt is left null.
     */
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, comment: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, customerData: CustomerData?, additionalAttributes: AdditionalDealAttributes?, outlet: Reference<Outlet>?, organization: Reference<Organization>?, guid:String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, comment, state, paymentStatus, shippingStatus, totalSum, positions, customerData, additionalAttributes, outlet, organization, guid, extensions, meta, metaData, createdAt, updatedAt, null, clazz)

    /**
     * This second ladder drops leading optional fields instead of trailing ones. This overload
     * omits only the comment and calls the overload at 78 with comment set to null.
     */
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, number: String?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, guid:String, clazz: Class<T>) : this(openedAt, openedBy, workplace, number, null, state, paymentStatus, shippingStatus, totalSum, positions, guid, clazz)
    /**
     * This overload omits the number too. It forwards null into the number slot of the overload at
     * 89, so both number and comment end up null.
     */
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, workplace: Reference<Workplace>?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, guid:String, clazz: Class<T>) : this(openedAt, openedBy, workplace, null, state, paymentStatus, shippingStatus, totalSum, positions, guid, clazz)
    /**
     * This overload also omits the workplace and passes null for it to the overload at 90.
     */
    constructor(openedAt: OffsetDateTime, openedBy: Reference<Employee>?, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, guid:String, clazz: Class<T>) : this(openedAt, openedBy, null, state, paymentStatus, shippingStatus, totalSum, positions, guid, clazz)
    /**
     * This is the minimal form: only the required fields, the guid and the class. Tracing the
     * calls gives 92, then 91, 90, 89 and 78, and finally the full constructor. openedBy,
     * workplace, number and comment all arrive as null, along with every optional deal and
     * lifecycle value.
     */
    constructor(openedAt: OffsetDateTime, state: DealState, paymentStatus: DealPaymentStatus, shippingStatus: DealShippingStatus, totalSum: Money, positions: List<DealPosition>, guid:String, clazz: Class<T>) : this(openedAt, null, state, paymentStatus, shippingStatus, totalSum, positions, guid, clazz)

    /**
     * Identical references return true at once. Otherwise the runtime classes must match exactly,
     * so two different subclasses of DealBase are never equal even when all fields match.
     * Base-class equality is checked next, and then each deal field in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The cast is guaranteed to succeed because the runtime class was already matched above.
        // It only exists so the fields of other can be read.
        other as DealBase<*>

        // Nullable fields compare with Kotlin's null-aware operator, so two nulls count as equal.
        // Any field added to the class must be compared here and also hashed in hashCode.
        if (openedAt != other.openedAt) return false
        if (openedBy != other.openedBy) return false
        if (workplace != other.workplace) return false
        if (number != other.number) return false
        if (comment != other.comment) return false
        if (state != other.state) return false
        if (paymentStatus != other.paymentStatus) return false
        if (shippingStatus != other.shippingStatus) return false
        if (totalSum != other.totalSum) return false
        if (positions != other.positions) return false
        if (customerData != other.customerData) return false
        if (additionalAttributes != other.additionalAttributes) return false
        if (outlet != other.outlet) return false
        if (organization != other.organization) return false

        return true
    }

    /**
     * The hash starts from the base class hash and folds in each field as 31 times the running
     * result plus the field's hash. For example, a base hash of 1 and an openedAt hash of 5 give
     * 31 * 1 + 5 = 36 before openedBy is added. Int overflow wraps silently, which is harmless for
     * hashing.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + openedAt.hashCode()
        // A null field contributes 0. This matches equals, where two nulls compare as equal.
        result = 31 * result + (openedBy?.hashCode() ?: 0)
        result = 31 * result + (workplace?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + paymentStatus.hashCode()
        result = 31 * result + shippingStatus.hashCode()
        result = 31 * result + totalSum.hashCode()
        // The list's hash depends on element order, in line with the order-sensitive comparison in
        // equals.
        result = 31 * result + positions.hashCode()
        result = 31 * result + (customerData?.hashCode() ?: 0)
        result = 31 * result + (additionalAttributes?.hashCode() ?: 0)
        result = 31 * result + (outlet?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        return result
    }
}
