/*
 * Mutable fiscalization record for one receipt that implements ISharedFiscalizationRecord. Only
 * receiptId and status must be given, and every other field defaults to null.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.api.ISharedFiscalizationRecord
import ru.melnenia.sharedfiscalizationservice.api.Status

data class SharedFiscalizationRecord(
    override var receiptId: String,
    override var status: Status,
    override var response: String? = null,
    override var fnSn: String? = null,
    override var fdNum: String? = null,
    override var fpd: String? = null,
    override var processedTimestamp: Long? = null
): ISharedFiscalizationRecord
