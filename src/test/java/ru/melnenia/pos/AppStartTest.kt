package ru.melnenia.pos

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melnenia.features.permissionrequest.PermissionRequestFragment
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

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

    private fun start(): AppActivity {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Ten settle steps give the start flow about one second of clock time, each step
        // delivering any started services, before the screen is read.
        Screen.settle(10)
        return activity
    }

    /**
     * Only the fragment in the container view counts as the current screen; nested child fragments
     * are not looked at.
     */
    private fun AppActivity.screen() = supportFragmentManager.findFragmentById(R.id.containerFragmentContainerView)

    @Test
    fun withoutTheNotificationPermissionThePermissionRequestComesFirstAndBackAsksToQuit() {
        val activity = start()
        // The screen's toString is the failure message, so a failed check names what showed
        // instead.
        assertTrue(activity.screen().toString(), activity.screen() is PermissionRequestFragment)
        assertTrue(Screen.texts(activity).toString(), activity.getString(R.string.permission_request_button) in Screen.texts(activity))

        activity.onBackPressed()
        // One settle step lets the dialog created by the back press be shown before it is read.
        Screen.settle(1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.quit_dialog_text), dialog.findViewById<TextView>(R.id.messageTextView)!!.text.toString())
        assertEquals(activity.getString(R.string.quit_dialog_quit), dialog.findViewById<TextView>(R.id.confirmButton)!!.text.toString())

        // "No" closes the dialog and keeps the program open; "Quit" finishes the activity.
        dialog.findViewById<View>(R.id.cancelButton)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        // A second back press raises a new dialog, and getLatestDialog returns that one rather
        // than the closed one.
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.confirmButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
