/*
 * Shows a list of plans in a RecyclerView, switches between loading, error and list layouts as the
 * view model's state changes, and turns the view model's call and email events into dial and mail
 * intents. Dependencies come from a Dagger component built on the app component. The view model is
 * created lazily from the injected factory, so injection must run before the view model is first
 * read. The coordinator is taken from the parent fragment when there is one, otherwise from the
 * activity. All observers are bound to the view lifecycle.
 */
package ru.melnenia.features.extendedmode.plans

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.queryIntentActivitiesCompat
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.extendedmode.R
import ru.melnenia.features.extendedmode.databinding.FragmentPlansBinding

class PlansFragment : MvvmBaseFragment<PlansCoordinator>() {

    @Inject
    override lateinit var viewModelFactory: PlansViewModelFactory

    override val viewModel: PlansViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Evaluated on each access; whichever host is used must implement ICoordinatorProvider, or the
     * cast throws.
     */
    override val provideCoordinator: PlansCoordinator
        get() = if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(PlansCoordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(PlansCoordinator::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerPlansComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlansBinding.inflate(inflater, container, false)
        // A new adapter is made for each view and captured by the state observer below, which
        // feeds it new plans.
        val adapter = PlansAdapter()

        with(binding) {
            viewModel = this@PlansFragment.viewModel
            plansRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            plansRecyclerView.adapter = adapter
            // Needed so the binding's expressions follow LiveData changes while the view lives.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // Each state shows exactly one of the list, the progress view or the error panel;
        // topSpaceView is shown for loading and error and hidden only when the list is visible.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PlansViewModel.State.Error -> {
                    binding.apply {
                        plansRecyclerView.visible(false)
                        loadPlansNewProgressView.visible(false)
                        topSpaceView.visible(true)

                        errorLinearLayout.visible(true)
                        state.contacts.run {
                            callByPhoneTextView.text = this.phoneToDisplay
                            // The phone text is always set, while the email row is shown only when
                            // an address exists and is hidden when it is null.
                            email?.let {
                                writeAnEmailTextView.text = it
                                writeAnEmailTextView.visible(true)
                            } ?: run {
                                writeAnEmailTextView.visible(false)
                            }
                        }
                    }
                }
                PlansViewModel.State.Loading -> {
                    binding.apply {
                        plansRecyclerView.visible(false)
                        loadPlansNewProgressView.visible(true)
                        topSpaceView.visible(true)

                        errorLinearLayout.visible(false)
                    }
                }
                is PlansViewModel.State.Plans -> {
                    adapter.bind(state.plans, requireContext())
                    binding.apply {
                        plansRecyclerView.visible(true)
                        loadPlansNewProgressView.visible(false)
                        topSpaceView.visible(false)

                        errorLinearLayout.visible(false)
                    }
                }
            }
        }

        viewModel.callByPhoneEvent.observe(viewLifecycleOwner) { event ->
            val phone = event.value ?: return@observe
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            // When no installed app can handle the intent, the event is ignored rather than
            // calling startActivity, which would throw ActivityNotFoundException.
            val hasIntentActivity = requireContext().packageManager.queryIntentActivitiesCompat(intent)
            if (hasIntentActivity.isNotEmpty()) {
                // Dialing waits for the user's answer; the phone number is shown as the dialog
                // message.
                showConfirmAlertDialog(
                    title = getString(R.string.extended_mode_confirm_call_title),
                    message = phone,
                    okBtnText = getString(R.string.extended_mode_call),
                    cancelBtnText = getString(R.string.extended_mode_cancel)
                ) {
                    // Starts the dialer only when the callback reports true.
                    if (it) startActivity(intent)
                }
            }
        }

        viewModel.writeAnEmailEvent.observe(viewLifecycleOwner) { event ->
            val email = event.value ?: return@observe
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // A bare mailto: URI limits handlers to email apps, and the recipient goes in
                // EXTRA_EMAIL as an array, the type that extra expects.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            }
            val hasIntentActivity = requireContext().packageManager.queryIntentActivitiesCompat(intent)
            if (hasIntentActivity.isNotEmpty()) {
                // Unlike the call, the email app opens with no confirmation dialog.
                startActivity(intent)
            }
        }

        return binding.root
    }

}
