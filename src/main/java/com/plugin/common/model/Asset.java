package com.plugin.common.model;

import com.account.license.data.AssetBase;

import java.util.Date;

/** A licence held for a product: its kind, whether it is a trial, and when it ends. */
public class Asset implements AssetBase {
  public enum Kind { COMMERCIAL, PERSONAL, STUDENT, CLASSROOM, OPEN_SOURCE, NON_COMMERCIAL }

  private final Kind kind;
  private final Date expiryDate;
  private final boolean trial;

  public Asset(Kind kind, Date expiryDate) {
    this(kind, expiryDate, false);
  }

  public Asset(Kind kind, Date expiryDate, boolean trial) {
    this.kind = kind;
    this.expiryDate = expiryDate;
    this.trial = trial;
  }

  @Override
  public Date getExpiryDate() {
    return expiryDate;
  }

  @Override
  public boolean isTrial() {
    return trial;
  }

  @Override
  public boolean isActive() {
    Date end = getExpiryDate();
    return end == null || end.after(new Date());
  }

  public boolean isStudent() {
    return kind == Kind.STUDENT;
  }

  public boolean isClassroom() {
    return kind == Kind.CLASSROOM;
  }

  public boolean isOpenSource() {
    return kind == Kind.OPEN_SOURCE;
  }

  public boolean isPersonal() {
    return kind == Kind.PERSONAL;
  }

  public boolean isNonCommercial() {
    return kind == Kind.NON_COMMERCIAL;
  }
}
