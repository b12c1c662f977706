package ru.melnenia.mpossdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.melnenia.mpossdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.3.11";

  public static final String PRODUCION_PSP_BASE_URL = "https://api.pay-service.example/v1/";

  public static final String QA_PSP_BASE_URL = "https://qa-api.pay-service.example/v1/";

  public static final String TEST_PSP_BASE_URL = "https://apitest.pay-service.example/v1/";
}
