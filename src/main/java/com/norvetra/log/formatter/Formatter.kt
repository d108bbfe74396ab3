package com.norvetra.log.formatter

/** Decides how each printed line starts. */
interface Formatter {
    /**
     * Put before each message and used as format text, so a literal % must be written %%.
     */
    fun linePrefix(): String
}
