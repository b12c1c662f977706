/*
 * Open, directly instantiable base for BNPL errors that holds an optional code and optional logs.
 */
package ru.melnenia.periphery.drivers.features.bnpl.exceptions

public open class BNPLTerminalExceptionBase(
    public val code: String? = null,
    public val logs: String? = null,
    message: String
) : Exception(message)
