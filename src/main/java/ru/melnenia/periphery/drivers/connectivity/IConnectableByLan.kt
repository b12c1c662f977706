package ru.melnenia.periphery.drivers.connectivity

/**
 * Устройство, интегрированное в другое аппаратное устройство и связанное с ним с помощью проводного LAN-соединения
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IConnectableManually].
 */
interface IConnectableByLan : IConnectableManually {}
