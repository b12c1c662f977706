/*
 * Base bottom sheet dialog that injects dependencies on attach, measures how long its view takes
 * to appear and reports the screen to telemetry. The final onCreateView records the start time and
 * then delegates to onCreateViewInternal. onViewCreated registers a layout listener that calls
 * trackScreen on the first pass where the view has a non-zero size, then removes itself. A back
 * press dismisses the sheet.
 */
package ru.melnenia.coreui.ui.mvvmflow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.melnenia.core.CoreApp
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.telemetry.LogScreenInteractor
import ru.melnenia.coreui.extentions.showSnackMessageInBottomSheet
import ru.melnenia.coreui.ui.SupportsBackNavigation
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
abstract class MvvmBaseBottomSheetDialogFragment : BottomSheetDialogFragment(), SupportsBackNavigation {

    /**
     * Тут устанавливается момент создания фрагмента
     */
    private var _inflateStartTime = 0.toLong()

    protected abstract val viewModelFactory: ViewModelProvider.Factory?
    protected abstract val viewModel: ViewModel?
    protected abstract fun injectDependencies(appComponent: CoreAppComponent)
    abstract fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are in place before any later
        // lifecycle callback.
        injectDependencies(CoreApp.component)
        super.onAttach(context)
    }

    /**
     * The back press is always consumed by closing the sheet.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This is the start of the interval that trackScreen reports, and it is reset each time
        // the view is recreated.
        _inflateStartTime = System.currentTimeMillis()
        return onCreateViewInternal(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // A layout pass can run before the view is measured. Waiting for both dimensions
                // to be above zero times the report to a real layout, and removing the listener
                // keeps the report to one per view.
                if (view.measuredHeight > 0 && view.measuredWidth > 0) {
                    trackScreen()
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    fun showSnackMessage(containerId: Int, message: String, isSuccess: Boolean = false) {
        showSnackMessageInBottomSheet(containerId, message, isSuccess)
    }

    /**
     * Тут отправляется в аналитическую систему информация об имени экрана
     * и времени его открытия
     */
    internal fun trackScreen() {

        // Classes annotated with DoNotTrackByTelemetry are skipped. replace removes every
        // "Fragment" in the class name, and names without it are sent unchanged. For example,
        // "PaymentSheet" with start 1000 and end 1250 is logged as "PaymentSheet" with 250 ms.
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
