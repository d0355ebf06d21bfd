package com.U.f.t.T.notification;

import com.U.f.t.T.dialogs.DialogAlignment;
import com.U.f.t.T.dialogs.Diagnostics;
import com.U.f.t.T.dialogs.NotificationAction;
import com.U.f.t.T.dialogs.NotificationItem;
import com.U.f.t.T.dialogs.NotificationModel;
import com.intellij.ide.IdeBundle;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.ui.EditorNotificationPanel;
import com.intellij.ui.InlineBanner;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.accessibility.AccessibleAnnouncerUtil;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

abstract class NotificationPanelBase<T extends NotificationModel> extends BasePanel<T> {
    @Nullable
    @NlsContexts.DialogTitle
    private final String title;
    private JLabel titleLabel;

    NotificationPanelBase(@NotNull T model) {
        this(model, null);
    }

    NotificationPanelBase(@NotNull T model, @Nullable @NlsContexts.DialogTitle String title) {
        super(model);
        this.title = title;
        setLayout(new BorderLayout());
    }

    @NotNull
    static JBFont createTitleFont() {
        return JBFont.regular().biggerOn(7).asBold();
    }

    void setTitleVisible(boolean visible) {
        titleLabel.setVisible(visible && titleLabel.getText() != null);
    }

    @Override
    final void initComponents(long secretKey) {
        // the key parameter is split into the keys passed on to the component factories
        long keysKey = secretKey ^ 0x58cf80bcd3d3L;
        int keyPart1 = (int) (keysKey >>> 32);
        int keyPart2 = (int) (keysKey << 32 >>> 48);
        int keyPart3 = (int) (keysKey << 48 >>> 48);
        long key2 = secretKey ^ 0x8858724efe3L;
        long key3 = secretKey ^ 0x4bceefa8ea22L;

        titleLabel = createTitleLabel(keyPart1, (short) keyPart2, keyPart3);
        add(titleLabel, decrypt(-141031320 - -(char) -16357, 141031320 - (char) -23940, (int) secretKey));

        final JPanel parentPanel = createContentPanel(key2);
        add(parentPanel, decrypt(-141031320 - -(char) -16358, -141031320 - -(char) -22844, (int) secretKey));

        final JPanel notificationsPanel = createNotificationsPanel(parentPanel, key3);
        if (notificationsPanel != null) {
            add(notificationsPanel, decrypt(-141031320 - -(char) -16359, 141031320 - (char) -27708, (int) secretKey));
        }
    }

    @NotNull
    JLabel createTitleLabel(int keyPart1, short keyPart2, int keyPart3) {
        JLabel label = new JLabel(title);
        label.setFont(createTitleFont());
        label.setBorder(JBUI.Borders.empty(24, getHorizontalInset(), 20, 0));
        // shown later through setTitleVisible
        label.setVisible(false);
        return label;
    }

    @NotNull
    abstract JPanel createContentPanel(long key);

    protected boolean isInsetBorderEnabled() {
        return false;
    }

    @Nullable
    JPanel createNotificationsPanel(@Nullable final JPanel parentPanel, long key2) {
        final JBPanel panel = NotificationRegistry.createPanel();
        step.subscribe(key2 ^ 0x22c47003f663L,
            DialogAlignment.ERROR,
            DialogAlignment.INFO,
            (Consumer<Pair<NotificationItem, NotificationItem>>)(pair -> {
                final long key4 = 0x256008ca102L ^ 0xf75aaab5918L;
                final NotificationItem errorNotification = pair.first;
                final NotificationItem infoNotification = pair.second;

                // an error notification takes precedence over an info notification
                if (errorNotification != null) {
                    addNotification(errorNotification, key4, panel, parentPanel, DialogAlignment.ERROR, EditorNotificationPanel.Status.Error);
                }
                else if (infoNotification != null) {
                    addNotification(infoNotification, key4, panel, parentPanel, DialogAlignment.INFO, EditorNotificationPanel.Status.Info);
                }
                else {
                    addNotification(null, key4, panel, parentPanel, null, null);
                }
            })
        );
        panel.setBorder(JBUI.Borders.empty(1));

        return panel;
    }

