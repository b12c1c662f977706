/*
 * Base screen fragment for the MVVM flow: on attach it injects dependencies and hands the view
 * model its coordinator, it times view creation, it reports the screen to telemetry after the
 * first real layout, and it routes back presses to the view model's goBackCommand. Subclasses
 * supply the view model, coordinator and view through the abstract members. onCreateView is final,
 * so the timing always wraps onCreateViewInternal. Helpers cover snack messages, a one-button
 * alert, a two-button confirmation dialog and showing the soft keyboard.
 */
package ru.melnenia.coreui.ui.mvvmflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.melnenia.core.CoreApp
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.telemetry.LogScreenInteractor
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.R
import ru.melnenia.coreui.extentions.showSnackMessageInFragment
import ru.melnenia.coreui.extentions.themeColorError
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.SupportsBackNavigation
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
abstract class MvvmBaseFragment<Coordinator : ICoordinator> : Fragment(), SupportsBackNavigation {

    /**
     * Тут устанавливается момент создания фрагмента
     */
    private var _inflateStartTime = 0.toLong()

    protected abstract val viewModelFactory: ViewModelProvider.Factory?
    protected abstract val viewModel: BaseViewModel<Coordinator>
    /**
     * This is read in onAttach and passed to viewModel.setup, so it must be available right after
     * injection.
     */
    protected abstract val provideCoordinator: Coordinator
    protected abstract fun injectDependencies(appComponent: CoreAppComponent)
    abstract fun onCreateViewInternal(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?

    override fun onAttach(context: Context) {
        // The order matters: inject, finish attaching, then give the view model its coordinator,
        // because viewModel and provideCoordinator may depend on injected members.
        injectDependencies(CoreApp.component)
        super.onAttach(context)
        viewModel.setup(provideCoordinator)
    }

    /**
     * A nested fragment asks its parent fragment, and a top-level fragment asks its activity.
     * Whichever is used must implement ICoordinatorProvider and return an instance of T, or a cast
     * fails at runtime.
     */
    inline fun <reified T : ICoordinator> getCoordinator() = (if (parentFragment != null) {
        (parentFragment as ICoordinatorProvider).getCoordinator(T::class.java)
    } else {
        (activity as ICoordinatorProvider).getCoordinator(T::class.java)
    }) as T

    fun showSnackMessage(message: String, isSuccess: Boolean = false) {
        showSnackMessageInFragment(message, isSuccess)
    }

    /**
     * When btnText is null, the button keeps the text from the layout.
     */
    open fun showAlertDialog(
            message: String,
            title: String = "",
            btnText: String? = null,
            onClose: (() -> Unit)? = null
    ) {
        val alertDialogBuilder = AlertDialog.Builder(
                requireActivity()
        )

        // With attachToRoot false, the root argument only supplies layout parameters and the view
        // is handed to the builder.
        val alertView = LayoutInflater.from(requireActivity()).inflate(
                R.layout.view_alert_dialog,
                requireActivity().findViewById(android.R.id.custom),
                false
        )

        val titleText = alertView.findViewById<MaterialTextView>(R.id.titleTextView)
        val messageText = alertView.findViewById<MaterialTextView>(R.id.messageTextView)
        val button = alertView.findViewById<MaterialButton>(R.id.confirmButton)

        titleText.text = title
        messageText.text = message
        btnText?.let { button.text = it }
        alertDialogBuilder.setView(alertView)


        // The dialog is created before the listeners so that they can dismiss it.
        val alertDialog = alertDialogBuilder.create()

        // onClose runs on a button click and also on cancel by back or outside touch. dismiss()
        // does not fire the cancel listener, so onClose runs once.
        button.setOnClickListener { view: View? ->
            onClose?.invoke()
            alertDialog.dismiss()
        }

        alertDialog.setOnCancelListener {
            onClose?.invoke()
        }

        alertDialog.show()
    }

    /**
     * The button texts default to the localized yes and no strings, and onConfirm receives true
     * only from the confirm button.
     */
    open fun showConfirmAlertDialog(
            title: String = "",
            message: String? = null,
            okBtnText: String = getString(R.string.yes),
            isWarningButton: Boolean = false,
            cancelBtnText: String = getString(R.string.no),
            onConfirm: (Boolean) -> Unit
    ) {
        val alertDialogBuilder = AlertDialog.Builder(
                requireActivity()
        )

        val alertView = LayoutInflater.from(requireActivity()).inflate(
                R.layout.view_confirmation_dialog,
                requireActivity().findViewById(android.R.id.custom),
                false
        )

        val titleText = alertView.findViewById<MaterialTextView>(R.id.titleTextView)
        val messageText = alertView.findViewById<MaterialTextView>(R.id.messageTextView)
        val cancelButton = alertView.findViewById<MaterialButton>(R.id.cancelButton)
        val confirmButton = alertView.findViewById<MaterialButton>(R.id.confirmButton)

        // An empty title, or a null or empty message, passes false to visible on its view instead
        // of setting text.
        if (title.isEmpty()) {
            titleText.visible(false)
        } else {
            titleText.text = title
        }

        if (message.isNullOrEmpty()) {
            messageText.visible(false)
        } else {
            messageText.text = message
        }

        confirmButton.text = okBtnText
        // A warning action colors the confirm text with the theme's error color.
        if (isWarningButton) {
            confirmButton.setTextColor(requireActivity().themeColorError())
        }

        cancelButton.text = cancelBtnText
        alertDialogBuilder.setView(alertView)

        val alertDialog = alertDialogBuilder.create()

        confirmButton.setOnClickListener { view: View? ->
            onConfirm(true)
            alertDialog.dismiss()
        }

        cancelButton.setOnClickListener { view: View? ->
            onConfirm(false)
            alertDialog.dismiss()
        }

        // Back or an outside touch reports false, the same as the cancel button. The buttons'
        // dismiss() does not reach this listener, so onConfirm runs once per closing.
        alertDialog.setOnCancelListener {
            onConfirm(false)
        }

        alertDialog.show()
    }

    protected fun showSoftKeyboardFor(view: View) {
        view.requestFocus()
        // Without a context, imm is null and nothing is shown. SHOW_IMPLICIT marks the request as
        // not made explicitly by the user.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The back press is always reported as handled, and the next step is left to the view model's
     * onGoBackCommand.
     */
    override fun onBackPressed(): Boolean {
        viewModel.goBackCommand.execute()
        return true
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _inflateStartTime = System.currentTimeMillis()
        return onCreateViewInternal(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // This waits for a measured view so the elapsed time covers a real layout, then
                // unregisters to keep the report to one per view.
                if (view.measuredHeight > 0 && view.measuredWidth > 0) {
                    trackScreen()
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Тут отправляется в аналитическую систему информация об имени экрана
     * и времени его открытия
     */
    internal fun trackScreen() {

        // Annotated classes are skipped. Every "Fragment" in the class name is removed, so
        // "ProfileFragment" with start 1000 and end 1400 is logged as "Profile" with 400 ms.
        if (javaClass.getAnnotation(DoNotTrackByTelemetry::class.java) == null) {
            val inflateEndTime = System.currentTimeMillis()

            _logScreenInteractor.execute(
                    javaClass.simpleName.replace("Fragment", ""),
                    inflateEndTime - _inflateStartTime
            )
        }
    }

    /**
     * Resolved from the application component on the first trackScreen call.
     */
    private val _logScreenInteractor: LogScreenInteractor by lazy {
        CoreApp.component.logScreenInteractor()
    }
}
