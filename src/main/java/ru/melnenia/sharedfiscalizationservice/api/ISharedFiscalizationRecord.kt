package ru.melnenia.sharedfiscalizationservice.api

/**
 * Only receiptId and status are always set; readers must handle any of the other fields being unset.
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
