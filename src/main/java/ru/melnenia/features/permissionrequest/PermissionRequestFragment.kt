/*
 * Shows a screen explaining why notification permission is needed and asks for POST_NOTIFICATIONS
 * through the Activity Result API. Button clicks go to view model commands. Each emission of the
 * view model's permissionRequest flow opens the system dialog, and the dialog's outcome goes back
 * through handleResultOfPermissionRequestCommand. Once the view exists, the request is started
 * automatically unless the system says a rationale should be shown first. The binding is held only
 * between view creation and onDestroyView.
 */
package ru.melnenia.features.permissionrequest

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.permissionrequest.databinding.PermissionRequestFragmentBinding
import ru.melnenia.features.permissionrequest.di.DaggerPermissionRequestComponent

class PermissionRequestFragment : MvvmBaseFragment<PermissionRequestFeature.Coordinator>() {

    companion object {
        fun create(): PermissionRequestFragment =
            PermissionRequestFragment()
    }

    private var binding: PermissionRequestFragmentBinding? = null

    //region back navigation
    override fun onBackPressed(): Boolean = false

    /**
     * Routes through the activity's dispatcher so the back arrow triggers the same handling as a
     * system back press.
     */
    private fun backArrowPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
    //endregion

    //region showing permissions request
    private fun showPermissionDialog() {
        permissionCallback.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is being constructed, before it is created, as the Activity Result API requires.
     */
    private val permissionCallback: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Counts as granted only if every requested permission was granted. `all` on an empty
            // map returns true, so an empty result is checked separately and passes false.
            val result = it.isNotEmpty() && it.values.all { granted -> granted }
            viewModel.handleResultOfPermissionRequestCommand.execute(result)
        }
    //endregion

    //region the descripton explaining the service permissions
    private fun applyPermissionsRequestRationaleDescription(binding: PermissionRequestFragmentBinding) {
        binding.headlineTextView.text = resources.getString(R.string.permission_request_header)
        binding.messageTextView.text = resources.getString(R.string.permission_request_info)
        binding.helpTextView.text = resources.getString(R.string.permission_request_help)
        binding.requestPermissionButton.text = resources.getString(R.string.permission_request_button)
    }
    //endregion

    //region base setup
    @Inject
    override lateinit var viewModelFactory: PermissionRequestViewModelFactory

    override val provideCoordinator: PermissionRequestFeature.Coordinator
        get() {
            // Uses the parent fragment as coordinator provider when nested, otherwise the
            // activity; the cast throws if that host does not implement ICoordinatorProvider.
            return if (parentFragment != null)
                (parentFragment as ICoordinatorProvider).getCoordinator(
                    PermissionRequestFeature.Coordinator::class.java
                )
            else
                (activity as ICoordinatorProvider).getCoordinator(
                    PermissionRequestFeature.Coordinator::class.java
                )
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Must run before viewModel is first read, because the lazy viewModels delegate needs the
        // injected viewModelFactory.
        DaggerPermissionRequestComponent.factory().create(appComponent).inject(this)
    }

    override val viewModel: PermissionRequestViewModel by viewModels { viewModelFactory }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PermissionRequestFragmentBinding.inflate(inflater, container, false).apply {
            // Lets data-bound expressions in the layout observe LiveData for as long as the view
            // lives.
            lifecycleOwner = viewLifecycleOwner

            backImageView.setOnClickListener {
                backArrowPressed()
            }

            requestPermissionButton.setOnClickListener {
                viewModel.requestPermissionCommand.execute()
            }

            skipButton.setOnClickListener {
                viewModel.skipCommand.execute()
            }

            applyPermissionsRequestRationaleDescription(this)
        }

        // Non-null here because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view lifecycle reaches CREATED, which for a view
            // lifecycle happens once per view.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // UNDISPATCHED starts collecting immediately, so the collector is already
                // subscribed when the automatic request below executes and its emission is not
                // missed.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    viewModel.permissionRequest.collect {
                        showPermissionDialog()
                    }
                }

                // The rationale check is false before the first request and after a permanent
                // denial, and true after an ordinary denial, in which case the user must press the
                // button.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    viewModel.requestPermissionCommand.execute()
                }
            }
        }

        // The skip button is shown only while the skip command reports that it can execute.
        viewModel.skipCommand.canExecute.observe(viewLifecycleOwner) { it ->
            binding?.skipButton?.visible(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep views alive after its view is destroyed.
        binding = null
    }
    //endregion
}
