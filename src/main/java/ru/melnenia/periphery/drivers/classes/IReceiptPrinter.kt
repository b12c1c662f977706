package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Представляет устройство принтера чеков
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IReceiptPrinterDriver] с классом [IReceiptPrinter]
 */
interface IReceiptPrinter : IPeripheryDevice {

    /**
     * Width of the receipt tape this printer uses, returned as a Short.
     */
    val tapeWidth: Short

}
