/*
 * Serializable label-and-value record that also carries two icon strings, defaultIcon and
 * seletedIcon; every field starts null and each setter stores its argument as given, with no
 * check.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public class IdentityListBean implements Serializable {
    private String defaultIcon;
    private String label;
    /**
     * Read and written only through getSeletedIcon and setSeletedIcon, spelled as they stand.
     */
    private String seletedIcon;
    private String value;

    public String getDefaultIcon() {
        return this.defaultIcon;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSeletedIcon() {
        return this.seletedIcon;
    }

    public String getValue() {
        return this.value;
    }

    public void setDefaultIcon(String defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSeletedIcon(String seletedIcon) {
        this.seletedIcon = seletedIcon;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
