package com.bigkoo.pickerview.model;

/**
 * Stand-in for Android-PickerView's IPickerViewData: an option that gives its own text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
