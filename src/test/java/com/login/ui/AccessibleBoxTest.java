package com.login.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.accessibility.AccessibleContext;
import javax.swing.BoxLayout;

import org.junit.jupiter.api.Test;

class AccessibleBoxTest {
  @Test
  void namesTheLoginBoxFromTheBundleOnce() {
    AccessibleBox box = new AccessibleBox(BoxLayout.Y_AXIS);
    AccessibleContext context = box.getAccessibleContext();
    assertEquals("Log in to your account", context.getAccessibleName());
    assertSame(context, box.getAccessibleContext());
  }
}
