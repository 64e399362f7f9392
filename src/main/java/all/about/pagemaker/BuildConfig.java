package all.about.pagemaker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "all.about.pagemaker";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final int VERSION_CODE = 17;
  // Field from default config.
  public static final String VERSION_NAME = "4.2.122";
}
