/*
 * Static logger that keeps one tag, a level threshold, an ordered set of printers and an optional
 * converter. The printer set starts with a LogcatPrinter. Text calls pass the threshold and then
 * go to each printer, formatted with that printer's formatter. The json method applies the same
 * debug threshold, turns the object into text, and hands it to a new JsonPrinter together with the
 * tag and printers.
 */
package com.norvetra.log;

import com.norvetra.log.config.JsonConfig;
import com.norvetra.log.converter.Converter;
import com.norvetra.log.formatter.Formatter;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.log.json.JsonPrinter;
import app.log.printer.LogcatPrinter;
import app.log.printer.Printer;

/**
 * The app's logger: messages at or above the set level go to every printer under one tag.
 */
public final class Logger {
    private static String tag = "Logger";
    private static LogLevel logLevel = LogLevel.DEBUG;
    /**
     * LinkedHashSet keeps the printers in insertion order and drops duplicates.
     */
    private static final Set<Printer> printers = new LinkedHashSet<>(Collections.singleton(new LogcatPrinter()));
    private static Converter converter;

    private Logger() {
    }

    public static void init(String tag) {
        Logger.tag = tag;
    }

    public static void logLevel(LogLevel level) {
        logLevel = level;
    }

    /** Turns objects passed to json into JSON text. */
    public static void converter(Converter converter) {
        Logger.converter = converter;
    }

    public static String formatTemplate(Formatter formatter) {
        // The message is added after the formatter's line prefix. With prefix "| " and message
        // "hi", the output is "| hi".
        return formatter.linePrefix() + "%s";
    }

    public static void log(String msg) {
        print(LogLevel.DEBUG, msg);
    }

    public static void debug(String msg) {
        print(LogLevel.DEBUG, msg);
    }

    public static void info(String msg) {
        print(LogLevel.INFO, msg);
    }

    public static void error(String msg) {
        print(LogLevel.ERROR, msg);
    }

    public static void json(Object obj) {
        // JSON output is treated as debug, so it is dropped whenever a debug text message would
        // be.
        if (LogLevel.DEBUG.getValue() > logLevel.getValue()) {
            return;
        }
        // Strings are used as they are. Other objects go through the converter when one is set,
        // and otherwise through String.valueOf, which gives "null" for null.
        String json = obj instanceof String ? (String) obj
                : converter != null ? converter.toJson(obj) : String.valueOf(obj);
        new JsonPrinter().handle(json, new JsonConfig(LogLevel.DEBUG, tag, printers));
    }

    private static void print(LogLevel level, String msg) {
        // A message is dropped when its level's value is greater than the configured level's
        // value.
        if (level.getValue() > logLevel.getValue()) {
            return;
        }
        for (Printer printer : printers) {
            printer.print(level, tag, String.format(formatTemplate(printer.getFormatter()), msg));
        }
    }
}
