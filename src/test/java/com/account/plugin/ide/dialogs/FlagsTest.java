package com.account.plugin.ide.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.U.f.t.editor.MessageLevel;
import com.U.f.t.editor.NotificationSpec;
import com.intellij.diagnostic.LoadingState;
import com.intellij.ide.AppLifecycleListener;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.ui.InProductNotificationDialog;
import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;
import com.intellij.notification.NotificationsManager;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;

import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FlagsTest {
  private static final String NOTICE = "<message><title>Licence ends soon</title><content>Your licence ends in 3 days.</content>"
      + "<level>warning</level><actions><action><text>Renew</text><url>http://127.0.0.1/renew</url></action></actions></message>";

  /** Shows a notice as a caller does (the key that the notice parser's table needs) and waits for it. */
  private static AppNotification show(String title, String content, NotificationType type) throws InterruptedException {
    List<Notification> shown = NotificationsManager.getNotificationsManager().getShown();
    int before = shown.size();
    Flags.showNotification(title, content, 0x6f15, (short) 0x5eb8, 0xfcf9, type);
    for (int i = 0; i < 100 && shown.size() == before; i++) {
      Thread.sleep(20);
    }
    return (AppNotification) shown.get(before);
  }

  private static AppNotification[] active() {
    return NotificationsManager.getNotificationsManager().getNotificationsOfType(AppNotification.class, null);
  }

  @Test
  void xmlNoticeIsShownWithItsLevelTitleAndLinksAndReplacesTheSameOne() throws Exception {
    AppNotification first = show("Licensing", NOTICE, NotificationType.INFORMATION);
    assertEquals(NotificationType.WARNING, first.getType());
    assertEquals("Licence ends soon", first.getTitle());
    assertEquals("Your licence ends in 3 days.", first.getContent());
    assertEquals("Renew", first.getActions().get(0).getTemplateText());
    first.getActions().get(0).actionPerformed(first);
    assertTrue(BrowserUtil.getOpenedUrls().contains("http://127.0.0.1/renew"));

    AppNotification second = show("Licensing", NOTICE, NotificationType.INFORMATION);
    assertTrue(first.isExpired());
    assertEquals(List.of(second), List.of(active()).stream().filter(n -> n.getTitle().equals("Licence ends soon")).toList());
    Flags.expireNotifications(0, n -> true, (short) 0, 0);
    assertTrue(second.isExpired());
  }

  @Test
  void plainOrIncompleteNoticeIsShownAsGiven() throws Exception {
    AppNotification plain = show("Licence", "Your licence has ended.", NotificationType.ERROR);
    assertEquals(List.of("Licence", "Your licence has ended.", NotificationType.ERROR),
        List.of(plain.getTitle(), plain.getContent(), plain.getType()));
    String untitled = "<message><content>No title here</content><level>other</level></message>";
    AppNotification parsed = show("Fallback title", untitled, NotificationType.INFORMATION);
    assertEquals(List.of("Fallback title", "No title here", NotificationType.INFORMATION),
        List.of(parsed.getTitle(), parsed.getContent(), parsed.getType()));
    String noContent = "<message><title>Only a title</title></message>";
    assertEquals(noContent, show("T", noContent, NotificationType.WARNING).getContent());
  }

  @Test
  void inProductNoticeIsABalloonUnlessItsDialogIsOn() throws Exception {
    NotificationSpec spec = new ParsedNotificationSpec(MessageLevel.ERR, "Licence", null, "Activation needed",
        List.of(new KeyValuePair("Buy", "http://127.0.0.1/buy")));
    List<Notification> shown = NotificationsManager.getNotificationsManager().getShown();
    int before = shown.size();
    Flags.showInProductNotification(0L, () -> false, spec);
    for (int i = 0; i < 100 && shown.size() == before; i++) {
      Thread.sleep(20);
    }
    Notification balloon = shown.get(before);
    assertEquals(List.of("Licence", "Activation needed", NotificationType.ERROR, "Buy"),
        List.of(balloon.getTitle(), balloon.getContent(), balloon.getType(), balloon.getActions().get(0).getTemplateText()));

    System.setProperty("ide.in.product.notification.dialog", "true");
    try {
      Flags.showInProductNotification(0L, () -> true, spec);
      Thread.sleep(200);
      SwingUtilities.invokeAndWait(() -> { });
    } finally {
      System.clearProperty("ide.in.product.notification.dialog");
    }
    assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof InProductNotificationDialog d && d.isHandled()));
    assertEquals(before + 1, shown.size());
  }

  @Test
  void tasksRunOnTheirThreads() throws Exception {
    CountDownLatch ran = new CountDownLatch(4);
    assertTrue(Flags.tryRunOnEdt(0L, ran::countDown, ModalityState.nonModal()));
    assertTrue(Flags.runOnEdtWithTimeout(ran::countDown, 0L));
    Flags.executeDelayed(0L, ran::countDown);
    Flags.runWhenAppLoaded(0, ran::countDown, (short) 0, 0);
    ApplicationManager.getApplication().getMessageBus().syncPublisher(AppLifecycleListener.TOPIC).appStarted();
    assertTrue(ran.await(5, TimeUnit.SECONDS));
  }

  @Test
  void aTaskForTheNonModalStateDoesNotRunUnderAModalDialog() throws Exception {
    JDialog dialog = new JDialog((Frame) null, true);
    SwingUtilities.invokeLater(() -> dialog.setVisible(true));
    for (int i = 0; i < 100 && !dialog.isShowing(); i++) {
      Thread.sleep(20);
    }
    try {
      boolean[] ran = {false};
      assertFalse(Flags.runOnEdtWithTimeout(() -> ran[0] = true, 0L));
      assertFalse(ran[0]);
    } finally {
      SwingUtilities.invokeAndWait(dialog::dispose);
    }
  }

  @Test
  void waitsForTheApplicationAndGivesUpWhenItIsGone() throws Exception {
    CountDownLatch ran = new CountDownLatch(1);
    LoadingState.setCurrentState(LoadingState.COMPONENTS_LOADED);
    try {
      Flags.runWhenAppReady(application -> ran.countDown());
      assertFalse(ran.await(300, TimeUnit.MILLISECONDS));
    } finally {
      LoadingState.setCurrentState(LoadingState.APP_READY);
    }
    assertTrue(ran.await(5, TimeUnit.SECONDS));

    Application running = ApplicationManager.getApplication();
    Application gone = new Application();
    gone.dispose();
    CountDownLatch expired = new CountDownLatch(1);
    ApplicationManager.setApplication(gone);
    try {
      Flags.runWhenAppReady(new AppStartupTask() {
        @Override
        public void run(Application application) {
          throw new AssertionError("ran without an application");
        }

        @Override
        public void expire() {
          expired.countDown();
        }
      });
      assertTrue(expired.await(5, TimeUnit.SECONDS));
    } finally {
      ApplicationManager.setApplication(running);
    }
  }
}
