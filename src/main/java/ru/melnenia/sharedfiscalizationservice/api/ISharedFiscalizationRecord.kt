package ru.melnenia.sharedfiscalizationservice.api

/**
 * Every field is nullable, so readers must handle any of them being unset.
 */
interface ISharedFiscalizationRecord {
    var receiptId: String?
    var fnSn: String?
    var fdNum: String?
    var fpd: String?
    var status: Status?
    var processedTimestamp: Long?
    var response: String?
}
