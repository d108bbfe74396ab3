package app.log.json

import com.norvetra.log.config.JsonConfig
import com.norvetra.log.formatter.Formatter

/** Prints one kind of object; handle answers whether it took the object. */
abstract class BasePrinter {
    abstract fun handle(obj: Any, jsonConfig: JsonConfig): Boolean

    /**
     * Takes JSON text and returns it laid out by the formatter.
     */
    abstract fun formatJson(json: String, formatter: Formatter): String
}
