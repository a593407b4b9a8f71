// Stand-in for Anchors' Task (com.effective.android.anchors.task): one named start-up step. A sync
// task runs on the main thread, an async one on a worker; it runs once all tasks it depends on ran.
package com.effective.android.anchors.task;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class Task {
    private final String id;
    private final boolean async;
    final Set<String> dependencies = new LinkedHashSet<>();

    public Task(String id) {
        this(id, false);
    }

    public Task(String id, boolean async) {
        this.id = id;
        this.async = async;
    }

    /** Runs the step; name is the task's id. */
    protected abstract void run(String name);

    public String getId() {
        return id;
    }

    public boolean isAsync() {
        return async;
    }

    /** Ids of the tasks this one waits for. */
    public Set<String> getDependencies() {
        return dependencies;
    }

    /** This task as the list of steps to schedule. */
    public java.util.List<Task> steps() {
        return java.util.Collections.singletonList(this);
    }

    /** Runs this step, as the scheduler does. */
    public void execute() {
        run(id);
    }
}
