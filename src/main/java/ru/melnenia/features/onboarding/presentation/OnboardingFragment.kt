/*
 * Hosts the onboarding screen as a Compose view inside a fragment. Pages travel in the fragment
 * arguments as a Gson JSON string: newInstance writes it and extractArguments parses it back.
 * Dagger injection supplies the view model factory and TeamViewerManager. onViewCreated then sends
 * the setup intentions to OnboardingViewModel and starts collecting its side effects. One of those
 * side effects asks the fragment to open or install TeamViewer, and a failure is reported back to
 * the view model as an intention.
 */
package ru.melnenia.features.onboarding.presentation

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.onboarding.OnboardingFeature
import ru.melnenia.features.onboarding.di.DaggerOnboardingComponent
import ru.melnenia.features.onboarding.presentation.ui.root.OnboardingUI
import ru.melnenia.libraries.support.utils.TeamViewerManager

class OnboardingFragment :
    MvvmBaseFragment<OnboardingFeature.Coordinator>() {
    @Inject
    internal lateinit var teamViewerManager: TeamViewerManager

    @Inject
    override lateinit var viewModelFactory: OnboardingViewModelFactory

    /**
     * Built lazily with the injected factory, so it must not be read before injectDependencies has
     * run.
     */
    override val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    /**
     * Asks the parent fragment if there is one, else the activity; whichever is used must
     * implement ICoordinatorProvider, or the cast throws ClassCastException.
     */
    override val provideCoordinator: OnboardingFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(OnboardingFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(OnboardingFeature.Coordinator::class.java)
        }

    /**
     * Parsed again from the arguments on every read; null when no pages were stored.
     */
    private val pages: List<OnboardingFeature.PageArgument>?
        get() = extractArguments()

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerOnboardingComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = UIKitView {
        OnboardingUI(viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.accept(OnboardingIntention.InitializeSupport)
        // pages is null when newInstance received null or an empty list.
        viewModel.accept(OnboardingIntention.InitializeUiState(pages = pages))

        initObservers()
    }

    private fun extractArguments(): List<OnboardingFeature.PageArgument>? {
        // A missing or empty string yields null without calling Gson.
        val stringifiedPages = arguments?.getString(KEY_PAGES)?.takeIf { it.isNotEmpty() }
        // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
        // PageArgument objects rather than generic maps.
        val type = object : TypeToken<List<OnboardingFeature.PageArgument>>() {}.type
        return stringifiedPages?.let { Gson().fromJson(it, type) }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there, so side effects are not handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only OpenOrInstallTeamViewer is acted on here; every other side effect is
                // ignored by the fragment.
                viewModel.sideEffect.collect { sideEffect ->
                    when (sideEffect) {
                        is OnboardingSideEffect.OpenOrInstallTeamViewer -> openOrInstallTeamViewer()
                        else -> {
                            // nothing
                        }
                    }
                }
            }
        }
    }

    internal fun openOrInstallTeamViewer() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val isOpenOrInstallSuccessful = teamViewerManager.openOrInstall(context = requireActivity())
        // Only a failed attempt is reported, so the view model can show the install error; success
        // needs no follow-up.
        if (!isOpenOrInstallSuccessful) {
            viewModel.accept(OnboardingIntention.DisplayInstallTeamViewerError)
        }
    }

    companion object {
        private const val KEY_PAGES = "pages"

        /**
         * A null or empty list stores a null pages entry, so extractArguments later returns null.
         */
        fun newInstance(arguments: List<OnboardingFeature.PageArgument>?): Fragment {
            return OnboardingFragment()
                .withArguments(
                    KEY_PAGES to arguments?.takeIf { it.isNotEmpty() }?.let { Gson().toJson(it) }
                )
        }
    }
}
