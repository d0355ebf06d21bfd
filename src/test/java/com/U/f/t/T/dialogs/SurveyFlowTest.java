package com.U.f.t.T.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.U.f.t.dialogs.Controller;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.Session;
import com.intellij.ide.BrowserUtil;
import com.login.ui.AuthState;
import com.login.ui.Connector;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SurveyFlowTest {
  static final long FLOW_KEY = 0x1f3a9c4e2662L;
  static final long STEPS_KEY = 0x5b21d7e04788L;
  private static final Executor DIRECT = Runnable::run;

  private final LicenseInfo product = new LicenseInfo("PX", "Product X");
  private final Controller controller = new Controller(List.of(product));
  private final Connector connector = new Connector();
  private final StartStep start = new StartStep();
  private final ResultStep result = new ResultStep(() -> CompletableFuture.completedFuture(List.of()),
    asset -> CompletableFuture.completedFuture(null), "http://127.0.0.1/account", null);
  private final SubscriptionManager trial = SubscriptionManagerTest.create(product, controller, connector);
  private final Settings settings = new Settings();

  static final class Settings extends NotificationModel implements SettingsContext {
  }

  private SurveyFlow flow(List<NotificationModel> steps) {
    result.set(ActionRunner.UPDATE_STATE, 0, FormFactory.of(AuthState.LOGGED_OUT), (short) 0, 0);
    return new SurveyFlow(product, controller, FLOW_KEY, connector, start, steps, DIRECT);
  }

  private static void onEdt(ThrowingRunnable body) throws Exception {
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        body.run();
      } catch (Exception e) {
        failure[0] = e;
      }
    });
    if (failure[0] != null) {
      throw failure[0];
    }
  }

  interface ThrowingRunnable {
    void run() throws Exception;
  }

  @Test
  void walksItsStepsAndBackToTheStart() throws Exception {
    onEdt(() -> {
      SurveyFlow flow = flow(List.of(result, trial, settings));
      assertEquals(start, flow.get(SubscriptionBase.CURRENT_STEP, 0));
      assertNull(flow.get(SubscriptionBase.BACK_ACTIONS, 0));

      flow.startSurvey().toCompletableFuture().get();
      assertEquals(result, flow.get(SubscriptionBase.CURRENT_STEP, 0));
      flow.get(SubscriptionBase.BACK_ACTIONS, 0).run();
      assertEquals(start, flow.get(SubscriptionBase.CURRENT_STEP, 0));

      flow.submitSurvey().toCompletableFuture().get();
      assertEquals(trial, flow.get(SubscriptionBase.CURRENT_STEP, 0));

      flow.cancelSurvey().toCompletableFuture().get();
      assertEquals(settings, flow.get(SubscriptionBase.CURRENT_STEP, 0));
      flow.get(SubscriptionBase.BACK_ACTIONS, 0).run();
      assertEquals(start, flow.get(SubscriptionBase.CURRENT_STEP, 0));
    });
  }

  @Test
  void offersAWayToEachStep() throws Exception {
    onEdt(() -> {
      SurveyFlow flow = flow(List.of(settings, trial, result));
      List<StepHandle> handles = SurveyFlow.collectSteps(flow, STEPS_KEY, List.of(settings, trial, result));
      assertEquals(List.of("Activation code", "Start trial", "Log in to your account"), handles.stream().map(StepHandle::getTitle).toList());
      assertEquals("Try the product for free before buying a licence", handles.get(1).getDescription());
      handles.get(2).run();
      assertEquals(result, flow.get(SubscriptionBase.CURRENT_STEP, 0));
    });
  }

  @Test
  void cancelWithoutSettingsStepShowsTheError() throws Exception {
    onEdt(() -> {
      SurveyFlow flow = flow(List.of(result, trial));
      ExecutionException error = assertThrows(ExecutionException.class, () -> flow.cancelSurvey().toCompletableFuture().get());
      assertInstanceOf(IllegalArgumentException.class, error.getCause());
      assertEquals("An activation code cannot be entered here.", error.getCause().getMessage());
      assertEquals("An activation code cannot be entered here.", flow.get(DialogAlignment.ERROR, 0).getMessage());
      assertEquals(start, flow.get(SubscriptionBase.CURRENT_STEP, 0));
    });
  }

  @Test
  void refusesInvalidStepLists() {
    IllegalArgumentException empty = assertThrows(IllegalArgumentException.class, () -> flow(List.of()));
    assertEquals("The survey has no steps", empty.getMessage());
    IllegalStateException noResult = assertThrows(IllegalStateException.class, () -> flow(List.of(trial, settings)));
    assertEquals("Steps without a result step cannot be shown", noResult.getMessage());
  }

  @Test
  void opensTheProductPageInTheBrowser() throws Exception {
    onEdt(() -> {
      SurveyFlow flow = flow(List.of(result));
      flow.openSurveyInBrowser(0x1234L);
      List<String> opened = BrowserUtil.getOpenedUrls();
      assertEquals(Session.getInstance().getUrlProvider().buildUrl(product, false), opened.get(opened.size() - 1));
      assertTrue(opened.get(opened.size() - 1).startsWith("http://127.0.0.1"));
    });
  }
}
