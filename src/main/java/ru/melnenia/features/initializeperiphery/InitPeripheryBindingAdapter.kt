/*
 * Binds a command to a view through data binding: the view is shown only while the command can
 * execute, and a click runs the command.
 */
package ru.melnenia.features.initializeperiphery

import android.view.View
import androidx.databinding.BindingAdapter
import ru.melnenia.core.tools.mvvm.commands.ICommand
import ru.melnenia.coreui.extentions.visible

internal object InitPeripheryBindingAdapter {

    @JvmStatic
    @BindingAdapter("command")
    fun bindCommandToView(view: View, command: ICommand<*>?) {
        if (command !== null) {
            // Visibility is read once per binding pass, and a null canExecute value hides the view
            // just as false does.
            view.visible(command.canExecute.value == true)
            view.setOnClickListener {
                command.execute(it)
            }
        } else view.visible(false)
    }
}
