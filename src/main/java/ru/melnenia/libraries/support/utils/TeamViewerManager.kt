/*
 * Opens the fixed TeamViewer package or, failing that, sends the user to install it. open needs
 * both the detector's confirmation and a launch intent from the package manager. install tries the
 * interactor's store packages, then a market URI, and reports whether the start threw.
 * openOrInstall calls install only when open returned false.
 */
package ru.melnenia.libraries.support.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor
import ru.melnenia.core.tools.ITeamViewerInstallDetector
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class TeamViewerManager @Inject constructor(
    private val teamViewerInstallDetector: ITeamViewerInstallDetector,
    private val getLocalStorePackageInteractor: GetLocalStorePackageInteractor
) {

    fun open(context: Context): Boolean {
        if (!teamViewerInstallDetector.isTeamViewerInstalled()) return false

        val intent = context.packageManager.getLaunchIntentForPackage(PACKAGE_TEAM_VIEWER)
            ?: return false
        context.startActivity(intent)
        return true
    }

    fun install(context: Context): Boolean {
        var intent: Intent? = null
        val getPackages: List<String> = getLocalStorePackageInteractor.execute()
        // Launches the first store app with a launch intent, in the list order.
        for (packageItem in getPackages) {
            intent = context.packageManager.getLaunchIntentForPackage(packageItem)
            if (intent != null) {
                break
            }
        }
        // Reached when the store list is empty or none of its packages has a launch intent.
        if (intent == null) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(URI_INSTALL_TEAM_VIEWER))
        }
        // A failed start, such as no handler for the market URI, returns false instead of
        // crashing.
        return kotlin.runCatching {
            context.startActivity(intent)
        }.isSuccess
    }

    fun openOrInstall(context: Context) = open(context) || install(context)

    private companion object {
        @Deprecated("")
        const val URI_INSTALL_TEAM_VIEWER = "market://details?id=com.teamviewer.quicksupport.market"

        @Deprecated("")
        const val PACKAGE_TEAM_VIEWER = "com.teamviewer.quicksupport.market"
    }
}
