package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDriver

/**
 * Драйвер для устройства штрихкода
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDriver]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IBarcodeScanner] с классом [IBarcodeScannerDriver]
 */
interface IBarcodeScannerDriver : IPeripheryDriver {}
