/*
 * Shows a paged list of sales in a RecyclerView, turns taps and pull-to-refresh into view model
 * commands, and renders the view model's flows. The layout is inflated with data binding in
 * onCreateViewInternal. onViewCreated then attaches listeners, starts the collectors and runs
 * invalidateCommand. Paging data flows from viewModel.items into the adapter, and the adapter's
 * load states flow back to the view model together with its item count. The binding is held only
 * from view creation until onDestroyView.
 */
package ru.melnenia.features.sales

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.sales.adapters.SaleItemDecoration
import ru.melnenia.features.sales.adapters.SalesSetAdapter
import ru.melnenia.features.sales.databinding.FragmentSalesBinding
import javax.inject.Inject

class SalesFragment :
    MvvmBaseFragment<SalesFeature.Coordinator>() {
    /**
     * Set in onCreateViewInternal and cleared in onDestroyView, so the fragment holds no views
     * outside the view lifecycle.
     */
    private var bindingRef: FragmentSalesBinding? = null

    @Inject
    public override lateinit var viewModelFactory: SalesViewModelFactory
    /**
     * The factory is read only when the view model is first created, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModelDelegate by viewModels<SalesViewModel>(
        factoryProducer = {
            this@SalesFragment.viewModelFactory
        }
    )
    override val viewModel: SalesViewModel
        get() = viewModelDelegate

    /**
     * A nested fragment takes its coordinator from the parent fragment, otherwise from the
     * activity. The cast throws if that host does not implement ICoordinatorProvider.
     */
    override val provideCoordinator: SalesFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(SalesFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SalesFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds the feature component on top of the app component and fills this fragment's
        // @Inject fields.
        DaggerSalesComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Created on first use and kept as a fragment field, so one adapter instance outlives any
     * single view.
     */
    private val adapterDelegate = lazy { SalesSetAdapter(viewModel) }
    private val adapter: SalesSetAdapter by adapterDelegate

    private var registerSalesFilterListener = false

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSalesBinding>(
            inflater,
            R.layout.fragment_sales,
            container,
            false
        ).apply {
            // Bound LiveData is observed with the view's lifecycle, so updates stop once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SalesFragment.viewModel
        }
        this.bindingRef = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException if onCreateViewInternal did not store a binding.
        val binding = requireNotNull(bindingRef)

        initListeners(binding)

        subscribeToViewModel()


        // Runs every time a view is created, including when the fragment returns from the back
        // stack.
        viewModel.invalidateCommand.execute()
    }

    companion object {
        private const val KEY_REGISTER_SALES_FILTER_LISTENER = "register_sales_filter_listener"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the flag under the companion key so it is kept across state saving.
        outState.putBoolean(KEY_REGISTER_SALES_FILTER_LISTENER, registerSalesFilterListener)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, because the adapter outlives the
        // RecyclerView that referenced it.
        bindingRef?.pagingRecyclerView?.adapter = null
        bindingRef = null
        super.onDestroyView()
    }

    private fun initListeners(binding: FragmentSalesBinding) {
        with(binding) {
            // Turns off item animations for this list.
            pagingRecyclerView.itemAnimator = null
            pagingRecyclerView.adapter = adapter
            pagingRecyclerView.addItemDecoration(
                SaleItemDecoration(
                    resources.getDimension(R.dimen.margin_default_semi_small).toInt(),
                    resources.getDimension(R.dimen.page_padding_default_right_left).toInt()
                )
            )
            mainSwipeRefreshLayout.setOnRefreshListener {
                this@SalesFragment.viewModel.synchronizeCommand.execute()
            }

            // Debounces taps. With a tap at 5000 ms the command runs; a tap at 5600 ms is ignored
            // (600 < 1000); a tap at 6100 ms runs it again. The time is recorded only after the
            // command has run.
            filterButton.setOnClickListener(object : View.OnClickListener {
                private val debounceTime = 1000L // 1 second

                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                        return
                    }
                    this@SalesFragment.viewModel.openSalesFilterCommand.execute()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            // Shows the info overlay and frame and logs the request; tapping the overlay hides
            // both again.
            statusInfoButton.setOnClickListener {
                salesInfoOverlayView.visibility = View.VISIBLE
                salesInfoFrameLayout.visibility = View.VISIBLE
                this@SalesFragment.viewModel.logHelpBySymbolsRequestedCommand.execute()
            }

            salesInfoOverlayView.setOnClickListener {
                salesInfoOverlayView.visibility = View.GONE
                salesInfoFrameLayout.visibility = View.GONE
            }

            searchButton.setOnClickListener {
                this@SalesFragment.viewModel.openSearchCommand.execute()
            }
        }

    }

    private fun subscribeToViewModel() {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Each collector runs only while the view is RESUMED. It is cancelled on pause and
                // restarted on resume. Each one needs its own coroutine because collect suspends
                // until cancelled.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collectState()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collectItems()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collectNotifications()
                }
            }

            // The partial refund row in the popup is visible only while full mode is on.
            isFullMode.observe(viewLifecycleOwner) { isFullMode ->
                bindingRef?.salesPopupInfo?.partlyRefundLinearLayout?.let {
                    it.visible(
                        isFullMode
                    )
                }
            }

        }
    }

    private suspend fun collectState() {

        // Every load state the adapter emits is sent together with the adapter's item count at
        // that moment.
        adapter.loadStateFlow.collect {
            with(viewModel) {
                loadStateChangedCommand.execute(
                    SalesViewModel.LoadStateWithAdapterItemsCount(
                        it,
                        adapter.itemCount
                    )
                )
            }
        }
    }

    private suspend fun collectItems() {
        with(viewModel) {
            items.collect {
                // Each PagingData emitted by the view model replaces the adapter's contents.
                adapter.submitData(it)
            }
        }
    }

    private suspend fun collectNotifications() {
        with(viewModel) {
            notificationFlow.collect {
                // A sync error inserts its text into a format string. A load error shows its text
                // as is. In both cases a null or blank text falls back to the generic message, so
                // an UnsuccessfulLoad with "" shows the unknown-error string. An unsupported
                // session always shows a fixed message.
                val message = when (it) {
                    is SalesViewModel.Notification.UnsuccessfulSynchronization ->
                        resources.getString(
                            R.string.sales_sync_error_format,
                            if (it.message.isNullOrBlank()) {
                                resources.getString(R.string.common_unknown_error_message)
                            } else it.message
                        )
                    is SalesViewModel.Notification.UnsuccessfulLoad ->
                        if (it.message.isNullOrBlank()) {
                            resources.getString(R.string.common_unknown_error_message)
                        } else it.message
                    SalesViewModel.Notification.UnsupportedSaleSession -> resources.getString(R.string.sales_unsupported_sale_session_error_message)
                }

                // Each notification is shown as one snack message.
                showSnackMessage(message, false)
            }
        }
    }
}
