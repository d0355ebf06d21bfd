// Stand-in for the IDE's com.intellij.util.Alarm: runs requests on the UI thread after a delay.
package com.intellij.util;

import com.intellij.openapi.Disposable;

import javax.swing.Timer;

public class Alarm {
  public Alarm(Disposable parent) {
  }

  public void addRequest(Runnable request, int delayMillis) {
    Timer timer = new Timer(delayMillis, event -> request.run());
    timer.setRepeats(false);
    timer.start();
  }
}
