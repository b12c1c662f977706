package ru.melnenia.pos;

/**
 * Empty marker class for the data binding setup of this module.
 */
public class DataBindingTriggerClass {}
