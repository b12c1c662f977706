/*
 * A bottom sheet that asks whether to skip pincode setup and hands the user's answer to a sign-in
 * view model owned by the parent fragment. Callers open it through showDialog, and Dagger fills
 * its fields in injectDependencies. It inflates its binding, then, once the view exists, opens at
 * full screen height and wires its buttons. The yes, no and close buttons, and cancelling the
 * sheet, each run a command on that shared view model, not on the fragment's own viewModel.
 */
package ru.melnenia.features.signin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.extentions.getScreenHeight
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseBottomSheetDialogFragment
import ru.melnenia.features.signin.databinding.FragmentSkipPincodeBinding
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent

import unnamed.DaggerSkipPincodeComponent

class SkipPincodeFragment : MvvmBaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Shows a new instance tagged with its class name and returns it, so the caller can keep a
         * reference.
         */
        fun showDialog(fragmentManager: FragmentManager) :SkipPincodeFragment {
            val fragment = SkipPincodeFragment()
            fragment.show(fragmentManager, fragment::class.java.name)
            return fragment
        }
    }

    @Inject
    override lateinit var viewModelFactory: SignInViewModelFactory

    /**
     * Built lazily from the injected factory, so viewModelFactory must be set before first access
     * or the lateinit read throws.
     */
    override val viewModel by viewModels<SignInViewModel> { viewModelFactory }

    private lateinit var _binding: FragmentSkipPincodeBinding

    /**
     * Set in onCreateViewInternal, so the click handlers and onCancel depend on the view having
     * been created first.
     */
    private lateinit var _signInViewModel: SignInViewModel

    override fun getTheme() = R.style.NewBottomSheetDialogTheme

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_skip_pincode, container, false)
        _binding.lifecycleOwner = viewLifecycleOwner

        // The parent fragment must implement SignInViewModelProvider, otherwise this cast fails,
        // including when there is no parent fragment.
        _signInViewModel = (parentFragment as SignInViewModelProvider).getSignInViewModel()

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDialog()
        setupView()
    }

    /**
     * The cast assumes the dialog is a BottomSheetDialog. Root height equal to the screen height,
     * with skipCollapsed and STATE_EXPANDED, makes the sheet open fully without stopping at a
     * collapsed height.
     */
    private fun initDialog() {
        val dialog = this.dialog as BottomSheetDialog
        _binding.root.layoutParams.height = getScreenHeight()
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog.behavior.isFitToContents = true
    }

    private fun setupView() {
        _binding.yesMaterialButton.setOnClickListener(::onYesSkipPincodeButtonPressed)
        _binding.noMaterialButton.setOnClickListener(::onNoSkipPincodeButtonPressed)
        _binding.closeButton.setOnClickListener(::onCloseSkipPincodeButtonPressed)
    }

    private fun onYesSkipPincodeButtonPressed(v: View) {
        _signInViewModel.yesSkipPincodeCommand.execute()
    }
    private fun onNoSkipPincodeButtonPressed(v: View) {
        _signInViewModel.noSkipPincodeCommand.execute()
    }
    private fun onCloseSkipPincodeButtonPressed(v: View) {
        _signInViewModel.closeSkipPincodeCommand.execute()
    }

    /**
     * Dismissing by back press or an outside tap runs the same command as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        _signInViewModel.closeSkipPincodeCommand.execute()
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        val lifePosApiOperationsComponent = DaggerLifePosApiOperationsComponent.builder()
            .context(appComponent.context())
            .configuration(appComponent.lifePosApiOperationsConfiguration())
            .build()

        DaggerSkipPincodeComponent.builder()
            .coreAppComponent(appComponent)
            .lifePosApiOperationsComponent(lifePosApiOperationsComponent)
            .build().inject(this)
    }
}
