package com.U.f.t.T.notification;

/** A component that opens the licence page when a link inside it is followed. */
interface LinkTarget {
  void openLink(int high, short mid, int low);
}
