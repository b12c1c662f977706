/*
 * Foreground service that runs the validation interactor once on an IO coroutine and stops itself
 * when that call returns. Start commands that arrive while a run is under way launch nothing new.
 */
package ru.melnenia.core.services.fiscalvalidation

import android.content.Intent
import android.os.IBinder

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melnenia.core.CoreApp
import ru.melnenia.core.interactors.validation.ValidationInteractor
import ru.melnenia.core.services.ForegroundService
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class FiscalValidationService : ForegroundService() {

    @Inject
    internal lateinit var validationInteractor: ValidationInteractor


    /**
     * Read in onStartCommand but written from the IO coroutine, hence volatile.
     */
    @Volatile
    private var _isBusy = false

    private val _scope = CoroutineScope(Dispatchers.IO)

    override val tag = "FiscalValidationService"
    override val id = 201



    override fun onCreate() {
        super.onCreate()
        CoreApp.component.inject(this)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A validation run is already in progress, don't start another one
        if (_isBusy) return super.onStartCommand(intent, flags, startId)

        _scope.launch {
            _isBusy = true
            validationInteractor.execute()
            // Ends the service after the interactor's call has returned.
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
