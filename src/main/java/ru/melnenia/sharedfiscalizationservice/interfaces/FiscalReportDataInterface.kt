/*
 * Contract for shift report totals: counters, cash movements, revenue, income and outcome totals,
 * and tax sums. All of them are nullable vars, so a partly filled report is representable.
 */
package ru.melnenia.sharedfiscalizationservice.interfaces

import ru.melnenia.sharedfiscalizationservice.models.ChequeCounter
import ru.melnenia.sharedfiscalizationservice.models.ShiftTaxSum
import ru.melnenia.sharedfiscalizationservice.models.report.IncomeTotal
import ru.melnenia.sharedfiscalizationservice.models.report.OutcomeTotal

interface FiscalReportDataInterface {
    var chequeCounter: ChequeCounter?

    var cashInSum: Double?
    var cashOutSum: Double?

    var chequeCancelledCounter: ChequeCounter?

    var revenue: Double?

    var incomeTotal: IncomeTotal?

    var outcomeTotal: OutcomeTotal?

    var shiftTaxSum: ShiftTaxSum?
}
