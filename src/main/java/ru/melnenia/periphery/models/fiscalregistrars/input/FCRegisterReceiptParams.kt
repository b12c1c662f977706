/*
 * Holds the input for registering one receipt on a fiscal registrar and turns it into JSON.
 * Callers build it through one of twelve telescoping constructors. Each takes the required
 * operation type, tax system, positions and five payment sums, plus one more optional field than
 * the constructor before it. Fields a constructor does not take keep their null default. Only the
 * last two constructors pass anything but nulls to the FCParamsBase constructor. toJSON hands the
 * whole object to the shared toJson extension. equals and hashCode first consult the base part,
 * then every field declared here.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute

/**
 * The class is open, and equals compares javaClass, so an instance of a subclass never equals an
 * instance of this class even when every field here matches. There is no primary constructor, so
 * each secondary constructor must itself assign every property that has no initializer.
 */
open class FCRegisterReceiptParams : FCParamsBase, GSONConvertible<FCRegisterReceiptParams> {

    /**
     * This field is required: it has no initializer, so the compiler makes every constructor
     * assign it. It is non-null, so equals and hashCode use it without a null check.
     */
    @SerializedName("operation_type") var operationType: FEOperationTypes
    /**
     * The nullable properties from here down to operationalReceiptAttributes start as null. They
     * stay null unless a constructor that takes them is used or they are set later. By default
     * Gson leaves null fields out of the JSON unless its serializeNulls option is enabled.
     */
    @SerializedName("settlement_location") var settlementLocation : String? = null
    @SerializedName("customer_data") var customerData : FTCustomerData? = null
    @SerializedName("customer_contacts") var customerContacts : String? = null

    @SerializedName("tax_system") var taxSystem : TaxSystems
    /**
     * The list is stored as passed, not copied. Later changes to a mutable list given here show up
     * in this object, its JSON and its hash. An empty list is accepted as is.
     */
    @SerializedName("positions") var positions : List<FCReceiptPosition>

    /**
     * Every constructor takes the five payment sums in this fixed order: cash, card, prepayment,
     * postpayment, considerations. All five are Long, so swapping two arguments still compiles,
     * and callers must keep the order themselves. The class checks neither their sign nor their
     * total.
     */
    @SerializedName("sum_by_cash") var sumByCash : Long
    @SerializedName("sum_by_card") var sumByCard : Long
    @SerializedName("sum_by_prepayment") var sumByPrepayment : Long
    @SerializedName("sum_by_postpayment") var sumByPostpayment : Long
    @SerializedName("sum_by_considerations") var sumByConsiderations : Long

    @SerializedName("receipt_sender_email") var receiptSenderEmail : String? = null
    @SerializedName("additional_receipt_attribute") var additionalReceiptAttribute : String? = null
    @SerializedName("additional_user_attribute") var additionalUserAttribute : FTAdditionalAttribute? = null
    @SerializedName("industry_receipt_attributes") var industryReceiptAttributes : List<FTIndustryAttribute>? = null
    @SerializedName("additional_attributes") var additionalAttributes : List<FCAdditionalAttribute>? = null
    @SerializedName("operational_receipt_attributes") var operationalReceiptAttributes : List<FTOperatingReceiptAttribute>? = null

    /**
     * This field is nullable but has no initializer, so unlike the fields above it must be
     * assigned by each constructor, and every constructor does so. The same holds for
     * printableHeader and printableFooter below. A null here is distinct from a discount of 0.
     */
    @SerializedName("total_discount") var totalDiscount : Long?

    @SerializedName("printable_header") var printableHeader : List<String>?
    @SerializedName("printable_footer") var printableFooter : List<String>?

