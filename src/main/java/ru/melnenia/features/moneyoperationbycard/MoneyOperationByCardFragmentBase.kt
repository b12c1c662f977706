/*
 * Builds the shared base for the card money-operation screens: it reads launch parameters from a
 * JSON string in the fragment arguments, finds its coordinator, and wires view-model errors and
 * Bluetooth permission requests to the UI. Errors and state are collected only while the fragment
 * is resumed. The Bluetooth permission request can be started either by the view model's request
 * listener or by a PermissionRequest state, and the combined grant result is sent back through
 * bluetoothPermissionResultCommand. Listeners on the view model's requests are cleared when the
 * view is destroyed.
 */
package ru.melnenia.features.moneyoperationbycard

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment

abstract class MoneyOperationByCardFragmentBase :
    MvvmBaseFragment<MoneyOperationByCardFeature.Coordinator>() {

    companion object {
        const val PARAMS_KEY = "PARAMS_KEY"

        /**
         * Replaces any existing arguments with a new bundle holding only the params serialized to
         * JSON, which _params later reads back.
         */
        fun attachBundleToFragment(
            moneyOperationByCardFragmentBase: MoneyOperationByCardFragmentBase,
            params: MoneyOperationByCardParams,
        ) {
            val bundle = Bundle()
            bundle.putString(PARAMS_KEY, params.toJSON())
            moneyOperationByCardFragmentBase.arguments = bundle
        }
    }

    @Inject
    override lateinit var viewModelFactory: MoneyOperationByCardViewModelFactory

    @Inject
    internal lateinit var checkPermissionToConnectByBluetoothInteractor: CheckPermissionToConnectByBluetoothInteractor

    override val viewModel: MoneyOperationByCardViewModel by viewModels { viewModelFactory }

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity
    protected override val provideCoordinator: MoneyOperationByCardFeature.Coordinator get() {
        val coordinator: ICoordinator =
            if (this.parentFragment != null) {
                (this.parentFragment as ICoordinatorProvider)
                    .getCoordinator(MoneyOperationByCardFeature.Coordinator::class.java)
            } else {
                (this.activity as ICoordinatorProvider)
                    .getCoordinator(MoneyOperationByCardFeature.Coordinator::class.java)
            }
        // The unchecked cast throws ClassCastException if the provider returns a coordinator of
        // another type.
        return coordinator as MoneyOperationByCardFeature.Coordinator
    }

    protected val _params: MoneyOperationByCardParams
        get() {
            // Deserializes again on every access; it throws if the fragment was not created
            // through attachBundleToFragment.
            val json = arguments?.getString(PARAMS_KEY, null) ?: throw IllegalStateException()
            return GSONConverter.fromJSON(json, MoneyOperationByCardParams::class.java)
        }

    protected abstract fun initSignatureListener()

    /**
     * The view model can outlive the view, so its request listeners are cleared before the view
     * goes away.
     */
    override fun onDestroyView() {
        removeRequestListeners()
        super.onDestroyView()
    }

    protected fun initObservers() {
        lifecycleScope.launch {
            // Collection stops when the fragment leaves RESUMED and starts again on the next
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.error.collect {
                    provideCoordinator.onFailure(it)
                }
            }
        }
    }

    protected fun initListeners() {
        viewModel.requestBluetoothConnectionPermRequest.setOnRequestListener {
            requestBluetoothConnectPermission()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect {
                    if (it is MoneyOperationByCardViewModel.State.PermissionRequest) {
                        val requiredPermissions = checkPermissionToConnectByBluetoothInteractor.getRequiredPermissions()
                        val shouldShowRationale = requiredPermissions.any {
                            shouldShowRequestPermissionRationale(it)
                        }
                        // If any permission needs a rationale, no request is launched from this
                        // state.
                        if (!shouldShowRationale) {
                            requestBluetoothConnectPermission()
                        }
                    }
                }
            }
        }
    }

    private fun removeRequestListeners() {
        viewModel.signatureEnteringResultRequest.removeOnRequestListener()
        viewModel.signatureResetRequest.removeOnRequestListener()
        viewModel.requestBluetoothConnectionPermRequest.removeOnRequestListener()
    }

    // Bluetooth connect permission request callback
    private val _permissionCallback =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissionResult ->
            viewModel.bluetoothPermissionResultCommand.execute(
                permissionResult.all { it.value } || permissionResult.isEmpty(),
            )
        }

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment is
     * created, as the Activity Result API requires.
     */
    private fun requestBluetoothConnectPermission() {
        _permissionCallback.launch(checkPermissionToConnectByBluetoothInteractor.getRequiredPermissions())
    }
}
