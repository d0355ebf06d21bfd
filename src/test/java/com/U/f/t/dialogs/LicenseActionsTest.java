package com.U.f.t.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.U.f.t.editor.ProcessState;
import com.accounts.signin.SignInServer;
import com.app.plugin.core.LicenseInfo;
import com.intellij.util.containers.ContainerUtil;
import com.jetbrains.f.U.a;
import com.jetbrains.ls.server.LicenseServer;
import com.login.ui.AuthState;
import com.login.ui.Connector;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LicenseActionsTest {
  private LicenseServer licenseServer;
  private SignInServer signIn;
  private Connector account;
  private Controller controller;
  private LicenseActions actions;

  @BeforeEach
  void start() throws Exception {
    licenseServer = LicenseServer.start(0);
    System.setProperty(a.ADDRESS_PROPERTY, licenseServer.address());
    signIn = new SignInServer(0, Set.of("alice"), 0);
    account = new Connector(signIn.getUrl());
    controller = new Controller(List.of(LicenseChecker.license));
    actions = new LicenseActions(account, controller, LicenseChecker.license);
  }

  @AfterEach
  void stop() throws Exception {
    licenseServer.stop();
    signIn.close();
    System.clearProperty(a.ADDRESS_PROPERTY);
  }

  @Test
  void activationCodesAreCheckedAndRefused() {
    assertEquals("The activation code is not valid.", failure(actions.activateKey("AAAA-BBBB-CCCC", 0xBB86L)));
    assertEquals("Enter an activation code.", failure(actions.activateKey("   ", 0xBB86L)));
    assertNull(controller.getInfo(LicenseChecker.license));
  }

  @Test
  void licenceServerRequestsAreRefused() throws Exception {
    assertEquals("Sign in to your account first.", failure(actions.fetchList(0, (short) 0, 0xD7F7)));
    account.connect(0L, true, account.getFuture().get(10, TimeUnit.SECONDS).get(0));
    for (int i = 0; i < 200 && account.getState() != AuthState.LOGGED_IN; i++) {
      Thread.sleep(50);
    }
    assertEquals(AuthState.LOGGED_IN, account.getState());
    assertTrue(failure(actions.fetchList(0, (short) 0, 0xD7F7)).startsWith("The licence server grants nothing"));
    assertTrue(failure(actions.runTrial(0, (short) 0, List.of("PSECURITY"), 0x6C47)).startsWith("The licence server grants nothing"));
    assertTrue(failure(actions.executeChecked(0, (short) 0, 0xA6F8, List.of("PSECURITY"))).startsWith("The licence server grants nothing"));
    assertEquals("The free license does not cover this product.", failure(actions.executeChecked(0, (short) 0, 0xA6F8, List.of("POTHER"))));
    assertTrue(failure(actions.openDialog(0, "Licence server", null, (short) 0, 0x38B3)).startsWith("The licence server grants nothing"));
    assertNull(controller.getInfo(LicenseChecker.license));
    LicenseActions fallback = new LicenseActions(account, controller, (LicenseInfo) controller.getFallbackItem());
    assertTrue(failure(fallback.fetchList(0, (short) 0, 0xD7F7)).startsWith("The licence server grants nothing"));
  }

  @Test
  void purchaseAnswersUnpaidAndIsReleasedWhenAnotherWayIsTaken() throws Exception {
    assertNull(actions.purchaseAsync(0x954AL).get(10, TimeUnit.SECONDS));
    assertNull(controller.getInfo(LicenseChecker.license));
    ProcessState purchase = (ProcessState) ContainerUtil.find(controller.getActions(LicenseChecker.license), ProcessState.class::isInstance);
    purchase.setState("under way");
    assertNull(actions.applyItem(null, 0x5BAAL).get(10, TimeUnit.SECONDS));
    assertNull(purchase.getState());
  }

  private static String failure(CompletionStage<?> stage) {
    CompletableFuture<?> future = stage.toCompletableFuture();
    ExecutionException e = assertThrows(ExecutionException.class, () -> future.get(10, TimeUnit.SECONDS));
    return e.getCause().getMessage();
  }
}
