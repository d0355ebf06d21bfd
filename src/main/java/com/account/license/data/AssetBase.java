package com.account.license.data;

import java.util.Date;

/** A licence the IDE holds. */
public interface AssetBase {

    /** When the licence ends, or null when it does not. */
    default Date getExpiryDate() {
        return null;
    }

    default boolean isTrial() {
        return false;
    }

    default boolean isActive() {
        return false;
    }

    /** Whether the licence carries a notice instead of an end date (e.g. a perpetual one). */
    default boolean hasNotice() {
        return false;
    }

    /** The licensee's name. */
    default String getName() {
        return null;
    }

    default boolean hasDate() {
        return getDate() != null;
    }

    /** Whether the licence is limited in time (a trial). */
    default boolean hasTime() {
        return isTrial();
    }

    default String getLabel() {
        return getName();
    }

    default Date getDate() {
        return getExpiryDate();
    }

    default String getTitle() {
        return null;
    }
}
