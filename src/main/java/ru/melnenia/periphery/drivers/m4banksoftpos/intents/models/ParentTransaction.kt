/*
 * Identifies a transaction by terminal, operation day and number, for the refund, cancel and
 * reporting models.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

class ParentTransaction(val terminalId: String?, val operationDay: String?, val transactionNumber: String?)
