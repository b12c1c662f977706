/*
 * Wraps the status returned by the final advice command.
 */
package ru.melnenia.mpossdk.psp

class PspFinalAdviceResult(val status: FinalAdviceStatus)
