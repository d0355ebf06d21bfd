package com.plugin.core.task.util;

import com.plugin.core.task.TaskStatus;

/** Facts about a task's product. */
public final class StatusUtil {
    private StatusUtil() {
    }

    /** A task without a product key offers no steps. */
    public static boolean hasNoItems(TaskStatus status) {
        return status.getKey() == null || status.getKey().isEmpty();
    }
}
