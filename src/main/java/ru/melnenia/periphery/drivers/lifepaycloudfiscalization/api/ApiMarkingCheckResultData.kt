package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

/**
 * Error part of a marking check result: errorCode is set only when the whole check failed.
 */
class ApiMarkingCheckResultData {
    var errorCode: String? = null
        private set
    var errorMessage: String? = null
        private set
}
