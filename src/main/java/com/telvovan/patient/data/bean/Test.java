/*
 * Standalone main that prints one boolean expression.
 */
package com.telvovan.patient.data.bean;

public class Test {

    public static void main(String[] args) {

        int x = 1;
        int y = 2;
        // && binds tighter than ||. With x=1 and y=2, the first clause is true, so the program
        // prints true.
        boolean result =
                x >= 1 && y >= 2 ||
                x > 1 && y > 1 ||
                x < 2 && y < 1;
        System.out.println(result);
    }
}
