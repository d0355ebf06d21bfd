package com.app.plugin.core.dialogs;

import com.app.plugin.core.MessageFormatter;
import com.app.plugin.core.Session;
import com.U.f.t.T.dialogs.AbstractSession;
import com.U.f.t.T.dialogs.DialogAlignment;
import com.U.f.t.T.dialogs.DialogFactory;
import com.U.f.t.T.dialogs.NotificationModel;
import com.U.f.t.T.dialogs.Toolbar;
import com.app.plugin.core.dialogs.view.state.ProvidingState;
import com.U.f.t.editor.ReflectionHelper;
import com.U.f.t.dialogs.ActionContext;
import com.app.plugin.core.statistics.EventContext;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.ui.MessageDialogBuilder;
import com.intellij.util.ui.JBUI;

import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dialog callback that shows a sized or a packed dialog depending on the session state
 * and afterwards updates the controller's enabled state.
 */
public class LenientValidator implements DialogCallback {
    private final DialogFactory dialogFactory = new DialogFactory(uiExecutor);
    private static final Executor uiExecutor = runnable -> SwingUtilities.invokeLater(runnable);
    private static final Dimension minimumSize = new Dimension(860, 580);

    /**
     * Shows the dialog that fits the current session state for the given controller and,
     * however that ends, updates the controller's enabled state from its pending status.
     *
     * @param controller the plugin controller the dialogs are shown for
     * @param sessionId  value from which the keys for the session check and the dialogs are derived
     */
    @Override
    public void applyFlag(PluginController controller, long sessionId) {
        long validityKey = sessionId ^ 0x333c3a994378L;
        long packedDialogKey = sessionId ^ 0x26248a04741cL;
        long resolveKey = sessionId ^ 0x27f941d93aafL;
        long sizedDialogKey = sessionId ^ 0x70879eb6b950L;
        long detailsCheckKey = sessionId ^ 0x7ad2707f06eL;
        long detailsDialogKey = sessionId ^ 0x13d9e994e2dbL;

        boolean flagOn = Flags.isOn();
        var session = Session.getInstance();
        try {
            var actionContext = new ActionContext();

            boolean ready = session.isValid(validityKey);
            if (flagOn) {
                if (ready) {
                    createPackedDialog(packedDialogKey, controller, actionContext).show();
                    return;
                }
                if (PluginRegistry.isRegistered() && !canResolve(resolveKey, controller)) {
                    createSizedDialog(sizedDialogKey, controller, actionContext).show();
                    return;
                }
            } else if (!ready) {
                createSizedDialog(sizedDialogKey, controller, actionContext).show();
                return;
            }
            var licenseInfo = controller.getLicenseInfo();
            if (!flagOn) {
                return;
            }
            if (!hasPendingStatus(controller) && DetailsDialog.shouldShow(detailsCheckKey, licenseInfo)) {
                new DetailsDialog(controller.getDetails(licenseInfo), detailsDialogKey).show();
            }
            createPackedDialog(packedDialogKey, controller, actionContext).show();
        } finally {
            boolean shouldEnable = hasPendingStatus(controller);
            if (flagOn) {
                shouldEnable = !shouldEnable;
            }
            controller.setEnabled(shouldEnable);
        }
    }

    /**
     * Create a dialog of fixed size that shows the controller's license information.
     *
     * @param sessionId value from which the keys for the view and its actions are derived
     * @param controller the plugin controller associated with the dialog; used to retrieve license information
     * @param context the action context attached to the view
     * @return a configured DialogWrapper containing the composed toolbar view
     */
    @NotNull
    private DialogWrapper createSizedDialog(long sessionId,
                                            @NotNull PluginController controller,
                                            @NotNull ActionContext context) {
        long viewKey = sessionId ^ 0x5428ad29391dL;
        int viewKeyHigh = (int) (viewKey >>> 32);
        int viewKeyMiddle = (int) (viewKey << 32 >>> 48);
        int viewKeyLow = (int) (viewKey << 48 >>> 48);
        long attachKey = sessionId ^ 0x77e8906cb715L;
        int attachKeyHigh = (int) (attachKey >>> 32);
        int attachKeyMiddle = (int) (attachKey << 32 >>> 48);
        int attachKeyLow = (int) (attachKey << 48 >>> 48);
        boolean flagOff = Flags.isOff();

        Toolbar header = dialogFactory.createLicenseView(viewKeyHigh, controller,
                controller.getLicenseInfo(), (short) viewKeyMiddle, viewKeyLow);
        header.attach(DialogAlignment.R, attachKeyHigh, context, (short) attachKeyMiddle, attachKeyLow);
        var dialog = new SizedDialog(header, controller);
        int width = JBUI.scale(720);
        if (flagOff) {
            throwFormatted(width);
        }
        dialog.setSize(width, JBUI.scale(562));
        return dialog;
    }

