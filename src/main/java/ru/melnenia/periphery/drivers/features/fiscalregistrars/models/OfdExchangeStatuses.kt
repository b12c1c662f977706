package ru.melnenia.periphery.drivers.features.fiscalregistrars.models

/**
 * bit is the zero-based position of each flag in the exchange status value; test a flag with
 * (value shr bit) and 1.
 */
enum class OfdExchangeStatuses (val bit: Int) {

    /**
     * 0 бит – признак установки транспортного соединения с оператором
     */
    TRANSPORT_CONNECTION_ESTABLISHED(0),

    /**
     * 1 бит – признак наличия сообщения для передачи в ОИСМ
     */
    HAS_MESSAGE_FOR_OFD(1),

    /**
     * 2 бит – признак ожидания ККТ ответа от ОИСМ
     */
    WAITING_FOR_RESPONSE_FROM_OFD(2),

    /**
     * 3 бит – признак наличия команды от ОИСМ
     */
    HAS_COMMAND_FROM_OFD(3),

    /**
     * 4 бит – признак изменения настроек соединения с ОИСМ
     */
    CONNECTION_SETTINGS_HAVE_BEEN_CHANGED(4),

    /**
     * 5 бит – признак ожидания ККТ ответа на выполнение команды от ОИСМ
     */
    WAITING_FOR_RESPONSE_FOR_COMMAND_FROM_OFD(5)
}
