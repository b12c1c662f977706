/*
 * Base view model that holds a coordinator and a go-back command built around onGoBackCommand;
 * MvvmBaseFragment passes the coordinator in through setup during onAttach.
 */
package ru.melnenia.coreui.ui.mvvmflow

import androidx.lifecycle.ViewModel
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
abstract class BaseViewModel<Coordinator : ICoordinator> : ViewModel() {

    val goBackCommand: Command = Command({ onGoBackCommand() })

    /**
     * It is lateinit, so reading it before setup throws.
     */
    lateinit var coordinator: Coordinator
        protected set

    fun setup(coordinator: Coordinator) {
        this.coordinator = coordinator
    }
    protected abstract fun onGoBackCommand()
}
