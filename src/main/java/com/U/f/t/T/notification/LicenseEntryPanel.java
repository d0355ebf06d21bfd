package com.U.f.t.T.notification;

import com.app.plugin.core.LicenseInfo;
import com.account.ide.licensing.Session;
import com.U.f.t.dialogs.LicenseTextProvider;
import com.account.license.data.AssetBase;
import com.intellij.ide.ui.laf.darcula.ui.DarculaRadioButtonUI;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.HtmlBuilder;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.ColorUtil;
import com.intellij.ui.components.JBPanel;
import com.intellij.ui.dsl.builder.components.DslLabel;
import com.intellij.ui.dsl.builder.components.DslLabelType;
import com.intellij.util.ui.HTMLEditorKitBuilder;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.plaf.ButtonUI;
import javax.swing.text.html.HTMLEditorKit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class LicenseEntryPanel {
  @NotNull private final LicenseTextProvider provider;
  @Nullable private Font                     font;
  private int                                gap          = 1;
  @Nullable private LicenseInfo              license;
  /**
   * Whether a license entry is next to a radio button or not.
   */
  private boolean                            radioVisible = false;
  private boolean                            notesVisible;
  private boolean                            coloredDetails;
  private boolean                            mediumTitle;

  LicenseEntryPanel(@NotNull LicenseTextProvider licenseTextProvider) {
    provider = licenseTextProvider;
  }

  LicenseEntryPanel setLicense(@Nullable LicenseInfo license) {
    this.license = license;
    return this;
  }

  LicenseEntryPanel setFont(@NotNull Font font) {
    this.font = font;
    return this;
  }

  LicenseEntryPanel useLargeGap() {
    gap = 13;
    return this;
  }

  @NotNull
  LicenseEntryPanel withRadioButton() {
    if (CardPanelBase.useNewLayout())
      radioVisible = true;
    else
      reportError(1);
    return this;
  }

  @NotNull
  LicenseEntryPanel withNotes() {
    if (CardPanelBase.useNewLayout())
      notesVisible = true;
    else
      reportError(1);
    return this;
  }

  @NotNull
  LicenseEntryPanel withColoredDetails() {
    if (CardPanelBase.useNewLayout())
      coloredDetails = true;
    else
      reportError(1);
    return this;
  }

  @NotNull
  LicenseEntryPanel withMediumTitle() {
    if (CardPanelBase.useNewLayout())
      mediumTitle = true;
    else
      reportError(1);
    return this;
  }

  @NotNull
  JComponent buildPanel(int keyHigh, short keyMid, @NotNull AssetBase asset, int keyLow) {
    // the three parts are packed into one seed from which the layout derives its keys
    long seed = ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x2fff01cf22aL;
    JBPanel<?> panel = ComponentFactory.createPanel();
    GroupLayout layout = new GroupLayout(panel);
    panel.setLayout(layout);
    GroupLayout.ParallelGroup hGroup = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
    layout.setHorizontalGroup(hGroup);
    layout.setVerticalGroup(vGroup);
    layoutContents(asset, layout, hGroup, vGroup, seed);
    return panel;
  }

  @Nullable
  JRadioButton layoutContents(@NotNull AssetBase asset, @NotNull GroupLayout layout, @NotNull GroupLayout.ParallelGroup hGroup, @NotNull GroupLayout.SequentialGroup vGroup, long key) {
    long iconKey = key ^ 0x1394c9883c22L, titleKey = key ^ 0x17c8485dc5f6L, subtitleKey = key ^ 0x7eb30be85b1dL, idKey = key ^ 0x1eb5612bb826L, notesKey = key ^ 0x28ce46a852eeL, htmlKey = key ^ 0x4b80a07d0d1eL;
    int idKeyHigh = (int) (idKey >>> 32), idKeyMid = (int) (idKey << 32 >>> 48), idKeyLow = (int) (idKey << 48 >>> 48);
    boolean newLayout = CardPanelBase.useNewLayout();
    String radioText = newLayout ? license == null ? "" : provider.getName(license) : provider.getName(license);
    JRadioButton radioButton = null;
    if (radioVisible) {
      radioButton = ComponentFactory.createRadioButton(radioText);
    }
    JComponent title = newLayout
            ? radioButton != null ? radioButton : new JLabel(radioText)
            : radioButton;
    if (font != null)
      title.setFont(font);
    JLabel iconComponent = new JLabel();
    String iconText = provider.getIconName(iconKey, asset);
    if (iconText != null) {
      iconComponent.setIcon(ComponentFactory.createTextIcon(iconText));
    }
    JComponent titleComponent = createLabel(provider.getTitle(asset, titleKey));
    String subtitleText = provider.getSubtitle(subtitleKey, asset);
    JComponent subtitleComponent = null;
    if (subtitleText != null)
      subtitleComponent = createLabel(subtitleText);
    String idText = provider.getLicenseId(idKeyHigh, asset, (short) idKeyMid, idKeyLow);
    JComponent idComponent = null;
    if (idText != null) {
      idComponent = createLabel(idText);
      idComponent.setForeground(JBUI.CurrentTheme.LicenseDialog.LicenseList.getLicenseIdColor());
    }
    String detailsText = provider.getDetails(asset);
    JComponent detailsComponent = null;
    if (detailsText != null) {
      detailsComponent = createLabel(detailsText);
      if (coloredDetails) {
        detailsComponent.setForeground(JBUI.CurrentTheme.LicenseDialog.LicenseList.getLicenseDetailsColor());
      }
    }

    JSeparator separator = null;
    JComponent pane = null;
    String notes = newLayout ? notesVisible ? license == null ? null : provider.getNotes(asset, notesKey, license) : null : provider.getNotes(asset, notesKey, license);
    if (notes != null) {
      separator = LicenseSelectionPanel.createSeparator(true);
      pane = createHtmlPane(notes, htmlKey);
    }
    int column2Margin = newLayout ? radioButton == null ? 0 : getTextOffset(radioButton) : getTextOffset(radioButton);
    GroupLayout.ParallelGroup column1 = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    if (newLayout) {
      if (detailsComponent != null)
        column1.addComponent(detailsComponent);
      column1.addComponent(titleComponent);
    }
    GroupLayout.SequentialGroup subRow = layout.createSequentialGroup();
    // decides whether the id label is added to the row
    JComponent idGuard = subtitleComponent;
    if (newLayout) {
      if (subtitleComponent != null)
        subRow.addComponent(subtitleComponent).addGap(JBUI.scale(12));
      idGuard = idComponent;
    }
    if (idGuard != null)
      subRow.addComponent(idComponent);
    column1.addGroup(subRow);
    if (newLayout) {
      if (notes != null) {
        column1.addGap(JBUI.scale(16)).addComponent(separator, 0, 0, Integer.MAX_VALUE).addGap(JBUI.scale(16)).addComponent(pane);
      }
    }
    GroupLayout.ParallelGroup level0Column2 = newLayout ? hGroup.addGroup(layout.createSequentialGroup().addComponent(title).addGap(JBUI.scale(8)).addComponent(iconComponent)) : column1;
    if (column2Margin == 0) {
      level0Column2.addGroup(column1);
    } else {
      level0Column2.addGroup(layout.createSequentialGroup().addGap(JBUI.scale(column2Margin)).addGroup(column1));
    }
    GroupLayout.SequentialGroup column2 = layout.createSequentialGroup();
    if (newLayout) {
      if (detailsComponent != null)
        column2.addComponent(detailsComponent);
      column2.addComponent(titleComponent);
    }
    GroupLayout.ParallelGroup subRow2 = layout.createParallelGroup(GroupLayout.Alignment.BASELINE);
    idGuard = subtitleComponent;
    if (newLayout) {
      if (subtitleComponent != null)
        subRow2.addComponent(subtitleComponent);
      idGuard = idComponent;
    }
    if (idGuard != null)
      subRow2.addComponent(idComponent);
    column2.addGroup(subRow2);
    if (newLayout) {
      if (notes != null) {
        column2.addGap(JBUI.scale(16)).addComponent(separator, 0, 0, JBUI.scale(1)).addGap(JBUI.scale(16)).addComponent(pane);
      }
      vGroup.addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(title).addComponent(iconComponent)).addGap(JBUI.scale(gap)).addGroup(column2);
    }
    if (Session.getActive() == null)
      CardPanelBase.setNewLayout(!newLayout);
    return radioButton;
  }

  private static int getTextOffset(@NotNull JRadioButton radioButton) {
    boolean styled = CardPanelBase.isRadioStyled();
    ButtonUI ui = radioButton.getUI();
    boolean isDarcula = ui instanceof DarculaRadioButtonUI;
    return styled ? isDarcula ? 1 : 0 : isDarcula ? ((DarculaRadioButtonUI) ui).getTextRect(radioButton).x : 28;
  }

  @NotNull
  private JComponent createLabel(@NlsSafe @NotNull String htmlString) {
    boolean newLayout = CardPanelBase.useNewLayout();
    JLabel label = new JLabel(htmlString);
    if (newLayout && mediumTitle)
      label.setFont(JBFont.medium());
    if (newLayout)
      label.setBorder(JBUI.Borders.empty(3, 0));
    return label;
  }

  @NotNull
  private static JComponent createHtmlPane(@NlsSafe String notes, long key) {
    HTMLEditorKit kit = new HTMLEditorKitBuilder().build();
    kit.getStyleSheet().addRule(decodeString(-728355990 + -(char) -26333, 728355990 + 26569, (int) key));
    kit.getStyleSheet().addRule(decodeString(-728355990 + -(char) -26332, 728355990 + (char) -24717, (int) key));
    JEditorPane html = new DslLabel(DslLabelType.LABEL);
    html.setFont(JBFont.medium());
    html.setEditorKit(kit);
    html.addHyperlinkListener(BrowserHyperlinkListener.INSTANCE);
    HtmlChunk.Element element = HtmlChunk.raw(notes).wrapWith(HtmlChunk.div()).attr(decodeString(-728355990 + -(char) -26331, 728355990 + (char) -32250, (int) key), ColorUtil.toHex(JBUI.CurrentTheme.LicenseDialog.LicenseList.getLicenseDetailsColor()));
    HtmlBuilder builder = new HtmlBuilder();
    builder.append(element);
    html.setText(builder.toString());
    html.putClientProperty(decodeString(-728355990 + -(char) -26330, -728355990 - 22564, (int) key), StringUtil.stripHtml(html.getText(), " "));
    return html;
  }

  /**
   * Builds the message for the given check index and throws the matching exception.
   */
  private static void reportError(int index) {
    long key = 125853048408587L;
    boolean newLayout = CardPanelBase.useNewLayout();
    String format = switch (index) {
      case 2, 3, 4, 5, 7, 14, 15 -> decodeString(1916767680 - (char) -7080, 1916767680 - (char) -23374, (int) key);
      default -> decodeString(1916767680 - (char) -7081, -1916636610 + -(char) -2918, (int) key);
    };
    int length = index;
    if (newLayout) {
      length = switch (index) {
        case 2, 3, 4, 5, 7, 14, 15 -> 2;
        default -> 3;
      };
    }
    Object[] args = new Object[length];
    if (newLayout) {
      switch (index) {
        case 1 -> args[0] = decodeString(1916767680 - (char) -7082, 1916767680 - (char) -9993, (int) key);
        case 2, 3, 4, 5, 7, 14, 15 -> args[0] = decodeString(1916767680 - (char) -7077, 1916767680 - (char) -4439, (int) key);
        case 6, 8 -> args[0] = decodeString(1916767680 - (char) -7076, -1916767680 - -(char) -10130, (int) key);
        case 9 -> args[0] = decodeString(1916767680 - (char) -7079, 1916767680 - (char) -5941, (int) key);
        case 10 -> args[0] = decodeString(1916767680 - (char) -7078, -1916767680 - -(char) -9066, (int) key);
        case 11 -> args[0] = decodeString(1916767680 - (char) -7073, 1916767680 - (char) -12591, (int) key);
        case 12 -> args[0] = decodeString(1916767680 - (char) -7072, 1916767680 - (char) -3414, (int) key);
        case 13 -> args[0] = decodeString(1916767680 - (char) -7075, 1916767680 - (char) -26963, (int) key);
        default -> args[0] = decodeString(1916767680 - (char) -7083, -1916636610 + -(char) -3442, (int) key);
      }
    }
    switch (index) {
      default:
        args[1] = decodeString(1916767680 - (char) -7074, -1916767680 - -(char) -6387, (int) key);
        if (newLayout)
          break;
      case 2:
        args[1] = decodeString(1916767680 - (char) -7101, 1916767680 - (char) -10521, (int) key);
        if (newLayout)
          break;
      case 3:
        args[1] = decodeString(1916767680 - (char) -7100, -1916767680 - -(char) -5094, (int) key);
        if (newLayout)
          break;
      case 4:
        args[1] = decodeString(1916767680 - (char) -7103, -1916767680 - -(char) -29057, (int) key);
        if (newLayout)
          break;
      case 5:
        args[1] = decodeString(1916767680 - (char) -7102, -1916767680 - -(char) -21797, (int) key);
        if (newLayout)
          break;
      case 7:
        args[1] = decodeString(1916767680 - (char) -7097, 1916767680 - (char) -11090, (int) key);
        if (newLayout)
          break;
      case 14:
        args[1] = decodeString(1916767680 - (char) -7096, 1916767680 - (char) -21480, (int) key);
        if (newLayout)
          break;
      case 15:
        args[1] = decodeString(1916767680 - (char) -7099, 1916767680 - (char) -26172, (int) key);
        break;
    }
    switch (index) {
      default:
        args[2] = decodeString(1916767680 - (char) -7098, 1916767680 - (char) -19316, (int) key);
        if (newLayout)
          break;
      case 1:
        args[2] = decodeString(1916767680 - (char) -7093, -1916767680 - -(char) -18923, (int) key);
        if (newLayout)
          break;
      case 2, 3, 4, 5, 7, 14, 15:
        if (newLayout)
          break;
      case 6, 8, 9, 10, 11:
        args[2] = decodeString(1916767680 - (char) -7092, 1916636610 + (char) -316, (int) key);
        if (newLayout)
          break;
      case 12:
        args[2] = decodeString(1916767680 - (char) -7095, -1916767680 - -(char) -4031, (int) key);
        if (newLayout)
          break;
      case 13:
        args[2] = decodeString(1916767680 - (char) -7094, 1916767680 - (char) -7060, (int) key);
        break;
    }
    String message = String.format(format, args);
    RuntimeException exception = switch (index) {
      case 2, 3, 4, 5, 7, 14, 15 -> new IllegalStateException(message);
      default -> new IllegalArgumentException(message);
    };
    throw exception;
  }

  /**
   * Decodes an entry of the encoded string table once and caches the result.
   */
  private static String decodeString(int cryptIndex, int key1, int key2) {
    int index = (cryptIndex ^ key2 ^ 0x2366) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int startNibble = switch (chars[0] & 0xff) {
        case 0 -> 191;
        case 1 -> 207;
        case 2 -> 180;
        case 3 -> 109;
        case 4 -> 236;
        case 5 -> 99;
        case 6 -> 126;
        case 7 -> 22;
        case 8 -> 167;
        case 9 -> 124;
        case 10 -> 31;
        case 11 -> 7;
        case 12 -> 234;
        case 13 -> 221;
        case 14 -> 175;
        case 15 -> 64;
        case 16 -> 38;
        case 17 -> 133;
        case 18 -> 178;
        case 19 -> 122;
        case 20 -> 148;
        case 21 -> 105;
        case 22 -> 43;
        case 23 -> 17;
        case 24 -> 48;
        case 25 -> 125;
        case 26 -> 179;
        case 27 -> 188;
        case 28 -> 176;
        case 29 -> 27;
        case 30 -> 101;
        case 31 -> 144;
        case 32 -> 37;
        case 33 -> 94;
        case 34 -> 170;
        case 35 -> 172;
        case 36 -> 98;
        case 37 -> 24;
        case 38 -> 145;
        case 39 -> 161;
        case 40 -> 61;
        case 41 -> 225;
        case 42 -> 92;
        case 43 -> 11;
        case 44 -> 219;
        case 45 -> 100;
        case 46 -> 70;
        case 47 -> 229;
        case 48 -> 204;
        case 49 -> 215;
        case 50 -> 185;
        case 51 -> 76;
        case 52 -> 102;
        case 53 -> 216;
        case 54 -> 115;
        case 55 -> 29;
        case 56 -> 166;
        case 57 -> 194;
        case 58 -> 203;
        case 59 -> 19;
        case 60 -> 25;
        case 61 -> 158;
        case 62 -> 56;
        case 63 -> 149;
        case 64 -> 151;
        case 65 -> 79;
        case 66 -> 71;
        case 67 -> 69;
        case 68 -> 208;
        case 69 -> 26;
        case 70 -> 74;
        case 71 -> 254;
        case 72 -> 85;
        case 73 -> 165;
        case 74 -> 198;
        case 75 -> 153;
        case 76 -> 164;
        case 77 -> 4;
        case 78 -> 205;
        case 79 -> 241;
        case 80 -> 121;
        case 81 -> 227;
        case 82 -> 223;
        case 83 -> 107;
        case 84 -> 129;
        case 85 -> 14;
        case 86 -> 6;
        case 87 -> 190;
        case 88 -> 217;
        case 89 -> 232;
        case 90 -> 41;
        case 91 -> 54;
        case 92 -> 218;
        case 93 -> 116;
        case 94 -> 181;
        case 95 -> 214;
        case 96 -> 81;
        case 97 -> 35;
        case 98 -> 0;
        case 99 -> 156;
        case 100 -> 97;
        case 101 -> 120;
        case 102 -> 152;
        case 103 -> 209;
        case 104 -> 113;
        case 105 -> 250;
        case 106 -> 80;
        case 107 -> 183;
        case 108 -> 239;
        case 109 -> 192;
        case 110 -> 136;
        case 111 -> 238;
        case 112 -> 168;
        case 113 -> 252;
        case 114 -> 135;
        case 115 -> 230;
        case 116 -> 134;
        case 117 -> 20;
        case 118 -> 177;
        case 119 -> 255;
        case 120 -> 63;
        case 121 -> 206;
        case 122 -> 49;
        case 123 -> 82;
        case 124 -> 110;
        case 125 -> 87;
        case 126 -> 243;
        case 127 -> 62;
        case 128 -> 23;
        case 129 -> 130;
        case 130 -> 33;
        case 131 -> 247;
        case 132 -> 193;
        case 133 -> 137;
        case 134 -> 160;
        case 135 -> 248;
        case 136 -> 88;
        case 137 -> 150;
        case 138 -> 73;
        case 139 -> 231;
        case 140 -> 89;
        case 141 -> 199;
        case 142 -> 189;
        case 143 -> 131;
        case 144 -> 162;
        case 145 -> 202;
        case 146 -> 213;
        case 147 -> 114;
        case 148 -> 123;
        case 149 -> 171;
        case 150 -> 142;
        case 151 -> 90;
        case 152 -> 143;
        case 153 -> 2;
        case 154 -> 211;
        case 155 -> 112;
        case 156 -> 233;
        case 157 -> 30;
        case 158 -> 159;
        case 159 -> 146;
        case 160 -> 228;
        case 161 -> 197;
        case 162 -> 67;
        case 163 -> 18;
        case 164 -> 187;
        case 165 -> 242;
        case 166 -> 84;
        case 167 -> 237;
        case 168 -> 132;
        case 169 -> 240;
        case 170 -> 196;
        case 171 -> 111;
        case 172 -> 53;
        case 173 -> 139;
        case 174 -> 9;
        case 175 -> 34;
        case 176 -> 226;
        case 177 -> 45;
        case 178 -> 95;
        case 179 -> 50;
        case 180 -> 28;
        case 181 -> 103;
        case 182 -> 32;
        case 183 -> 13;
        case 184 -> 51;
        case 185 -> 108;
        case 186 -> 140;
        case 187 -> 47;
        case 188 -> 118;
        case 189 -> 3;
        case 190 -> 46;
        case 191 -> 251;
        case 192 -> 182;
        case 193 -> 222;
        case 194 -> 186;
        case 195 -> 210;
        case 196 -> 83;
        case 197 -> 147;
        case 198 -> 155;
        case 199 -> 104;
        case 200 -> 12;
        case 201 -> 163;
        case 202 -> 96;
        case 203 -> 127;
        case 204 -> 57;
        case 205 -> 77;
        case 206 -> 200;
        case 207 -> 15;
        case 208 -> 58;
        case 209 -> 21;
        case 210 -> 52;
        case 211 -> 173;
        case 212 -> 244;
        case 213 -> 93;
        case 214 -> 60;
        case 215 -> 253;
        case 216 -> 119;
        case 217 -> 5;
        case 218 -> 72;
        case 219 -> 184;
        case 220 -> 78;
        case 221 -> 128;
        case 222 -> 42;
        case 223 -> 44;
        case 224 -> 246;
        case 225 -> 169;
        case 226 -> 220;
        case 227 -> 10;
        case 228 -> 36;
        case 229 -> 8;
        case 230 -> 249;
        case 231 -> 157;
        case 232 -> 138;
        case 233 -> 75;
        case 234 -> 212;
        case 235 -> 59;
        case 236 -> 65;
        case 237 -> 86;
        case 238 -> 55;
        case 239 -> 245;
        case 240 -> 141;
        case 241 -> 201;
        case 242 -> 106;
        case 243 -> 66;
        case 244 -> 224;
        case 245 -> 39;
        case 246 -> 91;
        case 247 -> 16;
        case 248 -> 235;
        case 249 -> 68;
        case 250 -> 195;
        case 251 -> 1;
        case 252 -> 40;
        case 253 -> 117;
        case 254 -> 154;
        default -> 174;
      };
      int keyBits = key1 ^ key2;
      int evenKey = (keyBits & 0xff) - startNibble;
      if (evenKey < 0)
        evenKey += 256;
      int oddKey = ((keyBits & 0xffff) >>> 8) - startNibble;
      if (oddKey < 0)
        oddKey += 256;
      for (int i = 0; i < chars.length; i++)
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  static {
    String[] parts = new String[28];
    int count = 0;
    String encodedPart = "\u00e5\n\u00ef\u00cf\u00b5|\u0002\u00e0\u0012\u00af\u00b6G[\u00f18\u0018\u0013\u00ab\u0007i\u0091\u00d4\u00df\u0098\u00c7Q\u001c\u008a\u00e7t\u0084H\u00da@\u00c7\u0018\u0005T\u00c0\u00bf\u007fU\u000ew\u001c\u00b2c\u001b\u0016\u0011\u00f8\r\u0002\u0084\u00d9\u00ba\u0015>c\u00d64\u0019Q]\u0082S\u00d4\u00a0[\u00fd\u0009\u00c5\u000e\u0098dU2\u0081\u00f7\u00b4h\u0085\u008b\u00ad\u00e0\u009b\u00ed\u00d8cxF\u00ce~:\u00f5\u00bdv$\u0081\u00d5\u00da\u0085\u0095\u009b\u00f3\u00e2\u00cb\u00b6C\u0014\u00a9dW\u0012\u00eeK,\u00b2{!*'\u0005\u0095\u00d9Ot\u0004|FU\u0003/\u0001vdk\u0017\u00b0|\u00ee\u00119U \u0093\u009a\u008f\u00c1\u00ff\u00e8\u000b\u001f\u0011k\u0098\u00a0\u00a1^s\u00aba\u00c4\u0013\u00c5Dl#\u00dd\u001e{\u00cf\u00c4\u0009\u00af7\u00bd\u00d5\u00b8V\u009da\u0018\u0007\u008bD\u00a5#\u00e4\u001e\\*n'\u00f9\u00c3\u009b]\u00ec\u000bD\u00d2\u00ac\u008e\u00e5r.\u00a2\u000f\u00f3\u0019\u009b^\u0012Y>\u000c\u0019\u00e2\u00838\u0016\u00eb\u008e\u0014\u00b6\u001dB'rYK\u00c3\u00a0\u0004A#\u00ba\u0018\u0005\u00f9l\u00d4\u00d6(\u000b\u00d7\u00ebH\u00be\u00ca\u0080@\u00e9-H\u00d9\u0007\u008d\u009f\u0084\u008e-\u00a4\u0010\u0004\u00a7\u00e8\u00e9f\u000b\u00aaR[\u00e4\u00ddZJp\u00e1\u00cd\"*\u00d9&\u000f\u00e3EY7\u008b?\u00c2\u00c3\u008c\u00082\u0093\u00aa\u00b8\u00f2\u00ef\u00bb\u0080\u0016\u0082\u00bew\u0009\u008d\u0081\u00d5VV\u0086\u00a3\u00b7\u00ebb\u00f9v\u0082\u00cb\u00b8\u00b0\u000f\u0099\u00bf\u0088Q\u0088\u00eek\u00bc\u00ed\u00c7\u00c0\u00b7we?\u0009\u00b3`\u00cd\u00aa<\u009frQ\u00c0\u0012Ak\u0093\u00cb\u00fa\u00b3\u001e\u00deWj8\u00f1J\u0080\u00a4\u0084\u00e3-\u000fY\u0092\u0090\u00f4\u0094^\u0014.\u0018\u00ba\u0006\u00cf\u00aa\u00d7\u008f\u000b<\u0005\u00bbw\u00fb\u0006\u00d3-I\u00dbl\u000eod#$v\u00b2P\u0086HpE\u00ab\u00d5\u00a3\u000eq\u00a8\u0012\u00c2\u00ce\u00b0m\u00ee\u0086\u001d\u00ca\u0012\u00adl\u0006.\u00c1F\u009f.I\n;'X\u00eb\u00a9\u001b\u0012G\u00ffx\u000b\u001c\u00c4\u00bfO{\u0001\u00df\u00cd[\u00c7\u00a3\r\u00ff\u001dV\u00b4d\u00f07c}\u00fa\u00fc\u00a16";
    int length = encodedPart.length();
    char partLength = 16;
    int key = 7;
    boolean secondPart = false;
    int index = -1;
    while (true) {
      index++;
      char[] chars = encodedPart.substring(index, index + partLength).toCharArray();
      int position = 0;
      do {
        int mask = switch (position % 7) {
          case 0 -> 103;
          case 1 -> 41;
          case 2 -> 93;
          case 3 -> 72;
          case 4 -> 125;
          case 5 -> 46;
          default -> 78;
        };
        chars[position] = (char) (chars[position] ^ (key ^ mask));
        position++;
      } while (position < chars.length);
      parts[count++] = new String(chars).intern();
      // each part is followed by the length of the next one
      if ((index += partLength) < length) {
        partLength = encodedPart.charAt(index);
        continue;
      }
      if (secondPart)
        break;
      encodedPart = "\u0084\u0098j\u00d3,\u009f\u00b0";
      length = encodedPart.length();
      partLength = 7;
      index = -1;
      key = 75;
      secondPart = true;
    }
    encodedStrings = parts;
    decodedStrings = new String[28];
  }
}
