/*
 * Runs the screen for one open sale, whose guid travels in the fragment arguments and is handed to
 * the Dagger module. The view model drives everything else: its confirmation requests become
 * suspending dialogs, its scanning state becomes alert views, sound and vibration, and its sale
 * drives the list and action panel. Swipe-menu actions on list rows call the view model's
 * commands. Scanned codes from the parent fragment's flow and from a connected scanner device go
 * back into the view model. Injection must run before the view model is first read, and
 * `onDestroyView` replaces every confirmation listener and closes any open duplicate prompt.
 */
package ru.melnenia.features.opensale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.CustomerData
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.sale.CreateDealPositionByScannedCodeInteractor
import ru.melnenia.core.tools.extentions.throttleFirst
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.applyTopInsets
import ru.melnenia.coreui.extentions.showScannerDeviceNotFoundSnackbar
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.opensale.adapters.CommentItem
import ru.melnenia.features.opensale.adapters.OpenSaleAdapter
import ru.melnenia.features.opensale.databinding.FragmentOpenSaleBinding
import ru.melnenia.features.opensale.di.DaggerOpenSaleComponent
import ru.melnenia.features.opensale.di.OpenSaleModule
import ru.melnenia.features.scanningcore.ICodeHandleResultProvider
import ru.melnenia.features.scanningcore.SoundPlayer
import ru.melnenia.features.scanningcore.VibratorHelper

class OpenSaleFragment : MvvmBaseFragment<OpenSaleFeature.Coordinator>() {

    companion object {
        /**
         * The observer on `saleViewModel` rewrites this key, so a recreated fragment reopens the
         * sale it last showed rather than the one it was created with.
         */
        const val SALE_GUID_KEY = "sale_guid_key"
        /**
         * A null guid is stored as is, and `saleGuid` then reads back null.
         */
        fun create(saleGuid: String?): Fragment = OpenSaleFragment().withArguments(SALE_GUID_KEY to saleGuid)
    }

    /**
     * `viewModels` calls `factoryProducer` lazily on first access, so `viewModel` must not be
     * touched before `injectDependencies` has filled this field.
     */
    @Inject
    override lateinit var viewModelFactory: OpenSaleViewModelFactory

    @Suppress("unused")
    override val viewModel: OpenSaleViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Read from the arguments on every access, so it returns whatever guid was last written there.
     */
    private val saleGuid: String?
        get() = arguments?.getString(SALE_GUID_KEY)

    /**
     * Uses the parent fragment when there is one, otherwise the activity; the cast throws
     * ClassCastException if that host does not implement ICoordinatorProvider.
     */
    override val provideCoordinator: OpenSaleFeature.Coordinator
        get() = if (parentFragment != null) (parentFragment as ICoordinatorProvider).getCoordinator(
            OpenSaleFeature.Coordinator::class.java
        ) else (activity as ICoordinatorProvider).getCoordinator(OpenSaleFeature.Coordinator::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The module receives the guid as it stands at injection time.
        val module = OpenSaleModule(saleGuid)
        DaggerOpenSaleComponent.factory().create(appComponent, module).inject(this)
    }
    //Views
    private lateinit var _binding: FragmentOpenSaleBinding
    /**
     * Holds the one duplicate-mark prompt that may be open, so a new prompt can replace it and
     * `onDestroyView` can close it.
     */
    private var confirmDeleteDuplicatePositionDialog: AlertDialog? = null

    /**
     * Must be registered as a field initializer, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val permissionsRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.all { it.value }) {
                // Scanning begins only if every requested permission was granted; one denial does
                // nothing. An empty grant map also passes `all`.
                viewModel.beginScanningCommand.execute()
            }
        }

    //Data
    private lateinit var soundPlayer: SoundPlayer

    /**
     * Suspends the requesting coroutine until the dialog's `onConfirm` callback supplies the
     * answer, which becomes the Boolean result.
     */
    private suspend fun showDialogForResult(
        text: String
    ): Boolean = suspendCoroutine { continuation ->
        showConfirmAlertDialog(
            title = "",
            message = text,
            onConfirm = { continuation.resume(it) }
        )
    }

    /**
     * Same as `showDialogForResult`, but closes the swiped row before resuming, whatever the
     * answer, so the row never stays open after the dialog.
     */
    private suspend fun showDialogForResultAndMaybeUndoSwipe(
        text: String
    ): Boolean = suspendCoroutine { continuation ->
        showConfirmAlertDialog(
            title = "",
            message = text,
            onConfirm = {
                undoSwipe()
                continuation.resume(it)
            }
        )
    }

