/*
 * Sink for log lines. Logger formats each message with this printer's formatter.
 */
package app.log.printer

import com.norvetra.log.LogLevel
import com.norvetra.log.formatter.Formatter

/** Writes log lines somewhere. */
interface Printer {
    val formatter: Formatter

    fun print(logLevel: LogLevel, tag: String, msg: String)
}
