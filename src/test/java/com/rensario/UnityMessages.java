package com.rensario;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Test rule that reads what the UnityPlayer stand-in prints for each UnitySendMessage call, as
 * "gameObject / method / message", while still passing the output on.
 */
public class UnityMessages extends ExternalResource {
    private static final String PREFIX = "UnitySendMessage: ";
    private final ByteArrayOutputStream captured = new ByteArrayOutputStream();
    private PrintStream original;

    @Override
    protected void before() {
        original = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                captured.write(b);
                original.write(b);
            }
        }, true));
    }

    @Override
    protected void after() {
        System.setOut(original);
    }

    /** Every message sent so far, each as "gameObject / method / message". */
    public List<String> all() {
        System.out.flush();
        List<String> messages = new ArrayList<String>();
        for (String line : captured.toString().split("\n")) {
            if (line.startsWith(PREFIX)) {
                messages.add(line.substring(PREFIX.length()));
            }
        }
        return messages;
    }

    /** The messages sent to one GameObject's method, oldest first. */
    public List<String> to(String gameObject, String method) {
        String head = gameObject + " / " + method + " / ";
        List<String> messages = new ArrayList<String>();
        for (String message : all()) {
            if (message.startsWith(head)) {
                messages.add(message.substring(head.length()));
            }
        }
        return messages;
    }

    public void clear() {
        captured.reset();
    }
}