    constructor(operationType : FEOperationTypes, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        // This is the smallest form: only the required fields plus the discount and printable
        // lines. It passes null for both base constructor arguments, which only the last two
        // constructors fill with cashierName and cashierInn.
        this.operationType = operationType
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Same as the first constructor, plus settlementLocation placed right after operationType.
     * Passing null here gives an object equal to one built by the first form.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Adds customerData after settlementLocation. From this form on, each constructor repeats all
     * earlier arguments in the same order. A caller who needs one later field must therefore pass
     * explicit nulls for every optional field before it.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Adds customerContacts right after customerData. settlementLocation and customerContacts are
     * both String?, so the compiler does not catch them being passed in swapped positions.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Adds receiptSenderEmail. It sits after the five sums and before totalDiscount, not with the
     * customer fields near the front.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, receiptSenderEmail : String?, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.receiptSenderEmail = receiptSenderEmail
        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Adds additionalReceiptAttribute, another String? next to receiptSenderEmail, so these two
     * can also be swapped without a compile error.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, receiptSenderEmail : String?, additionalReceiptAttribute : String?, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.receiptSenderEmail = receiptSenderEmail
        this.additionalReceiptAttribute = additionalReceiptAttribute
        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Adds additionalUserAttribute, which is a single FTAdditionalAttribute rather than a list.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, receiptSenderEmail : String?, additionalReceiptAttribute : String?, additionalUserAttribute : FTAdditionalAttribute?, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.receiptSenderEmail = receiptSenderEmail
        this.additionalReceiptAttribute = additionalReceiptAttribute
        this.additionalUserAttribute = additionalUserAttribute
        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Adds industryReceiptAttributes as a list. Null and an empty list are stored as given, and
     * equals treats them as different.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, receiptSenderEmail : String?, additionalReceiptAttribute : String?, additionalUserAttribute : FTAdditionalAttribute?, industryReceiptAttributes : List<FTIndustryAttribute>?, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.receiptSenderEmail = receiptSenderEmail
        this.additionalReceiptAttribute = additionalReceiptAttribute
        this.additionalUserAttribute = additionalUserAttribute
        this.industryReceiptAttributes = industryReceiptAttributes
        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Adds additionalAttributes, a list of FCAdditionalAttribute. This is a different type from
     * the FTAdditionalAttribute held in additionalUserAttribute.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, receiptSenderEmail : String?, additionalReceiptAttribute : String?, additionalUserAttribute : FTAdditionalAttribute?, industryReceiptAttributes : List<FTIndustryAttribute>?, additionalAttributes : List<FCAdditionalAttribute>?, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.receiptSenderEmail = receiptSenderEmail
        this.additionalReceiptAttribute = additionalReceiptAttribute
        this.additionalUserAttribute = additionalUserAttribute
        this.industryReceiptAttributes = industryReceiptAttributes
        this.additionalAttributes = additionalAttributes
        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Adds operationalReceiptAttributes, the last optional receipt field. This is the first form
     * that can set every property declared in this class.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, receiptSenderEmail : String?, additionalReceiptAttribute : String?, additionalUserAttribute : FTAdditionalAttribute?, industryReceiptAttributes : List<FTIndustryAttribute>?, additionalAttributes : List<FCAdditionalAttribute>?, operationalReceiptAttributes : List<FTOperatingReceiptAttribute>?, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?) : super(null, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.receiptSenderEmail = receiptSenderEmail
        this.additionalReceiptAttribute = additionalReceiptAttribute
        this.additionalUserAttribute = additionalUserAttribute
        this.industryReceiptAttributes = industryReceiptAttributes
        this.additionalAttributes = additionalAttributes
        this.operationalReceiptAttributes = operationalReceiptAttributes
        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * Takes the same arguments as the previous form plus cashierName after printableFooter.
     * cashierName goes to the base constructor as its first argument, while the second stays null.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, receiptSenderEmail : String?, additionalReceiptAttribute : String?, additionalUserAttribute : FTAdditionalAttribute?, industryReceiptAttributes : List<FTIndustryAttribute>?, additionalAttributes : List<FCAdditionalAttribute>?, operationalReceiptAttributes : List<FTOperatingReceiptAttribute>?, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?, cashierName : String?) : super(cashierName, null) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.receiptSenderEmail = receiptSenderEmail
        this.additionalReceiptAttribute = additionalReceiptAttribute
        this.additionalUserAttribute = additionalUserAttribute
        this.industryReceiptAttributes = industryReceiptAttributes
        this.additionalAttributes = additionalAttributes
        this.operationalReceiptAttributes = operationalReceiptAttributes
        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    /**
     * This is the fullest form: it also takes cashierInn and passes both cashier values to the
     * base constructor. Kotlin runs that base constructor before any assignment in this body.
     */
    constructor(operationType : FEOperationTypes, settlementLocation : String?, customerData : FTCustomerData?, customerContacts : String?, taxSystem : TaxSystems, positions : List<FCReceiptPosition>, sumByCash : Long, sumByCard : Long, sumByPrepayment : Long, sumByPostpayment : Long, sumByConsiderations : Long, receiptSenderEmail : String?, additionalReceiptAttribute : String?, additionalUserAttribute : FTAdditionalAttribute?, industryReceiptAttributes : List<FTIndustryAttribute>?, additionalAttributes : List<FCAdditionalAttribute>?, operationalReceiptAttributes : List<FTOperatingReceiptAttribute>?, totalDiscount : Long?, printableHeader : List<String>?, printableFooter : List<String>?, cashierName : String?, cashierInn : String?) : super(cashierName, cashierInn) {
        this.operationType = operationType
        this.settlementLocation = settlementLocation
        this.customerData = customerData
        this.customerContacts = customerContacts
        this.taxSystem = taxSystem

        this.positions = positions

        this.sumByCash = sumByCash
        this.sumByCard = sumByCard
        this.sumByPrepayment = sumByPrepayment
        this.sumByPostpayment = sumByPostpayment
        this.sumByConsiderations = sumByConsiderations

        this.receiptSenderEmail = receiptSenderEmail
        this.additionalReceiptAttribute = additionalReceiptAttribute
        this.additionalUserAttribute = additionalUserAttribute
        this.industryReceiptAttributes = industryReceiptAttributes
        this.additionalAttributes = additionalAttributes
        this.operationalReceiptAttributes = operationalReceiptAttributes
        this.totalDiscount = totalDiscount
        this.printableHeader = printableHeader
        this.printableFooter = printableFooter
    }

