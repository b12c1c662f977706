/*
 * Supplies the onboarding splash fragment with its view-model factory, using a
 * LifePosApiOperationsComponent as the only source of dependencies. A caller gets a Builder,
 * passes the upstream component, and calls build, which wraps that component in a Provider of
 * GetOnboardingScreensInteractor. Each inject call creates a new OnboardingViewModelFactory around
 * that one provider and writes it into the fragment through
 * OnboardingSplashFragment_MembersInjector. The interactor itself is fetched from the upstream
 * component only when the provider's get is called, not when the component is built.
 */
package ru.melnenia.features.onboarding.splash.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.features.onboarding.splash.presentation.OnboardingSplashFragment;
import ru.melnenia.features.onboarding.splash.presentation.OnboardingSplashFragment_MembersInjector;
import ru.melnenia.features.onboarding.splash.presentation.OnboardingViewModelFactory;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;
import ru.melnenia.libraries.api.operations.interactor.GetOnboardingScreensInteractor;

public final class DaggerOnboardingSplashComponent {
  /**
   * The private constructor means builder() is the only way in.
   */
  private DaggerOnboardingSplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private Builder() {
    }

    public Builder lifePosApiOperationsComponent(
        LifePosApiOperationsComponent lifePosApiOperationsComponent) {
      // A null argument is rejected here, at the call, rather than later at build. Calling the
      // method again replaces the earlier value.
      this.lifePosApiOperationsComponent = Preconditions.checkNotNull(lifePosApiOperationsComponent);
      return this;
    }

    public OnboardingSplashComponent build() {
      // This throws if the setter was never called, so a component can never exist without its
      // upstream source.
      Preconditions.checkBuilderRequirement(lifePosApiOperationsComponent, LifePosApiOperationsComponent.class);
      return new OnboardingSplashComponentImpl(lifePosApiOperationsComponent);
    }
  }

  private static final class OnboardingSplashComponentImpl implements OnboardingSplashComponent {
    private final OnboardingSplashComponentImpl onboardingSplashComponentImpl = this;

    private Provider<GetOnboardingScreensInteractor> getGetOnboardingScreensInteractorProvider;

    private OnboardingSplashComponentImpl(
        LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {

      // The provider field must be set before any inject call, because onboardingViewModelFactory
      // reads it. Running initialize inside the constructor guarantees that.
      initialize(lifePosApiOperationsComponentParam);

    }

    private OnboardingViewModelFactory onboardingViewModelFactory() {
      // No caching takes place: every call returns a new factory. All of these factories share the
      // single provider created in initialize.
      return new OnboardingViewModelFactory(getGetOnboardingScreensInteractorProvider);
    }

    private void initialize(
        final LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {
      this.getGetOnboardingScreensInteractorProvider = new GetGetOnboardingScreensInteractorProvider(lifePosApiOperationsComponentParam);
    }

    @Override
    public void inject(OnboardingSplashFragment onboardingSplashFragment) {
      injectOnboardingSplashFragment(onboardingSplashFragment);
    }

    private OnboardingSplashFragment injectOnboardingSplashFragment(
        OnboardingSplashFragment instance) {
      // The factory is written straight into the fragment field. The fragment receives it as a
      // finished object, not as a provider.
      OnboardingSplashFragment_MembersInjector.injectViewModelFactory(instance, onboardingViewModelFactory());
      return instance;
    }

    private static final class GetGetOnboardingScreensInteractorProvider implements Provider<GetOnboardingScreensInteractor> {
      private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

      GetGetOnboardingScreensInteractorProvider(
          LifePosApiOperationsComponent lifePosApiOperationsComponent) {
        this.lifePosApiOperationsComponent = lifePosApiOperationsComponent;
      }

      @Override
      public GetOnboardingScreensInteractor get() {
        // The upstream component is asked again on every get, so this provider adds no caching. If
        // the upstream method returns null, this call throws instead of passing the null on.
        return Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetOnboardingScreensInteractor());
      }
    }
  }
}
