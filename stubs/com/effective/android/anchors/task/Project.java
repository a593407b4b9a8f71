// Stand-in for Anchors' Project (com.effective.android.anchors.task): a graph of tasks built with
// Project.Builder; the project counts as finished under its own id once all its tasks ran.
package com.effective.android.anchors.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Project extends Task {
    private final List<Task> tasks = new ArrayList<>();

    Project(String id) {
        super(id);
    }

    @Override
    protected void run(String name) {
    }

    @Override
    public List<Task> steps() {
        List<Task> steps = new ArrayList<>();
        for (Task t : tasks) {
            steps.addAll(t.steps());
            dependencies.add(t.getId());
        }
        steps.add(this);
        return steps;
    }

    public static class Builder {
        private final Project project;
        private Task last;

        public Builder(String id) {
            project = new Project(id);
        }

        public Builder add(Task task) {
            project.tasks.add(task);
            last = task;
            return this;
        }

        /** The task added last waits for the tasks with these ids. */
        public Builder dependOn(String... ids) {
            Collections.addAll(last.dependencies, ids);
            return this;
        }

        public Project build() {
            return project;
        }
    }
}
