/*
 * Builds the dependency graph for the select-marks-without-code screen on top of a
 * CoreAppComponent. factory() returns a Factory whose create checks the core component for null
 * and wraps it. inject then hands the fragment a new view-model factory built from the core
 * component's fillDealPositionFieldsInteractor, so nothing is cached between inject calls.
 */
package ru.melnenia.features.sales.edit.withoutcode;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSelectMarksWithoutCodeToBeDeletedComponent {
    private DaggerSelectMarksWithoutCodeToBeDeletedComponent() {

    }

    public static SelectMarksWithoutCodeToBeDeletedComponent.Factory factory() {
        return new DaggerSelectMarksWithoutCodeToBeDeletedComponent.Factory();
    }

    private static final class Factory implements SelectMarksWithoutCodeToBeDeletedComponent.Factory {
        private Factory() {
        }

        @Override
        public SelectMarksWithoutCodeToBeDeletedComponent create(CoreAppComponent coreAppComponent) {
            // A null core component fails here at creation instead of later during inject.
            Preconditions.checkNotNull(coreAppComponent);
            return new SelectMarksWithoutCodeToBeDeletedComponentImpl(coreAppComponent);
        }
    }

    private static final class SelectMarksWithoutCodeToBeDeletedComponentImpl implements SelectMarksWithoutCodeToBeDeletedComponent {
        private final SelectMarksWithoutCodeToBeDeletedComponentImpl selectMarksWithoutCodeToBeDeletedComponentImpl = this;

        private final CoreAppComponent coreAppComponent;

        private SelectMarksWithoutCodeToBeDeletedComponentImpl(CoreAppComponent coreAppComponent) {
            this.coreAppComponent = coreAppComponent;
        }

        private SelectMarksWithoutCodeToBeDeletedViewModelFactory selectMarksWithoutCodeToBeDeletedViewModelFactory() {
            // checkNotNullFromComponent fails if the core component returns null for the
            // interactor; the interactor is requested again on every call.
            return new SelectMarksWithoutCodeToBeDeletedViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.fillDealPositionFieldsInteractor()));
        }

        @Override
        public void inject(SelectMarksWithoutCodeToBeDeletedFragment selectMarksWithoutCodeToBeDeletedFragment) {
            injectSelectMarksWithoutCodeToBeDeletedFragment(selectMarksWithoutCodeToBeDeletedFragment);
        }

        private SelectMarksWithoutCodeToBeDeletedFragment injectSelectMarksWithoutCodeToBeDeletedFragment(SelectMarksWithoutCodeToBeDeletedFragment instance) {
            // Uses the static injector with a ready factory rather than a Provider, and returns
            // the same instance.
            SelectMarksWithoutCodeToBeDeletedFragment_MembersInjector.injectViewModelFactory(instance, selectMarksWithoutCodeToBeDeletedViewModelFactory());
            return instance;
        }
    }
}
