/*
 * Holds one report's figures, such as income and outcome totals, cash in and out, revenue, tax
 * sums and cheque counters, together with the register's identifiers and OFD status. It implements
 * all three interfaces, so a single object can be passed wherever session, report or KKT data is
 * expected. Every property defaults to null, so an instance can start empty and be filled in piece
 * by piece.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalKktDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalReportDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalSessionDataInterface
import ru.melnenia.sharedfiscalizationservice.models.report.IncomeTotal
import ru.melnenia.sharedfiscalizationservice.models.report.OutcomeTotal

/**
 * Equality, hashCode and copy cover all 21 constructor properties, and every property is a var.
 * Changing a property after the object is stored in a hash-based collection changes its hash code.
 */
data class XReportData(

    override var checkSession: String? = null,

    override var incomeTotal: IncomeTotal? = null,

    override var outcomeTotal: OutcomeTotal? = null,

    override var cashInSum: Double? = null,

    override var cashOutSum: Double? = null,

    override var revenue: Double? = null,

    override var shiftTaxSum: ShiftTaxSum? = null,

    override var chequeCounter: ChequeCounter? = null,

    override var chequeCancelledCounter: ChequeCounter? = null,

    override var inn: String? = null,

    override var kktNum: String? = null,

    override var kkmSn: String? = null,

    override var fnSn: String? = null,

    override var address: String? = null,

    override var username: String? = null,

    override var ofdUrl: String? = null,

    override var ofdStatus: OfdStatus? = null,

    override var agent: Int? = null,

    override var cashAmount: Double? = null,

    override var ffdVersion: FFDVersion? = null,

    override var internetSign: Boolean? = null,

    ) : FiscalSessionDataInterface, FiscalReportDataInterface, FiscalKktDataInterface
