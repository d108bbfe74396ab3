/*
 * Result callback for the address picker: onConfirm receives the picker, its dialog and the chosen
 * names and codes; onCancel receives the closed dialog.
 */
package app.dialog;

import app.core.base.dialog.BaseDialog;

/**
 * 地址选择回调
 */
public interface AddressSelectListener {

    void onConfirm(AddressDialog picker, BaseDialog dialog, String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode);

    void onCancel(BaseDialog dialog);
}
