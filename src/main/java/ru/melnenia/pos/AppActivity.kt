/*
 * Runs the app's only activity. On first creation it picks the first root screen through the
 * shared router, and it attaches its navigator only between resuming fragments and pausing. Flows
 * receive coordinator objects that replace the root screen. While the activity is started, it
 * collects mode changes from the view model, shows a warning for full or lite mode and marks that
 * warning handled. Back presses go to fragments first and otherwise open a quit confirmation
 * dialog.
 */
package ru.melnenia.pos

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.CoreActivity
import ru.melnenia.core.CoreApp
import ru.melnenia.core.LocalNotification
import ru.melnenia.coreui.CoreNavigator
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.showClosableSnackbar
import ru.melnenia.coreui.extentions.findFragmentsWithBackNavigation
import ru.melnenia.coreui.extentions.showSnackMessageInCoordinatorLayout
import ru.melnenia.coreui.extentions.themeColorWarning
import ru.melnenia.features.permissionrequest.PermissionRequestFeature
import ru.melnenia.flows.fiscaldiscipline.FiscalDisciplineFlow
import ru.melnenia.flows.main.MainFlow
import ru.melnenia.flows.start.StartFlow
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

/**
 * Hosts the single fragment container and gives each flow a coordinator that moves it to the next
 * flow: Permission to Start, Start to FiscalDiscipline, FiscalDiscipline to Main, and Main back to
 * Start on sign-out.
 */
class AppActivity : CoreActivity(), ICoordinatorProvider {

    /**
     * Filled by the Dagger injection in onCreate, which runs after super.onCreate. The viewModel
     * delegate reads it lazily, so viewModel must not be used before that injection.
     */
    @Inject
    protected lateinit var viewModelFactory: AppViewModelFactory
    internal val viewModel: AppViewModel by viewModels {
        viewModelFactory
    }

    private var _dialog: AlertDialog? = null
    /**
     * Bound to the fragment container in activity_container. Router commands reach it only while
     * it is set in the navigator holder.
     */
    private val _navigator: Navigator =
        CoreNavigator(this, supportFragmentManager, R.id.containerFragmentContainerView)
    /**
     * Router and holder are read from the application on every access, so every coordinator here
     * drives the same app-wide navigation stack.
     */
    private val _router: Router
        get() = CoreApp.app.appRouter
    private val _navigatorHolder: NavigatorHolder
        get() = CoreApp.app.appNavigatorHolder


