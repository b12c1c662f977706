package ru.melnenia.mpossdk.psp

/**
 * Операция, как её возвращает сервер ПСП в списке операций.
 * Все поля могут отсутствовать в ответе.
 */
internal class PspOperation {
    var status: String? = null
    var number: String? = null
    var type: String? = null
    var amount: String? = null
    var errorCode: String? = null
    var message: String? = null
    var code: String? = null
    var termid: String? = null
    var created: String? = null
    var pan: String? = null
    var rrn: String? = null
    var approval: String? = null
    var aid: String? = null
    var tvr: String? = null
    var ps: String? = null
    var cardLabel: String? = null
    var cardholder: String? = null
    var slip: String? = null
}
