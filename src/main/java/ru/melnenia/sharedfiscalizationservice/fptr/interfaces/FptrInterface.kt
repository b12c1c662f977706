/*
 * Printing contract for a register, with identification properties and four printString overloads
 * for aligned text, left-right pairs, and single or multiple formatted rows.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.interfaces

import ru.melnenia.sharedfiscalizationservice.fptr.BaseFptr

interface FptrInterface {
    val receiptWidth: Int
    val version: String?
    val kktInfo: Any?
    val vendor: String
    val serial: String?
    val pid: String

    fun printString(text: String?, align: Alignment = Alignment.LEFT)

    fun printString(textLeft: String?, textRight: String?)

    fun printString(string: BaseFptr.FormattedRow)

    fun printString(strings: Array<BaseFptr.FormattedRow>)

    /**
     * Non-null convenience form that forwards to the aligned overload with LEFT alignment.
     */
    fun printString(string: String) {
        printString(string, Alignment.LEFT)
    }

    enum class Alignment {
        LEFT,
        CENTER,
        RIGHT
    }
}
