/*
 * Deletes the stored check record for a position, found by its guid, through the Chestniy Znak
 * repository.
 */
package ru.melnenia.core.interactors.chestniyznackcheck

import javax.inject.Inject

import ru.melnenia.core.repository.ChestniyZnakRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DeleteCheckedMarkPositionInteractor @Inject constructor(
	private val chestniyZnakRepository: ChestniyZnakRepository
) {
	suspend fun execute(positionGuid: String) {
		chestniyZnakRepository.delete(positionGuid)
	}
}
