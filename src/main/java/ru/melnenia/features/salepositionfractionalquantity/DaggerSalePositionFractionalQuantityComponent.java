/*
 * Wires the fractional-quantity fragment's dependencies from a CoreAppComponent.
 * factory().create(core) builds a component that holds the core, and its constructor sets up a
 * memoized QuantityFormatter provider fed by the core's Resources. inject(fragment) then builds a
 * fresh view-model factory from the core's FillDealPositionFieldsInteractor and that formatter,
 * and stores it on the fragment.
 */
package ru.melnenia.features.salepositionfractionalquantity;

import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.tools.QuantityFormatter;
import ru.melnenia.core.tools.QuantityFormatter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerSalePositionFractionalQuantityComponent {
  private DaggerSalePositionFractionalQuantityComponent() {
  }

  public static SalePositionFractionalQuantityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalePositionFractionalQuantityComponent.Factory {
    @Override
    public SalePositionFractionalQuantityComponent create(CoreAppComponent coreAppComponent) {
      // Rejects a null core up front with a NullPointerException, so the failure does not surface
      // later at the first injection.
      Preconditions.checkNotNull(coreAppComponent);
      return new SalePositionFractionalQuantityComponentImpl(coreAppComponent);
    }
  }

  private static final class SalePositionFractionalQuantityComponentImpl implements SalePositionFractionalQuantityComponent {
    private final CoreAppComponent coreAppComponent;

    private final SalePositionFractionalQuantityComponentImpl salePositionFractionalQuantityComponentImpl = this;

    private Provider<Resources> resourcesProvider;

    private Provider<QuantityFormatter> quantityFormatterProvider;

    private SalePositionFractionalQuantityComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      // initialize must run inside the constructor because inject reads quantityFormatterProvider,
      // which stays null until then.
      initialize(coreAppComponentParam);

    }

    private SalePositionFractionalQuantityViewModelFactory salePositionFractionalQuantityViewModelFactory(
        ) {
      // This runs on every injection, so each fragment gets its own factory. The interactor is
      // fetched from the core each time, while the formatter comes from the memoized provider.
      // checkNotNullFromComponent throws if the core hands back null.
      return new SalePositionFractionalQuantityViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.fillDealPositionFieldsInteractor()), quantityFormatterProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreAppComponent coreAppComponentParam) {
      this.resourcesProvider = new ResourcesProvider(coreAppComponentParam);
      // DoubleCheck makes the formatter a single instance per component: the first get builds it,
      // later gets return that same instance, and the check holds across threads.
      this.quantityFormatterProvider = DoubleCheck.provider(QuantityFormatter_Factory.create(resourcesProvider));
    }

    @Override
    public void inject(SalePositionFractionalQuantityFragment arg0) {
      injectSalePositionFractionalQuantityFragment(arg0);
    }

    private SalePositionFractionalQuantityFragment injectSalePositionFractionalQuantityFragment(
        SalePositionFractionalQuantityFragment instance) {
      SalePositionFractionalQuantityFragment_MembersInjector.injectViewModelFactory(instance, salePositionFractionalQuantityViewModelFactory());
      return instance;
    }

    private static final class ResourcesProvider implements Provider<Resources> {
      private final CoreAppComponent coreAppComponent;

      ResourcesProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public Resources get() {
        // Asks the core for Resources on each call and keeps no copy; a null result throws here
        // instead of reaching the formatter.
        return Preconditions.checkNotNullFromComponent(coreAppComponent.resources());
      }
    }
  }
}
