package ru.melnenia.core.db.fiscaldocuments

import ru.melnenia.core.repository.FISCAL_DOCUMENT_SHIFT_CLOSING_REPORT_TYPE

/**
 * Fiscal document types as the fiscalDocumetType column stores them, for use in queries.
 */
object EDocumentType {
    /** Z reports: the registrar's shift closing reports. */
    const val REGISTRAR_Z_REPORTS = FISCAL_DOCUMENT_SHIFT_CLOSING_REPORT_TYPE
}
