package com.U.f.t.editor;

import com.U.f.t.dialogs.AssetDescriptor;

import java.util.List;

/** A licence request for an account: what to ask for, and the codes of the plug-ins it is also for. */
public final class AssetRequest {
    private final AssetDescriptor descriptor;
    private final SearchMode searchMode;
    private final List<String> codes;

    public AssetRequest(AssetDescriptor descriptor, SearchMode searchMode, List<String> codes) {
        this.descriptor = descriptor;
        this.searchMode = searchMode;
        this.codes = codes;
    }

    /** A request for the licences the account holds. */
    public AssetRequest(AssetDescriptor descriptor) {
        this(descriptor, SearchMode.LICENSES, List.of());
    }

    public AssetDescriptor getDescriptor() {
        return descriptor;
    }

    public SearchMode getSearchMode() {
        return searchMode;
    }

    public List<String> getCodes() {
        return codes;
    }
}
