/*
 * Describes each screen of the fiscal document copy printing flow as one subclass of a sealed
 * type, and turns the current one into a View through PeripheryCommandScreenFactory. A caller
 * picks a subclass, passing the click callbacks and data it needs, then calls prepareView with an
 * inflater, the scene root, a lifecycle owner and a function that maps string resource ids to
 * text. The base class stores up to two callbacks, and each subclass decides which of its buttons
 * receives which one. Progress screens attach no callbacks at all. Error screens either receive a
 * LiveData of Throwable to show or build one themselves from a fixed resource message.
 */
package ru.melnenia.features.printfiscaldoccopynew

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel

/**
 * Both callbacks default to null, so a screen built without arguments has buttons with no
 * handlers. The names main and second do not fix a button: each subclass wires them itself, and
 * not always in the same order.
 */
sealed class PrintFiscalCopyState(
        protected val onMainClick: (() -> Unit)? = null,
        protected val onSecondClick: (() -> Unit)? = null
) {

    /**
     * Builds the screen's view. resourceProvider is called for every label, so it must resolve
     * each string id the subclass uses. lifecycleOwner is only passed through to the factory,
     * together with any LiveData the screen shows.
     */
    abstract fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String): View

    /**
     * Progress screen with the print icon and the fiscal_document_getting message. Its print and
     * cancel buttons are built without handlers, because this state takes no callbacks.
     */
    class INITIAL: PrintFiscalCopyState() {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String) =
                PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater,
                        sceneRoot,
                        lifecycleOwner,
                        resourceProvider(R.string.print_fiscal_doc_copy_print_fiscal_doc_copy),
                        R.drawable.ic_periphery_command_print,
                        resourceProvider(R.string.print_fiscal_doc_copy_fiscal_document_getting),
                        ButtonInputModel(R.id.printFiscalDocCopyStartButton, resourceProvider(R.string.print_fiscal_doc_copy_print_button)),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button))
                )
    }

    /**
     * Two-button error screen for the initial step. error defaults to an empty MutableLiveData, so
     * without an argument the factory gets no Throwable value to show. mainClick goes to the
     * try-again button and secondClick to cancel.
     */
    class INITIAL_ERROR(private val error: LiveData<Throwable> = MutableLiveData(),
                        mainClick: (() -> Unit)? = null,
                        secondClick: (() -> Unit)? = null
    ): PrintFiscalCopyState(mainClick, secondClick) {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String) =
                PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater,
                        sceneRoot,
                        lifecycleOwner,
                        resourceProvider(R.string.print_fiscal_doc_copy_initial_error),
                        error,
                        resourceProvider(R.string.print_fiscal_doc_copy_cancel),
                        ButtonInputModel(R.id.printFiscalDocCopyTryAgainButton, resourceProvider(R.string.print_fiscal_doc_copy_try_again_button), onMainClick),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button), onSecondClick)
                )
    }

    /**
     * Single-button error screen. The Throwable is created here from a resource string and wrapped
     * in a new MutableLiveData, so its message is that text rather than a caught exception. Only
     * mainClick is taken, and it is bound to the cancel button.
     */
    class INITIAL_REGISTRAR_NOT_FOUND_ERROR(mainClick: (() -> Unit)? = null): PrintFiscalCopyState(mainClick) {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String) =
                PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        lifecycleOwner, resourceProvider(R.string.print_fiscal_doc_copy_fiscal_registrar_is_not_present),
                        MutableLiveData(Throwable(resourceProvider(R.string.print_fiscal_doc_copy_fiscal_registrar_is_not_present_error))),
                        resourceProvider(R.string.print_fiscal_doc_copy_cancel),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button), onMainClick)
                )
    }

    /**
     * Same layout and wiring as INITIAL_REGISTRAR_NOT_FOUND_ERROR, differing only in the title and
     * error strings. mainClick again goes to the cancel button.
     */
    class INITIAL_RECEIPT_PRINTER_NOT_FOUND_ERROR(mainClick: (() -> Unit)? = null): PrintFiscalCopyState(mainClick) {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String): View =
                PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        lifecycleOwner, resourceProvider(R.string.print_fiscal_doc_copy_receipt_printer_is_not_present),
                        MutableLiveData(Throwable(resourceProvider(R.string.print_fiscal_doc_copy_receipt_printer_is_not_present_error))),
                        resourceProvider(R.string.print_fiscal_doc_copy_cancel),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button), onMainClick)
                )
    }

    /**
     * Same single-button pattern, with the not_supported_by_fiscal_registrar title and message.
     * The only handler, mainClick, is attached to the cancel button.
     */
    class INITIAL_FISCAL_DOC_COPY_IS_NOT_SUPPORTED_ERROR(mainClick: (() -> Unit)? = null)
        : PrintFiscalCopyState(mainClick) {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String): View =
                PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        lifecycleOwner,
                        resourceProvider(R.string.print_fiscal_doc_copy_not_supported_by_fiscal_registrar),
                        MutableLiveData(Throwable(resourceProvider(R.string.print_fiscal_doc_copy_not_supported_by_fiscal_registrar_error))),
                        resourceProvider(R.string.print_fiscal_doc_copy_cancel),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button), onMainClick)
                )
    }

    /**
     * Same single-button pattern, with the not_supported_by_receipt_printer title and message. The
     * only handler, mainClick, is attached to the cancel button.
     */
    class INITIAL_RECEIPT_PRINTING_IS_NOT_SUPPORTED_ERROR(mainClick: (() -> Unit)? = null)
        : PrintFiscalCopyState(mainClick) {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String): View =
                PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        lifecycleOwner,
                        resourceProvider(R.string.print_fiscal_doc_copy_not_supported_by_receipt_printer),
                        MutableLiveData(Throwable(resourceProvider(R.string.print_fiscal_doc_copy_not_supported_by_receipt_printer_error))),
                        resourceProvider(R.string.print_fiscal_doc_copy_cancel),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button), onMainClick)
                )
    }

    /**
     * Confirmation screen that shows the cashier label and name above a description, with print
     * and cancel buttons. mainClick is wired to print and secondClick to cancel. name defaults to
     * "-", so the employee field shows a dash when no name is passed.
     */
    class FISCAL_DOC_COPY_IS_READY_TO_BE_PRINTED(
            private val name: String = "-",
            mainClick: (() -> Unit)? = null,
            secondClick: (() -> Unit)? = null
    ): PrintFiscalCopyState(mainClick, secondClick) {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String) =
                PeripheryCommandScreenFactory.createViewWithEmployeeAndDescriptionWithTwoVBtns(
                        inflater,
                        sceneRoot,
                        lifecycleOwner,
                        resourceProvider(R.string.print_fiscal_doc_copy_print_fiscal_doc_copy),
                        R.drawable.ic_periphery_command_print,
                        resourceProvider(R.string.print_fiscal_doc_copy_cashier),
                        name,
                        resourceProvider(R.string.print_fiscal_doc_copy_print_fiscal_doc_copy_desc),
                        ButtonInputModel(R.id.printFiscalDocCopyStartButton, resourceProvider(R.string.print_fiscal_doc_copy_print_button), onMainClick),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button), onSecondClick)
                )
    }

    /**
     * Two-button error screen for a failed print. Here mainClick goes to the cancel button and
     * secondClick to try again, the reverse of INITIAL_ERROR, so callers must pass the handlers in
     * this order. error defaults to an empty MutableLiveData.
     */
    class FISCAL_DOC_COPY_PRINT_ERROR(
            private val error: LiveData<Throwable> = MutableLiveData(),
            mainClick: (() -> Unit)? = null,
            secondClick: (() -> Unit)? = null
    ): PrintFiscalCopyState(mainClick, secondClick) {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String) =
                PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater,
                        sceneRoot,
                        lifecycleOwner,
                        resourceProvider(R.string.print_fiscal_doc_copy_print_doc_copy_error),
                        error,
                        resourceProvider(R.string.print_fiscal_doc_copy_cancel),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button), onMainClick),
                        ButtonInputModel(R.id.printFiscalDocCopyTryAgainButton, resourceProvider(R.string.print_fiscal_doc_copy_try_again_button), onSecondClick)
                )
    }

    /**
     * Progress screen shown during the print request. It reuses the printFiscalDocCopyStartButton
     * and cancel ids of INITIAL but attaches no handlers, since this state takes no callbacks.
     */
    class FISCAL_DOC_COPY_PRINTING_REQUEST: PrintFiscalCopyState() {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String) =
                PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater,
                        sceneRoot,
                        lifecycleOwner,
                        resourceProvider(R.string.print_fiscal_doc_copy_print_fiscal_doc_copy),
                        R.drawable.ic_periphery_command_print,
                        resourceProvider(R.string.print_fiscal_doc_copy_print_doc_copy_progress_button),
                        ButtonInputModel(R.id.printFiscalDocCopyStartButton, resourceProvider(R.string.print_fiscal_doc_copy_print_button)),
                        ButtonInputModel(R.id.printFiscalDocCopyCancelButton, resourceProvider(R.string.print_fiscal_doc_copy_cancel_button))
                )
    }


    /**
     * Success screen with the cashier label and name and a single continue button bound to
     * mainClick. name defaults to "-" in the same way as FISCAL_DOC_COPY_IS_READY_TO_BE_PRINTED.
     */
    class FISCAL_DOC_COPY_PRINTED(
            private val name: String = "-",
            mainClick: (() -> Unit)? = null,
            secondClick: (() -> Unit)? = null
    ): PrintFiscalCopyState(mainClick, secondClick) {

        override fun prepareView(inflater: LayoutInflater, sceneRoot: ViewGroup, lifecycleOwner: LifecycleOwner, resourceProvider: (Int) -> String) =
                PeripheryCommandScreenFactory.createSuccessViewWithEmployeeWithOneVBtn(
                        inflater,
                        sceneRoot,
                        lifecycleOwner,
                        resourceProvider(R.string.print_fiscal_doc_copy_printed_description),
                        resourceProvider(R.string.print_fiscal_doc_copy_cashier),
                        name,
                        ButtonInputModel(R.id.printFiscalDocCopyContinueButton, resourceProvider(R.string.print_fiscal_doc_copy_continue_button), onMainClick)
                )
    }
}
