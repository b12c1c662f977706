/*
 * Builds the request parameter map for registering a receipt through version 1.2 of a cloud
 * fiscalization API. It copies the connection parameters first and then adds receipt fields. Those
 * fields are operation type, customer contacts and data, cashier, payment sums, tax system and
 * extra attributes. Positions go through mapPositions, and mapPosition is overridden here to shape
 * a single item together with its index. Optional values pass through putIfNotNull, so missing
 * data leaves a key out instead of sending null. Subclasses fix the concrete receipt params type.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input

import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.periphery.drivers.formatting.tryToFormatAsPhoneNumberForFFD
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.getAttributeValue
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.putIfNotNull
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEValueAddedTaxCodes
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import java.util.Locale

/**
 * Базовая фабрика по формированию параметров запроса для API версии 1.2
 *
 */
abstract class BaseApiFiscalDocument1_2ParamsFactory<TParams : FCRegisterReceiptParams> : BaseApiFiscalDocumentParamsFactory<TParams>() {
	override fun create(requestParams: RequestParams, parameters: TParams): Map<String, Any?> {
		val result = mutableMapOf<String, Any?>()
		// Connection parameters go in first, so any later receipt key with the same name
		// overwrites them.
		result.putAll(requestParams.toApiParamsMap())
		result["type"] = when (parameters.operationType) {
			FEOperationTypes.INFLOW -> "payment"
			FEOperationTypes.INFLOW_REFUND -> "refund"
			FEOperationTypes.OUTFLOW -> "buy"
			FEOperationTypes.OUTFLOW_REFUND -> "buy_refund"
		}
		parameters.customerContacts?.let { customerContacts ->
			customerContacts.split(',', limit = 2)
				.map { it.trim() }
				.forEach { contact ->
					if (contact.contains('@')) result["customer_email"] = contact
					else if (contact.isNotEmpty()) result["customer_phone"] = contact.tryToFormatAsPhoneNumberForFFD()
				}
		}
		parameters.customerData?.let { customerData ->
			result["customer_info"] = buildMap<String, Any?> {
				this.putIfNotNull("tag1227", customerData.customerName)
				this.putIfNotNull("tag1228", customerData.customerInn)
				// The date is formatted day.month.year, so 5 March 1990 becomes "05.03.1990".
				this.putIfNotNull("tag1243", customerData.customerDateOfBirth?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ENGLISH)))
				this.putIfNotNull("tag1244", customerData.citizenship?.code?.toString())
				this.putIfNotNull("tag1245", customerData.identityDocumentTypeCode?.code?.toString())
				this.putIfNotNull("tag1246", customerData.identityDocumentData)
				this.putIfNotNull("tag1254", customerData.customerAddress)
			}
		}
		result.putIfNotNull("cashier_name", parameters.cashierName)
		result.putIfNotNull("cashier_inn", parameters.cashierInn)
		// All five payment sums are always sent after toMoney conversion, even when they are zero,
		// unlike the optional fields.
		result["cash_amount"] = parameters.sumByCash.toMoney()
		result["card_amount"] = parameters.sumByCard.toMoney()
		result["prepayment_amount"] = parameters.sumByPrepayment.toMoney()
		result["credit_amount"] = parameters.sumByPostpayment.toMoney()
		result["other_amount"] = parameters.sumByConsiderations.toMoney()
		result["tax_system"] = mapTaxSystem(parameters.taxSystem)
		result.putIfNotNull("sender_email", parameters.receiptSenderEmail)
		result.putIfNotNull("payment_place", parameters.settlementLocation)
		result.putIfNotNull("additional_receipt_details", parameters.additionalReceiptAttribute)
		result.putIfNotNull("additional_user_detail", parameters.additionalUserAttribute?.let(::mapAdditionalUserAttribute))
		result["purchase"] = mapPositions(parameters.positions)
		// recipient_inn is looked up by name among the generic additional attributes, and the key
		// is omitted when the lookup gives null.
		result.putIfNotNull("recipient_inn", parameters.additionalAttributes?.let { it.getAttributeValue("recipient_inn") })
		return result
	}

	override fun mapPosition(position: FCReceiptPosition, index: Int): MutableMap<String, Any?> {
		val result = mutableMapOf<String, Any?>()
		// index is a non-null Int, so "key" is always present despite putIfNotNull.
		result.putIfNotNull("key", index)
		// A missing name is sent as an empty string rather than being omitted.
		result["name"] = position.name ?: ""
		result["price"] = position.pricePerUnit.toMoney()
		result["quantity"] = position.quantity.toQuantity()
		result.putIfNotNull("measurement_unit", position.measureOfQuantity?.code)
		result["item_type"] = mapSettlementSubject(position.subject)
		result["type"] = mapSettlementMethod(position.method)
		// This when is exhaustive over the VAT enum, so adding a constant there stops compilation
		// until it is mapped here.
		result["tax"] = when (position.vatRate) {
			FEValueAddedTaxCodes.VAT_1102 -> "vat20"
			FEValueAddedTaxCodes.VAT_1103 -> "vat10"
			FEValueAddedTaxCodes.VAT_1104 -> "vat0"
			FEValueAddedTaxCodes.VAT_1105 -> "none"
			FEValueAddedTaxCodes.VAT_1106 -> "vat120"
			FEValueAddedTaxCodes.VAT_1107 -> "vat110"
		}
		result.putIfNotNull("agent_item_type", position.asAgentTypeOf?.let(::mapAgent))
		result.putIfNotNull("agent_data", position.agentData?.let(::mapAgentData))
		result.putIfNotNull("supplier_inn", position.supplierInn)
		result.putIfNotNull("supplier_data", position.supplierData?.let(::mapSupplierData))
		result.putIfNotNull("additional_detail", position.additionalAttribute)
		result.putIfNotNull("country_code", position.country?.code?.toString())
		result.putIfNotNull("declaration_number", position.declarationNumber)
		result.putIfNotNull("excise_amount", position.exciseFee?.toMoney())
		// A fractional quantity is sent as "numerator/denominator", so 1 of 5 becomes "1/5".
		result.putIfNotNull("marking_fractional_quantity", position.fractionalCountOfMarkedPosition?.let { "${it.numerator}/${it.denominator}" })
		result.putIfNotNull("marking_code_status", position.plannedGoodStatus?.code)
		// The marking code bytes are decoded as UTF-8 text.
		result.putIfNotNull("marking_code", position.markingCode?.toString(Charsets.UTF_8))
		// This check runs after the decode above, so for ATNM and TNM subjects a single space
		// replaces any decoded marking code.
		if (setOf(FESettlementSubjectTypes.ATNM, FESettlementSubjectTypes.TNM).contains(position.subject))
			result["marking_code"] = " "
		return result
	}

	/**
	 * The subject is sent as its numeric code in string form.
	 */
	override fun mapSettlementSubject(subject: FESettlementSubjectTypes): String = subject.code.toString()
}
