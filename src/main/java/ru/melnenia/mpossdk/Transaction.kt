package ru.melnenia.mpossdk

/**
 * Последняя запись в ресконсиляции терминала.
 *
 * @property transactionStatus Статус операции.
 * @property transactionType Тип операции.
 * @property operationNumber Уникальный идентификатор операции внутри терминала.
 * @property amount Сумма операции.
 * @property responseCode Код ответа HOST стороны (коэмитент – это банк-эмитент карты).
 * @property termId Глобальный уникальный идентификатор устройства приема оплаты (терминал).
 * @property registeredAt Дата регистрации операции.
 * @property pan Номер карты участвующий в платеже (замаскирован)
 * @property rrn Внешний номер транзакции.
 * @property authorizationCode Код авторизации операции.
 * @property aid Идентификатор EMV-приложения.
 * @property tvr TVR.
 * @property paymentSystem Платежная система.
 * @property emvApplicationLabel Эмбоссированное название приложения EMV.
 * @property cardholderName Имя владельца карты.
 * @property errorCode Код ошибки.
 * @property message Сообщение ошибки.
 * @property slip Полный текст чека.
 */
class Transaction(
    /**
     * Статус операции.
     */
    val transactionStatus: TransactionStatus,
    /**
     * Тип операции
     */
    val transactionType: TransactionType,
    /**
     * Уникальный идентификатор операции внутри терминала
     */
    val operationNumber: OperationNumber,
    /**
     * Сумма операции
     */
    val amount: Long,
    /**
     * Код ответа HOST стороны (коэмитент – это банк-эмитент карты)
     */
    val responseCode: String?,
    /**
     * Глобальный уникальный идентификатор устройства приема оплаты (терминал)
     */
    val termId: String?,
    /**
     * Дата регистрации операции
     */
    val registeredAt: String?,
    /**
     * Номер карты участвующий в платеже (замаскирован)
     */
    val pan: String?,
    /**
     * Внешний номер транзакции
     */
    val rrn: String?,
    /**
     * Код авторизации операции
     */
    val authorizationCode: String?,
    /**
     * Идентификатор EMV-приложения
     */
    val aid: String?,
    /**
     * TVR
     */
    val tvr: String?,
    /**
     * Платежная система
     */
    val paymentSystem: String?,
    /**
     * Эмбоссированное название приложения EMV
     */
    val emvApplicationLabel: String?,
    /**
     * Имя владельца карты
     */
    val cardholderName: String?,
    /**
     * Код ошибки
     */
    val errorCode: Int?,
    /**
     * Сообщение ошибки
     */
    val message: String?,
    /**
     * Полный текст чека
     */
    val slip: String?,
)
