package ru.melnenia.periphery.drivers.features.paymentterminals

/**
 * -ePOS. При наличии нескольких EMV-приложений запрашивает, какое из приложений выбрать.
 */
interface ISupportsSelectEmvApp : ISupportsProcessingStatusAwareness
