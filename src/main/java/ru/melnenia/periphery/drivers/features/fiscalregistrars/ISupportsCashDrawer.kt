package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar

/**
 * Денежный ящик подключен к ККМ, открывание через команду ККМ
 */
public interface ISupportsCashDrawer : IFiscalRegistrar {
    /**
     * Returns nothing, so a failure to open can surface only as an exception.
     */
    public suspend fun openCashDrawer()
}
