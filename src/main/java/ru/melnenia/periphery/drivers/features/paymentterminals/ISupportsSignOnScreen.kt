package ru.melnenia.periphery.drivers.features.paymentterminals

/**
 * Умеет показывать на экране подтверждение подписью и принимать её.
 */
interface ISupportsSignOnScreen : ISupportsProcessingStatusAwareness
