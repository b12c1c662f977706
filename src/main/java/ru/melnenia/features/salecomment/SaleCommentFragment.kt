/*
 * Screen for editing a sale's comment. The sale GUID travels in the fragment arguments, is read
 * back when dependencies are injected and goes into the Dagger module. The view binding is
 * inflated and tied to the view model. The save and close buttons hide the keyboard first, then
 * run the save or go-back command, and every text edit is forwarded to the view model as a string.
 * The coordinator comes from the parent fragment, or from the activity when there is no parent.
 */
package ru.melnenia.features.salecomment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.RemoveLeadingWhiteSpacesTextWatcher
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salecomment.databinding.FragmentSaleCommentBinding
import javax.inject.Inject

internal class SaleCommentFragment : MvvmBaseFragment<SaleCommentFeature.Coordinator>() {

    companion object {
        const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * The only shown way to set the arguments that saleGuid reads.
         */
        fun create(saleGuid: String): SaleCommentFragment {
            return SaleCommentFragment().apply {
                arguments = bundleOf(Pair(SALE_GUID_KEY, saleGuid))
            }
        }
    }

    @Inject
    override lateinit var viewModelFactory: SaleCommentViewModelFactory

    /**
     * Created lazily in this fragment's own ViewModelStore, so the injected factory must already
     * be set on first access.
     */
    override val viewModel: SaleCommentViewModel by createViewModelLazy(
        viewModelClass = SaleCommentViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Throws IllegalStateException if the arguments or the key are missing, for example when the
     * fragment was built without create.
     */
    private val saleGuid: String
        get() {
            return arguments?.getString(SALE_GUID_KEY) ?: throw IllegalStateException()
        }

    /**
     * Casting fails with ClassCastException if the chosen host does not implement
     * ICoordinatorProvider.
     */
    override val provideCoordinator: SaleCommentFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(SaleCommentFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SaleCommentFeature.Coordinator::class.java)
        }

    /**
     * Reads saleGuid here, so the arguments must already be set before injection.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSaleCommentComponent.factory()
            .create(
                appComponent = appComponent,
                module = SaleCommentModule(_saleGuid = saleGuid)
            )
            .inject(this)
    }

    /**
     * Set only in onCreateViewInternal, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentSaleCommentBinding

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSaleCommentBinding.inflate(inflater, container, false)
        return _binding.apply {
            // The view lifecycle owner lets the binding observe view model data only while the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SaleCommentFragment.viewModel

            saveButton.setOnClickListener {
                // Hides the keyboard before the command runs; if the fragment is detached and
                // activity is null, the keyboard is skipped but the command still runs.
                activity?.hideKeyboard()
                this@SaleCommentFragment.viewModel.saveCommentCommand.execute()
            }

            closeButton.setOnClickListener {
                activity?.hideKeyboard()
                this@SaleCommentFragment.viewModel.goBackCommand.execute()
            }

            commentTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // do nothing
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // do nothing
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Sends the full current text after every edit, or null when the editable is
                    // null.
                    this@SaleCommentFragment.viewModel.commentChangedCommand.execute(editable?.toString())
                }
            })

            commentTextInputEditText.addTextChangedListener(RemoveLeadingWhiteSpacesTextWatcher())
        }.root
    }
}
