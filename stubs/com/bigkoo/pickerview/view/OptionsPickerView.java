package com.bigkoo.pickerview.view;

// Stands in for Android-PickerView's option picker (com.bigkoo.pickerview.view.OptionsPickerView), one wheel of items.

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private List<T> items;
    private int option1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        option1 = options.option1;
        wheel = addWheel(null);
    }

    /** Items show their IPickerViewData text, else toString(). */
    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        String[] texts = new String[optionsItems.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = optionsItems.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setItems(wheel, texts, option1);
    }

    /** Selects an item now, or once the items are set. */
    public void setSelectOptions(int option1) {
        this.option1 = option1;
        if (items != null) wheel.setValue(option1);
    }

    @Override
    protected void onSubmit(View clickView) {
        // Options 2 and 3 are always 0 in this stub; Android-PickerView passes the second and
        // third wheels' indexes.
        if (mPickerOptions.optionsSelectListener != null)
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
    }
}
