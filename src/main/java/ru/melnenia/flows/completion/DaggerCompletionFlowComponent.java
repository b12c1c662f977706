/*
 * Builds the completion flow's injector from a CoreAppComponent. factory() returns a Factory whose
 * create checks the argument and wraps it in CompletionFlowComponentImpl. inject then copies the
 * finalization-screen interactor from the core component into a CompletionFlowFragment, using the
 * members injector's static setter. create has to come first, because it is the only place the
 * core component is supplied.
 */
package ru.melnenia.flows.completion;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCompletionFlowComponent {
  private DaggerCompletionFlowComponent() {
  }

  public static CompletionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CompletionFlowComponent.Factory {
    @Override
    public CompletionFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here, when the component is created, rather than at the first
      // inject.
      Preconditions.checkNotNull(coreAppComponent);
      return new CompletionFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class CompletionFlowComponentImpl implements CompletionFlowComponent {
    private final CoreAppComponent coreAppComponent;

    private final CompletionFlowComponentImpl completionFlowComponentImpl = this;

    private CompletionFlowComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent = coreAppComponent;

    }

    @Override
    public void inject(CompletionFlowFragment completionFlowFragment) {
      injectCompletionFlowFragment(completionFlowFragment);
    }

    private CompletionFlowFragment injectCompletionFlowFragment(
        CompletionFlowFragment instance) {
      // The interactor is fetched from the core component on every inject. A null result throws
      // instead of being stored in the fragment.
      CompletionFlowFragment_MembersInjector.injectGetFinalizationScreenEnabledInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getFinalizationScreenEnabledInteractor()));
      return instance;
    }
  }
}
