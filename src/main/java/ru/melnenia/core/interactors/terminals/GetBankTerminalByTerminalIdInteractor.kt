/*
 * Looks up a bank terminal by its terminal id through TerminalsRepository, suspending while the
 * repository reads and returning its nullable result unchanged.
 */
package ru.melnenia.core.interactors.terminals

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.core.repository.TerminalsRepository
import ru.melnenia.lint.annotations.PublicApi

/**
 * Keeps no cache, so each call goes to the repository again.
 */
@PublicApi
class GetBankTerminalByTerminalIdInteractor @Inject constructor(
    private val _terminalsRepository: TerminalsRepository
) {
    /**
     * Null when no bank terminal has the terminal id.
     */
    suspend fun execute(
        terminalId: String
    ): BankTerminal? =
        _terminalsRepository.readBankTerminalByTerminalId(terminalId)
}
