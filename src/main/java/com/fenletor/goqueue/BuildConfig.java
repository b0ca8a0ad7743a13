// What the Android build generates as BuildConfig for this app (the Maven build has no such step):
// the value the code reads. 1.3.0 is the version BaseInterceptor sends and the installed version
// code InitializeInteractor compares (1030000).
package com.fenletor.goqueue;

public final class BuildConfig {
  public static final String VERSION_NAME = "1.3.0";
}
