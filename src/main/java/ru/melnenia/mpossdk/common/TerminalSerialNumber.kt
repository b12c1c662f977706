/*
 * Wraps a trimmed terminal serial whose equality ignores case, and lowercases it with the English
 * locale so that equal serials hash alike.
 */
package ru.melnenia.mpossdk.common

import java.util.Locale

class TerminalSerialNumber(serial: String) {

    val serial: String = serial.trim()

    override fun equals(other: Any?): Boolean {
        return other is TerminalSerialNumber && serial.equals(other.serial, true)
    }

    override fun hashCode(): Int {
        return serial.lowercase(Locale.ENGLISH).hashCode()
    }
}
