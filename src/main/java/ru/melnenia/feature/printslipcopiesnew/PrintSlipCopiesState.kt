/*
 * Sealed set of screen states for the slip-copy printing flow, where each state builds its own
 * View by calling one PeripheryCommandScreenFactory method. The base class holds up to two
 * optional click callbacks, and the subclasses bind them to their buttons. Every visible string is
 * resolved through the caller's resourceProvider from an id in this module's R. The caller chooses
 * a state and then calls prepareView, so the screen layout and button wiring follow from which
 * subclass is active.
 */
package ru.melnenia.feature.printslipcopiesnew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.features.printslipcopiesnew.R

/**
 * The callbacks are protected so that subclasses can put them into ButtonInputModel. They default
 * to null, so a state built without them passes null as the button action.
 */
sealed class PrintSlipCopiesState(
    protected val onMainClick: (() -> Unit)? = null,
    protected val onSecondClick: (() -> Unit)? = null
) {
    /**
     * Builds and returns the screen for this state. resourceProvider turns a string resource id
     * into text, and inflater, sceneRoot and lifecycleOwner are passed unchanged to the screen
     * factory.
     */
    abstract fun prepareView(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        resourceProvider: ((resId: Int) -> String)
    ): View

    /**
     * Starting screen, showing the cashier's name with a print button and a cancel button. The
     * name falls back to "-" when none is given; onMainClick is bound to the start button and
     * onSecondClick to the cancel button.
     */
    class ReadyToBePrinted(
        private var name: String = "-",
        onMainClick: (() -> Unit)? = null,
        onSecondClick: (() -> Unit)? = null
    ) : PrintSlipCopiesState(onMainClick, onSecondClick) {
        override fun prepareView(
            inflater: LayoutInflater,
            sceneRoot: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            resourceProvider: (resId: Int) -> String
        ) =
            PeripheryCommandScreenFactory.createViewWithEmployeeAndDescriptionWithTwoVBtns(
                inflater,
                sceneRoot,
                lifecycleOwner,
                resourceProvider(R.string.print_slip_copies_print_slip_copy),
                R.drawable.ic_periphery_command_print,
                resourceProvider(R.string.print_slip_copies_cashier),
                name,
                resourceProvider(R.string.print_slip_copies_print_slip_copy_desc),
                ButtonInputModel(
                    R.id.printSlipCopiesStartButton,
                    resourceProvider(R.string.print_slip_copies_print_button),
                    onMainClick
                ),
                ButtonInputModel(
                    R.id.printSlipCopiesCancelButton,
                    resourceProvider(R.string.print_slip_copies_cancel_button),
                    onSecondClick
                )
            )
    }


    /**
     * Success screen with one continue button bound to onMainClick. No second callback is passed
     * up, so the base onSecondClick stays null.
     */
    class Printed(
        onMainClick: (() -> Unit)? = null
    ) : PrintSlipCopiesState(onMainClick) {
        override fun prepareView(
            inflater: LayoutInflater,
            sceneRoot: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            resourceProvider: (resId: Int) -> String
        ) =
            PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                inflater,
                sceneRoot,
                lifecycleOwner,
                resourceProvider(R.string.print_slip_copies_printed_title),
                resourceProvider(R.string.print_slip_copies_printed_description),
                ButtonInputModel(
                    R.id.printSlipCopiesContinueButton,
                    resourceProvider(R.string.print_slip_copies_continue_button),
                    onMainClick
                )
            )
    }

    /**
     * Progress screen. Its two buttons reuse the start and cancel ids and labels from
     * ReadyToBePrinted but are built without a callback argument, and no callbacks are passed to
     * the base class.
     */
    class PrintingRequest : PrintSlipCopiesState() {
        override fun prepareView(
            inflater: LayoutInflater,
            sceneRoot: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            resourceProvider: (resId: Int) -> String
        ) = PeripheryCommandScreenFactory.createProgressViewWithVBtns(
            inflater,
            sceneRoot,
            lifecycleOwner,
            resourceProvider(R.string.print_slip_copies_print_slip_copy),
            R.drawable.ic_periphery_command_print,
            resourceProvider(R.string.print_slip_copies_print_slip_copies_progress),
            ButtonInputModel(
                R.id.printSlipCopiesStartButton,
                resourceProvider(R.string.print_slip_copies_print_button)
            ),
            ButtonInputModel(
                R.id.printSlipCopiesCancelButton,
                resourceProvider(R.string.print_slip_copies_cancel_button)
            )
        )
    }

    /**
     * Failure screen. The error LiveData is handed to the factory together with lifecycleOwner.
     * Here onMainClick is bound to the cancel button and onSecondClick to try again, which is the
     * opposite role order from ReadyToBePrinted.
     */
    class PrintError(
        private val error: LiveData<Throwable>,
        onMainClick: (() -> Unit)? = null,
        onSecondClick: (() -> Unit)? = null
    ) : PrintSlipCopiesState(onMainClick, onSecondClick) {
        /**
         * Arguments go in this order: error title, the error LiveData, the cancel text, then the
         * cancel and try-again buttons.
         */
        override fun prepareView(
            inflater: LayoutInflater,
            sceneRoot: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            resourceProvider: (resId: Int) -> String
        ) = PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
            inflater,
            sceneRoot,
            lifecycleOwner,
            resourceProvider(R.string.print_slip_copies_print_slip_copies_error),
            error,
            resourceProvider(R.string.print_slip_copies_cancel),
            ButtonInputModel(
                R.id.printSlipCopiesCancelButton,
                resourceProvider(R.string.print_slip_copies_cancel_button),
                onMainClick
            ),
            ButtonInputModel(
                R.id.printSlipCopiesTryAgainButton,
                resourceProvider(R.string.print_slip_copies_try_again_button),
                onSecondClick
            )
        )
    }
}
