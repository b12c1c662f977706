/*
 * Builds the settings screen from a data-bound layout whose dropdowns and switches each send the
 * user's choice to a matching view-model command. The view model is created lazily on first access
 * through viewModelFactory, so injectDependencies must fill that factory before then, or the
 * lateinit read throws. onCreateViewInternal inflates the binding, applies pending values,
 * attaches the listeners and returns the root view. The coordinator is looked up again on each
 * read of provideCoordinator.
 */
package ru.melnenia.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.CommonViewBindingAdapter
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.settings.databinding.FragmentSettingsBinding
import javax.inject.Inject

class SettingsFragment : MvvmBaseFragment<SettingsFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: SettingsViewModelFactory

    /**
     * Scoped to this fragment, so the same instance is kept across configuration changes.
     */
    override val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Replaced on every onCreateViewInternal call, so the listeners always use the current view's
     * binding.
     */
    private lateinit var _binding: FragmentSettingsBinding

    // The coordinator comes from the parent fragment when nested, otherwise from the host activity
    override val provideCoordinator: SettingsFeature.Coordinator
        get() {
            // A parent fragment that does not implement ICoordinatorProvider throws
            // ClassCastException here instead of falling back to the activity.
            val coordinatorProvider: ICoordinatorProvider = parentFragment
                ?.let { it as ICoordinatorProvider } ?: (activity as ICoordinatorProvider)
            return coordinatorProvider.getCoordinator(SettingsFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSettingsComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        _binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views only while the view lifecycle is
        // active.
        _binding.lifecycleOwner = viewLifecycleOwner
        // Values already loaded are applied before any listener is attached, so they do not fire the
        // change commands (values loaded later do, with those values). The switches save no state
        // (saveEnabled is false in the layout), so restoring the view does not fire them either.
        _binding.executePendingBindings()

        // Maps the clicked row back to its adapter item, so position 1 gives adapter item 1. An
        // item of any other type throws, and the command is not run.
        _binding.screenAfterSaleAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val item = with(_binding.screenAfterSaleAutoCompleteTextView.adapter.getItem(position)) {
                this as? Items.PreferredSaleScreenToOpenItem
                    ?: throw IllegalArgumentException("Required value was null.")
            }
            viewModel.changePreferredSaleScreenToOpenCommand
                .execute(item.preferredSaleScreenToOpen)
        }

        _binding.preferredInputMethodAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val item = with(_binding.preferredInputMethodAutoCompleteTextView.adapter.getItem(position)) {
                this as? Items.PreferredInputMethodItem
                    ?: throw IllegalArgumentException("Required value was null.")
            }
            viewModel.changePreferredSaleAddTypeCommand
                .execute(item.preferredInputMethods)
        }

        _binding.printModeAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val item = with(_binding.printModeAutoCompleteTextView.adapter.getItem(position)) {
                this as? Items.PreferredPrintingMethodItem
                    ?: throw IllegalArgumentException("Required value was null.")
            }
            viewModel.changePreferredPrintingMethodCommand
                .execute(item.printingMode)
        }

        _binding.softPosModeAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val item = with(_binding.softPosModeAutoCompleteTextView.adapter.getItem(position)) {
                this as? Items.PreferredSoftPosModeMethodItem
                    ?: throw IllegalArgumentException("Required value was null.")
            }
            viewModel.changePreferredSoftPosDriverModeCommand
                .execute(item.preferredSoftPosModeMethods)
        }

        // Called on every change of the checked state, whether from a user tap or from a value the
        // binding sets later.
        _binding.finalizationScreenSettingSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeFinalizationScreenEnabledCommand.execute(isChecked)
        }

        _binding.skipPincodeSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changePincodeSkipEnabledCommand.execute(isChecked)
        }

        _binding.extendedModeSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeExtendedModeEnabledCommand.execute(isChecked)
        }

        _binding.automaticShiftManagementSwitchCompat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeAutomaticShiftManagementEnabled.execute(isChecked)
        }
        // The binding leaves this switch enabled; its command can execute only in the full mode.
        viewModel.changeAutomaticShiftManagementEnabled.canExecute.observe(viewLifecycleOwner) {
            CommonViewBindingAdapter.bindEnabledToView(_binding.automaticShiftManagementSwitchCompat, it)
        }

        return _binding.root
    }

}
