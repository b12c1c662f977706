/*
 * Holds a fiscal report's data as one mutable record that implements four interfaces at once:
 * report totals, session, document and cash-register fields. Every property is nullable and
 * defaults to null, so an instance can be created empty and filled field by field, and any field
 * never set stays null.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalDocDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalKktDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalReportDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalSessionDataInterface
import ru.melnenia.sharedfiscalizationservice.models.report.IncomeTotal
import ru.melnenia.sharedfiscalizationservice.models.report.OutcomeTotal

/**
 * As a data class, its equals, hashCode, toString and copy are generated over all 24 constructor
 * properties, so two reports holding equal values compare equal.
 */
data class FiscalReportData(
    override var incomeTotal: IncomeTotal? = null,
    override var outcomeTotal: OutcomeTotal? = null,
    override var cashInSum: Double? = null,
    override var cashOutSum: Double? = null,
    override var revenue: Double? = null,
    override var shiftTaxSum: ShiftTaxSum? = null,
    override var chequeCounter: ChequeCounter? = null,
    override var chequeCancelledCounter: ChequeCounter? = null,
    override var checkSession: String? = null,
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

) : FiscalReportDataInterface, FiscalSessionDataInterface, FiscalDocDataInterface, FiscalKktDataInterface
