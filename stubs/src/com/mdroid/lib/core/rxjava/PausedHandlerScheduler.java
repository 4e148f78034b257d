package com.mdroid.lib.core.rxjava;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Stand-in for the private base library's PausedHandlerScheduler (written from the app's callers):
 * an RxJava2 Scheduler that runs its work as actions of a {@link PausedHandler}, so results that
 * arrive while the screen is paused are delivered when it resumes.
 */
public final class PausedHandlerScheduler extends Scheduler {
    private final PausedHandler mHandler;

    private PausedHandlerScheduler(PausedHandler handler) {
        mHandler = handler;
    }

    public static Scheduler from(PausedHandler handler) {
        if (handler == null) throw new NullPointerException("handler == null");
        return new PausedHandlerScheduler(handler);
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(mHandler);
    }

    private static final class HandlerWorker extends Worker {
        private final PausedHandler handler;
        private volatile boolean disposed;

        HandlerWorker(PausedHandler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) return Disposables.disposed();
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, RxJavaPlugins.onSchedule(run), this);
            handler.sendAction(scheduled, Math.max(0L, unit.toMillis(delay)));
            if (disposed) {
                handler.removeAction(scheduled);
                return Disposables.disposed();
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    private static final class ScheduledRunnable implements Runnable, Disposable {
        private final PausedHandler handler;
        private final Runnable delegate;
        private final HandlerWorker worker;
        private volatile boolean disposed;

        ScheduledRunnable(PausedHandler handler, Runnable delegate, HandlerWorker worker) {
            this.handler = handler;
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void run() {
            if (disposed || worker.isDisposed()) return;
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeAction(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
