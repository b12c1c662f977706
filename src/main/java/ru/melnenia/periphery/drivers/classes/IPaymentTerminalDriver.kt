package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDriver

/**
 * Драйвер для устройства платежного терминала
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDriver]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IPaymentTerminal] с классом [IPaymentTerminalDriver]
 */
interface IPaymentTerminalDriver : IPeripheryDriver {}
