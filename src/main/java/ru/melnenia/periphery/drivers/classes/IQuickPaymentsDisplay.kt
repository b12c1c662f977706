package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Представляет устройство отображения состояния абонентского счета для устройств быстрого приема платежей
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice]
 *
 */
interface IQuickPaymentsDisplay : IPeripheryDevice {}
