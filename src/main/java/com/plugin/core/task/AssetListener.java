package com.plugin.core.task;

import com.U.f.t.editor.AssetException;
import com.plugin.common.model.Asset;

/** A task step told when its licence has been loaded; it refuses one it cannot take. */
public interface AssetListener {
    void onAssetLoaded(Asset asset) throws AssetException;
}
