package com.gprinter.command;

// Stands in for the GPrinter SDK's label command class (com.gprinter.command.LabelCommand); only its cash-drawer pin enum is used.

public class LabelCommand {
    /** Cash-drawer kick-out connector pin: 2 or 5. */
    public enum FOOT {
        F2(0), F5(1);

        private final byte value;

        FOOT(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }
}
