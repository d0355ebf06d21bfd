package com.U.f.t.editor;

import com.plugin.core.task.TaskItem;
import com.plugin.core.task.TaskScope;

/** The step that offers licences handed out by the licence server (e.g. trials); it keeps the one chosen. */
public class AssetCache implements TaskItem<Asset> {
    final TaskScope scope;
    private volatile Asset entry;

    public AssetCache(TaskScope scope, Module module) {
        this.scope = scope;
    }

    public Asset getCurrentEntry() {
        return entry;
    }

    public void setEntry(Asset entry) {
        this.entry = entry;
    }

    @Override
    public com.plugin.common.model.Asset getAsset() {
        return null;
    }

    private volatile java.util.List<com.U.f.t.editor.Asset> entries = java.util.List.of();

    /** Asks the licence server for the licences the request names; the first one found becomes the entry. */
    public void fetch(AssetRequest request) throws com.account.client.licensing.AssetException {
        if (request.getDescriptor() == null) {
            throw new com.account.client.licensing.AssetException(
                    com.app.plugin.core.MessageFormatter.message("license.login.required"), null, null);
        }
        String code = scope.getElement().getKey();
        com.account.client.licensing.PluginInfo product =
                new com.account.client.licensing.PluginInfo(code, new com.account.client.licensing.PluginInfo.Product(code), null);
        LoadResult result = new LicenseRequester(() -> product, code, 0, scope.getDate(), scope.getDate()).requestLicense(request);
        entries = result.getLicenses();
        entries.forEach(asset -> asset.licensee = request.getDescriptor().getName());
        setEntry(entries.isEmpty() ? null : entries.get(0));
    }

    public java.util.List<com.U.f.t.editor.Asset> getEntries() {
        return entries;
    }
}
