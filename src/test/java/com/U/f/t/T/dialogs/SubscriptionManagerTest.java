package com.U.f.t.T.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.U.f.t.dialogs.Controller;
import com.app.plugin.core.LicenseInfo;
import com.login.ui.Connector;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class SubscriptionManagerTest {
  /** The key parts a caller passes, for the constructor key 0x3a7c5e91a4e1. */
  static final long PARTS = 0x3a7c5e91a4e1L ^ 0x671a9899238aL;

  static SubscriptionManager create(LicenseInfo product, Controller controller, Connector connector) {
    return new SubscriptionManager(product, (int) (PARTS >>> 32), controller, (short) (PARTS << 32 >>> 48), (int) (PARTS << 48 >>> 48),
      connector, Runnable::run, null);
  }

  private final LicenseInfo product = new LicenseInfo("PX", "Product X");
  private final LicenseInfo other = new LicenseInfo("PY", "Product Y");
  private final Controller controller = new Controller(List.of(product, other));

  @Test
  void buildsTheSubscriptionsAndKeepsTheirFlags() {
    SubscriptionManager manager = create(product, controller, new Connector());
    List<SubscriptionItem> items = manager.get(SubscriptionBase.itemsProperty, 0);
    assertEquals(List.of("tips", "product-news"), items.stream().map(SubscriptionItem::getName).toList());
    assertEquals("Send me tips about Product X", items.get(0).getText());
    assertEquals(30, manager.get(Property.COUNT, 0));
    assertEquals(Boolean.TRUE, manager.get(SubscriptionBase.enabledProperty, 0));

    assertFalse(manager.isFlagSet(0, "tips"));
    manager.setFlag(0, "tips", true);
    assertTrue(manager.isFlagSet(0, "tips"));
    assertFalse(manager.isFlagSet(0, "product-news"));

    SubscriptionManager another = create(other, controller, new Connector());
    assertEquals(List.of(), another.get(SubscriptionBase.itemsProperty, 0));
    assertNull(another.get(Property.COUNT, 0));
    assertEquals(Boolean.FALSE, another.get(SubscriptionBase.enabledProperty, 0));
  }

  @Test
  void refreshStatusRequestsTheTrialAndGetsNoLicence() throws Exception {
    SubscriptionManager manager = create(product, controller, new Connector());
    CompletableFuture<Void> request = manager.refreshStatus().toCompletableFuture();
    request.get(10, TimeUnit.SECONDS);
    CardView state = manager.get(DialogAlignment.STATE, 0);
    assertFalse(state.isLoading());
    assertNull(state.getValue());
    assertNull(controller.getInfo(product));
  }

  @Test
  void refreshStatusRefusesWhileTheAccountIsBeingChecked() {
    SubscriptionManager manager = create(product, controller, new Connector());
    manager.setValue(0, SubscriptionBase.ACCOUNT_STATE, FormFactory.loading());
    IllegalStateException error = assertThrows(IllegalStateException.class, manager::refreshStatus);
    assertEquals("The account state is still being checked; the trial cannot be requested yet", error.getMessage());
  }
}
