package ru.melnenia.mpossdk.psp

import java.math.BigDecimal
import java.math.RoundingMode
import ru.melnenia.mpossdk.TransactionType

/**
 * Функция для преобразования значения на сервере (string) в значение внутри SDK (long)
 */
internal fun String.toMoney(): Long {
    // The amount is converted to kopecks with half-up rounding: "10.5" becomes 1050 and "12.345"
    // becomes 1235. Non-numeric input throws NumberFormatException.
    return BigDecimal(this).multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toLong()
}

/**
 * Функция для преобразования значения на сервере (string) в значение внутри SDK (TransactionType)
 */
internal fun getType(type: String?): TransactionType? {
    // Unknown codes and null give null.
    return when(type) {
        "1" -> TransactionType.PAYMENT
        "2" -> TransactionType.REFUND
        "5" -> TransactionType.CANCELLATION
        else -> null
    }
}

/**
 * Функция для преобразования значения кода ошибки на сервере (строка) в значение внутри SDK (число).
 * Отрицательные коды и 0 не принимаются, вместо них возвращается код по умолчанию.
 */
internal fun getErrorCode(errorCode: String?, defaultCode: Int): Int {
    // For example, "42" gives 42, while "0", "-3", "abc" and null all give defaultCode.
    val convertedCode = errorCode?.toIntOrNull()
    return if(convertedCode == null || convertedCode <= 0) {
        defaultCode
    } else convertedCode
}
