/*
 * Names the four purposes a notification can have; Info is the default.
 */
package ru.melnenia.uikit.notification

enum class NotificationPurpose {
	Info,
	Warning,
	Error,
	Success
}
