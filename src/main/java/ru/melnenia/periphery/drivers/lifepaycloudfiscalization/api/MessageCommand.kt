/*
 * Maps websocket command strings to constants and pairs each request command with the command used
 * to answer it. A constant's companion is its reply, and the reply constants themselves have no
 * companion. Each companion is declared above the constant that names it, so it is already
 * initialized when referenced.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

internal enum class MessageCommand(val value: String, val companion: MessageCommand?, val shouldContainsExecutionResult: Boolean) {
    PRINT_CHPU_RESULT(value = "chpuPrintResult", companion = null, shouldContainsExecutionResult = true),
    PRINT_CHPU(value = "chpuPrint", companion = PRINT_CHPU_RESULT, shouldContainsExecutionResult = false),
    PRINT_CHPU_CORRECTION_RESULT(value = "chpuChequeCorrectionResult", companion = null, shouldContainsExecutionResult = true),
    PRINT_CHPU_CORRECTION(value = "chpuChequeCorrection", companion = PRINT_CHPU_CORRECTION_RESULT, shouldContainsExecutionResult = false),
    MARKING_CHECK_RESULT(value = "markingCheckResultResult", companion = null, shouldContainsExecutionResult = true),
    MARKING_CHECK(value = "markingCheckResult", companion = MARKING_CHECK_RESULT, shouldContainsExecutionResult = false),
    PONG(value = "pong", companion = null, shouldContainsExecutionResult = false),
    PING(value = "ping", companion = PONG, shouldContainsExecutionResult = false),
    UNKNOWN(value = "unknown", companion = null, shouldContainsExecutionResult = false);

    companion object {
        fun fromString(value: String): MessageCommand {
            // Scans every constant linearly, and an unmatched string such as "foo" yields UNKNOWN
            // instead of throwing. Note that "markingCheckResult" gives MARKING_CHECK, while its
            // reply is "markingCheckResultResult".
            return MessageCommand.values().firstOrNull { messageCommand -> messageCommand.value == value } ?: UNKNOWN
        }
    }
}
