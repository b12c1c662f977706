/*
 * Checks that the update offer shown after signing in with the PIN sends the user to an app store.
 * Before the activity starts, Robolectric's shadow package manager gets a store package with a
 * launcher activity, so the app finds it installed. The test then presses the update button and
 * reads the intent Robolectric recorded instead of starting it.
 */
package ru.melnenia.features.updateapp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** A10: with an app store on the device, signing in offers the newer version and "Обновить" opens the store. */
@RunWith(RobolectricTestRunner::class)
class UpdateAppJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }


    @Test
    fun theUpdateOfferOpensTheStore() {
        // The device has the store app of res/raw/app_stores.json installed.
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val store = "com.android.vending"
        packageManager.installPackage(PackageInfo().apply {
            packageName = store
            applicationInfo = ApplicationInfo().apply { packageName = store }
        })
        // An activity with a MAIN/LAUNCHER filter makes the package show up as a launchable app to
        // package queries.
        val launcher = ComponentName(store, "$store.Main")
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val activity = Journey.toPin()
        Journey.keys(Journey.PIN)
        Journey.until(activity, "update offer") {
            // If the PIN-skip offer shows first, it is cleared so the update offer can appear.
            if (Screen.shows("Запрашивать")) Screen.press("Запрашивать")
            Screen.shows("UPDATE_APP_BUTTON_UPDATE")
        }
        Screen.press("UPDATE_APP_BUTTON_UPDATE")
        // Robolectric records started activities rather than running them; this takes the one the
        // press caused.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(store, intent.`package`)
        // The intent is bound to the store package and carries a market URI with the app's own
        // package id.
        assertEquals("market://details?id=ru.melnenia.pos", intent.dataString)
    }
}
