package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Представляет устройство сканера штрихкода
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IBarcodeScannerDriver] с классом [IBarcodeScanner]
 */
interface IBarcodeScanner : IPeripheryDevice {}
