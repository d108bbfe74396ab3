/*
 * Serializable holder for one boxed Integer, leftTicket; the constructor and setter both accept
 * null, so callers unboxing it must check first.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public final class LastTicketBean implements Serializable {
    private Integer leftTicket;

    public LastTicketBean(Integer leftTicket) {
        this.leftTicket = leftTicket;
    }

    public final Integer getLeftTicket() {
        return this.leftTicket;
    }

    public final void setLeftTicket(Integer leftTicket) {
        this.leftTicket = leftTicket;
    }
}
