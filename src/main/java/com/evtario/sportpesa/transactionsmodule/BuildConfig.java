package com.evtario.sportpesa.transactionsmodule;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evtario.sportpesa.transactionsmodule";
  @Deprecated
  public static final String APPLICATION_ID = "com.evtario.sportpesa.transactionsmodule";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "za";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final Integer ENVIRONMENT = 1;
}
