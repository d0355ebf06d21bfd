package com.U.f.t.editor;

/** What a licence request asks the licence server for. */
public enum SearchMode {
    TRIAL, FREE, LICENSES
}
