package com.U.f.t.T.dialogs;

/** The first step of a product's licence steps, where the way of licensing is chosen. */
public class StartStep extends NotificationModel {
}
