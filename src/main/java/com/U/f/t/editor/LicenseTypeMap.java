package com.U.f.t.editor;

/** The case number of each {@link SearchMode} in {@link LicenseRequester#buildLicense}. */
final class LicenseTypeMap {
    static final int[] map = new int[SearchMode.values().length];

    static {
        map[SearchMode.TRIAL.ordinal()] = 1;
        map[SearchMode.FREE.ordinal()] = 2;
        map[SearchMode.LICENSES.ordinal()] = 3;
    }

    private LicenseTypeMap() {
    }
}
