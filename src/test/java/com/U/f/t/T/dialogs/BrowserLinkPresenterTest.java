package com.U.f.t.T.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.U.f.t.dialogs.Controller;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.Session;
import com.app.plugin.license.wizard.ActionHandler;
import com.app.shared.common.Selection;
import com.accounts.signin.SignInServer;
import com.intellij.ide.BrowserUtil;
import com.login.ui.AuthState;
import com.login.ui.Connector;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class BrowserLinkPresenterTest {
  private static final long KEY = 0x2c6e18a3d4feL;
  private final LicenseInfo product = new LicenseInfo("PX", "Product X");
  private final LicenseInfo other = new LicenseInfo("PY", "Product Y");
  private final Controller controller = new Controller(List.of(product, other));

  /** The steps of one product, as the list of products drives them. */
  static final class ProductSteps extends SessionBase implements EditablePanel {
    int refreshed;

    ProductSteps() {
      super(ActionHandler.WIZARD);
      set(DialogEvents.SOURCE_CHOICE, 0, new SourceChoice(true, null), (short) 0, 0);
    }

    @Override
    public void refresh(long key) {
      refreshed++;
    }
  }

  private BrowserLinkPresenter open(Map<LicenseInfo, NotificationModel> settings) {
    return new BrowserLinkPresenter(new Connector(), controller, (int) (KEY >>> 32), (short) (KEY << 32 >>> 48), (int) (KEY << 48 >>> 48), settings);
  }

  private static void onEdt(Runnable body) throws Exception {
    SwingUtilities.invokeAndWait(body);
  }

  @Test
  void showsTheProductsAndOpensTheChosenProductsLink() throws Exception {
    Map<LicenseInfo, NotificationModel> settings = new LinkedHashMap<>();
    ProductSteps steps = new ProductSteps();
    settings.put(product, steps);
    settings.put(other, new ProductSteps());
    onEdt(() -> {
      BrowserLinkPresenter presenter = open(settings);
      assertEquals(List.of(product, other), presenter.get(ComponentModel.ITEMS, 0));
      assertEquals(product, presenter.get(ComponentModel.SELECTED, 0));
      assertEquals(steps, presenter.get(ComponentModel.CURRENT_MODEL, 0));
      assertTrue(steps.refreshed > 0);
      assertEquals(Boolean.FALSE, presenter.get(ComponentModel.CONFIRM_ENABLED, 0));
      steps.set(DialogEvents.SELECTION, 0, new Selection("licence"), (short) 0, 0);
      assertEquals(Boolean.TRUE, presenter.get(ComponentModel.CONFIRM_ENABLED, 0));

      presenter.openCurrentLink(0x5a5aL);
      String expected = Session.getInstance().getContext().getLinkUrl(product, false);
      List<String> opened = BrowserUtil.getOpenedUrls();
      assertEquals(expected, opened.get(opened.size() - 1));
    });
  }

  @Test
  void opensTheHelpLinkInTheBackground() throws Exception {
    Map<LicenseInfo, NotificationModel> settings = new LinkedHashMap<>();
    settings.put(product, new ProductSteps());
    BrowserLinkPresenter[] presenter = new BrowserLinkPresenter[1];
    onEdt(() -> presenter[0] = open(settings));
    int before = BrowserUtil.getOpenedUrls().size();
    presenter[0].openHelpLink(0x77L);
    long end = System.currentTimeMillis() + 5000;
    while (BrowserUtil.getOpenedUrls().size() == before && System.currentTimeMillis() < end) {
      Thread.sleep(20);
    }
    List<String> opened = BrowserUtil.getOpenedUrls();
    assertTrue(opened.get(opened.size() - 1).endsWith("/help"), opened.toString());
  }

  @Test
  void loginActionShowsTheLoginDialogAndClosingItOpensNothing() throws Exception {
    Map<LicenseInfo, NotificationModel> settings = new LinkedHashMap<>();
    settings.put(product, new ProductSteps());
    BrowserLinkPresenter[] presenter = new BrowserLinkPresenter[1];
    onEdt(() -> presenter[0] = open(settings));
    int before = BrowserUtil.getOpenedUrls().size();
    SwingUtilities.invokeLater(() -> presenter[0].dispatchAction(0, (short) 0, 0x51c3));
    JDialog dialog = null;
    long end = System.currentTimeMillis() + 10000;
    while (dialog == null && System.currentTimeMillis() < end) {
      Thread.sleep(50);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog shown && shown.isVisible()) {
          dialog = shown;
        }
      }
    }
    assertTrue(dialog != null, "the login dialog is shown");
    JDialog login = dialog;
    onEdt(login::dispose);
    assertEquals(before, BrowserUtil.getOpenedUrls().size());
  }

  @Test
  void dismissingTheListKeepsTheAccountSignedIn() throws Exception {
    try (SignInServer server = new SignInServer(0, Set.of("alice"), 0)) {
      Connector account = new Connector(server.getUrl());
      account.connect(0L, true, account.getFuture().get(10, TimeUnit.SECONDS).get(0));
      for (int i = 0; i < 200 && account.getState() != AuthState.LOGGED_IN; i++) {
        Thread.sleep(50);
      }
      Map<LicenseInfo, NotificationModel> settings = new LinkedHashMap<>();
      settings.put(product, new ProductSteps());
      onEdt(() -> new BrowserLinkPresenter(account, controller, (int) (KEY >>> 32), (short) (KEY << 32 >>> 48), (int) (KEY << 48 >>> 48), settings).dismiss());
      assertEquals(AuthState.LOGGED_IN, account.getState());
    }
  }

  @Test
  void refusesAProductListWithoutTheProductInUse() throws Exception {
    Map<LicenseInfo, NotificationModel> settings = new LinkedHashMap<>();
    settings.put(other, new ProductSteps());
    onEdt(() -> {
      IllegalStateException error = assertThrows(IllegalStateException.class, () -> open(settings));
      assertEquals("The dialog has no steps for the product in use", error.getMessage());
    });
  }
}
