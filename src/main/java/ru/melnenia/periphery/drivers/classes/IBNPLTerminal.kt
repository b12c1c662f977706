package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Представляет устройство платежного терминала BNPL (Buy Now Pay Later "Купи сейчас заплати позже")
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IBNPLTerminalDriver] с классом [IBNPLTerminal]
 */
interface IBNPLTerminal : IPeripheryDevice {}
