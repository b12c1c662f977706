/*
 * One popup menu entry: its icon and text resources, the command run on tap, and the view id.
 */
package ru.melnenia.features.opensale.views

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.melnenia.core.tools.mvvm.commands.ICommand

data class MenuAction(
	@DrawableRes val iconResId: Int,
	@StringRes val textResId: Int,
	val command: ICommand<*>,
	@IdRes val id: Int
)
