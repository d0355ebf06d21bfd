package com.U.f.t.dialogs;

import com.plugin.common.model.Asset;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.MessageFormatter;
import com.app.plugin.core.PluginInfo;
import com.U.f.t.editor.PluginIds;
import com.U.f.t.editor.ReflectionHelper;
import com.app.plugin.core.statistics.EventPayload;
import com.app.plugin.core.statistics.LicenseMonitor;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.platform.ide.bootstrap.StartupUtil;
import com.intellij.util.containers.ContainerUtil;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import kotlinx.coroutines.CompletableDeferred;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;

/**
 * Validates license access for the current plugin and renders license status dialogs.
 */
public final class LicenseChecker {
    @NotNull
    public static final LicenseInfo license;
    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    public static void activate(Controller controller, long l) {
        long derivedKey = l ^ 0xdac355e2e4cL;
        LicenseMonitor.getInstance();
        try {
            (decrypt(1941802050 + (char) -27268, -1941802050 + -(char) -25141, (int) l)
                    .equalsIgnoreCase(System.getProperty(decrypt(1941802050 + (char) -27267, -1941802050 + -(char) -29945,
                    (int) l))) ? new EnvironmentLicenseCheck() : new DialogLauncher()).applyFlag(controller, derivedKey);
        }
        finally {
            LicenseMonitor.getInstance().stop();
        }
    }

