/*
 * Holds one constant, _all, set to 0.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

public class BR {
   public static final int _all = 0;
}
