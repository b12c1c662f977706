/*
 * Describes an outlet-level retail app extension: a list of per-role permissions plus nullable
 * switches for sales filters, mode, fiscalization, fast payment, sync, local reports, advance
 * payment and marking-code checks. It passes the version string to ExtensionBase and maps every
 * property to a snake_case JSON key. Equality and hashing first defer to the base class, then
 * cover each property in one fixed order, and toJSON hands the object to the shared helper.
 */
package ru.melnenia.api.extensions.retailapp

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Every setting is nullable, so null means the value is absent rather than false. equals treats
 * two nulls as equal.
 */
@PublicApi
class RetailAppOutletExtension(
        version: String,
        @SerializedName("permissions")
        var permissions: MutableList<RetailAppOutletRolePermissions>?,
        @SerializedName("mandatory_sales_filter_by_current_employee")
        var mandatorySalesFilterByCurrentEmployee: Boolean?,
        @SerializedName("mandatory_sales_filter_by_current_workplace")
        var mandatorySalesFilterByCurrentWorkplace: Boolean?,
        @SerializedName("mode")
        var mode: RetailAppModes?,
        @SerializedName("fiscalization_turned_on")
        var fiscalizationTurnedOn: Boolean?,
        @SerializedName("fast_payment_acceptance_turned_on")
        var fastPaymentAcceptanceTurnedOn: Boolean?,
        @SerializedName("mandatory_sync_after_payment_turned_on")
        var mandatorySyncAfterPaymentTurnedOn: Boolean?,
        @SerializedName("local_sales_report_turned_on")
        var localSalesReportTurnedOn: Boolean?,
        @SerializedName("advance_payment_turned_on")
        var advancePaymentTurnedOn: Boolean?,
        @SerializedName("check_marking_code_turned_on")
        var checkMarkingCodeTurnedOn: Boolean?
) : ExtensionBase(version), GSONConvertible<RetailAppOutletExtension> {

    companion object {
        /**
         * These constants can be used without an instance. The constructor does not apply VERSION
         * itself, so callers must pass a version explicitly.
         */
        const val GROUP_DESCRIPTOR = "retail_app"
        const val VERSION = "1.0"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-class state is compared first, so two extensions with identical settings but
        // different base state are unequal.
        if (!super.equals(other)) return false

        other as RetailAppOutletExtension

        // List equality is checked element by element in order, so the same permissions in a
        // different order make the objects unequal.
        if (permissions != other.permissions) return false
        if (mandatorySalesFilterByCurrentEmployee != other.mandatorySalesFilterByCurrentEmployee) return false
        if (mandatorySalesFilterByCurrentWorkplace != other.mandatorySalesFilterByCurrentWorkplace) return false
        if (mode != other.mode) return false
        if (fiscalizationTurnedOn != other.fiscalizationTurnedOn) return false
        if (fastPaymentAcceptanceTurnedOn != other.fastPaymentAcceptanceTurnedOn) return false
        if (mandatorySyncAfterPaymentTurnedOn != other.mandatorySyncAfterPaymentTurnedOn) return false
        if (localSalesReportTurnedOn != other.localSalesReportTurnedOn) return false
        if (advancePaymentTurnedOn != other.advancePaymentTurnedOn) return false
        if (checkMarkingCodeTurnedOn != other.checkMarkingCodeTurnedOn) return false

        return true
    }

    /**
     * Seeding with the base class hash keeps hashCode consistent with the super.equals check. A
     * null field adds 0, so if every setting here is null the result is the base hash times 31 to
     * the tenth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (mandatorySalesFilterByCurrentEmployee?.hashCode() ?: 0)
        result = 31 * result + (mandatorySalesFilterByCurrentWorkplace?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (fiscalizationTurnedOn?.hashCode() ?: 0)
        result = 31 * result + (fastPaymentAcceptanceTurnedOn?.hashCode() ?: 0)
        result = 31 * result + (mandatorySyncAfterPaymentTurnedOn?.hashCode() ?: 0)
        result = 31 * result + (localSalesReportTurnedOn?.hashCode() ?: 0)
        result = 31 * result + (advancePaymentTurnedOn?.hashCode() ?: 0)
        result = 31 * result + (checkMarkingCodeTurnedOn?.hashCode() ?: 0)
        return result
    }

    /**
     * Delegates serialization of this object to the shared toJson helper.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