    public static boolean hasVisibleFrame() {
        boolean enabled = AppNotifier.isEnabled();
        for (Window window : Window.getWindows()) {
            if (!enabled) {
                break;
            }
            if (window instanceof Frame && window.isVisible()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isStartupPending() {
        boolean disabled = AppNotifier.isDisabled();
        CompletableDeferred<?> isInitialStart = StartupUtil.isInitialStart;
        if (disabled) {
            return isInitialStart.isCompleted();
        }
        return isInitialStart != null && !isInitialStart.isCompleted();
    }

    public static boolean isSpecialLicense(@NotNull LicenseInfo licenseInfo) {
        return licenseInfo == LicenseInfo.SPECIAL;
    }

    public static boolean isLicenseRequired(@NotNull LicenseInfo licenseInfo, @NotNull int keyHigh, short keyMiddle, @NotNull Controller controller, int keyLow) {
        // The string key arrives split into three parts
        long l = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        boolean disabled = AppNotifier.isDisabled();
        boolean overridden = decrypt(-1235465820 + -(char) -15708, -1235465820 - 29742, (int) l)
                .equalsIgnoreCase(System.getProperty(decrypt(-1235465820 + -(char) -15709, 1235465820 + 21391,
                (int) l)));
        if (disabled) {
            return overridden;
        }
        return overridden || isUnlicensed(licenseInfo, controller);
    }

    public static boolean isUnlicensed(@NotNull LicenseInfo licenseInfo, @NotNull Controller controller) {
        boolean enabled = AppNotifier.isEnabled();
        boolean matches = licenseInfo.equals(controller.getLicense());
        if (!enabled) {
            return matches;
        }
        if (matches) {
            return false;
        }
        return !controller.hasLicense(licenseInfo);
    }

    public static boolean isLicensedFor(@NotNull LicenseInfo licenseInfo, @NotNull Controller controller) {
        boolean disabled = AppNotifier.isDisabled();
        PluginInfo pluginInfo = controller.getInfo(licenseInfo);
        if (disabled) {
            return pluginInfo.isActive();
        }
        return pluginInfo != null && pluginInfo.isActive();
    }

    @NotNull
    static EventPayload getLicenseType(@NotNull Controller controller) {
        boolean enabled = AppNotifier.isEnabled();
        LicenseInfo licenseInfo = controller.getLicense();
        if (licenseInfo == null) {
            return EventPayload.None;
        }
        PluginInfo pluginInfo = controller.getInfo(licenseInfo);
        if (enabled) {
            if (pluginInfo == null) {
                return EventPayload.None;
            }
            if (pluginInfo.isTrial()) {
                return EventPayload.Trial;
            }
        }
        Asset asset = pluginInfo.getAsset();
        if (!enabled) {
            return asset.isStudent() ? EventPayload.NonCommercial : EventPayload.Commercial;
        }
        if (asset == null) {
            return EventPayload.None;
        }
        if (asset.isStudent()) {
            return EventPayload.Student;
        }
        if (asset.isClassroom()) {
            return EventPayload.Classroom;
        }
        if (asset.isOpenSource()) {
            return EventPayload.OpenSource;
        }
        if (asset.isPersonal()) {
            return EventPayload.Personal;
        }
        if (asset.isNonCommercial()) {
            return EventPayload.NonCommercial;
        }
        return EventPayload.Commercial;
    }

    @Nls
    @NotNull
    static String buildLicenseText(@NotNull Controller controller, long l) {
        try {
            boolean enabled = AppNotifier.isEnabled();
            Object text = controller;
            if (enabled) {
                if (controller.hasTitle()) {
                    return MessageFormatter.format(decrypt(161609310 + 5383, 161609310 + 4344, (int) l), new Object[0]);
                }
                // The product name is built through reflectively resolved methods
                Object[] arguments = ReflectionHelper.arguments(controller.getLicense());
                Method method = ReflectionHelper.findMethod(-487612891440436578L, l);
                Object builder;
                try {
                    builder = method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] nameArguments = ReflectionHelper.arguments((Function<LicenseInfo, String>) licenseInfo -> controller.getLicenseName(licenseInfo));
                Method nameMethod = ReflectionHelper.findMethod(-487947743763913252L, l);
                Object namedBuilder;
                try {
                    namedBuilder = nameMethod.invoke(builder, nameArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] versionArguments = ReflectionHelper.arguments((Supplier<String>) () -> ApplicationInfoImpl.getShadowInstance().getVersionName());
                Method versionMethod = ReflectionHelper.findMethod(-439776580202405924L, l);
                try {
                    text = versionMethod.invoke(namedBuilder, versionArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            String name = (String) text;
            int length = StringUtil.isEmptyOrSpaces(name) ? 1 : 0;
            if (enabled) {
                if (length != 0) {
                    return MessageFormatter.format(decrypt(161609310 + 5382, 161609310 + 21085, (int) l), new Object[0]);
                }
                length = name.length();
            }
            if (length > 25) {
                name = name.substring(0, 24) + decrypt(161609310 + 5385, -161609310 - 29731, (int) l);
            }
            String string = decrypt(161609310 + 5384, -161609310 - 29923, (int) l);
            Object[] objectArray = new Object[1];
            objectArray[0] = name;
            return MessageFormatter.format(string, objectArray);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @NotNull
    public static @Unmodifiable List<IdeaPluginDescriptor> getDisabledPaidPlugins() {
        List<IdeaPluginDescriptor> list = ContainerUtil.filter(PluginManager.getPlugins(), descriptor -> {
            boolean enabled = AppNotifier.isEnabled();
            if (enabled && descriptor.isEnabled()) return false;
            if (descriptor.getProductCode() != null) return true;
            return PluginIds.PLUGIN_ID.equals(descriptor.getPluginId());
        });
        return list;
    }

    private static String decrypt(int id, int mask, int key) {
        int index = (id ^ key ^ 0xFFFFF202) & 0xFFFF;
        if (LicenseChecker.decryptedStrings[index] == null) {
            int shift;
            char[] cArray = LicenseChecker.encryptedStrings[index].toCharArray();
            switch (cArray[0] & 0xFF) {
                case 0: {
                    shift = 241;
                    break;
                }
                case 1: {
                    shift = 27;
                    break;
                }
                case 2: {
                    shift = 117;
                    break;
                }
                case 3: {
                    shift = 52;
                    break;
                }
                case 4: {
                    shift = 41;
                    break;
                }
                case 5: {
                    shift = 73;
                    break;
                }
                case 6: {
                    shift = 229;
                    break;
                }
                case 7: {
                    shift = 147;
                    break;
                }
                case 8: {
                    shift = 184;
                    break;
                }
                case 9: {
                    shift = 6;
                    break;
                }
                case 10: {
                    shift = 46;
                    break;
                }
                case 11: {
                    shift = 219;
                    break;
                }
                case 12: {
                    shift = 71;
                    break;
                }
                case 13: {
                    shift = 9;
                    break;
                }
                case 14: {
                    shift = 3;
                    break;
                }
                case 15: {
                    shift = 199;
                    break;
                }
                case 16: {
                    shift = 96;
                    break;
                }
                case 17: {
                    shift = 189;
                    break;
                }
                case 18: {
                    shift = 210;
                    break;
                }
                case 19: {
                    shift = 47;
                    break;
                }
                case 20: {
                    shift = 12;
                    break;
                }
                case 21: {
                    shift = 35;
                    break;
                }
                case 22: {
                    shift = 49;
                    break;
                }
                case 23: {
                    shift = 216;
                    break;
                }
                case 24: {
                    shift = 133;
                    break;
                }
                case 25: {
                    shift = 66;
                    break;
                }
                case 26: {
                    shift = 87;
                    break;
                }
                case 27: {
                    shift = 148;
                    break;
                }
                case 28: {
                    shift = 239;
                    break;
                }
                case 29: {
                    shift = 167;
                    break;
                }
                case 30: {
                    shift = 192;
                    break;
                }
                case 31: {
                    shift = 240;
                    break;
                }
                case 32: {
                    shift = 53;
                    break;
                }
                case 33: {
                    shift = 91;
                    break;
                }
                case 34: {
                    shift = 205;
                    break;
                }
                case 35: {
                    shift = 212;
                    break;
                }
                case 36: {
                    shift = 233;
                    break;
                }
                case 37: {
                    shift = 17;
                    break;
                }
                case 38: {
                    shift = 18;
                    break;
                }
                case 39: {
                    shift = 102;
                    break;
                }
                case 40: {
                    shift = 163;
                    break;
                }
                case 41: {
                    shift = 120;
                    break;
                }
                case 42: {
                    shift = 252;
                    break;
                }
                case 43: {
                    shift = 98;
                    break;
                }
                case 44: {
                    shift = 198;
                    break;
                }
                case 45: {
                    shift = 173;
                    break;
                }
                case 46: {
                    shift = 83;
                    break;
                }
                case 47: {
                    shift = 137;
                    break;
                }
                case 48: {
                    shift = 151;
                    break;
                }
                case 49: {
                    shift = 40;
                    break;
                }
                case 50: {
                    shift = 203;
                    break;
                }
                case 51: {
                    shift = 127;
                    break;
                }
                case 52: {
                    shift = 251;
                    break;
                }
                case 53: {
                    shift = 231;
                    break;
                }
                case 54: {
                    shift = 77;
                    break;
                }
                case 55: {
                    shift = 15;
                    break;
                }
                case 56: {
                    shift = 161;
                    break;
                }
                case 57: {
                    shift = 232;
                    break;
                }
                case 58: {
                    shift = 59;
                    break;
                }
                case 59: {
                    shift = 197;
                    break;
                }
                case 60: {
                    shift = 220;
                    break;
                }
                case 61: {
                    shift = 186;
                    break;
                }
                case 62: {
                    shift = 247;
                    break;
                }
                case 63: {
                    shift = 227;
                    break;
                }
                case 64: {
                    shift = 116;
                    break;
                }
                case 65: {
                    shift = 99;
                    break;
                }
                case 66: {
                    shift = 76;
                    break;
                }
                case 67: {
                    shift = 24;
                    break;
                }
                case 68: {
                    shift = 21;
                    break;
                }
                case 69: {
                    shift = 222;
                    break;
                }
                case 70: {
                    shift = 32;
                    break;
                }
                case 71: {
                    shift = 132;
                    break;
                }
                case 72: {
                    shift = 254;
                    break;
                }
                case 73: {
                    shift = 61;
                    break;
                }
                case 74: {
                    shift = 250;
                    break;
                }
                case 75: {
                    shift = 34;
                    break;
                }
                case 76: {
                    shift = 64;
                    break;
                }
                case 77: {
                    shift = 143;
                    break;
                }
                case 78: {
                    shift = 181;
                    break;
                }
                case 79: {
                    shift = 69;
                    break;
                }
                case 80: {
                    shift = 19;
                    break;
                }
                case 81: {
                    shift = 94;
                    break;
                }
                case 82: {
                    shift = 218;
                    break;
                }
                case 83: {
                    shift = 142;
                    break;
                }
                case 84: {
                    shift = 75;
                    break;
                }
                case 85: {
                    shift = 113;
                    break;
                }
                case 86: {
                    shift = 109;
                    break;
                }
                case 87: {
                    shift = 214;
                    break;
                }
                case 88: {
                    shift = 22;
                    break;
                }
                case 89: {
                    shift = 119;
                    break;
                }
                case 90: {
                    shift = 213;
                    break;
                }
                case 91: {
                    shift = 97;
                    break;
                }
                case 92: {
                    shift = 145;
                    break;
                }
                case 93: {
                    shift = 134;
                    break;
                }
                case 94: {
                    shift = 1;
                    break;
                }
                case 95: {
                    shift = 80;
                    break;
                }
                case 96: {
                    shift = 230;
                    break;
                }
                case 97: {
                    shift = 29;
                    break;
                }
                case 98: {
                    shift = 180;
                    break;
                }
                case 99: {
                    shift = 168;
                    break;
                }
                case 100: {
                    shift = 207;
                    break;
                }
                case 101: {
                    shift = 10;
                    break;
                }
                case 102: {
                    shift = 13;
                    break;
                }
                case 103: {
                    shift = 162;
                    break;
                }
                case 104: {
                    shift = 101;
                    break;
                }
                case 105: {
                    shift = 50;
                    break;
                }
                case 106: {
                    shift = 16;
                    break;
                }
                case 107: {
                    shift = 55;
                    break;
                }
                case 108: {
                    shift = 159;
                    break;
                }
                case 109: {
                    shift = 42;
                    break;
                }
                case 110: {
                    shift = 62;
                    break;
                }
                case 111: {
                    shift = 158;
                    break;
                }
                case 112: {
                    shift = 170;
                    break;
                }
                case 113: {
                    shift = 28;
                    break;
                }
                case 114: {
                    shift = 249;
                    break;
                }
                case 115: {
                    shift = 111;
                    break;
                }
                case 116: {
                    shift = 37;
                    break;
                }
                case 117: {
                    shift = 84;
                    break;
                }
                case 118: {
                    shift = 8;
                    break;
                }
                case 119: {
                    shift = 104;
                    break;
                }
                case 120: {
                    shift = 44;
                    break;
                }
                case 121: {
                    shift = 112;
                    break;
                }
                case 122: {
                    shift = 223;
                    break;
                }
                case 123: {
                    shift = 225;
                    break;
                }
                case 124: {
                    shift = 11;
                    break;
                }
                case 125: {
                    shift = 139;
                    break;
                }
                case 126: {
                    shift = 135;
                    break;
                }
                case 127: {
                    shift = 255;
                    break;
                }
                case 128: {
                    shift = 68;
                    break;
                }
                case 129: {
                    shift = 245;
                    break;
                }
                case 130: {
                    shift = 169;
                    break;
                }
                case 131: {
                    shift = 244;
                    break;
                }
                case 132: {
                    shift = 74;
                    break;
                }
                case 133: {
                    shift = 93;
                    break;
                }
                case 134: {
                    shift = 0;
                    break;
                }
                case 135: {
                    shift = 202;
                    break;
                }
                case 136: {
                    shift = 164;
                    break;
                }
                case 137: {
                    shift = 105;
                    break;
                }
                case 138: {
                    shift = 152;
                    break;
                }
                case 139: {
                    shift = 30;
                    break;
                }
                case 140: {
                    shift = 136;
                    break;
                }
                case 141: {
                    shift = 36;
                    break;
                }
                case 142: {
                    shift = 237;
                    break;
                }
                case 143: {
                    shift = 25;
                    break;
                }
                case 144: {
                    shift = 179;
                    break;
                }
                case 145: {
                    shift = 188;
                    break;
                }
                case 146: {
                    shift = 171;
                    break;
                }
                case 147: {
                    shift = 70;
                    break;
                }
                case 148: {
                    shift = 2;
                    break;
                }
                case 149: {
                    shift = 56;
                    break;
                }
                case 150: {
                    shift = 48;
                    break;
                }
                case 151: {
                    shift = 39;
                    break;
                }
                case 152: {
                    shift = 200;
                    break;
                }
                case 153: {
                    shift = 243;
                    break;
                }
                case 154: {
                    shift = 228;
                    break;
                }
                case 155: {
                    shift = 211;
                    break;
                }
                case 156: {
                    shift = 172;
                    break;
                }
                case 157: {
                    shift = 155;
                    break;
                }
                case 158: {
                    shift = 89;
                    break;
                }
                case 159: {
                    shift = 248;
                    break;
                }
                case 160: {
                    shift = 138;
                    break;
                }
                case 161: {
                    shift = 82;
                    break;
                }
                case 162: {
                    shift = 63;
                    break;
                }
                case 163: {
                    shift = 131;
                    break;
                }
                case 164: {
                    shift = 183;
                    break;
                }
                case 165: {
                    shift = 126;
                    break;
                }
                case 166: {
                    shift = 221;
                    break;
                }
                case 167: {
                    shift = 81;
                    break;
                }
                case 168: {
                    shift = 128;
                    break;
                }
                case 169: {
                    shift = 235;
                    break;
                }
                case 170: {
                    shift = 43;
                    break;
                }
                case 171: {
                    shift = 236;
                    break;
                }
                case 172: {
                    shift = 234;
                    break;
                }
                case 173: {
                    shift = 153;
                    break;
                }
                case 174: {
                    shift = 177;
                    break;
                }
                case 175: {
                    shift = 160;
                    break;
                }
                case 176: {
                    shift = 115;
                    break;
                }
                case 177: {
                    shift = 45;
                    break;
                }
                case 178: {
                    shift = 150;
                    break;
                }
                case 179: {
                    shift = 4;
                    break;
                }
                case 180: {
                    shift = 166;
                    break;
                }
                case 181: {
                    shift = 100;
                    break;
                }
                case 182: {
                    shift = 146;
                    break;
                }
                case 183: {
                    shift = 65;
                    break;
                }
                case 184: {
                    shift = 79;
                    break;
                }
                case 185: {
                    shift = 193;
                    break;
                }
                case 186: {
                    shift = 23;
                    break;
                }
                case 187: {
                    shift = 38;
                    break;
                }
                case 188: {
                    shift = 108;
                    break;
                }
                case 189: {
                    shift = 14;
                    break;
                }
                case 190: {
                    shift = 57;
                    break;
                }
                case 191: {
                    shift = 86;
                    break;
                }
                case 192: {
                    shift = 195;
                    break;
                }
                case 193: {
                    shift = 7;
                    break;
                }
                case 194: {
                    shift = 178;
                    break;
                }
                case 195: {
                    shift = 106;
                    break;
                }
                case 196: {
                    shift = 238;
                    break;
                }
                case 197: {
                    shift = 144;
                    break;
                }
                case 198: {
                    shift = 242;
                    break;
                }
                case 199: {
                    shift = 124;
                    break;
                }
                case 200: {
                    shift = 156;
                    break;
                }
                case 201: {
                    shift = 217;
                    break;
                }
                case 202: {
                    shift = 54;
                    break;
                }
                case 203: {
                    shift = 92;
                    break;
                }
                case 204: {
                    shift = 190;
                    break;
                }
                case 205: {
                    shift = 204;
                    break;
                }
                case 206: {
                    shift = 26;
                    break;
                }
                case 207: {
                    shift = 201;
                    break;
                }
                case 208: {
                    shift = 20;
                    break;
                }
                case 209: {
                    shift = 253;
                    break;
                }
                case 210: {
                    shift = 95;
                    break;
                }
                case 211: {
                    shift = 187;
                    break;
                }
                case 212: {
                    shift = 226;
                    break;
                }
                case 213: {
                    shift = 31;
                    break;
                }
                case 214: {
                    shift = 88;
                    break;
                }
                case 215: {
                    shift = 176;
                    break;
                }
                case 216: {
                    shift = 5;
                    break;
                }
                case 217: {
                    shift = 141;
                    break;
                }
                case 218: {
                    shift = 78;
                    break;
                }
                case 219: {
                    shift = 129;
                    break;
                }
                case 220: {
                    shift = 121;
                    break;
                }
                case 221: {
                    shift = 165;
                    break;
                }
                case 222: {
                    shift = 33;
                    break;
                }
                case 223: {
                    shift = 185;
                    break;
                }
                case 224: {
                    shift = 72;
                    break;
                }
                case 225: {
                    shift = 114;
                    break;
                }
                case 226: {
                    shift = 191;
                    break;
                }
                case 227: {
                    shift = 196;
                    break;
                }
                case 228: {
                    shift = 90;
                    break;
                }
                case 229: {
                    shift = 174;
                    break;
                }
                case 230: {
                    shift = 149;
                    break;
                }
                case 231: {
                    shift = 58;
                    break;
                }
                case 232: {
                    shift = 110;
                    break;
                }
                case 233: {
                    shift = 85;
                    break;
                }
                case 234: {
                    shift = 130;
                    break;
                }
                case 235: {
                    shift = 140;
                    break;
                }
                case 236: {
                    shift = 51;
                    break;
                }
                case 237: {
                    shift = 125;
                    break;
                }
                case 238: {
                    shift = 123;
                    break;
                }
                case 239: {
                    shift = 194;
                    break;
                }
                case 240: {
                    shift = 157;
                    break;
                }
                case 241: {
                    shift = 206;
                    break;
                }
                case 242: {
                    shift = 224;
                    break;
                }
                case 243: {
                    shift = 103;
                    break;
                }
                case 244: {
                    shift = 246;
                    break;
                }
                case 245: {
                    shift = 60;
                    break;
                }
                case 246: {
                    shift = 175;
                    break;
                }
                case 247: {
                    shift = 209;
                    break;
                }
                case 248: {
                    shift = 107;
                    break;
                }
                case 249: {
                    shift = 122;
                    break;
                }
                case 250: {
                    shift = 118;
                    break;
                }
                case 251: {
                    shift = 67;
                    break;
                }
                case 252: {
                    shift = 215;
                    break;
                }
                case 253: {
                    shift = 182;
                    break;
                }
                case 254: {
                    shift = 154;
                    break;
                }
                default: {
                    shift = 208;
                }
            }
            int combined = mask ^ key;
            int evenKey = (combined & 0xFF) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((combined & 0xFFFF) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions each use their own rolling key
            for (int position = 0; position < cArray.length; position++) {
                char c = cArray[position];
                if (position % 2 == 0) {
                    cArray[position] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ cArray[position]) & 0xFF;
                } else {
                    cArray[position] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ cArray[position]) & 0xFF;
                }
            }
            LicenseChecker.decryptedStrings[index] = new String(cArray).intern();
        }
        return LicenseChecker.decryptedStrings[index];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        long seed = 34151856007444L;
        long factoryKey = seed ^ 0x58285f009664L;
        String[] decoded = new String[25];
        int count = 0;
        String packed = "K\u00e0\u009e\u00fb\u001f%\u0097\u00a2\u00f0q\u00d2\u00aad\u00b9\u00ce\u000b\u0003>\u00cd~G\u0084\u00fcK\u008b\u00a3\u00d0m\u0000\u009d\u00d6a\u00ce\u0094\u00b8\u00b2\u0004{?\u0098\u0000\u0017\u0086\u009f\u00a3\u00cb\u009e\u00e2u\u0090\u0014\u00e8\u001d$g\u008e\u00dcRm\u00b9I\u007fL\u00cd\u00e9\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0009v8\u00a9\u00c3\u00d5\u007f\u00c0\u00a0\u0019\u0008l\u00f1\u00af<\u00d0K\u009eW\u0001\u0003\u0001\u0003";
        int packedLength = "K\u00e0\u009e\u00fb\u001f%\u0097\u00a2\u00f0q\u00d2\u00aad\u00b9\u00ce\u000b\u0003>\u00cd~G\u0084\u00fcK\u008b\u00a3\u00d0m\u0000\u009d\u00d6a\u00ce\u0094\u00b8\u00b2\u0004{?\u0098\u0000\u0017\u0086\u009f\u00a3\u00cb\u009e\u00e2u\u0090\u0014\u00e8\u001d$g\u008e\u00dcRm\u00b9I\u007fL\u00cd\u00e9\u0001\u0003\u0001\u0003\u0001\u0003\u0001\u0003\u0009v8\u00a9\u00c3\u00d5\u007f\u00c0\u00a0\u0019\u0008l\u00f1\u00af<\u00d0K\u009eW\u0001\u0003\u0001\u0003".length();
        char segmentLength = '\u0004';
        int position = -1;
        int segmentKey = 38;
        boolean secondBlock = false;
        // Segments lie back to back; every following segment is preceded by its length
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + segmentLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 46;
                        break;
                    }
                    case 1: {
                        mask = 90;
                        break;
                    }
                    case 2: {
                        mask = 95;
                        break;
                    }
                    case 3: {
                        mask = 23;
                        break;
                    }
                    case 4: {
                        mask = 81;
                        break;
                    }
                    case 5: {
                        mask = 126;
                        break;
                    }
                    default: {
                        mask = 4;
                    }
                }
                chars[index] = (char) (chars[index] ^ (segmentKey ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += segmentLength) < packedLength) {
                segmentLength = packed.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            packed = "b\u0089\u0016\u000e[\u00a5\u00c1$\r\u00de6\u000b:\u008bH\u0016SR\u00ba\u000b\u00f4{\u009f\u00a6\u00b5\u00db\u00e3\u00b8\u0001\u202c\u001c\u00f2\u00a1\u0004\u000b\u0019\u0005\u00890\u0004\\\u0017[\u001e\u0081\u00ccW\u00c3z\u00a8\u000e\u00b6\u00cf\u00c0\u00af\u00ae\u00d2*\u0099\u0018G\u00f6\u00b2\u00e1\u00cfXS\u009b_)|\u00f5sTa\u00edv-\u001e\u00e4`\u0097\u0013\u000b\u0001'\u0001'\u0001'\u0001'\u0001'\u0001'\u0001'\u0001'\u0001'";
            packedLength = "b\u0089\u0016\u000e[\u00a5\u00c1$\r\u00de6\u000b:\u008bH\u0016SR\u00ba\u000b\u00f4{\u009f\u00a6\u00b5\u00db\u00e3\u00b8\u0001\u202c\u001c\u00f2\u00a1\u0004\u000b\u0019\u0005\u00890\u0004\\\u0017[\u001e\u0081\u00ccW\u00c3z\u00a8\u000e\u00b6\u00cf\u00c0\u00af\u00ae\u00d2*\u0099\u0018G\u00f6\u00b2\u00e1\u00cfXS\u009b_)|\u00f5sTa\u00edv-\u001e\u00e4`\u0097\u0013\u000b\u0001'\u0001'\u0001'\u0001'\u0001'\u0001'\u0001'\u0001'\u0001'".length();
            segmentLength = '\u001c';
            position = -1;
            segmentKey = 2;
            secondBlock = true;
        }
        encryptedStrings = decoded;
        decryptedStrings = new String[25];
        license = LicenseInfo.create(factoryKey, decrypt(1723963710 - 32288, 1723963710 - 8605, (int) seed),
                decrypt(1723963710 - 32287, 1723963710 - 15148, (int) seed));
    }
}
