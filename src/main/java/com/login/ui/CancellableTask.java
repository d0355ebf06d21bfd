package com.login.ui;

import com.U.f.t.dialogs.AssetDescriptor;
import com.U.f.t.editor.Outcome;
import com.U.f.t.editor.ReflectionHelper;
import com.app.core.login.editor.RequestException;
import com.U.f.t.editor.Response;
import com.intellij.ide.IdeBundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Future;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CancellableTask extends AbstractTask {
  @NotNull
  private final Response<AssetDescriptor> response;
  private final boolean cancellable;
  @Nullable
  private final String providerName;
  private boolean cancelled;
  private Future<?> future;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  // Unpacks the string table: each blob holds length-prefixed chunks that are unmasked in place.
  static {
    String[] unpacked = new String[18];
    int count = 0;
    String blob = "\u0011\u00f0j\u0012+\u00ce\u00d1\u00ce\u00e61\u0008\u00d4m\u0009\u0009Y{\u00efa\u00f6\u00cb\u009b\u0080\u00f1n\u00aca\u001dm\u00d7\u00f9\u00fa\u00f47\u007f\u00c6\u0012f\u00d1\u00846\u00f6Jj^\u0091#\u00e6\u0093\u00a4C\u00bc\u00f7\u0094:\u0007W\u00ca\u0002\u00df\u00ed\u00db\u00bd$\u0002\u00b5\u00ee[\u00afj\u00abxj\u00e3}\u0015\u00d6\u00d6\u00ae\u00c4^\u009f%7\u008c\u00a1*\u00b1$\u0017\u0080\u00cb\u00e9\u00e6\u00b9\u000cc\u001f\u0094\u00d3\u0011\u00d0\u001aRO,e1\u00bb\u00fa\u009f\u008b\u0017\u001f\u00b8\u0018\u00d7\u00e7\u000f\u0007\u009c\u00a8\u009fs\u007f\u00da\u00f8\u0087\u00f7$\u001d\u00e6\u0018\u00ae\u0007W\u00ca\u0002\u00df\u00ed\u00db\u00bd$\u0002\u00b5\u00ee[\u00afj\u00abxj\u00e3}\u0015\u00d6\u00d6\u00ae\u00c4^\u009f%7\u008c\u00a1*\u00b1$\u0017\u0080\u00cb\u00e9\u00e6\u00b9\u000cc\u001f\u0094\u00d3";
    int blobLength = "\u0011\u00f0j\u0012+\u00ce\u00d1\u00ce\u00e61\u0008\u00d4m\u0009\u0009Y{\u00efa\u00f6\u00cb\u009b\u0080\u00f1n\u00aca\u001dm\u00d7\u00f9\u00fa\u00f47\u007f\u00c6\u0012f\u00d1\u00846\u00f6Jj^\u0091#\u00e6\u0093\u00a4C\u00bc\u00f7\u0094:\u0007W\u00ca\u0002\u00df\u00ed\u00db\u00bd$\u0002\u00b5\u00ee[\u00afj\u00abxj\u00e3}\u0015\u00d6\u00d6\u00ae\u00c4^\u009f%7\u008c\u00a1*\u00b1$\u0017\u0080\u00cb\u00e9\u00e6\u00b9\u000cc\u001f\u0094\u00d3\u0011\u00d0\u001aRO,e1\u00bb\u00fa\u009f\u008b\u0017\u001f\u00b8\u0018\u00d7\u00e7\u000f\u0007\u009c\u00a8\u009fs\u007f\u00da\u00f8\u0087\u00f7$\u001d\u00e6\u0018\u00ae\u0007W\u00ca\u0002\u00df\u00ed\u00db\u00bd$\u0002\u00b5\u00ee[\u00afj\u00abxj\u00e3}\u0015\u00d6\u00d6\u00ae\u00c4^\u009f%7\u008c\u00a1*\u00b1$\u0017\u0080\u00cb\u00e9\u00e6\u00b9\u000cc\u001f\u0094\u00d3".length();
    char chunkLength = '$';
    int position = -1;
    int chunkKey = 75;
    boolean secondBlob = false;
    while (true) {
      position++;
      char[] chars = blob.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      // the first char is unmasked before the length is checked
      do {
        int mask;
        switch (index % 7) {
          case 0: {
            mask = 31;
            break;
          }
          case 1: {
            mask = 94;
            break;
          }
          case 2: {
            mask = 15;
            break;
          }
          case 3: {
            mask = 14;
            break;
          }
          case 4: {
            mask = 64;
            break;
          }
          case 5: {
            mask = 5;
            break;
          }
          default: {
            mask = 73;
            break;
          }
        }
        chars[index] = (char) (chars[index] ^ (chunkKey ^ mask));
        index++;
      } while (index < chars.length);

      unpacked[count++] = new String(chars).intern();
      position += chunkLength;
      if (position < blobLength) {
        chunkLength = blob.charAt(position);
        continue;
      }
      if (secondBlob) {
        break;
      }
      blob = "\u00df\u0015]@#j>\u00b4\u00f5\u0090\u0084\u0018\u0010\u00b7\u0017\u00d8\u00e8\u000f\u0008\u0093\u00a7\u0090|p\u00d5\u00f7\u0088\u00f8+\u0012\u00e9\u0017\u00a1\u0007X\u00c5\r\u00d0\u00e2\u00d4\u00b2$\r\u00ba\u00e1T\u00a0e\u00a4we\u00ecr\u001a\u00d9\u00d9\u00a1\u00cbQ\u0090*8\u0083\u00ae%\u00be+\u0018\u008f\u00c4\u00e6\u00e9\u00b6\u0003l\u0010\u009b\u00dc$\u001e\u00ffe\u001d$\u00c1\u00de\u00c1\u00e9>\u0007\u00dbb\u0006\u0006Vt\u00e0n\u00f9\u00c4\u0094\u008f\u00fea\u00a3n\u0012b\u00d8\u00f6\u00f5\u00fb8p\u00c9\u0012i\u00de\u008b9\u00f9EeQ\u009e,\u00e9\u009c\u00abL\u00b3\u00f8\u009b5\u0011\u00df\u0015]@#j>\u00b4\u00f5\u0090\u0084\u0018\u0010\u00b7\u0017\u00d8\u00e8\u000f\u0008\u0093\u00a7\u0090|p\u00d5\u00f7\u0088\u00f8+\u0012\u00e9\u0017\u00a1\u0007X\u00c5\r\u00d0\u00e2\u00d4\u00b2$\r\u00ba\u00e1T\u00a0e\u00a4we\u00ecr\u001a\u00d9\u00d9\u00a1\u00cbQ\u0090*8\u0083\u00ae%\u00be+\u0018\u008f\u00c4\u00e6\u00e9\u00b6\u0003l\u0010\u009b\u00dc";
      blobLength = "\u00df\u0015]@#j>\u00b4\u00f5\u0090\u0084\u0018\u0010\u00b7\u0017\u00d8\u00e8\u000f\u0008\u0093\u00a7\u0090|p\u00d5\u00f7\u0088\u00f8+\u0012\u00e9\u0017\u00a1\u0007X\u00c5\r\u00d0\u00e2\u00d4\u00b2$\r\u00ba\u00e1T\u00a0e\u00a4we\u00ecr\u001a\u00d9\u00d9\u00a1\u00cbQ\u0090*8\u0083\u00ae%\u00be+\u0018\u008f\u00c4\u00e6\u00e9\u00b6\u0003l\u0010\u009b\u00dc$\u001e\u00ffe\u001d$\u00c1\u00de\u00c1\u00e9>\u0007\u00dbb\u0006\u0006Vt\u00e0n\u00f9\u00c4\u0094\u008f\u00fea\u00a3n\u0012b\u00d8\u00f6\u00f5\u00fb8p\u00c9\u0012i\u00de\u008b9\u00f9EeQ\u009e,\u00e9\u009c\u00abL\u00b3\u00f8\u009b5\u0011\u00df\u0015]@#j>\u00b4\u00f5\u0090\u0084\u0018\u0010\u00b7\u0017\u00d8\u00e8\u000f\u0008\u0093\u00a7\u0090|p\u00d5\u00f7\u0088\u00f8+\u0012\u00e9\u0017\u00a1\u0007X\u00c5\r\u00d0\u00e2\u00d4\u00b2$\r\u00ba\u00e1T\u00a0e\u00a4we\u00ecr\u001a\u00d9\u00d9\u00a1\u00cbQ\u0090*8\u0083\u00ae%\u00be+\u0018\u008f\u00c4\u00e6\u00e9\u00b6\u0003l\u0010\u009b\u00dc".length();
      chunkLength = '\u0011';
      position = -1;
      chunkKey = 68;
      secondBlob = true;
    }
    encodedStrings = unpacked;
    decodedStrings = new String[18];
  }

  public CancellableTask(CategoryGroup group,
      @NotNull Response<AssetDescriptor> response,
      boolean cancellable,
      @Nullable String providerName) {

    super(group);
    this.response = response;
    this.cancellable = cancellable;
    this.providerName = providerName;
  }

  @Nullable
  public String getSourceText() {
    return response.getText();
  }

  @Override
  protected void execute(@NotNull Outcome<AssetDescriptor> outcome) {
    executeInternal(outcome, false);
  }

  @NotNull
  @Nls
  public String getDisplayText(long key) {
    String sourceText = getSourceText();
    if (sourceText == null) {
      String action =
          providerName != null ?
              providerName :
              IdeBundle.message(decode(-31456800 - -(char) -23013, -31456800 - -(char) -20265, (int) key));
      return IdeBundle.message(decode(-31456800 - -(char) -23014, -31456800 - -(char) -4534, (int) key),
          action,
          decode(-31456800 - -(char) -23015, 31456800 - (char) -1378, (int) key),
          decode(-31456800 - -(char) -23016, 31456800 - (char) -10950, (int) key));
    }

    if (isCancellable()) {
      return IdeBundle.message(decode(-31456800 - -(char) -23009, 31456800 - (char) -5545, (int) key), sourceText);
    }

    return IdeBundle.message(decode(-31456800 - -(char) -23010, 31456800 - (char) -5919, (int) key), sourceText);
  }

  public boolean isAvailable() {
    return response.isReady();
  }

  public void schedule(@NotNull long key, @NotNull String text) {
    long parameterKey = key ^ 0x254f335a014fL;
    int first = (int) (parameterKey >>> 32);
    int second = (int) (parameterKey << 32 >>> 48);
    int third = (int) (parameterKey << 48 >>> 48);

    // a still running request is cancelled before the next one is submitted
    if (future != null) {
      Object[] arguments = ReflectionHelper.noArguments();
      Method method = ReflectionHelper.method(-2488888435103125886L, key);
      if (!(Boolean) invoke(method, future, arguments)) {
        Object[] cancelArguments = ReflectionHelper.arguments(true);
        Method cancelMethod = ReflectionHelper.method(-2489789348248509767L, key);
        invoke(cancelMethod, future, cancelArguments);
      }
    }

    try {
      future = submit(first, (short) second, third, response.request(text));
    } catch (RequestException c) {
      execute(Outcome.failure(c));
    }
  }

  public boolean isCancellable() {
    return cancellable;
  }

  @Override
  public boolean isCancelled(long key) {
    return cancelled;
  }

  @Override
  public void cancel(long key) {
    if (future != null) {
      Object[] arguments = ReflectionHelper.noArguments();
      Method method = ReflectionHelper.method(-2784112132270216533L, key);
      if (!(Boolean) invoke(method, future, arguments)) {
        Object[] cancelArguments = ReflectionHelper.arguments(true);
        Method cancelMethod = ReflectionHelper.method(-2784609795768015216L, key);
        invoke(cancelMethod, future, cancelArguments);
      }
    }
    executeInternal(Outcome.cancelled(), true);
  }

  @Override
  void dispatchEvent(int keyHigh, short keyMid, int keyLow) {

    listeners.forEach(listener -> {
      long listenerKey = 0x75510225d883L ^ 0x63e238cc8573L;
      listener.taskChanged(
          (int) (listenerKey >>> 32),
          (short) (int) (listenerKey << 32 >>> 48),
          this,
          (int) (listenerKey << 48 >>> 48));
    });
  }

  private void executeInternal(@NotNull Outcome<AssetDescriptor> oc, boolean cancelling) {

    if (!oc.isPending()) {
      groupListeners.forEach(listener -> listener.update(group.getState()));
    }

    listeners.forEach(listener -> {
      long listenerKey = 0x36ca9879b576L ^ 0x7d8f1bc8a05dL;
      listener.onOutcome(oc,
          (int) (listenerKey >>> 32),
          (short) (int) (listenerKey << 32 >>> 48),
          (int) (listenerKey << 48 >>> 48));
    });

    if (oc.isPending()) {
      return;
    }

    cancelled = true;

    listeners.forEach(listener -> listener.onFinished(0xe28f0ca6d8aL ^ 0x232f27e10077L, cancelling));
  }

  // Calls the method reflectively and lets the exception of the target pass through unchanged.
  private static Object invoke(Method method, Object target, Object[] arguments) {
    try {
      return method.invoke(target, arguments);
    } catch (InvocationTargetException e) {
      throw sneakyThrow(e.getTargetException());
    } catch (IllegalAccessException e) {
      throw sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }

  // Decodes an entry of the string table on first use and caches it.
  private static String decode(int id, int seed, int key) {
    int index = (id ^ key ^ 0x684d) & 0xffff;

    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int shift;
      switch (chars[0] & 0xff) {
        case 0: {
          shift = 36;
          break;
        }
        case 1: {
          shift = 128;
          break;
        }
        case 2: {
          shift = 196;
          break;
        }
        case 3: {
          shift = 16;
          break;
        }
        case 4: {
          shift = 187;
          break;
        }
        case 5: {
          shift = 242;
          break;
        }
        case 6: {
          shift = 77;
          break;
        }
        case 7: {
          shift = 8;
          break;
        }
        case 8: {
          shift = 165;
          break;
        }
        case 9: {
          shift = 184;
          break;
        }
        case 10: {
          shift = 202;
          break;
        }
        case 11: {
          shift = 37;
          break;
        }
        case 12: {
          shift = 248;
          break;
        }
        case 13: {
          shift = 178;
          break;
        }
        case 14: {
          shift = 76;
          break;
        }
        case 15: {
          shift = 19;
          break;
        }
        case 16: {
          shift = 249;
          break;
        }
        case 17: {
          shift = 100;
          break;
        }
        case 18: {
          shift = 185;
          break;
        }
        case 19: {
          shift = 247;
          break;
        }
        case 20: {
          shift = 55;
          break;
        }
        case 21: {
          shift = 188;
          break;
        }
        case 22: {
          shift = 52;
          break;
        }
        case 23: {
          shift = 112;
          break;
        }
        case 24: {
          shift = 97;
          break;
        }
        case 25: {
          shift = 83;
          break;
        }
        case 26: {
          shift = 119;
          break;
        }
        case 27: {
          shift = 40;
          break;
        }
        case 28: {
          shift = 53;
          break;
        }
        case 29: {
          shift = 205;
          break;
        }
        case 30: {
          shift = 88;
          break;
        }
        case 31: {
          shift = 17;
          break;
        }
        case 32: {
          shift = 10;
          break;
        }
        case 33: {
          shift = 117;
          break;
        }
        case 34: {
          shift = 12;
          break;
        }
        case 35: {
          shift = 224;
          break;
        }
        case 36: {
          shift = 43;
          break;
        }
        case 37: {
          shift = 220;
          break;
        }
        case 38: {
          shift = 54;
          break;
        }
        case 39: {
          shift = 2;
          break;
        }
        case 40: {
          shift = 121;
          break;
        }
        case 41: {
          shift = 63;
          break;
        }
        case 42: {
          shift = 73;
          break;
        }
        case 43: {
          shift = 183;
          break;
        }
        case 44: {
          shift = 25;
          break;
        }
        case 45: {
          shift = 173;
          break;
        }
        case 46: {
          shift = 48;
          break;
        }
        case 47: {
          shift = 145;
          break;
        }
        case 48: {
          shift = 222;
          break;
        }
        case 49: {
          shift = 238;
          break;
        }
        case 50: {
          shift = 47;
          break;
        }
        case 51: {
          shift = 13;
          break;
        }
        case 52: {
          shift = 120;
          break;
        }
        case 53: {
          shift = 122;
          break;
        }
        case 54: {
          shift = 252;
          break;
        }
        case 55: {
          shift = 232;
          break;
        }
        case 56: {
          shift = 84;
          break;
        }
        case 57: {
          shift = 71;
          break;
        }
        case 58: {
          shift = 67;
          break;
        }
        case 59: {
          shift = 99;
          break;
        }
        case 60: {
          shift = 78;
          break;
        }
        case 61: {
          shift = 137;
          break;
        }
        case 62: {
          shift = 57;
          break;
        }
        case 63: {
          shift = 41;
          break;
        }
        case 64: {
          shift = 80;
          break;
        }
        case 65: {
          shift = 95;
          break;
        }
        case 66: {
          shift = 172;
          break;
        }
        case 67: {
          shift = 11;
          break;
        }
        case 68: {
          shift = 164;
          break;
        }
        case 69: {
          shift = 82;
          break;
        }
        case 70: {
          shift = 139;
          break;
        }
        case 71: {
          shift = 138;
          break;
        }
        case 72: {
          shift = 64;
          break;
        }
        case 73: {
          shift = 163;
          break;
        }
        case 74: {
          shift = 191;
          break;
        }
        case 75: {
          shift = 209;
          break;
        }
        case 76: {
          shift = 69;
          break;
        }
        case 77: {
          shift = 5;
          break;
        }
        case 78: {
          shift = 175;
          break;
        }
        case 79: {
          shift = 157;
          break;
        }
        case 80: {
          shift = 38;
          break;
        }
        case 81: {
          shift = 141;
          break;
        }
        case 82: {
          shift = 75;
          break;
        }
        case 83: {
          shift = 89;
          break;
        }
        case 84: {
          shift = 134;
          break;
        }
        case 85: {
          shift = 203;
          break;
        }
        case 86: {
          shift = 31;
          break;
        }
        case 87: {
          shift = 70;
          break;
        }
        case 88: {
          shift = 113;
          break;
        }
        case 89: {
          shift = 152;
          break;
        }
        case 90: {
          shift = 60;
          break;
        }
        case 91: {
          shift = 136;
          break;
        }
        case 92: {
          shift = 246;
          break;
        }
        case 93: {
          shift = 1;
          break;
        }
        case 94: {
          shift = 160;
          break;
        }
        case 95: {
          shift = 174;
          break;
        }
        case 96: {
          shift = 226;
          break;
        }
        case 97: {
          shift = 3;
          break;
        }
        case 98: {
          shift = 204;
          break;
        }
        case 99: {
          shift = 46;
          break;
        }
        case 100: {
          shift = 35;
          break;
        }
        case 101: {
          shift = 7;
          break;
        }
        case 102: {
          shift = 149;
          break;
        }
        case 103: {
          shift = 129;
          break;
        }
        case 104: {
          shift = 255;
          break;
        }
        case 105: {
          shift = 182;
          break;
        }
        case 106: {
          shift = 124;
          break;
        }
        case 107: {
          shift = 91;
          break;
        }
        case 108: {
          shift = 214;
          break;
        }
        case 109: {
          shift = 133;
          break;
        }
        case 110: {
          shift = 167;
          break;
        }
        case 111: {
          shift = 15;
          break;
        }
        case 112: {
          shift = 231;
          break;
        }
        case 113: {
          shift = 233;
          break;
        }
        case 114: {
          shift = 107;
          break;
        }
        case 115: {
          shift = 181;
          break;
        }
        case 116: {
          shift = 126;
          break;
        }
        case 117: {
          shift = 58;
          break;
        }
        case 118: {
          shift = 186;
          break;
        }
        case 119: {
          shift = 109;
          break;
        }
        case 120: {
          shift = 4;
          break;
        }
        case 121: {
          shift = 148;
          break;
        }
        case 122: {
          shift = 28;
          break;
        }
        case 123: {
          shift = 197;
          break;
        }
        case 124: {
          shift = 236;
          break;
        }
        case 125: {
          shift = 56;
          break;
        }
        case 126: {
          shift = 30;
          break;
        }
        case 127: {
          shift = 154;
          break;
        }
        case 128: {
          shift = 59;
          break;
        }
        case 129: {
          shift = 32;
          break;
        }
        case 130: {
          shift = 156;
          break;
        }
        case 131: {
          shift = 98;
          break;
        }
        case 132: {
          shift = 29;
          break;
        }
        case 133: {
          shift = 199;
          break;
        }
        case 134: {
          shift = 201;
          break;
        }
        case 135: {
          shift = 86;
          break;
        }
        case 136: {
          shift = 217;
          break;
        }
        case 137: {
          shift = 26;
          break;
        }
        case 138: {
          shift = 14;
          break;
        }
        case 139: {
          shift = 241;
          break;
        }
        case 140: {
          shift = 116;
          break;
        }
        case 141: {
          shift = 206;
          break;
        }
        case 142: {
          shift = 130;
          break;
        }
        case 143: {
          shift = 96;
          break;
        }
        case 144: {
          shift = 179;
          break;
        }
        case 145: {
          shift = 51;
          break;
        }
        case 146: {
          shift = 227;
          break;
        }
        case 147: {
          shift = 114;
          break;
        }
        case 148: {
          shift = 81;
          break;
        }
        case 149: {
          shift = 254;
          break;
        }
        case 150: {
          shift = 189;
          break;
        }
        case 151: {
          shift = 219;
          break;
        }
        case 152: {
          shift = 108;
          break;
        }
        case 153: {
          shift = 125;
          break;
        }
        case 154: {
          shift = 207;
          break;
        }
        case 155: {
          shift = 166;
          break;
        }
        case 156: {
          shift = 150;
          break;
        }
        case 157: {
          shift = 208;
          break;
        }
        case 158: {
          shift = 176;
          break;
        }
        case 159: {
          shift = 93;
          break;
        }
        case 160: {
          shift = 237;
          break;
        }
        case 161: {
          shift = 158;
          break;
        }
        case 162: {
          shift = 50;
          break;
        }
        case 163: {
          shift = 61;
          break;
        }
        case 164: {
          shift = 180;
          break;
        }
        case 165: {
          shift = 210;
          break;
        }
        case 166: {
          shift = 243;
          break;
        }
        case 167: {
          shift = 229;
          break;
        }
        case 168: {
          shift = 92;
          break;
        }
        case 169: {
          shift = 105;
          break;
        }
        case 170: {
          shift = 144;
          break;
        }
        case 171: {
          shift = 44;
          break;
        }
        case 172: {
          shift = 190;
          break;
        }
        case 173: {
          shift = 66;
          break;
        }
        case 174: {
          shift = 194;
          break;
        }
        case 175: {
          shift = 228;
          break;
        }
        case 176: {
          shift = 218;
          break;
        }
        case 177: {
          shift = 200;
          break;
        }
        case 178: {
          shift = 223;
          break;
        }
        case 179: {
          shift = 239;
          break;
        }
        case 180: {
          shift = 33;
          break;
        }
        case 181: {
          shift = 147;
          break;
        }
        case 182: {
          shift = 39;
          break;
        }
        case 183: {
          shift = 74;
          break;
        }
        case 184: {
          shift = 211;
          break;
        }
        case 185: {
          shift = 159;
          break;
        }
        case 186: {
          shift = 22;
          break;
        }
        case 187: {
          shift = 192;
          break;
        }
        case 188: {
          shift = 213;
          break;
        }
        case 189: {
          shift = 153;
          break;
        }
        case 190: {
          shift = 216;
          break;
        }
        case 191: {
          shift = 65;
          break;
        }
        case 192: {
          shift = 111;
          break;
        }
        case 193: {
          shift = 9;
          break;
        }
        case 194: {
          shift = 193;
          break;
        }
        case 195: {
          shift = 161;
          break;
        }
        case 196: {
          shift = 24;
          break;
        }
        case 197: {
          shift = 127;
          break;
        }
        case 198: {
          shift = 42;
          break;
        }
        case 199: {
          shift = 195;
          break;
        }
        case 200: {
          shift = 90;
          break;
        }
        case 201: {
          shift = 62;
          break;
        }
        case 202: {
          shift = 169;
          break;
        }
        case 203: {
          shift = 85;
          break;
        }
        case 204: {
          shift = 104;
          break;
        }
        case 205: {
          shift = 103;
          break;
        }
        case 206: {
          shift = 171;
          break;
        }
        case 207: {
          shift = 27;
          break;
        }
        case 208: {
          shift = 45;
          break;
        }
        case 209: {
          shift = 143;
          break;
        }
        case 210: {
          shift = 140;
          break;
        }
        case 211: {
          shift = 101;
          break;
        }
        case 212: {
          shift = 118;
          break;
        }
        case 213: {
          shift = 244;
          break;
        }
        case 214: {
          shift = 212;
          break;
        }
        case 215: {
          shift = 0;
          break;
        }
        case 216: {
          shift = 215;
          break;
        }
        case 217: {
          shift = 235;
          break;
        }
        case 218: {
          shift = 23;
          break;
        }
        case 219: {
          shift = 21;
          break;
        }
        case 220: {
          shift = 68;
          break;
        }
        case 221: {
          shift = 155;
          break;
        }
        case 222: {
          shift = 115;
          break;
        }
        case 223: {
          shift = 177;
          break;
        }
        case 224: {
          shift = 102;
          break;
        }
        case 225: {
          shift = 221;
          break;
        }
        case 226: {
          shift = 253;
          break;
        }
        case 227: {
          shift = 162;
          break;
        }
        case 228: {
          shift = 106;
          break;
        }
        case 229: {
          shift = 225;
          break;
        }
        case 230: {
          shift = 110;
          break;
        }
        case 231: {
          shift = 34;
          break;
        }
        case 232: {
          shift = 245;
          break;
        }
        case 233: {
          shift = 198;
          break;
        }
        case 234: {
          shift = 87;
          break;
        }
        case 235: {
          shift = 151;
          break;
        }
        case 236: {
          shift = 250;
          break;
        }
        case 237: {
          shift = 142;
          break;
        }
        case 238: {
          shift = 240;
          break;
        }
        case 239: {
          shift = 94;
          break;
        }
        case 240: {
          shift = 251;
          break;
        }
        case 241: {
          shift = 131;
          break;
        }
        case 242: {
          shift = 234;
          break;
        }
        case 243: {
          shift = 20;
          break;
        }
        case 244: {
          shift = 18;
          break;
        }
        case 245: {
          shift = 79;
          break;
        }
        case 246: {
          shift = 72;
          break;
        }
        case 247: {
          shift = 123;
          break;
        }
        case 248: {
          shift = 49;
          break;
        }
        case 249: {
          shift = 170;
          break;
        }
        case 250: {
          shift = 6;
          break;
        }
        case 251: {
          shift = 146;
          break;
        }
        case 252: {
          shift = 230;
          break;
        }
        case 253: {
          shift = 168;
          break;
        }
        case 254: {
          shift = 132;
          break;
        }
        default: {
          shift = 135;
          break;
        }
      }

      int mixed = seed ^ key;

      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }

      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }

      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }

      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }
}
