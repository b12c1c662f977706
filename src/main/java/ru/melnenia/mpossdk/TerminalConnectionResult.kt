/*
 * Carries the connected terminal's serial number as a plain string.
 */
package ru.melnenia.mpossdk

class TerminalConnectionResult(val serialNumber: String)
