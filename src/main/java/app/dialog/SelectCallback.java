package app.dialog;

import app.core.base.widget.ActionDialog;

import java.util.LinkedHashMap;

public interface SelectCallback<ItemBean> {

    void onCancel(ActionDialog dialog);

    /**
     * Keys are row positions, ordered by when each row was picked.
     */
    void onConfirm(ActionDialog dialog, LinkedHashMap<Integer, ItemBean> selectedItems);

}
