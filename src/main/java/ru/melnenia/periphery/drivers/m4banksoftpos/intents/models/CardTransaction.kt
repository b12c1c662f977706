/*
 * Carries the fields of a card transaction, all as nullable strings, with the card details nested
 * in InstrumentSpecificData. Its terminalId, operationDay and transactionNumber are the same three
 * fields that ParentTransaction holds.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

class CardTransaction(
    val dateTime: String?,
    val externalTerminalId: String?,
    val instrumentSpecificData: InstrumentSpecificData?,
    val merchantName: String?,
    val operationDay: String?,
    val terminalId: String?,
    val transactionNumber: String?,
)
