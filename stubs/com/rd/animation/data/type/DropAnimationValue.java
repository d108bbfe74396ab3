package com.rd.animation.data.type;

// Stands in for PageIndicatorView's drop frame (com.rd.animation.data.type.DropAnimationValue): x (width), y (height) and radius of the drop.

import com.rd.animation.data.Value;

public class DropAnimationValue implements Value {
    private int width;
    private int height;
    private int radius;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
