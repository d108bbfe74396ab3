package com.contrarywind.interfaces;

// Stands in for wheelview's item text interface (com.contrarywind.interfaces.IPickerViewData).

public interface IPickerViewData {
    String getPickerViewText();
}
