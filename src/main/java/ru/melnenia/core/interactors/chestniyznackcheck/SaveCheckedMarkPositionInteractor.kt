/*
 * Stores the request id and timestamp of a mark check for a position, replacing any record already
 * kept for that guid.
 */
package ru.melnenia.core.interactors.chestniyznackcheck

import javax.inject.Inject

import ru.melnenia.core.repository.ChestniyZnakRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SaveCheckedMarkPositionInteractor @Inject constructor(
	private val chestniyZnakRepository: ChestniyZnakRepository
) {
	suspend fun execute(positionGuid: String, reqTimestamp: String, reqId: String) {
		// Deleting first means create never adds a record beside an older one for the same guid.
		chestniyZnakRepository.delete(positionGuid)
		chestniyZnakRepository.create(positionGuid, reqTimestamp, reqId)
	}
}
