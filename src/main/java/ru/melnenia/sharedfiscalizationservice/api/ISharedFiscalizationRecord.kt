package ru.melnenia.sharedfiscalizationservice.api

/**
 * receiptId and status are always set; readers must handle any other field being unset.
 */
interface ISharedFiscalizationRecord {
    var receiptId: String
    var fnSn: String?
    var fdNum: String?
    var fpd: String?
    var status: Status
    var processedTimestamp: Long?
    var response: String?
}
