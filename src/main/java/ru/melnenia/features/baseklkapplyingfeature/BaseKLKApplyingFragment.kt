/*
 * Shows the base KLK applying screen, binding its layout to a view model built by an injected
 * factory. The base fragment must call injectDependencies before the view model is first read,
 * because the lazy delegate reads the lateinit factory. The key part field keeps only uppercase
 * hex characters, and error requests from the view model become snackbar messages. The binding
 * reference lives only between view creation and onDestroyView.
 */
package ru.melnenia.features.baseklkapplyingfeature

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import java.util.regex.Pattern

import javax.inject.Inject

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel.BaseKLKApplyingError
import ru.melnenia.features.baseklkapplyingfeature.databinding.FragmentBaseKlkApplyingBinding

class BaseKLKApplyingFragment : MvvmBaseFragment<BaseKLKApplyingFeature.Coordinator>() {

    @field:Inject
    override lateinit var viewModelFactory: BaseKLKApplyingViewModelFactory

    /**
     * The delegate is lazy, so the factory must be injected before the first access or the
     * lateinit read throws.
     */
    override val viewModel: BaseKLKApplyingViewModel by viewModels { viewModelFactory }

    /**
     * A nested fragment asks its parent for the coordinator, otherwise the activity asks. The cast
     * throws if that host does not implement ICoordinatorProvider.
     */
    override val provideCoordinator: BaseKLKApplyingFeature.Coordinator
        get() = if (parentFragment == null) {
            (activity as ICoordinatorProvider).getCoordinator(BaseKLKApplyingFeature.Coordinator::class.java)
        } else {
            (parentFragment as ICoordinatorProvider).getCoordinator(BaseKLKApplyingFeature.Coordinator::class.java)
        }

    private var _bindingRef: FragmentBaseKlkApplyingBinding? = null

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerBaseKLKApplyingComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentBaseKlkApplyingBinding>(
            inflater, R.layout.fragment_base_klk_applying, container, false
        ).apply {
            // Ties binding updates to the view lifecycle, not to the fragment, so they stop when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BaseKLKApplyingFragment.viewModel
        }
        // The listener is registered again each time the view is created.
        viewModel.errorNotificationRequest.setOnRequestListener(::onErrorNotificationRequest)
        _bindingRef = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // To input only hex
        _bindingRef?.keyPartTextInputEditText?.addTextChangedListener(object : TextWatcher {

            // Matches any character outside 0-9 and A-F, so lowercase letters are rejected too.
            // For example, "1a2G" becomes "12".
            private val p: Pattern = Pattern.compile("[^0-9A-F]")

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The text is rewritten only when a bad character exists. setText fires
                // afterTextChanged again, and that second pass finds nothing, which ends the
                // recursion.
                if (p.matcher(s).find()) {
                    s.toString().replace(Regex("[^0-9A-F]"), "").apply {
                        _bindingRef?.keyPartTextInputEditText?.setText(this)
                        // Puts the cursor at the end after the text is replaced.
                        _bindingRef?.keyPartTextInputEditText?.setSelection(this.length)
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // Clearing the reference stops later callbacks from touching views that have been
        // destroyed.
        _bindingRef = null
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    private fun onErrorNotificationRequest(error: BaseKLKApplyingError) {
        val text = when (error) {
            BaseKLKApplyingError.ERROR_MAX_COUNT_KEY_PARTS -> {
                resources.getString(
                    R.string.base_klk_applying_error_max_count_key_parts, BaseKLKApplyingViewModel.MAX_KEY_PARTS_COUNT
                )
            }
            BaseKLKApplyingError.ERROR_APPLY_BASE_KLK -> {
                resources.getString(
                    R.string.base_klk_applying_error_apply_base_klk, 5
                )
            }
        }
        showSnackMessage(text, false)
    }


}
