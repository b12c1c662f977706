package ru.melnenia.mpossdk

/**
 * Both values are read-only once constructed.
 */
class QposTransactionServiceConfig
/**
 * @param server Production, test or QA server.
 * @param enableAutoCancellation Enables automatic cancellation of failed transactions.
 */
constructor(
        val server: Server,
        val enableAutoCancellation: Boolean
)
