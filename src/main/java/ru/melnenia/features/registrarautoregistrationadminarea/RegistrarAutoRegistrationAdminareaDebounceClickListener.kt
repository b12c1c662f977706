/*
 * Click listener that runs the view model's completeSuccessfullyCommand at most once per
 * debounceTime milliseconds of elapsed realtime.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import android.os.SystemClock
import android.view.View

internal class RegistrarAutoRegistrationAdminareaDebounceClickListener(
    private val debounceTime: Long,
    private val vm: RegistrarAutoRegistrationAdminareaViewModel
) : View.OnClickListener {
    var lastClickTime: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            vm.completeSuccessfullyCommand.execute()
        // The time is recorded only after an accepted click, so ignored taps don't extend the
        // window: with debounceTime 500, taps at 1000, 1300 and 1600 run at 1000 and 1600.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
