package com.U.f.t.T.notification;

import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.MessageFormatter;
import com.plugin.ide.core.ui.ActionHandler;
import com.U.f.t.dialogs.AssetDescriptor;
import com.U.f.t.dialogs.LicenseTextProvider;
import com.U.f.t.T.dialogs.ActionRunner;
import com.U.f.t.T.dialogs.CardView;
import com.U.f.t.T.dialogs.DialogAlignment;
import com.U.f.t.T.dialogs.ResultStep;
import com.U.f.t.editor.Asset;
import com.U.f.t.editor.ReflectionHelper;
import com.intellij.icons.AllIcons;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.ui.AnimatedIcon;
import com.intellij.ui.components.ActionLink;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBEmptyBorder;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class LicenseSelectionPanel extends BasePanel<ResultStep> {
    @NotNull
    private final LicenseTextProvider model;
    private static final String[] encodedStrings;
    private static final String[] decodedCache;

    // Decodes the string table once when the class is loaded.
    static {
        String[] strings = new String[38];
        int count = 0;
        String data = "\u0013j\u0016m\u0010|\u0017uN\u0016|\u00f4Ps\u00e1\u009e\u008fo\u0084\u000e\u0017\u00a3w4\u00f7\u0012A'\u00a2\u00b5\u0013nK~\u00d5\u00baY\u00d0\u0014\u00cd1\u00b6\u0002\u00bc\u0098\u0011\u0000=[\u00d0\u0012\u00f0\u0097\u00adN\u00c0*\u009fz$\u00fc\u008b\u00bb\u001b\u00a9\u00e9\u00fe\u00b8E\u0010X\u00d8\u00b8\u00a7b\u0017\u00cb\u00dd\u00ae\u0008\u00da%1}\u00b4\u008a\u0012Qw\u0099RF\u00a9O\n>\u00f2\u00c8zs\u0095\u00f9\u00fd\u001c%";
        int dataLength = data.length();
        char chunkLength = '\u0006';
        int position = -1;
        int xorKey = 107;
        boolean firstBlock = true;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 33;
                        break;
                    case 1:
                        mask = 93;
                        break;
                    case 2:
                        mask = 19;
                        break;
                    case 3:
                        mask = 48;
                        break;
                    case 4:
                        mask = 112;
                        break;
                    case 5:
                        mask = 89;
                        break;
                    default:
                        mask = 73;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (xorKey ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (!firstBlock) {
                break;
            }
            data = "X\u00f6U\u008f2\u00ff,-\u00bf\u00fb\u0015\u00b6%\u00f2\u00cb\u009b\u001e\u00ccu\u008c";
            dataLength = data.length();
            chunkLength = '\u0014';
            position = -1;
            xorKey = 46;
            firstBlock = false;
        }
        encodedStrings = strings;
        decodedCache = new String[38];
    }

    private static int getGapSize() {
        return 8;
    }

    LicenseSelectionPanel(@NotNull ActionHandler handler, @NotNull long key, @NotNull ResultStep result, @NotNull LicenseTextProvider provider) {
        super(result);
        long subscriptionKey = key ^ 0x717d2ede915eL;
        setLayout(new BorderLayout());
        this.model = provider;
        setBorder(createDefaultBorder());
        result.subscribe(subscriptionKey, ResultStep.STATE, DialogAlignment.DEFAULT, (Consumer<Pair>) pair -> {
            try {
                long lambdaKey = 42453184722624L;
                long actionRowKey = lambdaKey ^ 0x579dd6077a93L;
                long contentKey = lambdaKey ^ 0x5fe59144d1efL;
                long statusKey = lambdaKey ^ 0x424693dc4559L;
                long itemKey = lambdaKey ^ 0x23ddf10f15a6L;
                int itemHigh = (int) (itemKey >>> 32);
                int itemMiddle = (int) (itemKey << 32 >>> 48);
                int itemLow = (int) (itemKey << 48 >>> 48);
                long radioKey = lambdaKey ^ 0x4e536fc38444L;
                int radioHigh = (int) (radioKey >>> 32);
                int radioMiddle = (int) (radioKey << 32 >>> 48);
                int radioLow = (int) (radioKey << 48 >>> 48);
                boolean standardFlow = CardPanelBase.isStandardFlow();
                setBorder(createDefaultBorder());
                CardView view = (CardView) pair.getFirst();
                LicenseInfo license = (LicenseInfo) pair.getSecond();
                if (standardFlow && (view == null || view.isLoading())) {
                    showContent(contentKey, createActionRow(view, actionRowKey));
                    return;
                }
                List assets = (List) view.getData();
                if (standardFlow && assets == null) {
                    return;
                }
                int itemState;
                // List calls are resolved indirectly through ReflectionHelper.
                Object[] checkArgs = ReflectionHelper.noArgs();
                Method checkMethod = ReflectionHelper.resolve(-5295817544359099427L, lambdaKey);
                try {
                    itemState = ((Boolean) checkMethod.invoke(assets, checkArgs)).booleanValue() ? 1 : 0;
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (standardFlow) {
                    if (itemState != 0) {
                        showContent(contentKey, createStatusRow(statusKey));
                        return;
                    }
                    Object[] sizeArgs = ReflectionHelper.noArgs();
                    Method sizeMethod = ReflectionHelper.resolve(-5290133554504771596L, lambdaKey);
                    try {
                        itemState = (Integer) sizeMethod.invoke(assets, sizeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                if (itemState == 1) {
                    Object[] getArgs = ReflectionHelper.args(0);
                    Method getMethod = ReflectionHelper.resolve(-5290073316142964634L, lambdaKey);
                    Object firstAsset;
                    try {
                        firstAsset = getMethod.invoke(assets, getArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    showContent(contentKey, createItem(itemHigh, (short) itemMiddle, itemLow, (Asset) firstAsset, license));
                    if (standardFlow) {
                        return;
                    }
                }
                showContent(contentKey, createRadioGroup(radioHigh, assets, (short) radioMiddle, license, radioLow));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    @NotNull
    final Border createDefaultBorder() {
        return JBUI.Borders.empty(createInsets());
    }

    @NotNull
    private JBInsets createInsets() {
        return new JBInsets(JBUI.scale(Holder.getTopInset()), getSideInset(), 0, getSideInset());
    }

    @NotNull
    final Border createCompactBorder() {
        int inset = getSideInset() - getInnerInset();
        return JBUI.Borders.empty(4, inset, 8, inset);
    }

    static int getInnerInset() {
        return 16;
    }

    @Override
    void onRefresh(long key) {
    }

    private void showContent(@NotNull long key, @NotNull JComponent component) {
        removeAll();
        add(component, decodeString(138803130 - 17310, 138803130 - 16075, (int) key));
        revalidate();
        repaint();
    }

    @NotNull
    private static JComponent createActionRow(CardView view, long key) {
        JBPanel panel = ComponentFactory.createPanel();
        panel.setBorder(createPanelBorder());
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        GroupLayout.SequentialGroup horizontal = layout.createSequentialGroup();
        GroupLayout.SequentialGroup vertical = layout.createSequentialGroup();
        layout.setHorizontalGroup(horizontal);
        layout.setVerticalGroup(vertical);
        JLabel label = new JLabel(MessageFormatter.format(decodeString(1325773050 + 28263, -1325773050 + -(char) -14010, (int) key),
                new Object[0]));
        label.setIcon(AnimatedIcon.Default.INSTANCE);
        ActionLink link = ComponentFactory.createActionLink(MessageFormatter.format(decodeString(1325773050 + 28264, 1325773050 + (char) -12614, (int) key),
                new Object[0]), event -> view.performAction());
        horizontal.addComponent(label).addGap(JBUI.scale(16)).addComponent(link).addGap(0, 0, Short.MAX_VALUE);
        vertical.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(label)
                .addComponent(link)).addGap(0, 0, Short.MAX_VALUE);
        return panel;
    }

    @NotNull
    private static JBEmptyBorder createPanelBorder() {
        return JBUI.Borders.empty(15, 0, 18, 0);
    }

    @NotNull
    private JComponent createStatusRow(long key) {
        long viewKey = key ^ 0x1f80a439ca0fL;
        long registerKey = key ^ 0x3297c19a91e0L;
        long secondaryKey = key ^ 0x3d5dfd29ebc5L;
        long linkKey = key ^ 0xa816191071aL;
        int linkHigh = (int) (linkKey >>> 32);
        int linkMiddle = (int) (linkKey << 32 >>> 48);
        int linkLow = (int) (linkKey << 48 >>> 48);
        long rowKey = key ^ 0x74f27542ce03L;
        boolean standardFlow = CardPanelBase.isStandardFlow();
        CardView view = step.getView(ActionRunner.STATUS, viewKey);
        AssetDescriptor descriptor;
        if (!standardFlow) {
            descriptor = (AssetDescriptor) (Object) view;
        } else if (view == null) {
            descriptor = null;
        } else {
            descriptor = (AssetDescriptor) view.getData();
        }
        String name;
        if (standardFlow && descriptor == null) {
            name = null;
        } else {
            name = descriptor.getName();
        }
        JLabel label = new JLabel(MessageFormatter.format(decodeString(182318370 - (char) -11143, 182318370 - (char) -14162, (int) key),
                StringUtil.notNullize(name)));
        JButton button = createButton(MessageFormatter.format(decodeString(182318370 - (char) -11148, 182318370 - (char) -11310, (int) key),
                new Object[0]));
        button.setHorizontalTextPosition(SwingConstants.LEFT);
        button.setIcon(AllIcons.Ide.External_link_arrow);
        button.addActionListener(event -> step.openExternalLink(0x1382feacefddL ^ 0x3d2e2e8cd860L));
        registerButton(button, registerKey);
        decorateButton(button);
        return createStackedPanel(label, ComponentFactory.createHorizontalRow(rowKey, button, createSecondaryAction(secondaryKey),
                createLink(linkHigh, (short) linkMiddle, linkLow)));
    }

    @NotNull
    private JComponent createItem(@NotNull int keyHigh, @Nullable short keyMiddle, int keyLow, @NotNull Asset asset, @Nullable LicenseInfo license) {
        // The three parts are packed back into one key.
        long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        long panelKey = key ^ 0x53001305ed73L;
        int panelHigh = (int) (panelKey >>> 32);
        int panelMiddle = (int) (panelKey << 32 >>> 48);
        int panelLow = (int) (panelKey << 48 >>> 48);
        long applyKey = key ^ 0x75cbc35aafd1L;
        long secondaryKey = key ^ 0x5cc69ffabb3aL;
        long linkKey = key ^ 0x6b1a034257e5L;
        int linkHigh = (int) (linkKey >>> 32);
        int linkMiddle = (int) (linkKey << 32 >>> 48);
        int linkLow = (int) (linkKey << 48 >>> 48);
        long rowKey = key ^ 0x156917919efcL;
        LicenseEntryPanel entryPanel = createComponentFor(license);
        JBBox box = JBBox.createHorizontalBox();
        box.add(entryPanel.buildPanel(panelHigh, (short) panelMiddle, asset, panelLow));
        box.add(Box.createHorizontalGlue());
        return createStackedPanel(box, ComponentFactory.createHorizontalRow(rowKey, createApplyButton(() -> asset, applyKey),
                createSecondaryAction(secondaryKey), createLink(linkHigh, (short) linkMiddle, linkLow)));
    }

    private LicenseEntryPanel createComponentFor(@Nullable LicenseInfo license) {
        return new LicenseEntryPanel(model).setLicense(license).withColoredDetails().withMediumTitle();
    }

    @NotNull
    private JComponent createRadioGroup(@NotNull int keyHigh, @NotNull @Nullable List list, short keyMiddle, @Nullable LicenseInfo license, int keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long layoutKey = key ^ 0x3c717dd58ebbL;
            long applyKey = key ^ 0x18455d963e33L;
            long secondaryKey = key ^ 0x314801362ad8L;
            long linkKey = key ^ 0x6949d8ec607L;
            int linkHigh = (int) (linkKey >>> 32);
            int linkMiddle = (int) (linkKey << 32 >>> 48);
            int linkLow = (int) (linkKey << 48 >>> 48);
            long rowKey = key ^ 0x78e7895d0f1eL;
            boolean alternateFlow = CardPanelBase.isAlternateFlow();
            LicenseEntryPanel entryPanel = createComponentFor(license).withRadioButton();
            JBPanel panel = ComponentFactory.createPanel();
            GroupLayout layout = new GroupLayout(panel);
            panel.setLayout(layout);
            GroupLayout.ParallelGroup columns = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
            GroupLayout.SequentialGroup rows = layout.createSequentialGroup();
            layout.setHorizontalGroup(columns);
            layout.setVerticalGroup(rows);
            ButtonGroup buttonGroup = new ButtonGroup();
            AtomicReference selected = new AtomicReference<>();
            int index = 0;
            while (true) {
                Object[] sizeArgs = ReflectionHelper.noArgs();
                Method sizeMethod = ReflectionHelper.resolve(3661960705396822960L, key);
                int size;
                try {
                    size = (Integer) sizeMethod.invoke(list, sizeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (index >= size) {
                    break;
                }
                Object[] getArgs = ReflectionHelper.args(index);
                Method getMethod = ReflectionHelper.resolve(3661897138432189474L, key);
                Object element;
                try {
                    element = getMethod.invoke(list, getArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Asset asset = (Asset) element;
                rows.addGap(JBUI.scale(getGapSize()));
                Object[] buttonArgs = ReflectionHelper.args(entryPanel.layoutContents(asset, layout, columns, rows, layoutKey));
                Method buttonMethod = ReflectionHelper.resolve(3664050692744971609L, key);
                Object buttonObject;
                try {
                    buttonObject = buttonMethod.invoke(null, buttonArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                JRadioButton button = (JRadioButton) buttonObject;
                buttonGroup.add(button);
                if (alternateFlow) {
                    break;
                }
                if (index == 0) {
                    button.setSelected(true);
                    Object[] setArgs = ReflectionHelper.args(asset);
                    Method setMethod = ReflectionHelper.resolve(3661285708021218568L, key);
                    try {
                        setMethod.invoke(selected, setArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                button.addActionListener(event -> {
                    try {
                        long listenerKey = 54122015816164L;
                        Object[] setArgs = ReflectionHelper.args(asset);
                        Method setMethod = ReflectionHelper.resolve(-455103231380785560L, listenerKey);
                        try {
                            setMethod.invoke(selected, setArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
                rows.addGap(JBUI.scale(getGapSize()));
                index++;
            }
            JComponent[] components = new JComponent[3];
            Object[] referenceArgs = ReflectionHelper.args(selected);
            Method referenceMethod = ReflectionHelper.resolve(3664050692744971609L, key);
            try {
                referenceMethod.invoke(null, referenceArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            components[0] = createApplyButton(() -> selected.get(), applyKey);
            components[1] = createSecondaryAction(secondaryKey);
            components[2] = createLink(linkHigh, (short) linkMiddle, linkLow);
            JComponent row = ComponentFactory.createHorizontalRow(rowKey, components);
            return createStackedPanel(wrapWithScroll(ComponentFactory.createScrollPane(panel), row), row);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    private JComponent wrapWithScroll(@NotNull JScrollPane pane, @NotNull JComponent component) {
        boolean alternateFlow = CardPanelBase.isAlternateFlow();
        JBPanel panel = ComponentFactory.createPanel();
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        GroupLayout.ParallelGroup columns = layout.createParallelGroup(GroupLayout.Alignment.CENTER);
        GroupLayout.SequentialGroup rows = layout.createSequentialGroup();
        layout.setHorizontalGroup(columns);
        layout.setVerticalGroup(rows);
        JScrollBar verticalScrollBar = pane.getVerticalScrollBar();
        JSeparator topSeparator = createSeparator(verticalScrollBar.isVisible());
        JSeparator bottomSeparator = createSeparator(verticalScrollBar.isVisible());
        int scale = JBUI.scale(1);
        JBEmptyBorder viewportBorder = JBUI.Borders.emptyTop(Holder.getTopInset() - getGapSize());
        setBorder(verticalScrollBar.isVisible() ? createCompactBorder() : createDefaultBorder());
        setViewportBorder(pane, verticalScrollBar.isVisible() ? viewportBorder : null);
        JBEmptyBorder paneBorder;
        if (alternateFlow) {
            paneBorder = JBUI.Borders.empty(verticalScrollBar.isVisible() ? 1 : 0, getInnerInset());
        } else {
            paneBorder = verticalScrollBar.isVisible() ? JBUI.Borders.empty(0, getInnerInset()) : null;
        }
        pane.setBorder(paneBorder);
        JBEmptyBorder componentBorder;
        if (alternateFlow) {
            componentBorder = JBUI.Borders.empty(verticalScrollBar.isVisible() ? 1 : 0, getInnerInset());
        } else {
            componentBorder = verticalScrollBar.isVisible() ? JBUI.Borders.empty(0, getInnerInset()) : null;
        }
        component.setBorder(componentBorder);
        verticalScrollBar.addComponentListener(new ScrollBarVisibilityListener(this, topSeparator, bottomSeparator, pane, viewportBorder, component));
        columns.addComponent(topSeparator).addComponent(pane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(bottomSeparator);
        rows.addComponent(topSeparator, scale, scale, scale).addComponent(pane)
                .addComponent(bottomSeparator, scale, scale, scale);
        return panel;
    }

    private static void setViewportBorder(@NotNull JScrollPane pane, @Nullable Border border) {
        boolean alternateFlow = CardPanelBase.isAlternateFlow();
        Component view = alternateFlow ? pane : pane.getViewport().getView();
        if (!alternateFlow && !(view instanceof JComponent)) {
            return;
        }
        ((JComponent) view).setBorder(border);
    }

    @NotNull
    static JSeparator createSeparator(boolean visible) {
        boolean standardFlow = CardPanelBase.isStandardFlow();
        JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        separator.setBackground(JBUI.CurrentTheme.LicenseDialog.LicenseList.getSeparatorColor());
        separator.setVisible(visible);
        if (!standardFlow) {
            throw new IllegalArgumentException();
        }
        separator.setOpaque(true);
        return separator;
    }

    @NotNull
    private static JComponent createStackedPanel(@NotNull JComponent component, @NotNull JComponent component2) {
        boolean alternateFlow = CardPanelBase.isAlternateFlow();
        JBPanel panel = ComponentFactory.createPanel();
        GroupLayout layout = new GroupLayout(panel);
        panel.setLayout(layout);
        GroupLayout.ParallelGroup columns = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
        GroupLayout.SequentialGroup rows = layout.createSequentialGroup();
        layout.setHorizontalGroup(columns);
        layout.setVerticalGroup(rows);
        columns.addComponent(component).addComponent(component2);
        rows.addComponent(component, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(JBUI.scale(16)).addComponent(component2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE);
        if (!alternateFlow && !(component instanceof JScrollPane)) {
            rows.addGap(0, 0, Short.MAX_VALUE);
        }
        return panel;
    }

    @NotNull
    private JButton createApplyButton(@NotNull Supplier supplier, long key) {
        long buttonKey = key ^ 0x20d6614be49aL;
        JButton button = createActionButton(MessageFormatter.format(decodeString(-1420536660 - -(char) -29995, -1420536660 - -25608, (int) key), new Object[0]),
                () -> {
            try {
                long handlerKey = 66905191686682L;
                long applyKey = handlerKey ^ 0x40da2d3fba37L;
                int applyHigh = (int) (applyKey >>> 32);
                int applyMiddle = (int) (applyKey << 32 >>> 48);
                int applyLow = (int) (applyKey << 48 >>> 48);
                Object[] noArgs = ReflectionHelper.noArgs();
                Method getMethod = ReflectionHelper.resolve(2460871828255610308L, handlerKey);
                Object selection;
                try {
                    selection = getMethod.invoke(supplier, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                step.applyAsset((Asset) selection, applyHigh, (short) applyMiddle, applyLow);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }, buttonKey);
        decorateButton(button);
        return button;
    }

    @NotNull
    private JComponent createLink(int keyHigh, short keyMiddle, int keyLow) {
        long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        return ComponentFactory.createActionLink(MessageFormatter.format(decodeString(1800115380 + (char) -27902, 1800115380 + (char) -30720, (int) key),
                new Object[0]), event -> {
            long handlerKey = 0x23d7a11ce5e2L ^ 0x2893b6808ddcL;
            step.handleLink((int) (handlerKey >>> 32), (short) (int) (handlerKey << 32 >>> 48), (int) (handlerKey << 48 >>> 48));
        });
    }

    // Decodes one entry of the string table and caches the result.
    private static String decodeString(int index, int seed, int key) {
        int slot = (index ^ key ^ 0xffffd333) & 0xffff;
        if (decodedCache[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int offset;
            switch (chars[0] & 0xff) {
                case 0:
                    offset = 85;
                    break;
                case 1:
                    offset = 142;
                    break;
                case 2:
                    offset = 199;
                    break;
                case 3:
                    offset = 218;
                    break;
                case 4:
                    offset = 176;
                    break;
                case 5:
                    offset = 72;
                    break;
                case 6:
                    offset = 188;
                    break;
                case 7:
                    offset = 31;
                    break;
                case 8:
                    offset = 172;
                    break;
                case 9:
                    offset = 254;
                    break;
                case 10:
                    offset = 38;
                    break;
                case 11:
                    offset = 189;
                    break;
                case 12:
                    offset = 198;
                    break;
                case 13:
                    offset = 0;
                    break;
                case 14:
                    offset = 163;
                    break;
                case 15:
                    offset = 240;
                    break;
                case 16:
                    offset = 224;
                    break;
                case 17:
                    offset = 20;
                    break;
                case 18:
                    offset = 75;
                    break;
                case 19:
                    offset = 96;
                    break;
                case 20:
                    offset = 234;
                    break;
                case 21:
                    offset = 44;
                    break;
                case 22:
                    offset = 192;
                    break;
                case 23:
                    offset = 19;
                    break;
                case 24:
                    offset = 247;
                    break;
                case 25:
                    offset = 207;
                    break;
                case 26:
                    offset = 143;
                    break;
                case 27:
                    offset = 140;
                    break;
                case 28:
                    offset = 158;
                    break;
                case 29:
                    offset = 42;
                    break;
                case 30:
                    offset = 106;
                    break;
                case 31:
                    offset = 46;
                    break;
                case 32:
                    offset = 180;
                    break;
                case 33:
                    offset = 86;
                    break;
                case 34:
                    offset = 118;
                    break;
                case 35:
                    offset = 21;
                    break;
                case 36:
                    offset = 159;
                    break;
                case 37:
                    offset = 255;
                    break;
                case 38:
                    offset = 15;
                    break;
                case 39:
                    offset = 230;
                    break;
                case 40:
                    offset = 121;
                    break;
                case 41:
                    offset = 76;
                    break;
                case 42:
                    offset = 134;
                    break;
                case 43:
                    offset = 146;
                    break;
                case 44:
                    offset = 200;
                    break;
                case 45:
                    offset = 144;
                    break;
                case 46:
                    offset = 39;
                    break;
                case 47:
                    offset = 67;
                    break;
                case 48:
                    offset = 79;
                    break;
                case 49:
                    offset = 245;
                    break;
                case 50:
                    offset = 170;
                    break;
                case 51:
                    offset = 128;
                    break;
                case 52:
                    offset = 34;
                    break;
                case 53:
                    offset = 35;
                    break;
                case 54:
                    offset = 132;
                    break;
                case 55:
                    offset = 228;
                    break;
                case 56:
                    offset = 114;
                    break;
                case 57:
                    offset = 127;
                    break;
                case 58:
                    offset = 74;
                    break;
                case 59:
                    offset = 47;
                    break;
                case 60:
                    offset = 1;
                    break;
                case 61:
                    offset = 48;
                    break;
                case 62:
                    offset = 60;
                    break;
                case 63:
                    offset = 56;
                    break;
                case 64:
                    offset = 231;
                    break;
                case 65:
                    offset = 236;
                    break;
                case 66:
                    offset = 89;
                    break;
                case 67:
                    offset = 175;
                    break;
                case 68:
                    offset = 16;
                    break;
                case 69:
                    offset = 45;
                    break;
                case 70:
                    offset = 229;
                    break;
                case 71:
                    offset = 191;
                    break;
                case 72:
                    offset = 165;
                    break;
                case 73:
                    offset = 93;
                    break;
                case 74:
                    offset = 227;
                    break;
                case 75:
                    offset = 69;
                    break;
                case 76:
                    offset = 210;
                    break;
                case 77:
                    offset = 196;
                    break;
                case 78:
                    offset = 197;
                    break;
                case 79:
                    offset = 54;
                    break;
                case 80:
                    offset = 183;
                    break;
                case 81:
                    offset = 78;
                    break;
                case 82:
                    offset = 164;
                    break;
                case 83:
                    offset = 25;
                    break;
                case 84:
                    offset = 251;
                    break;
                case 85:
                    offset = 119;
                    break;
                case 86:
                    offset = 33;
                    break;
                case 87:
                    offset = 252;
                    break;
                case 88:
                    offset = 131;
                    break;
                case 89:
                    offset = 166;
                    break;
                case 90:
                    offset = 84;
                    break;
                case 91:
                    offset = 80;
                    break;
                case 92:
                    offset = 87;
                    break;
                case 93:
                    offset = 113;
                    break;
                case 94:
                    offset = 22;
                    break;
                case 95:
                    offset = 18;
                    break;
                case 96:
                    offset = 130;
                    break;
                case 97:
                    offset = 215;
                    break;
                case 98:
                    offset = 55;
                    break;
                case 99:
                    offset = 151;
                    break;
                case 100:
                    offset = 110;
                    break;
                case 101:
                    offset = 160;
                    break;
                case 102:
                    offset = 243;
                    break;
                case 103:
                    offset = 11;
                    break;
                case 104:
                    offset = 178;
                    break;
                case 105:
                    offset = 154;
                    break;
                case 106:
                    offset = 90;
                    break;
                case 107:
                    offset = 141;
                    break;
                case 108:
                    offset = 221;
                    break;
                case 109:
                    offset = 248;
                    break;
                case 110:
                    offset = 184;
                    break;
                case 111:
                    offset = 120;
                    break;
                case 112:
                    offset = 102;
                    break;
                case 113:
                    offset = 238;
                    break;
                case 114:
                    offset = 115;
                    break;
                case 115:
                    offset = 82;
                    break;
                case 116:
                    offset = 111;
                    break;
                case 117:
                    offset = 94;
                    break;
                case 118:
                    offset = 97;
                    break;
                case 119:
                    offset = 65;
                    break;
                case 120:
                    offset = 150;
                    break;
                case 121:
                    offset = 217;
                    break;
                case 122:
                    offset = 153;
                    break;
                case 123:
                    offset = 216;
                    break;
                case 124:
                    offset = 43;
                    break;
                case 125:
                    offset = 185;
                    break;
                case 126:
                    offset = 162;
                    break;
                case 127:
                    offset = 126;
                    break;
                case 128:
                    offset = 116;
                    break;
                case 129:
                    offset = 213;
                    break;
                case 130:
                    offset = 209;
                    break;
                case 131:
                    offset = 135;
                    break;
                case 132:
                    offset = 50;
                    break;
                case 133:
                    offset = 109;
                    break;
                case 134:
                    offset = 177;
                    break;
                case 135:
                    offset = 169;
                    break;
                case 136:
                    offset = 232;
                    break;
                case 137:
                    offset = 222;
                    break;
                case 138:
                    offset = 63;
                    break;
                case 139:
                    offset = 98;
                    break;
                case 140:
                    offset = 117;
                    break;
                case 141:
                    offset = 32;
                    break;
                case 142:
                    offset = 136;
                    break;
                case 143:
                    offset = 8;
                    break;
                case 144:
                    offset = 95;
                    break;
                case 145:
                    offset = 17;
                    break;
                case 146:
                    offset = 27;
                    break;
                case 147:
                    offset = 157;
                    break;
                case 148:
                    offset = 123;
                    break;
                case 149:
                    offset = 5;
                    break;
                case 150:
                    offset = 101;
                    break;
                case 151:
                    offset = 211;
                    break;
                case 152:
                    offset = 187;
                    break;
                case 153:
                    offset = 40;
                    break;
                case 154:
                    offset = 173;
                    break;
                case 155:
                    offset = 10;
                    break;
                case 156:
                    offset = 88;
                    break;
                case 157:
                    offset = 179;
                    break;
                case 158:
                    offset = 51;
                    break;
                case 159:
                    offset = 105;
                    break;
                case 160:
                    offset = 233;
                    break;
                case 161:
                    offset = 133;
                    break;
                case 162:
                    offset = 167;
                    break;
                case 163:
                    offset = 223;
                    break;
                case 164:
                    offset = 100;
                    break;
                case 165:
                    offset = 241;
                    break;
                case 166:
                    offset = 203;
                    break;
                case 167:
                    offset = 103;
                    break;
                case 168:
                    offset = 205;
                    break;
                case 169:
                    offset = 28;
                    break;
                case 170:
                    offset = 225;
                    break;
                case 171:
                    offset = 37;
                    break;
                case 172:
                    offset = 212;
                    break;
                case 173:
                    offset = 108;
                    break;
                case 174:
                    offset = 152;
                    break;
                case 175:
                    offset = 244;
                    break;
                case 176:
                    offset = 81;
                    break;
                case 177:
                    offset = 246;
                    break;
                case 178:
                    offset = 41;
                    break;
                case 179:
                    offset = 148;
                    break;
                case 180:
                    offset = 104;
                    break;
                case 181:
                    offset = 59;
                    break;
                case 182:
                    offset = 195;
                    break;
                case 183:
                    offset = 182;
                    break;
                case 184:
                    offset = 24;
                    break;
                case 185:
                    offset = 2;
                    break;
                case 186:
                    offset = 23;
                    break;
                case 187:
                    offset = 138;
                    break;
                case 188:
                    offset = 29;
                    break;
                case 189:
                    offset = 186;
                    break;
                case 190:
                    offset = 62;
                    break;
                case 191:
                    offset = 77;
                    break;
                case 192:
                    offset = 30;
                    break;
                case 193:
                    offset = 208;
                    break;
                case 194:
                    offset = 6;
                    break;
                case 195:
                    offset = 139;
                    break;
                case 196:
                    offset = 57;
                    break;
                case 197:
                    offset = 122;
                    break;
                case 198:
                    offset = 226;
                    break;
                case 199:
                    offset = 112;
                    break;
                case 200:
                    offset = 99;
                    break;
                case 201:
                    offset = 145;
                    break;
                case 202:
                    offset = 149;
                    break;
                case 203:
                    offset = 70;
                    break;
                case 204:
                    offset = 12;
                    break;
                case 205:
                    offset = 250;
                    break;
                case 206:
                    offset = 124;
                    break;
                case 207:
                    offset = 64;
                    break;
                case 208:
                    offset = 7;
                    break;
                case 209:
                    offset = 193;
                    break;
                case 210:
                    offset = 129;
                    break;
                case 211:
                    offset = 91;
                    break;
                case 212:
                    offset = 4;
                    break;
                case 213:
                    offset = 49;
                    break;
                case 214:
                    offset = 168;
                    break;
                case 215:
                    offset = 53;
                    break;
                case 216:
                    offset = 239;
                    break;
                case 217:
                    offset = 66;
                    break;
                case 218:
                    offset = 220;
                    break;
                case 219:
                    offset = 214;
                    break;
                case 220:
                    offset = 137;
                    break;
                case 221:
                    offset = 68;
                    break;
                case 222:
                    offset = 201;
                    break;
                case 223:
                    offset = 156;
                    break;
                case 224:
                    offset = 161;
                    break;
                case 225:
                    offset = 190;
                    break;
                case 226:
                    offset = 71;
                    break;
                case 227:
                    offset = 125;
                    break;
                case 228:
                    offset = 73;
                    break;
                case 229:
                    offset = 26;
                    break;
                case 230:
                    offset = 107;
                    break;
                case 231:
                    offset = 235;
                    break;
                case 232:
                    offset = 249;
                    break;
                case 233:
                    offset = 194;
                    break;
                case 234:
                    offset = 3;
                    break;
                case 235:
                    offset = 36;
                    break;
                case 236:
                    offset = 202;
                    break;
                case 237:
                    offset = 155;
                    break;
                case 238:
                    offset = 13;
                    break;
                case 239:
                    offset = 219;
                    break;
                case 240:
                    offset = 52;
                    break;
                case 241:
                    offset = 147;
                    break;
                case 242:
                    offset = 92;
                    break;
                case 243:
                    offset = 171;
                    break;
                case 244:
                    offset = 61;
                    break;
                case 245:
                    offset = 237;
                    break;
                case 246:
                    offset = 58;
                    break;
                case 247:
                    offset = 204;
                    break;
                case 248:
                    offset = 14;
                    break;
                case 249:
                    offset = 181;
                    break;
                case 250:
                    offset = 9;
                    break;
                case 251:
                    offset = 242;
                    break;
                case 252:
                    offset = 206;
                    break;
                case 253:
                    offset = 253;
                    break;
                case 254:
                    offset = 83;
                    break;
                default:
                    offset = 174;
                    break;
            }
            int mixed = seed ^ key;
            int evenKey = (mixed & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodedCache[slot] = new String(chars).intern();
        }
        return decodedCache[slot];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
