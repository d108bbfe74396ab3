/*
 * Pairs a wallet record's _id with its totalFee, both strings, set in the constructor and
 * replaceable through setters.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public final class WalletBean implements Serializable {
    private String _id;
    private String totalFee;

    public WalletBean(String _id, String totalFee) {
        this._id = _id;
        this.totalFee = totalFee;
    }

    public final String getTotalFee() {
        return this.totalFee;
    }

    /**
     * The accessor keeps the field's leading underscore, so bean introspection sees the property
     * as _id.
     */
    public final String get_id() {
        return this._id;
    }

    public final void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public final void set_id(String _id) {
        this._id = _id;
    }
}
