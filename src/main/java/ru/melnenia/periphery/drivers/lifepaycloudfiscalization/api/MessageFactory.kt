/*
 * Builds reply messages reporting a command's success or its failure details.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

internal interface MessageFactory {
    fun createSuccessExecution(): Message

    fun createFailedExecution(errorCode: Int, errorMessage: String): Message
}
