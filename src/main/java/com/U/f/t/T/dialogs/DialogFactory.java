package com.U.f.t.T.dialogs;

import com.U.f.t.T.notification.ComponentFactory;
import com.U.f.t.dialogs.ActionContext;
import com.U.f.t.dialogs.Controller;
import com.U.f.t.dialogs.LicenseActions;
import com.U.f.t.dialogs.ValueFormatter;
import com.U.f.t.editor.Asset;
import com.app.ide.plugin.license.dialogs.ActivationModel;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.MessageFormatter;
import com.app.plugin.core.dialogs.PluginController;
import com.login.ui.AuthState;
import com.login.ui.ConsentDialogs;
import com.login.ui.Connector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;

import javax.swing.JComponent;

/**
 * Makes the licence dialog's view: the flow of its steps (the licence list and the activation code) shown as the
 * dialog's panel, whose buttons reach the product's {@link LicenseActions}.
 */
public final class DialogFactory {
  static final long ACTIVATE_KEY = 0xBB86L;
  static final long APPLY_KEY = 0x5BAAL;
  static final long FETCH_KEY = 0xD7F7L;
  static final long PANEL_KEY = 0L;
  static final long MENU_KEY = 0x9cc8L;
  static final long LOGIN_KEY = 0x4e230d290c4dL;
  /** The keys of the product's steps (see SurveyFlow and SubscriptionManager). */
  static final long FLOW_KEY = 0x1f3a9c4e2662L;
  static final long TRIAL_KEY = 0x3a7c5e91a4e1L ^ 0x671a9899238aL;
  /** Turns the list view's key (from the start's key through LenientValidator) into BrowserLinkPresenter's. */
  static final long PRESENTER_KEY = 0x5d2b9e3885eeL;

  private final Executor executor;

  public DialogFactory(Executor executor) {
    this.executor = executor;
  }

  /** The view for one product. */
  public Toolbar createLicenseView(int keyHigh, PluginController controller, LicenseInfo license, short keyMid, int keyLow) {
    return createView(controller, license);
  }

  /**
   * The view for a list of entries: the products among them to choose from, each with its own steps, sharing one
   * account login; the key is the one {@link BrowserLinkPresenter} takes.
   */
  public Toolbar createListView(long key, PluginController controller, ArrayList<?> items) {
    Connector connector = new Connector();
    Map<LicenseInfo, NotificationModel> flows = new LinkedHashMap<>();
    Map<LicenseInfo, JComponent> panels = new LinkedHashMap<>();
    for (Object item : items) {
      if (item instanceof LicenseInfo info && !flows.containsKey(info)) {
        panels.put(info, (JComponent) createView(controller, info, connector, flows));
      }
    }
    long presenterKey = key ^ PRESENTER_KEY;
    BrowserLinkPresenter presenter = new BrowserLinkPresenter(connector, (Controller) controller, (int) (presenterKey >>> 32),
      (short) (presenterKey << 32 >>> 48), (int) (presenterKey << 48 >>> 48), flows);
    return new ProductListView(presenter, panels);
  }

  private Toolbar createView(PluginController controller, LicenseInfo license) {
    return createView(controller, license, new Connector(), new LinkedHashMap<>());
  }

  private Toolbar createView(PluginController controller, LicenseInfo license, Connector connector, Map<LicenseInfo, NotificationModel> flows) {
    LicenseActions actions = new LicenseActions(connector, (Controller) controller, license);
    ResultStep list = new ResultStep(
      () -> fetch(actions),
      asset -> actions.applyItem(asset, APPLY_KEY),
      MessageFormatter.message("license.dialog.account.url"), new ValueFormatter((Controller) controller),
      then -> {
        if (connector.getState() == AuthState.LOGGED_IN) {
          then.run();
        } else {
          ConsentDialogs.show(LOGIN_KEY, connector, false, then);
        }
      });
    list.set(DialogAlignment.DEFAULT, 0, license, (short) 0, 0);
    boolean signedIn = connector.getState() == AuthState.LOGGED_IN;
    if (connector.getUser() != null) {
      list.set(ActionRunner.STATUS, 0, FormFactory.of(connector.getUser().getName()), (short) 0, 0);
    }
    list.set(ActionRunner.UPDATE_STATE, 0, FormFactory.of(signedIn ? AuthState.LOGGED_IN : AuthState.LOGGED_OUT), (short) 0, 0);
    list.set(ResultStep.STATE, 0, FormFactory.of(List.of()), (short) 0, 0);
    ActivationModel code = new ActivationModel(
      value -> actions.activateKey(value, ACTIVATE_KEY),
      MessageFormatter.message("license.dialog.buy.url"),
      MessageFormatter.message("license.dialog.help.url"));
    long trialKey = TRIAL_KEY;
    SubscriptionManager trial = new SubscriptionManager(license, (int) (trialKey >>> 32), (Controller) controller,
      (short) (trialKey << 32 >>> 48), (int) (trialKey << 48 >>> 48), connector, executor, null);
    SurveyFlow flow = new SurveyFlow(license, (Controller) controller, FLOW_KEY, connector, new StartStep(), List.of(list, code, trial), executor);
    flows.put(license, flow);
    long panelKey = PANEL_KEY;
    ActionContext menuContext = new ActionContext();
    return (Toolbar) ComponentFactory.createActionPanel((int) (panelKey >>> 32), (short) (panelKey << 32 >>> 48), flow,
      (int) (panelKey << 48 >>> 48), ComponentFactory.createActionMenu(MENU_KEY, menuContext));
  }

  @SuppressWarnings("unchecked")
  private static CompletionStage<List<Asset>> fetch(LicenseActions actions) {
    long key = FETCH_KEY;
    return actions.fetchList((int) (key >>> 32), (short) (key << 32 >>> 48), (int) (key << 48 >>> 48));
  }
}
