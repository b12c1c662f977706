package ru.melnenia.periphery.drivers.parser

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

/**
 * Single entry point: picks the parser for the form and runs it once, and errors from that parser
 * propagate unchanged.
 */
object FDParser {
    /**
     * Метод для парсинга документа
     * @param form (необходим) форма документа
     * @param tagReader (необходим) источник тегов, из которых строится документ
     * @return объект фискального документа
     */
    @Throws(CommonFiscalRegistrarException::class)
    suspend fun parse(form: FEFiscalForms, tagReader: TagReader): IFD =
        FiscalDocumentsParserFactory.create(form, tagReader).parse()
}
