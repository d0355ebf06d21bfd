package com.U.f.t.editor;

import java.util.Date;

/** A licence read from an activation code. */
public interface Node {
    String getKey();

    LicenseValidator getValidator();

    String getProductName();

    Date getIssueDate();

    boolean isValid();

    boolean checkValid(boolean isDev);

    Date getExpiryDate();

    String getDisplayName();

    boolean hasFlagE();

    boolean hasFlagF();

    boolean hasFlagP();

    boolean hasFlagL();

    boolean hasFlagO();

    boolean isTrial();

    int getVersion();

    Date getStamp();
}
