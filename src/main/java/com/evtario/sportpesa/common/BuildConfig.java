package com.evtario.sportpesa.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evtario.sportpesa.common";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String ENV = "";
  public static final Integer ENVIRONMENT = 1;
  public static final String FLAVOR = "za";
  @Deprecated
  public static final String APPLICATION_ID = "com.evtario.sportpesa.common";
}
