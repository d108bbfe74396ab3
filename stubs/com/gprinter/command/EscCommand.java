package com.gprinter.command;

// Stands in for the GPrinter SDK's receipt command builder (com.gprinter.command.EscCommand): collects ESC/POS bytes.

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

public class EscCommand {
    private static final byte ESC = 0x1B, GS = 0x1D, LF = 0x0A;
    private static final Charset TEXT_CHARSET = Charset.forName("GBK");

    public enum FONT {
        FONTA(0), FONTB(1);

        private final byte value;

        FONT(int value) {
            this.value = (byte) value;
        }
    }

    public enum ENABLE {
        OFF(0), ON(1);

        private final byte value;

        ENABLE(int value) {
            this.value = (byte) value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);

        private final byte value;

        JUSTIFICATION(int value) {
            this.value = (byte) value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(byte... bytes) {
        for (byte b : bytes) command.add(b);
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(ESC, (byte) '@');
    }

    /** ESC d n: print, then feed n lines. */
    public void addPrintAndFeedLines(byte n) {
        add(ESC, (byte) 'd', n);
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(LF);
    }

    /** ESC ! n: font, bold, double height, double width, underline. */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleheight, ENABLE doublewidth, ENABLE underline) {
        int n = font.value | emphasized.value << 3 | doubleheight.value << 4 | doublewidth.value << 5 | underline.value << 7;
        add(ESC, (byte) '!', (byte) n);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(ESC, (byte) 'a', justification.value);
    }

    /** Text in the printer's Chinese code page (GBK). */
    public void addText(String text) {
        add(text.getBytes(TEXT_CHARSET));
    }

    /** GS ( k, function 169: QR error correction level n (48 L .. 51 H). */
    public void addSelectErrorCorrectionLevelForQRCode(byte n) {
        add(GS, (byte) '(', (byte) 'k', (byte) 3, (byte) 0, (byte) 49, (byte) 69, n);
    }

    /** GS ( k, function 167: QR module size n dots. */
    public void addSelectSizeOfModuleForQRCode(byte n) {
        add(GS, (byte) '(', (byte) 'k', (byte) 3, (byte) 0, (byte) 49, (byte) 67, n);
    }

    /** GS ( k, function 180: store the QR data in the symbol storage area. */
    public void addStoreQRCodeData(String content) {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        int length = data.length + 3;
        add(GS, (byte) '(', (byte) 'k', (byte) length, (byte) (length >> 8), (byte) 49, (byte) 80, (byte) 48);
        add(data);
    }

    /** GS ( k, function 181: print the stored QR symbol. */
    public void addPrintQRCode() {
        add(GS, (byte) '(', (byte) 'k', (byte) 3, (byte) 0, (byte) 49, (byte) 81, (byte) 48);
    }

    /** ESC p m t1 t2: pulse on the cash-drawer pin, on for t1 x 2 ms and off for t2 x 2 ms. */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(ESC, (byte) 'p', foot.getValue(), t1, t2);
    }

    /** GS V 1: cut the paper (partial cut). */
    public void addCutPaper() {
        add(GS, (byte) 'V', (byte) 1);
    }

    public void addUserCommand(byte[] command) {
        add(command);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
