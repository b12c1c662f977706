package ru.melnenia.mpossdk.qpos

import android.content.Context
import android.os.Handler
import com.dspread.xpos.QPOSService
import java.util.Hashtable
import ru.melnenia.mpossdk.Logger

//регистрирует в QPOSService колбеки
internal class QposServiceWrapper(
    private val service: QPOSService,
    context: Context,
    handler: Handler,
    private val logger: Logger
) {
    //подключен ли терминал
    private var terminalConnected = false

    /**
     * These callbacks are the only place terminalConnected changes, so the flag follows the
     * device's connect and disconnect events. It starts false, so every checked command is refused
     * until onDeviceConnected has fired.
     */
    private val listenerWrapper = QposListenerWrapper(
        connectListener = { terminalConnected = true },
        disconnectListener = { terminalConnected = false },
        logger
    )

    /**
     * The context and listener are registered here, before any connectBluetoothDevice call.
     * Without this, the connect callback would not reach listenerWrapper and terminalConnected
     * would stay false.
     */
    init {
        logger.log("TERMINAL >> setContext(...)")
        service.setContext(context)

        logger.log("TERMINAL >> initListener(...)")
        service.initListener(handler, listenerWrapper)
    }

    /**
     * The outer listener is detached first, so callbacks fired while the service is torn down do
     * not reach it. The flag is reset so later checked commands take the disconnected path instead
     * of calling a service whose context is null.
     */
    fun dispose() {
        listenerWrapper.setListener(null)
        terminalConnected = false
        service.setContext(null)
        service.initListener(null, null)
    }

    /**
     * When the terminal is not connected, the action is skipped and a disconnect is reported
     * through listenerWrapper instead. No exception is thrown, so callers learn of it only through
     * the listener.
     */
    private fun checkConnectionAndRunAction(action: () -> Unit) {
        if (terminalConnected) {
            action()
        } else {
            logger.log("TERMINAL | running action when terminal is disconnected")
            listenerWrapper.onRequestQposDisconnected()
        }
    }

    /**
     * Устанавливает [QposListener], который используется для уведомлений о взаимодействиях с Pos-терминалом
     * @param [listener]
     */
    fun setListener(listener: QposListener?) {
        listenerWrapper.setListener(listener)
    }

    /**
     * Пытается подключиться к POS-терминалу с помощью Bluetooth
     * @param [auto]
     * @param [bondtime]         время ожидания для Bluetooth
     * @param [blueToothAddress] Bluetooth MAC адрес
     */
    fun connectBluetoothDevice(auto: Boolean, bondtime: Int, blueToothAddress: String) {
        logger.log("TERMINAL >> connectBluetoothDevice(...)")
        // This call is not gated on terminalConnected because it is the call that makes the
        // connection. The flag becomes true only later, when the device connect callback arrives.
        service.connectBluetoothDevice(auto, bondtime, blueToothAddress)
    }


    /**
     * Отключает Bluetooth
     */
    fun disconnectBT() {
        // If the terminal is already disconnected, the caller gets a disconnect notification
        // instead of a second disconnectBT call.
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> disconnectBT()")
            service.disconnectBT()
        }
    }


    /**
     * Запрашивает ID терминала
     */
    fun getQposId() {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> getQposId()")
            service.getQposId()
        }
    }

    /**
     * Запрашивает информацию о конфигурации POS-терминала
     */
    fun getQposInfo() {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> getQposInfo()")
            service.getQposInfo()
        }
    }

    /**
     * Обновляет конфигурации EMV
     * @param [emvAppCfg]
     * @param [emvCapkCfg]
     */
    fun updateEmvConfig(emvAppCfg: String, emvCapkCfg: String) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> updateEmvConfig(...)")
            service.updateEmvConfig(emvAppCfg, emvCapkCfg)
        }
    }


    /**
     * Обновляет рабочие ключи терминала
     * @param [pik]         ключ PIN
     * @param [pikCheck]    проверочное значение ключа PIN
     * @param [trk]         ключ трека
     * @param [trkCheck]    проверочное значение ключа трека
     * @param [mak]         ключ MAC
     * @param [makCheck]    проверочное значение ключа MAC
     * @param [keyIndex]    индекс ключа
     */
    fun udpateWorkKey(
        pik: String, pikCheck: String, trk: String, trkCheck: String,
        mak: String, makCheck: String, keyIndex: Int
    ) {
        checkConnectionAndRunAction {
            // Only the call name is logged here, so the key and check values stay out of the log.
            logger.log("TERMINAL >> updateWorkKey(...)")
            service.updateWorkKey(pik, pikCheck, trk, trkCheck, mak, makCheck, keyIndex)
        }
    }


    /**
     * Установите значение форматирования для кардридера
     *
     * @param [formatId]
     */
    fun setFormatId(formatId: String) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> setFormatId(formatId: $formatId)")
            service.setFormatId(formatId)
        }
    }


    /**
     * Устанавливает режим приёма карт
     * @param [cardTradeMode]
     */
    fun setCardTradeMode(cardTradeMode: QPOSService.CardTradeMode) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> setCardTradeMode(cardTradeMode: $cardTradeMode)")
            service.setCardTradeMode(cardTradeMode)
        }
    }

    /**
     * Начинаем принимать карточку
     * @param [timeout]
     */
    fun doTrade(timeout: Int) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> doTrade(timeout: $timeout)")
            service.doTrade(timeout)
        }
    }

    /**
     * Передаёт терминалу значок суммы
     * @param [amountIcon]
     */
    fun setAmountIcon(amountIcon: String) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> setAmountIcon(amountIcon: $amountIcon)")
            service.setAmountIcon(amountIcon)
        }
    }


    /**
     * Устанавливает сумму операции
     *
     *
     * eg:
     *
     *`
     *  setAmount("0000000000001000", "0000000000001000", "156", TransactionType.GOODS);
     * `
     *
     * @param [amount]           сумма на основе последних двух знаков после десятичной точки
     * @param [cashbackAmount]   cashbackAmount сумму на основе последних двух знаков после десятичной точки
     * @param [currencyCode]     международный код валюты
     * @param [transactionType]  enum TransactionType
     */
    fun setAmount(
        amount: String, cashbackAmount: String,
        currencyCode: String, transactionType: QPOSService.TransactionType
    ) {
        // Amounts are digit strings whose last two digits are the fraction. For example,
        // "0000000000001000" means 10.00.
        checkConnectionAndRunAction {
            logger.log(
                "TERMINAL >> setAmount(" +
                        "amount: $amount, " +
                        "cashbackAmount: $cashbackAmount, " +
                        "currencyCode: $currencyCode, " +
                        "transactionType: $transactionType)"
            )
            service.setAmount(amount, cashbackAmount, currencyCode, transactionType)
        }
    }


    /**
     * Отправляет время, чтобы обновить время в POS
     *
     * @param [terminalTime]
     */
    fun sendTime(terminalTime: String) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> sendTime(terminalTime: $terminalTime)")
            service.sendTime(terminalTime)
        }
    }

    /**
     * Сообщает терминалу, подключен ли сервер
     *
     * @param [isConnected]
     */
    fun isServerConnected(isConnected: Boolean) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> isServerConnected(isConnected: $isConnected)")
            service.isServerConnected(isConnected)
        }
    }


    /**
     * Запустить EMV процедуру
     * @param [emvOption]
     */
    fun doEmvApp(emvOption: QPOSService.EmvOption) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> doEmvApp(emvOption: $emvOption)")
            service.doEmvApp(emvOption)
        }
    }


    /**
     * Если QposListener.onRequestSelectEmvApp(ArrayList) есть, вам нужно передать позицию выбранного элемента
     * @param [index]
     */
    fun selectEmvApp(index: Int) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> selectEmvApp(index: $index)")
            service.selectEmvApp(index)
        }
    }

    /**
     * Отменяет выбор EMV-приложения
     */
    fun cancelSelectEmvApp() {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> cancelSelectEmvApp()")
            service.cancelSelectEmvApp()
        }
    }

    /**
     * Получить теги EMV, который вам нужен, возвращается типом Hashtable<String, String>
     * @param [cardType]
     * @param [tagCount]     количество тегов, которые вам нужны
     * @param [tagArrStr]    имя тегов
     * @return его key теги HEX string , а значение теги значение
     */
    fun getICCTag(
        cardType: Int, tagCount: Int,
        tagArrStr: String
    ): Hashtable<String, String> {
        // Not gated on terminalConnected. The service result is returned directly, so no
        // disconnect notification is sent on this path.
        logger.log("TERMINAL >> getICCTag(tagArrStr: $tagArrStr)")
        return service.getICCTag(cardType, tagCount, tagArrStr)
    }

    /**
     * Получить пакетные данные NFC
     * @return result
     */
    fun getNFCBatchData(): Hashtable<String, String> {
        // Like getICCTag, this bypasses the connection check and returns whatever the service
        // gives back.
        logger.log("TERMINAL >> getNFCBatchData()")
        return service.nfcBatchData
    }


    /**
     * Подача результатов онлайн-процесса в EMV, вызов, когда получите результаты онлайн
     * @param [tlv]
     */
    fun sendOnlineProcessResult(tlv: String) {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> sendOnlineProcessResult(tlv: $tlv)")
            service.sendOnlineProcessResult(tlv)
        }
    }

    fun resetPosStatus() {
        checkConnectionAndRunAction {
            logger.log("TERMINAL >> resetPosStatus()")
            service.resetPosStatus()
        }
    }
}
