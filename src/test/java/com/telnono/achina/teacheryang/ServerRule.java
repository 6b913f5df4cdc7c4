package com.telnono.achina.teacheryang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnono.achina.teacheryang.inter.Api;

import org.junit.rules.ExternalResource;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Server;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;

/**
 * Starts the backend stand-in for one test, on a free port, with its seeded state, and points the
 * app at it (api.base). settle() runs the main looper until the app's requests are answered.
 */
public class ServerRule extends ExternalResource {

    public Server server;

    /** Work handed to the io and new-thread schedulers (the app's requests) that has not run yet. */
    private static final AtomicInteger pending = new AtomicInteger();

    static {
        Func1<Scheduler, Scheduler> counting = scheduler -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        pending.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                pending.decrementAndGet();
                            }
                        });
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                        return worker.schedule(action, delayTime, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        };
        RxJavaHooks.setOnIOScheduler(counting);
        RxJavaHooks.setOnNewThreadScheduler(counting);
    }

    @Override
    protected void before() throws Throwable {
        server = new Server().start(0);
        System.setProperty("api.base", server.baseUrl());
        // Api keeps the first instance it makes: the next one is made for this server.
        Api.instance = null;
    }

    @Override
    protected void after() {
        // Runs what a failed test left queued, such as ButterKnife's re-enabling of clicks, which
        // later tests need.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        Api.instance = null;
    }

    /**
     * Runs the main looper until no request is on its way or in flight and nothing is left to run
     * for a while.
     */
    public void settle() {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 10000; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = pending.get() == 0 && server.inFlight.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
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
