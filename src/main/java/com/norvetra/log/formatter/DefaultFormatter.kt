package com.norvetra.log.formatter

/** Lines are printed as they are. */
object DefaultFormatter : Formatter {
    /**
     * An empty prefix makes Logger's template just "%s".
     */
    override fun linePrefix(): String = ""
}
