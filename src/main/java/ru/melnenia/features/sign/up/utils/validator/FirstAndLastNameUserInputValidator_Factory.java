/*
 * Supplies FirstAndLastNameUserInputValidator objects to Dagger. create always returns one shared
 * factory, and every get call builds a new validator through newInstance, because the constructor
 * takes no arguments.
 */
package ru.melnenia.features.sign.up.utils.validator;

import dagger.internal.Factory;

public final class FirstAndLastNameUserInputValidator_Factory implements Factory<FirstAndLastNameUserInputValidator> {
  @Override
  public FirstAndLastNameUserInputValidator get() {
    return newInstance();
  }

  public static FirstAndLastNameUserInputValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstAndLastNameUserInputValidator newInstance() {
    return new FirstAndLastNameUserInputValidator();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create call, so the single factory is built lazily.
     */
    private static final FirstAndLastNameUserInputValidator_Factory INSTANCE = new FirstAndLastNameUserInputValidator_Factory();
  }
}
