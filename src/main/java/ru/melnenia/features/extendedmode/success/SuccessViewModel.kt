/*
 * Both the completion command and the back action call completeSuccessfully on the coordinator. As
 * a result, leaving the screen by going back counts as finishing the flow.
 */
package ru.melnenia.features.extendedmode.success

import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

internal class SuccessViewModel : BaseViewModel<SuccessCoordinator>() {
	val completeSuccessfullyCommand: Command = Command(this::onCompleteSuccessfullyCommand)

	private fun onCompleteSuccessfullyCommand() {
		coordinator.completeSuccessfully()
	}

	override fun onGoBackCommand() {
		coordinator.completeSuccessfully()
	}
}
