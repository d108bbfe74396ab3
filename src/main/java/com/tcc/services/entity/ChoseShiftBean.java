/*
 * Serializable row for picking a shift, holding ticket availability, car number, start and end
 * times and price, all as strings. Each setter returns the bean itself, so one can be built in a
 * single chain such as new ChoseShiftBean().setCarNumber(n).setStartTime(s).setPrice(p).
 */
package com.tcc.services.entity;

import java.io.Serializable;

public class ChoseShiftBean implements Serializable {

    /**
     * Availability is text rather than a boolean, so callers compare its string value.
     */
    private String isHaveTicket;
    private String carNumber;
    private String startTime;
    private String endTime;
    private String price;

    public String getCarNumber() {
        return carNumber;
    }


    public String getEndTime() {
        return endTime;
    }

    public String getIsHaveTicket() {
        return isHaveTicket;
    }

    public String getPrice() {
        return price;
    }

    public String getStartTime() {
        return startTime;
    }

    public ChoseShiftBean setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }


    public ChoseShiftBean setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ChoseShiftBean setIsHaveTicket(String isHaveTicket) {
        this.isHaveTicket = isHaveTicket;
        return this;
    }

    public ChoseShiftBean setPrice(String price) {
        this.price = price;
        return this;
    }

    public ChoseShiftBean setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
}
