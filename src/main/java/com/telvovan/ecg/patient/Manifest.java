/*
 * Holds the app's custom permission name as a string constant for use in code.
 */
package com.telvovan.ecg.patient;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.telvovan.ecg.patient.permission.JPUSH_MESSAGE";
  }
}
