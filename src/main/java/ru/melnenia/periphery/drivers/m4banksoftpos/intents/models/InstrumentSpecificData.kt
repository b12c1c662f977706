/*
 * Holds card-specific details shared by CardTransaction and ReportingTransaction, every field
 * nullable.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

class InstrumentSpecificData(
    val authorizationCode: String?,
    val cardholderName: String?,
    val maskedPan: String?,
    val rrn: String?
)
