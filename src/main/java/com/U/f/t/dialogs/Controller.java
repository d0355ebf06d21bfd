package com.U.f.t.dialogs;

import com.U.f.t.editor.Module;
import com.U.f.t.editor.TaskController;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.PluginInfo;
import com.app.plugin.core.dialogs.PluginController;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.plugin.core.task.TaskItem;
import com.plugin.core.task.TaskScope;
import com.plugin.core.task.TaskStatus;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

/**
 * The plug-in's licence controller: the products it can be licensed as, the licence state obtained for each,
 * the ways of obtaining one, and whether the plug-in's features are enabled.
 */
public class Controller implements PluginController {
  private final List<LicenseInfo> licenses;
  private final Map<LicenseInfo, PluginInfo> infos = new ConcurrentHashMap<>();
  private final Map<LicenseInfo, TaskController> controllers = new ConcurrentHashMap<>();
  private final LicenseInfo current;
  private volatile boolean enabled;

  /**
   * A controller for the given products, the first being the one in use; nothing is licensed yet. Each product,
   * and the fallback entry the licence list offers, keeps its ways of obtaining a licence in a TaskController.
   */
  public Controller(List<LicenseInfo> licenses) {
    this.licenses = List.copyOf(licenses);
    this.current = licenses.isEmpty() ? null : licenses.get(0);
    Date buildDate = ApplicationInfoImpl.getShadowInstance().getMajorReleaseBuildDate().getTime();
    for (LicenseInfo license : Stream.concat(licenses.stream(), Stream.of(LicenseInfo.SPECIAL)).toList()) {
      TaskScope scope = new TaskScope(new TaskStatus(license.getDisplayName(), license.getKey(), true, true), buildDate, null);
      controllers.put(license, new Module(scope).createController());
    }
  }

  public LicenseInfo getLicense() {
    return current;
  }

  @Override
  public LicenseInfo getLicenseInfo() {
    return current;
  }

  @Override
  public String getTitle() {
    return LicenseChecker.buildLicenseText(this, 0xF968L);
  }

  public LicenseInfo getCurrent() {
    return current;
  }

  public LicenseInfo getPreferred() {
    return current;
  }

  public LicenseInfo getLicenseType() {
    return current;
  }

  /** How the licence dialog shows the products' steps. */
  public com.app.core.ide.ui.ViewMode getMode() {
    return com.app.core.ide.ui.ViewMode.DEFAULT;
  }

  /** Whether the given product is one this controller can license. */
  public boolean hasLicense(LicenseInfo license) {
    return licenses.contains(license);
  }

  /** Whether more than one product can be licensed here, so the licence dialog has no single product title. */
  public boolean hasTitle() {
    return licenses.size() > 1;
  }

  public PluginInfo getInfo(LicenseInfo license) {
    return license == null ? null : infos.get(license);
  }

  @Override
  public PluginInfo getPluginInfo(LicenseInfo license) {
    return getInfo(license);
  }

  public void setInfo(LicenseInfo license, PluginInfo info) {
    if (info == null) {
      infos.remove(license);
    } else {
      infos.put(license, info);
    }
  }

  public boolean isLicensedFor(LicenseInfo license) {
    PluginInfo info = getInfo(license);
    return info != null && info.isActive();
  }

  public String getLicenseName(LicenseInfo license) {
    return license.getDisplayName();
  }

  public String getDisplayName(LicenseInfo license) {
    return getLicenseName(license);
  }

  public String describe(LicenseInfo license) {
    return getLicenseName(license);
  }

  @Override
  public String getDetails(LicenseInfo license) {
    return license == null ? null : license.getDisplayName() + " (" + license.getKey() + ")";
  }

  /** The entry the licence list offers when nothing else is chosen. */
  @Override
  public Object getFallbackItem() {
    return LicenseInfo.SPECIAL;
  }

  public Collection<TaskItem<?>> getActions(LicenseInfo license) {
    TaskController controller = controllers.get(license);
    return controller == null ? List.of() : Collections.unmodifiableCollection(controller.getItems());
  }

  /** Takes what the given way has obtained as the product's licence state. */
  public void execute(LicenseInfo license, TaskItem<?> action) {
    controllers.get(license).setCurrent(action, true);
    com.plugin.common.model.Asset asset = action.getAsset();
    setInfo(license, asset == null ? null : new PluginInfo(asset, asset.isTrial()));
  }

  @Override
  public boolean isConfirmed() {
    return false;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
