/*
 * Starts a synchronization run through the injected scheduler whenever a broadcast reaches this
 * receiver.
 */
package ru.melnenia.core.services.synchronization

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ru.melnenia.core.CoreApp
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SynchronizationBroadcastReceiver : BroadcastReceiver() {

    @Inject
    internal lateinit var synchronizationScheduler: SynchronizationScheduler

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection must run before the lateinit scheduler is read, or that access would throw.
        CoreApp.component.inject(this)
        // The intent is not inspected, so every delivered broadcast triggers synchronization.
        synchronizationScheduler.startSynchronization()
    }
}
