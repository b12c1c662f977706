/*
 * Fragment for the payment options screen whose arguments carry the session and sale ids.
 * injectDependencies reads those ids to build the Dagger module, so the arguments must be set
 * before injection, as create does. The view model comes from the injected factory, and the
 * inflated data-binding layout receives it along with the view lifecycle owner. The coordinator is
 * taken from the parent fragment when there is one, otherwise from the activity.
 */
package ru.melnenia.features.splitsettlement.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.splitsettlement.databinding.FragmentPaymentOptionsBinding

class PaymentOptionsFragment : MvvmBaseFragment<PaymentOptionsCoordinator>() {
    /**
     * Holds the binding only between inflation and onDestroyView, where it is cleared so the
     * destroyed view is not kept.
     */
    private var binding: FragmentPaymentOptionsBinding? = null

    @Inject
    override lateinit var viewModelFactory: PaymentOptionsViewModelFactory

    override val viewModel: PaymentOptionsViewModel by viewModels { viewModelFactory }

    /**
     * Whichever host is chosen must implement ICoordinatorProvider, or the cast throws
     * ClassCastException.
     */
    override val provideCoordinator: PaymentOptionsCoordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(PaymentOptionsCoordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(PaymentOptionsCoordinator::class.java)
        }

    /**
     * Throws IllegalArgumentException when the arguments are missing or lack the key.
     */
    private val sessionGuid: String
        get() = requireNotNull(arguments?.getString(SESSION_GUID_KEY, null))

    private val saleGuid: String
        get() = requireNotNull(arguments?.getString(SALE_GUID_KEY, null))

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerPaymentOptionsComponent.factory()
            .create(
                appComponent = appComponent,
                module = PaymentOptionsModule(
                    sessionGuid = sessionGuid,
                    saleGuid = saleGuid
                )
            ).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentOptionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        // Lets data binding observe the view model through the view's lifecycle rather than the
        // fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
    }

    companion object {
        const val SESSION_GUID_KEY = "session_guid_key"
        const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * Preferred way to build the fragment, since both id getters require these arguments.
         */
        fun create(sessionGuid: String, saleGuid: String): PaymentOptionsFragment {
            return PaymentOptionsFragment().apply {
                arguments = bundleOf(
                    SESSION_GUID_KEY to sessionGuid,
                    SALE_GUID_KEY to saleGuid
                )
            }
        }
    }
}
