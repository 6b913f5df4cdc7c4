package com.telnono.achina.teacheryang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnono.achina.teacheryang.inter.Api;

import org.junit.rules.ExternalResource;

import backend.Server;

/**
 * Starts the backend stand-in for one test, on a free port, with its seeded state, and points the
 * app at it (api.base). settle() runs the main looper until the app's requests are answered.
 */
public class ServerRule extends ExternalResource {

    public Server server;

    @Override
    protected void before() throws Throwable {
        server = new Server().start(0);
        System.setProperty("api.base", server.baseUrl());
        // Api keeps the first instance it makes: the next one is made for this server.
        Api.instance = null;
    }

    @Override
    protected void after() {
        server.stop();
        Api.instance = null;
    }

    /** Runs the main looper until no request is in flight and nothing is left to run for a while. */
    public void settle() {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 10000; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = server.inFlight.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs a seeded user in as the login screen does: the token and the user id are kept. */
    public String login(String mobile) {
        String token = server.tokenFor(mobile);
        PanApplication.getInstance().setToken(token);
        return token;
    }
}
