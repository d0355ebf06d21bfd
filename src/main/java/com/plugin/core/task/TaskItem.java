package com.plugin.core.task;

import com.plugin.common.model.Asset;

/** One step of a licence task (ticket, purchase, trial, activation); {@code T} is what the step holds. */
public interface TaskItem<T> {
    /** The licence this step has to offer, or null. */
    Asset getAsset();
}
