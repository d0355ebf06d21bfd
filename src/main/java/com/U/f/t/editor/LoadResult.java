package com.U.f.t.editor;

import java.util.List;

/** The licences a licence-server request gave, and how long they may be used before the server must be asked again. */
public final class LoadResult {
    private final List<Asset> licenses;
    private final long validationPeriod;
    private final long validationDeadlinePeriod;

    public LoadResult(List<Asset> licenses, long validationPeriod, long validationDeadlinePeriod) {
        this.licenses = licenses;
        this.validationPeriod = validationPeriod;
        this.validationDeadlinePeriod = validationDeadlinePeriod;
    }

    public List<Asset> getLicenses() {
        return licenses;
    }

    public long getValidationPeriod() {
        return validationPeriod;
    }

    public long getValidationDeadlinePeriod() {
        return validationDeadlinePeriod;
    }
}
