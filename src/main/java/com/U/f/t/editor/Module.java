package com.U.f.t.editor;

import com.intellij.openapi.diagnostic.Logger;
import com.plugin.core.task.TaskScope;

/** The licensing part of the plug-in as its tasks see it: where failures are logged and handled. */
public class Module {
    static final Logger LOG = Logger.getInstance(Module.class);
    private final TaskScope scope;

    public Module(TaskScope scope) {
        this.scope = scope;
    }

    public TaskScope getScope() {
        return scope;
    }

    /** The product's ways of obtaining a licence, with the current one, for this module's scope. */
    public TaskController createController() {
        return new TaskController(this, scope);
    }
}
