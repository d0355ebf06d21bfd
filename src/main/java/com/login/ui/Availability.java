package com.login.ui;

/** Something that runs until it is done. */
interface Availability {
  /** @return whether it is done */
  boolean check(long key);
}
