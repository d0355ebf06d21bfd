package com.app.plugin.core.statistics;

/** What a usage event concerns: a licence or the account. */
public enum EventSubject {
  License,
  Account
}