    /**
     * Matches the requested class exactly against four coordinator interfaces. A subtype or any
     * other interface falls to the else branch and throws. Each call builds a new anonymous
     * object, so coordinators share no state of their own.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            StartFlow.Coordinator::class.java -> {
                // The cast holds because the object implements exactly the interface that ofType
                // matched.
                @Suppress("UNCHECKED_CAST")
                object : StartFlow.Coordinator {

                    override fun goBack() {
                        _router.exit()
                    }

                    override fun completeSuccessfully() {
                        // newRootScreen clears the back stack, so back from FiscalDiscipline
                        // cannot return to Start.
                        _router.newRootScreen(Screens.FiscalDiscipline)
                    }

                } as T
            }
            FiscalDisciplineFlow.Coordinator::class.java -> {
                @Suppress("UNCHECKED_CAST")
                object : FiscalDisciplineFlow.Coordinator {
                    override fun goBack() {
                        _router.exit()
                    }

                    override fun completeSuccessfully() {
                        _router.newRootScreen(Screens.Main)
                    }
                } as T
            }
            MainFlow.Coordinator::class.java -> {
                @Suppress("UNCHECKED_CAST")
                object : MainFlow.Coordinator {

                    override fun signOut() {
                        _router.newRootScreen(Screens.Start)
                    }

                    override fun goBack() {
                        _router.exit()
                    }

                    /**
                     * Replaces the whole stack with a fresh Main screen rather than keeping the
                     * current one.
                     */
                    override fun restart() {
                        _router.newRootScreen(Screens.Main)
                    }

                } as T
            }
            PermissionRequestFeature.Coordinator::class.java -> {
                @Suppress("UNCHECKED_CAST")
                object : PermissionRequestFeature.Coordinator {

                    override fun complete() {
                        _router.newRootScreen(Screens.Start)
                    }

                } as T
            }
            else -> throw IllegalStateException("Coordinator is not found")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Devices whose isTablet resource is true may rotate freely; all others are locked to
        // portrait.
        requestedOrientation = when {
            resources.getBoolean(R.bool.isTablet) -> {
                ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
            else -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // The theme is set before super.onCreate and setContentView so that it applies to the
        // inflated layout.
        setTheme(R.style.BaseTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // screens, and navigating again would replace them.
        if (savedInstanceState == null) {
            startNavigate()
        }

        DaggerActivityComponent
            .factory()
            .create(CoreApp.component)
            .inject(this)

        // Collection stops below STARTED and restarts on each return to it, so warnings are shown
        // only while the activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.newModeFlow.collect { newMode ->
                    when (newMode) {
                        RetailAppModes.FULL -> {
                            displayWarning(R.string.new_mode_warning_full_mode)
                            // Only FULL and LITE are shown and marked handled; any other mode is
                            // ignored and stays unhandled.
                            viewModel.setNewModeWarningAsHandledCommand.execute()
                        }
                        RetailAppModes.LITE -> {
                            displayWarning(R.string.new_mode_warning_lite_mode)
                            viewModel.setNewModeWarningAsHandledCommand.execute()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Paired with removeNavigator in onPause, so router commands act on this activity only
        // between these two callbacks.
        _navigatorHolder.setNavigator(_navigator)
    }

    override fun onPause() {
        // Dismissed before the navigator is removed, so a quit dialog never outlives the paused
        // state.
        dismissDialog()
        _navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed() {
        var isBackPressedHandled = false

        // Stop at the first fragment that consumes the back press
        for (fragment in supportFragmentManager.findFragmentsWithBackNavigation()) {
            if (fragment.onBackPressed()) {
                isBackPressedHandled = true
                break
            }
        }

        // When no fragment consumes the press, back never finishes directly; the user must confirm
        // in the dialog.
        if (!isBackPressedHandled) {
            showConfirmQuitDialog()
        }
    }

    private fun startNavigate() {
        // The launcher uses the shared router, and its root-screen command takes effect once the
        // navigator is set in onResumeFragments.
        val launcher = AppLauncher(_router)
        // Ask for the notification permission first when it is required and not yet granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that level, or
            // when the permission is already granted, the app goes straight to Start.
            launcher.permissionRequest()
        } else {
            launcher.coldStart()
        }
    }

    private fun dismissDialog() {
        _dialog?.dismiss()
        // Cleared so that a later dismissDialog call does nothing and the closed dialog is no
        // longer referenced.
        _dialog = null
    }

    private fun showConfirmQuitDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        // attachToRoot is false, so the view is handed to the dialog through setView instead of
        // being added to the activity.
        val view: View =
            LayoutInflater.from(this).inflate(
                R.layout.view_confirmation_dialog,
                findViewById(android.R.id.custom),
                false
            )

        val titleTextView = view.findViewById<MaterialTextView>(R.id.titleTextView)
        val messageTextView = view.findViewById<MaterialTextView>(R.id.messageTextView)
        val cancelButton = view.findViewById<MaterialButton>(R.id.cancelButton)
        val confirmButton = view.findViewById<MaterialButton>(R.id.confirmButton)

        // title is the activity's title property, not a string resource.
        titleTextView.text = title
        messageTextView.setText(R.string.quit_dialog_text)
        confirmButton.setText(R.string.quit_dialog_quit)
        cancelButton.setText(R.string.no)

        builder.setView(view)

        // Created before the listeners are set, so both click handlers dismiss this same instance
        // through _dialog.
        _dialog = builder.create()

        confirmButton.setOnClickListener {
            dismissDialog()
            // The dialog is dismissed first, then only this activity is finished.
            finish()
        }

        cancelButton.setOnClickListener {
            dismissDialog()
        }

        _dialog?.show()
    }

    override fun makeNotification(notification: LocalNotification, onDismiss: () -> Unit) {
        // Attaches to the window's content view, not the CoordinatorLayout that displayWarning
        // uses.
        val root = findViewById<View>(android.R.id.content)

        // Error notifications get the error background; every other notification gets the success
        // one.
        val colorRes = if (notification.isError) {
            R.color.colorCommonErrorSnackBackground
        } else {
            R.color.colorCommonSuccessSnackBackground
        }

        // Title and message are joined with one space. LENGTH_INDEFINITE keeps the snackbar up
        // until it is closed, and onDismiss is passed as its dismiss callback.
        root.showClosableSnackbar(
            backgroundColorRes = colorRes,
            message = "${notification.title} ${notification.message}",
            duration = Snackbar.LENGTH_INDEFINITE,
            onDismissCallback = onDismiss
        )
    }

    internal fun displayWarning(@StringRes textResId: Int) {
        // Mode warnings go into this dedicated CoordinatorLayout from activity_container, tinted
        // with the theme's warning color.
        val snackbarCoordinatorLayout = findViewById<CoordinatorLayout>(R.id.shackbarCoordinatorLayout)
        val titleValue = getString(textResId)
        snackbarCoordinatorLayout.showSnackMessageInCoordinatorLayout(
            message = titleValue,
            color = themeColorWarning()
        )
    }
}
