/*
 * Declares an empty utility class with no fields or methods.
 */
package com.telvovan.patient.view;

public class DialogUtil {
}
