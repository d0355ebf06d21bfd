package com.U.f.t.T.notification;

import com.app.plugin.core.MessageFormatter;
import com.account.ide.licensing.Session;
import com.U.f.t.editor.ReflectionHelper;
import com.plugin.ide.core.ui.ActionHandler;
import com.app.ide.plugin.license.CodeValidator;
import com.app.ide.plugin.license.dialogs.ActivationModel;
import com.U.f.t.T.dialogs.CardView;
import com.U.f.t.T.dialogs.DialogAlignment;
import com.U.f.t.T.dialogs.FormFactory;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.ui.LoadingDecorator;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.components.JBTextField;
import com.intellij.util.ui.JBUI;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class ActivationPanel extends CardPanelBase<ActivationModel> {

    @NotNull
    private final CodeValidator validator = new CodeValidator();
    @NotNull
    final JButton confirmButton;
    @Nullable
    private final JButton buyLink;
    @NotNull
    private final JButton getCodeButton;
    @NotNull
    private final JButton checkCodeButton;
    @NotNull
    final PlaceholderTextArea codeField;
    @NotNull
    private final JButton troubleshootingLink;
    @NotNull
    private final LoadingDecorator loadingDecorator;
    private boolean requestPending;
    private boolean textUpdating;
    private boolean stateLoading;
    private boolean codeLoading;
    private boolean submitting;
    private boolean loading;
    private boolean inputValid;
    private static final String[] encodedStrings;
    private static final String[] decodedCache;

    // Unpacks the encoded string table; each entry is decoded later on demand.
    static {
        String[] strings = new String[16];
        int n = 0;
        String src = "\u00f2D\u00ac\u008a1\u00ca\u00f0+\u001b\u0097\u00c9\u001f:u\u00aa\u00ee\u00a1\u0095\u0016Uxh\u00cd{8\u0017\u00158P\u0005\u00ae;\u0003\u0015eP\u0006\u00e7\u00c3j\u0095\rF\u00e9\u00ea\u00da\u00e3\u0094+\u0001\u00bc\u0001\u00bc\u0019!\u0090\u00d6\u0010~\u0099\u0019A&\u00dan\u00b6\u00ce@4HrAl\u00cf82,\u001e\u00e4\u001bAh\u00da\u000f\u00ffz)= U\u00aeG\u00d6~7\u008f\u0012\u00b9`\u00d0\u00b9\u00df\u001fm\u00e4\u00ee\u009e\u001c]\u00d6Y\u00d8\u008f\u0080'b\u00e1\u00be\u0096:\u00d1\u00d1\u00d7z\u000e\u0007\u00e3\u0007\u00c4)\u00093\u008e\u0086<\u00e8";
        int srcLen = "\u00f2D\u00ac\u008a1\u00ca\u00f0+\u001b\u0097\u00c9\u001f:u\u00aa\u00ee\u00a1\u0095\u0016Uxh\u00cd{8\u0017\u00158P\u0005\u00ae;\u0003\u0015eP\u0006\u00e7\u00c3j\u0095\rF\u00e9\u00ea\u00da\u00e3\u0094+\u0001\u00bc\u0001\u00bc\u0019!\u0090\u00d6\u0010~\u0099\u0019A&\u00dan\u00b6\u00ce@4HrAl\u00cf82,\u001e\u00e4\u001bAh\u00da\u000f\u00ffz)= U\u00aeG\u00d6~7\u008f\u0012\u00b9`\u00d0\u00b9\u00df\u001fm\u00e4\u00ee\u009e\u001c]\u00d6Y\u00d8\u008f\u0080'b\u00e1\u00be\u0096:\u00d1\u00d1\u00d7z\u000e\u0007\u00e3\u0007\u00c4)\u00093\u008e\u0086<\u00e8".length();
        char step = '\u0019';
        int pos = -1;

        outer:
        while (true) {
            int seed = 48;
            pos++;
            String part = src.substring(pos, pos + step);
            int state = -1;
            while (true) {
                int sw = state;
                char[] chars = part.toCharArray();
                int charsLen = chars.length;
                int k = 0;
                int lim = charsLen;
                char[] chars1 = chars;
                int seed1 = seed;
                int cond;
                if (charsLen <= 1) {
                    cond = 0;
                } else {
                    cond = 1;
                }

                while (true) {
                    if (cond != 0) {
                        if (lim <= k) {
                            String str = new String(chars1).intern();
                            switch (sw) {
                                case 0:
                                    strings[n++] = str;
                                    if ((pos += step) < srcLen) {
                                        step = src.charAt(pos);
                                        break;
                                    }
                                    break outer;
                                default:
                                    strings[n++] = str;
                                    if ((pos += step) < srcLen) {
                                        step = src.charAt(pos);
                                        continue outer;
                                    }
                                    src = "\u008b\u0004\u00e0\u00e1\u00db\u00c4\u00ce\u0089\u00bf\u00a0>\u009a\u00a7\u00a6z\u00f7\u00d8\u00d5Z>\u0081b\u00e4\u00dd\u00f4zz5\u008b\u00e9\u00f8";
                                    srcLen = "\u008b\u0004\u00e0\u00e1\u00db\u00c4\u00ce\u0089\u00bf\u00a0>\u009a\u00a7\u00a6z\u00f7\u00d8\u00d5Z>\u0081b\u00e4\u00dd\u00f4zz5\u008b\u00e9\u00f8".length();
                                    step = '\u001f';
                                    pos = -1;
                                    break;
                            }

                            seed = 51;
                            pos++;
                            part = src.substring(pos, pos + step);
                            state = 0;
                            break;
                        }
                        cond = 0;
                        continue;
                    }

                    int seedB = seed1;
                    char[] chars2 = chars1;
                    int k1 = k;
                    while (true) {
                        char ch = chars2[k1];
                        int keyByte;
                        switch (k % 7) {
                            case 0:
                                keyByte = 88;
                                break;
                            case 1:
                                keyByte = 51;
                                break;
                            case 2:
                                keyByte = 77;
                                break;
                            case 3:
                                keyByte = 115;
                                break;
                            case 4:
                                keyByte = 90;
                                break;
                            case 5:
                                keyByte = 121;
                                break;
                            default:
                                keyByte = 109;
                                break;
                        }

                        chars2[k1] = (char) (ch ^ (seedB ^ keyByte));
                        k++;
                        if (seed1 != 0) {
                            cond = 1;
                            break;
                        }
                        seedB = seed1;
                        chars2 = chars1;
                        k1 = seed1;
                    }
                }
            }
        }

        encodedStrings = strings;
        decodedCache = new String[16];
    }

    ActivationPanel(@NotNull ActionHandler handler,
                    @NotNull long key,
                    @NotNull ActivationModel model,
                    @NotNull Disposable disposable) {
        super(model);
        long buttonKey = key ^ 0x47a862bf6dc0L;
        long linkKey = key ^ 0x4e735f549db1L;
        long questionKey = key ^ 0x54a57b3266ffL;
        int questionHigh = (int) (questionKey >>> 32);
        int questionMid = (int) (questionKey << 32 >>> 48);
        int questionLow = (int) (questionKey << 48 >>> 48);
        long rowKey = key ^ 0x7dcd73fb877L;
        long observeKey = key ^ 0x1e060ae1a95cL;
        long pairKey = key ^ 0x5055c093a3a2L;
        boolean closeSessions = flag();

        JBPanel panel = ComponentFactory.createPanelWithLayout(new GridBagLayout());
        this.setLayout(new GridLayout(1, 1));
        this.loadingDecorator = new LoadingDecorator(panel, disposable, 300);
        this.loadingDecorator.setLoadingText(MessageFormatter.format(decodeString(1465886880 + 21339, 1465886880 + 15009, (int) key), new Object[0]));
        this.add(this.loadingDecorator.getComponent());
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
        GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
        layout.setHorizontalGroup(horizontal);
        layout.setVerticalGroup(vertical);
        JLabel label = new JLabel(MessageFormatter.format(decodeString(1465886880 + 21338, 1465886880 + 10487, (int) key), new Object[0]));
        this.codeField = new PlaceholderTextArea(this, 4, 30, MessageFormatter.format(decodeString(1465886880 + 21337, 1465886880 + 17615, (int) key), new Object[0]));
        ComponentFactory.applyTransparentStyle(this.codeField);
        label.setLabelFor(this.codeField);
        String confirmText = MessageFormatter.format(decodeString(1465886880 + 21336, 1465886880 - 10071, (int) key), new Object[0]);

        // Static call resolved reflectively at runtime.
        try {
            Object[] args = ReflectionHelper.argsOf(model);
            Method method = ReflectionHelper.methodOf(-8813494398115106256L, key);
            try {
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

        this.confirmButton = this.createHandlerButton(confirmText, () -> model.submitCode(), buttonKey);
        this.confirmButton.setEnabled(false);
        this.buyLink = this.createLinkButton(linkKey);
        this.getCodeButton = this.createButton(MessageFormatter.format(decodeString(1465886880 + 21343, -1465886880 - 18622, (int) key), new Object[0]));
        this.checkCodeButton = this.createButton(MessageFormatter.format(decodeString(1465886880 + 21342, -1465886880 - -18, (int) key), new Object[0]));
        this.checkCodeButton.setEnabled(false);
        this.troubleshootingLink = ComponentFactory.createQuestionLink(questionHigh, (short) questionMid, questionLow);
        JComponent buttonRow = ComponentFactory.createHorizontalRow(rowKey, this.confirmButton, this.buyLink);
        JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        separator.setForeground(JBUI.CurrentTheme.LicenseDialog.LicenseServer.getSeparatorColor());
        JComponent actionRow = ComponentFactory.createHorizontalRow(rowKey, this.checkCodeButton, this.getCodeButton, this.troubleshootingLink);
        horizontal.addComponent(label).addGap(JBUI.scale(4))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.codeField)
                        .addComponent(buttonRow).addComponent(separator).addComponent(actionRow));
        vertical.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.codeField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(JBUI.scale(8))
                .addComponent(buttonRow, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(JBUI.scale(8)).addComponent(separator, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(JBUI.scale(8)).addComponent(actionRow, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[]{buttonRow, separator, actionRow});
        this.applyFieldStyle(this.codeField);
        this.codeField.getDocument().addDocumentListener(new InputListener(this));
        this.getCodeButton.addActionListener(event -> {
            long packed = 0x4d9c33c261e1L ^ 0x54682b90d322L;
            model.openLink((int) (packed >>> 32), (short) ((int) (packed << 32 >>> 48)), (int) (packed << 48 >>> 48));
        });
        this.checkCodeButton.addActionListener(event -> {
            long packed = 0x831ce2be04aL ^ 0x517c19c9ebL;
            this.submit((int) (packed >>> 32), (short) ((int) (packed << 32 >>> 48)), (int) (packed << 48 >>> 48));
        });
        model.observe(ActivationModel.CODE, (Consumer<CardView>) view -> {
            if (!guard()) {
                return;
            }

            String code = "";
            if (view != null) {
                String value = (String) view.getValue();
                if (value != null) {
                    code = value;
                }
            }

            this.inputValid = this.validator.validate(code);
            this.updateButtons();
            this.setCodeText(code);
        }, observeKey);
        model.observePair(pairKey, DialogAlignment.STATE, ActivationModel.CODE, (Consumer<Pair>) pair -> {
            boolean flagged = flag();
            CardView stateView = (CardView) pair.first;
            CardView codeView = (CardView) pair.second;

            if (flagged) {
                this.stateLoading = stateView.isActive();
            } else {
                this.stateLoading = stateView != null && stateView.isActive();
            }

            if (flagged) {
                this.codeLoading = codeView.isActive();
            } else {
                this.codeLoading = codeView != null && codeView.isActive();
            }

            this.updateLoading();
        });
        if (closeSessions) {
            Session.closeAll(new Session[2]);
        }
    }

    private void submit(int high, short mid, int low) {
        try {
            long key = (long) high << 32 | ((long) mid << 48 >>> 32) | ((long) low << 48 >>> 48);
            long requestKey = key ^ 0x208cddffe0c4L;
            this.submitting = true;
            this.updateLoading();
            CompletionStage<Void> stage = step.request(requestKey);
            Object[] args = ReflectionHelper.argsOf((BiConsumer<Void, Throwable>) (result, error) -> {
                this.submitting = false;
                this.updateLoading();
            });
            // Completion callback registered on the stage through a reflectively resolved method.
            Method method = ReflectionHelper.methodOf(3013665505424655792L, key);
            try {
                method.invoke(stage, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void updateLoading() {
        boolean flag = flag();
        boolean busy;
        if (flag) {
            busy = this.stateLoading;
        } else {
            busy = this.stateLoading || this.codeLoading || this.submitting;
        }

        boolean current = this.loading;
        if (!flag) {
            if (current == busy) {
                return;
            }
            this.loading = busy;
            this.updateButtons();
            current = busy;
        }

        if (current) {
            this.loadingDecorator.startLoading(false);
            if (!flag) {
                return;
            }
        }

        this.loadingDecorator.stopLoading();
    }

    private void updateButtons() {
        boolean flag = flag();
        boolean result = this.inputValid;

        if (!flag && result) {
            result = !this.loading;
        }
        this.confirmButton.setEnabled(result);

        boolean getCodeEnabled = this.loading;

        if (!flag) {
            getCodeEnabled = !getCodeEnabled;
        }

        this.getCodeButton.setEnabled(getCodeEnabled);

        if (!flag && this.buyLink != null) {
            this.buyLink.setEnabled(!this.loading);
        }

        boolean fieldEnabled = this.loading;

        if (!flag) {
            fieldEnabled = !fieldEnabled;
        }

        this.codeField.setEnabled(fieldEnabled);

        boolean checkEnabled = this.inputValid;

        if (!flag && checkEnabled) {
            checkEnabled = !this.loading;
        }

        this.checkCodeButton.setEnabled(checkEnabled);

        boolean helpEnabled = this.loading;

        if (!flag) {
            helpEnabled = !helpEnabled;
        }

        this.troubleshootingLink.setEnabled(helpEnabled);
        this.troubleshootingLink.setVisible(true);
    }

    void requestCode(@NotNull long key, @NotNull String code) {
        long requestKey = key ^ 0x72248e17f140L;
        int high = (int) (requestKey >>> 32);
        int mid = (int) (requestKey << 32 >>> 48);
        int low = (int) (requestKey << 48 >>> 48);
        boolean flag = flag();

        boolean busy = this.requestPending;
        if (!flag) {
            if (busy) {
                return;
            }
            busy = this.textUpdating;
        }

        if (busy) {
            return;
        }

        this.requestPending = true;
        try {
            step.dispatch(ActivationModel.CODE, high, FormFactory.build(code), (short) mid, low);
        } finally {
            this.requestPending = false;
        }
    }

    private void setCodeText(@NotNull String code) {
        boolean flag = flag();

        boolean busy = this.textUpdating;
        if (!flag) {
            if (busy) {
                return;
            }
            busy = this.requestPending;
        }

        if (busy) {
            return;
        }

        this.textUpdating = true;
        try {
            this.codeField.setText(code);
        } finally {
            this.textUpdating = false;
        }
    }

    @Override
    void onEvent(long key) {
    }

    void openHelp(long key) {
        long packed = key ^ 0x4107d1a56728L;
        step.openHelp((int) (packed >>> 32), (short) ((int) (packed << 32 >>> 48)), (int) (packed << 48 >>> 48));
    }

    private static String decodeString(int offset, int lenMask, int keyBase) {
        int idx = (offset ^ keyBase ^ 0x7e16) & 0xffff;

        if (decodedCache[idx] == null) {
            char[] chars = encodedStrings[idx].toCharArray();
            int mask = chars[0] & 255;
            int k;
            switch (mask) {
                case 0: k = 208; break;
                case 1: k = 16; break;
                case 2: k = 158; break;
                case 3: k = 155; break;
                case 4: k = 169; break;
                case 5: k = 175; break;
                case 6: k = 51; break;
                case 7: k = 14; break;
                case 8: k = 59; break;
                case 9: k = 40; break;
                case 10: k = 1; break;
                case 11: k = 215; break;
                case 12: k = 118; break;
                case 13: k = 27; break;
                case 14: k = 154; break;
                case 15: k = 192; break;
                case 16: k = 121; break;
                case 17: k = 245; break;
                case 18: k = 124; break;
                case 19: k = 109; break;
                case 20: k = 230; break;
                case 21: k = 77; break;
                case 22: k = 9; break;
                case 23: k = 11; break;
                case 24: k = 159; break;
                case 25: k = 202; break;
                case 26: k = 179; break;
                case 27: k = 139; break;
                case 28: k = 34; break;
                case 29: k = 248; break;
                case 30: k = 250; break;
                case 31: k = 173; break;
                case 32: k = 238; break;
                case 33: k = 10; break;
                case 34: k = 232; break;
                case 35: k = 61; break;
                case 36: k = 24; break;
                case 37: k = 47; break;
                case 38: k = 108; break;
                case 39: k = 114; break;
                case 40: k = 37; break;
                case 41: k = 100; break;
                case 42: k = 210; break;
                case 43: k = 147; break;
                case 44: k = 5; break;
                case 45: k = 65; break;
                case 46: k = 151; break;
                case 47: k = 197; break;
                case 48: k = 244; break;
                case 49: k = 221; break;
                case 50: k = 199; break;
                case 51: k = 193; break;
                case 52: k = 17; break;
                case 53: k = 72; break;
                case 54: k = 78; break;
                case 55: k = 71; break;
                case 56: k = 107; break;
                case 57: k = 39; break;
                case 58: k = 235; break;
                case 59: k = 198; break;
                case 60: k = 184; break;
                case 61: k = 149; break;
                case 62: k = 178; break;
                case 63: k = 33; break;
                case 64: k = 53; break;
                case 65: k = 70; break;
                case 66: k = 82; break;
                case 67: k = 120; break;
                case 68: k = 113; break;
                case 69: k = 171; break;
                case 70: k = 146; break;
                case 71: k = 87; break;
                case 72: k = 152; break;
                case 73: k = 90; break;
                case 74: k = 135; break;
                case 75: k = 200; break;
                case 76: k = 219; break;
                case 77: k = 36; break;
                case 78: k = 132; break;
                case 79: k = 214; break;
                case 80: k = 252; break;
                case 81: k = 58; break;
                case 82: k = 101; break;
                case 83: k = 12; break;
                case 84: k = 136; break;
                case 85: k = 52; break;
                case 86: k = 174; break;
                case 87: k = 46; break;
                case 88: k = 153; break;
                case 89: k = 89; break;
                case 90: k = 157; break;
                case 91: k = 75; break;
                case 92: k = 213; break;
                case 93: k = 43; break;
                case 94: k = 62; break;
                case 95: k = 141; break;
                case 96: k = 67; break;
                case 97: k = 241; break;
                case 98: k = 106; break;
                case 99: k = 231; break;
                case 100: k = 162; break;
                case 101: k = 50; break;
                case 102: k = 48; break;
                case 103: k = 98; break;
                case 104: k = 2; break;
                case 105: k = 167; break;
                case 106: k = 165; break;
                case 107: k = 6; break;
                case 108: k = 105; break;
                case 109: k = 41; break;
                case 110: k = 102; break;
                case 111: k = 137; break;
                case 112: k = 93; break;
                case 113: k = 181; break;
                case 114: k = 247; break;
                case 115: k = 80; break;
                case 116: k = 188; break;
                case 117: k = 97; break;
                case 118: k = 223; break;
                case 119: k = 255; break;
                case 120: k = 26; break;
                case 121: k = 190; break;
                case 122: k = 22; break;
                case 123: k = 236; break;
                case 124: k = 195; break;
                case 125: k = 57; break;
                case 126: k = 212; break;
                case 127: k = 142; break;
                case 128: k = 85; break;
                case 129: k = 140; break;
                case 130: k = 194; break;
                case 131: k = 187; break;
                case 132: k = 134; break;
                case 133: k = 86; break;
                case 134: k = 3; break;
                case 135: k = 177; break;
                case 136: k = 84; break;
                case 137: k = 30; break;
                case 138: k = 69; break;
                case 139: k = 18; break;
                case 140: k = 145; break;
                case 141: k = 28; break;
                case 142: k = 201; break;
                case 143: k = 217; break;
                case 144: k = 218; break;
                case 145: k = 92; break;
                case 146: k = 94; break;
                case 147: k = 15; break;
                case 148: k = 246; break;
                case 149: k = 44; break;
                case 150: k = 239; break;
                case 151: k = 243; break;
                case 152: k = 60; break;
                case 153: k = 166; break;
                case 154: k = 164; break;
                case 155: k = 254; break;
                case 156: k = 176; break;
                case 157: k = 35; break;
                case 158: k = 172; break;
                case 159: k = 161; break;
                case 160: k = 226; break;
                case 161: k = 91; break;
                case 162: k = 110; break;
                case 163: k = 144; break;
                case 164: k = 253; break;
                case 165: k = 25; break;
                case 166: k = 249; break;
                case 167: k = 186; break;
                case 168: k = 228; break;
                case 169: k = 183; break;
                case 170: k = 125; break;
                case 171: k = 211; break;
                case 172: k = 122; break;
                case 173: k = 0; break;
                case 174: k = 209; break;
                case 175: k = 88; break;
                case 176: k = 38; break;
                case 177: k = 13; break;
                case 178: k = 116; break;
                case 179: k = 96; break;
                case 180: k = 32; break;
                case 181: k = 170; break;
                case 182: k = 42; break;
                case 183: k = 45; break;
                case 184: k = 79; break;
                case 185: k = 81; break;
                case 186: k = 73; break;
                case 187: k = 23; break;
                case 188: k = 196; break;
                case 189: k = 129; break;
                case 190: k = 180; break;
                case 191: k = 19; break;
                case 192: k = 63; break;
                case 193: k = 229; break;
                case 194: k = 222; break;
                case 195: k = 203; break;
                case 196: k = 123; break;
                case 197: k = 103; break;
                case 198: k = 234; break;
                case 199: k = 99; break;
                case 200: k = 8; break;
                case 201: k = 117; break;
                case 202: k = 127; break;
                case 203: k = 131; break;
                case 204: k = 242; break;
                case 205: k = 68; break;
                case 206: k = 237; break;
                case 207: k = 74; break;
                case 208: k = 111; break;
                case 209: k = 20; break;
                case 210: k = 138; break;
                case 211: k = 64; break;
                case 212: k = 7; break;
                case 213: k = 95; break;
                case 214: k = 148; break;
                case 215: k = 29; break;
                case 216: k = 130; break;
                case 217: k = 216; break;
                case 218: k = 205; break;
                case 219: k = 119; break;
                case 220: k = 126; break;
                case 221: k = 224; break;
                case 222: k = 156; break;
                case 223: k = 182; break;
                case 224: k = 251; break;
                case 225: k = 83; break;
                case 226: k = 55; break;
                case 227: k = 220; break;
                case 228: k = 207; break;
                case 229: k = 76; break;
                case 230: k = 163; break;
                case 231: k = 128; break;
                case 232: k = 168; break;
                case 233: k = 104; break;
                case 234: k = 49; break;
                case 235: k = 115; break;
                case 236: k = 21; break;
                case 237: k = 112; break;
                case 238: k = 206; break;
                case 239: k = 133; break;
                case 240: k = 233; break;
                case 241: k = 240; break;
                case 242: k = 54; break;
                case 243: k = 66; break;
                case 244: k = 4; break;
                case 245: k = 150; break;
                case 246: k = 31; break;
                case 247: k = 189; break;
                case 248: k = 227; break;
                case 249: k = 160; break;
                case 250: k = 225; break;
                case 251: k = 191; break;
                case 252: k = 185; break;
                case 253: k = 56; break;
                case 254: k = 204; break;
                default: k = 143; break;
            }

            int mixed = lenMask ^ keyBase;
            int keyLoBase = (mixed & 0xff) - k;
            if (keyLoBase < 0) {
                keyLoBase += 256;
            }

            int keyHiBase = ((mixed & 0xffff) >>> 8) - k;
            if (keyHiBase < 0) {
                keyHiBase += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ keyLoBase);
                    keyLoBase = ((keyLoBase >>> 3 | keyLoBase << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ keyHiBase);
                    keyHiBase = ((keyHiBase >>> 3 | keyHiBase << 5) ^ chars[i]) & 0xff;
                }
            }

            decodedCache[idx] = new String(chars).intern();
        }

        return decodedCache[idx];
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
