/*
 * On each broadcast it receives, injects the scheduler and has it start fiscal validation and
 * queue the next run.
 */
package ru.melnenia.core.services.fiscalvalidation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ru.melnenia.core.CoreApp
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class FiscalValidationBroadcastReceiver : BroadcastReceiver() {

    @Inject
    internal lateinit var fiscalValidationScheduler: FiscalValidationScheduler

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection must run before the lateinit scheduler is read on the next line, or that read
        // throws.
        CoreApp.component.inject(this)
        fiscalValidationScheduler.launchAndScheduleNext()
    }

}
