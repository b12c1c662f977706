package ru.melnenia.features.permissionrequest

import android.Manifest
import android.content.pm.PackageManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melnenia.flows.start.StartFlowFragment
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Host
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** A2: the notification permission is asked on first start; granting it lets the start go on. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestJobTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            StandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            StandIns.running()?.stop()
        }
    }

    @Test
    fun grantingTheNotificationPermissionContinuesTheStart() {
        Host.prepare(*arrayOf<String>())
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        Screen.settle(10)
        assertTrue(activity.screen() is PermissionRequestFragment)

        // The screen asks the system at once; the user grants the permission in the system dialog.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        // Past the periphery initialization the fresh install reaches the onboarding (its pages come from the stand-in).
        Journey.until(activity, "onboarding") { activity.getString(R.string.feature_onboarding_sign_in) in Screen.texts(activity) }
        assertTrue(activity.screen().toString(), activity.screen() is StartFlowFragment)
        assertTrue(Screen.texts(activity).toString(), activity.getString(R.string.feature_onboarding_sign_in) in Screen.texts(activity))
    }

    private fun AppActivity.screen() = supportFragmentManager.findFragmentById(R.id.containerFragmentContainerView)
}
