package com.selvolor.elangosaravanan.Tamilintromaker;

/**
 * Empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
