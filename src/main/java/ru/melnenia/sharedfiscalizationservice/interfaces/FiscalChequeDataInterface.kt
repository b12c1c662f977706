/*
 * Contract for objects that carry cheque data; every property is a nullable var.
 */
package ru.melnenia.sharedfiscalizationservice.interfaces

import ru.melnenia.sharedfiscalizationservice.models.TaxSum

interface FiscalChequeDataInterface {

    var senderAddress: String?
    var checkNum: String?
    var summ: Double?
    var taxSum: TaxSum?
    var paymentPlace: String?
}
