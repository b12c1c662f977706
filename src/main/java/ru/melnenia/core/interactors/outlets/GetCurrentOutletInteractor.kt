package ru.melnenia.core.interactors.outlets

import javax.inject.Inject

import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.lint.annotations.PublicApi

/**
 * Возвращает [Outlet] который в данный момент указан как текущий.
 */
@PublicApi
class GetCurrentOutletInteractor @Inject constructor(
    private val _getCurrentOutletGuidInteractor: GetCurrentOutletGuidInteractor,
    private val _getOutletInteractor: GetOutletInteractor
) {
    /**
     * Если в данный момент в приложении нет указанного [Outlet.guid] - вернёт null, иначе - загрузит
     * [Outlet] полностью и вернёт.
     */
    suspend fun execute(): Outlet? {
        val currentOutletGuid = _getCurrentOutletGuidInteractor.execute()
        // An empty guid is treated like a missing one, so the repository is never queried with it.
        return if (currentOutletGuid.isNullOrEmpty()) {
            null
        } else {
            // Can still return null if no outlet with this guid is stored.
            _getOutletInteractor.execute(currentOutletGuid)
        }
    }
}
