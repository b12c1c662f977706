package ru.melnenia.periphery.drivers.classes

import ru.melnenia.periphery.drivers.IPeripheryDriver

/**
 * Драйвер для устройства отображения состояния абонентского счета для устройств быстрого приема платежей
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDriver]
 *
 */
interface IQuickPaymentsDisplayDriver : IPeripheryDriver {}
