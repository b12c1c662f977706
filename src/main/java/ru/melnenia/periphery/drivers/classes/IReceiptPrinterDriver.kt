package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDriver

/**
 * Драйвер для устройства принтера чеков
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDriver]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IReceiptPrinter] с классом [IReceiptPrinterDriver]
 */
interface IReceiptPrinterDriver : IPeripheryDriver {}
