package ru.melnenia.core.interactors.chestniyznackcheck

import javax.inject.Inject

import ru.melnenia.core.repository.ChestniyZnakRepository
import ru.melnenia.core.repository.ReqIdWithRegTimestamp
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetMarkIsValidByPositionInteractor @Inject constructor(
	private val chestniyZnakRepository: ChestniyZnakRepository
) {
	/**
	 * Returns only the stored request id and timestamp pair for the position guid, or null when none
	 * is stored.
	 */
	suspend fun execute(positionGuid: String): ReqIdWithRegTimestamp? {
		return chestniyZnakRepository.getReqIdWithReqTimestampForPosition(positionGuid)
	}
}
