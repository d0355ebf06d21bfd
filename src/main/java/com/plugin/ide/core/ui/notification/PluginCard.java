package com.plugin.ide.core.ui.notification;

import com.U.f.t.editor.ReflectionHelper;
import com.login.ui.AuthState;
import com.plugin.ide.core.ui.ActionHandler;
import com.U.f.t.T.dialogs.ActionRunner;
import com.U.f.t.T.dialogs.CardView;
import com.intellij.ui.components.JBPanel;

import java.awt.CardLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PluginCard<T extends JBPanel<?>> extends CardPanelBase<ActionRunner> {
    @NotNull
    private final T panel;
    @NotNull
    private final JComponent loggedInView;
    @Nullable
    private final JComponent optionalView;
    @Nullable
    private final Consumer<CardView<AuthState>> listener;
    private final boolean forceShow;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Builds the encrypted string table that decodeString reads from.
    static {
        String[] strings = new String[17];
        int count = 0;
        String data = "{\u0007Q\u0087\u00f78~yM\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{";
        int dataLength = "{\u0007Q\u0087\u00f78~yM\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{\u0001{".length();
        int chunkLength = '\u0001';
        int position = -1;
        int key = 85;
        boolean lastBlock = false;
        while (true) {
            String chunk = data.substring(++position, position + chunkLength);
            char[] chars = chunk.toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 47;
                        break;
                    case 1:
                        mask = 66;
                        break;
                    case 2:
                        mask = 51;
                        break;
                    case 3:
                        mask = 66;
                        break;
                    case 4:
                        mask = 48;
                        break;
                    case 5:
                        mask = 89;
                        break;
                    default:
                        mask = 92;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                // the next chunk's length is stored right before it
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "e\u00f8<\u009aJ`\u0086";
            dataLength = "e\u00f8<\u009aJ`\u0086".length();
            chunkLength = '\u0007';
            position = -1;
            key = 52;
            lastBlock = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[17];
    }

    public PluginCard(@NotNull ActionHandler handler, @NotNull ActionRunner runner, @NotNull T panel,
            @NotNull JComponent loggedInView, @Nullable JComponent optionalView,
            @Nullable Consumer<CardView<AuthState>> listener, boolean forceShow) {
        super(runner);
        this.panel = panel;
        this.loggedInView = loggedInView;
        this.optionalView = optionalView;
        this.listener = listener;
        this.forceShow = forceShow;
    }

    @NotNull
    T getPanel() {
        return this.panel;
    }

    @Override
    public void refresh(long key) {
        long subscriptionKey = key ^ 0x275955d916bfL;
        CardLayout layout = new CardLayout();
        this.setLayout(layout);
        this.add(AuthState.LOGGED_OUT.name(), this.panel);
        if (this.forceShow) {
            if (this.loggedInView != this.panel) {
                this.add(AuthState.LOGGED_IN.name(), this.loggedInView);
            }

            if (this.optionalView != null) {
                this.add(decodeString(-141031320 - -(char) -12977, 141031320 - (char) -29978, (int) key),
                        this.optionalView);
            }
        }

        this.runner.run(ActionRunner.UPDATE_STATE, (Consumer<CardView>) update -> {
            long stringKey = 60904775245699L;
            if (update.isAlternate()) {
                if (this.optionalView != null) {
                    showCard(this, layout,
                            decodeString(-2138931330 + -(char) -12477, -2138931330 + -(char) -8363,
                                    (int) stringKey),
                            this.optionalView, this.forceShow);
                } else {
                    showCard(this, layout, AuthState.LOGGED_OUT.name(), this.panel, this.forceShow);
                }
            } else {
                AuthState state = update.getState();
                if (state != null) {
                    switch (state) {
                        case LOGGED_OUT:
                            showCard(this, layout, AuthState.LOGGED_OUT.name(), this.panel, this.forceShow);
                            break;
                        case LOGGED_IN:
                            if (this.loggedInView != this.panel) {
                                showCard(this, layout, AuthState.LOGGED_IN.name(), this.loggedInView,
                                        this.forceShow);
                            } else {
                                showCard(this, layout, AuthState.LOGGED_OUT.name(), this.panel, this.forceShow);
                            }
                            break;
                    }
                }
            }

            if (this.listener == null) {
                return;
            }

            // the listener is called through a method resolved at runtime
            Object[] arguments = ReflectionHelper.packArguments(update);
            Method method = ReflectionHelper.resolveMethod(6897571374298864096L, stringKey);
            try {
                method.invoke(this.listener, arguments);
            } catch (InvocationTargetException e) {
                throw sneakyThrow(e.getTargetException());
            } catch (IllegalAccessException e) {
                throw sneakyThrow(e);
            }
        }, subscriptionKey);
    }

    private static void showCard(@NotNull JComponent container, @NotNull CardLayout layout, @NotNull String name,
            @NotNull JComponent card, boolean useLayout) {
        if (useLayout) {
            layout.show(container, name);
        } else {
            container.removeAll();
            container.add(name, card);
            container.revalidate();
            container.repaint();
        }
    }

    private static String decodeString(int index, int seed, int key) {
        int slot = (index ^ key ^ 0xffffefb9) & 0xffff;
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int offset;
            switch (chars[0] & 0xff) {
                case 0:
                    offset = 249;
                    break;
                case 1:
                    offset = 162;
                    break;
                case 2:
                    offset = 93;
                    break;
                case 3:
                    offset = 204;
                    break;
                case 4:
                    offset = 237;
                    break;
                case 5:
                    offset = 76;
                    break;
                case 6:
                    offset = 113;
                    break;
                case 7:
                    offset = 190;
                    break;
                case 8:
                    offset = 218;
                    break;
                case 9:
                    offset = 173;
                    break;
                case 10:
                    offset = 208;
                    break;
                case 11:
                    offset = 239;
                    break;
                case 12:
                    offset = 163;
                    break;
                case 13:
                    offset = 104;
                    break;
                case 14:
                    offset = 197;
                    break;
                case 15:
                    offset = 36;
                    break;
                case 16:
                    offset = 241;
                    break;
                case 17:
                    offset = 224;
                    break;
                case 18:
                    offset = 170;
                    break;
                case 19:
                    offset = 167;
                    break;
                case 20:
                    offset = 251;
                    break;
                case 21:
                    offset = 216;
                    break;
                case 22:
                    offset = 193;
                    break;
                case 23:
                    offset = 103;
                    break;
                case 24:
                    offset = 90;
                    break;
                case 25:
                    offset = 70;
                    break;
                case 26:
                    offset = 0;
                    break;
                case 27:
                    offset = 31;
                    break;
                case 28:
                    offset = 98;
                    break;
                case 29:
                    offset = 43;
                    break;
                case 30:
                    offset = 63;
                    break;
                case 31:
                    offset = 65;
                    break;
                case 32:
                    offset = 62;
                    break;
                case 33:
                    offset = 33;
                    break;
                case 34:
                    offset = 4;
                    break;
                case 35:
                    offset = 61;
                    break;
                case 36:
                    offset = 166;
                    break;
                case 37:
                    offset = 109;
                    break;
                case 38:
                    offset = 21;
                    break;
                case 39:
                    offset = 89;
                    break;
                case 40:
                    offset = 186;
                    break;
                case 41:
                    offset = 10;
                    break;
                case 42:
                    offset = 20;
                    break;
                case 43:
                    offset = 46;
                    break;
                case 44:
                    offset = 52;
                    break;
                case 45:
                    offset = 74;
                    break;
                case 46:
                    offset = 60;
                    break;
                case 47:
                    offset = 71;
                    break;
                case 48:
                    offset = 11;
                    break;
                case 49:
                    offset = 141;
                    break;
                case 50:
                    offset = 203;
                    break;
                case 51:
                    offset = 227;
                    break;
                case 52:
                    offset = 234;
                    break;
                case 53:
                    offset = 39;
                    break;
                case 54:
                    offset = 28;
                    break;
                case 55:
                    offset = 32;
                    break;
                case 56:
                    offset = 75;
                    break;
                case 57:
                    offset = 78;
                    break;
                case 58:
                    offset = 155;
                    break;
                case 59:
                    offset = 17;
                    break;
                case 60:
                    offset = 220;
                    break;
                case 61:
                    offset = 1;
                    break;
                case 62:
                    offset = 66;
                    break;
                case 63:
                    offset = 49;
                    break;
                case 64:
                    offset = 126;
                    break;
                case 65:
                    offset = 23;
                    break;
                case 66:
                    offset = 144;
                    break;
                case 67:
                    offset = 5;
                    break;
                case 68:
                    offset = 147;
                    break;
                case 69:
                    offset = 140;
                    break;
                case 70:
                    offset = 247;
                    break;
                case 71:
                    offset = 242;
                    break;
                case 72:
                    offset = 215;
                    break;
                case 73:
                    offset = 142;
                    break;
                case 74:
                    offset = 47;
                    break;
                case 75:
                    offset = 169;
                    break;
                case 76:
                    offset = 105;
                    break;
                case 77:
                    offset = 91;
                    break;
                case 78:
                    offset = 149;
                    break;
                case 79:
                    offset = 27;
                    break;
                case 80:
                    offset = 45;
                    break;
                case 81:
                    offset = 77;
                    break;
                case 82:
                    offset = 177;
                    break;
                case 83:
                    offset = 153;
                    break;
                case 84:
                    offset = 85;
                    break;
                case 85:
                    offset = 226;
                    break;
                case 86:
                    offset = 87;
                    break;
                case 87:
                    offset = 97;
                    break;
                case 88:
                    offset = 80;
                    break;
                case 89:
                    offset = 231;
                    break;
                case 90:
                    offset = 223;
                    break;
                case 91:
                    offset = 108;
                    break;
                case 92:
                    offset = 189;
                    break;
                case 93:
                    offset = 201;
                    break;
                case 94:
                    offset = 127;
                    break;
                case 95:
                    offset = 112;
                    break;
                case 96:
                    offset = 115;
                    break;
                case 97:
                    offset = 255;
                    break;
                case 98:
                    offset = 9;
                    break;
                case 99:
                    offset = 38;
                    break;
                case 100:
                    offset = 117;
                    break;
                case 101:
                    offset = 57;
                    break;
                case 102:
                    offset = 151;
                    break;
                case 103:
                    offset = 54;
                    break;
                case 104:
                    offset = 95;
                    break;
                case 105:
                    offset = 6;
                    break;
                case 106:
                    offset = 202;
                    break;
                case 107:
                    offset = 73;
                    break;
                case 108:
                    offset = 195;
                    break;
                case 109:
                    offset = 8;
                    break;
                case 110:
                    offset = 210;
                    break;
                case 111:
                    offset = 236;
                    break;
                case 112:
                    offset = 42;
                    break;
                case 113:
                    offset = 207;
                    break;
                case 114:
                    offset = 245;
                    break;
                case 115:
                    offset = 114;
                    break;
                case 116:
                    offset = 252;
                    break;
                case 117:
                    offset = 53;
                    break;
                case 118:
                    offset = 217;
                    break;
                case 119:
                    offset = 58;
                    break;
                case 120:
                    offset = 192;
                    break;
                case 121:
                    offset = 229;
                    break;
                case 122:
                    offset = 133;
                    break;
                case 123:
                    offset = 64;
                    break;
                case 124:
                    offset = 134;
                    break;
                case 125:
                    offset = 154;
                    break;
                case 126:
                    offset = 135;
                    break;
                case 127:
                    offset = 200;
                    break;
                case 128:
                    offset = 211;
                    break;
                case 129:
                    offset = 219;
                    break;
                case 130:
                    offset = 128;
                    break;
                case 131:
                    offset = 121;
                    break;
                case 132:
                    offset = 118;
                    break;
                case 133:
                    offset = 119;
                    break;
                case 134:
                    offset = 222;
                    break;
                case 135:
                    offset = 230;
                    break;
                case 136:
                    offset = 158;
                    break;
                case 137:
                    offset = 83;
                    break;
                case 138:
                    offset = 25;
                    break;
                case 139:
                    offset = 156;
                    break;
                case 140:
                    offset = 171;
                    break;
                case 141:
                    offset = 180;
                    break;
                case 142:
                    offset = 88;
                    break;
                case 143:
                    offset = 22;
                    break;
                case 144:
                    offset = 152;
                    break;
                case 145:
                    offset = 101;
                    break;
                case 146:
                    offset = 132;
                    break;
                case 147:
                    offset = 48;
                    break;
                case 148:
                    offset = 67;
                    break;
                case 149:
                    offset = 129;
                    break;
                case 150:
                    offset = 174;
                    break;
                case 151:
                    offset = 172;
                    break;
                case 152:
                    offset = 34;
                    break;
                case 153:
                    offset = 16;
                    break;
                case 154:
                    offset = 209;
                    break;
                case 155:
                    offset = 164;
                    break;
                case 156:
                    offset = 139;
                    break;
                case 157:
                    offset = 146;
                    break;
                case 158:
                    offset = 51;
                    break;
                case 159:
                    offset = 7;
                    break;
                case 160:
                    offset = 254;
                    break;
                case 161:
                    offset = 250;
                    break;
                case 162:
                    offset = 13;
                    break;
                case 163:
                    offset = 96;
                    break;
                case 164:
                    offset = 100;
                    break;
                case 165:
                    offset = 191;
                    break;
                case 166:
                    offset = 55;
                    break;
                case 167:
                    offset = 35;
                    break;
                case 168:
                    offset = 198;
                    break;
                case 169:
                    offset = 59;
                    break;
                case 170:
                    offset = 15;
                    break;
                case 171:
                    offset = 94;
                    break;
                case 172:
                    offset = 86;
                    break;
                case 173:
                    offset = 188;
                    break;
                case 174:
                    offset = 187;
                    break;
                case 175:
                    offset = 84;
                    break;
                case 176:
                    offset = 160;
                    break;
                case 177:
                    offset = 106;
                    break;
                case 178:
                    offset = 82;
                    break;
                case 179:
                    offset = 157;
                    break;
                case 180:
                    offset = 143;
                    break;
                case 181:
                    offset = 168;
                    break;
                case 182:
                    offset = 221;
                    break;
                case 183:
                    offset = 72;
                    break;
                case 184:
                    offset = 18;
                    break;
                case 185:
                    offset = 253;
                    break;
                case 186:
                    offset = 214;
                    break;
                case 187:
                    offset = 136;
                    break;
                case 188:
                    offset = 176;
                    break;
                case 189:
                    offset = 102;
                    break;
                case 190:
                    offset = 29;
                    break;
                case 191:
                    offset = 92;
                    break;
                case 192:
                    offset = 131;
                    break;
                case 193:
                    offset = 81;
                    break;
                case 194:
                    offset = 3;
                    break;
                case 195:
                    offset = 110;
                    break;
                case 196:
                    offset = 148;
                    break;
                case 197:
                    offset = 14;
                    break;
                case 198:
                    offset = 50;
                    break;
                case 199:
                    offset = 240;
                    break;
                case 200:
                    offset = 150;
                    break;
                case 201:
                    offset = 246;
                    break;
                case 202:
                    offset = 138;
                    break;
                case 203:
                    offset = 232;
                    break;
                case 204:
                    offset = 19;
                    break;
                case 205:
                    offset = 238;
                    break;
                case 206:
                    offset = 206;
                    break;
                case 207:
                    offset = 111;
                    break;
                case 208:
                    offset = 12;
                    break;
                case 209:
                    offset = 107;
                    break;
                case 210:
                    offset = 69;
                    break;
                case 211:
                    offset = 181;
                    break;
                case 212:
                    offset = 194;
                    break;
                case 213:
                    offset = 185;
                    break;
                case 214:
                    offset = 235;
                    break;
                case 215:
                    offset = 205;
                    break;
                case 216:
                    offset = 44;
                    break;
                case 217:
                    offset = 40;
                    break;
                case 218:
                    offset = 56;
                    break;
                case 219:
                    offset = 248;
                    break;
                case 220:
                    offset = 2;
                    break;
                case 221:
                    offset = 30;
                    break;
                case 222:
                    offset = 37;
                    break;
                case 223:
                    offset = 123;
                    break;
                case 224:
                    offset = 99;
                    break;
                case 225:
                    offset = 165;
                    break;
                case 226:
                    offset = 175;
                    break;
                case 227:
                    offset = 196;
                    break;
                case 228:
                    offset = 228;
                    break;
                case 229:
                    offset = 178;
                    break;
                case 230:
                    offset = 24;
                    break;
                case 231:
                    offset = 68;
                    break;
                case 232:
                    offset = 213;
                    break;
                case 233:
                    offset = 125;
                    break;
                case 234:
                    offset = 41;
                    break;
                case 235:
                    offset = 120;
                    break;
                case 236:
                    offset = 159;
                    break;
                case 237:
                    offset = 116;
                    break;
                case 238:
                    offset = 244;
                    break;
                case 239:
                    offset = 145;
                    break;
                case 240:
                    offset = 179;
                    break;
                case 241:
                    offset = 225;
                    break;
                case 242:
                    offset = 199;
                    break;
                case 243:
                    offset = 137;
                    break;
                case 244:
                    offset = 130;
                    break;
                case 245:
                    offset = 182;
                    break;
                case 246:
                    offset = 122;
                    break;
                case 247:
                    offset = 184;
                    break;
                case 248:
                    offset = 233;
                    break;
                case 249:
                    offset = 124;
                    break;
                case 250:
                    offset = 183;
                    break;
                case 251:
                    offset = 161;
                    break;
                case 252:
                    offset = 79;
                    break;
                case 253:
                    offset = 212;
                    break;
                case 254:
                    offset = 243;
                    break;
                default:
                    offset = 26;
                    break;
            }

            int mixed;
            int lowKey = ((mixed = seed ^ key) & 0xff) - offset;
            if (lowKey < 0) {
                lowKey += 256;
            }

            int highKey = ((mixed & 0xffff) >>> 8) - offset;
            if (highKey < 0) {
                highKey += 256;
            }

            // even and odd characters use separate rolling keys fed by the decoded character
            for (int position = 0; position < chars.length; position++) {
                if (position % 2 == 0) {
                    chars[position] = (char) (chars[position] ^ lowKey);
                    lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (chars[position] ^ highKey);
                    highKey = ((highKey >>> 3 | highKey << 5) ^ chars[position]) & 0xff;
                }
            }

            decodedStrings[slot] = new String(chars).intern();
        }

        return decodedStrings[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
