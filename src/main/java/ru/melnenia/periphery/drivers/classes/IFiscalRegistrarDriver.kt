package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDriver

/**
 * Драйвер для устройства фискального регистратора
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDriver]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IFiscalRegistrar] с классом [IFiscalRegistrarDriver]
 */
interface IFiscalRegistrarDriver : IPeripheryDriver {}