    // Rebinds the first row that is still swiped open to the left.
    private fun undoSwipe() {
        // Returns without change if the list has no OpenSaleAdapter.
        val adapter = _binding.itemsRecyclerView.adapter as? OpenSaleAdapter ?: return
        val recycler = _binding.itemsRecyclerView

        for (i in  0 until adapter.itemCount) {
            // `findViewHolderForAdapterPosition` is null for rows not laid out, so only rows on
            // screen are checked. A negative translationX marks a row slid left; for example, with
            // row 2 at -120f, row 2 is rebound and the loop stops.
            val horizontalScrollX = recycler.findViewHolderForAdapterPosition(i)?.itemView?.translationX
            if (horizontalScrollX != null && horizontalScrollX < 0f) {
                adapter.notifyItemChanged(i)
                return
            }
        }
        return
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated anew for each view. Its lifecycle owner is the view's, so
        // layout-bound LiveData stops when the view is destroyed.
        _binding = FragmentOpenSaleBinding.inflate(inflater, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.contentLinearLayout.applyTopInsets()

        // Throws IllegalStateException if the fragment has no context.
        val adapter = OpenSaleAdapter(
            _lifecycleOwner = viewLifecycleOwner,
            _viewModel = viewModel,
            context = context?.applicationContext ?: throw IllegalStateException()
        )

        val decoration = VerticalContentDecoration(
            bottomOffset = R.dimen.list_bottom_offset
        )

        _binding.itemsRecyclerView.adapter = adapter
        _binding.itemsRecyclerView.layoutManager = LinearLayoutManager(context)
        _binding.itemsRecyclerView.addItemDecoration(decoration)

        // Runs every time the view is created, including on return from the back stack.
        viewModel.initCommand.execute()

        // These three requests come from swiped rows, so they use the dialog variant that also
        // closes the row. The Boolean the dialog returns is the answer the view model receives.
        viewModel.deletePositionConfirmationRequest.setOnRequestListener { item ->
            val text = resources.getString(R.string.open_sale_delete_position_format, item.name)
            showDialogForResultAndMaybeUndoSwipe(text = text)
        }
        viewModel.deleteCommentConfirmationRequest.setOnRequestListener {
            val text = resources.getString(R.string.open_sale_delete_comment)
            showDialogForResultAndMaybeUndoSwipe(text = text)
        }
        viewModel.deleteCustomerDataConfirmationRequest.setOnRequestListener {
            val text = resources.getString(R.string.open_sale_delete_contacts)
            showDialogForResultAndMaybeUndoSwipe(text = text)
        }

        // Whole-sale deletion, discount deletion and cancellation use the plain dialog and leave
        // the list rows untouched.
        viewModel.deleteConfirmationRequest.setOnRequestListener {
            val text = resources.getString(R.string.open_sale_delete_sale)
            showDialogForResult(text = text)
        }

        viewModel.deleteDiscountConfirmationRequest.setOnRequestListener {
            val text = resources.getString(R.string.open_sale_delete_sale_discount)
            showDialogForResult(text = text)
        }

        viewModel.cancelConfirmationRequest.setOnRequestListener {
            val text = resources.getString(R.string.open_sale_cancel_sale)
            showDialogForResult(text = text)
        }

        // Shows the snackbar only when the event still carries a value and the fragment still has
        // a view.
        viewModel.cameraNotFoundErrorSignal.observe(viewLifecycleOwner) {
            it.value?.let {
                view?.let {
                    it.showScannerDeviceNotFoundSnackbar()
                }
            }
        }

        // Rows reach the swipe menu typed as Any. The `when` blocks have no else branch, so an
        // unlisted row type is ignored. A Single position is addressed by its `dealPosition.guid`,
        // a Composite by its own guid.
        val swipeMenuActions = object : SwipeMenuCallback.Actions {
            override fun delete(item: Any) {
                when (item) {
                    is CommentItem -> viewModel.deleteCommentCommand.execute()
                    is DealPositionViewModel.Single -> viewModel.deletePositionCommand.execute(item.dealPosition.guid)
                    is DealPositionViewModel.Composite -> viewModel.deletePositionCommand.execute(item.guid)
                    is CustomerData -> viewModel.deleteCustomerDataCommand.execute()
                }
            }

            override fun edit(item: Any) {
                when (item) {
                    is CommentItem -> viewModel.editCommentCommand.execute()
                    is DealPositionViewModel.Single -> viewModel.editPositionCommand.execute(item.dealPosition.guid)
                    is DealPositionViewModel.Composite -> viewModel.editPositionCommand.execute(item.guid)
                    is CustomerData -> viewModel.editCustomerDataCommand.execute()
                }
            }

            override fun editDiscount(dealPositionViewModel: DealPositionViewModel) {
                when (dealPositionViewModel) {
                    is DealPositionViewModel.Single -> viewModel.editPositionDiscountCommand.execute(dealPositionViewModel.dealPosition.guid)
                    is DealPositionViewModel.Composite -> viewModel.editPositionDiscountCommand.execute(dealPositionViewModel.guid)
                }
            }
        }
        // `context!!` throws NullPointerException if the fragment is detached.
        ItemTouchHelper(SwipeMenuCallback(context!!, _binding.itemsRecyclerView, swipeMenuActions)).attachToRecyclerView(_binding.itemsRecyclerView)


        // The lambda parameter shadows the fragment's `viewModel`, so `this.viewModel` is needed
        // below to pass the fragment's view model to the panel. Each emission rewrites the guid
        // argument, refreshes the adapter and sets up the panel again.
        viewModel.saleViewModel.observe(viewLifecycleOwner) { viewModel ->
            arguments?.putString(SALE_GUID_KEY, viewModel?.sale?.guid)
            adapter.sale = viewModel
            _binding.mainActionPanelView.setup(
                viewModel = this.viewModel,
                preferredSaleAddType = viewModel.preferredInputMethods,
                lifecycleOwner = viewLifecycleOwner
            )
        }

        // The permission names are launched as an array; the answer arrives in
        // `permissionsRequest`.
        viewModel.requestPermissionsEvent.observe(viewLifecycleOwner) {
            it.value?.let { permissions ->
                permissionsRequest.launch(permissions.toTypedArray())
            }
        }
        viewModel.scanningState.observe(viewLifecycleOwner) { state ->
            _binding.apply {
                // All three alert views are hidden first, so each state shows at most one of them
                // and ScanningOrIdle shows none.
                scanningErrorView.visible(false)
                scanningSimpleErrorView.visible(false)
                scanningSuccessAlertView.visible(false)
                when (state) {
                    OpenSaleViewModel.ScanningState.ScanningOrIdle -> Unit
                    is OpenSaleViewModel.ScanningState.Failure -> {
                        when (val reason = state.failureReason) {
                            // This reason is matched by equality and the others by type.
                            CreateDealPositionByScannedCodeInteractor.Result.FailureReason.CannotAddNonMarkedGoodAsMarked -> {
                                scanningSimpleErrorView.bind(R.string.scanning_core_cannot_add_not_marked_position_as_marked)
                                scanningSimpleErrorView.visible(true)
                            }
                            null -> Unit
                            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.GoodWasNotFound -> {
                                scanningErrorView.bind(reason.nonMarkingCode)
                                scanningErrorView.visible(true)
                            }
                            is CreateDealPositionByScannedCodeInteractor.Result.FailureReason.MarkDuplicate -> {
                                // OK skips the duplicate and Cancel removes the position. Any
                                // other close, such as Back or a tap outside, also reports false
                                // and so removes the position.
                                showConfirmDeleteDuplicatePosition(
                                    title = getString(R.string.open_sale_mark_was_added),
                                    okBtnText = getString(R.string.open_sale_skip),
                                    cancelBtnText = getString(R.string.open_sale_remove_from_bin),
                                    onConfirm = { skipDuplicate ->
                                        if (skipDuplicate) {
                                            // Inside `_binding.apply` an unqualified `viewModel`
                                            // would be the binding's variable, so the fragment's
                                            // view model is named explicitly.
                                            this@OpenSaleFragment.viewModel.skipDuplicateRemoveCommand.execute()
                                        } else {
                                            this@OpenSaleFragment.viewModel.deletePositionCommand.execute(
                                                (state.failureReason as CreateDealPositionByScannedCodeInteractor.Result.FailureReason.MarkDuplicate).positionGuid
                                            )
                                        }
                                    }
                                )
                            }
                            else -> Unit
                        }
                        // Every Failure plays the error sound and vibrates, even when the reason
                        // is null or shows no view.
                        soundPlayer.play(SoundPlayer.Effect.ERROR)
                        VibratorHelper.vibrate(requireContext())
                    }
                    is OpenSaleViewModel.ScanningState.Success -> {
                        // Success shows the added position and plays the success sound, without
                        // vibration.
                        scanningSuccessAlertView.bind(state.dealPosition)
                        scanningSuccessAlertView.visible(true)
                        soundPlayer.play(SoundPlayer.Effect.SUCCESS)
                    }
                }
            }
        }

        (parentFragment as? ICodeHandleResultProvider
            ?: throw IllegalStateException("Flow must implement ICodeHandleResultProvider"))
            .codeHandleResult
            .onEach { codeEvent ->
                codeEvent?.value?.let {
                    // Events whose value is null are skipped. Collection runs in the view
                    // lifecycle scope, so it stops when the view is destroyed.
                    viewModel.codeHandledCommand.execute(it)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Lets layout expressions read the fragment's view model.
        _binding.viewModel = viewModel
        _binding.mainToolbarView.setViewModel(viewModel, viewLifecycleOwner)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new player is made for each view and released in `onDestroyView`. LiveData observers
        // only receive values once the view lifecycle is started, which comes after this line, so
        // the scanning-state observer finds the player ready.
        soundPlayer = SoundPlayer(requireContext())

        // The check is made once per view, so a scanner connected later is not collected until the
        // view is recreated.
        if (viewModel._scannerDeviceHandler.isScannerConnected()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // If `barcodesFlow` is null nothing is collected. Otherwise codes pass through
                // `throttleFirst(1000)` and are shared eagerly in this coroutine. `collect` never
                // completes, so the coroutine runs until the view lifecycle scope is cancelled.
                viewModel._scannerDeviceHandler.barcodesFlow
                    ?.throttleFirst(1000)
                    ?.shareIn(this, SharingStarted.Eagerly)
                    ?.collect { event -> viewModel.onCodeScanned(event) }
            }
        }
    }

    override fun onDestroyView() {
        soundPlayer.release()
        // Replacement listeners answer false at once, so any confirmation requested while there is
        // no view is declined without a dialog. The old lambdas, which reach the destroyed
        // binding, are dropped.
        viewModel.deletePositionConfirmationRequest.setOnRequestListener { false }
        viewModel.deleteCommentConfirmationRequest.setOnRequestListener { false }
        viewModel.deleteConfirmationRequest.setOnRequestListener { false }
        viewModel.deleteDiscountConfirmationRequest.setOnRequestListener { false }
        viewModel.cancelConfirmationRequest.setOnRequestListener { false }
        viewModel.deleteCustomerDataConfirmationRequest.setOnRequestListener { false }
        // A prompt still on screen is closed without reporting an answer.
        confirmDeleteDuplicatePositionDialog?.setOnDismissListener(null)
        confirmDeleteDuplicatePositionDialog?.dismiss()
        // Clearing the field keeps the next prompt from dismissing a dialog of the old view.
        confirmDeleteDuplicatePositionDialog = null
        super.onDestroyView()
    }

    /**
     * Builds the prompt from the shared confirmation layout and hides the title row when the title
     * is empty.
     */
    private fun showConfirmDeleteDuplicatePosition(
        title: String,
        okBtnText: String,
        cancelBtnText: String,
        onConfirm: (Boolean) -> Unit
    ) {
        val context = requireActivity()
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater
            .from(context)
            .inflate(
                ru.melnenia.coreui.R.layout.view_confirmation_dialog,
                context.findViewById(android.R.id.custom),
                false
            )
        val titleTextView = view.findViewById<MaterialTextView>(ru.melnenia.coreui.R.id.titleTextView)
        val cancelButton = view.findViewById<MaterialButton>(ru.melnenia.coreui.R.id.cancelButton)
        val confirmButton = view.findViewById<MaterialButton>(ru.melnenia.coreui.R.id.confirmButton)

        if (title.isEmpty()) {
            titleTextView.visible(false)
        } else {
            titleTextView.text = title
        }
        confirmButton.text = okBtnText
        cancelButton.text = cancelBtnText

        builder.setView(view)
        val dialog = builder.create()

        // Dismissing after a button click also fires the dismiss listener; only the first answer is reported.
        var resultDelivered = false
        val deliverResult = { confirmed: Boolean ->
            if (!resultDelivered) {
                resultDelivered = true
                onConfirm(confirmed)
            }
        }

        // The click reports first. The dismiss that follows then fires the dismiss listener, which
        // `resultDelivered` turns into a no-op.
        confirmButton.setOnClickListener {
            deliverResult(true)
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            deliverResult(false)
            dialog.dismiss()
        }
        // Back or a tap outside reports false here; the dismiss listener that fires afterwards is
        // ignored.
        dialog.setOnCancelListener {
            deliverResult(false)
        }
        dialog.setOnDismissListener {
            deliverResult(false)
        }

        // An earlier prompt still on screen is dismissed, and its own dismiss listener reports
        // false to its own callback, before this one takes its place.
        confirmDeleteDuplicatePositionDialog?.dismiss()
        confirmDeleteDuplicatePositionDialog = dialog
        dialog.show()
    }
}
