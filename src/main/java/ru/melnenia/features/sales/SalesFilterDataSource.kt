/*
 * Builds, resets and stores the sales list filter, reading and writing each criterion through its
 * own pair of get and set interactors. Both getters first resolve the current outlet's
 * "retail_app" extension, whose mandatory flags decide whether the employee and workplace criteria
 * can be edited. Only getSalesFilter also forces those two criteria on. saveSalesFilter writes
 * every field of a SalesFilter back through the setters, so whatever a getter produced, including
 * forced flags or a payment set trimmed in lite mode, becomes the stored state once saved.
 */
package ru.melnenia.features.sales

import com.google.gson.GsonBuilder
import javax.inject.Inject
import ru.melnenia.api.extensions.retailapp.RetailAppOutletExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForPaymentStatusInteractor
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForShippingStatusInteractor
import ru.melnenia.core.interactors.global.GetCurrentSalesFilterForStateInteractor
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeDate
import ru.melnenia.core.interactors.global.GetSalesFilterBeforeSum
import ru.melnenia.core.interactors.global.GetSalesFilterByCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetSalesFilterForWorkplaceInteractor
import ru.melnenia.core.interactors.global.GetSalesFilterFromDate
import ru.melnenia.core.interactors.global.GetSalesFilterFromSum
import ru.melnenia.core.interactors.global.GetSalesFilterWithoutBillInteractor
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForPaymentStatusInteractor
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForShippingStatusInteractor
import ru.melnenia.core.interactors.global.SetCurrentSalesFilterForStateInteractor
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeDate
import ru.melnenia.core.interactors.global.SetSalesFilterBeforeSum
import ru.melnenia.core.interactors.global.SetSalesFilterByCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.SetSalesFilterForWorkplaceInteractor
import ru.melnenia.core.interactors.global.SetSalesFilterFromDate
import ru.melnenia.core.interactors.global.SetSalesFilterFromSum
import ru.melnenia.core.interactors.global.SetSalesFilterWithoutBillInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor

/**
 * Holds no state of its own: every criterion lives behind its interactor pair, and the outlet
 * interactor only feeds the mandatory flags.
 */