    /**
     * Build a modal dialog listing the controller's items, packed to at least the minimum size.
     *
     * @param sessionId value from which the keys for the view, its actions and the dialog are derived
     * @param controller the plugin controller whose items are listed
     * @param context the ActionContext attached to the view
     * @return a DialogWrapper instance containing the composed dialog view
     */
    @NotNull
    private DialogWrapper createPackedDialog(long sessionId,
                                             @NotNull PluginController controller,
                                             @NotNull ActionContext context) {
        try {
            long listViewKey = sessionId ^ 0x5acd39c1d8fcL;
            long attachKey = sessionId ^ 0x214b84de7a59L;
            int attachKeyHigh = (int) (attachKey >>> 32);
            int attachKeyMiddle = (int) (attachKey << 32 >>> 48);
            int attachKeyLow = (int) (attachKey << 48 >>> 48);
            long dialogKey = sessionId ^ 0x6c6219f50dccL;
            var dialogType = Flags.isOn();

            ArrayList items = new ArrayList<>();
            var licenseInfo = controller.getLicenseInfo();
            if (dialogType) {
                // the entries are added through methods looked up by ReflectionHelper
                if (licenseInfo != null) {
                    Object[] licenseArguments = ReflectionHelper.toArguments(licenseInfo);
                    Method addLicense = ReflectionHelper.findMethod(-8525646228467218757L, sessionId);
                    try {
                        addLicense.invoke(items, licenseArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                Object[] itemArguments = ReflectionHelper.toArguments(controller.getFallbackItem());
                Method addItem = ReflectionHelper.findMethod(-8528975111389890823L, sessionId);
                try {
                    addItem.invoke(items, itemArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            var header = dialogFactory.createListView(listViewKey, controller, items);
            header.attach(DialogAlignment.R, attachKeyHigh, context, (short) attachKeyMiddle, attachKeyLow);

            var dialog = new PackedDialog(header, controller, dialogKey);
            dialog.pack();
            var currentSize = dialog.getSize();
            dialog.setSize(Math.max(currentSize.width, minimumSize.width),
                    Math.max(currentSize.height, minimumSize.height));
            if (!dialogType) {
                throwFormatted(1);
            }
            dialog.setModal(true);
            return dialog;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean hasPendingStatus(PluginController controller) {
        var dialogType = Flags.isOn();
        var licenseInfo = controller.getLicenseInfo();
        if (licenseInfo == null) {
            return true;
        }
        var pluginInfo = controller.getPluginInfo(licenseInfo);
        if (dialogType && pluginInfo == null) {
            return true;
        }
        var asset = pluginInfo.getAsset();
        if (dialogType && asset == null) {
            return false;
        }
        boolean active = asset.isActive();
        if (!dialogType) {
            return active;
        }
        return !active;
    }

    private static boolean canResolve(@NotNull long sessionId,
                                      @NotNull PluginController controller) {
        long resolveKey = sessionId ^ 0x273af107b917L;
        boolean flagOn = Flags.isOn();
        var licenseInfo = controller.getLicenseInfo();
        if (flagOn && licenseInfo == null) {
            return false;
        }
        return AbstractSession.invokeRemote(resolveKey, licenseInfo, controller) != null;
    }

    private static boolean confirmDialog(PluginController controller, Component parent, long sessionId) {
        var dialogType = Flags.isOff();
        boolean confirmed = controller.isConfirmed();
        if (dialogType) {
            return confirmed;
        }
        if (confirmed) {
            return true;
        }
        String productName = ApplicationNamesInfo.getInstance().getFullProductName();
        String title = MessageFormatter.format(decodeString(1008059370 + (char) -21626, -1008059370 - 24902, (int) sessionId), productName);
        String submitText = MessageFormatter.format(decodeString(1008059370 + (char) -21625, 1008059370 + 32706, (int) sessionId));
        String submitButton = MessageFormatter.format(decodeString(1008059370 + (char) -21624, 1008059370 + 19774, (int) sessionId));
        String submitDialogTitle = MessageFormatter.format(decodeString(1008059370 + (char) -21623, -1008059370 + -(char) -19810, (int) sessionId));
        return submitButton.equals(new MessageDialogBuilder.Message(submitText, title)
                .buttons(new String[]{submitButton, submitDialogTitle})
                .defaultButton(submitDialogTitle)
                .show(null, parent));
    }

    @Nullable
    private static EventContext asProvider(long sessionId, NotificationModel model) {
        long contextKey = sessionId ^ 0x5029a7fb42bfL;
        int contextKeyHigh = (int) (contextKey >>> 32);
        int contextKeyMiddle = (int) (contextKey << 32 >>> 48);
        int contextKeyLow = (int) (contextKey << 48 >>> 48);
        boolean flagOff = Flags.isOff();
        if (!flagOff && !(model instanceof ProvidingState)) {
            return null;
        }
        return ((ProvidingState) model).toEventContext(contextKeyHigh, (short) contextKeyMiddle, contextKeyLow);
    }

    private static String decodeString(int stringId, int userToken, int publicKey) {
        int cacheIndex = (stringId ^ publicKey ^ 0xffffbed7) & 0xffff;
        if (stringCache[cacheIndex] == null) {
            char[] encoded = strings[cacheIndex].toCharArray();

            int keyBase;
            switch (encoded[0] & 0xff) {
                case 0:
                    keyBase = 89;
                    break;
                case 1:
                    keyBase = 217;
                    break;
                case 2:
                    keyBase = 254;
                    break;
                case 3:
                    keyBase = 74;
                    break;
                case 4:
                    keyBase = 109;
                    break;
                case 5:
                    keyBase = 194;
                    break;
                case 6:
                    keyBase = 182;
                    break;
                case 7:
                    keyBase = 200;
                    break;
                case 8:
                    keyBase = 179;
                    break;
                case 9:
                    keyBase = 41;
                    break;
                case 10:
                    keyBase = 237;
                    break;
                case 11:
                    keyBase = 150;
                    break;
                case 12:
                    keyBase = 249;
                    break;
                case 13:
                    keyBase = 172;
                    break;
                case 14:
                    keyBase = 227;
                    break;
                case 15:
                    keyBase = 180;
                    break;
                case 16:
                    keyBase = 118;
                    break;
                case 17:
                    keyBase = 239;
                    break;
                case 18:
                    keyBase = 162;
                    break;
                case 19:
                    keyBase = 241;
                    break;
                case 20:
                    keyBase = 201;
                    break;
                case 21:
                    keyBase = 198;
                    break;
                case 22:
                    keyBase = 166;
                    break;
                case 23:
                    keyBase = 144;
                    break;
                case 24:
                    keyBase = 209;
                    break;
                case 25:
                    keyBase = 211;
                    break;
                case 26:
                    keyBase = 191;
                    break;
                case 27:
                    keyBase = 2;
                    break;
                case 28:
                    keyBase = 17;
                    break;
                case 29:
                    keyBase = 246;
                    break;
                case 30:
                    keyBase = 189;
                    break;
                case 31:
                    keyBase = 154;
                    break;
                case 32:
                    keyBase = 177;
                    break;
                case 33:
                    keyBase = 44;
                    break;
                case 34:
                    keyBase = 20;
                    break;
                case 35:
                    keyBase = 175;
                    break;
                case 36:
                    keyBase = 195;
                    break;
                case 37:
                    keyBase = 24;
                    break;
                case 38:
                    keyBase = 203;
                    break;
                case 39:
                    keyBase = 196;
                    break;
                case 40:
                    keyBase = 49;
                    break;
                case 41:
                    keyBase = 231;
                    break;
                case 42:
                    keyBase = 86;
                    break;
                case 43:
                    keyBase = 104;
                    break;
                case 44:
                    keyBase = 243;
                    break;
                case 45:
                    keyBase = 176;
                    break;
                case 46:
                    keyBase = 19;
                    break;
                case 47:
                    keyBase = 101;
                    break;
                case 48:
                    keyBase = 85;
                    break;
                case 49:
                    keyBase = 88;
                    break;
                case 50:
                    keyBase = 136;
                    break;
                case 51:
                    keyBase = 158;
                    break;
                case 52:
                    keyBase = 28;
                    break;
                case 53:
                    keyBase = 50;
                    break;
                case 54:
                    keyBase = 103;
                    break;
                case 55:
                    keyBase = 125;
                    break;
                case 56:
                    keyBase = 70;
                    break;
                case 57:
                    keyBase = 30;
                    break;
                case 58:
                    keyBase = 253;
                    break;
                case 59:
                    keyBase = 52;
                    break;
                case 60:
                    keyBase = 190;
                    break;
                case 61:
                    keyBase = 223;
                    break;
                case 62:
                    keyBase = 38;
                    break;
                case 63:
                    keyBase = 48;
                    break;
                case 64:
                    keyBase = 58;
                    break;
                case 65:
                    keyBase = 75;
                    break;
                case 66:
                    keyBase = 26;
                    break;
                case 67:
                    keyBase = 215;
                    break;
                case 68:
                    keyBase = 39;
                    break;
                case 69:
                    keyBase = 130;
                    break;
                case 70:
                    keyBase = 42;
                    break;
                case 71:
                    keyBase = 31;
                    break;
                case 72:
                    keyBase = 18;
                    break;
                case 73:
                    keyBase = 47;
                    break;
                case 74:
                    keyBase = 119;
                    break;
                case 75:
                    keyBase = 188;
                    break;
                case 76:
                    keyBase = 45;
                    break;
                case 77:
                    keyBase = 87;
                    break;
                case 78:
                    keyBase = 159;
                    break;
                case 79:
                    keyBase = 71;
                    break;
                case 80:
                    keyBase = 160;
                    break;
                case 81:
                    keyBase = 78;
                    break;
                case 82:
                    keyBase = 94;
                    break;
                case 83:
                    keyBase = 161;
                    break;
                case 84:
                    keyBase = 187;
                    break;
                case 85:
                    keyBase = 178;
                    break;
                case 86:
                    keyBase = 120;
                    break;
                case 87:
                    keyBase = 234;
                    break;
                case 88:
                    keyBase = 11;
                    break;
                case 89:
                    keyBase = 123;
                    break;
                case 90:
                    keyBase = 240;
                    break;
                case 91:
                    keyBase = 221;
                    break;
                case 92:
                    keyBase = 121;
                    break;
                case 93:
                    keyBase = 51;
                    break;
                case 94:
                    keyBase = 83;
                    break;
                case 95:
                    keyBase = 226;
                    break;
                case 96:
                    keyBase = 129;
                    break;
                case 97:
                    keyBase = 95;
                    break;
                case 98:
                    keyBase = 139;
                    break;
                case 99:
                    keyBase = 146;
                    break;
                case 100:
                    keyBase = 126;
                    break;
                case 101:
                    keyBase = 54;
                    break;
                case 102:
                    keyBase = 216;
                    break;
                case 103:
                    keyBase = 98;
                    break;
                case 104:
                    keyBase = 61;
                    break;
                case 105:
                    keyBase = 80;
                    break;
                case 106:
                    keyBase = 147;
                    break;
                case 107:
                    keyBase = 22;
                    break;
                case 108:
                    keyBase = 15;
                    break;
                case 109:
                    keyBase = 127;
                    break;
                case 110:
                    keyBase = 192;
                    break;
                case 111:
                    keyBase = 7;
                    break;
                case 112:
                    keyBase = 110;
                    break;
                case 113:
                    keyBase = 214;
                    break;
                case 114:
                    keyBase = 106;
                    break;
                case 115:
                    keyBase = 171;
                    break;
                case 116:
                    keyBase = 230;
                    break;
                case 117:
                    keyBase = 225;
                    break;
                case 118:
                    keyBase = 156;
                    break;
                case 119:
                    keyBase = 220;
                    break;
                case 120:
                    keyBase = 218;
                    break;
                case 121:
                    keyBase = 23;
                    break;
                case 122:
                    keyBase = 29;
                    break;
                case 123:
                    keyBase = 35;
                    break;
                case 124:
                    keyBase = 16;
                    break;
                case 125:
                    keyBase = 25;
                    break;
                case 126:
                    keyBase = 250;
                    break;
                case 127:
                    keyBase = 107;
                    break;
                case 128:
                    keyBase = 5;
                    break;
                case 129:
                    keyBase = 81;
                    break;
                case 130:
                    keyBase = 90;
                    break;
                case 131:
                    keyBase = 135;
                    break;
                case 132:
                    keyBase = 145;
                    break;
                case 133:
                    keyBase = 66;
                    break;
                case 134:
                    keyBase = 63;
                    break;
                case 135:
                    keyBase = 142;
                    break;
                case 136:
                    keyBase = 92;
                    break;
                case 137:
                    keyBase = 115;
                    break;
                case 138:
                    keyBase = 155;
                    break;
                case 139:
                    keyBase = 57;
                    break;
                case 140:
                    keyBase = 64;
                    break;
                case 141:
                    keyBase = 138;
                    break;
                case 142:
                    keyBase = 12;
                    break;
                case 143:
                    keyBase = 193;
                    break;
                case 144:
                    keyBase = 99;
                    break;
                case 145:
                    keyBase = 77;
                    break;
                case 146:
                    keyBase = 53;
                    break;
                case 147:
                    keyBase = 40;
                    break;
                case 148:
                    keyBase = 185;
                    break;
                case 149:
                    keyBase = 229;
                    break;
                case 150:
                    keyBase = 116;
                    break;
                case 151:
                    keyBase = 0;
                    break;
                case 152:
                    keyBase = 208;
                    break;
                case 153:
                    keyBase = 43;
                    break;
                case 154:
                    keyBase = 210;
                    break;
                case 155:
                    keyBase = 167;
                    break;
                case 156:
                    keyBase = 67;
                    break;
                case 157:
                    keyBase = 204;
                    break;
                case 158:
                    keyBase = 247;
                    break;
                case 159:
                    keyBase = 10;
                    break;
                case 160:
                    keyBase = 206;
                    break;
                case 161:
                    keyBase = 255;
                    break;
                case 162:
                    keyBase = 131;
                    break;
                case 163:
                    keyBase = 8;
                    break;
                case 164:
                    keyBase = 235;
                    break;
                case 165:
                    keyBase = 105;
                    break;
                case 166:
                    keyBase = 207;
                    break;
                case 167:
                    keyBase = 251;
                    break;
                case 168:
                    keyBase = 202;
                    break;
                case 169:
                    keyBase = 152;
                    break;
                case 170:
                    keyBase = 21;
                    break;
                case 171:
                    keyBase = 124;
                    break;
                case 172:
                    keyBase = 140;
                    break;
                case 173:
                    keyBase = 153;
                    break;
                case 174:
                    keyBase = 65;
                    break;
                case 175:
                    keyBase = 168;
                    break;
                case 176:
                    keyBase = 170;
                    break;
                case 177:
                    keyBase = 244;
                    break;
                case 178:
                    keyBase = 9;
                    break;
                case 179:
                    keyBase = 100;
                    break;
                case 180:
                    keyBase = 13;
                    break;
                case 181:
                    keyBase = 228;
                    break;
                case 182:
                    keyBase = 128;
                    break;
                case 183:
                    keyBase = 242;
                    break;
                case 184:
                    keyBase = 34;
                    break;
                case 185:
                    keyBase = 68;
                    break;
                case 186:
                    keyBase = 27;
                    break;
                case 187:
                    keyBase = 233;
                    break;
                case 188:
                    keyBase = 56;
                    break;
                case 189:
                    keyBase = 197;
                    break;
                case 190:
                    keyBase = 205;
                    break;
                case 191:
                    keyBase = 245;
                    break;
                case 192:
                    keyBase = 76;
                    break;
                case 193:
                    keyBase = 165;
                    break;
                case 194:
                    keyBase = 164;
                    break;
                case 195:
                    keyBase = 46;
                    break;
                case 196:
                    keyBase = 108;
                    break;
                case 197:
                    keyBase = 252;
                    break;
                case 198:
                    keyBase = 238;
                    break;
                case 199:
                    keyBase = 157;
                    break;
                case 200:
                    keyBase = 62;
                    break;
                case 201:
                    keyBase = 91;
                    break;
                case 202:
                    keyBase = 55;
                    break;
                case 203:
                    keyBase = 112;
                    break;
                case 204:
                    keyBase = 213;
                    break;
                case 205:
                    keyBase = 183;
                    break;
                case 206:
                    keyBase = 6;
                    break;
                case 207:
                    keyBase = 3;
                    break;
                case 208:
                    keyBase = 236;
                    break;
                case 209:
                    keyBase = 212;
                    break;
                case 210:
                    keyBase = 219;
                    break;
                case 211:
                    keyBase = 79;
                    break;
                case 212:
                    keyBase = 102;
                    break;
                case 213:
                    keyBase = 117;
                    break;
                case 214:
                    keyBase = 148;
                    break;
                case 215:
                    keyBase = 60;
                    break;
                case 216:
                    keyBase = 59;
                    break;
                case 217:
                    keyBase = 248;
                    break;
                case 218:
                    keyBase = 72;
                    break;
                case 219:
                    keyBase = 4;
                    break;
                case 220:
                    keyBase = 114;
                    break;
                case 221:
                    keyBase = 224;
                    break;
                case 222:
                    keyBase = 222;
                    break;
                case 223:
                    keyBase = 113;
                    break;
                case 224:
                    keyBase = 97;
                    break;
                case 225:
                    keyBase = 84;
                    break;
                case 226:
                    keyBase = 199;
                    break;
                case 227:
                    keyBase = 169;
                    break;
                case 228:
                    keyBase = 132;
                    break;
                case 229:
                    keyBase = 134;
                    break;
                case 230:
                    keyBase = 96;
                    break;
                case 231:
                    keyBase = 69;
                    break;
                case 232:
                    keyBase = 14;
                    break;
                case 233:
                    keyBase = 149;
                    break;
                case 234:
                    keyBase = 33;
                    break;
                case 235:
                    keyBase = 133;
                    break;
                case 236:
                    keyBase = 32;
                    break;
                case 237:
                    keyBase = 93;
                    break;
                case 238:
                    keyBase = 143;
                    break;
                case 239:
                    keyBase = 163;
                    break;
                case 240:
                    keyBase = 37;
                    break;
                case 241:
                    keyBase = 173;
                    break;
                case 242:
                    keyBase = 111;
                    break;
                case 243:
                    keyBase = 122;
                    break;
                case 244:
                    keyBase = 232;
                    break;
                case 245:
                    keyBase = 141;
                    break;
                case 246:
                    keyBase = 184;
                    break;
                case 247:
                    keyBase = 137;
                    break;
                case 248:
                    keyBase = 73;
                    break;
                case 249:
                    keyBase = 186;
                    break;
                case 250:
                    keyBase = 1;
                    break;
                case 251:
                    keyBase = 174;
                    break;
                case 252:
                    keyBase = 82;
                    break;
                case 253:
                    keyBase = 181;
                    break;
                case 254:
                    keyBase = 151;
                    break;
                default:
                    keyBase = 36;
                    break;
            }

            int mixedKey = userToken ^ publicKey;
            int key1 = (mixedKey & 0xff) - keyBase;
            if (key1 < 0) {
                key1 += 256;
            }
            int key2 = ((mixedKey & 0xffff) >>> 8) - keyBase;
            if (key2 < 0) {
                key2 += 256;
            }

            for (int i = 0; i < encoded.length; i++) {
                if (i % 2 == 0) {
                    encoded[i] = (char) (encoded[i] ^ key1);
                    key1 = ((key1 >>> 3 | key1 << 5) ^ encoded[i]) & 0xff;
                } else {
                    encoded[i] = (char) (encoded[i] ^ key2);
                    key2 = ((key2 >>> 3 | key2 << 5) ^ encoded[i]) & 0xff;
                }
            }

            stringCache[cacheIndex] = new String(encoded).intern();
        }

        return stringCache[cacheIndex];
    }

    private static final String[] strings;
    private static final String[] stringCache;

    static {
        String[] tmpStrings = new String[15];
        int stringIndex = 0;

        // two packed sources; each segment's length is stored in the character after the previous segment
        String packed = "|\u00ac\u0006>\u00f9u\u0004\u0082\u000e\u00df*G\u0087\u00cd\u00c6\u008fg\u00f56\u000b\u0015\u0090\u00a3\u009b\u00dfJIr\u0005\u00c0/\u00f3Y\u00bc\u000e\u00a1\u00f7\u008b\u00f6\u00a7\u00fe\u0096\u0014\u0086TY!\u0012\u0096y\u00fe\u00a1P\u00df\u00b69\u00f3\u0011H\u008b\u0009d\u000f\u0015\u001a\u00b0\u00ca\u00bd`\u00057\u008ch\u001e\u00e6\u007f\u001e\u00ca\u00f5o\u0016\u00e0\u00fa\u0086E>\u00c3\u0017}!\u0011\u0092q\u00f0\u0089\u0089\u00f0\u00b1\u00b4\u00b7\u00e3\u00f5\u0084\u00f8G\u00fc\u00a2A\u00e1f\u00ba\u00b8\u000e\u00c2j\u00d0\u00cey\u009a&\u001e}\u00da\u0008\u0093\u00fb\u00f5\u00d5\u000e\u00a6R\u00ffb\u00a6\u0002dY\u0013\u00ea\u00ed\u00f7\u00d8\u00a01\u00b8\u00fd\u0080\u0000*4N\u00aa\u00b0\u00c1\u0091.\u009a \u00d4\u00cfvP\u00a6\u0014RD\u0097\u007f\u00c2\u008a\u00e6\u0005\u0086\u0099'\u0006\u008d\u0094B;J~\u0009\u008e\u00b6@\u00c1O1.l\n&\u00e6\u00ae\u00a0\\\u0089&\u00c0d\u0080,J\u00c3 _\u00fdY\u007fe\u00c5\u00019\u00fe\u009d\u00c7\u00c7\u001cVtu\u0095\u00fe\u000er\u00e2\u00e6\u0082%\u0009\u00ea\u00aa\u00fd\u007f!\u00cddS3\u0091\u00c8\u00ef4\u009c\u00bb?";
        int packedLength = "|\u00ac\u0006>\u00f9u\u0004\u0082\u000e\u00df*G\u0087\u00cd\u00c6\u008fg\u00f56\u000b\u0015\u0090\u00a3\u009b\u00dfJIr\u0005\u00c0/\u00f3Y\u00bc\u000e\u00a1\u00f7\u008b\u00f6\u00a7\u00fe\u0096\u0014\u0086TY!\u0012\u0096y\u00fe\u00a1P\u00df\u00b69\u00f3\u0011H\u008b\u0009d\u000f\u0015\u001a\u00b0\u00ca\u00bd`\u00057\u008ch\u001e\u00e6\u007f\u001e\u00ca\u00f5o\u0016\u00e0\u00fa\u0086E>\u00c3\u0017}!\u0011\u0092q\u00f0\u0089\u0089\u00f0\u00b1\u00b4\u00b7\u00e3\u00f5\u0084\u00f8G\u00fc\u00a2A\u00e1f\u00ba\u00b8\u000e\u00c2j\u00d0\u00cey\u009a&\u001e}\u00da\u0008\u0093\u00fb\u00f5\u00d5\u000e\u00a6R\u00ffb\u00a6\u0002dY\u0013\u00ea\u00ed\u00f7\u00d8\u00a01\u00b8\u00fd\u0080\u0000*4N\u00aa\u00b0\u00c1\u0091.\u009a \u00d4\u00cfvP\u00a6\u0014RD\u0097\u007f\u00c2\u008a\u00e6\u0005\u0086\u0099'\u0006\u008d\u0094B;J~\u0009\u008e\u00b6@\u00c1O1.l\n&\u00e6\u00ae\u00a0\\\u0089&\u00c0d\u0080,J\u00c3 _\u00fdY\u007fe\u00c5\u00019\u00fe\u009d\u00c7\u00c7\u001cVtu\u0095\u00fe\u000er\u00e2\u00e6\u0082%\u0009\u00ea\u00aa\u00fd\u007f!\u00cddS3\u0091\u00c8\u00ef4\u009c\u00bb?".length();
        int segmentLength = 20;
        int position = -1;
        int xorKey = 13;
        boolean secondPart = false;

        while (true) {
            position++;
            char[] encoded = packed.substring(position, position + segmentLength).toCharArray();

            int j = 0;
            do {
                int charKey;
                switch (j % 7) {
                    case 0:
                        charKey = 30;
                        break;
                    case 1:
                        charKey = 67;
                        break;
                    case 2:
                        charKey = 100;
                        break;
                    case 3:
                        charKey = 78;
                        break;
                    case 4:
                        charKey = 120;
                        break;
                    case 5:
                        charKey = 109;
                        break;
                    default:
                        charKey = 94;
                        break;
                }
                encoded[j] = (char) (encoded[j] ^ (xorKey ^ charKey));
                j++;
            } while (j < encoded.length);

            String decoded = new String(encoded).intern();
            tmpStrings[stringIndex++] = decoded;

            position += segmentLength;
            if (position < packedLength) {
                segmentLength = packed.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "\u00dcP\u00cbL\u00ca.\u00ce\u000eCc,\u00ab\u00dd&\u00a6\u0007\\\u001a\u00ffSh\u00d1\u00e9\u00ba\u001f\u0019=\u00b7jsl\u0004\u000b\u0017xp\u00eb\u00cd\u001e\u00cdr#^\u00c0\u00d3b\u00aa\u00c9\u0094\u00adu\u00a2\u00f5S(\u0011&\u000b\u009f\u008c,\u008b\u00eb\u00f4 \u008e\u00e5>\u000f\u00ad\u00ec\u0089*\u00126/\u009d\u0008l\u001b\u00e0\u00ee;\u00ca\u00bdY\u0008m\u0089\u009b\"E\u0011\u009cM\u00c8D\u00c6\u0092\u00b6\u00d7\u008b\u00ea\u0090\u00b2\u00a1<9\u00bb\u0090\u0012\u0005\u00eb\u00fb\u0090\u00a0\u0008y\u008c\u0008\u0086\u00db\u00d0\u00c4\\\u0010\u00bd\u0011\u0081\n-<\u00f5(\u001a\\\"\u00df\u00aeN";
            packedLength = "\u00dcP\u00cbL\u00ca.\u00ce\u000eCc,\u00ab\u00dd&\u00a6\u0007\\\u001a\u00ffSh\u00d1\u00e9\u00ba\u001f\u0019=\u00b7jsl\u0004\u000b\u0017xp\u00eb\u00cd\u001e\u00cdr#^\u00c0\u00d3b\u00aa\u00c9\u0094\u00adu\u00a2\u00f5S(\u0011&\u000b\u009f\u008c,\u008b\u00eb\u00f4 \u008e\u00e5>\u000f\u00ad\u00ec\u0089*\u00126/\u009d\u0008l\u001b\u00e0\u00ee;\u00ca\u00bdY\u0008m\u0089\u009b\"E\u0011\u009cM\u00c8D\u00c6\u0092\u00b6\u00d7\u008b\u00ea\u0090\u00b2\u00a1<9\u00bb\u0090\u0012\u0005\u00eb\u00fb\u0090\u00a0\u0008y\u008c\u0008\u0086\u00db\u00d0\u00c4\\\u0010\u00bd\u0011\u0081\n-<\u00f5(\u001a\\\"\u00df\u00aeN".length();
            segmentLength = 10;
            position = -1;
            xorKey = 20;
            secondPart = true;
        }

        strings = tmpStrings;
        stringCache = new String[15];
    }

    private static void throwFormatted(int errorType) {
        long key = 87417220412016L;
        boolean flagOn = Flags.isOn();
        String format;
        if (errorType == 1 || errorType == 3) {
            format = decodeString(-1751095200 - -(char) -23486, 1751095200 - (char) -2235, (int) key);
        } else {
            format = decodeString(-1751095200 - -(char) -23485, 1751095200 - (char) -3437, (int) key);
        }
        Object[] parts = new Object[flagOn ? (errorType == 1 || errorType == 3 ? 2 : 3) : errorType];

        if (flagOn) {
            switch (errorType) {
                case 1:
                case 3:
                    parts[0] = decodeString(-1751095200 - -(char) -23488, 1751095200 - (char) -22565, (int) key);
                    break;
                case 4:
                    parts[0] = decodeString(-1751095200 - -(char) -23473, -1751095200 - -(char) -6695, (int) key);
                    break;
                default:
                    parts[0] = decodeString(-1751095200 - -(char) -23487, -1751095200 - -(char) -7272, (int) key);
                    break;
            }
        }

        // without the flag the cases fall through to the later assignments
        switch (errorType) {
            default:
                parts[1] = decodeString(-1751095200 - -(char) -23474, -1751095200 - -(char) -4527, (int) key);
                if (flagOn) {
                    break;
                }
            case 1:
                parts[1] = decodeString(-1751095200 - -(char) -23475, 1750964130 + (char) -1136, (int) key);
                if (flagOn) {
                    break;
                }
            case 3:
                parts[1] = decodeString(-1751095200 - -(char) -23476, -1750964130 + -(char) -4623, (int) key);
                break;
        }

        switch (errorType) {
            default:
                parts[2] = decodeString(-1751095200 - -(char) -23477, -1750964130 + -(char) -1467, (int) key);
                if (flagOn) {
                    break;
                }
            case 1:
            case 3:
                if (flagOn) {
                    break;
                }
            case 2:
                parts[2] = decodeString(-1751095200 - -(char) -23478, -1751095200 - -(char) -14352, (int) key);
                if (flagOn) {
                    break;
                }
            case 4:
                parts[2] = decodeString(-1751095200 - -(char) -23479, -1750964130 + -(char) -5146, (int) key);
                break;
        }

        String message = String.format(format, parts);
        if (errorType != 1) {
            if (errorType != 3) {
                throw new IllegalArgumentException(message);
            }
        }
        throw new IllegalStateException(message);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
