package ru.melnenia.features.permissionrequest

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class PermissionRequestViewModel : BaseViewModel<PermissionRequestFeature.Coordinator>() {

    private val _permissionRequest = MutableSharedFlow<Unit>()
    val permissionRequest: SharedFlow<Unit> = _permissionRequest

    override fun onGoBackCommand() {}

    private suspend fun onRequestPermissionCommand() {
        _permissionRequest.emit(Unit)
    }

    private fun onSkipCommand() {
        coordinator.complete()
    }

    private fun onHandleResultOfPermissionRequestCommand(permissionsGranted: Boolean) {
        if (permissionsGranted) {
            coordinator.complete()
        } else {
            skipCommand.canExecute.value = true
        }
    }

    val requestPermissionCommand by asyncCommand(
        ::onRequestPermissionCommand
    )
    val handleResultOfPermissionRequestCommand = ParameterizedCommand(
        ::onHandleResultOfPermissionRequestCommand
    )
    val skipCommand = Command(::onSkipCommand, false)
}
