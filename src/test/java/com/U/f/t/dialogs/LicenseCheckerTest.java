package com.U.f.t.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.U.f.t.editor.PluginIds;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.PluginInfo;
import com.app.plugin.core.Session;
import com.app.plugin.core.statistics.EventPayload;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.ui.DialogWrapper;
import com.plugin.common.model.Asset;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class LicenseCheckerTest {
  private static final LicenseInfo OTHER = new LicenseInfo("POTHER", "Other");
  private static final Date FUTURE = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
  private static final Date PAST = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));

  @Test
  void startOpensTheLicenseDialogAndLeavesThePluginDisabled() throws Exception {
    assertEquals(new Dimension(720, 562), startAndClose());
    System.setProperty("security.license.check.deferred", "true");
    Session.getInstance().setUser("jane");
    try {
      Dimension packed = startAndClose();
      assertTrue(packed.width >= 860 && packed.height >= 580, packed.toString());
    } finally {
      System.clearProperty("security.license.check.deferred");
      Session.getInstance().setUser(null);
    }
  }

  /** Runs the licence check of an unlicensed plug-in; returns the size of the licence dialog it opens, after closing it. */
  private static Dimension startAndClose() throws Exception {
    Controller controller = new Controller(List.of(LicenseChecker.license));
    controller.setEnabled(true);
    Thread start = new Thread(() -> LicenseChecker.activate(controller, 0xD3BCL));
    start.start();
    DialogWrapper dialog = null;
    for (int i = 0; i < 200 && dialog == null; i++) {
      Thread.sleep(50);
      for (Window window : Window.getWindows()) {
        if (window instanceof DialogWrapper wrapper && wrapper.isShowing()) {
          dialog = wrapper;
        }
      }
    }
    assertNotNull(dialog, "no licence dialog opened");
    assertEquals("Security License", dialog.getTitle());
    DialogWrapper shown = dialog;
    EventQueue.invokeAndWait(shown::dispose);
    start.join(10_000);
    assertFalse(start.isAlive());
    assertFalse(controller.isEnabled());
    return shown.getSize();
  }

  @Test
  void licenceStateRules() {
    Controller controller = new Controller(List.of(LicenseChecker.license));
    assertFalse(LicenseChecker.isUnlicensed(LicenseChecker.license, controller));
    assertTrue(LicenseChecker.isUnlicensed(OTHER, controller));
    assertTrue(LicenseChecker.isLicenseRequired(OTHER, 0, (short) 0, controller, 0x7500));
    assertFalse(LicenseChecker.isLicenseRequired(LicenseChecker.license, 0, (short) 0, controller, 0x7500));
    assertFalse(LicenseChecker.isLicensedFor(LicenseChecker.license, controller));
    assertTrue(LicenseChecker.isSpecialLicense(LicenseInfo.SPECIAL));
    assertFalse(LicenseChecker.isSpecialLicense(LicenseChecker.license));
    assertEquals(EventPayload.None, LicenseChecker.getLicenseType(controller));

    controller.setInfo(LicenseChecker.license, new PluginInfo(new Asset(Asset.Kind.STUDENT, PAST), false));
    assertFalse(LicenseChecker.isLicensedFor(LicenseChecker.license, controller));
    assertEquals(EventPayload.Student, LicenseChecker.getLicenseType(controller));
  }

  @Test
  void propertyOnlyMakesTheLicenceRequired() {
    Controller controller = new Controller(List.of(LicenseChecker.license));
    System.setProperty("plugin.license.required", "true");
    try {
      assertTrue(LicenseChecker.isLicenseRequired(LicenseChecker.license, 0, (short) 0, controller, 0x7500));
    } finally {
      System.clearProperty("plugin.license.required");
    }
  }

  @Test
  void expiredTrialAndKindsOfLicence() {
    Controller controller = new Controller(List.of(LicenseChecker.license));
    controller.setInfo(LicenseChecker.license, new PluginInfo(new Asset(Asset.Kind.COMMERCIAL, PAST), false));
    assertFalse(LicenseChecker.isLicensedFor(LicenseChecker.license, controller));
    assertEquals(EventPayload.Commercial, LicenseChecker.getLicenseType(controller));
    controller.setInfo(LicenseChecker.license, new PluginInfo(new Asset(Asset.Kind.COMMERCIAL, FUTURE, true), true));
    assertEquals(EventPayload.Trial, LicenseChecker.getLicenseType(controller));
    controller.setInfo(LicenseChecker.license, new PluginInfo(new Asset(Asset.Kind.OPEN_SOURCE, null), false));
    assertEquals(EventPayload.OpenSource, LicenseChecker.getLicenseType(controller));
    controller.setInfo(LicenseChecker.license, null);
    assertEquals(EventPayload.None, LicenseChecker.getLicenseType(controller));
  }

  @Test
  void disabledPaidPlugins() {
    IdeaPluginDescriptor enabledPaid = descriptor("a", "PA", true);
    IdeaPluginDescriptor disabledPaid = descriptor("b", "PB", false);
    IdeaPluginDescriptor disabledFree = descriptor("c", null, false);
    IdeaPluginDescriptor disabledOwn = descriptor(PluginIds.PLUGIN_ID.idString(), null, false);
    List.of(enabledPaid, disabledPaid, disabledFree, disabledOwn).forEach(PluginManager::register);
    assertEquals(List.of(disabledPaid, disabledOwn), LicenseChecker.getDisabledPaidPlugins());
  }

  private static IdeaPluginDescriptor descriptor(String id, String productCode, boolean enabled) {
    return new IdeaPluginDescriptor() {
      @Override
      public PluginId getPluginId() {
        return PluginId.getId(id);
      }

      @Override
      public String getProductCode() {
        return productCode;
      }

      @Override
      public boolean isEnabled() {
        return enabled;
      }
    };
  }
}
