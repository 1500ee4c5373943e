package com.evtario.sportpesa.fundsmodule;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.evtario.sportpesa.fundsmodule";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "za";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String LIBRARY_PACKAGE_NAME = "com.evtario.sportpesa.fundsmodule";
  public static final String ADYEN_URL = "";
  public static final Integer ENVIRONMENT = 1;
  public static final String ADYEN_HMAC = "";
  public static final String FLUTTERWAVE_PUBLIC_KEY = "";
  public static final String FLUTTERWAVE_ENCRYPTION_KEY = "";
  public static final String ADYEN_MERCHANT_ACCOUNT = "";
  public static final String ADYEN_SKIN_CODE = "";
}
