/*
 * Ranks four log levels by an integer value, from ERROR at 0 up to DEBUG at 3, with each constant
 * overriding the abstract getValue.
 */
package com.norvetra.log;

public enum LogLevel {
    ERROR {
        @Override
        public int getValue() {
            return 0;
        }
    },
    WARN {
        @Override
        public int getValue() {
            return 1;
        }
    },
    INFO {
        @Override
        public int getValue() {
            return 2;
        }
    },
    DEBUG {
        @Override
        public int getValue() {
            return 3;
        }
    };

    public abstract int getValue();
}
