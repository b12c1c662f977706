/*
 * Shows the sign-up screen as a fragment whose Compose UI is driven by SignUpViewModel. Dagger
 * supplies the view model factory and the TeamViewer helper, using a component built from the app
 * component and an API operations component. Once the view exists, two collectors read the view
 * model's side-effect flow while the view is resumed. One opens the offer or terms-of-use link in
 * an external viewer. The other opens or installs TeamViewer and, if both fail, sends an error
 * intention back to the view model.
 */
package ru.melnenia.features.sign.up.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.sign.up.R
import ru.melnenia.features.sign.up.SignUpFeature
import ru.melnenia.features.sign.up.di.DaggerSignUpComponent
import ru.melnenia.features.sign.up.presentation.ui.root.SignUpUI
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent
import ru.melnenia.libraries.support.utils.TeamViewerManager

class SignUpFragment : MvvmBaseFragment<SignUpFeature.Coordinator>() {

    companion object {
        fun newInstance(): Fragment = SignUpFragment()
    }

    /**
     * The viewModels delegate reads this factory only when viewModel is first accessed, so
     * injection must happen before that first access.
     */
    @Inject
    override lateinit var viewModelFactory: SignUpViewModelFactory

    @Inject
    internal lateinit var teamViewerManager: TeamViewerManager

    /**
     * The view model is created on first access through viewModelFactory, so it is only usable
     * after injectDependencies has run.
     */
    override val viewModel: SignUpViewModel by viewModels { viewModelFactory }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The API operations component is built first because the sign-up component takes it as a
        // dependency alongside the app component.
        val lifePosApiOperationsComponent =
            DaggerLifePosApiOperationsComponent.builder()
                .configuration(appComponent.lifePosApiOperationsConfiguration())
                .context(appComponent.context())
                .build()

        DaggerSignUpComponent.builder()
            .coreAppComponent(appComponent)
            .lifePosApiOperationsComponent(lifePosApiOperationsComponent)
            .build()
            .inject(this)
    }

    /**
     * The coordinator comes from the parent fragment when this fragment is nested, and from the
     * activity otherwise. Whichever host is used must implement ICoordinatorProvider, or the cast
     * throws.
     */
    override val provideCoordinator: SignUpFeature.Coordinator
        get() = if (parentFragment != null) {
            parentFragment as ICoordinatorProvider
        } else {
            activity as ICoordinatorProvider
        }.getCoordinator(SignUpFeature.Coordinator::class.java)

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = UIKitView {
        SignUpUI(viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, so what happens on back is decided by the view
        // model through GoBack.
        viewModel.accept(SignUpIntention.GoBack)
        return true
    }

    private fun initObservers() {
        // Each side-effect subtype gets its own collector, and filterIsInstance drops the other
        // types. Collection starts on every resume and is cancelled when the view leaves RESUMED,
        // so side effects reach their handlers only while the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.sideEffect
                    .filterIsInstance<SignUpSideEffect.DisplayExternalResourcesSideEffect>()
                    .collect {
                        handleOnDisplayExternalResourcesSideEffect(it)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.sideEffect
                    .filterIsInstance<SignUpSideEffect.SupportSideEffect>()
                    .collect {
                        handleOnSupportSideEffect(it)
                    }
            }
        }
    }

    private fun handleOnDisplayExternalResourcesSideEffect(sideEffect: SignUpSideEffect.DisplayExternalResourcesSideEffect) {
        // The when is exhaustive over both link side effects, so adding a subtype requires a new
        // string resource here.
        val urlResId = when (sideEffect) {
            SignUpSideEffect.DisplayExternalResourcesSideEffect.DisplayOffer -> {
                R.string.feature_sign_up_link_offer
            }
            SignUpSideEffect.DisplayExternalResourcesSideEffect.DisplayTermsOfUse -> {
                R.string.feature_sign_up_link_terms_of_use
            }
        }

        val url = getString(urlResId)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // Failures to open the link (e.g. no browser installed) are ignored
        runCatching { startActivity(intent) }
    }

    private fun handleOnSupportSideEffect(sideEffect: SignUpSideEffect.SupportSideEffect) = when (sideEffect) {
        SignUpSideEffect.SupportSideEffect.OpenOrInstallTeamViewer -> {
            openOrInstallTeamViewer()
        }
    }

    private fun openOrInstallTeamViewer() {
        // Install is tried only if open returns false. The error intention is sent only when
        // install also returns false.
        if (!teamViewerManager.open(requireActivity())) {
            if (!teamViewerManager.install(requireActivity())) {
                viewModel.accept(SignUpIntention.DisplayInstallTeamViewerError)
            }
        }
    }
}
