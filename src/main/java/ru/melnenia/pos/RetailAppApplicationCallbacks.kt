/*
 * Starts synchronization each time the app goes to the background, whatever isUiDestroying is;
 * going to the foreground does nothing.
 */
package ru.melnenia.pos

import javax.inject.Inject

import ru.melnenia.core.ApplicationCallbacks
import ru.melnenia.core.interactors.synchronization.SynchronizationInteractor

class RetailAppApplicationCallbacks @Inject constructor(
    private val synchronizationInteractor: SynchronizationInteractor,

) : ApplicationCallbacks {
    override fun onApplicationWentForeground() {

    }


    override fun onApplicationWentBackground(isUiDestroying: Boolean) {
        synchronizationInteractor.execute()
    }
}
