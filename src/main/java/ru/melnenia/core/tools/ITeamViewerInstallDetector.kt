/*
 * Declares a public-API contract with one no-argument check that answers with a Boolean.
 */
package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface ITeamViewerInstallDetector {

    fun isTeamViewerInstalled(): Boolean
}
