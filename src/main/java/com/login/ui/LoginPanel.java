package com.login.ui;

import com.app.plugin.core.Session;
import com.U.f.t.dialogs.OptionsPanel;
import com.U.f.t.editor.ReflectionHelper;
import com.app.plugin.core.statistics.EventContext;
import com.app.plugin.core.statistics.EventType;
import com.app.plugin.core.statistics.LicenseMonitor;
import com.intellij.icons.AllIcons;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.IdeBundle;
import com.intellij.ide.gdpr.Consent;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.AnimatedIcon;
import com.intellij.ui.AppUIUtil;
import com.intellij.ui.JBColor;
import com.intellij.ui.SeparatorWithText;
import com.intellij.ui.components.ActionLink;
import com.intellij.ui.components.JBBox;
import com.intellij.ui.components.JBTextField;
import com.intellij.ui.scale.ScaleContext;
import com.intellij.util.Alarm;
import com.intellij.util.SVGLoader;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.concurrency.EdtExecutorService;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBDimension;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBInsets;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.UIUtil;
import com.jetbrains.f.U.O;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginPanel extends JPanel implements Disposable {
  static final Logger LOG;
  final Connector loginService;
  CancellableTask session;
  StateTracker loginState;
  private final String userName;
  final Runnable onFinished;
  @Nullable
  private final Matcher consent;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Fills the encoded string table; entries are decrypted lazily by decodeString.
  static {
    String[] strings = new String[39];
    int index = 0;
    String source = "\u001dK\u00bc\u0019\u00b1O\u0081\u00fa\u00b5?tL\u007f\u000cN|\u008c\u00ff\u0015H2*\u00c9\u00a8d\u0017\u000ev\u00c7\u008b\u0088\u00f5\u00a6.\u00f9J\n\u0018\u00b4\u00ef\u0000\u0009\u00e6\u0094\u009d\u00b4\u008a\u00d9\u00bf\u009a\u008f\u000f\u0016y\u0087_t\\\u001b\u00a6U\u00f8#\u00cb!\u0097\u00e2\u0011I\u0085l\u00c0\u0009\u00af\u00b4\u00d8\u00a07\u009d4\u00f0\u00a9\u0001\u009cW\u0012G:\u00ad71Q\u00b3\u0007@\u00cc\u0081]~Bx\u00aa\u00ed\u0096\u0012j\u0014\u00e2_\u00cf\u0099\u00b9}\u0014\u00d1\u0094\u00ce\u00d1\u007f$\u0092\u00c8\u00e8\u0005RO2!i\u000b\u001aW1\u009f\u0091\u00a6\u00ccml\u00c8\u00ab\r\u009307vby\u00cb\u001f\u0002i;\u00fb\u00f1\u0015La\u00cc\\\u001d<$\u00b7\u00ff|\u0084Y\u0006\u00e9\u00c8\u00a1\u00d0Y\u0090ba\n\u00aas\u0010\u001e\u0086tK\u00a9\u008eO\r\u001e\u00af\u0086\u0085T\u0007\u000e\u00c3\u00df\u0082M\u00a5W\rG\u00ab\u00ad\u00051\u0017\u00a7\u00c5U\u00c6M1M\r\u00fc2\u00da6\u00dfqi\u000f\u00edB\\\u00c5\u00f9\u0007 GI\u00db\u0097\u0087\rqp\u00d1\u0000\u00db\u00f9U&\u0018\u0084R\u0095\u0014\u009d\u00c0\u000b|bE\u007f\u00c8\u0002^\u0019\u00e6`\n\u00eb\u00881\u00ec\\\u00fc\u00aeD\u009cd\u00c159l\u00eb\u0090)\u00ccf\u00c5\u00ea\u00ce]E\u0095eh\u00c1~D\u0099>(\u00f74\u0016\u00181w7\u0008\u00a0\u008c.\u00f9\u0081\u00a0\u0099 L\u0010?\u00e9y\u0094:\u00edS\u000b\u0090\u00bb\u0097\u00bbk\u00d6\u00c4y\u009d\u009c\u000e\u008d(H\u00ef\r}&\u0001gKZ\\\u0006\"\u00a1n\u001b\u001e+g\u00e3T\u00d1\u0080\u00c8/\u00bc\u00a6\u00ea\u00d8\u001c\u0007\u00b5K\u00cc\u00a4\u00e9\u0003\u0086\u0015\u001f\u00fb\u0091K\u00a8\u0012\u00dd\u000e\u001d\u00faK\u00d9\u00d1\u00960 9\u00a1dI\u0080h\u000c;*\u001d\u0088\u00d3\u0086\u00c1\u00a5\u00f7\u00ed\u008c\u0089\u000bJ\u00a9\u0007\u0015\u00fcOd\u00f2\u00bd\u00a1\u000fn\u0015\u0088\u00d2\u0095\u00ed2\u009a\u00c58/Jp;/\u001a2g\u0094\u00fd33d4\u009ae\u0092,J\u00d3%\u0093\u00b6\u00c6\u00fc\u000e\r\u00f5S\u00d2\u00f8\u0082$}\u00d0)\u00a2\u0088^\u00e3\u00f7\u00c6\u00daS\u00d3`f:g9!\u00d3\u00b0\u00ca\u0008\u00fcP\u00a5\u0019c\u0085.\u00ca%A>\u00b0\u008e\u0097\r\u00139'W`]\u0088\u008c\n\u00f8T\u001c\u00b0>W\u00e8'\u00cfc\u009a\u0092G?\u00b77O\u0099\u00c5\u00f0q.y+\u0019\u0082K/\u00efr\u00b0\u00c2nE\u008f\u00e3\u0083\u0006\u00ac \u009a\u00d7<#D6\u008f\u00c0'C\u00deyW\u00cc\u00ecJ\u00ca\u0099\u00efL5aFH\u0002\u00a7**\u00f2\u00b2\u00ba>\u00fa\u0095\u00e4\u00ac\u00b3\u00da\u00ac\u008e\u00e9\u0014\u0095\u00ce\u00bc\u0015YG\u00e3\u00e0\u00e2\u008et\u001fn'/\u00dd\u0084\u00a8\u00b0\u0080\u00fa1\u0004\u00f9\u00d6\u000f\u00c8\u0006\u000ckj(=\u0081m\u00a6O\u0085\u007f\u00f0\u00af\u0008\u00a7\u009b\u00f3\u00c5\u00cfI\u00d1\u0081\u0008=:\u00da\u00b3\u00bd\u00f6\r_\u0017$f%\u00fai'\u00fb\u00a6t|\u00c3MQ\u00f1&r\u00ec0\u00e8\u0019y\u00a2\u000e\u0004Tv\u00cb\u00e8\u0009/~D\u00a6F\u0019\u007fG\u00bc\u0017\u00c4\u001895\u00ea\u00de\u008b\u0099z\u009b\u0002\u00b1in!\u0081\u000cN\u00f4\u00d6\u00fa[~\u0013O\u00b3@\u00b0\u00d4\u00e3`n\u00d7D\u008a5\u00adl\u0085>GtF\u0011<K.\u00af\u0019\u0000\u00d9\u0012\u00e0\u00cbl\u00c4qR\u000c\u00f70\u000f#\u00f6\u00cd\u0018e\u00f6U\u00db\r\u00106OS\u009bK";
    int sourceLength = "\u001dK\u00bc\u0019\u00b1O\u0081\u00fa\u00b5?tL\u007f\u000cN|\u008c\u00ff\u0015H2*\u00c9\u00a8d\u0017\u000ev\u00c7\u008b\u0088\u00f5\u00a6.\u00f9J\n\u0018\u00b4\u00ef\u0000\u0009\u00e6\u0094\u009d\u00b4\u008a\u00d9\u00bf\u009a\u008f\u000f\u0016y\u0087_t\\\u001b\u00a6U\u00f8#\u00cb!\u0097\u00e2\u0011I\u0085l\u00c0\u0009\u00af\u00b4\u00d8\u00a07\u009d4\u00f0\u00a9\u0001\u009cW\u0012G:\u00ad71Q\u00b3\u0007@\u00cc\u0081]~Bx\u00aa\u00ed\u0096\u0012j\u0014\u00e2_\u00cf\u0099\u00b9}\u0014\u00d1\u0094\u00ce\u00d1\u007f$\u0092\u00c8\u00e8\u0005RO2!i\u000b\u001aW1\u009f\u0091\u00a6\u00ccml\u00c8\u00ab\r\u009307vby\u00cb\u001f\u0002i;\u00fb\u00f1\u0015La\u00cc\\\u001d<$\u00b7\u00ff|\u0084Y\u0006\u00e9\u00c8\u00a1\u00d0Y\u0090ba\n\u00aas\u0010\u001e\u0086tK\u00a9\u008eO\r\u001e\u00af\u0086\u0085T\u0007\u000e\u00c3\u00df\u0082M\u00a5W\rG\u00ab\u00ad\u00051\u0017\u00a7\u00c5U\u00c6M1M\r\u00fc2\u00da6\u00dfqi\u000f\u00edB\\\u00c5\u00f9\u0007 GI\u00db\u0097\u0087\rqp\u00d1\u0000\u00db\u00f9U&\u0018\u0084R\u0095\u0014\u009d\u00c0\u000b|bE\u007f\u00c8\u0002^\u0019\u00e6`\n\u00eb\u00881\u00ec\\\u00fc\u00aeD\u009cd\u00c159l\u00eb\u0090)\u00ccf\u00c5\u00ea\u00ce]E\u0095eh\u00c1~D\u0099>(\u00f74\u0016\u00181w7\u0008\u00a0\u008c.\u00f9\u0081\u00a0\u0099 L\u0010?\u00e9y\u0094:\u00edS\u000b\u0090\u00bb\u0097\u00bbk\u00d6\u00c4y\u009d\u009c\u000e\u008d(H\u00ef\r}&\u0001gKZ\\\u0006\"\u00a1n\u001b\u001e+g\u00e3T\u00d1\u0080\u00c8/\u00bc\u00a6\u00ea\u00d8\u001c\u0007\u00b5K\u00cc\u00a4\u00e9\u0003\u0086\u0015\u001f\u00fb\u0091K\u00a8\u0012\u00dd\u000e\u001d\u00faK\u00d9\u00d1\u00960 9\u00a1dI\u0080h\u000c;*\u001d\u0088\u00d3\u0086\u00c1\u00a5\u00f7\u00ed\u008c\u0089\u000bJ\u00a9\u0007\u0015\u00fcOd\u00f2\u00bd\u00a1\u000fn\u0015\u0088\u00d2\u0095\u00ed2\u009a\u00c58/Jp;/\u001a2g\u0094\u00fd33d4\u009ae\u0092,J\u00d3%\u0093\u00b6\u00c6\u00fc\u000e\r\u00f5S\u00d2\u00f8\u0082$}\u00d0)\u00a2\u0088^\u00e3\u00f7\u00c6\u00daS\u00d3`f:g9!\u00d3\u00b0\u00ca\u0008\u00fcP\u00a5\u0019c\u0085.\u00ca%A>\u00b0\u008e\u0097\r\u00139'W`]\u0088\u008c\n\u00f8T\u001c\u00b0>W\u00e8'\u00cfc\u009a\u0092G?\u00b77O\u0099\u00c5\u00f0q.y+\u0019\u0082K/\u00efr\u00b0\u00c2nE\u008f\u00e3\u0083\u0006\u00ac \u009a\u00d7<#D6\u008f\u00c0'C\u00deyW\u00cc\u00ecJ\u00ca\u0099\u00efL5aFH\u0002\u00a7**\u00f2\u00b2\u00ba>\u00fa\u0095\u00e4\u00ac\u00b3\u00da\u00ac\u008e\u00e9\u0014\u0095\u00ce\u00bc\u0015YG\u00e3\u00e0\u00e2\u008et\u001fn'/\u00dd\u0084\u00a8\u00b0\u0080\u00fa1\u0004\u00f9\u00d6\u000f\u00c8\u0006\u000ckj(=\u0081m\u00a6O\u0085\u007f\u00f0\u00af\u0008\u00a7\u009b\u00f3\u00c5\u00cfI\u00d1\u0081\u0008=:\u00da\u00b3\u00bd\u00f6\r_\u0017$f%\u00fai'\u00fb\u00a6t|\u00c3MQ\u00f1&r\u00ec0\u00e8\u0019y\u00a2\u000e\u0004Tv\u00cb\u00e8\u0009/~D\u00a6F\u0019\u007fG\u00bc\u0017\u00c4\u001895\u00ea\u00de\u008b\u0099z\u009b\u0002\u00b1in!\u0081\u000cN\u00f4\u00d6\u00fa[~\u0013O\u00b3@\u00b0\u00d4\u00e3`n\u00d7D\u008a5\u00adl\u0085>GtF\u0011<K.\u00af\u0019\u0000\u00d9\u0012\u00e0\u00cbl\u00c4qR\u000c\u00f70\u000f#\u00f6\u00cd\u0018e\u00f6U\u00db\r\u00106OS\u009bK".length();
    char chunkLen = 13;
    int pos = -1;
    outer:
    while (true) {
      int base = 104;
      pos++;
      String chunk = source.substring(pos, pos + chunkLen);
      int mode = -1;
      while (true) {
        int currentMode = mode;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int charIndex = 0;
        int limit = charCount;
        char[] chars1 = chars;
        int key = base;
        int flag;
        if (charCount <= 1) {
          flag = 0;
        } else {
          flag = 1;
        }
        while (true) {
          if (flag != 0) {
            int limit1 = limit;
            limit = limit1;
            if (limit1 <= charIndex) {
              String decoded = new String(chars1).intern();
              switch (currentMode) {
                case 0:
                  strings[index++] = decoded;
                  if ((pos += chunkLen) < sourceLength) {
                    chunkLen = source.charAt(pos);
                    break;
                  }
                  encodedStrings = strings;
                  decodedStrings = new String[39];
                  LOG = Logger.getInstance(LoginPanel.class);
                  break outer;
                default:
                  strings[index++] = decoded;
                  if ((pos += chunkLen) < sourceLength) {
                    chunkLen = source.charAt(pos);
                    continue outer;
                  }
                  source = "\u00c5q\u0008>\u0011\u00c6\u000bh|\u001a\u00a0R\u0099\r\u00d2\u001f\u00b7T";
                  sourceLength = "\u00c5q\u0008>\u0011\u00c6\u000bh|\u001a\u00a0R\u0099\r\u00d2\u001f\u00b7T".length();
                  chunkLen = 6;
                  pos = -1;
                  break;
              }
              base = 39;
              pos++;
              chunk = source.substring(pos, pos + chunkLen);
              mode = 0;
              break;
            }
            flag = 0;
            continue;
          }
          int limit3 = key;
          char[] chars3 = chars1;
          int charPos = charIndex;
          while (true) {
            char[] chars4 = chars3;
            int charPos1 = charPos;
            int keyVal = limit3;
            char ch = chars3[charPos];
            int keyByte;
            switch (charIndex % 7) {
              case 0:
                keyByte = 38;
                break;
              case 1:
                keyByte = 12;
                break;
              case 2:
                keyByte = 98;
                break;
              case 3:
                keyByte = 127;
                break;
              case 4:
                keyByte = 72;
                break;
              case 5:
                keyByte = 87;
                break;
              default:
                keyByte = 60;
                break;
            }
            chars4[charPos1] = (char) (ch ^ (keyVal ^ keyByte));
            charIndex++;
            if (key != 0) {
              flag = 1;
              break;
            }
            limit3 = key;
            chars3 = chars1;
            charPos = key;
          }
        }
      }
    }
  }

  public LoginPanel(@NotNull Connector loginService, @NotNull Runnable finished, DialogContext context, @NotNull @NlsSafe long key, @NotNull @NlsSafe String userName) {
    long key1 = key ^ 0xc9b2e4b7d10L;
    long key2 = key ^ 0x71753a9dd8a0L;
    long key3 = key ^ 0x1c86a4624ea9L;
    int arg1 = (int) (key3 >>> 32);
    int arg2 = (int) (key3 << 32 >>> 48);
    int arg3 = (int) (key3 << 48 >>> 48);
    long key4 = key ^ 0x68313761d833L;
    boolean flagSet = AuthState.checkFlag();
    if (loginService == null) {
      fail(2);
    }
    if (finished == null) {
      fail(3);
    }
    if (userName == null) {
      fail(4);
    }
    super();
    try {
      this.userName = userName;
      this.loginService = loginService;
      this.onFinished = finished;
      Consent consentValue = context == DialogContext.SimpleLoginContext ? null : ConsentDialogs.findEapConsent(key1);
      Matcher matcher;
      try {
        matcher = consentValue != null ? new Matcher(key2, consentValue) : null;
      } catch (IllegalArgumentException e1) {
        throw unwrap(e1);
      }
      this.consent = matcher;
      this.loginService.subscribe(arg1, (short) arg2, arg3, new ConnectionListener(this));
      this.layoutContent(key4, context);
      this.setBackground(JBColor.background());
      StateListener listener = new StateListener(this);
      try {
        loginService.subscribe(arg1, (short) arg2, arg3, listener);
        if (Session.getCurrent() != null) {
          return;
        }
      } catch (IllegalArgumentException e1) {
        try {
          throw unwrap(e1);
        } catch (IllegalArgumentException e2) {
          throw unwrap(e2);
        }
      }
      AuthState.setFlag(!flagSet);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void dispose() {
    try {
      long key = 13491995262272L;
      long key1 = key ^ 0x5ef48c1f9526L;
      int arg1 = (int) (key1 >>> 32);
      int arg2 = (int) (key1 << 32 >>> 48);
      int arg3 = (int) (key1 << 48 >>> 48);
      long key2 = key ^ 0x5288a8b96427L;
      long key3 = key ^ 0x5288a8b96427L;
      boolean flagSet = AuthState.checkFlag();
      CancellableTask task;
      block1:
      {
        boolean available;
        block2:
        {
          block3:
          {
            IllegalArgumentException e1;
            try {
              available = isAvailable(loginState, arg1, (short) arg2, arg3);
              if (flagSet) {
                break block2;
              }
              if (!available) {
                break block3;
              }
            } catch (IllegalArgumentException e2) {
              try {
                throw unwrap(e2);
              } catch (IllegalArgumentException e3) {
                e1 = e3;
                throw unwrap(e1);
              }
            }
            try {
              loginState.refresh(key2);
              break block3;
            } catch (IllegalArgumentException e2) {
              e1 = e2;
            }
            throw unwrap(e1);
          }
          try {
            task = this.session;
            if (flagSet) {
              break block1;
            }
            available = isAvailable(task, arg1, (short) arg2, arg3);
          } catch (IllegalArgumentException e1) {
            throw unwrap(e1);
          }
        }
        try {
          if (!available) {
            return;
          }
          task = this.session;
        } catch (IllegalArgumentException e1) {
          throw unwrap(e1);
        }
      }
      task.cancel(key3);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void layoutContent(long key, DialogContext context) {
    try {
      long key1 = key ^ 0x38b5ac3948b4L;
      long key2 = key ^ 0x8d097fa9394L;
      long key3 = key ^ 0x5462ac773aa4L;
      long key4 = key ^ 0xef8a445cb9aL;
      long key5 = key ^ 0x558908e90bd3L;
      int arg1 = (int) (key5 >>> 32);
      int arg2 = (int) (key5 << 32 >>> 48);
      int arg3 = (int) (key5 << 48 >>> 48);
      long key6 = key ^ 0x71460ef9797bL;
      long key7 = key ^ 0x3045bc573725L;
      long key8 = key ^ 0x74b79303969aL;
      int arg4 = (int) (key8 >>> 32);
      int arg5 = (int) (key8 << 32 >>> 48);
      int arg6 = (int) (key8 << 48 >>> 48);
      boolean flagSet = AuthState.checkFlag();
      this.setLayout(new GridBagLayout());
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridx = 0;
      boolean flagCopy = flagSet;
      constraints.gridy = 0;
      constraints.fill = GridBagConstraints.NONE;
      constraints.anchor = GridBagConstraints.CENTER;
      constraints.weightx = 1.0;
      constraints.insets = JBInsets.emptyInsets();
      constraints.fill = GridBagConstraints.HORIZONTAL;
      this.add(this.createActionBar(key1), constraints);
      constraints.fill = GridBagConstraints.NONE;
      Icon icon = AppUIUtil.loadApplicationIcon(ScaleContext.create(), 48);
      Icon successIcon = AllIcons.General.SuccessLogin;
      JLabel iconLabel = new JLabel();
      block1:
      {
        block2:
        {
          IllegalArgumentException e1;
          try {
            if (flagCopy) {
              break block1;
            }
            if (icon == null) {
              break block2;
            }
          } catch (IllegalArgumentException e2) {
            try {
              throw unwrap(e2);
            } catch (IllegalArgumentException e3) {
              e1 = e3;
              throw unwrap(e1);
            }
          }
          try {
            constraints.gridy++;
            constraints.insets = JBUI.insetsBottom(24);
            iconLabel.setIcon(icon);
            this.add(iconLabel, constraints);
            break block2;
          } catch (IllegalArgumentException e2) {
            e1 = e2;
          }
          throw unwrap(e1);
        }
        constraints.gridy++;
        constraints.insets = JBInsets.emptyInsets();
      }
      String title = context.describe(key2, this.userName);
      JLabel titleLabel = new JLabel(title);
      titleLabel.setFont(JBFont.h1());
      this.add(titleLabel, constraints);
      this.loginService.observe(state -> {
        try {
          long key9 = 116302937878870L;
          Icon stateIcon;
          try {
            stateIcon = state == AuthState.LOGGED_IN ? successIcon : icon;
          } catch (IllegalArgumentException e4) {
            throw unwrap(e4);
          }
          String text;
          try {
            iconLabel.setIcon(stateIcon);
            text = state == AuthState.LOGGED_IN ? IdeBundle.message(decodeString(-481551180 - -2355, -481551180 - -24745, (int) key9), new Object[]{this.userName}) : title;
          } catch (IllegalArgumentException e4) {
            throw unwrap(e4);
          }
          titleLabel.setText(text);
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }, key3);
      JComponent loggedOutPanel = this.createLoggedOutPanel(key4);
      JComponent loggedInPanel = this.createLoginButtonPanel(arg1, (short) arg2, arg3);
      JComponent formPanel = this.createFormPanel(key6);
      CardLayout layout = new CardLayout();
      JPanel panel = new JPanel(layout);
      block3:
      {
        block4:
        {
          block5:
          {
            try {
              panel.setOpaque(false);
              panel.add(AuthState.LOGGED_OUT.name(), loggedOutPanel);
              panel.add(AuthState.LOGGED_IN.name(), loggedInPanel);
              panel.add(decodeString(-1579131360 + -(char) -3585, 1579262430 - (char) -12875, (int) key), formPanel);
              layout.show(panel, context.resolve(key7, this.loginService));
              if (flagCopy) {
                break block5;
              }
              if (context != DialogContext.ManualLoginContext) {
                break block4;
              }
            } catch (IllegalArgumentException e1) {
              throw unwrap(e1);
            }
            this.loginService.subscribe(arg4, (short) arg5, arg6, new RunnableTrigger(this));
          }
          if (!flagCopy) {
            break block3;
          }
        }
        LayoutSwitcher switcher = new LayoutSwitcher(this, layout, panel);
        this.loginService.subscribe(arg4, (short) arg5, arg6, switcher);
        this.loginService.observe(switcher, key3);
      }
      constraints.gridy++;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.weighty = 1.0;
      this.add(panel, constraints);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private JComponent createActionBar(long key) {
    long key1 = key ^ 0x4c023f3ade2eL;
    int arg1 = (int) (key1 >>> 32);
    int arg2 = (int) (key1 << 32 >>> 48);
    int arg3 = (int) (key1 << 48 >>> 48);
    JBBox box = JBBox.createHorizontalBox();
    box.setMinimumSize(new Dimension(0, 75));
    box.setPreferredSize(new Dimension(0, 75));
    box.setOpaque(false);
    ActionLink link = new ActionLink(IdeBundle.message(decodeString(233173530 + 12922, -233173530 - 16729, (int) key), new Object[0]), event -> {
      try {
        long key2 = 124910240931198L;
        long key3 = key2 ^ 0x232b3b003518L;
        int arg4 = (int) (key3 >>> 32);
        int arg5 = (int) (key3 << 32 >>> 48);
        int arg6 = (int) (key3 << 48 >>> 48);
        long key4 = key2 ^ 0x2f571fa6c419L;
        boolean flagSet = AuthState.isReady();
        CancellableTask task;
        block1:
        {
          IllegalArgumentException e1;
          try {
            task = this.session;
            if (!flagSet) {
              break block1;
            }
            if (!isAvailable(task, arg4, (short) arg5, arg6)) {
              return;
            }
          } catch (IllegalArgumentException e2) {
            try {
              throw unwrap(e2);
            } catch (IllegalArgumentException e3) {
              e1 = e3;
              throw unwrap(e1);
            }
          }
          try {
            task = this.session;
            break block1;
          } catch (IllegalArgumentException e2) {
            e1 = e2;
          }
          throw unwrap(e1);
        }
        task.cancel(key4);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    });
    link.setVisible(false);
    link.setBorder(JBUI.Borders.empty(12));
    link.setAlignmentX(Component.LEFT_ALIGNMENT);
    link.setAlignmentY(Component.TOP_ALIGNMENT);
    this.loginService.subscribe(arg1, (short) arg2, arg3, new LinkUpdater(this, link));
    box.add(link);
    return box;
  }

  private JComponent createLoginButtonPanel(int arg1, short arg2, int arg3) {
    try {
      long key = (long) arg1 << 32 | (long) arg2 << 48 >>> 32 | (long) arg3 << 48 >>> 48;
      long key1 = key ^ 0x558d51182225L;
      long key2 = key ^ 0x42a8309e3f33L;
      JPanel panel = new JPanel(new GridBagLayout());
      boolean flagSet = AuthState.isReady();
      panel.setOpaque(false);
      boolean flagCopy = flagSet;
      GridBagConstraints constraints = new GridBagConstraints();
      block1:
      {
        JPanel panel1;
        block2:
        {
          IllegalArgumentException e1;
          block3:
          {
            IllegalArgumentException e2;
            block4:
            {
              try {
                constraints.gridx = 0;
                constraints.gridy = 0;
                constraints.fill = GridBagConstraints.NONE;
                constraints.anchor = GridBagConstraints.CENTER;
                constraints.weightx = 1.0;
                constraints.insets = JBUI.insetsTop(22);
                panel1 = this;
                if (!flagCopy) {
                  break block2;
                }
                if (((LoginPanel) panel1).consent == null) {
                  break block3;
                }
              } catch (IllegalArgumentException e3) {
                try {
                  throw unwrap(e3);
                } catch (IllegalArgumentException e4) {
                  e2 = e4;
                  break block4;
                }
              }
              try {
                try {
                  panel.add(this.consent, constraints);
                  if (!flagCopy) {
                    break block3;
                  }
                  break block1;
                } catch (IllegalArgumentException e3) {
                  e2 = e3;
                }
              } catch (IllegalArgumentException e3) {
                e1 = e3;
                throw unwrap(e1);
              }
            }
            try {
              throw unwrap(e2);
            } catch (IllegalArgumentException e3) {
              e1 = e3;
              throw unwrap(e1);
            }
          }
          try {
            panel1 = panel;
            break block2;
          } catch (IllegalArgumentException e2) {
            e1 = e2;
          }
          throw unwrap(e1);
        }
        panel1.add(Box.createVerticalStrut(40), constraints);
      }
      constraints.gridy++;
      constraints.insets = JBUI.insetsTop(26);
      JButton button = ButtonFactory.create(IdeBundle.message(decodeString(-1456056630 - -4390, -1456056630 - -3257, (int) key), new Object[0]), event -> {
        this.notifyFinished(0x6c3bc119a0e4L ^ 0x7533b5eecdbaL);
      }, key1);
      button.setPreferredSize(new JBDimension(121, 38));
      button.setMinimumSize(new JBDimension(121, 38));
      panel.add(button, constraints);
      constraints.gridy++;
      constraints.weighty = 1.0;
      constraints.insets = JBInsets.emptyInsets();
      panel.add(Box.createGlue(), constraints);
      constraints.gridy++;
      constraints.weighty = 0.0;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.insets = JBUI.insets(0, 20, 20, 0);
      OptionsPanel optionsPanel = new OptionsPanel(this.loginService, key2);
      optionsPanel.setOpaque(false);
      panel.add(optionsPanel, constraints);
      return panel;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  void notifyFinished(long key) {
    try {
      long key1 = key ^ 0x7e479f1aec19L;
      int arg1 = (int) (key1 >>> 32);
      int arg2 = (int) (key1 << 32 >>> 48);
      int arg3 = (int) (key1 << 48 >>> 48);
      boolean flagSet = AuthState.checkFlag();
      LoginPanel panel;
      block1:
      {
        block2:
        {
          IllegalArgumentException e1;
          try {
            panel = this;
            if (flagSet) {
              break block1;
            }
            if (panel.consent == null) {
              break block2;
            }
          } catch (IllegalArgumentException e2) {
            try {
              throw unwrap(e2);
            } catch (IllegalArgumentException e3) {
              e1 = e3;
              throw unwrap(e1);
            }
          }
          try {
            this.consent.process(arg1, (short) arg2, arg3);
            break block2;
          } catch (IllegalArgumentException e2) {
            e1 = e2;
          }
          throw unwrap(e1);
        }
        panel = this;
      }
      panel.onFinished.run();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private JComponent createFormPanel(long key) {
    long key1 = key ^ 0x71425708508dL;
    long key2 = key ^ 0x5f19dfaefe1L;
    int arg1 = (int) (key2 >>> 32);
    int arg2 = (int) (key2 << 32 >>> 48);
    int arg3 = (int) (key2 << 48 >>> 48);
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setOpaque(false);
    GridBag bag = new GridBag().setDefaultAnchor(GridBagConstraints.CENTER).setDefaultFill(GridBagConstraints.BOTH).setDefaultWeightX(1.0).setDefaultInsets(JBInsets.emptyInsets());
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    pane.setContentType(decodeString(-1356443430 - 15233, -1356443430 - 3360, (int) key));
    pane.setOpaque(false);
    pane.addHyperlinkListener(new Holder(this, pane));
    pane.setAlignmentX(Component.CENTER_ALIGNMENT);
    JBTextField field = new JBTextField();
    InputStyles.apply(field);
    field.setAlignmentX(Component.CENTER_ALIGNMENT);
    field.getEmptyText().setText(IdeBundle.message(decodeString(-1356443430 - 15228, 1356443430 + 16730, (int) key), new Object[0]));
    field.setOpaque(false);
    field.addKeyListener(new PluginRegistry(this, field));
    field.getDocument().addDocumentListener(new FieldDocumentListener(this, field));
    JButton button = ButtonFactory.create(IdeBundle.message(decodeString(-1356443430 - 15227, -1356443430 - -1064, (int) key), new Object[0]), event -> this.submitForm(field, 0x6d9d8c782808L ^ 0x4277cb80cc69L), key1);
    button.setPreferredSize(new JBDimension(121, 38));
    button.setMinimumSize(new JBDimension(121, 38));
    this.loginService.subscribe(arg1, (short) arg2, arg3, new FormListener(this, pane, field, button));
    this.loginService.subscribe(arg1, (short) arg2, arg3, new PluginCellRenderer(this, field));
    panel.add(pane, bag.nextLine().next().insets(20, 120, 0, 120));
    panel.add(field, bag.nextLine().next().insets(22, 150, 0, 150));
    panel.add(button, bag.nextLine().next().insetTop(25).fillCellNone().weightx(0.0));
    panel.add(Box.createVerticalGlue(), bag.nextLine().next().weighty(1.0));
    return panel;
  }

  void submitForm(JTextComponent component, long key) {
    try {
      long key1 = key ^ 0x7d5b9272cc07L;
      int arg1 = (int) (key1 >>> 32);
      int arg2 = (int) (key1 << 32 >>> 48);
      int arg3 = (int) (key1 << 48 >>> 48);
      long key2 = key ^ 0x67c9acf0f397L;
      long key3 = key ^ 0x18c427e0392fL;
      boolean flagSet = AuthState.isReady();
      CancellableTask task;
      block1:
      {
        block2:
        {
          IllegalArgumentException e1;
          try {
            task = this.session;
            if (!flagSet) {
              break block1;
            }
            if (isAvailable(task, arg1, (short) arg2, arg3)) {
              break block2;
            }
          } catch (IllegalArgumentException e2) {
            try {
              throw unwrap(e2);
            } catch (IllegalArgumentException e3) {
              e1 = e3;
              throw unwrap(e1);
            }
          }
          try {
            setStatusProperty(component, key2, IdeBundle.message(decodeString(1207416840 + (char) -1850, -1207416840 + -(char) -9445, (int) key), new Object[0]));
            return;
          } catch (IllegalArgumentException e2) {
            e1 = e2;
          }
          throw unwrap(e1);
        }
        task = this.session;
      }
      task.schedule(key3, component.getText().trim());
      LicenseMonitor.getInstance().refresh();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void setStatusProperty(JComponent component, @Nls @Nullable long key, @Nls @Nullable String value) {
    try {
      boolean flagSet = AuthState.checkFlag();
      String key1;
      String value1;
      block1:
      {
        try {
          key1 = decodeString(-351791880 - -11872, 351791880 - 13789, (int) key);
          value1 = value;
          if (flagSet) {
            break block1;
          }
        } catch (IllegalArgumentException e1) {
          throw unwrap(e1);
        }
        value1 = value1 != null ? decodeString(-351791880 - -11871, -351791880 - -22903, (int) key) : null;
      }
      component.putClientProperty(key1, value1);
      component.putClientProperty(decodeString(-351791880 - -11870, 351791880 - 8596, (int) key), value);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private JComponent createLoggedOutPanel(long key) {
    long key1 = key ^ 0x59d439e3cad9L;
    int arg1 = (int) (key1 >>> 32);
    int arg2 = (int) (key1 << 32 >>> 48);
    int arg3 = (int) (key1 << 48 >>> 48);
    long key2 = key ^ 0x7a4f37465d00L;
    int arg4 = (int) (key2 >>> 32);
    int arg5 = (int) (key2 << 32 >>> 48);
    int arg6 = (int) (key2 << 48 >>> 48);
    JPanel panel = new JPanel(new GridBagLayout());
    panel.setOpaque(false);
    GridBag bag = new GridBag().setDefaultAnchor(GridBagConstraints.CENTER).setDefaultFill(GridBagConstraints.NONE).setDefaultWeightX(0, 1.0).setDefaultWeightX(1, 0.0).setDefaultWeightX(2, 1.0).setDefaultWeightY(0.0);
    JComponent component = createProviderPanel(arg1, (short) arg2, arg3);
    JLabel label = new JLabel(IdeBundle.message(decodeString(93977190 + (char) -21173, -93977190 + -(char) -13459, (int) key), new Object[0]));
    label.setForeground(ButtonFactory.foreground);
    ActionLink link = new ActionLink(IdeBundle.message(decodeString(93977190 + (char) -21174, -93977190 + -(char) -10840, (int) key), new Object[0]), event -> {
      try {
        long key3 = 74660479053664L;
        ExecutorService appExecutorService = AppExecutorUtil.getAppExecutorService();
        Object[] args = ReflectionHelper.buildArgs((Runnable) () -> {
          try {
            long key4 = 50120224076980L;
            long key5 = key4 ^ 0x7747017d4bdbL;
            int arg7 = (int) (key5 >>> 32);
            int arg8 = (int) (key5 << 32 >>> 48);
            int arg9 = (int) (key5 << 48 >>> 48);
            try {
              Object[] args1 = ReflectionHelper.buildArgs(arg7, (short) arg8, arg9);
              Method method1 = ReflectionHelper.findMethod(-798118799146273352L, key4);
              String url;
              try {
                url = (String) method1.invoke(null, args1);
              } catch (InvocationTargetException e2) {
                throw e2.getTargetException();
              }
              BrowserUtil.browse(url);
            } catch (IOException e2) {
              LOG.error(decodeString(-2044298790 - -9776, -2044298790 - -21382, (int) key4), e2);
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        });
        Method method = ReflectionHelper.findMethod(3398242537380156934L, key3);
        try {
          method.invoke(appExecutorService, args);
          return;
        } catch (InvocationTargetException e1) {
          throw e1.getTargetException();
        }
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    });
    ActionLink link1 = new ActionLink(IdeBundle.message(decodeString(93977190 + (char) -21167, 93977190 + (char) -5940, (int) key), new Object[0]), event -> BrowserUtil.browse(decodeString(2145222690 - (char) -3017, -2145222690 - -(char) -18445, (int) 26214330589012L)));
    JLabel label1 = new JLabel(IdeBundle.message(decodeString(93977190 + (char) -21168, -93977190 + -(char) -23713, (int) key), new Object[0]), AnimatedIcon.Default.INSTANCE, SwingConstants.LEADING);
    ActionLink link2 = new ActionLink(IdeBundle.message(decodeString(93977190 + (char) -21169, -94108260 - -(char) -238, (int) key), new Object[0]), event -> {
      try {
        long key3 = 6251133234681L;
        long key4 = key3 ^ 0x571ea119459fL;
        int arg7 = (int) (key4 >>> 32);
        int arg8 = (int) (key4 << 32 >>> 48);
        int arg9 = (int) (key4 << 48 >>> 48);
        long key5 = key3 ^ 0x5b6285bfb49eL;
        long key6 = key3 ^ 0x122a7328b5ebL;
        boolean flagSet = AuthState.isReady();
        LoginPanel loginPanel;
        block1:
        {
          block2:
          {
            IllegalArgumentException e1;
            try {
              loginPanel = this;
              if (!flagSet) {
                break block1;
              }
              if (!isAvailable(loginPanel.loginState, arg7, (short) arg8, arg9)) {
                break block2;
              }
            } catch (IllegalArgumentException e2) {
              try {
                throw unwrap(e2);
              } catch (IllegalArgumentException e3) {
                e1 = e3;
                throw unwrap(e1);
              }
            }
            try {
              this.loginState.refresh(key5);
              break block2;
            } catch (IllegalArgumentException e2) {
              e1 = e2;
            }
            throw unwrap(e1);
          }
          LicenseMonitor.getInstance().notifyChanged();
          loginPanel = this;
        }
        loginPanel.loginService.connect(key6, true, null);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    });
    JBBox box = JBBox.createHorizontalBox();
    box.add(label1);
    box.add(Box.createHorizontalStrut(5));
    box.add(link2);
    box.setVisible(false);
    this.loginService.subscribe(arg4, (short) arg5, arg6, new BoxVisibility(this, box));
    JBBox box1 = JBBox.createHorizontalBox();
    box1.add(label);
    box1.add(Box.createHorizontalStrut(5));
    box1.add(link);
    box1.setBorder(JBUI.Borders.empty());
    panel.add(Box.createHorizontalGlue(), bag.nextLine().next());
    panel.add(component, bag.next().insets(JBUI.insetsTop(32)));
    panel.add(Box.createHorizontalGlue(), bag.next());
    panel.add(box1, bag.nextLine().next().coverLine(3).insetTop(22));
    panel.add(box, bag.nextLine().next().coverLine(3).insetTop(25));
    panel.add(Box.createVerticalGlue(), bag.nextLine().next().coverLine(3).weighty(1.0));
    panel.add(link1, bag.nextLine().next().coverLine(3).insetBottom(16));
    return panel;
  }

  private static boolean isAvailable(Availability availability, int arg1, short arg2, int arg3) {
    try {
      long key = ((long) arg1 << 32 | (long) arg2 << 48 >>> 32 | (long) arg3 << 48 >>> 48) ^ 0x5447619d766aL;
      boolean flagSet = AuthState.isReady();
      boolean result;
      block1:
      {
        Availability availability1;
        try {
          availability1 = availability;
          if (flagSet) {
            if (availability1 == null) {
              break block1;
            }
            availability1 = availability;
          }
        } catch (IllegalArgumentException e1) {
          throw unwrap(e1);
        }
        try {
          result = availability1.check(key);
          if (!flagSet) {
            return result;
          }
          if (!result) {
            return true;
          }
        } catch (IllegalArgumentException e1) {
          throw unwrap(e1);
        }
      }
      return false;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  private JComponent createProviderPanel(int arg1, short arg2, int arg3) {
    try {
      long key = (long) arg1 << 32 | (long) arg2 << 48 >>> 32 | (long) arg3 << 48 >>> 48;
      long key1 = key ^ 0x5728c45728b5L;
      long key2 = key ^ 0x6ba1590f8e06L;
      JPanel panel = new JPanel(new GridBagLayout());
      panel.setOpaque(false);
      panel.setBorder(JBUI.Borders.empty());
      GridBag bag = new GridBag().setDefaultWeightX(1.0).setDefaultFill(GridBagConstraints.HORIZONTAL).setDefaultPaddingX(0).setDefaultInsets(JBUI.emptyInsets());
      JButton button = ButtonFactory.create(IdeBundle.message(decodeString(1014612870 - 22041, -1014612870 - -(char) -16855, (int) key), new Object[0]), event -> {
        this.onProviderClicked(null, event, 0x3cc6a9619124L ^ 0x45e3227b9af6L);
      }, key1);
      try {
        button.setPreferredSize(new JBDimension(230, 38));
        button.setMinimumSize(new JBDimension(230, 38));
        panel.add(button, bag.nextLine().next());
        this.subscribeProviders((Consumer<List>) list -> {
          try {
            long key3 = 91296516478549L;
            long key4 = key3 ^ 0x71a11bba7558L;
            Object[] args = ReflectionHelper.buildEmptyArgs();
            Method method = ReflectionHelper.findMethod(1590913699913163592L, key3);
            boolean empty;
            try {
              empty = (Boolean) method.invoke(list, args);
            } catch (InvocationTargetException e2) {
              throw e2.getTargetException();
            }
            if (!empty) {
              panel.add(createSeparator(key4), bag.nextLine().next().insets(5, 0, 5, 0));
              JBBox box = createProviderBox();
              list.forEach((Consumer<Pair>) pair -> {
                try {
                  long key5 = 0x67365d7b6b8eL ^ 0x78fdcaeb66a2L;
                  boolean flagSet = AuthState.checkFlag();
                  block1:
                  {
                    IllegalArgumentException e3;
                    try {
                      if (flagSet) {
                        return;
                      }
                      if (box.getComponentCount() <= 0) {
                        break block1;
                      }
                    } catch (IllegalArgumentException e4) {
                      try {
                        throw unwrap(e4);
                      } catch (IllegalArgumentException e5) {
                        e3 = e5;
                        throw unwrap(e3);
                      }
                    }
                    try {
                      box.add(Box.createHorizontalGlue());
                      break block1;
                    } catch (IllegalArgumentException e4) {
                      e3 = e4;
                    }
                    throw unwrap(e3);
                  }
                  box.add(this.createProviderButton((O) pair.first, (Image) pair.second, key5));
                } catch (Throwable thrown) {
                  throw rethrow(thrown);
                }
              });
              panel.add(box, bag.nextLine().next());
              this.revalidate();
            }
          } catch (Throwable thrown) {
            throw rethrow(thrown);
          }
        }, key2);
        if (panel == null) {
          fail(5);
        }
        return panel;
      } catch (IllegalArgumentException e1) {
        throw unwrap(e1);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  private static JBBox createProviderBox() {
    try {
      AccessibleBox box = new AccessibleBox(BoxLayout.X_AXIS);
      try {
        if (box == null) {
          fail(6);
        }
        return box;
      } catch (IllegalArgumentException e1) {
        throw unwrap(e1);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private JComponent createProviderButton(O provider, Image image, long key) {
    try {
      JButton button = new FocusBorderButton(this);
      Icon icon;
      block1:
      {
        try {
          AccessibleContext accessibleContext = button.getAccessibleContext();
          Object[] args = ReflectionHelper.buildEmptyArgs();
          Method method = ReflectionHelper.findMethod(959153120426401705L, key);
          String name;
          try {
            name = (String) method.invoke(provider, args);
          } catch (InvocationTargetException e1) {
            throw e1.getTargetException();
          }
          accessibleContext.setAccessibleName(name);
          if (image != null) {
            icon = new ImageIcon(image);
            break block1;
          }
        } catch (IllegalArgumentException e1) {
          throw unwrap(e1);
        }
        icon = AllIcons.General.NotificationWarning;
      }
      button.setIcon(icon);
      button.setOpaque(false);
      button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      button.setContentAreaFilled(false);
      button.addActionListener(event -> this.onProviderClicked(provider, event, 0x75c75f838385L ^ 0xce2d4998857L));
      Dimension preferredSize = button.getPreferredSize();
      preferredSize.width = 30;
      button.setPreferredSize(preferredSize);
      return button;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void subscribeProviders(Consumer consumer, long key) {
    try {
      CompletableFuture future = this.loginService.getFuture();
      Object[] args = ReflectionHelper.buildArgs(5000L, TimeUnit.MILLISECONDS);
      Method method = ReflectionHelper.findMethod(-5211055586521803078L, key);
      Object result;
      try {
        result = method.invoke(future, args);
      } catch (InvocationTargetException e1) {
        throw e1.getTargetException();
      }
      Object[] args1 = ReflectionHelper.buildArgs((Function<Throwable, List>) e2 -> {
        try {
          long key1 = 21034310815505L;
          Object[] args4 = ReflectionHelper.buildEmptyArgs();
          Method method4 = ReflectionHelper.findMethod(-3517638322289858653L, key1);
          try {
            return (List) method4.invoke(null, args4);
          } catch (InvocationTargetException e3) {
            throw e3.getTargetException();
          }
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      });
      Method method1 = ReflectionHelper.findMethod(-5212556769512345333L, key);
      Object result1;
      try {
        result1 = method1.invoke(result, args1);
      } catch (InvocationTargetException e1) {
        throw e1.getTargetException();
      }
      Object[] args2 = ReflectionHelper.buildArgs((Function<List, List>) list -> ContainerUtil.map(list, element -> {
        O provider = (O) element;
        long key2 = 0x4b162642db41L ^ 0x51b279d90274L;
        Image image = loadProviderIcon((int) (key2 >>> 32), (short) (int) (key2 << 32 >>> 48), (int) (key2 << 48 >>> 48), provider);
        return new Pair(provider, image);
      }), AppExecutorUtil.getAppExecutorService());
      Method method2 = ReflectionHelper.findMethod(-5212623046349037509L, key);
      Object result2;
      try {
        result2 = method2.invoke(result1, args2);
      } catch (InvocationTargetException e1) {
        throw e1.getTargetException();
      }
      Object[] args3 = ReflectionHelper.buildArgs(consumer, EdtExecutorService.getInstance());
      Method method3 = ReflectionHelper.findMethod(-5217559524652138542L, key);
      try {
        method3.invoke(result2, args3);
      } catch (InvocationTargetException e1) {
        throw e1.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Image loadProviderIcon(int arg1, short arg2, int arg3, O provider) {
    try {
      long key = (long) arg1 << 32 | (long) arg2 << 48 >>> 32 | (long) arg3 << 48 >>> 48;
      boolean flagSet = AuthState.isReady();
      boolean underDarcula = UIUtil.isUnderDarcula();
      boolean flagCopy = flagSet;
      String text;
      block1:
      {
        try {
          if (underDarcula) {
            Object[] args = ReflectionHelper.buildEmptyArgs();
            Method method = ReflectionHelper.findMethod(-2787288428230358251L, key);
            try {
              text = (String) method.invoke(provider, args);
              break block1;
            } catch (InvocationTargetException e1) {
              throw e1.getTargetException();
            }
          }
        } catch (IOException e1) {
          throw unwrap(e1);
        }
        Object[] args = ReflectionHelper.buildEmptyArgs();
        Method method = ReflectionHelper.findMethod(-2787182599108490071L, key);
        try {
          text = (String) method.invoke(provider, args);
        } catch (InvocationTargetException e1) {
          throw e1.getTargetException();
        }
      }
      String location = text;
      try {
        String location1;
        block2:
        {
          block3:
          {
            IOException e1;
            try {
              if (false) {
                throw (IOException) null;
              }
              location1 = location;
              if (!flagCopy) {
                break block2;
              }
              try {
                if (false) {
                  throw (IOException) null;
                }
                if (location1.equals(decodeString(1604034660 - 4824, -1604034660 - -6838, (int) key))) {
                  location1 = decodeString(1604034660 - 4823, -1604034660 - -6476, (int) key);
                  break block2;
                }
                break block3;
              } catch (IOException e2) {
                e1 = e2;
              }
            } catch (IOException e2) {
              try {
                throw unwrap(e2);
              } catch (IOException e3) {
                e1 = e3;
              }
            }
            throw unwrap(e1);
          }
          return SVGLoader.load(new URL(location), 1.0F);
        }
        return SVGLoader.load(new ByteArrayInputStream(location1.getBytes(StandardCharsets.UTF_8)), 1.0F);
      } catch (IOException e1) {
        LOG.warn(decodeString(1604034660 - 4822, 1604034660 + 13697, (int) key) + location, e1);
      } catch (Exception e1) {
        LOG.error(decodeString(1604034660 - 4821, -1604034660 - -6877, (int) key), e1);
      }
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void onProviderClicked(O provider, ActionEvent event, long key) {
    try {
      long key1 = key ^ 0x5701b68d022bL;
      int arg1 = (int) (key1 >>> 32);
      int arg2 = (int) (key1 << 32 >>> 48);
      int arg3 = (int) (key1 << 48 >>> 48);
      long key2 = key ^ 0x4edf1f272d74L;
      boolean flagSet = AuthState.isReady();
      this.loginService.request(arg1, provider, (short) arg2, arg3);
      boolean flagCopy = flagSet;
      String name;
      block1:
      {
        O provider1;
        block2:
        {
          block3:
          {
            IllegalArgumentException e1;
            try {
              provider1 = provider;
              if (!flagCopy) {
                break block2;
              }
              if (provider1 != null) {
                break block3;
              }
            } catch (IllegalArgumentException e2) {
              try {
                throw unwrap(e2);
              } catch (IllegalArgumentException e3) {
                e1 = e3;
                throw unwrap(e1);
              }
            }
            try {
              name = decodeString(-1961200410 - 5495, -1961200410 - 28487, (int) key);
              break block1;
            } catch (IllegalArgumentException e2) {
              e1 = e2;
            }
            throw unwrap(e1);
          }
          provider1 = provider;
        }
        Object[] args = ReflectionHelper.buildEmptyArgs();
        Method method = ReflectionHelper.findMethod(832254089184233339L, key);
        try {
          name = (String) method.invoke(provider1, args);
        } catch (InvocationTargetException e1) {
          throw e1.getTargetException();
        }
      }
      LicenseMonitor.getInstance().logEvent(EventType.LoginDialog, EventContext.LoginDialog, name, key2, FusInputEvent.from(event));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NotNull
  private static JComponent createSeparator(long key) {
    try {
      SeparatorWithText text = new SeparatorWithText();
      boolean flagSet = AuthState.isReady();
      text.setCaption(IdeBundle.message(decodeString(-1143716820 - -(char) -3195, 1143716820 - (char) -301, (int) key), new Object[0]));
      boolean flagCopy = flagSet;
      SeparatorWithText text1;
      int code;
      block1:
      {
        IllegalArgumentException e1;
        try {
          text1 = text;
          code = 1;
          if (!flagCopy) {
            break block1;
          }
          text1.setCaptionCentered(code != 0);
          text.setFont(JBFont.regular());
          text1 = text;
          if (text1 != null) {
            return text1;
          }
        } catch (IllegalArgumentException e2) {
          try {
            throw unwrap(e2);
          } catch (IllegalArgumentException e3) {
            e1 = e3;
            throw unwrap(e1);
          }
        }
        try {
          code = 7;
          break block1;
        } catch (IllegalArgumentException e2) {
          e1 = e2;
        }
        throw unwrap(e1);
      }
      fail(code);
      return text1;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  void showTooltip(@NotNull @Nls String text, @NotNull JComponent component) {
    try {
      try {
        if (text == null) {
          fail(8);
        }
      } catch (IllegalArgumentException e1) {
        throw unwrap(e1);
      }
      try {
        if (component == null) {
          fail(9);
        }
      } catch (IllegalArgumentException e1) {
        throw unwrap(e1);
      }
      JPanel panel = new JPanel();
      panel.add(new JLabel(text));
      panel.setBackground(JBColor.background());
      panel.setBorder(JBUI.Borders.customLine(JBColor.gray));
      Popup popup = createTooltipPopup(component, panel);
      popup.show();
      new Alarm(this).addRequest(() -> popup.hide(), 3000);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Popup createTooltipPopup(JComponent owner, JComponent content) {
    Dimension preferredSize = content.getPreferredSize();
    int x = owner.getSize().width / 2 - preferredSize.width / 2;
    int y = -preferredSize.height - 5;
    Point point = new Point(x, y);
    SwingUtilities.convertPointToScreen(point, owner);
    return PopupFactory.getSharedInstance().getPopup(owner, content, point.x, point.y);
  }

  // Throws for a null value where a non-null one is required.
  private static void fail(int code) {
    try {
      long key = 72335299228119L;
      boolean flagSet = AuthState.checkFlag();
      String format;
      block1:
      {
        try {
          switch (code) {
            case 5:
            case 6:
            case 7:
              break;
            default:
              format = decodeString(-540008400 - -(char) -15049, -540008400 - -(char) -13264, (int) key);
              break block1;
          }
        } catch (IllegalArgumentException e1) {
          throw unwrap(e1);
        }
        format = decodeString(-540008400 - -(char) -15052, 540008400 - 27872, (int) key);
      }
      int count;
      block3:
      {
        IllegalArgumentException e1;
        try {
          count = code;
          if (flagSet) {
            break block3;
          }
          switch (count) {
            case 5:
            case 6:
            case 7:
              count = 2;
              break block3;
            default:
              break;
          }
        } catch (IllegalArgumentException e2) {
          try {
            throw unwrap(e2);
          } catch (IllegalArgumentException e3) {
            e1 = e3;
            throw unwrap(e1);
          }
        }
        try {
          count = 3;
          break block3;
        } catch (IllegalArgumentException e2) {
          e1 = e2;
        }
        throw unwrap(e1);
      }
      Object[] formatArgs;
      block5:
      {
        IllegalArgumentException e1;
        block6:
        {
          IllegalArgumentException e2;
          block7:
          {
            block8:
            {
              IllegalArgumentException e3;
              block9:
              {
                block10:
                {
                  IllegalArgumentException e4;
                  block11:
                  {
                    block12:
                    {
                      IllegalArgumentException e5;
                      block13:
                      {
                        block14:
                        {
                          IllegalArgumentException e6;
                          block15:
                          {
                            try {
                              formatArgs = new Object[count];
                              if (flagSet) {
                                break block5;
                              }
                              switch (code) {
                                case 1:
                                case 3:
                                  break block14;
                                case 4:
                                  break block12;
                                case 5:
                                case 6:
                                case 7:
                                  break block10;
                                case 8:
                                  break block8;
                                case 9:
                                  break block6;
                                default:
                                  break;
                              }
                            } catch (IllegalArgumentException e7) {
                              try {
                                throw unwrap(e7);
                              } catch (IllegalArgumentException e8) {
                                e6 = e8;
                                break block15;
                              }
                            }
                            try {
                              try {
                                formatArgs[0] = decodeString(-540008400 - -(char) -15051, -540008400 - -(char) -11315, (int) key);
                                if (flagSet) {
                                  break block14;
                                }
                                break block5;
                              } catch (IllegalArgumentException e7) {
                                e6 = e7;
                              }
                            } catch (IllegalArgumentException e7) {
                              e5 = e7;
                              break block13;
                            }
                          }
                          try {
                            throw unwrap(e6);
                          } catch (IllegalArgumentException e7) {
                            e5 = e7;
                            break block13;
                          }
                        }
                        try {
                          try {
                            formatArgs[0] = decodeString(-540008400 - -(char) -15054, 540008400 - (char) -24685, (int) key);
                            if (flagSet) {
                              break block12;
                            }
                            break block5;
                          } catch (IllegalArgumentException e6) {
                            e5 = e6;
                          }
                        } catch (IllegalArgumentException e6) {
                          e4 = e6;
                          break block11;
                        }
                      }
                      try {
                        throw unwrap(e5);
                      } catch (IllegalArgumentException e6) {
                        e4 = e6;
                        break block11;
                      }
                    }
                    try {
                      try {
                        formatArgs[0] = decodeString(-540008400 - -(char) -15053, -540008400 - -(char) -31478, (int) key);
                        if (flagSet) {
                          break block10;
                        }
                        break block5;
                      } catch (IllegalArgumentException e5) {
                        e4 = e5;
                      }
                    } catch (IllegalArgumentException e5) {
                      e3 = e5;
                      break block9;
                    }
                  }
                  try {
                    throw unwrap(e4);
                  } catch (IllegalArgumentException e5) {
                    e3 = e5;
                    break block9;
                  }
                }
                try {
                  try {
                    formatArgs[0] = decodeString(-540008400 - -(char) -15056, 540008400 - (char) -28541, (int) key);
                    if (flagSet) {
                      break block8;
                    }
                    break block5;
                  } catch (IllegalArgumentException e4) {
                    e3 = e4;
                  }
                } catch (IllegalArgumentException e4) {
                  e2 = e4;
                  break block7;
                }
              }
              try {
                throw unwrap(e3);
              } catch (IllegalArgumentException e4) {
                e2 = e4;
                break block7;
              }
            }
            try {
              try {
                formatArgs[0] = decodeString(-540008400 - -(char) -15055, -540008400 - -(char) -21642, (int) key);
                if (flagSet) {
                  break block6;
                }
                break block5;
              } catch (IllegalArgumentException e3) {
                e2 = e3;
              }
            } catch (IllegalArgumentException e3) {
              e1 = e3;
              throw unwrap(e1);
            }
          }
          try {
            throw unwrap(e2);
          } catch (IllegalArgumentException e3) {
            e1 = e3;
            throw unwrap(e1);
          }
        }
        try {
          formatArgs[0] = decodeString(-540008400 - -(char) -15058, 540008400 - 28692, (int) key);
          break block5;
        } catch (IllegalArgumentException e2) {
          e1 = e2;
        }
        throw unwrap(e1);
      }
      block17:
      {
        IllegalArgumentException e1;
        block18:
        {
          IllegalArgumentException e2;
          block19:
          {
            block20:
            {
              IllegalArgumentException e3;
              block21:
              {
                try {
                  switch (code) {
                    case 5:
                      break;
                    case 6:
                      break block20;
                    case 7:
                      break block18;
                    default:
                      formatArgs[1] = decodeString(-540008400 - -(char) -15057, 540008400 - (char) -11637, (int) key);
                      if (flagSet) {
                        break;
                      }
                      break block17;
                  }
                } catch (IllegalArgumentException e4) {
                  try {
                    throw unwrap(e4);
                  } catch (IllegalArgumentException e5) {
                    e3 = e5;
                    break block21;
                  }
                }
                try {
                  try {
                    formatArgs[1] = decodeString(-540008400 - -(char) -15060, 540008400 - (char) -13240, (int) key);
                    if (flagSet) {
                      break block20;
                    }
                    break block17;
                  } catch (IllegalArgumentException e4) {
                    e3 = e4;
                  }
                } catch (IllegalArgumentException e4) {
                  e2 = e4;
                  break block19;
                }
              }
              try {
                throw unwrap(e3);
              } catch (IllegalArgumentException e4) {
                e2 = e4;
                break block19;
              }
            }
            try {
              try {
                formatArgs[1] = decodeString(-540008400 - -(char) -15059, -540008400 - -(char) -15186, (int) key);
                if (flagSet) {
                  break block18;
                }
                break block17;
              } catch (IllegalArgumentException e3) {
                e2 = e3;
              }
            } catch (IllegalArgumentException e3) {
              e1 = e3;
              throw unwrap(e1);
            }
          }
          try {
            throw unwrap(e2);
          } catch (IllegalArgumentException e3) {
            e1 = e3;
            throw unwrap(e1);
          }
        }
        try {
          formatArgs[1] = decodeString(-540008400 - -(char) -15062, -540008400 - -32346, (int) key);
          break block17;
        } catch (IllegalArgumentException e2) {
          e1 = e2;
        }
        throw unwrap(e1);
      }
      block23:
      {
        IllegalArgumentException e1;
        block24:
        {
          IllegalArgumentException e2;
          block25:
          {
            try {
              switch (code) {
                case 5:
                case 6:
                case 7:
                  break;
                case 8:
                case 9:
                  break block24;
                default:
                  formatArgs[2] = decodeString(-540008400 - -(char) -15061, 540008400 - (char) -10204, (int) key);
                  if (flagSet) {
                    break;
                  }
                  break block23;
              }
            } catch (IllegalArgumentException e3) {
              try {
                throw unwrap(e3);
              } catch (IllegalArgumentException e4) {
                e2 = e4;
                break block25;
              }
            }
            try {
              try {
                if (flagSet) {
                  break block24;
                }
                break block23;
              } catch (IllegalArgumentException e3) {
                e2 = e3;
              }
            } catch (IllegalArgumentException e3) {
              e1 = e3;
              throw unwrap(e1);
            }
          }
          try {
            throw unwrap(e2);
          } catch (IllegalArgumentException e3) {
            e1 = e3;
            throw unwrap(e1);
          }
        }
        try {
          formatArgs[2] = decodeString(-540008400 - -(char) -15064, 540008400 - (char) -21735, (int) key);
          break block23;
        } catch (IllegalArgumentException e2) {
          e1 = e2;
        }
        throw unwrap(e1);
      }
      RuntimeException error;
      block27:
      {
        String message;
        try {
          message = String.format(format, formatArgs);
          switch (code) {
            case 5:
            case 6:
            case 7:
              break;
            default:
              error = new IllegalArgumentException(message);
              break block27;
          }
        } catch (IllegalArgumentException e2) {
          throw unwrap(e2);
        }
        error = new IllegalStateException(message);
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Exception unwrap(Exception e1) {
    return e1;
  }

  // Decrypts a string-table entry on first use and caches it.
  private static String decodeString(int arg1, int arg2, int arg3) {
    int slot = (arg1 ^ arg3 ^ 0x54a9) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int initial;
      switch (chars[0] & 0xff) {
        case 0:
          initial = 69;
          break;
        case 1:
          initial = 253;
          break;
        case 2:
          initial = 114;
          break;
        case 3:
          initial = 20;
          break;
        case 4:
          initial = 31;
          break;
        case 5:
          initial = 25;
          break;
        case 6:
          initial = 151;
          break;
        case 7:
          initial = 134;
          break;
        case 8:
          initial = 235;
          break;
        case 9:
          initial = 87;
          break;
        case 10:
          initial = 62;
          break;
        case 11:
          initial = 180;
          break;
        case 12:
          initial = 136;
          break;
        case 13:
          initial = 223;
          break;
        case 14:
          initial = 61;
          break;
        case 15:
          initial = 107;
          break;
        case 16:
          initial = 11;
          break;
        case 17:
          initial = 75;
          break;
        case 18:
          initial = 214;
          break;
        case 19:
          initial = 176;
          break;
        case 20:
          initial = 242;
          break;
        case 21:
          initial = 148;
          break;
        case 22:
          initial = 205;
          break;
        case 23:
          initial = 184;
          break;
        case 24:
          initial = 88;
          break;
        case 25:
          initial = 95;
          break;
        case 26:
          initial = 3;
          break;
        case 27:
          initial = 190;
          break;
        case 28:
          initial = 32;
          break;
        case 29:
          initial = 230;
          break;
        case 30:
          initial = 233;
          break;
        case 31:
          initial = 221;
          break;
        case 32:
          initial = 192;
          break;
        case 33:
          initial = 12;
          break;
        case 34:
          initial = 216;
          break;
        case 35:
          initial = 1;
          break;
        case 36:
          initial = 111;
          break;
        case 37:
          initial = 225;
          break;
        case 38:
          initial = 252;
          break;
        case 39:
          initial = 129;
          break;
        case 40:
          initial = 159;
          break;
        case 41:
          initial = 122;
          break;
        case 42:
          initial = 147;
          break;
        case 43:
          initial = 120;
          break;
        case 44:
          initial = 47;
          break;
        case 45:
          initial = 121;
          break;
        case 46:
          initial = 194;
          break;
        case 47:
          initial = 14;
          break;
        case 48:
          initial = 68;
          break;
        case 49:
          initial = 146;
          break;
        case 50:
          initial = 139;
          break;
        case 51:
          initial = 100;
          break;
        case 52:
          initial = 251;
          break;
        case 53:
          initial = 206;
          break;
        case 54:
          initial = 97;
          break;
        case 55:
          initial = 81;
          break;
        case 56:
          initial = 132;
          break;
        case 57:
          initial = 181;
          break;
        case 58:
          initial = 155;
          break;
        case 59:
          initial = 137;
          break;
        case 60:
          initial = 89;
          break;
        case 61:
          initial = 78;
          break;
        case 62:
          initial = 219;
          break;
        case 63:
          initial = 29;
          break;
        case 64:
          initial = 126;
          break;
        case 65:
          initial = 23;
          break;
        case 66:
          initial = 161;
          break;
        case 67:
          initial = 171;
          break;
        case 68:
          initial = 157;
          break;
        case 69:
          initial = 150;
          break;
        case 70:
          initial = 197;
          break;
        case 71:
          initial = 92;
          break;
        case 72:
          initial = 226;
          break;
        case 73:
          initial = 73;
          break;
        case 74:
          initial = 58;
          break;
        case 75:
          initial = 22;
          break;
        case 76:
          initial = 183;
          break;
        case 77:
          initial = 27;
          break;
        case 78:
          initial = 234;
          break;
        case 79:
          initial = 13;
          break;
        case 80:
          initial = 237;
          break;
        case 81:
          initial = 245;
          break;
        case 82:
          initial = 208;
          break;
        case 83:
          initial = 140;
          break;
        case 84:
          initial = 130;
          break;
        case 85:
          initial = 243;
          break;
        case 86:
          initial = 115;
          break;
        case 87:
          initial = 249;
          break;
        case 88:
          initial = 63;
          break;
        case 89:
          initial = 213;
          break;
        case 90:
          initial = 5;
          break;
        case 91:
          initial = 19;
          break;
        case 92:
          initial = 65;
          break;
        case 93:
          initial = 218;
          break;
        case 94:
          initial = 143;
          break;
        case 95:
          initial = 40;
          break;
        case 96:
          initial = 203;
          break;
        case 97:
          initial = 105;
          break;
        case 98:
          initial = 101;
          break;
        case 99:
          initial = 124;
          break;
        case 100:
          initial = 196;
          break;
        case 101:
          initial = 170;
          break;
        case 102:
          initial = 174;
          break;
        case 103:
          initial = 163;
          break;
        case 104:
          initial = 210;
          break;
        case 105:
          initial = 70;
          break;
        case 106:
          initial = 145;
          break;
        case 107:
          initial = 30;
          break;
        case 108:
          initial = 156;
          break;
        case 109:
          initial = 79;
          break;
        case 110:
          initial = 93;
          break;
        case 111:
          initial = 255;
          break;
        case 112:
          initial = 154;
          break;
        case 113:
          initial = 35;
          break;
        case 114:
          initial = 248;
          break;
        case 115:
          initial = 231;
          break;
        case 116:
          initial = 41;
          break;
        case 117:
          initial = 165;
          break;
        case 118:
          initial = 10;
          break;
        case 119:
          initial = 66;
          break;
        case 120:
          initial = 15;
          break;
        case 121:
          initial = 118;
          break;
        case 122:
          initial = 199;
          break;
        case 123:
          initial = 238;
          break;
        case 124:
          initial = 113;
          break;
        case 125:
          initial = 86;
          break;
        case 126:
          initial = 37;
          break;
        case 127:
          initial = 188;
          break;
        case 128:
          initial = 77;
          break;
        case 129:
          initial = 74;
          break;
        case 130:
          initial = 201;
          break;
        case 131:
          initial = 133;
          break;
        case 132:
          initial = 158;
          break;
        case 133:
          initial = 239;
          break;
        case 134:
          initial = 33;
          break;
        case 135:
          initial = 189;
          break;
        case 136:
          initial = 103;
          break;
        case 137:
          initial = 117;
          break;
        case 138:
          initial = 169;
          break;
        case 139:
          initial = 26;
          break;
        case 140:
          initial = 44;
          break;
        case 141:
          initial = 36;
          break;
        case 142:
          initial = 38;
          break;
        case 143:
          initial = 222;
          break;
        case 144:
          initial = 141;
          break;
        case 145:
          initial = 50;
          break;
        case 146:
          initial = 46;
          break;
        case 147:
          initial = 21;
          break;
        case 148:
          initial = 123;
          break;
        case 149:
          initial = 98;
          break;
        case 150:
          initial = 17;
          break;
        case 151:
          initial = 51;
          break;
        case 152:
          initial = 102;
          break;
        case 153:
          initial = 67;
          break;
        case 154:
          initial = 175;
          break;
        case 155:
          initial = 186;
          break;
        case 156:
          initial = 84;
          break;
        case 157:
          initial = 42;
          break;
        case 158:
          initial = 228;
          break;
        case 159:
          initial = 34;
          break;
        case 160:
          initial = 240;
          break;
        case 161:
          initial = 195;
          break;
        case 162:
          initial = 204;
          break;
        case 163:
          initial = 244;
          break;
        case 164:
          initial = 166;
          break;
        case 165:
          initial = 211;
          break;
        case 166:
          initial = 254;
          break;
        case 167:
          initial = 160;
          break;
        case 168:
          initial = 109;
          break;
        case 169:
          initial = 59;
          break;
        case 170:
          initial = 236;
          break;
        case 171:
          initial = 55;
          break;
        case 172:
          initial = 82;
          break;
        case 173:
          initial = 168;
          break;
        case 174:
          initial = 241;
          break;
        case 175:
          initial = 8;
          break;
        case 176:
          initial = 177;
          break;
        case 177:
          initial = 202;
          break;
        case 178:
          initial = 138;
          break;
        case 179:
          initial = 83;
          break;
        case 180:
          initial = 85;
          break;
        case 181:
          initial = 167;
          break;
        case 182:
          initial = 76;
          break;
        case 183:
          initial = 215;
          break;
        case 184:
          initial = 149;
          break;
        case 185:
          initial = 217;
          break;
        case 186:
          initial = 39;
          break;
        case 187:
          initial = 24;
          break;
        case 188:
          initial = 43;
          break;
        case 189:
          initial = 247;
          break;
        case 190:
          initial = 178;
          break;
        case 191:
          initial = 53;
          break;
        case 192:
          initial = 153;
          break;
        case 193:
          initial = 80;
          break;
        case 194:
          initial = 172;
          break;
        case 195:
          initial = 2;
          break;
        case 196:
          initial = 131;
          break;
        case 197:
          initial = 56;
          break;
        case 198:
          initial = 212;
          break;
        case 199:
          initial = 6;
          break;
        case 200:
          initial = 18;
          break;
        case 201:
          initial = 198;
          break;
        case 202:
          initial = 16;
          break;
        case 203:
          initial = 108;
          break;
        case 204:
          initial = 144;
          break;
        case 205:
          initial = 7;
          break;
        case 206:
          initial = 128;
          break;
        case 207:
          initial = 71;
          break;
        case 208:
          initial = 60;
          break;
        case 209:
          initial = 52;
          break;
        case 210:
          initial = 127;
          break;
        case 211:
          initial = 164;
          break;
        case 212:
          initial = 72;
          break;
        case 213:
          initial = 200;
          break;
        case 214:
          initial = 229;
          break;
        case 215:
          initial = 162;
          break;
        case 216:
          initial = 224;
          break;
        case 217:
          initial = 207;
          break;
        case 218:
          initial = 187;
          break;
        case 219:
          initial = 232;
          break;
        case 220:
          initial = 125;
          break;
        case 221:
          initial = 142;
          break;
        case 222:
          initial = 54;
          break;
        case 223:
          initial = 227;
          break;
        case 224:
          initial = 250;
          break;
        case 225:
          initial = 4;
          break;
        case 226:
          initial = 135;
          break;
        case 227:
          initial = 220;
          break;
        case 228:
          initial = 152;
          break;
        case 229:
          initial = 9;
          break;
        case 230:
          initial = 193;
          break;
        case 231:
          initial = 179;
          break;
        case 232:
          initial = 104;
          break;
        case 233:
          initial = 91;
          break;
        case 234:
          initial = 99;
          break;
        case 235:
          initial = 110;
          break;
        case 236:
          initial = 49;
          break;
        case 237:
          initial = 191;
          break;
        case 238:
          initial = 28;
          break;
        case 239:
          initial = 246;
          break;
        case 240:
          initial = 209;
          break;
        case 241:
          initial = 112;
          break;
        case 242:
          initial = 57;
          break;
        case 243:
          initial = 96;
          break;
        case 244:
          initial = 119;
          break;
        case 245:
          initial = 64;
          break;
        case 246:
          initial = 48;
          break;
        case 247:
          initial = 94;
          break;
        case 248:
          initial = 0;
          break;
        case 249:
          initial = 116;
          break;
        case 250:
          initial = 182;
          break;
        case 251:
          initial = 106;
          break;
        case 252:
          initial = 45;
          break;
        case 253:
          initial = 173;
          break;
        case 254:
          initial = 90;
          break;
        default:
          initial = 185;
          break;
      }
      int base = initial;
      int xorValue;
      int lowKey = ((xorValue = arg2 ^ arg3) & 0xff) - base;
      if (lowKey < 0) {
        lowKey += 256;
      }
      int highKey = ((xorValue & 0xffff) >>> 8) - base;
      if (highKey < 0) {
        highKey += 256;
      }
      for (int idx = 0; idx < chars.length; idx++) {
        int parity = idx % 2;
        int idx2 = idx;
        char ch = chars[idx2];
        if (parity == 0) {
          chars[idx2] = (char) (ch ^ lowKey);
          lowKey = ((lowKey >>> 3 | lowKey << 5) ^ chars[idx]) & 0xff;
        } else {
          chars[idx2] = (char) (ch ^ highKey);
          highKey = ((highKey >>> 3 | highKey << 5) ^ chars[idx]) & 0xff;
        }
      }
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
