package ru.melnenia.mpossdk.terminal

import ru.melnenia.mpossdk.common.TerminalSerialNumber

/**
 * Фабрика для создания команд для терминалов
 */
public interface TerminalCommandFactory {

    /**
     * Этот метод создаёт команду для подключения к терминалу
     * @return команда для подключения к терминалу
     */
    fun connect(): TerminalCommand<Unit>

    /**
     * Этот метод создаёт команду для отключения от терминала
     * @return команда для отключения от терминала
     */
    fun disconnect(): TerminalCommand<Unit>

    /**
     * Этот метод создаёт команду для инициализации связи с терминалом
     * @return команда для инициализации связи с терминалом
     */
    fun initialize(): TerminalCommand<Unit>

    /**
     * Этот метод создаёт команду для деинцициализации связи с терминалом
     * @return команда для деинцициализации связи с терминалом
     */
    fun deinitialize(): TerminalCommand<Unit>

    /**
     * Этот метод создаёт команду для получения информации о терминале
     * @return команда для получения информации о терминале
     */
    fun getTerminalInformation(): ConnectedTerminalCommand<out TerminalInformation>

    /**
     * Этот метод создаёт команду настройки терминала
     * @param pspConfigData конфигурация, полученная от ПСП-эквайера
     * @return команда настройки терминала
     */
    fun configure(pspConfigData: PspConfigData?): ConnectedTerminalCommand<Unit>

    /**
     * Этот метод создаёт команду загрузки TPK в терминал
     * @param tpk ключ TPK
     * @return команда загрузки TPK в терминал
     */
    fun loadTPK(tpk: TPK): ConnectedTerminalCommand<Unit>

    /**
     * Этот метод создаёт команду очистки локальных файлов терминала
     * @return команда очистки локальных файлов терминала
     */
    fun clearLocalCache(): TerminalCommand<Unit>

    /**
     * Этот метод создаёт команду установки ПСП-специфических данных в терминал
     * @param terminalInformation общие данные о терминале
     * @param properties ПСП-специфичные данные о терминале
     * @return команда установки ПСП-специфических данных в терминал
     */
    fun setPspTerminalProperties(
            terminalInformation: TerminalInformation,
            properties: PspTerminalProperties
    ): TerminalCommand<Unit>

    /**
     * Этот метод создаёт команду для получения конфигурационной информации
     * @return команда для получения конфигурационной информации
     */
    fun getConfigInformation(): ConnectedTerminalCommand<ConfigInformation>

    /**
     * Этот метод создаёт команду для начала транзакции
     *
     * @param terminalInformation общие данные о терминале
     * @param amount сумма транзакции
     * @param processingStatusUpdatedCallback колбэк статуса онлайн обработки
     * @param cardWaitingTimeout время ожидания карты
     * @return команда для начала транзакции
     */
    fun startTransaction(
            terminalInformation: TerminalInformation,
            amount: Long,
            processingStatusUpdatedCallback: (status: StartTransactionProcessingStatus) -> Unit,
            cardWaitingTimeout: Long
    ): TransactionModeTerminalCommand<StartTransactionResponse>

    /**
     * Этот метод создаёт команду для отмены выбора приложения при транзакции
     * @return команда для отмены выбора приложения при транзакции
     */
    fun cancelApplicationSelection(): TransactionModeTerminalCommand<Unit>

    /**
     * Этот метод создаёт команду выбора приложения
     *
     * @param terminalInformation общие данные о терминале
     * @param applicationIndex индекс приложения в списке
     * @return команда выбора приложения
     */
    fun selectApplication(
            terminalInformation: TerminalInformation,
            applicationIndex: Int
    ): TransactionModeTerminalCommand<StartTransactionResponse.PspRequest>

    /**
     * Этот метод создаёт команду, отправка результата от ПСП в терминал
     * @param result результат от ПСП
     * @return команда, отправка результата от ПСП в терминал
     */
    fun sendPspTransactionResult(result: PspTransactionResultForTerminal):
            TransactionModeTerminalCommand<out TerminalFinalAdviceData>

    /**
     * Этот метод создаёт команду для завершения транзакции
     * @return команда для завершения транзакции
     */
    fun completeTransaction(): ConnectedTerminalCommand<Unit>

    /**
     * Этот метод создаёт команду для прерывания текущего процесса в терминале
     * @return команда для прерывания текущего процесса в терминале
     */
    fun breakTransaction(): ConnectedTerminalCommand<Unit>

    /**
     * Этот метод создаёт команду для получения серийного номера терминала
     * @return команда для получения серийного номера терминала
     */
    fun getSerialNumber(): ConnectedTerminalCommand<TerminalSerialNumber>
}
