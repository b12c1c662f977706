package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

/**
 * Reads a stored document by its Int number without printing it.
 */
public interface ISupportsGettingOfArchivedFiscalDocument : IFiscalRegistrar {
    //ToDo Возможно, сделать отдельную модель возврата
    public suspend fun getFiscalDocument(fiscalDocumentNumber: Int): IFD //ToDo Добавить проверку на соответствие первой/y фискальной смене и номеру документа
}
