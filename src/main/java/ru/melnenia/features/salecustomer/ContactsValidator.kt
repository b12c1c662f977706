/*
 * Classifies a contact string: a +7 phone number or an email address passes, and any other text
 * gets an error kind guessed from its shape.
 */
package ru.melnenia.features.salecustomer

import android.util.Patterns
import java.util.regex.Pattern

object ContactsValidator {

	private val _phonePattern = Pattern.compile("\\+7-?(\\(\\d{3,5}\\)|\\d{3,5})-?(\\d-?){6}\\d")
	private val _anyLetter = Pattern.compile("\\D")
	private val _emailPattern = Patterns.EMAIL_ADDRESS

	fun validate(text: String): ValidateStatus {
		return if (_phonePattern.matcher(text).matches()) {
			ValidateStatus.SUCCESS
		} else if (_emailPattern.matcher(text).matches()) {
			ValidateStatus.SUCCESS
		} else if (text.startsWith("+")) {
			ValidateStatus.PHONE_ERROR
		} else if (text.contains("@") || text.contains(_anyLetter.toRegex())) {
			ValidateStatus.EMAIL_ERROR
		} else {
			ValidateStatus.PHONE_ERROR
		}
	}

	enum class ValidateStatus {
		PHONE_ERROR,
		EMAIL_ERROR,
		SUCCESS
	}
}
