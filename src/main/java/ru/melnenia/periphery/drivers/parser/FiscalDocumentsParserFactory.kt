/*
 * Maps each fiscal document form to a new parser bound to the given tag reader, which
 * FDParser.parse then runs. The when is an expression over the enum with no else branch, so every
 * FEFiscalForms entry must have a branch here, and a new form will not compile until one is added.
 * Nothing is cached: each call builds a fresh parser.
 */
package ru.melnenia.periphery.drivers.parser

import ru.melnenia.periphery.drivers.parser.parsers.FiscalDocumentsParser
import ru.melnenia.periphery.drivers.parser.parsers.FiscalDriveClosingReportParser
import ru.melnenia.periphery.drivers.parser.parsers.OperatorConfirmationParser
import ru.melnenia.periphery.drivers.parser.parsers.ReRegistrationReportParser
import ru.melnenia.periphery.drivers.parser.parsers.ReceiptOfCorrectionParser
import ru.melnenia.periphery.drivers.parser.parsers.ReceiptParser
import ru.melnenia.periphery.drivers.parser.parsers.RegistrationReportParser
import ru.melnenia.periphery.drivers.parser.parsers.SettlementReportParser
import ru.melnenia.periphery.drivers.parser.parsers.ShiftClosingParser
import ru.melnenia.periphery.drivers.parser.parsers.ShiftOpeningParser
import ru.melnenia.periphery.drivers.parser.parsers.StrictFormOfCorrectionParser
import ru.melnenia.periphery.drivers.parser.parsers.StrictFormParser
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms

object FiscalDocumentsParserFactory {
    /**
     * The star-projected type hides each parser's document and DTO types; FDParser receives the
     * result of parse() as an IFD.
     */
    fun create(form: FEFiscalForms, tagReader: TagReader): FiscalDocumentsParser<*, *> =
        when (form) {
            // Every branch passes the same tagReader on, so the chosen parser reads all its tags
            // from it.
            FEFiscalForms.REGISTRATION_REPORT -> RegistrationReportParser(tagReader)
            FEFiscalForms.REREGISTRATION_REPORT -> ReRegistrationReportParser(tagReader)
            FEFiscalForms.SHIFT_OPENING_REPORT -> ShiftOpeningParser(tagReader)
            FEFiscalForms.SETTLEMENT_REPORT -> SettlementReportParser(tagReader)
            FEFiscalForms.RECEIPT -> ReceiptParser(tagReader)
            FEFiscalForms.RECEIPT_OF_CORRECTION -> ReceiptOfCorrectionParser(tagReader)
            FEFiscalForms.STRICT_FORM -> StrictFormParser(tagReader)
            FEFiscalForms.STRICT_FORM_OF_CORRECTION -> StrictFormOfCorrectionParser(tagReader)
            FEFiscalForms.SHIFT_CLOSING_REPORT -> ShiftClosingParser(tagReader)
            FEFiscalForms.FISCAL_DRIVE_CLOSING_REPORT -> FiscalDriveClosingReportParser(tagReader)
            FEFiscalForms.OPERATOR_CONFIRMATION -> OperatorConfirmationParser(tagReader)
        }
}
