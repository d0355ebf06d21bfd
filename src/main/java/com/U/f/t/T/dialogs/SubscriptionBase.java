package com.U.f.t.T.dialogs;

import com.U.f.t.dialogs.Controller;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.statistics.Event;
import com.app.plugin.license.trial.TrialKind;
import com.login.ui.AuthState;
import com.login.ui.Connector;

import java.util.List;
import java.util.function.Function;

/**
 * A product's licence steps that need the account: the account's state (ACCOUNT_STATUS, loading while a sign-in runs)
 * follows the login, and the keyed value calls of the steps hand on to the model's values.
 */
public abstract class SubscriptionBase extends SessionBase implements EditablePanel {
  protected static final Diagnostics<CardView<AuthState>> ACCOUNT_STATUS = ActionRunner.UPDATE_STATE;
  protected static final Diagnostics<CardView<AuthState>> ACCOUNT_STATE = ACCOUNT_STATUS;
  /** The step shown. */
  protected static final Diagnostics<NotificationModel> CURRENT_STEP = new Diagnostics<>("currentStep");
  /** What the back button does on the step shown (null: no back button). */
  protected static final Diagnostics<Runnable> BACK_ACTIONS = new Diagnostics<>("backAction");
  protected static final Diagnostics<List<SubscriptionItem>> itemsProperty = Property.ITEMS;
  protected static final Diagnostics<Integer> countProperty = Property.COUNT;
  protected static final Diagnostics<Boolean> enabledProperty = new Diagnostics<>("enabled");

  protected final Object lock = new Object();
  protected final LicenseInfo license;
  protected final Connector connector;

  protected SubscriptionBase(LicenseInfo license, int keyHigh, Controller controller, short keyMid, int keyLow, Connector connector, Object flow) {
    super(flow);
    this.license = license;
    this.connector = connector;
    long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    set(DialogEvents.SOURCE_CHOICE, keyHigh, new SourceChoice(true, null), keyMid, keyLow);
    connector.observe(state -> refresh(key), key);
  }

  /** Takes the account's state again from the login. */
  @Override
  public void refresh(long key) {
    AuthState state = connector.getState();
    setValue(key, ACCOUNT_STATUS, state == AuthState.WAITING ? FormFactory.loading() : FormFactory.of(state));
  }

  protected void setProperty(Diagnostics<?> key, int high, Object value, short mid, int low) {
    set(key, high, value, mid, low);
  }

  protected void updateProperty(long id, Diagnostics<?> key, Object value) {
    setValue(id, key, value);
  }

  protected Object findComponent(Diagnostics<?> key, long id) {
    return get(key, id);
  }

  /** Records how the trial was obtained. */
  protected void trackEvent(Event event, long id) {
    setValue(id, DialogAlignment.TRIAL_KIND, event);
  }

  protected void setTrialKind(TrialKind kind, long id) {
    setValue(id, DialogAlignment.TRIAL_KIND, kind);
  }

  protected void bindActions(int high, short mid, Diagnostics<?> target, Diagnostics<?> source, int low, Function<?, ?> mapping) {
    bind(high, mid, target, source, low, mapping);
  }

  /** Shows a notice under the given key (ERROR or INFO). */
  protected void showMessage(int high, Diagnostics<?> key, String message, short mid, int low, NotificationAction[] actions) {
    set(key, high, new NotificationItem(message, true, actions), mid, low);
  }
}
