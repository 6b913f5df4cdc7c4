package com.telnono.achina.teacheryang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.rxbus.RxBus;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Server;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Starts the backend stand-in for one test, on a free port, with its seeded state, and points the
 * app at it (api.base). settle() runs the main looper until the app's requests are answered.
 */
public class ServerRule extends ExternalResource {

    public Server server;
    /** Work on RxJava's new-thread and io schedulers, where the app's requests start, not finished yet. */
    private final AtomicInteger ioWork = new AtomicInteger();

    @Override
    protected void before() throws Throwable {
        server = new Server().start(0);
        System.setProperty("api.base", server.baseUrl());
        // Api keeps the first instance it makes: the next one is made for this server.
        Api.instance = null;
        // Screens of earlier tests are never destroyed: a fresh bus keeps them from hearing this test's events.
        ReflectionHelpers.setField(RxBus.getDefault(), "mBus", new SerializedSubject<>(PublishSubject.create()));
        // ButterKnife takes a click only after the looper ran since the last one; a test may end before.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> counted(scheduler));
        RxJavaHooks.setOnIOScheduler(scheduler -> counted(scheduler));
    }

    @Override
    protected void after() {
        RxJavaHooks.setOnNewThreadScheduler(null);
        RxJavaHooks.setOnIOScheduler(null);
        server.stop();
        Api.instance = null;
    }

    /** Runs the main looper until no request is in flight and nothing is left to run for a while. */
    public void settle() {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 10000; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = server.inFlight.get() == 0 && ioWork.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Scrolls the screen's list (recycler_view) down until no page is added, pulls to refresh at
     * the top, and checks that the list holds its first page again and then pages on to all rows.
     */
    public void pagesAgainAfterRefresh(Activity screen, int firstPage, int all) {
        pagesAgainAfterRefresh((RecyclerView) screen.findViewById(R.id.recycler_view),
                (SwipeRefreshLayout.OnRefreshListener) screen, firstPage, all);
    }

    /** The same for a list that another part (a fragment) refreshes. */
    public void pagesAgainAfterRefresh(RecyclerView list, SwipeRefreshLayout.OnRefreshListener screen, int firstPage, int all) {
        assertEquals(all, scrollToEnd(list));
        list.scrollToPosition(0);
        screen.onRefresh();
        settle();
        assertEquals(firstPage, list.getAdapter().getItemCount());
        assertEquals(all, scrollToEnd(list));
    }

    private int scrollToEnd(RecyclerView list) {
        for (int rows = -1; rows != list.getAdapter().getItemCount(); ) {
            rows = list.getAdapter().getItemCount();
            list.scrollBy(0, 100000);
            settle();
        }
        return list.getAdapter().getItemCount();
    }

    /** The scheduler, counting its work: a request may reach the server only a while after it starts. */
    private Scheduler counted(final Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                final Worker worker = scheduler.createWorker();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(final Action0 action, long delay, TimeUnit unit) {
                        ioWork.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                ioWork.decrementAndGet();
                            }
                        }, delay, unit);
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
    }

    /** Types the keyword in the screen's search box (search_et), which has the focus, and searches. */
    public void search(Activity screen, String keyword) {
        EditText box = (EditText) screen.findViewById(R.id.search_et);
        shadowOf(screen).setCurrentFocus(box);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Stores a row of the given keys and values (key, value, key, value, ...) in the backend's table. */
    public Map<String, Object> insert(String table, String... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return server.store.insert(table, row);
    }

    /** Signs a seeded user in as the login screen does: the token and the user id are kept. */
    public String login(String mobile) {
        String token = server.tokenFor(mobile);
        PanApplication.getInstance().setToken(token);
        return token;
    }
}
