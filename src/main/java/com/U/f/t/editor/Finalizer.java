package com.U.f.t.editor;

import com.plugin.common.model.Asset;
import com.plugin.core.task.AssetListener;
import com.plugin.core.task.TaskItem;
import com.plugin.core.task.TaskScope;

/** The last step, which takes the licence on hand once it is loaded; {@link #finish} with null drops it. */
public class Finalizer implements TaskItem<Asset>, AssetListener {
    final TaskScope scope;
    private volatile Asset result;

    public Finalizer(TaskScope scope) {
        this.scope = scope;
    }

    public Asset getResult() {
        return result;
    }

    public void finish(Asset result) {
        this.result = result;
    }

    @Override
    public Asset getAsset() {
        return result != null ? result : scope.getAsset();
    }

    @Override
    public void onAssetLoaded(Asset asset) throws AssetException {
        if (asset == null || !asset.isActive()) {
            throw new AssetException(asset == null ? "No licence on hand" : "The licence has expired");
        }
        finish(asset);
    }
}
