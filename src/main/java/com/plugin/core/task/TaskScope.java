package com.plugin.core.task;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import com.U.f.t.editor.AssetException;
import com.plugin.common.model.Asset;

/** One run of a licence task: its product, the build date, the licence on hand, and the failures met. */
public class TaskScope {
    private final TaskStatus element;
    private final Date date;
    private final Asset asset;
    private final Map<String, AssetException> failures = new LinkedHashMap<>();

    public TaskScope(TaskStatus element, Date date, Asset asset) {
        this.element = element;
        this.date = date;
        this.asset = asset;
    }

    public TaskStatus getElement() {
        return element;
    }

    public Date getDate() {
        return date;
    }

    public Asset getAsset() {
        return asset;
    }

    /** Records why a licence of {@code status}'s product was refused. */
    public void handle(TaskStatus status, AssetException failure) {
        failures.put(status.getKey(), failure);
    }

    public AssetException getFailure(String key) {
        return failures.get(key);
    }
}
