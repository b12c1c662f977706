package ru.melnenia.core.interactors.terminals

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.core.repository.TerminalsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetBankTerminalByTerminalIdInteractor @Inject constructor(
    private val _terminalsRepository: TerminalsRepository
) {
    /**
     * Non-null return type, so a missing terminal can never reach callers as null.
     */
    suspend fun execute(
        terminalId: String
    ): BankTerminal =
        _terminalsRepository.readBankTerminalByTerminalId(terminalId)
}
