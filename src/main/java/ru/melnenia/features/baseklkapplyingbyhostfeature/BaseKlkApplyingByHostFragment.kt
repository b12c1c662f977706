/*
 * Builds the screen for applying the base KLK from the host and redraws it whenever the view
 * model's state LiveData emits. Dagger injection supplies the view model factory, and the view
 * model is created lazily from it. Each state is mapped to a PeripheryCommandScreenFactory view,
 * and its buttons call the view model's goBackCommand or applyBaseKLKByHostCommand. The new view
 * replaces the contents of sceneConstraintLayout through a transition scene. The binding is held
 * from view creation until onDestroyView.
 */
package ru.melnenia.features.baseklkapplyingbyhostfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.features.baseklkapplyingbyhostfeature.BaseKlkApplyingByHostViewModel.State.*
import ru.melnenia.features.baseklkapplyingbyhostfeature.databinding.FragmentBaseKlkApplyingByHostBinding

/**
 * Фрагмент для скачивания БКЛК с хоста
 */
internal class BaseKlkApplyingByHostFragment : MvvmBaseFragment<BaseKlkApplyingByHostFeature.Coordinator>() {

    /**
     * Set at the end of onCreateViewInternal and cleared in onDestroyView, so it is non-null only
     * while the fragment's view exists.
     */
    private var _bindingRef: FragmentBaseKlkApplyingByHostBinding? = null

    /**
     * Filled by injectDependencies, which must run before viewModel is first read, because the
     * viewModels delegate calls this factory on first access.
     */
    @Inject
    override lateinit var viewModelFactory: BaseKlkApplyingByHostViewModelFactory