class SalesFilterDataSource @Inject constructor(
	private val getCurrentOutletInteractor: GetCurrentOutletInteractor,

	private val getSalesFilterByCurrentEmployeeInteractor: GetSalesFilterByCurrentEmployeeInteractor,
	private val setSalesFilterByCurrentEmployeeInteractor: SetSalesFilterByCurrentEmployeeInteractor,

	private val getSalesFilterForWorkplaceInteractor: GetSalesFilterForWorkplaceInteractor,
	private val setSalesFilterForWorkplaceInteractor: SetSalesFilterForWorkplaceInteractor,

	private val setCurrentSalesFilterForStateInteractor: SetCurrentSalesFilterForStateInteractor,
	private val getCurrentSalesFilterForStateInteractor: GetCurrentSalesFilterForStateInteractor,

	private val setCurrentSalesFilterForPaymentStatusInteractor: SetCurrentSalesFilterForPaymentStatusInteractor,
	private val getCurrentSalesFilterForPaymentStatusInteractor: GetCurrentSalesFilterForPaymentStatusInteractor,

	private val setCurrentSalesFilterForShippingStatusInteractor: SetCurrentSalesFilterForShippingStatusInteractor,
	private val getCurrentSalesFilterForShippingStatusInteractor: GetCurrentSalesFilterForShippingStatusInteractor,

	private val getCurrentSalesFilterWithoutBillInteractor: GetSalesFilterWithoutBillInteractor,
	private val setCurrentSalesFilterWithoutBillInteractor: SetSalesFilterWithoutBillInteractor,

	private val setCurrentSalesFilterBeforeDate: SetSalesFilterBeforeDate,
	private val getCurrentSalesFilterBeforeDate: GetSalesFilterBeforeDate,

	private val setCurrentSalesFilterFromDate: SetSalesFilterFromDate,
	private val getCurrentSalesFilterFromDate: GetSalesFilterFromDate,

	private val setCurrentSalesFilterFromSum: SetSalesFilterFromSum,
	private val getCurrentSalesFilterFromSum: GetSalesFilterFromSum,

	private val setCurrentSalesFilterBeforeSum: SetSalesFilterBeforeSum,
	private val getCurrentSalesFilterBeforeSum: GetSalesFilterBeforeSum
) {

	suspend fun getSalesFilter(isLiteMode: Boolean): SalesFilter {
		// Ends up null when there is no current outlet, the outlet has no extensions, or the
		// extensions map has no "retail_app" entry; a null here makes both mandatory flags count
		// as false below.
		val outletExt = getCurrentOutletInteractor.execute()?.let { outlet ->
			outlet.extensions?.let { extensions ->
				val gson = GsonBuilder().enableComplexMapKeySerialization().create()
				val extensionsMap = extensions.getExtensionsMap(gson)
				val value = extensionsMap?.get("retail_app")

				if (value == null) {
					null
				} else {
					gson.fromJson(value, RetailAppOutletExtension::class.java)
				}
			}
		}
		// A mandatory outlet flag overrides the stored choice and locks it. For example, stored
		// false with mandatory true gives a current value of true and can-edit false. With no
		// extension, the stored value passes through and can-edit is true.
		return SalesFilter(
			currentSalesFilterForOpenedBy = getSalesFilterByCurrentEmployeeInteractor.execute() || outletExt?.mandatorySalesFilterByCurrentEmployee == true,
			currentSalesFilterForCurrentWorkplace = getSalesFilterForWorkplaceInteractor.execute() || outletExt?.mandatorySalesFilterByCurrentWorkplace == true,
			currentSalesFilterWithoutReceipt = getCurrentSalesFilterWithoutBillInteractor.execute(),
			canEditCurrentSalesFilterForOpenedBy = !(outletExt?.mandatorySalesFilterByCurrentEmployee ?: false),
			canEditCurrentSalesFilterForCurrentWorkplace = !(outletExt?.mandatorySalesFilterByCurrentWorkplace ?: false),
			currentSalesFilterForState = getCurrentSalesFilterForStateInteractor.execute(),
			currentSalesFilterForPaymentStatus = getCurrentSalesFilterForPaymentStatusInteractor.execute().let { filter ->
				if (isLiteMode) {
					// Lite mode hides PARTIALLY_REFUNDED, so a stored {PAID, PARTIALLY_REFUNDED}
					// comes back as {PAID}. Storage keeps the status until this trimmed filter is
					// saved.
					filter.filter { it != DealPaymentStatus.PARTIALLY_REFUNDED }.toSet()
				} else {
					filter
				}
			},
			currentSalesFilterForShippingStatus = getCurrentSalesFilterForShippingStatusInteractor.execute(),
			fromDateFilter = getCurrentSalesFilterFromDate.execute(),
			beforeDateFilter = getCurrentSalesFilterBeforeDate.execute(),
			fromSumFilter = getCurrentSalesFilterFromSum.execute(),
			beforeSumFilter = getCurrentSalesFilterBeforeSum.execute(),
			isLiteMode = isLiteMode
		)
	}

	// Clears every criterion to false, an empty set or an empty string, but still takes
	// editability from the outlet extension. Unlike getSalesFilter, it does not turn the employee
	// and workplace criteria on when the outlet marks them mandatory.
	suspend fun getEmptySalesFilter(isLiteMode: Boolean): SalesFilter {
		// Same extension lookup as in getSalesFilter, needed here only for the two can-edit flags.
		val outletExt = getCurrentOutletInteractor.execute()?.let { outlet ->
			outlet.extensions?.let { extensions ->
				val gson = GsonBuilder().enableComplexMapKeySerialization().create()
				val extensionsMap = extensions.getExtensionsMap(gson)
				val value = extensionsMap?.get("retail_app")

				if (value == null) {
					null
				} else {
					gson.fromJson(value, RetailAppOutletExtension::class.java)
				}
			}
		}
		// Nothing is read from the get interactors, so the result does not depend on what was
		// saved before.
		return SalesFilter(
 			currentSalesFilterForOpenedBy = false,
			currentSalesFilterForCurrentWorkplace = false,
			currentSalesFilterWithoutReceipt = false,
			canEditCurrentSalesFilterForOpenedBy = !(outletExt?.mandatorySalesFilterByCurrentEmployee ?: false),
			canEditCurrentSalesFilterForCurrentWorkplace = !(outletExt?.mandatorySalesFilterByCurrentWorkplace ?: false),
			currentSalesFilterForState = emptySet(),
			currentSalesFilterForPaymentStatus = emptySet(),
			currentSalesFilterForShippingStatus = emptySet(),
			fromDateFilter = "",
			beforeDateFilter = "",
			fromSumFilter = "",
			beforeSumFilter = "",
			isLiteMode = isLiteMode
		)
	}

	// Not a suspend function and does no checking: each field is handed to its setter exactly as
	// given, including the can-edit flags' locked values, which are never stored themselves.
	fun saveSalesFilter(filter: SalesFilter) {
		// A value forced on by a mandatory outlet flag in getSalesFilter is saved as true here, so
		// it stays set later even if the outlet drops the requirement.
		setSalesFilterByCurrentEmployeeInteractor.execute(
			filter.currentSalesFilterForOpenedBy
		)
		setSalesFilterForWorkplaceInteractor.execute(
			filter.currentSalesFilterForCurrentWorkplace
		)
		setCurrentSalesFilterForStateInteractor.execute(
			filter.currentSalesFilterForState
		)
		setCurrentSalesFilterForPaymentStatusInteractor.execute(
			filter.currentSalesFilterForPaymentStatus
		)
		setCurrentSalesFilterForShippingStatusInteractor.execute(
			filter.currentSalesFilterForShippingStatus
		)
		// The date and sum bounds are stored as the raw strings from the filter, with no parsing
		// and no check that the from value is below the before value.
		setCurrentSalesFilterWithoutBillInteractor.execute(filter.currentSalesFilterWithoutReceipt)
		setCurrentSalesFilterFromDate.execute(filter.fromDateFilter)
		setCurrentSalesFilterBeforeDate.execute(filter.beforeDateFilter)
		setCurrentSalesFilterBeforeSum.execute(filter.beforeSumFilter)
		setCurrentSalesFilterFromSum.execute(filter.fromSumFilter)
	}
}
