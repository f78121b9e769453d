/*
 * An empty class with no fields or methods, so it adds no behavior.
 */
package com.lansavik.dzwh.dialog;

public class TimePickerDialog  {

}
