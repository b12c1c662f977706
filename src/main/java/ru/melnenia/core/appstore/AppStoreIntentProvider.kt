/*
 * Builds an ACTION_VIEW intent restricted to the store's package. Its data is the store's
 * intentData or, if that is empty, its url.
 */
package ru.melnenia.core.appstore

import android.content.Intent
import android.net.Uri
import ru.melnenia.core.ILocalAppStoresProvider
import timber.log.Timber

object AppStoreIntentProvider {
    operator fun invoke(providedAppStore: ILocalAppStoresProvider.AppStore): Intent {
        return Intent().apply {
            this.action = Intent.ACTION_VIEW
            this.setPackage(providedAppStore.packageName)
            val intentData = providedAppStore.intentData
            val url = providedAppStore.url
            // intentData wins when both are set. If both are empty, the intent keeps only the
            // action and package, and an error is logged.
            when {
                intentData.isNotEmpty() -> {
                    this.data = Uri.parse(providedAppStore.intentData)
                }
                url.isNotEmpty() -> {
                    this.data = Uri.parse(providedAppStore.url)
                }
                else -> Timber.e("Has no additional data for $providedAppStore")
            }
        }
    }
}
