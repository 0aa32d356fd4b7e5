/*
 * Stand-in for com.cy.printutils.PrintDataService, from an outside Bluetooth-printer library that
 * no registry serves. There is no printer: connect() opens no socket, and what sendAndCommand is
 * asked to print is kept, in order, so a test can read it with getPrinted().
 */
package com.cy.printutils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrintDataService {

    /** One print: the printer's address, the set-up bytes and the text. */
    public static class Job {
        public final String address;
        public final byte[] command;
        public final String text;

        Job(String address, byte[] command, String text) {
            this.address = address;
            this.command = command;
            this.text = text;
        }
    }

    private static final List<Job> PRINTED = Collections.synchronizedList(new ArrayList<Job>());

    private final String address;
    private boolean connected;

    public PrintDataService(Context context, String deviceAddress) {
        address = deviceAddress;
    }

    public boolean connect() {
        connected = true;
        return true;
    }

    public void sendAndCommand(byte[] command, String text) {
        if (connected) {
            PRINTED.add(new Job(address, command, text));
        }
    }

    public void disconnect() {
        connected = false;
    }

    /** Everything printed so far, oldest first. */
    public static List<Job> getPrinted() {
        synchronized (PRINTED) {
            return new ArrayList<>(PRINTED);
        }
    }
}
