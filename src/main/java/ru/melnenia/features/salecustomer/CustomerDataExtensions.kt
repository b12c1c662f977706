/*
 * Validation extensions for CustomerData: the INN and contacts are checked only when present, and
 * validate() combines both checks with a completeness rule.
 */
package ru.melnenia.features.salecustomer

import ru.melnenia.api.models.deals.CustomerData
import ru.melnenia.core.tools.InnValidator

/**
 * Null contacts count as success, so only text that is present is checked.
 */
fun CustomerData.validateContacts(): ContactsValidator.ValidateStatus =
	contacts?.run { ContactsValidator.validate(this) }
		?: ContactsValidator.ValidateStatus.SUCCESS

fun CustomerData.validateInn(): Boolean {
	return inn?.let { InnValidator.validate(it) } ?: true
}

fun CustomerData.validate(): Boolean {
	val validInn = validateInn()
	val contactStatus = validateContacts()

	val hasAddress = address?.isNotEmpty() == true
	val hasName = name?.isNotEmpty() == true

	val hasInn = inn?.isNotEmpty() == true

	val hasBirthdate = dateOfBirth != null
	val hasDocumentType = identityDocumentType != null
	val hasDocumentData = identityDocumentData?.isNotEmpty() == true
	val haveAllDocumentData = hasBirthdate && hasDocumentType && hasDocumentData
	val haveAnyDocumentData = hasBirthdate || hasDocumentType || hasDocumentData
	val hasCountryCode = citizenship != null

	// Passes when the INN and contacts are valid and one of three holds: nothing identifying is
	// filled, all three document fields are set, or an INN is given. For example, a name alone
	// fails.
	return validInn &&
			contactStatus == ContactsValidator.ValidateStatus.SUCCESS &&
			(!(hasAddress || hasName || hasCountryCode || haveAnyDocumentData) ||
					haveAllDocumentData ||
					hasInn)
}
