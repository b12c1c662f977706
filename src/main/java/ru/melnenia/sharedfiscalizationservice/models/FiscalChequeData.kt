/*
 * Holds the outcome of a fiscalized cheque in mutable properties: totals and tax, cheque and
 * session numbers, document number, time and value, device and storage serials, and OFD URL and
 * status. One open class implements four interfaces, so code that needs only the cheque, session,
 * document or device view can take the same object. Every property is nullable and defaults to
 * null, so callers set only what they know. FiscalChequeDataFfd12 extends it with marking-code
 * validation results.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalChequeDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalDocDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalKktDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalSessionDataInterface

open class FiscalChequeData(
    override var summ: Double? = null,
    override var taxSum: TaxSum? = null,
    override var checkNum: String? = null,
    override var checkSession: String? = null,
    override var paymentPlace: String? = null,
    override var senderAddress: String? = null,
    override var fdNum: String? = null,
    override var fdDatetime: String? = null,
    override var fdValue: String? = null,
    override var ffdVersion: FFDVersion? = null,
    override var internetSign: Boolean? = null,
    override var inn: String? = null,
    override var kktNum: String? = null,
    override var kkmSn: String? = null,
    override var fnSn: String? = null,
    override var address: String? = null,
    override var username: String? = null,
    override var ofdUrl: String? = null,
    override var ofdStatus: OfdStatus? = null,
    override var agent: Int? = null,
    override var cashAmount: Double? = null
) : FiscalChequeDataInterface, FiscalSessionDataInterface, FiscalDocDataInterface, FiscalKktDataInterface
