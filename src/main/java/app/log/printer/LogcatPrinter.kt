/*
 * Prints log messages to Logcat, with ERROR, WARN, INFO and DEBUG each going to the matching
 * android.util.Log call; any other level prints nothing. Two printers are equal when their
 * formatters are equal, and hashCode is built from the formatter to match.
 */
package app.log.printer

import android.util.Log
import com.norvetra.log.LogLevel
import com.norvetra.log.formatter.DefaultFormatter
import com.norvetra.log.formatter.Formatter

class LogcatPrinter constructor(override val formatter: Formatter) : Printer {

    /**
     * With no argument, the printer uses DefaultFormatter.
     */
    constructor() : this(DefaultFormatter)

    override fun print(logLevel: LogLevel, tag: String, msg: String) {
        when (logLevel) {
            LogLevel.ERROR -> Log.e(tag, msg)
            LogLevel.WARN -> Log.w(tag, msg)
            LogLevel.INFO -> Log.i(tag, msg)
            LogLevel.DEBUG -> Log.d(tag, msg)
            else -> {

            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LogcatPrinter

        if (formatter != other.formatter) return false

        return true
    }

    override fun hashCode(): Int {
        return formatter.hashCode()
    }
}
