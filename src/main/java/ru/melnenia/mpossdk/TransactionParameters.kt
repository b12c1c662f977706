package ru.melnenia.mpossdk

/**
 * Parameters of one operation. amount is in kopecks, so 150.50 rubles is passed as 15050. Nullable
 * fields, including primaryOperationNumber, are not checked against transactionType here.
 */
class TransactionParameters(
    /** Тип операции */
    val transactionType: TransactionType,

    /**
     * Сумма операции в копейках
     * Для отмены операции равна сумме исходной транзакции
     */
    val amount: Long,

    /**
     * Идентификатор операции, её необходимо указывать при отмене, рефанде и частичном отменении
     */
    val primaryOperationNumber: OperationNumber?,

    /**
     * ИНН получателя платежа
     */
    val recipientInn: String?,

    /**
     * Идентификатор платежа во внешней системе
     */
    val extId: String?,

    /**
     * Дополнительные данные операции
     */
    val additionalData: Map<String, String>?,

    /**
     * Назначение платежа
     */
    val description: String?,

    /**
     * Номер телефона, на который необходимо выслать чек
     */
    val phone: String?,

    /**
     * Адрес электронной почты, на который необходимо выслать чек
     */
    val email: String?,

    /**
     * Если установлено значение true, то подпись чека осуществляется на дисплее терминала, в противном случае подпись
     * чека происходит на бумажном носителе
     */
    val signOnScreen: Boolean
) {

}
