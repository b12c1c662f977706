/*
 * At construction, picks the first store from ILocalAppStoresProvider whose package has a launch
 * intent on this device. isAppStoreProvided reports whether any store matched. goToAppStore builds
 * the store intent and starts it from the current activity.
 */
package ru.melnenia.core.appstore

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject
import javax.inject.Singleton
import ru.melnenia.core.ILocalAppStoresProvider
import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor
import ru.melnenia.lint.annotations.PublicApi
import timber.log.Timber

@Singleton
@PublicApi
class AppStoreManager @Inject constructor(
    private val context: Context,
    private val appStoresProvider: ILocalAppStoresProvider,
    private val getCurrentActivityInteractor: GetCurrentActivityInteractor
) {

    /**
     * This runs before the properties declared below it. It works because packageManager has no
     * backing field and providedAppStore has no initializer that would overwrite the value set
     * here.
     */
    init {
        initProvidedAppStore()
    }

    private val packageManager: PackageManager
        get() = context.packageManager

    private lateinit var providedAppStore: ILocalAppStoresProvider.AppStore

    val isAppStoreProvided: Boolean
        get() = this::providedAppStore.isInitialized

    fun goToAppStore() {
        if (this::providedAppStore.isInitialized) {
            val intent = AppStoreIntentProvider.invoke(providedAppStore)
            // With no current activity, nothing is started and nothing is logged.
            getCurrentActivityInteractor.execute().apply {
                this?.startActivity(intent)
            }
        } else {
            Timber.e("Provided app store is not initialized")
        }
    }

    private fun initProvidedAppStore() {
        // The provider's list order sets the priority. A store whose package has no launch intent
        // is skipped.
        appStoresProvider.provideAppStores().find {
            packageManager.getLaunchIntentForPackage(it.packageName) != null
        }?.let { providedAppStore = it }
    }
}
