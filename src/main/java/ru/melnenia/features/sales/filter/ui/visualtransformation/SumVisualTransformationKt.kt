/*
 * Formats a Double as its integer part with spaces between groups of three digits, dropping sign
 * and fraction; for example -1234567.5 gives "1 234 567".
 */
@file:JvmName("SumVisualTransformationKt")

package ru.melnenia.features.sales.filter.ui.visualtransformation

import java.math.BigDecimal

fun Double.format(): String {
    val splitDouble = BigDecimal(this).toString().replace("-", "").split(".")
    val intPart = splitDouble[0]

    // group the integer part by three digits, separated by spaces
    val string = StringBuilder()
    var counter = 0
    for (index in intPart.indices.reversed()) {
        string.insert(0, intPart[index])
        counter++
        if (counter >= 3 && index != 0) {
            string.insert(0, " ")
            counter = 0
        }
    }

    return string.toString().trim()
}
