/*
 * Logs string objects as JSON: trims the text, pretty-prints it when it starts with an object or
 * array bracket, and adds each printer's line prefix to every continuation line. The result is
 * wrapped in the printer's format template and printed in pieces of at most maxChunkLength
 * characters. Objects that are not strings are not handled and return false.
 */
package app.log.json

import com.norvetra.log.LogLevel
import com.norvetra.log.Logger
import com.norvetra.log.config.JsonConfig
import com.norvetra.log.formatter.Formatter
import app.log.printer.Printer
import com.norvetra.log.util.JsonArrayFormatter
import com.norvetra.log.util.JsonObjectFormatter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Largest number of characters passed to a single print call.
 */
private const val maxChunkLength = 4000

class JsonPrinter : BasePrinter() {

    override fun handle(obj: Any, jsonConfig: JsonConfig): Boolean {
        if (obj is String) {
            // Trims every character at or below a space, so leading control characters go as well
            // as whitespace.
            var json: String = obj.trim { it <= ' ' }

            // The JSON is formatted once per printer because each printer's formatter supplies its
            // own template and line prefix.
            jsonConfig.printers.forEach { printer ->
                val message = String.format(Logger.formatTemplate(printer.formatter), formatJson(json,  printer.formatter))
                printChunked(jsonConfig.level, jsonConfig.tag, message, printer)
            }

            return true
        }

        return false
    }

    /**
     * Invalid JSON is reported through Logger and yields an empty string, which is still wrapped
     * in the template and printed.
     */
    override fun formatJson(json: String, formatter: Formatter): String = try {
        if (json.startsWith("{")) {
            JsonObjectFormatter.format(JSONObject(json))
                .replace("\n", "\n${formatter.linePrefix()}")
        } else if (json.startsWith("[")) {
            JsonArrayFormatter.format(JSONArray(json))
                .replace("\n", "\n${formatter.linePrefix()}")
        } else {
            // Text that starts with neither bracket is passed through unparsed, with only the line
            // prefixes added.
            json.replace("\n", "\n${formatter.linePrefix()}")
        }
    } catch (e: JSONException) {
        Logger.log("Invalid Json: $json")
        ""
    }

    /**
     * For a 9000-character message the pieces are 0 to 4000 with the tag, then 4000 to 8000 and
     * 8000 to 9000 with an empty tag.
     */
    private fun printChunked(level: LogLevel, tag: String, message: String, printer: Printer) {
        if (message.length > maxChunkLength) {
            var i = 0
            while (i < message.length) {
                val end = if (i + maxChunkLength < message.length) i + maxChunkLength else message.length
                // Only the first piece carries the tag.
                if (i == 0) {   // 进一定一次
                    printer.print(level, tag, message.substring(i, end))
                    i = end
                    continue
                }

                printer.print(level, "", message.substring(i, end))

                i = end
            }
        } else {
            printer.print(level, tag, message)
        }
    }
}
