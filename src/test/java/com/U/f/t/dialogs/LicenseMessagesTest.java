package com.U.f.t.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.U.f.t.editor.AssetException;
import com.account.license.data.AssetBase;
import com.app.plugin.core.LicenseInfo;
import com.plugin.common.model.Asset;

import java.awt.EventQueue;
import java.awt.Window;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

class LicenseMessagesTest {
  private static final LicenseInfo PRODUCT = LicenseChecker.license;
  private static final Date END = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
  private static final String END_TEXT = DateFormat.getDateInstance(DateFormat.LONG, Locale.ENGLISH).format(END);
  private final LicenseDialogs dialogs = new LicenseDialogs(new ProductInfo("http://127.0.0.1:8643"));

  @Test
  void licenceMessagesNameTheTermAndTheLicensee() {
    AssetBase trial = new Asset(Asset.Kind.COMMERCIAL, END, true) {
      @Override
      public String getName() {
        return "Jane Doe";
      }
    };
    assertEquals(List.of("Trial license. Valid until " + END_TEXT + ". Licensed to Jane Doe."),
        dialogs.getLicenseMessages(PRODUCT, trial));
    assertEquals(List.of("Subscription. Valid until " + END_TEXT), dialogs.getLicenseMessages(PRODUCT, new Asset(Asset.Kind.COMMERCIAL, END)));
    AssetBase perpetual = new AssetBase() {
      @Override
      public boolean hasNotice() {
        return true;
      }
    };
    assertEquals(List.of("Perpetual license"), dialogs.getLicenseMessages(PRODUCT, perpetual));
  }

  @Test
  void errorDialogsShowTheBundleTextsAndTheCause() throws Exception {
    assertEquals("The license could not be checked. Please try again later.", shownMessage(() -> dialogs.showErrorDialog(PRODUCT)));
    AssetException plain = new AssetException("refused by the server");
    assertEquals("The license could not be checked: refused by the server",
        shownMessage(() -> dialogs.showErrorDialog(PRODUCT, plain)));
    AssetException wrapped = new AssetException("outer");
    wrapped.initCause(new IllegalStateException("no connection"));
    assertEquals("The license could not be checked: no connection", shownMessage(() -> dialogs.showErrorDialog(PRODUCT, wrapped)));
  }

  @Test
  void valueFormatterTexts() {
    ValueFormatter formatter = new ValueFormatter(new Controller(List.of(PRODUCT))) {
      @Override
      protected Date getDateOf(AssetBase asset) {
        return END;
      }
    };
    AssetBase licence = new AssetBase() {
      @Override
      public String getLabel() {
        return "Jane Doe";
      }

      @Override
      public String getTitle() {
        return "Security";
      }

      @Override
      public Date getExpiryDate() {
        return END;
      }
    };
    assertEquals("Security", formatter.describe(PRODUCT));
    assertEquals("Licensed to Jane Doe", formatter.formatWithPrefix(licence, 0x79C9));
    assertEquals("Valid until " + com.intellij.util.text.DateFormatUtil.formatDate(END), formatter.formatDateTime(0xE722, licence));
    assertEquals("Subscription", formatter.formatTime(0x801D, licence));
    assertEquals("Security", formatter.getTitle(licence));
    assertNull(formatter.formatCode(0, licence, (short) 0, 0x419));
    assertNull(formatter.formatMnemonic(licence, 0xEED1, PRODUCT));
    assertEquals("To go on after the trial, buy a license in Help | Register...",
        formatter.formatMnemonic(new Asset(Asset.Kind.COMMERCIAL, END, true), 0xEED1, PRODUCT));
  }

  /** Runs the action on a thread of its own, and returns the message of the dialog it shows, closing it. */
  private static String shownMessage(Runnable action) throws Exception {
    Thread thread = new Thread(action);
    thread.start();
    JOptionPane pane = null;
    for (int i = 0; i < 200 && pane == null; i++) {
      Thread.sleep(50);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog dialog && dialog.isShowing() && dialog.getContentPane().getComponent(0) instanceof JOptionPane found) {
          pane = found;
          EventQueue.invokeLater(dialog::dispose);
        }
      }
    }
    assertNotNull(pane, "no dialog shown");
    thread.join(10_000);
    return String.valueOf(pane.getMessage());
  }
}
