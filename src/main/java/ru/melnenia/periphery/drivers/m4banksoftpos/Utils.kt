/*
 * Helpers for the SoftPos driver: reading named attributes of a PTTransaction, building a
 * ParentTransaction from one, PackageManager lookups that pick the overload by API level, and
 * parsing a textual timestamp into UTC.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import java.util.Locale

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.ParentTransaction
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Turns empty or whitespace-only text into null, so callers can chain ?: for a fallback or an
 * error.
 */
fun String.takeNullIfBlank(): String? {
    return takeIf { it.isNotBlank() }
}

const val OPERATION_DAY_PARAM = "operationDay"
const val TRANSACTION_NUMBER_PARAM = "transactionNumber"

/**
 * Null when the attribute list is null, no attribute has this name, or its value is null or blank.
 * With duplicate names, the first one wins.
 */
fun PTTransaction.getOperationDay() = additionalAttributes?.
firstOrNull { it.name == OPERATION_DAY_PARAM }?.value?.takeNullIfBlank()

fun PTTransaction.getTransactionNumber() = additionalAttributes?.
firstOrNull { it.name == TRANSACTION_NUMBER_PARAM }?.value?.takeNullIfBlank()

/**
 * Checks terminalId, operationDay, then transactionNumber, and throws at the first one that is
 * missing or blank, with a message naming it.
 */
fun PTTransaction.createParentTransaction(): ParentTransaction {
    return ParentTransaction(
        terminalId = terminalId.takeNullIfBlank() ?: throw CommonPaymentTerminalException(code = "", message = "Не задан terminalId"),
        operationDay = getOperationDay() ?: throw CommonPaymentTerminalException(code = "", message = "Не задан operationDay"),
        transactionNumber = getTransactionNumber() ?: throw CommonPaymentTerminalException(code = "", message = "Не задан transactionNumber")
    )
}

/**
 * From API 33 the flags go through PackageInfoFlags, and below that the deprecated int overload is
 * used. A missing package throws NameNotFoundException, which the driver's install check relies
 * on.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }

fun PackageManager.getApplicationInfoCompat(packageName: String, flags: Int = 0): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getApplicationInfo(packageName, flags)
    }

/**
 * Uses the English locale so that names such as Sat and Oct parse whatever the device language is.
 */
private val DATE_TIME_INPUT_FORMATTER = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss ZZZZ yyyy", Locale.ENGLISH)
    .withZone(ZoneId.systemDefault())

/**
 * Конвертирует строку формата "Sat Oct 14 18:39:01 GMT+03:00 2023" и подобных в OffsetDateTime
 */
fun String.toOffsetDateTime(): OffsetDateTime {
    // The parsed offset is kept, so "Sat Oct 14 18:39:01 GMT+03:00 2023" gives 15:39:01Z.
    return OffsetDateTime
        .parse(this, DATE_TIME_INPUT_FORMATTER)
        .withOffsetSameInstant(ZoneOffset.UTC)
}
