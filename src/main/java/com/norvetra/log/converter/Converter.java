/*
 * Declares the conversion of any object into a JSON string.
 */
package com.norvetra.log.converter;

public interface Converter {
    String toJson(Object data);
}
