// Stand-in for Anchors' AnchorsManager (com.effective.android.anchors): runs started task graphs.
// Ready tasks go in the order they were added; a task waits until every id it depends on has
// finished, in this start or an earlier one.
package com.effective.android.anchors;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.effective.android.anchors.task.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnchorsManager {
    private static final String TAG = "Anchors";
    private static final AnchorsManager INSTANCE = new AnchorsManager();
    private final Set<String> finished = new HashSet<>();
    private final List<Task> waiting = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private boolean debuggable;

    public static AnchorsManager getInstance() {
        return INSTANCE;
    }

    public AnchorsManager debuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return this;
    }

    public AnchorsManager start(Task task) {
        synchronized (this) {
            waiting.addAll(task.steps());
        }
        dispatch();
        return this;
    }

    private void dispatch() {
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Task next; (next = takeReady()) != null; ) {
            Task task = next;
            if (task.isAsync()) {
                workers.execute(() -> {
                    runTask(task);
                    dispatch();
                });
            } else if (onMain) {
                runTask(task);
            } else {
                main.post(() -> {
                    runTask(task);
                    dispatch();
                });
            }
        }
    }

    private synchronized Task takeReady() {
        for (Iterator<Task> it = waiting.iterator(); it.hasNext(); ) {
            Task t = it.next();
            if (finished.containsAll(t.getDependencies())) {
                it.remove();
                return t;
            }
        }
        return null;
    }

    private void runTask(Task task) {
        long start = SystemClock.uptimeMillis();
        task.execute();
        if (debuggable) Log.d(TAG, task.getId() + " ran in " + (SystemClock.uptimeMillis() - start) + " ms on " + Thread.currentThread().getName());
        synchronized (this) {
            finished.add(task.getId());
        }
    }
}
