/*
 * Lists the reasons a scan fails; the fragment maps each to warning text.
 */
package ru.melnenia.features.sales.edit.withcode

enum class ErrorType {
	NOT_VALID_MARK,
	MARK_IS_NOT_IN_SUGGESTED_LIST,
}
