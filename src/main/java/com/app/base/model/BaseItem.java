package com.app.base.model;

/** A licence item; its label is its product name. */
public abstract class BaseItem {
    public abstract String getProductName();

    public String getLabel() {
        return getProductName();
    }
}
