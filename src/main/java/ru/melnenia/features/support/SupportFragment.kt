/*
 * Shows the support screen as a RecyclerView list whose adapter holds the view model, and turns
 * the view model's interaction requests into Android intents, dialogs, clipboard copies and
 * toasts. All request listeners are registered in onCreateViewInternal each time a view is made,
 * while initCommand runs on every resume. The three chat requests share openAppChatByUriString,
 * which checks for an activity that can handle the URI, asks for confirmation and otherwise falls
 * back to copying the contact. The coordinator comes from the parent fragment when there is one,
 * or else from the activity.
 */
package ru.melnenia.features.support

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.queryIntentActivitiesCompat
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.support.databinding.FragmentSupportBinding
import ru.melnenia.features.support.R
import javax.inject.Inject

class SupportFragment : MvvmBaseFragment<SupportFeature.Coordinator>() {
    @Inject
    override lateinit var viewModelFactory: SupportViewModelFactory
    /**
     * Created lazily through the injected factory, so injectDependencies must have filled
     * viewModelFactory before the first access, or the lateinit read throws.
     */
    override val viewModel: SupportViewModel by viewModels { viewModelFactory }
    /**
     * Created anew in onCreateViewInternal for each view, so it is bound to the current view
     * lifecycle owner.
     */
    private lateinit var _adapter: SupportAdapter
    private lateinit var _binding: FragmentSupportBinding

    /**
     * Whichever host is used must implement ICoordinatorProvider, otherwise the cast throws
     * ClassCastException.
     */
    override val provideCoordinator: SupportFeature.Coordinator
        get() = (if (parentFragment != null) (parentFragment as ICoordinatorProvider).getCoordinator(SupportFeature.Coordinator::class.java) else (activity as ICoordinatorProvider).getCoordinator(SupportFeature.Coordinator::class.java))

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false)
        _binding.backButton.setOnClickListener { viewModel.goBackCommand.execute() }
        // The adapter gets the view model so that list items can raise the interaction requests
        // handled below.
        _adapter = SupportAdapter(requireActivity(), viewLifecycleOwner, viewModel)
        _binding.mainRecyclerView.adapter = _adapter
        _binding.mainRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        _binding.lifecycleOwner = viewLifecycleOwner
        // If the package has no launch intent, the safe call yields null and the request does
        // nothing.
        viewModel.openTeamViewerInteractionRequest.setOnRequestListener {
            requireContext().packageManager.getLaunchIntentForPackage("com.teamviewer.quicksupport.market")?.apply(::startActivity)
        }
        viewModel.installTeamViewerInteractionRequest.setOnRequestListener { apps ->
            // Launch the first installed app from the list, otherwise open its store page
            val intent = apps.find {
                // Picks the first package with a launch intent, then asks for that intent again;
                // with apps ["a", "b"] and only "b" installed, "b" is launched, while an empty
                // list or no match falls back to the store page.
                requireContext().packageManager.getLaunchIntentForPackage(it) != null
            }?.let { requireContext().packageManager.getLaunchIntentForPackage(it) }
                ?: Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.teamviewer.quicksupport.market")
                )
            // The store intent may also have no handler, so the exception shows an error dialog
            // instead of crashing.
            try {
                startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                showAlertDialog(
                    message = resources.getString(R.string.support_team_viewer_error_text),
                    title = resources.getString(R.string.support_team_viewer_error_title)
                )
            }
        }
        viewModel.callByPhoneInteractionRequest.setOnRequestListener { phone ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            // With no activity able to dial, no dialog appears and the request is silently
            // dropped.
            if (requireContext().packageManager.queryIntentActivitiesCompat(intent).isNotEmpty()) {
                showConfirmAlertDialog(
                    message = phone,
                    title = resources.getString(R.string.support_confirm_call_title),
                    okBtnText = resources.getString(R.string.support_call),
                    cancelBtnText = resources.getString(R.string.support_cancel),
                    onConfirm = { if (it) startActivity(intent) },
                )
            }
        }
        // The contact is put into the URI as is, without encoding.
        viewModel.openChatInTelegramInteractionRequest.setOnRequestListener { copyingContact ->
            openAppChatByUriString("tg://resolve?domain=$copyingContact", copyingContact)
        }
        viewModel.openChatInViberInteractionRequest.setOnRequestListener { copyingContact ->
            openAppChatByUriString("viber://pa?chatURI=$copyingContact", copyingContact)
        }
        viewModel.openChatInWhatsappInteractionRequest.setOnRequestListener { copyingContact ->
            openAppChatByUriString("whatsapp://send?phone=$copyingContact", copyingContact)
        }
        viewModel.copyToBufferInteractionRequest.setOnRequestListener { contactString ->
            copyAndShowToast(contactString)
        }
        return _binding.root
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSupportComponent.factory()
                .create(appComponent)
                .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the dialer or a chat app, not only on first
        // display.
        viewModel.initCommand.execute()
    }

    /**
     * Shows the confirm dialog only when some activity can open uriString; confirming starts it,
     * while the cancel button copies copyingContact instead of just closing.
     */
    private fun openAppChatByUriString(uriString: String, copyingContact: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriString)
        if (requireContext().packageManager.queryIntentActivitiesCompat(intent).isNotEmpty()) {
            val title = resources.getString(R.string.support_support_chat)
            val message = resources.getString(R.string.support_open_in_app, copyingContact)
            val stepButtonText = resources.getString(R.string.support_cancel_copy_text)
            showConfirmAlertDialog(
                title = title,
                message = message,
                okBtnText = resources.getString(R.string.support_open_chat),
                cancelBtnText = stepButtonText,
                onConfirm = { if (it) startActivity(intent) else copyAndShowToast(copyingContact) }
            )
        } else {
            // No app can open the URI, so the contact is copied straight away.
            copyAndShowToast(copyingContact)
        }
    }

    private fun copyAndShowToast(contactString: String) {
        // If no clipboard service is returned, nothing is copied, yet the toast below still says
        // the contact was copied.
        ContextCompat.getSystemService(
                requireContext(),
                ClipboardManager::class.java
        )?.setPrimaryClip(ClipData.newPlainText("contact", contactString))
        Toast.makeText(requireActivity(), R.string.support_contact_has_been_copied, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
