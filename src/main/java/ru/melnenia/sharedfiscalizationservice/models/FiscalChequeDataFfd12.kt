package ru.melnenia.sharedfiscalizationservice.models

/**
 * ФД фискализации v1.2
 */
class FiscalChequeDataFfd12(
    val markingCodeOnlineValidationResult: List<MarkingCodeOVR>? = null,
    summ: Double? = null,
    taxSum: TaxSum? = null,
    checkNum: String? = null,
    checkSession: String? = null,
    paymentPlace: String? = null,
    senderAddress: String? = null,
    fdNum: String? = null,
    fdDatetime: String? = null,
    fdValue: String? = null,
    ffdVersion: FFDVersion? = null,
    internetSign: Boolean? = null,
    inn: String? = null,
    kktNum: String? = null,
    kkmSn: String? = null,
    fnSn: String? = null,
    address: String? = null,
    username: String? = null,
    ofdUrl: String? = null,
    ofdStatus: OfdStatus? = null,
    agent: Int? = null,
    cashAmount: Double? = null
) : FiscalChequeData(
    summ = summ,
    taxSum = taxSum,
    checkNum = checkNum,
    checkSession = checkSession,
    paymentPlace = paymentPlace,
    senderAddress = senderAddress,
    fdNum = fdNum,
    fdDatetime = fdDatetime,
    fdValue = fdValue,
    ffdVersion = ffdVersion,
    internetSign = internetSign,
    inn = inn,
    kktNum = kktNum,
    kkmSn = kkmSn,
    fnSn = fnSn,
    address = address,
    username = username,
    ofdUrl = ofdUrl,
    ofdStatus = ofdStatus,
    agent = agent,
    cashAmount = cashAmount
)
