package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Представляет устройство фискального регистратора
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IFiscalRegistrarDriver] с классом [IFiscalRegistrar]
 */
interface IFiscalRegistrar : IPeripheryDevice {}
