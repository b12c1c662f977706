package ru.melnenia.periphery.drivers.connectivity

/**
 * Устройство, интегрированное в другое аппаратное устройство и связанное с ним с помощью WAN-соединения
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IConnectableManually].
 */
interface IConnectableByWan : IConnectableManually {}
