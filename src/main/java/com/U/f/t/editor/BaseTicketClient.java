package com.U.f.t.editor;

import com.plugin.common.model.Asset;
import com.plugin.core.task.TaskItem;

/** A task step that holds a ticket of a licence server until it is released. */
public abstract class BaseTicketClient implements TaskItem<String> {
    private volatile String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void release() {
        ticket = null;
    }

    @Override
    public Asset getAsset() {
        return null;
    }
}
