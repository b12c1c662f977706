/*
 * Maps the status strings of a fiscal document to enum constants.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

enum class FiscalDocumentStatus(val value:String) {
    QUEUED("queued"),
    IN_PROGRESS("in_progress"),
    WAITING_FOR_RETRY("waiting_for_retry"),
    PRINTED("printed"),
    CANCELLED("cancelled"),
    FAIL("fail"),
    UNKNOWN("unknown");

    companion object{
        /**
         * Linear scan over the values; null or any unmatched string yields UNKNOWN, as does the
         * literal "unknown".
         */
        fun fromString(value:String?):FiscalDocumentStatus{
            values().forEach {
                if(it.value == value)return it
            }
            return UNKNOWN
        }
    }
}
