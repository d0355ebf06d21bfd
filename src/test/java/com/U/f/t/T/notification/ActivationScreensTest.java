package com.U.f.t.T.notification;

import com.U.f.t.T.dialogs.ActionRunner;
import com.U.f.t.T.dialogs.CardView;
import com.U.f.t.T.dialogs.DialogAlignment;
import com.U.f.t.T.dialogs.Diagnostics;
import com.U.f.t.T.dialogs.FormFactory;
import com.U.f.t.T.dialogs.NotificationItem;
import com.U.f.t.T.dialogs.NotificationModel;
import com.U.f.t.T.dialogs.ResultStep;
import com.U.f.t.T.dialogs.SubscriptionManager;
import com.U.f.t.T.dialogs.Toolbar;
import com.U.f.t.dialogs.ActionContext;
import com.U.f.t.dialogs.Controller;
import com.U.f.t.dialogs.ValueFormatter;
import com.U.f.t.editor.Asset;
import com.U.f.t.editor.TrialLicense;
import com.app.ide.plugin.license.dialogs.ActivationModel;
import com.app.plugin.core.LicenseInfo;
import com.intellij.ui.EditorNotificationPanel;
import com.intellij.ui.InlineBanner;
import com.intellij.ui.components.ActionLink;
import com.intellij.ui.components.JBPanel;
import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;
import com.login.ui.AuthState;
import com.login.ui.Connector;
import com.plugin.ide.core.ui.notification.PluginCard;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The licence dialog's screens, driven through their steps as the dialog does. */
class ActivationScreensTest {

  @Test
  void licenceListHandsTheChosenLicenceOnAndShowsTheEmptyState() throws Exception {
    AtomicReference<Asset> applied = new AtomicReference<>();
    ResultStep step = new ResultStep(() -> CompletableFuture.completedFuture(List.of()),
                                     asset -> { applied.set(asset); return CompletableFuture.completedFuture(asset); }, "http://127.0.0.1/",
                                     new ValueFormatter(new Controller(List.of())), null);
    Asset first = trial("First Product", "A-1");
    Asset second = trial("Second Product", "B-2");
    step.set(ResultStep.STATE, 0, FormFactory.of(List.of(first, second)), (short) 0, 0);
    LicenseSelectionPanel panel = onEdt(() -> new LicenseSelectionPanel(() -> { }, ButtonPanel.LIST_KEY, step, step.getTexts()));
    flush();
    List<JRadioButton> rows = all(panel, JRadioButton.class);
    assertEquals(2, rows.size());
    onEdt(() -> { rows.get(1).doClick(); button(panel, "Activate").doClick(); return null; });
    assertSame(second, applied.get());

    // a single licence is shown without a choice
    step.set(ResultStep.STATE, 0, FormFactory.of(List.of(first)), (short) 0, 0);
    flush();
    assertTrue(all(panel, JRadioButton.class).isEmpty());
    onEdt(() -> { button(panel, "Activate").doClick(); return null; });
    assertSame(first, applied.get());

    // while the list is looked up, its row offers to stop
    List<String> cancelled = new ArrayList<>();
    step.set(ResultStep.STATE, 0, FormFactory.loading(() -> cancelled.add("stop")), (short) 0, 0);
    flush();
    assertTrue(texts(panel).contains("Looking up your licenses\u2026"), texts(panel).toString());
    onEdt(() -> { button(panel, "Cancel").doClick(); return null; });
    assertEquals(List.of("stop"), cancelled);

    step.set(ResultStep.STATE, 0, FormFactory.of(List.of()), (short) 0, 0);
    flush();
    assertTrue(texts(panel).stream().anyMatch(t -> t.startsWith("No licenses found")), texts(panel).toString());
    assertNotNull(button(panel, "Buy License"));
  }

