/*
 * Suspending operations that open and close a fiscal shift and query its status. Opening and
 * closing each take their own parameter model and return their own report type, and the status
 * query takes no input.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalShiftStatus
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCloseShiftParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCOpenShiftParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftClosingReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftOpeningReport

public interface ISupportsFiscalShiftManagement : IFiscalRegistrar {
    public suspend fun openFiscalShift(parameters: FCOpenShiftParams): FDShiftOpeningReport

    public suspend fun closeFiscalShift(parameters: FCCloseShiftParams): FDShiftClosingReport

    public suspend fun getFiscalShiftStatus(): FiscalShiftStatus
}
