/*
 * One entry of a marking check's fiscal results: an id and an integer validation result, both
 * nullable.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiMarkingCheckResultFiscalData {
    var id: String? = null
        private set
    var validationResult: Int? = null
        private set
}
