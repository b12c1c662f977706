package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Представляет устройство платежного терминала
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IPaymentTerminalDriver] с классом [IPaymentTerminal]
 */
interface IPaymentTerminal : IPeripheryDevice {}
