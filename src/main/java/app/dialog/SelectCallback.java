/*
 * Cancel-or-confirm callback; the ItemBean parameter is a type variable typing the map's values.
 */
package app.dialog;

import app.core.base.dialog.BaseDialog;

import java.util.LinkedHashMap;

public interface SelectCallback<ItemBean> {

    void onCancel(BaseDialog dialog);

    void onConfirm(BaseDialog dialog, LinkedHashMap<Integer, ItemBean> selectedItems);

}