    /**
     * Created lazily on first access, here when onCreateViewInternal subscribes to state, and
     * scoped to the fragment.
     */
    override val viewModel: BaseKlkApplyingByHostViewModel by viewModels { viewModelFactory }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds the feature component from the app-wide component and injects this fragment,
        // which sets viewModelFactory.
        DaggerBaseKlkApplyingByHostComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Recomputed on every read: the parent fragment is used when present, otherwise the activity.
     * If that host does not implement ICoordinatorProvider, or there is no activity, the cast
     * throws.
     */
    override val provideCoordinator: BaseKlkApplyingByHostFeature.Coordinator get() =
        (parentFragment?.let { it as ICoordinatorProvider }
            ?: activity as ICoordinatorProvider)
            .getCoordinator(BaseKlkApplyingByHostFeature.Coordinator::class.java)

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container because the root is returned to the fragment framework. The
        // view lifecycle owner lets data-bound LiveData stop when the view is destroyed.
        val binding = FragmentBaseKlkApplyingByHostBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }

        // Tied to the view lifecycle, so the observer is removed with the view. Each emission
        // builds a fresh view for the state and swaps out everything inside sceneConstraintLayout.
        viewModel.state.observe(viewLifecycleOwner) { state ->

            TransitionManager.go(
                Scene(binding.sceneConstraintLayout, when (state) {
                    // Shown while the terminal is being searched for. Both buttons get only an id
                    // and a label here, with no command attached.
                    INITIAL -> PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater, binding.sceneConstraintLayout, viewLifecycleOwner,
                        title = getString(R.string.base_klk_applying_by_host_title),
                        iconResId = R.drawable.ic_periphery_command_pos,
                        subtitle = getString(R.string.base_klk_applying_by_host_search_terminal),
                        mainVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingStartButton,
                            getString(R.string.base_klk_applying_by_host_button_download_base_klk)),
                        secondVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.base_klk_applying_by_host_button_cancel))
                    )
                    // The factory expects the error as LiveData, so the detail text is wrapped in
                    // a Throwable inside a new MutableLiveData. The only button is cancel, which
                    // goes back.
                    INITIAL_DEVICE_NOT_FOUND_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater, binding.sceneConstraintLayout, viewLifecycleOwner,
                        title = getString(R.string.base_klk_applying_by_host_error_download_klk),
                        error = MutableLiveData(Throwable(getString(
                            R.string.base_klk_applying_by_host_terminal_not_found_details))),
                        suggestion = "",
                        mainVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.base_klk_applying_by_host_button_cancel),
                            viewModel.goBackCommand::execute)
                    )
                    // Same layout as the device-not-found error. Only the detail text differs,
                    // telling that the download is not supported.
                    INITIAL_DEVICE_DOESNT_SUPPORT_WORKING_KEYS_REFRESHING -> PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater, binding.sceneConstraintLayout, viewLifecycleOwner,
                        title = getString(R.string.base_klk_applying_by_host_error_download_klk),
                        error = MutableLiveData(Throwable(getString(
                            R.string.base_klk_applying_by_host_download_klk_is_not_supported_details))),
                        suggestion = "",
                        mainVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.base_klk_applying_by_host_button_cancel),
                            viewModel.goBackCommand::execute)
                    )
                    // The download button starts applyBaseKLKByHostCommand and cancel goes back.
                    // This is the first state whose buttons trigger actions.
                    BASE_KLK_IS_READY_TO_BE_DOWNLOAD -> PeripheryCommandScreenFactory.createViewWithDescriptionWithTwoVBtns(
                        inflater, binding.sceneConstraintLayout, viewLifecycleOwner,
                        title = getString(R.string.base_klk_applying_by_host_title),
                        iconResId = R.drawable.ic_periphery_command_pos,
                        description = getString(R.string.base_klk_applying_by_host_download_info),
                        mainVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingStartButton,
                            getString(R.string.base_klk_applying_by_host_button_download_base_klk),
                            viewModel.applyBaseKLKByHostCommand::execute),
                        secondVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.base_klk_applying_by_host_button_cancel),
                            viewModel.goBackCommand::execute)
                    )
                    // suggestion is passed as the view model's own LiveData, so its text can
                    // change during the download without a new state being emitted.
                    BASE_KLK_DOWNLOADING_REQUEST -> PeripheryCommandScreenFactory.createProgressViewWithSuggestionAndVBtns(
                        inflater, binding.sceneConstraintLayout, viewLifecycleOwner,
                        title = getString(R.string.base_klk_applying_by_host_title),
                        iconResId = R.drawable.ic_periphery_command_pos,
                        subtitle = getString(R.string.base_klk_applying_by_host_download_klk_in_progress),
                        suggestion = viewModel.suggestion,
                        mainVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingStartButton,
                            getString(R.string.base_klk_applying_by_host_button_download_base_klk)),
                        secondVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.base_klk_applying_by_host_button_cancel))
                    )
                    // The error text comes from the view model's error LiveData. Try again runs
                    // the same command as the download button, and cancel goes back.
                    BASE_KLK_DOWNLOADING_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater, binding.sceneConstraintLayout, viewLifecycleOwner,
                        title = getString(R.string.base_klk_applying_by_host_downloading_error),
                        error = viewModel.error,
                        suggestion = getString(R.string.base_klk_applying_by_host_error_download_klk),
                        mainVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingCancelButton,
                            getString(R.string.base_klk_applying_by_host_button_cancel),
                            viewModel.goBackCommand::execute),
                        secondVerticalButton = ButtonInputModel(R.id.workingKeysRefreshingTryAgainButton,
                            getString(R.string.base_klk_applying_by_host_try_again_button),
                            viewModel.applyBaseKLKByHostCommand::execute)
                    )
                    // Success screen whose long text holds the key check data, if any. Continue
                    // goes back through goBackCommand.
                    BASE_KLK_DOWNLOADED -> PeripheryCommandScreenFactory.createSuccessViewWithLongTextAndDescriptionWithOneVBtn(
                        inflater, binding.sceneConstraintLayout, viewLifecycleOwner,
                        title = getString(R.string.base_klk_applying_by_host_klk_downloaded_successfully),
                        longText = StringBuilder().apply {
                            // Read once when this state is drawn and not observed afterwards. When
                            // it is null the long text is an empty string.
                            viewModel.baseKlkKcv.value
                                ?.let {
                                    // The format arguments are passed as keyName, checksum,
                                    // keyIndex, so the placeholders in
                                    // base_klk_applying_by_host_kcv_info must follow that order.
                                    append(resources.getString(
                                        R.string.base_klk_applying_by_host_kcv_info,
                                        it.keyName,
                                        it.checksum,
                                        it.keyIndex)
                                    )
                                    // Two line breaks are appended after the key info whenever it
                                    // is present.
                                    append("\n\n")
                                }
                        }.toString(),
                        description = "",
                        mainVerticalButton = ButtonInputModel(R.id.bankShiftClosingContinueButton,
                            getString(R.string.base_klk_applying_by_host_button_continue),
                            viewModel.goBackCommand::execute)
                    )
                })
                , TransitionSet().apply { ordering = TransitionSet.ORDERING_TOGETHER }
            )
        }

        // Kept only after the observer is set up, so that the field and the returned root refer to
        // the same binding.
        _bindingRef = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Released before the superclass call so the fragment holds no reference to the destroyed
        // view hierarchy, which is rebuilt in onCreateViewInternal.
        _bindingRef = null
        super.onDestroyView()
    }
}
