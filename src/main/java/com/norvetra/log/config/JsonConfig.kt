package com.norvetra.log.config

import app.log.printer.Printer
import com.norvetra.log.LogLevel

/** What a JSON log is printed with. */
class JsonConfig(val level: LogLevel, val tag: String, val printers: Set<Printer>)
