package ru.melnenia.periphery.drivers.features.paymentterminals

/**
 * -ePOS. Умеет отменять платежные транзакции, оставшиеся в неполном состоянии по причине обрыва связи с платежной машиной.
 */
interface ISupportsIncompleteAutoCancellationDecision : ISupportsProcessingStatusAwareness
