/*
 * Exposes UIKitModule.provideLPColorScheme() as a Dagger Factory. Both get() and the static
 * provideLPColorScheme go through the module method and reject a null result.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.uikit.theme.LPColorScheme;

public final class UIKitModule_ProvideLPColorSchemeFactory implements Factory<LPColorScheme> {
  /**
   * The module's provideLPColorScheme() is called again on every get(), and this class caches no
   * scheme.
   */
  private final UIKitModule module;

  public UIKitModule_ProvideLPColorSchemeFactory(UIKitModule module) {
    this.module = module;
  }

  @Override
  public LPColorScheme get() {
    return provideLPColorScheme(module);
  }

  public static UIKitModule_ProvideLPColorSchemeFactory create(UIKitModule module) {
    return new UIKitModule_ProvideLPColorSchemeFactory(module);
  }

  public static LPColorScheme provideLPColorScheme(UIKitModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLPColorScheme());
  }
}
