/*
 * Gives a read-only view of one transaction in an operations report. Every property is nullable,
 * and type is a raw string rather than an OperationType.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

interface ReportingTransaction {
    val type: String?
    val amount: String?
    val instrumentSpecificData: InstrumentSpecificData?
    val operationDay: String?
    val terminalId: String?
    val transactionNumber: String?
    val instrument: String?
    val parentTransaction: ParentTransaction?
}
