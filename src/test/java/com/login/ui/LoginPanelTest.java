package com.login.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.accounts.signin.SignInServer;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LoginPanelTest {
  private final AtomicInteger finished = new AtomicInteger();
  private SignInServer server;
  private JFrame frame;
  private LoginPanel panel;
  private Connector connector;

  private void open(long delayMillis, DialogContext context) throws Exception {
    server = new SignInServer(0, Set.of("alice"), delayMillis);
    connector = new Connector(server.getUrl());
    onEdt(() -> {
      panel = new LoginPanel(connector, finished::incrementAndGet, context, ConsentDialogs.PANEL_KEY, "Test IDE");
      frame = new JFrame();
      frame.setContentPane(panel);
      frame.setSize(700, 600);
      frame.setVisible(true);
      return null;
    });
  }

  @AfterEach
  void close() throws Exception {
    onEdt(() -> {
      if (frame != null) {
        panel.dispose();
        frame.dispose();
      }
      return null;
    });
    if (server != null) {
      server.close();
    }
  }

  @Test
  void logsInWithTheUserNameFormAndFinishes() throws Exception {
    open(0, DialogContext.DefaultLoginContext);
    assertEquals(AuthState.LOGGED_OUT.name(), onEdt(this::shownCard));
    clickProvider("GitHub");
    waitFor(() -> connector.getState() == AuthState.LOGGED_IN);
    assertEquals("github-user", connector.getUser().getName());
    onEdt(() -> {
      connector.invalidate();
      return null;
    });
    assertEquals(AuthState.LOGGED_OUT.name(), onEdt(this::shownCard));
    click("Log In\u2026");
    assertEquals(DialogContext.FORM_CARD, onEdt(this::shownCard));
    assertTrue(onEdt(() -> find(panel, JEditorPane.class, null).getText()).contains("enter the user name of your account"));
    onEdt(() -> {
      field().setText("alice");
      return null;
    });
    click("Log In");
    waitFor(() -> connector.getState() == AuthState.LOGGED_IN);
    assertEquals("alice", connector.getUser().getName());
    assertEquals(AuthState.LOGGED_IN.name(), onEdt(this::shownCard));
    assertNotNull(onEdt(() -> find(panel, JLabel.class, "You are logged in to Test IDE")));
    click("Continue");
    assertEquals(1, finished.get());
  }

  @Test
  void cancelsARunningSignInAndANewRequestCancelsTheRunningOne() throws Exception {
    open(1000, DialogContext.DefaultLoginContext);
    clickProvider("Google");
    CancellableTask first = onEdt(() -> panel.session);
    assertTrue(onEdt(() -> find(panel, JEditorPane.class, null).getText()).contains("Signing in with Google"));
    assertTrue(onEdt(() -> find(panel, JLabel.class, "Signing in\u2026").getParent().isVisible()));
    assertTrue(onEdt(() -> find(panel, AbstractButton.class, "Cancel").isVisible()));
    clickProvider("GitHub");
    CancellableTask second = onEdt(() -> panel.session);
    assertNotSame(first, second);
    assertTrue(first.isCancelled(0L));
    assertFalse(second.isCancelled(0L));
    assertEquals(AuthState.WAITING, connector.getState());
    click("Cancel");
    assertTrue(second.isCancelled(0L));
    assertEquals(AuthState.LOGGED_OUT, connector.getState());
    assertEquals(AuthState.LOGGED_OUT.name(), onEdt(this::shownCard));
    clickProvider("Google");
    CancellableTask third = onEdt(() -> panel.session);
    click("Enter a user name instead");
    assertTrue(third.isCancelled(0L));
    assertEquals(DialogContext.FORM_CARD, onEdt(this::shownCard));
    Thread.sleep(1500);
    flush();
    assertNull(connector.getUser());
    assertEquals(AuthState.WAITING, connector.getState());
  }

  @Test
  void showsTheErrorOfAnEmptyOrRefusedUserNameOnTheField() throws Exception {
    open(0, DialogContext.DefaultLoginContext);
    click("Log In\u2026");
    click("Log In");
    assertEquals("error", onEdt(() -> field().getClientProperty("JComponent.outline")));
    assertEquals("Enter the user name of your account.", onEdt(() -> field().getToolTipText()));
    onEdt(() -> {
      field().setText("mallory");
      return null;
    });
    assertNull(onEdt(() -> field().getClientProperty("JComponent.outline")));
    click("Log In");
    waitFor(() -> onEdt(() -> field().getClientProperty("JComponent.outline")) != null);
    assertEquals("The sign-in was refused: No account mallory", onEdt(() -> field().getToolTipText()));
    assertEquals(DialogContext.FORM_CARD, onEdt(this::shownCard));
    assertEquals(AuthState.WAITING, connector.getState());
    server.close();
    onEdt(() -> {
      field().setText("alice");
      return null;
    });
    click("Log In");
    waitFor(() -> onEdt(() -> field().getClientProperty("JComponent.outline")) != null);
    assertEquals("The sign-in service at " + server.getUrl() + "/ cannot be reached.", onEdt(() -> field().getToolTipText()));
    assertEquals(0, finished.get());
  }

  @Test
  void providerButtonsSitInAnAccessibleBoxAndAManualLoginFinishesWhenItsRequestEnds() throws Exception {
    open(0, DialogContext.ManualLoginContext);
    waitFor(() -> onEdt(() -> find(panel, AccessibleBox.class, null)) != null);
    AccessibleBox box = onEdt(() -> find(panel, AccessibleBox.class, null));
    FocusBorderButton google = onEdt(() -> providerButton("Google"));
    assertEquals(box, google.getParent());
    assertEquals("Log in to your account", box.getAccessibleContext().getAccessibleName());
    onEdt(() -> {
      Graphics g = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB).getGraphics();
      google.paintComponent(g);
      assertFalse(google.isBorderPainted());
      return null;
    });
    List<AuthState> states = new ArrayList<>();
    assertEquals(DialogContext.FORM_CARD, onEdt(this::shownCard));
    onEdt(() -> {
      connector.observe(states::add, 0L);
      connector.connect(0L, false, null);
      field().setText("alice");
      return null;
    });
    click("Log In");
    waitFor(() -> finished.get() == 1);
    assertEquals(List.of(AuthState.LOGGED_OUT, AuthState.WAITING, AuthState.LOGGED_IN), states);
  }

  @Test
  void theLoginDialogOpensWithThePanelAndClosesWhenFinished() throws Exception {
    server = new SignInServer(0, Set.of("alice"), 0);
    Connector account = new Connector(server.getUrl());
    AtomicInteger done = new AtomicInteger();
    SwingUtilities.invokeLater(() -> ConsentDialogs.show(0L, account, true, done::incrementAndGet));
    waitFor(() -> onEdt(this::loginDialog) != null);
    JDialog dialog = onEdt(this::loginDialog);
    assertEquals("Account Login", dialog.getTitle());
    onEdt(() -> {
      ((LoginPanel) dialog.getContentPane()).notifyFinished(0x6c3bc119a0e4L ^ 0x7533b5eecdbaL);
      return null;
    });
    waitFor(() -> done.get() == 1);
    assertFalse(dialog.isDisplayable());
  }

  private JDialog loginDialog() {
    for (Window window : Window.getWindows()) {
      if (window instanceof JDialog dialog && window.isShowing() && dialog.getContentPane() instanceof LoginPanel) {
        return dialog;
      }
    }
    return null;
  }

  private String shownCard() {
    JPanel cards = find(panel, JPanel.class, null, c -> c.getLayout() instanceof CardLayout);
    for (Component card : cards.getComponents()) {
      if (card.isVisible()) {
        if (find((Container) card, JTextField.class, null) != null) {
          return DialogContext.FORM_CARD;
        }
        return find((Container) card, AbstractButton.class, "Continue") != null ? AuthState.LOGGED_IN.name() : AuthState.LOGGED_OUT.name();
      }
    }
    return null;
  }

  private JTextField field() {
    return find(panel, JTextField.class, null);
  }

  private FocusBorderButton providerButton(String name) {
    return find(panel, FocusBorderButton.class, null, b -> name.equals(b.getAccessibleContext().getAccessibleName()));
  }

  private void clickProvider(String name) throws Exception {
    waitFor(() -> onEdt(() -> providerButton(name)) != null);
    onEdt(() -> {
      providerButton(name).doClick();
      return null;
    });
    flush();
  }

  private void click(String text) throws Exception {
    onEdt(() -> {
      AbstractButton button = find(panel, AbstractButton.class, text, AbstractButton::isShowing);
      assertNotNull(button, text);
      button.doClick();
      return null;
    });
    flush();
  }

  private static <T extends Component> T find(Container root, Class<T> type, String text) {
    return find(root, type, text, c -> true);
  }

  private static <T extends Component> T find(Container root, Class<T> type, String text, java.util.function.Predicate<T> test) {
    for (Component child : root.getComponents()) {
      if (type.isInstance(child) && test.test(type.cast(child)) && (text == null || text.equals(textOf(child)))) {
        return type.cast(child);
      }
      if (child instanceof Container container) {
        T found = find(container, type, text, test);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static String textOf(Component c) {
    return c instanceof AbstractButton b ? b.getText() : c instanceof JLabel l ? l.getText() : null;
  }

  private static void flush() throws Exception {
    onEdt(() -> null);
  }

  private interface Condition {
    boolean holds() throws Exception;
  }

  private static void waitFor(Condition condition) throws Exception {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.holds()) {
      assertTrue(System.currentTimeMillis() < end, "timed out");
      Thread.sleep(50);
      flush();
    }
  }

  private static <T> T onEdt(Callable<T> call) throws Exception {
    Object[] result = new Object[1];
    Exception[] error = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        result[0] = call.call();
      } catch (Exception e) {
        error[0] = e;
      }
    });
    if (error[0] != null) {
      throw error[0];
    }
    @SuppressWarnings("unchecked")
    T value = (T) result[0];
    return value;
  }
}
