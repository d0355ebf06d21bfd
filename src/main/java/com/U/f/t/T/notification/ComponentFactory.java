package com.U.f.t.T.notification;

import com.app.plugin.core.MessageFormatter;
import com.U.f.t.dialogs.ActionContext;
import com.plugin.ide.core.ui.ActionHandler;
import com.plugin.ide.core.ui.notification.PluginCard;
import com.U.f.t.dialogs.Lazy;
import com.U.f.t.T.dialogs.ActionRunner;
import com.U.f.t.T.dialogs.Property;
import com.U.f.t.T.dialogs.Toolbar;
import com.U.f.t.editor.ReflectionHelper;
import com.intellij.icons.AllIcons;
import com.intellij.ide.IdeBundle;
import com.intellij.ide.ui.LanguageAndRegionUi;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.DefaultActionGroup;
import com.intellij.openapi.actionSystem.impl.ActionButton;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.HtmlBuilder;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.openapi.util.text.TextWithMnemonic;
import com.intellij.openapi.wm.impl.IdeBackgroundUtil;
import com.intellij.ui.AnimatedIcon;
import com.intellij.ui.ClientProperty;
import com.intellij.ui.ComponentUtil;
import com.intellij.ui.DarculaColors;
import com.intellij.ui.JBColor;
import com.intellij.ui.ScrollPaneFactory;
import com.intellij.ui.TextIcon;
import com.intellij.ui.components.ActionLink;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.render.RenderingUtil;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.SwingHelper;
import com.intellij.util.ui.UIUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class ComponentFactory {

    static final Lazy<@Nullable JComponent> lazyComponent;

    @NotNull
    static JBPanel<?> createPanel() {
        return createPanelWithLayout(new FlowLayout());
    }

    @NotNull
    static JBPanel<?> createPanelWithLayout(@NotNull LayoutManager layout) {
        JBPanel panel = new JBPanel(layout);
        applyTransparentStyle(panel);
        return panel;
    }

    @NotNull
    public static JBPanel createActionPanel(int keyPart1,
                                            short keyPart2,
                                            @NotNull Toolbar toolbar,
                                            int keyPart3,
                                            @NotNull ActionButton actionButton) {
        final long l = ((long) keyPart1 << 32 | (long) keyPart2 << 48 >>> 32 | (long) keyPart3 << 48 >>> 48) ^ 0x710ff11f747L;
        ButtonPanel panel = new ButtonPanel(toolbar, actionButton);
        panel.initialize(l);
        return panel;
    }

    @NotNull
    static JScrollPane createScrollPane(@NotNull JComponent component) {
        boolean isReady = FeatureFlags.isReady();
        JScrollPane scrollPane = ScrollPaneFactory.createScrollPane(component, true);
        if (isReady) {
            scrollPane.setOpaque(false);
            scrollPane.getViewport().setOpaque(false);
            scrollPane.getHorizontalScrollBar().setOpaque(false);
            scrollPane.getVerticalScrollBar().setOpaque(false);
        }
        return scrollPane;
    }

    static void applyTransparentStyle(@NotNull JComponent component) {
        boolean isLocked = FeatureFlags.isLocked();
        if (!isLocked) {
            ClientProperty.put(component, IdeBackgroundUtil.NO_BACKGROUND, true);
            component.setOpaque(false);
        }
        boolean matches = component instanceof AbstractButton;
        if (!isLocked) {
            if (matches) {
                (( AbstractButton )component ).setContentAreaFilled(false);
            }
            matches = component instanceof JTextField;
            if (matches) {
                component.setBackground(transparentColor());
            }
            matches = component instanceof JList;
        }
        if (matches) {
            ClientProperty.put(component, RenderingUtil.CUSTOM_SELECTION_BACKGROUND, (Supplier<Color>) ComponentFactory::transparentColor);
        }
    }
    
    private static @NotNull Color transparentColor() {
        return new Color(0,0,0,0);
    }
    

    @NotNull
    static JButton createButton(@NlsContexts.Button @NotNull String label, @NotNull ActionHandler handler) {
        boolean isLocked = FeatureFlags.isLocked();
        TextWithMnemonic parsed = TextWithMnemonic.parse(label);
        JButton button = new TextButton(parsed.getText(), handler);
        if (isLocked) {
            return button;
        } else {
            button.setMnemonic(parsed.getMnemonicCode());
            return button;
        }
    }

    @NotNull
    static JButton createAsyncButton(@NlsContexts.Button @NotNull String text, 
                                     @NlsContexts.Button @Nullable String loadingText,
                                     @NotNull ActionHandler handler, @NotNull Supplier<@Nullable CompletionStage<?>> actionChangeable) {
        TextWithMnemonic parsed = TextWithMnemonic.parse(text);
        return new AsyncButton(parsed.getText(), parsed.getMnemonicCode(), loadingText, handler, actionChangeable);
    }

    
    @NotNull
    static JComponent createHorizontalRow(long key, @Nullable JComponent... components) {
        try {
            long iteratorKey = key ^ 0x5f1b757cbc6bL;
            int keyPart1 = (int) (iteratorKey >>> 32);
            int keyPart2 = (int) (iteratorKey << 32 >>> 48);
            int keyPart3 = (int) (iteratorKey << 48 >>> 48);
            final boolean isLocked = FeatureFlags.isLocked();

            final JBPanel panel = createPanel();
            GroupLayout layout = new GroupLayout(panel);
            panel.setLayout(layout);
            GroupLayout.SequentialGroup horizontalGroup = layout.createSequentialGroup();
            GroupLayout.ParallelGroup verticalGroup = layout.createParallelGroup(GroupLayout.Alignment.BASELINE);

            layout.setHorizontalGroup(horizontalGroup);
            layout.setVerticalGroup(verticalGroup);

            Iterator iterator = new ComponentIterator(keyPart1, components, (short) keyPart2, keyPart3).iterator();
            while (true) {
                // the iterator methods are resolved through the reflection helper
                Object[] hasNextArgs = ReflectionHelper.noArgs();
                Method hasNextMethod = ReflectionHelper.findMethod(4443005800548198736L, key);
                boolean hasNext;
                try {
                    hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!hasNext) {
                    horizontalGroup.addGap(0, 0, Short.MAX_VALUE);
                    break;
                }
                Object[] nextArgs = ReflectionHelper.noArgs();
                Method nextMethod = ReflectionHelper.findMethod(4443021228255205305L, key);
                Object nextValue;
                try {
                    nextValue = nextMethod.invoke(iterator, nextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                ComponentPair next = (ComponentPair) nextValue;
                Component component = next.component;
                Component gap = next.gap;

                if (isLocked) {
                    break;
                }
                if (gap != null) {
                    horizontalGroup.addComponent(gap);
                    verticalGroup.addComponent(gap);
                }
                horizontalGroup.addComponent(component);
                verticalGroup.addComponent(component);
            }
            return panel;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void bindButtonText(long key, @NotNull Property property, @NotNull JButton button) {
        long observeKey = key ^ 0x462212686c7aL;
        property.observe(Property.COUNT, (Consumer<Integer>) value -> {
            long textKey = 79911878097621L;
            final boolean isLocked = FeatureFlags.isLocked();
            if (!isLocked && value == null) {
                button.setText(MessageFormatter.message(decodeString(-283373340 + -(char) -11119, 283373340 + (char) -21916, (int) textKey),
                        new Object[0]));
                return;
            }
            button.setText(MessageFormatter.message(decodeString(-283373340 + -(char) -11116, 283504410 - (char) -2934, (int) textKey),
                    value));
        }, observeKey);
    }

    @NotNull 
    static JButton createActionButton(@NotNull ActionRunner runner, @Nls String name, @NotNull ActionHandler handler) {
        JButton button = createButton(name, handler);
        button.addActionListener( event -> runner.execute(0x1615dde99516L ^ 0x4403e3b96caaL));
        return button;
    }
    
    @NotNull
    static  JCheckBox createCheckBox(@NlsContexts.Checkbox @NotNull String title) {
        JCheckBox checkBox = new JCheckBox(title);
        applyTransparentStyle(checkBox);
        return checkBox;
    }

    @NotNull
    static JRadioButton createRadioButton(@NotNull @NlsContexts.RadioButton String name) {
        final boolean isLocked = FeatureFlags.isLocked();
        TextWithMnemonic parsed = TextWithMnemonic.parse(name);
        JRadioButton radioButton = new JRadioButton(parsed.getText());

        if (!isLocked) {
            radioButton.setMnemonic(parsed.getMnemonicCode());
            radioButton.setBorder(null);
            applyTransparentStyle(radioButton);
        }
        return radioButton;
    }

    @NotNull
    public static ActionMenu createActionMenu(long key, @NotNull ActionContext context) {
        final long showActionKey = key ^ 0x536ea1d17709L;
        final long putKey = key ^ 0x6838936a1003L;
        final int keyPart1 = (int) (putKey >>> 32);
        final int keyPart2 = (int) (putKey << 32 >>> 48);
        final int keyPart3 = (int) (putKey << 48 >>> 48);
        final long settingsActionKey = key ^ 0x77c2e8056b8cL;
        final long extraActionKey = key ^ 0x390666c7dc8dL;
        final long menuKey = key ^ 0x2aa5e22e5208L;
        final boolean isReady = FeatureFlags.isReady();

        final DefaultActionGroup actionGroup = new DefaultActionGroup(MessageFormatter.message(decodeString(-774623700 - 21438, 774623700 + 17926,
                (int) key), new Object[0]), null, AllIcons.General.GearPlain);
        actionGroup.setPopup(true);
        actionGroup.getTemplatePresentation().putClientProperty(ActionButton.HIDE_DROPDOWN_ICON, true);
        actionGroup.add(new ShowAction(showActionKey, context));
        context.put(keyPart1, (short) keyPart2, keyPart3, ActionContext.LANGUAGE_SETTINGS,
                () -> () -> LanguageAndRegionUi.showLanguageAndRegionDialog(context.get(lazyComponent,
                        0x4820ebee1693L ^ 0x51f35cfa56ffL)));
        actionGroup.add(new SettingsAction(settingsActionKey, context));
        actionGroup.add(ActionManager.getInstance().getAction(decodeString(-774623700 - 21437, -774623700 - 31158, (int) key)));

        Runnable extraAction = context.get(ActionContext.EXTRA_ACTION, extraActionKey);
        if (extraAction != null) {
            actionGroup.add(new RunnableAction(MessageFormatter.message(decodeString(-774623700 - 21440, -774623700 + -(char) -30194, (int) key),
                    new Object[0]), extraAction));
        }

        ActionMenu actionMenu = new ActionMenu(menuKey, actionGroup);
        context.put(keyPart1, (short) keyPart2, keyPart3, lazyComponent, () -> actionMenu);
        if (isReady) {
            actionMenu.setFocusable(true);
        }
        return actionMenu;
    }

    @NotNull
    static ActionLink createActionLink(@Nls @NotNull String name, @NotNull ActionListener listener) {
        return new ActionLink(name, listener);
    }

    @NotNull
    static JButton createNavigationButton(@NotNull @Nls String name, @NotNull ActionRunner runner) {
        return createActionLink(name, (@NotNull ActionEvent event) -> {
            long value = 0x2c6047cdb5aaL ^ 0x417c7830e237L;
            runner.navigate(value);
        });
    }

    @NotNull
    static JButton createLinkButton(long key) {
        ActionLink link = createActionLink(
                MessageFormatter.message(decodeString(-1549378470 - 7952, 1549378470 - 7876, (int) key), new Object[0]),
                event -> {
                    long baseKey = 4988311560534L;
                    long searchKey = baseKey ^ 0x1d227b9f47fcL;
                    long targetKey = baseKey ^ 0x3aa3606da34dL;
                    int targetKeyHigh = (int) (targetKey >>> 32);
                    boolean isLocked = FeatureFlags.isLocked();
                    LinkTarget linkTarget = (LinkTarget) findEventComponent(event, LinkTarget.class, searchKey);
                    if (!isLocked && linkTarget == null) {
                        return;
                    }
                    linkTarget.openLink(targetKeyHigh, (short) (int) (targetKey << 32 >>> 48), (int) (targetKey << 48 >>> 48));
                });
        link.setExternalLinkIcon();
        return link;
    }
    
    @NotNull
    static JButton createQuestionLink(int keyPart1, short keyPart2, int keyPart3) {
        ActionLink link = createActionLink(
                MessageFormatter.message(decodeString(745395090 - 11769, -745395090 - -10853,
                        (int) ((long) keyPart1 << 32 | (long) keyPart2 << 48 >>> 32 | (long) keyPart3 << 48 >>> 48)), new Object[0]),
                event -> {
                    long key = 37098595667214L;
                    long searchKey = key ^ 0x3816a58b6ba4L;
                    long completionKey = key ^ 0x398da276a512L;
                    boolean isReady = FeatureFlags.isReady();
                    ActivationPanel activationPanel = (ActivationPanel) findEventComponent(event, ActivationPanel.class, searchKey);
                    if (isReady && activationPanel == null) {
                        return;
                    }
                    activationPanel.openHelp(completionKey);
                });
        link.setExternalLinkIcon();
        return link;
    }

    @Nullable
    private static Object findEventComponent(@NotNull ActionEvent event, @NotNull Class aClass, long key) {
        try {
            boolean isReady = FeatureFlags.isReady();
            Object source;
            if (!isReady) {
                source = aClass;
            } else {
                // the event source is read through the reflection helper
                Object[] args = ReflectionHelper.noArgs();
                Method sourceMethod = ReflectionHelper.findMethod(-6417581645074339119L, key);
                try {
                    source = sourceMethod.invoke(event, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!(source instanceof ActionLink)) {
                    return null;
                }
            }
            Component component = ComponentUtil.findParentByCondition((ActionLink) source, component1 -> aClass.isInstance(component1));
            if (aClass.isInstance(component)) {
                return component;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    static PluginCard createCompositePanel(@NotNull ActionHandler handler, @NotNull ActionRunner runner, @NotNull JBPanel panel, 
                                              @NotNull JComponent component, 
                                              @Nullable long key, @Nullable JComponent center,
                                              @Nullable Consumer help,
                                              boolean contentInsts) {
        PluginCard authCardPanel = new PluginCard<>(handler, runner, panel, component, center, help, contentInsts);
        authCardPanel.refresh(key ^ 0x63ef70ba46ffL);
        return authCardPanel;
    }

    @NotNull 
    static JComponent createWaitingRow(long key, @NotNull ActionRunner runner) {
        final boolean isLocked = FeatureFlags.isLocked();
        JBBox component = JBBox.createHorizontalBox();
        JLabel label = new JLabel(
                IdeBundle.message(decodeString(-1554621270 - -(char) -14335, 1554621270 - (char) -13834, (int) key), new Object[0]), 
                AnimatedIcon.Default.INSTANCE, 
                SwingConstants.LEADING
        );
        label.setForeground(JBUI.CurrentTheme.LicenseDialog.getWaitingLabelColor());
        ActionLink link = createActionLink(
                IdeBundle.message(decodeString(-1554621270 - -(char) -14338, -1554621270 - -(char) -17693, (int) key), new Object[0]), 
                event -> {
                    long waitingKey = 0x74f4fc5fce9bL ^ 0x1a0d5e5ad512L;
                    runner.stopWaiting((int) (waitingKey >>> 32), (short) (int) (waitingKey << 32 >>> 48),
                            (int) (waitingKey << 48 >>> 48));
                }
        );
        component.add(label);
        if (!isLocked) {
            component.add(Box.createHorizontalStrut(16));
            component.add(link);
        }
        return component;
    }    
    
    static JEditorPane createHtmlPane(@NlsContexts.DetailedDescription long l, 
                                              @NlsContexts.DetailedDescription @NotNull String labels,
                                              @NotNull JBFont basicFont) {
        long colorKey = l ^ 0x2d61439c599cL;
        JEditorPane pane = new SwingHelper.HtmlViewerBuilder().create();
        HtmlBuilder result = new HtmlBuilder();
        HtmlChunk.Element div = HtmlChunk.tag(decodeString(-1090895610 - 23900, -1090895610 - 24938, (int) l)).addRaw(
                UIUtil.getCssFontDeclaration(
                        basicFont, JBUI.CurrentTheme.LicenseDialog.getTermsAndConditionsForeground(), 
                        namedBannerColor(colorKey), null)
        );
        result.append(div);
        result.append(HtmlChunk.raw(labels).wrapWith(HtmlChunk.body()));
        pane.setText(result.wrapWith(HtmlChunk.html()).toString());
        return pane;
    }

    @NotNull
    private static JBColor namedBannerColor(long l) {
        return JBColor.namedColor(decodeString(-43646310 - 18529, -43646310 - 10482, (int) l), 
                new JBColor(new Color(0x2470B3), DarculaColors.BLUE));
    }

    @NotNull
    static TextIcon createTextIcon(@NotNull String sign) {
        final boolean isLocked = FeatureFlags.isLocked();
        TextIcon icon = new TextIcon(sign, new Color(0xD4FAD7), new Color(0x455C44), 0);
        icon.setFont(JBFont.medium());
        icon.setRound(16);
        if (isLocked) {
            return icon;
        }
        
        icon.setInsets(JBUI.insets(4, 6, 3, 6));
        return icon;
    }

    private static String decodeString(int l, int key, int stageWay) {
        int stage = (l ^ stageWay ^ 18063) & 0xFFFF;
        if (decodedStrings[stage] == null) {
            char[] chars = encodedStrings[stage].toCharArray();
            int initKey1 = (chars[0] & 0xFF);
            switch (initKey1) {
                case 0: initKey1 = 73; break;
                case 1: initKey1 = 195; break;
                case 2: initKey1 = 84; break;
                case 3: initKey1 = 180; break;
                case 4: initKey1 = 16; break;
                case 5: initKey1 = 120; break;
                case 6: initKey1 = 96; break;
                case 7: initKey1 = 230; break;
                case 8: initKey1 = 40; break;
                case 9: initKey1 = 119; break;
                case 10: initKey1 = 126; break;
                case 11: initKey1 = 3; break;
                case 12: initKey1 = 167; break;
                case 13: initKey1 = 213; break;
                case 14: initKey1 = 56; break;
                case 15: initKey1 = 100; break;
                case 16: initKey1 = 34; break;
                case 17: initKey1 = 254; break;
                case 18: initKey1 = 51; break;
                case 19: initKey1 = 214; break;
                case 20: initKey1 = 202; break;
                case 21: initKey1 = 107; break;
                case 22: initKey1 = 58; break;
                case 23: initKey1 = 153; break;
                case 24: initKey1 = 150; break;
                case 25: initKey1 = 97; break;
                case 26: initKey1 = 130; break;
                case 27: initKey1 = 182; break;
                case 28: initKey1 = 11; break;
                case 29: initKey1 = 235; break;
                case 30: initKey1 = 151; break;
                case 31: initKey1 = 223; break;
                case 32: initKey1 = 154; break;
                case 33: initKey1 = 2; break;
                case 34: initKey1 = 197; break;
                case 35: initKey1 = 194; break;
                case 36: initKey1 = 165; break;
                case 37: initKey1 = 171; break;
                case 38: initKey1 = 14; break;
                case 39: initKey1 = 39; break;
                case 40: initKey1 = 89; break;
                case 41: initKey1 = 146; break;
                case 42: initKey1 = 134; break;
                case 43: initKey1 = 249; break;
                case 44: initKey1 = 159; break;
                case 45: initKey1 = 240; break;
                case 46: initKey1 = 9; break;
                case 47: initKey1 = 121; break;
                case 48: initKey1 = 54; break;
                case 49: initKey1 = 98; break;
                case 50: initKey1 = 255; break;
                case 51: initKey1 = 71; break;
                case 52: initKey1 = 115; break;
                case 53: initKey1 = 67; break;
                case 54: initKey1 = 52; break;
                case 55: initKey1 = 229; break;
                case 56: initKey1 = 211; break;
                case 57: initKey1 = 116; break;
                case 58: initKey1 = 29; break;
                case 59: initKey1 = 65; break;
                case 60: initKey1 = 221; break;
                case 61: initKey1 = 198; break;
                case 62: initKey1 = 125; break;
                case 63: initKey1 = 216; break;
                case 64: initKey1 = 22; break;
                case 65: initKey1 = 183; break;
                case 66: initKey1 = 137; break;
                case 67: initKey1 = 243; break;
                case 68: initKey1 = 246; break;
                case 69: initKey1 = 133; break;
                case 70: initKey1 = 140; break;
                case 71: initKey1 = 175; break;
                case 72: initKey1 = 226; break;
                case 73: initKey1 = 114; break;
                case 74: initKey1 = 49; break;
                case 75: initKey1 = 227; break;
                case 76: initKey1 = 28; break;
                case 77: initKey1 = 206; break;
                case 78: initKey1 = 35; break;
                case 79: initKey1 = 136; break;
                case 80: initKey1 = 192; break;
                case 81: initKey1 = 205; break;
                case 82: initKey1 = 248; break;
                case 83: initKey1 = 109; break;
                case 84: initKey1 = 160; break;
                case 85: initKey1 = 32; break;
                case 86: initKey1 = 127; break;
                case 87: initKey1 = 75; break;
                case 88: initKey1 = 62; break;
                case 89: initKey1 = 94; break;
                case 90: initKey1 = 53; break;
                case 91: initKey1 = 76; break;
                case 92: initKey1 = 13; break;
                case 93: initKey1 = 15; break;
                case 94: initKey1 = 24; break;
                case 95: initKey1 = 47; break;
                case 96: initKey1 = 90; break;
                case 97: initKey1 = 157; break;
                case 98: initKey1 = 141; break;
                case 99: initKey1 = 61; break;
                case 100: initKey1 = 0; break;
                case 101: initKey1 = 78; break;
                case 102: initKey1 = 215; break;
                case 103: initKey1 = 7; break;
                case 104: initKey1 = 152; break;
                case 105: initKey1 = 93; break;
                case 106: initKey1 = 106; break;
                case 107: initKey1 = 189; break;
                case 108: initKey1 = 187; break;
                case 109: initKey1 = 108; break;
                case 110: initKey1 = 139; break;
                case 111: initKey1 = 82; break;
                case 112: initKey1 = 10; break;
                case 113: initKey1 = 4; break;
                case 114: initKey1 = 55; break;
                case 115: initKey1 = 57; break;
                case 116: initKey1 = 228; break;
                case 117: initKey1 = 60; break;
                case 118: initKey1 = 200; break;
                case 119: initKey1 = 64; break;
                case 120: initKey1 = 158; break;
                case 121: initKey1 = 220; break;
                case 122: initKey1 = 86; break;
                case 123: initKey1 = 131; break;
                case 124: initKey1 = 33; break;
                case 125: initKey1 = 135; break;
                case 126: initKey1 = 37; break;
                case 127: initKey1 = 148; break;
                case 128: initKey1 = 68; break;
                case 129: initKey1 = 164; break;
                case 130: initKey1 = 46; break;
                case 131: initKey1 = 193; break;
                case 132: initKey1 = 201; break;
                case 133: initKey1 = 83; break;
                case 134: initKey1 = 173; break;
                case 135: initKey1 = 177; break;
                case 136: initKey1 = 250; break;
                case 137: initKey1 = 95; break;
                case 138: initKey1 = 88; break;
                case 139: initKey1 = 72; break;
                case 140: initKey1 = 25; break;
                case 141: initKey1 = 80; break;
                case 142: initKey1 = 231; break;
                case 143: initKey1 = 104; break;
                case 144: initKey1 = 92; break;
                case 145: initKey1 = 145; break;
                case 146: initKey1 = 204; break;
                case 147: initKey1 = 66; break;
                case 148: initKey1 = 129; break;
                case 149: initKey1 = 31; break;
                case 150: initKey1 = 8; break;
                case 151: initKey1 = 70; break;
                case 152: initKey1 = 208; break;
                case 153: initKey1 = 112; break;
                case 154: initKey1 = 203; break;
                case 155: initKey1 = 42; break;
                case 156: initKey1 = 149; break;
                case 157: initKey1 = 43; break;
                case 158: initKey1 = 142; break;
                case 159: initKey1 = 91; break;
                case 160: initKey1 = 111; break;
                case 161: initKey1 = 224; break;
                case 162: initKey1 = 117; break;
                case 163: initKey1 = 239; break;
                case 164: initKey1 = 132; break;
                case 165: initKey1 = 210; break;
                case 166: initKey1 = 225; break;
                case 167: initKey1 = 74; break;
                case 168: initKey1 = 232; break;
                case 169: initKey1 = 156; break;
                case 170: initKey1 = 251; break;
                case 171: initKey1 = 128; break;
                case 172: initKey1 = 26; break;
                case 173: initKey1 = 207; break;
                case 174: initKey1 = 252; break;
                case 175: initKey1 = 44; break;
                case 176: initKey1 = 12; break;
                case 177: initKey1 = 21; break;
                case 178: initKey1 = 99; break;
                case 179: initKey1 = 191; break;
                case 180: initKey1 = 105; break;
                case 181: initKey1 = 244; break;
                case 182: initKey1 = 18; break;
                case 183: initKey1 = 41; break;
                case 184: initKey1 = 101; break;
                case 185: initKey1 = 63; break;
                case 186: initKey1 = 118; break;
                case 187: initKey1 = 138; break;
                case 188: initKey1 = 222; break;
                case 189: initKey1 = 185; break;
                case 190: initKey1 = 6; break;
                case 191: initKey1 = 124; break;
                case 192: initKey1 = 209; break;
                case 193: initKey1 = 199; break;
                case 194: initKey1 = 253; break;
                case 195: initKey1 = 174; break;
                case 196: initKey1 = 27; break;
                case 197: initKey1 = 17; break;
                case 198: initKey1 = 181; break;
                case 199: initKey1 = 178; break;
                case 200: initKey1 = 102; break;
                case 201: initKey1 = 103; break;
                case 202: initKey1 = 147; break;
                case 203: initKey1 = 143; break;
                case 204: initKey1 = 144; break;
                case 205: initKey1 = 110; break;
                case 206: initKey1 = 162; break;
                case 207: initKey1 = 186; break;
                case 208: initKey1 = 161; break;
                case 209: initKey1 = 190; break;
                case 210: initKey1 = 30; break;
                case 211: initKey1 = 19; break;
                case 212: initKey1 = 237; break;
                case 213: initKey1 = 45; break;
                case 214: initKey1 = 122; break;
                case 215: initKey1 = 242; break;
                case 216: initKey1 = 163; break;
                case 217: initKey1 = 48; break;
                case 218: initKey1 = 169; break;
                case 219: initKey1 = 166; break;
                case 220: initKey1 = 236; break;
                case 221: initKey1 = 155; break;
                case 222: initKey1 = 1; break;
                case 223: initKey1 = 85; break;
                case 224: initKey1 = 5; break;
                case 225: initKey1 = 170; break;
                case 226: initKey1 = 77; break;
                case 227: initKey1 = 234; break;
                case 228: initKey1 = 233; break;
                case 229: initKey1 = 50; break;
                case 230: initKey1 = 79; break;
                case 231: initKey1 = 113; break;
                case 232: initKey1 = 81; break;
                case 233: initKey1 = 219; break;
                case 234: initKey1 = 87; break;
                case 235: initKey1 = 23; break;
                case 236: initKey1 = 217; break;
                case 237: initKey1 = 196; break;
                case 238: initKey1 = 168; break;
                case 239: initKey1 = 247; break;
                case 240: initKey1 = 176; break;
                case 241: initKey1 = 69; break;
                case 242: initKey1 = 241; break;
                case 243: initKey1 = 188; break;
                case 244: initKey1 = 212; break;
                case 245: initKey1 = 238; break;
                case 246: initKey1 = 59; break;
                case 247: initKey1 = 245; break;
                case 248: initKey1 = 184; break;
                case 249: initKey1 = 38; break;
                case 250: initKey1 = 123; break;
                case 251: initKey1 = 218; break;
                case 252: initKey1 = 172; break;
                case 253: initKey1 = 179; break;
                case 254: initKey1 = 20; break;
                default: initKey1 = 36;
            }
            int lKey = (key ^ stageWay) & 0xff;
            lKey -= initKey1;
            if (lKey < 0) {
                lKey += 256;
            }
            int hKey = ((key ^ stageWay) & 0xffff) >>> 8;
            hKey -= initKey1;
            if (hKey < 0) {
                hKey += 256;
            }
            for (int charIndex = 0; charIndex < chars.length; charIndex++) {
                switch (charIndex % 2) {
                    case 0:
                        chars[charIndex] ^= lKey;
                        lKey = ((lKey << 5) | (lKey >>> 3));
                        lKey ^= chars[charIndex];
                        lKey &= 0xff;
                        break;
                    case 1:
                        chars[charIndex] ^= hKey;
                        hKey = ((hKey << 5) | (hKey >>> 3));
                        hKey ^= chars[charIndex];
                        hKey &= 0xff;
                        break;
                }
            }
            decodedStrings[stage] = new String(chars).intern();
        }
        return decodedStrings[stage];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String[] encodedStrings;


    private static final String[] decodedStrings;

    static {
        long s = 58310569830164L;
        String[] array = new String[67];

        int arrayIndex = 0;
        String currentString = "\u00dc\u0018$\u00cc\u00e8C\u00f8\u00f2#gZ\u00809\u00bc%\u00eb\u0002\u0006*P&\u00ec\u009f\u0019it\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u001a\\9\u00e7\u00fd\u0019%\u001f\u009d\u00dd\u00df\u00c9W;\u0096\u00c1\u00beO\u00bf0\u00ff\u009fg\u00ff~\u008cr\u001f\u0001iL\u00f7ld\u00b1\u00b5\u0008\u00das\u00f7l\u0082+<\u0012\u00ef\u009b\u00f5\u00ea&QVYw\u0019\u008a\u00a3S\u00a4\u0018\u00c0\u00f0P\u00c4\u00ef\u0002\u00c1\u0013\u000b!\u00b2\u0082\u00f0\u0006\u00de\u00db(\u00e6\u0014\u00d6\u00b7\u0016\u00ef\u0090\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u00121\u00eeJ\u0007\u00acz\u00a9v\u000b\u00a2\u0013\u00f8`c\u00aa\u0016%n\u0001\u00dc\u00040\u00de\u00ec\u008d\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0016i\u0099A\u00e9\u00cd\u00a7\u0085\u00cd\u008e\u00d5\u00a3\u0016v\u00beh\u00b8i\u001c\u0090\u008e|\u00f8\u0015LE\u00cc|\u0090\u00c8`*\u00f9'\u00e5\u009e:\u00d5\u00aar\u0000Q\u00cd\u00e6\u00fc\u0001\u00dc\r~;{3~\u00d2\u0099\u0090*\u009d\u0090\u00f1Q\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0007-\u00ae\u001d<\u00e9Qe\u0013(\u00b0i\u00cc\u00c8\u0003%Y\u009aG!D&\u00f4b\u00eb,(\u00bd\u0001\u00dc";
        int size1 = "\u00dc\u0018$\u00cc\u00e8C\u00f8\u00f2#gZ\u00809\u00bc%\u00eb\u0002\u0006*P&\u00ec\u009f\u0019it\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u001a\\9\u00e7\u00fd\u0019%\u001f\u009d\u00dd\u00df\u00c9W;\u0096\u00c1\u00beO\u00bf0\u00ff\u009fg\u00ff~\u008cr\u001f\u0001iL\u00f7ld\u00b1\u00b5\u0008\u00das\u00f7l\u0082+<\u0012\u00ef\u009b\u00f5\u00ea&QVYw\u0019\u008a\u00a3S\u00a4\u0018\u00c0\u00f0P\u00c4\u00ef\u0002\u00c1\u0013\u000b!\u00b2\u0082\u00f0\u0006\u00de\u00db(\u00e6\u0014\u00d6\u00b7\u0016\u00ef\u0090\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u00121\u00eeJ\u0007\u00acz\u00a9v\u000b\u00a2\u0013\u00f8`c\u00aa\u0016%n\u0001\u00dc\u00040\u00de\u00ec\u008d\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0016i\u0099A\u00e9\u00cd\u00a7\u0085\u00cd\u008e\u00d5\u00a3\u0016v\u00beh\u00b8i\u001c\u0090\u008e|\u00f8\u0015LE\u00cc|\u0090\u00c8`*\u00f9'\u00e5\u009e:\u00d5\u00aar\u0000Q\u00cd\u00e6\u00fc\u0001\u00dc\r~;{3~\u00d2\u0099\u0090*\u009d\u0090\u00f1Q\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0001\u00dc\u0007-\u00ae\u001d<\u00e9Qe\u0013(\u00b0i\u00cc\u00c8\u0003%Y\u009aG!D&\u00f4b\u00eb,(\u00bd\u0001\u00dc".length();
        char charBuff = '\u0001';
        int offset1 = -1;
        int tempkey = 21;
        boolean lastBlock = false;

        // the string table is stored in two encrypted blocks of length-prefixed parts
        while (true) {
            offset1++;
            char[] buff1 = currentString.substring(offset1, offset1 + charBuff).toCharArray();
            int temp = 0;
            do {
                int mask;
                switch (temp % 7) {
                    case 0: mask = 90; break;
                    case 1: mask = 72; break;
                    case 2: mask = 18; break;
                    case 3: mask = 69; break;
                    case 4: mask = 113; break;
                    case 5: mask = 63; break;
                    default: mask = 99; break;
                }
                buff1[temp] = (char) (buff1[temp] ^ (tempkey ^ mask));
                temp++;
            } while (temp < buff1.length);

            array[arrayIndex++] = new String(buff1).intern();
            offset1 += charBuff;
            if (offset1 < size1) {
                charBuff = currentString.charAt(offset1);
                continue;
            }
            if (lastBlock) {
                break;
            }
            currentString = "\u0016\u00a3\u00e6\u00e6q\u000eZ\u00b0=2\u009d\u00a2\u00f9`\u00d11\u0012;2\u0082]\u009c!\u0093!Y";
            size1 = "\u0016\u00a3\u00e6\u00e6q\u000eZ\u00b0=2\u009d\u00a2\u00f9`\u00d11\u0012;2\u0082]\u009c!\u0093!Y".length();
            charBuff = '\u001a';
            offset1 = -1;
            tempkey = 85;
            lastBlock = true;
        }

        encodedStrings = array;
        decodedStrings = new String[67];

        lazyComponent = Lazy.of(decodeString(2093843250 - 8610, 2093843250 - 30707, (int) s));
    }

}
