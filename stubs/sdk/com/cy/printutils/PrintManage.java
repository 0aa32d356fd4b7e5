/*
 * Stand-in for com.cy.printutils.PrintManage, from an outside Bluetooth-printer library that no
 * registry serves: builds the ESC/POS set-up bytes sent before a print (initialise, print mode,
 * alignment) and the dashed separator line for a paper width.
 */
package com.cy.printutils;

import android.content.Context;

public class PrintManage {

    public enum PrintAlignment {
        Lift(0);

        private final int code;

        PrintAlignment(int code) {
            this.code = code;
        }
    }

    private int printMode;
    private PrintAlignment alignment = PrintAlignment.Lift;

    private PrintManage() {
    }

    /** A new builder each time, so settings never leak from one print to the next. */
    public static PrintManage getInstance(Context context) {
        return new PrintManage();
    }

    /** ESC ! n: 0 is the normal font. */
    public PrintManage setPrintMode(int mode) {
        printMode = mode;
        return this;
    }

    public PrintManage setAlignment(PrintAlignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public byte[] getByteCommand() {
        return new byte[]{
                0x1B, 0x40,
                0x1B, 0x21, (byte) printMode,
                0x1B, 0x61, (byte) alignment.code
        };
    }

    /**
     * A dashed line across paper paperMm millimetres wide, ending in a new line: 24 characters
     * up to 48 mm, 32 up to 58 mm, 48 beyond.
     */
    public static String getLine(int paperMm) {
        int width = paperMm <= 48 ? 24 : paperMm <= 58 ? 32 : 48;
        StringBuilder line = new StringBuilder(width + 1);
        for (int i = 0; i < width; i++) {
            line.append('-');
        }
        return line.append('\n').toString();
    }
}
