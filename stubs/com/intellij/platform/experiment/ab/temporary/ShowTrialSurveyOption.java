// Stand-in for the IDE's A/B experiment option that shows the trial survey before a trial starts.
package com.intellij.platform.experiment.ab.temporary;

public final class ShowTrialSurveyOption {
  private ShowTrialSurveyOption() {
  }

  /** The experiment group this installation is in: the survey is shown. */
  public static boolean isTrialSurveyEnabled() {
    return true;
  }
}
