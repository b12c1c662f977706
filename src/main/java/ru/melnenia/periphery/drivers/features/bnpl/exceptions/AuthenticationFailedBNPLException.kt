/*
 * BNPL terminal error for failed authentication, forwarding its code, logs and message unchanged
 * to the shared base.
 */
package ru.melnenia.periphery.drivers.features.bnpl.exceptions

public class AuthenticationFailedBNPLException(
    code: String? = null,
    logs: String? = null,
    message: String
) : BNPLTerminalExceptionBase(code, logs, message)
