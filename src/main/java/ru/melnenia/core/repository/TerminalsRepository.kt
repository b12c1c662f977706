/*
 * Stores terminals through the shared up-sync repository base, which receives the terminal DAO and
 * the terminal mappers. It adds lookups of a single terminal by its terminal id and kind.
 */
package ru.melnenia.core.repository

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.terminals.TerminalDB
import ru.melnenia.core.db.terminals.TerminalType
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator

class TerminalsRepository @Inject constructor(
    _database: AppDatabase,
    extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator
): BaseSyncableUpRepository<TerminalDB, ITerminalBase>(
    _database,
    _database.terminalDao(),
    extensionsDescriptorsDiffCalculator,
    ITerminalBase::toTerminalDb,
    TerminalDB::toTerminal,
    TerminalDB::toSource,
    TerminalDB::toTarget
) {
    /**
     * The id is trimmed before the query, so " 42 " finds terminal 42. If the mapped result is
     * some other class, the safe cast turns it into null instead of throwing.
     */
    suspend fun readBankTerminalByTerminalId(terminalId: String): BankTerminal? =
        _database.terminalDao()
            .readTerminalByTerminalId(terminalId.trim(), TerminalType.BANK_TERMINAL)
            ?.let(dbToEntityMapper) as? BankTerminal

    /**
     * The same lookup, limited to QUICK_PAYMENT_TERMINAL rows.
     */
    suspend fun readQuickPaymentsTerminalByTerminalId(terminalId: String): QuickPaymentsTerminal? =
        _database.terminalDao()
            .readTerminalByTerminalId(terminalId.trim(), TerminalType.QUICK_PAYMENT_TERMINAL)
            ?.let(dbToEntityMapper) as? QuickPaymentsTerminal
}
