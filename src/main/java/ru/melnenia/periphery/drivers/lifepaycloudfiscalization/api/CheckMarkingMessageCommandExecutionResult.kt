/*
 * Result of a marking-check command; it adds nothing to the base class and passes status,
 * errorCode and errorMessage straight up.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class CheckMarkingMessageCommandExecutionResult(status:String,
                                                errorCode:String,
                                                errorMessage:String) : BaseMessageCommandExecutionResult(status, errorCode, errorMessage)
