package ru.melnenia.periphery.drivers.connectivity

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Устройство, которое `находится` в синхронных отношениях с системой, и которое может быть использовано только через UI третьей стороны
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice].
 */
interface IConnectableAsThirdPartyApp : IPeripheryDevice {

    /**
     * Name of the third-party application whose UI is the only way to use this device. The
     * activity and intent parameters below are typed Any? so this interface compiles outside
     * Android.
     */
    fun getThirdPartyApplicationName(): String
    /**
     * Version string of that application; this interface imposes no format on it.
     */
    fun getThirdPartyApplicationVersion(): String

    /**
     * Activity приложения, на экране которого это устройство было использовано в последний раз
     *
     * **Описание архитектурно-технических аспектов**
     *
     * Доступно только в платформе Android
     */
    val currentActivity: Any?

    /**
     * Activity приложения, на экране которого это устройство, инициировано пользователем, было использовано в последний раз
     *
     * **Описание архитектурно-технических аспектов**
     *
     * Доступно только в платформе Android
     */
    fun setCurrentActivity(activity: Any?)

    /**
     * Очищает текущую Activity
     *
     * **Описание архитектурно-технических аспектов**
     *
     * Доступно только в платформе Android
     */
    fun clearCurrentActivity()

    /**
     * Выполняет какие-либо действия после `возврата` с какого-нибудь Activity
     *
     * **Описание архитектурно-технических аспектов**
     *
     * Доступно только в платформе Android
     *
     * @param requestCode код произведенного запроса, который передавали при запуске
     * [the startActivityForResult()][android.app.Activity.startActivityForResult]
     *
     * @param resultCode код результата, возвращенный дочерним Activity-модулем
     *
     * @param data интент, который может вернуть результат
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Any?)

}