  @Test
  void activationCodeRunsTheActivationShowsLoadingThenTheRefusal() throws Exception {
    List<String> submitted = new ArrayList<>();
    CompletableFuture<Object> result = new CompletableFuture<>();
    ActivationModel model = new ActivationModel(code -> { submitted.add(code); return result; }, "http://b", "http://h");
    StepPanel<ActivationModel> card = onEdt(() -> {
      StepPanel<ActivationModel> p = new StepPanel<>(model, "Activation Code", k -> new ActivationPanel(() -> { }, ButtonPanel.ACTIVATION_KEY, model, () -> { }));
      p.initComponents(ButtonPanel.STEP_KEY);
      return p;
    });
    ActivationPanel panel = all(card, ActivationPanel.class).get(0);
    flush();
    assertEquals("", panel.codeField.getText());
    assertEquals("Paste the activation code here", panel.codeField.getAccessibleContext().getAccessibleDescription());
    assertFalse(panel.confirmButton.isEnabled(), "an empty code keeps the button off");
    onEdt(() -> { panel.codeField.setText("   "); return null; });
    assertFalse(panel.confirmButton.isEnabled(), "a blank code keeps the button off");

    onEdt(() -> { panel.codeField.setText("ABCD-1234"); return null; });
    assertTrue(panel.confirmButton.isEnabled());
    assertEquals("ABCD-1234", ((CardView<?>) model.get(ActivationModel.CODE, 0)).getValue());
    // Enter in the code area presses the panel's default button
    onEdt(() -> {
      panel.codeField.processKeyEvent(new KeyEvent(panel.codeField, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
      return null;
    });
    flush();
    assertEquals(List.of("ABCD-1234"), submitted);
    assertFalse(panel.confirmButton.isEnabled(), "off while the activation runs");
    assertFalse(panel.codeField.isEnabled());

    result.completeExceptionally(new IllegalStateException("The activation code is not valid."));
    flush();
    flush();
    assertTrue(panel.confirmButton.isEnabled());
    InlineBanner banner = all(card, InlineBanner.class).get(0);
    assertEquals(EditorNotificationPanel.Status.Error, banner.getStatus());
    assertTrue(banner.getMessage().contains("The activation code is not valid."));
  }

  @Test
  void errorNoticeTakesPrecedenceOverInfoAndTitleShowsWhenAsked() throws Exception {
    ActivationModel model = new ActivationModel(code -> new CompletableFuture<>(), "http://b", "http://h");
    StepPanel<ActivationModel> card = onEdt(() -> {
      StepPanel<ActivationModel> p = new StepPanel<>(model, "Title", k -> new JLabel("content"));
      p.initComponents(ButtonPanel.STEP_KEY);
      return p;
    });
    JLabel title = all(card, JLabel.class).stream().filter(l -> "Title".equals(l.getText())).findFirst().orElseThrow();
    assertFalse(title.isVisible());
    onEdt(() -> { card.setTitleVisible(true); return null; });
    assertTrue(title.isVisible());

    model.set(DialogAlignment.INFO, 0, new NotificationItem("info", false), (short) 0, 0);
    flush();
    assertEquals(EditorNotificationPanel.Status.Info, all(card, InlineBanner.class).get(0).getStatus());
    model.set(DialogAlignment.ERROR, 0, new NotificationItem("broken", true), (short) 0, 0);
    flush();
    List<InlineBanner> banners = all(card, InlineBanner.class);
    assertEquals(1, banners.size());
    assertEquals(EditorNotificationPanel.Status.Error, banners.get(0).getStatus());
    // closing the error notice brings the info one back
    onEdt(() -> { button(banners.get(0), "\u00d7").doClick(); return null; });
    flush();
    assertEquals(EditorNotificationPanel.Status.Info, all(card, InlineBanner.class).get(0).getStatus());
    model.set(DialogAlignment.INFO, 0, null, (short) 0, 0);
    flush();
    assertTrue(all(card, InlineBanner.class).isEmpty());
  }

  @Test
  void accountCardFollowsTheSignInStateAndItsLinksReachTheStep() throws Exception {
    List<String> calls = new ArrayList<>();
    ResultStep step = new ResultStep(() -> { calls.add("fetch"); return new CompletableFuture<>(); }, asset -> new CompletableFuture<>(), "http://a", null, null) {
      @Override
      public void navigate(long key) {
        calls.add("navigate");
      }
    };
    step.set(ActionRunner.UPDATE_STATE, 0, FormFactory.of(AuthState.LOGGED_OUT), (short) 0, 0);
    JBPanel<?> signIn = ComponentFactory.createPanel();
    JLabel list = new JLabel("list");
    List<CardView<?>> seen = new ArrayList<>();
    PluginCard<?> card = onEdt(() -> {
      signIn.add(ComponentFactory.createActionButton(step, "&Log In", () -> calls.add("handler")));
      return ComponentFactory.createCompositePanel(() -> { }, step, signIn, list, ButtonPanel.CARD_KEY,
                                                   ComponentFactory.createWaitingRow(ButtonPanel.WAITING_KEY, step), (java.util.function.Consumer<CardView<?>>) seen::add, true);
    });
    flush();
    assertTrue(signIn.isVisible());
    assertFalse(list.isVisible());

    onEdt(() -> { button(signIn, "Log In").doClick(); return null; });
    flush();
    assertEquals(List.of("fetch", "handler"), calls);
    JComponent waiting = (JComponent) card.getComponent(2);
    assertTrue(waiting.isVisible(), "the waiting row shows while the sign-in runs");
    onEdt(() -> { button(waiting, "Cancel").doClick(); return null; });
    flush();
    assertTrue(signIn.isVisible());

    step.set(ActionRunner.UPDATE_STATE, 0, FormFactory.of(AuthState.LOGGED_IN), (short) 0, 0);
    flush();
    assertTrue(list.isVisible());
    assertEquals(AuthState.LOGGED_IN, seen.get(seen.size() - 1).getState(), "the card's listener hears each state");

    // the row skips missing parts; the licence link finds the card it sits in
    JButton buy = onEdt(() -> ComponentFactory.createLinkButton(0x7bd5L));
    JComponent row = onEdt(() -> ComponentFactory.createHorizontalRow(0L, null, buy, null));
    BasePanel<ResultStep> holder = new BasePanel<>(step) { };
    holder.add(row);
    onEdt(() -> { buy.doClick(); return null; });
    assertEquals("navigate", calls.get(calls.size() - 1));
    assertEquals("Buy license", buy.getText());

    ActionContext context = new ActionContext();
    ActionMenu menu = ComponentFactory.createActionMenu(0x9cc8L, context);
    assertSame(menu, context.get(ComponentFactory.lazyComponent, 0));
    assertNotNull(context.get(ActionContext.LANGUAGE_SETTINGS, 0));
  }

  @Test
  void dialogOpensOnTheCardThatFitsTheState() throws Exception {
    for (AuthState state : AuthState.values()) {
      ResultStep list = new ResultStep(CompletableFuture::new, asset -> new CompletableFuture<>(), "http://a", null, null);
      list.set(ActionRunner.UPDATE_STATE, 0, FormFactory.of(state), (short) 0, 0);
      ActivationModel code = new ActivationModel(value -> new CompletableFuture<>(), "http://b", "http://h");
      Toolbar flow = new Toolbar() {
        @Override
        public void attach(Diagnostics<?> key, int high, Object value, short mid, int low) {
        }

        @Override
        public List<NotificationModel> getSteps() {
          return List.of(list, code);
        }
      };
      JComponent panel = onEdt(() -> ComponentFactory.createActionPanel(0, (short) 0, flow, 0, ComponentFactory.createActionMenu(0x9cc8L, new ActionContext())));
      boolean listShown = !all(panel, LicenseSelectionPanel.class).isEmpty() || !all(panel, PluginCard.class).isEmpty();
      assertEquals(state == AuthState.LOGGED_IN, listShown, state.name());
      assertEquals(state != AuthState.LOGGED_IN, !all(panel, ActivationPanel.class).isEmpty(), state.name());
    }
  }

  @Test
  void flowPanelOffersTheSubscriptionsAndTheProductPage() throws Exception {
    LicenseInfo product = new LicenseInfo("PX", "Product X");
    long parts = 0x3a7c5e91a4e1L ^ 0x671a9899238aL;
    SubscriptionManager trial = new SubscriptionManager(product, (int) (parts >>> 32), new Controller(List.of(product)),
      (short) (parts << 32 >>> 48), (int) (parts << 48 >>> 48), new Connector(), Runnable::run, null);
    AtomicReference<Long> pageOpened = new AtomicReference<>();
    Toolbar flow = new Toolbar() {
      @Override
      public void attach(Diagnostics<?> key, int high, Object value, short mid, int low) {
      }

      @Override
      public List<NotificationModel> getSteps() {
        return List.of(trial);
      }

      @Override
      public void openSurveyInBrowser(long key) {
        pageOpened.set(key);
      }
    };
    JComponent panel = onEdt(() -> ComponentFactory.createActionPanel(0, (short) 0, flow, 0, ComponentFactory.createActionMenu(0x9cc8L, new ActionContext())));
    flush();
    List<JCheckBox> boxes = all(panel, JCheckBox.class);
    assertEquals(2, boxes.size());
    assertEquals("Send me tips about Product X", boxes.get(0).getText());
    onEdt(() -> {
      boxes.get(0).doClick();
      return null;
    });
    assertTrue(trial.isFlagSet(0, "tips"));
    assertFalse(trial.isFlagSet(0, "product-news"));
    onEdt(() -> {
      all(panel, ActionLink.class).stream().filter(link -> link.getText().equals("Product page")).findFirst().orElseThrow().doClick();
      return null;
    });
    assertNotNull(pageOpened.get());
  }

  private static Asset trial(String name, String id) throws Exception {
    Constructor<TrialLicense> constructor = TrialLicense.class.getDeclaredConstructor(String.class, String.class, EncodedAsset.class, License.class);
    constructor.setAccessible(true);
    License license = new License(id, new Date(System.currentTimeMillis() + 86_400_000L));
    return constructor.newInstance("PC", name, new EncodedAsset(license), license);
  }

  private interface EdtCall<T> {
    T call() throws Exception;
  }

  private static <T> T onEdt(EdtCall<T> call) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> error = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(call.call());
      } catch (Exception e) {
        error.set(e);
      }
    });
    if (error.get() != null) {
      throw error.get();
    }
    return result.get();
  }

  private static void flush() throws Exception {
    SwingUtilities.invokeAndWait(() -> { });
    SwingUtilities.invokeAndWait(() -> { });
  }

  private static <C> List<C> all(Container container, Class<C> type) {
    List<C> out = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) {
        out.add(type.cast(child));
      }
      if (child instanceof Container nested && child.isVisible()) {
        out.addAll(all(nested, type));
      }
    }
    return out;
  }

  private static List<String> texts(Container container) {
    List<String> out = new ArrayList<>();
    for (JLabel label : all(container, JLabel.class)) {
      out.add(label.getText());
    }
    return out;
  }

  private static JButton button(Container container, String text) {
    return all(container, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElse(null);
  }
}
