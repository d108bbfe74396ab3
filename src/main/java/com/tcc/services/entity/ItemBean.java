/*
 * Abstract base whose subclasses each supply the text that getItemText returns.
 */
package com.tcc.services.entity;

public abstract class ItemBean {
    public abstract String getItemText();
}
