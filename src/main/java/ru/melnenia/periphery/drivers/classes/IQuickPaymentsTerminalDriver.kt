package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDriver

/**
 * Драйвер для устройства платежного терминала для устройств быстрого приема платежей
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDriver]
 *
 */
interface IQuickPaymentsTerminalDriver : IPeripheryDriver {}
