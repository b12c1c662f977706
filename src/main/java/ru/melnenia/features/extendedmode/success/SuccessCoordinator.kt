/*
 * Contract through which the success screen ends the flow.
 */
package ru.melnenia.features.extendedmode.success

import ru.melnenia.coreui.ICoordinator

interface SuccessCoordinator : ICoordinator {
	fun completeSuccessfully()
}
