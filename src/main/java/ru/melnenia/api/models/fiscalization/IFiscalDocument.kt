package ru.melnenia.api.models.fiscalization

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.ILifeCycleAware

/**
 * Базовый интерфейс для всех моделей фискальных документов
 *
 */
interface IFiscalDocument: ILifeCycleAware {
    /**
     * Номер фискального накопителя
     */
    var fiscalDriveNumber: String

    /**
     * Номер ФД
     */
    var number: Int

    /**
     * Дата, когда ФД был выдан регистратором
     */
    var issuedAt: OffsetDateTime

    /**
     * Форма фискального документа
     */
    var fiscalForm: FiscalDocumentForms
}
