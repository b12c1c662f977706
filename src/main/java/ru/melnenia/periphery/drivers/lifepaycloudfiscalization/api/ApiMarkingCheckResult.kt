/*
 * Marking check result delivered as ApiWebSocketResultData, with request data and a list of
 * per-item fiscal validation results, both nullable.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiMarkingCheckResult : ApiWebSocketResultData() {
    var data: ApiMarkingCheckResultData? = null
        private set
    var fiscalData: List<ApiMarkingCheckResultFiscalData>? = null
        private set
}
