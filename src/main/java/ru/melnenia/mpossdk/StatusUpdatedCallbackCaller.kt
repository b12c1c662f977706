/*
 * Receives processing status updates; the DUMMY instance discards every status it is given.
 */
package ru.melnenia.mpossdk

internal interface StatusUpdatedCallbackCaller {
    fun call(processingStatus: ProcessingStatus)

    companion object {
        val DUMMY: StatusUpdatedCallbackCaller = object : StatusUpdatedCallbackCaller {
            override fun call(processingStatus: ProcessingStatus) {}
        }
    }
}
