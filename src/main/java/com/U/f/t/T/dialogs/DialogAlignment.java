package com.U.f.t.T.dialogs;

import com.U.f.t.dialogs.ActionContext;
import com.app.plugin.core.LicenseInfo;

/** The keys of the values the licence dialog's steps share. */
public class DialogAlignment {
  /** The state of the step's request (a {@link CardView}: loading, done with data, or none). */
  public static final Diagnostics<CardView> STATE = new Diagnostics<>("state");
  /** The error notice shown above the step. */
  public static final Diagnostics<NotificationItem> ERROR = new Diagnostics<>("error");
  /** The information notice shown above the step when there is no error. */
  public static final Diagnostics<NotificationItem> INFO = new Diagnostics<>("info");
  /** The dialog's action context. */
  public static final Diagnostics<ActionContext> CONTEXT = new Diagnostics<>("context");
  /** The context as the dialog attaches it. */
  public static final Diagnostics<ActionContext> R = CONTEXT;
  /** The product being licensed. */
  public static final Diagnostics<LicenseInfo> DEFAULT = new Diagnostics<>("license");
  public static final Diagnostics<LicenseInfo> LICENSE_INFO = DEFAULT;
  public static final Diagnostics<NotificationItem> ITEM = new Diagnostics<>("item");
  public static final Diagnostics<CardView> ACCOUNT = new Diagnostics<>("account");
  public static final Diagnostics<Object> TRIAL_KIND = new Diagnostics<>("trialKind");
}