    override fun toJSON(): String {
        return toJson(this)
    }

    /**
     * Two instances are equal only if they have the same runtime class, the base comparison
     * passes, and every field below matches.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once, without comparing any fields.
        if (this === other) return true
        // The exact runtime classes must match. This also returns false for null, since
        // other?.javaClass is then null and differs from this class.
        if (javaClass != other?.javaClass) return false
        // Lets FCParamsBase compare its own state first. If the base does not override equals,
        // this falls back to identity, and two distinct instances are never equal.
        if (!super.equals(other)) return false

        // The class check above guarantees this cast succeeds; it gives typed access to the other
        // object's fields.
        other as FCRegisterReceiptParams

        // Fields are compared in declaration order, and the first difference returns false. Lists
        // compare element by element in order, so the same positions in a different order are not
        // equal.
        if (operationType != other.operationType) return false
        if (settlementLocation != other.settlementLocation) return false
        if (customerData != other.customerData) return false
        if (customerContacts != other.customerContacts) return false
        if (taxSystem != other.taxSystem) return false
        if (positions != other.positions) return false
        if (sumByCash != other.sumByCash) return false
        if (sumByCard != other.sumByCard) return false
        if (sumByPrepayment != other.sumByPrepayment) return false
        if (sumByPostpayment != other.sumByPostpayment) return false
        if (sumByConsiderations != other.sumByConsiderations) return false
        if (receiptSenderEmail != other.receiptSenderEmail) return false
        if (additionalReceiptAttribute != other.additionalReceiptAttribute) return false
        if (additionalUserAttribute != other.additionalUserAttribute) return false
        if (industryReceiptAttributes != other.industryReceiptAttributes) return false
        if (additionalAttributes != other.additionalAttributes) return false
        if (operationalReceiptAttributes != other.operationalReceiptAttributes) return false
        // This is a Long? comparison, so null and 0 differ: a receipt with no discount is not
        // equal to one with a zero discount.
        if (totalDiscount != other.totalDiscount) return false
        if (printableHeader != other.printableHeader) return false
        if (printableFooter != other.printableFooter) return false

        return true
    }

    /**
     * Folds the base hash and then every field that equals compares, so equal objects get equal
     * hashes. All fields are var, so changing one after the object is stored in a hash set or used
     * as a map key changes its hash. The entry then can no longer be found.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31 and adds the next hash, wrapping on Int overflow. For
        // example, with a base hash of 1 and an operationType hash of 5, the result after this
        // line is 31*1+5 = 36.
        result = 31 * result + operationType.hashCode()
        // A null field contributes 0. This matches equals, where two nulls count as equal.
        result = 31 * result + (settlementLocation?.hashCode() ?: 0)
        result = 31 * result + (customerData?.hashCode() ?: 0)
        result = 31 * result + (customerContacts?.hashCode() ?: 0)
        result = 31 * result + taxSystem.hashCode()
        result = 31 * result + positions.hashCode()
        // Long.hashCode folds the high 32 bits into the low 32. A sum of 100 hashes to 100, while
        // 4294967296 hashes to 1, because its single high bit is XORed into the low word.
        result = 31 * result + sumByCash.hashCode()
        result = 31 * result + sumByCard.hashCode()
        result = 31 * result + sumByPrepayment.hashCode()
        result = 31 * result + sumByPostpayment.hashCode()
        result = 31 * result + sumByConsiderations.hashCode()
        result = 31 * result + (receiptSenderEmail?.hashCode() ?: 0)
        result = 31 * result + (additionalReceiptAttribute?.hashCode() ?: 0)
        result = 31 * result + (additionalUserAttribute?.hashCode() ?: 0)
        result = 31 * result + (industryReceiptAttributes?.hashCode() ?: 0)
        result = 31 * result + (additionalAttributes?.hashCode() ?: 0)
        result = 31 * result + (operationalReceiptAttributes?.hashCode() ?: 0)
        // Here a null discount adds 0, the same as a discount of 0L would. So the two hash alike
        // even though equals tells them apart, which is allowed because only equal objects need
        // equal hashes.
        result = 31 * result + (totalDiscount?.hashCode() ?: 0)
        result = 31 * result + (printableHeader?.hashCode() ?: 0)
        result = 31 * result + (printableFooter?.hashCode() ?: 0)
        return result
    }
}
