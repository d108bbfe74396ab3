package com.tcc.services.ui.activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import server.BackendServer;

/** Base of the job tests: the server stand-in runs for each test class, started before the app reads its address. */
public abstract class ServerTest {
    /**
     * Shared by every test in the class, so state one test leaves, such as orders or the clock, is
     * seen by later ones; each test uses its own phone number.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test in the class opens a screen.
        server = Station.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
