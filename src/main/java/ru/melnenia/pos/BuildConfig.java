package ru.melnenia.pos;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "ru.melnenia.pos";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "lifeposSmartphone";

  public static final int VERSION_CODE = 6050063;

  public static final String VERSION_NAME = "6.5.63";

  public static final String FLAVOR_whitelabel = "lifepos";

  public static final String FLAVOR_devicetype = "smartphone";

  public static final String TELEMETRY_KEY = "YOUR_TELEMETRY_KEY";

  public static final boolean IS_REGISTRAR_AUTO_REGISTRATION_ALLOWED = Boolean.parseBoolean("false");

  public static final boolean IS_REGISTRAR_AUTO_REGISTRATION_ADMINAREA_ALLOWED = Boolean.parseBoolean("true");

  public static final boolean IS_ALLOWED_NEW_DEVICE_REQUEST = Boolean.parseBoolean("true");

  public static final boolean IS_SIGN_UP_ALLOWED = Boolean.parseBoolean("true");
}
