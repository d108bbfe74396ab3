package app.dialog;

import app.core.base.widget.ActionDialog;

/**
 * 地址选择回调
 */
public interface AddressSelectListener {

    /**
     * Names and codes for each level. County values are passed as they stand when only cities were
     * designated.
     */
    void onConfirm(ActionDialog dialog, String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode);

    void onCancel(ActionDialog dialog);
}
