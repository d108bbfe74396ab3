/*
 * Groups month entries under one year string. The months list is null until setMonths runs, and
 * getMonths returns the stored list, not a copy.
 */
package com.tcc.services.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable year with a list of serializable months.
 */
public class SchoolDayBean implements Serializable {
    private List<MonthsBean> months;
    private String year;

    /**
     * month and workDay are independent strings stored as given; nothing here counts or checks the
     * working days.
     */
    public static class MonthsBean implements Serializable {
        private String month;
        private String workDay;

        public String getMonth() {
            return this.month;
        }

        public String getWorkDay() {
            return this.workDay;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setWorkDay(String workDay) {
            this.workDay = workDay;
        }
    }

    public List<MonthsBean> getMonths() {
        return this.months;
    }

    public String getYear() {
        return this.year;
    }

    public void setMonths(List<MonthsBean> months) {
        this.months = months;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