    private void addNotification(@Nullable @NlsSafe final NotificationItem notification,
                                    @NotNull long key,
                                    @NotNull @Nullable final JPanel panel,
                                    @Nullable final JComponent parentPanel,
                                    @Nullable final Diagnostics noticeKey,
                                    @Nullable EditorNotificationPanel.Status status) {
        panel.removeAll();

        final GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);

        final GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
        final GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();

        layout.setHorizontalGroup(horizontal);
        layout.setVerticalGroup(vertical);

        final int insets = isCompact() ? 0 : getHorizontalInset();
        if (parentPanel != null) {
            parentPanel.setBorder(JBUI.Borders.empty(0, insets));
        }

        if (notification != null && noticeKey != null && status != null) {
            int width = switch (layoutMode) {
                case JUSTIFIED -> 450;
                case ALIGNED -> 320;
            };
            int scaledWidth = JBUI.scale(switch (layoutMode) {
                case JUSTIFIED -> 660;
                case ALIGNED -> 480;
            });

            String message = notification.getMessage();
            String content = HtmlChunk.raw(message).wrapWith(HtmlChunk.div(decrypt(1440197160 + 24684, 1440197160 + (char) -18679, (int) key) + width + decrypt(1440197160 + 24683, -1440197160 + -(char) -22935, (int) key))).wrapWith(HtmlChunk.html()).toString();
            final InlineBanner banner = new NotificationBanner(this, content, status);

            for (NotificationAction action : notification.getActions()) {
                banner.addAction(action.getText(), () -> {
                    action.getHandler().accept(step.get(DialogAlignment.CONTEXT, 100148311757009L ^ 0x204fc9972947L));
                });
            }

            NotificationRegistry.prepareBanner(banner);

            boolean closable = notification.isClosable();
            if (closable) {
                banner.setCloseAction(() -> {
                    long closeKey = 0x5acac090ddc2L ^ 0x364a77552e77L;
                    step.set(noticeKey, (int) (closeKey >>> 32), null, (short) (int) (closeKey << 32 >>> 48),
                            (int) (closeKey << 48 >>> 48));
                });
            }
            banner.showCloseButton(closable);

            horizontal.addComponent(banner, scaledWidth, scaledWidth, scaledWidth);
            vertical.addComponent(banner);

            if (parentPanel != null && isInsetBorderEnabled()) {
                parentPanel.setBorder(JBUI.Borders.empty(JBInsets.create(() -> new Insets(panel.getHeight(), insets, 0, insets), new Insets(0, 0, 0, 0))));
            }

            if (AccessibleAnnouncerUtil.isAnnouncingAvailable()) {
                AccessibleAnnouncerUtil.announce(banner,
                        IdeBundle.message(decrypt(1440197160 + 24682, 1440197160 + 28823, (int) key), new Object[0])
                        + decrypt(1440197160 + 24681, -1440197160 + -(char) -18595, (int) key) + message, false);
            }
        }
        revalidate();
        repaint();
    }

    private static final String[] encryptedStrings;
    private static final String[] decryptedStrings;

    // decodes the packed string table: two packed strings, each a run of segments whose length follows the segment
    static {
        String[] decoded = new String[17];
        int count = 0;
        String packed = "\u0009\u0001\u0009\u0001\u0009\u0006T\u008a\u00fc\u00d3\u00c1'\u00024L\u001c\u0015\u0005\u00fe\u00f9\u009d\u008f\u00c9\u00ca\u00eb\u00f6Z*z7\u00db\u000f\u00d3\u0095u\u00c8@\u0082\u0082\u00174\u00d0\u00a3o\u0002t9\u0001\u0009\u0001\u0009\u0001\u0009\u0001\u0009\u0001\u0009\u0005m\u00e1\u00d3x\u00f0\u0006\u00ec\u0001S/r\u00f0";
        int packedLength = packed.length();
        char segmentLength = 1;
        int position = -1;
        int salt = 82;
        boolean lastPart = false;

        while (true) {
            position++;
            char[] data = packed.substring(position, position + segmentLength).toCharArray();

            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 38;
                        break;
                    case 1:
                        mask = 116;
                        break;
                    case 2:
                        mask = 87;
                        break;
                    case 3:
                        mask = 36;
                        break;
                    case 4:
                        mask = 44;
                        break;
                    case 5:
                        mask = 1;
                        break;
                    default:
                        mask = 46;
                        break;
                }
                data[index] = (char) (data[index] ^ (salt ^ mask));
                index++;
            } while (index < data.length);

            decoded[count++] = new String(data).intern();

            position += segmentLength;
            if (position < packedLength) {
                segmentLength = packed.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "\u0005\u00e6\u00a4[:";
            packedLength = packed.length();
            segmentLength = 5;
            position = -1;
            salt = 117;
            lastPart = true;
        }

        encryptedStrings = decoded;
        decryptedStrings = new String[17];
    }

    private static String decrypt(int index, int seed, int key) {
        int id = (index ^ key ^ 0xfffff28d) & 0xffff;

        if (decryptedStrings[id] == null) {
            char[] data = encryptedStrings[id].toCharArray();

            int offset = switch (data[0] & 0xff) {
                case 0x00 -> 0x27;
                case 0x01 -> 0xc1;
                case 0x02 -> 0xfd;
                case 0x03 -> 0x08;
                case 0x04 -> 0xb6;
                case 0x05 -> 0xa3;
                case 0x06 -> 0x0f;
                case 0x07 -> 0x04;
                case 0x08 -> 0xae;
                case 0x09 -> 0x38;
                case 0x0a -> 0xa8;
                case 0x0b -> 0x31;
                case 0x0c -> 0x9c;
                case 0x0d -> 0x16;
                case 0x0e -> 0x18;
                case 0x0f -> 0x6b;
                case 0x10 -> 0xd2;
                case 0x11 -> 0xe5;
                case 0x12 -> 0x3f;
                case 0x13 -> 0x11;
                case 0x14 -> 0xdb;
                case 0x15 -> 0x89;
                case 0x16 -> 0x29;
                case 0x17 -> 0xa0;
                case 0x18 -> 0xf9;
                case 0x19 -> 0xc7;
                case 0x1a -> 0x9f;
                case 0x1b -> 0x1e;
                case 0x1c -> 0xd8;
                case 0x1d -> 0xc5;
                case 0x1e -> 0x19;
                case 0x1f -> 0x99;
                case 0x20 -> 0xd4;
                case 0x21 -> 0x2f;
                case 0x22 -> 0x0c;
                case 0x23 -> 0xf5;
                case 0x24 -> 0x49;
                case 0x25 -> 0xab;
                case 0x26 -> 0xbe;
                case 0x27 -> 0x9a;
                case 0x28 -> 0x51;
                case 0x29 -> 0x4b;
                case 0x2a -> 0x80;
                case 0x2b -> 0xdc;
                case 0x2c -> 0x36;
                case 0x2d -> 0x91;
                case 0x2e -> 0xad;
                case 0x2f -> 0x6c;
                case 0x30 -> 0x5d;
                case 0x31 -> 0x33;
                case 0x32 -> 0x88;
                case 0x33 -> 0x87;
                case 0x34 -> 0x01;
                case 0x35 -> 0xbc;
                case 0x36 -> 0xa5;
                case 0x37 -> 0x8f;
                case 0x38 -> 0xb7;
                case 0x39 -> 0x94;
                case 0x3a -> 0x82;
                case 0x3b -> 0xf0;
                case 0x3c -> 0x72;
                case 0x3d -> 0x05;
                case 0x3e -> 0xf6;
                case 0x3f -> 0x3c;
                case 0x40 -> 0x45;
                case 0x41 -> 0x2d;
                case 0x42 -> 0x59;
                case 0x43 -> 0xaf;
                case 0x44 -> 0x3e;
                case 0x45 -> 0x1c;
                case 0x46 -> 0x74;
                case 0x47 -> 0x26;
                case 0x48 -> 0x43;
                case 0x49 -> 0xeb;
                case 0x4a -> 0x0e;
                case 0x4b -> 0xfa;
                case 0x4c -> 0xf8;
                case 0x4d -> 0x90;
                case 0x4e -> 0x20;
                case 0x4f -> 0x7c;
                case 0x50 -> 0x28;
                case 0x51 -> 0xd0;
                case 0x52 -> 0x6f;
                case 0x53 -> 0x46;
                case 0x54 -> 0xe7;
                case 0x55 -> 0x50;
                case 0x56 -> 0xd1;
                case 0x57 -> 0x44;
                case 0x58 -> 0x4f;
                case 0x59 -> 0xca;
                case 0x5a -> 0x00;
                case 0x5b -> 0xc4;
                case 0x5c -> 0x2e;
                case 0x5d -> 0x0d;
                case 0x5e -> 0x15;
                case 0x5f -> 0xa7;
                case 0x60 -> 0xc6;
                case 0x61 -> 0x96;
                case 0x62 -> 0x69;
                case 0x63 -> 0xd5;
                case 0x64 -> 0xd9;
                case 0x65 -> 0x86;
                case 0x66 -> 0xbd;
                case 0x67 -> 0x56;
                case 0x68 -> 0xd6;
                case 0x69 -> 0xf1;
                case 0x6a -> 0xa4;
                case 0x6b -> 0x73;
                case 0x6c -> 0x77;
                case 0x6d -> 0x23;
                case 0x6e -> 0xa1;
                case 0x6f -> 0x98;
                case 0x70 -> 0x58;
                case 0x71 -> 0x1a;
                case 0x72 -> 0x7d;
                case 0x73 -> 0xa9;
                case 0x74 -> 0x39;
                case 0x75 -> 0xf3;
                case 0x76 -> 0x9d;
                case 0x77 -> 0xb3;
                case 0x78 -> 0xe4;
                case 0x79 -> 0x97;
                case 0x7a -> 0xf4;
                case 0x7b -> 0x48;
                case 0x7c -> 0x65;
                case 0x7d -> 0xde;
                case 0x7e -> 0x55;
                case 0x7f -> 0x66;
                case 0x80 -> 0x8e;
                case 0x81 -> 0xec;
                case 0x82 -> 0x75;
                case 0x83 -> 0x34;
                case 0x84 -> 0x37;
                case 0x85 -> 0x61;
                case 0x86 -> 0x06;
                case 0x87 -> 0x3a;
                case 0x88 -> 0xb8;
                case 0x89 -> 0x21;
                case 0x8a -> 0x76;
                case 0x8b -> 0xd3;
                case 0x8c -> 0x5e;
                case 0x8d -> 0xb1;
                case 0x8e -> 0x2c;
                case 0x8f -> 0x7b;
                case 0x90 -> 0x83;
                case 0x91 -> 0x0b;
                case 0x92 -> 0xf2;
                case 0x93 -> 0x22;
                case 0x94 -> 0x84;
                case 0x95 -> 0xcc;
                case 0x96 -> 0xa2;
                case 0x97 -> 0xfc;
                case 0x98 -> 0x53;
                case 0x99 -> 0x8c;
                case 0x9a -> 0xa6;
                case 0x9b -> 0x47;
                case 0x9c -> 0x62;
                case 0x9d -> 0x03;
                case 0x9e -> 0x32;
                case 0x9f -> 0x02;
                case 0xa0 -> 0xff;
                case 0xa1 -> 0x5c;
                case 0xa2 -> 0xcd;
                case 0xa3 -> 0x24;
                case 0xa4 -> 0x64;
                case 0xa5 -> 0xdf;
                case 0xa6 -> 0x2a;
                case 0xa7 -> 0x6d;
                case 0xa8 -> 0x8d;
                case 0xa9 -> 0x1b;
                case 0xaa -> 0x25;
                case 0xab -> 0xe2;
                case 0xac -> 0x12;
                case 0xad -> 0x30;
                case 0xae -> 0xed;
                case 0xaf -> 0xef;
                case 0xb0 -> 0xea;
                case 0xb1 -> 0xdd;
                case 0xb2 -> 0xbf;
                case 0xb3 -> 0x3b;
                case 0xb4 -> 0x93;
                case 0xb5 -> 0xcb;
                case 0xb6 -> 0xd7;
                case 0xb7 -> 0xb0;
                case 0xb8 -> 0x67;
                case 0xb9 -> 0x5b;
                case 0xba -> 0xc9;
                case 0xbb -> 0x70;
                case 0xbc -> 0x92;
                case 0xbd -> 0x5a;
                case 0xbe -> 0x68;
                case 0xbf -> 0x6a;
                case 0xc0 -> 0xcf;
                case 0xc1 -> 0xf7;
                case 0xc2 -> 0xc8;
                case 0xc3 -> 0xda;
                case 0xc4 -> 0x09;
                case 0xc5 -> 0x10;
                case 0xc6 -> 0x9b;
                case 0xc7 -> 0x2b;
                case 0xc8 -> 0x0a;
                case 0xc9 -> 0xc2;
                case 0xca -> 0xb4;
                case 0xcb -> 0x81;
                case 0xcc -> 0x78;
                case 0xcd -> 0x4c;
                case 0xce -> 0x7e;
                case 0xcf -> 0x4a;
                case 0xd0 -> 0x7f;
                case 0xd1 -> 0x1f;
                case 0xd2 -> 0xe0;
                case 0xd3 -> 0x4d;
                case 0xd4 -> 0xe6;
                case 0xd5 -> 0xe1;
                case 0xd6 -> 0xc0;
                case 0xd7 -> 0x9e;
                case 0xd8 -> 0xaa;
                case 0xd9 -> 0x7a;
                case 0xda -> 0xee;
                case 0xdb -> 0x1d;
                case 0xdc -> 0x40;
                case 0xdd -> 0xb9;
                case 0xde -> 0x85;
                case 0xdf -> 0xb2;
                case 0xe0 -> 0x57;
                case 0xe1 -> 0xbb;
                case 0xe2 -> 0xba;
                case 0xe3 -> 0xe9;
                case 0xe4 -> 0x52;
                case 0xe5 -> 0xfb;
                case 0xe6 -> 0x54;
                case 0xe7 -> 0x71;
                case 0xe8 -> 0x3d;
                case 0xe9 -> 0x60;
                case 0xea -> 0x14;
                case 0xeb -> 0x8b;
                case 0xec -> 0xe3;
                case 0xed -> 0x4e;
                case 0xee -> 0xac;
                case 0xef -> 0x79;
                case 0xf0 -> 0x07;
                case 0xf1 -> 0xc3;
                case 0xf2 -> 0x17;
                case 0xf3 -> 0x35;
                case 0xf4 -> 0x6e;
                case 0xf5 -> 0xb5;
                case 0xf6 -> 0x8a;
                case 0xf7 -> 0x42;
                case 0xf8 -> 0xe8;
                case 0xf9 -> 0x95;
                case 0xfa -> 0xce;
                case 0xfb -> 0x63;
                case 0xfc -> 0x13;
                case 0xfd -> 0xfe;
                case 0xfe -> 0x5f;
                /*case 0xff*/ default-> 0x41;
            };

            int mixed = seed ^ key;
            int evenKey = (mixed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }

            for (int i = 0; i < data.length; i++) {
                if (i % 2 == 0) {
                    data[i] = (char) (data[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ data[i]) & 0xff;
                } else {
                    data[i] = (char) (data[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ data[i]) & 0xff;
                }
            }

            decryptedStrings[id] = new String(data).intern();
        }

        return decryptedStrings[id];
    }
}
