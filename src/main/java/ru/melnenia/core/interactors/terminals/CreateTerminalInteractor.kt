/*
 * Stores a new terminal by passing any ITerminalBase implementation to TerminalsRepository.create
 * inside a suspending call.
 */
package ru.melnenia.core.interactors.terminals

import javax.inject.Inject
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.core.repository.TerminalsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateTerminalInteractor @Inject constructor(
    private val _terminalsRepository: TerminalsRepository
) {
    /**
     * The block body makes the return type Unit, so any value create produces is discarded.
     */
    suspend fun execute(bankTerminal: ITerminalBase) {
        _terminalsRepository.create(bankTerminal)
    }
}
