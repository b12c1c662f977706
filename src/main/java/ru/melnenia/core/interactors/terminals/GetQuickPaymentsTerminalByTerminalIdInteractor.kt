/*
 * Looks up a quick payments terminal by terminal id through TerminalsRepository, suspending during
 * the read and returning the repository's nullable result unchanged.
 */
package ru.melnenia.core.interactors.terminals

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal
import ru.melnenia.core.repository.TerminalsRepository
import ru.melnenia.lint.annotations.PublicApi

/**
 * Calls its own repository method, readQuickPaymentsTerminalByTerminalId, rather than the bank
 * terminal lookup, so each terminal kind is read separately.
 */
@PublicApi
class GetQuickPaymentsTerminalByTerminalIdInteractor @Inject constructor(
    private val _terminalsRepository: TerminalsRepository
) {
    /**
     * Same lookup as the bank-terminal variant, but typed to QuickPaymentsTerminal.
     */
    suspend fun execute(terminalId: String): QuickPaymentsTerminal? =
        _terminalsRepository.readQuickPaymentsTerminalByTerminalId(terminalId)
}
