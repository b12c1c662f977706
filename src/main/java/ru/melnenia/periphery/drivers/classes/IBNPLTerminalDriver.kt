package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDriver

/**
 * Драйвер для платежных терминалов BNPL (Buy Now Pay Later "Купи сейчас заплати позже")
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDriver]
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IBNPLTerminal] с классом [IBNPLTerminalDriver]
 */
interface IBNPLTerminalDriver : IPeripheryDriver {}
