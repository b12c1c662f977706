/*
 * Open base result holding a command's status, error code and error message as plain strings.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

open class BaseMessageCommandExecutionResult(val status:String, val errorCode:String, val errorMessage:String)
