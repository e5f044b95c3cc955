/*
 * Declares two file-private string constants, "param1" and "param2", usable as keys.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.UI

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
