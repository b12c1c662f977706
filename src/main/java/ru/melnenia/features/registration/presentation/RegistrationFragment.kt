/*
 * Hosts the registration screen as a fragment whose content is a Compose UI driven by
 * RegistrationViewModel. The user's name and surname travel in the fragment arguments, and
 * injectDependencies reads them into the Dagger registration module that also supplies the view
 * model factory. Once the view exists, the fragment sends InitializeSupport to the view model,
 * then collects its support side effects while resumed. Those effects become actions here: open a
 * support contact, or open or install TeamViewer. An install failure goes back to the view model
 * as an intention.
 */
package ru.melnenia.features.registration.presentation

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
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import ru.melnenia.core.CoreApp
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.registration.RegistrationFeature
import ru.melnenia.features.registration.RegistrationModule
import ru.melnenia.features.registration.di.DaggerRegistrationComponent
import ru.melnenia.features.registration.presentation.ui.root.RegistrationUI
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent
import ru.melnenia.libraries.support.utils.SupportContactsUtils
import ru.melnenia.libraries.support.utils.TeamViewerManager

class RegistrationFragment : MvvmBaseFragment<RegistrationFeature.Coordinator>() {
    companion object {
        /**
         * Argument key shared by create and getName; both must use the same key.
         */
        private const val USER_NAME_AND_SURNAME_KEY = "user_name_and_surname"

        /**
         * Only this factory puts the name into the arguments, so getName fails on an instance
         * built any other way.
         */
        fun create(userNameAndSurname: String): Fragment =
            RegistrationFragment()
                .withArguments(
                    USER_NAME_AND_SURNAME_KEY to userNameAndSurname
                )
    }

    @Inject
    override lateinit var viewModelFactory: RegistrationViewModelFactory
    @Inject
    internal lateinit var teamViewerManager: TeamViewerManager

    /**
     * The delegate is lazy, and its factory is the injected field, so injection must happen before
     * the first access to viewModel.
     */
    override val viewModel: RegistrationViewModel by viewModels(factoryProducer = ::viewModelFactory)

    /**
     * Nested fragments take the coordinator from the parent fragment, others from the activity;
     * the cast throws if that host does not implement ICoordinatorProvider.
     */
    override val provideCoordinator: RegistrationFeature.Coordinator
        get() = (if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(RegistrationFeature.Coordinator::class.java)
        else (activity as ICoordinatorProvider).getCoordinator(RegistrationFeature.Coordinator::class.java))

    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, for example
     * after plain construction without create.
     */
    private fun getName(): String =
        requireNotNull(arguments?.getString(USER_NAME_AND_SURNAME_KEY, null))

    /**
     * The operations component gets the application context, not the fragment's, so it holds no
     * reference to this fragment's context.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerRegistrationComponent.builder()
            .lifePosApiOperationsComponent(
                DaggerLifePosApiOperationsComponent.builder()
                    .context(requireContext().applicationContext)
                    .configuration(appComponent.lifePosApiOperationsConfiguration())
                    .build()
            )
            .coreAppComponent(CoreApp.component)
            .registrationModule(RegistrationModule(getName()))
            .build()
            .inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        UIKitView {
            RegistrationUI(viewModel)
        }

    private fun initObservers() {
        // Support side effects are handled only while the fragment is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only support side effects are handled here; other RegistrationSideEffect types
                // are filtered out.
                viewModel.sideEffect
                    .filterIsInstance<RegistrationSideEffect.SupportSideEffect>()
                    .collect(::handleOnSupportSideEffect)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including after returning from the back stack, before
        // the collector starts.
        viewModel.accept(RegistrationIntention.InitializeSupport)

        initObservers()
    }

    private fun handleOnSupportSideEffect(sideEffect: RegistrationSideEffect.SupportSideEffect) {
        when (sideEffect) {
            is RegistrationSideEffect.SupportSideEffect.OpenContact -> {
                SupportContactsUtils.openContactOrCopy(requireActivity(), sideEffect.contact)
            }
            RegistrationSideEffect.SupportSideEffect.OpenOrInstallTeamViewer -> {
                openOrInstallTeamViewer()
            }
        }
    }

    /**
     * It tries opening an installed TeamViewer first and falls back to installing it. Only when
     * both calls return false does the view model get DisplayInstallTeamViewerError.
     */
    private fun openOrInstallTeamViewer() {
        if (!teamViewerManager.open(requireActivity())) {
            if (!teamViewerManager.install(requireActivity())) {
                viewModel.accept(RegistrationIntention.DisplayInstallTeamViewerError)
            }
        }
    }
}
