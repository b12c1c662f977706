/*
 * Keeps a context so a no-argument click can still pass one to the view model.
 */
package ru.melnenia.features.home

import android.content.Context

internal class OpenTeamViewerAction(
    private val viewModel: HomeViewModel,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        viewModel.openTeamViewer(context)
    }

}
