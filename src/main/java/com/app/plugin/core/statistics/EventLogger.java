package com.app.plugin.core.statistics;

import com.app.plugin.core.Session;
import com.account.plugin.ide.dialogs.Flags;
import com.U.f.t.editor.ReflectionHelper;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.internal.statistic.eventLog.events.VarargEventId;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EventLogger {
  private static final AtomicInteger counter;
  private final long startTime;
  protected final int sessionIndex;
  protected volatile EventSession session;
  protected volatile EventBatch batch;
  private static final String[] encodedStrings;
  private static final String[] decodedStrings;

  EventLogger() {
    try {
      long key = 16527176675994L;
      this.startTime = System.currentTimeMillis();
      // The index is taken from the shared counter through a reflectively resolved method.
      Object[] arguments = ReflectionHelper.invocationArguments();
      Method method = ReflectionHelper.findMethod(-5612468864730325801L, key);
      int index;
      try {
        index = (Integer) method.invoke(counter, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.sessionIndex = index;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  protected void logAsync(VarargEventId eventId, List events, long k) {
    Flags.executeDelayed(
        k ^ 0x36228bf9c340L,
        () -> {
          eventId.log(events);
        });
  }

  @NotNull
  protected EventBuilder newEvent(long k) {
    k = k ^ 0xd20a3cc7a13L;

    EventBuilder builder =
        (new EventBuilder())
            .add(UsageEvents.SESSION_INDEX, k, Integer.valueOf(this.sessionIndex))
            .add(UsageEvents.DURATION, k, Long.valueOf(System.currentTimeMillis() - this.startTime));

    if (builder == null) {
      reportNull(0);
    }

    return builder;
  }

  public void flush() {
    LicenseMonitor.check();
  }

  public void logFlags(int keyHigh, short keyMiddle, int keyLow, boolean first, boolean second, boolean third) {
    long k = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    long eventKey = k ^ 0x6b5ae2842977L;
    long fieldKey = k ^ 0x667a41485364L;
    long logKey = k ^ 0xf3e0149c716L;
    List events =
        newEvent(eventKey)
            .add(UsageEvents.FLAG, fieldKey, Boolean.valueOf(first))
            .add(UsageEvents.SECOND_FLAG, fieldKey, Boolean.valueOf(second))
            .add(UsageEvents.THIRD_FLAG, fieldKey, Boolean.valueOf(third))
            .build();

    logAsync(UsageEvents.FLAGS_EVENT, events, logKey);
  }

  public void logToggle(boolean trial, long k, boolean upgrade) {
    long eventKey = k ^ 0x2818739c0b2eL;
    long fieldKey = k ^ 0x2538d050713dL;
    long logKey = k ^ 0x4c7c9051e54fL;
    List events =
        newEvent(eventKey)
            .add(UsageEvents.TRIAL, fieldKey, Boolean.valueOf(trial))
            .add(UsageEvents.UPGRADE, fieldKey, Boolean.valueOf(upgrade))
            .build();

    logAsync(UsageEvents.TOGGLE_EVENT, events, logKey);
  }

  public void logCounter(long k) {
    List events = newEvent(k ^ 0x41bad114828cL).build();

    logAsync(UsageEvents.COUNTER_EVENT, events, k ^ 0x25de32d96cedL);
  }

  public void logPing(int keyHigh, short keyMiddle, int keyLow) {
    long k = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    List events = newEvent(k ^ 0x26cabcf14820L).build();

    logAsync(UsageEvents.PING_EVENT, events, k ^ 0x42ae5f3ca641L);
  }

  public void logBooleanPair(long k, boolean first, boolean second) {
    long eventKey = k ^ 0x2289312b7c21L;
    long fieldKey = k ^ 0x2fa992e70632L;
    logAsync(
        UsageEvents.PAIR_EVENT,
        newEvent(eventKey)
            .add(UsageEvents.PAIR_FIRST, fieldKey, Boolean.valueOf(first))
            .add(UsageEvents.PAIR_SECOND, fieldKey, Boolean.valueOf(second))
            .build(),
        k ^ 0x46edd2e69240L);
  }

  public void logSingleFlag(int keyHigh, short keyMiddle, boolean flag, int keyLow) {
    long k = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    long eventKey = k ^ 0x584de12495baL;
    long fieldKey = k ^ 0x556d42e8efa9L;
    long logKey = k ^ 0x3c2902e97bdbL;
    List events =
        newEvent(eventKey).add(UsageEvents.FLAG, fieldKey, Boolean.valueOf(flag)).build();

    logAsync(UsageEvents.SINGLE_FLAG_EVENT, events, logKey);
  }

  public void logWithEvent(
      @NotNull int keyHigh,
      @Nullable short keyMiddle,
      int keyLow,
      @NotNull EventType type,
      @Nullable EventContext context) {
    long k = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    long eventKey = k ^ 0x59699bc2d5fbL;
    long fieldKey = k ^ 0x5449380eafe8L;
    long logKey = k ^ 0x3d0d780f3b9aL;

    if (type == null) {
      reportNull(1);
    }

    List events =
        newEvent(eventKey)
            .add(UsageEvents.TYPE, fieldKey, type)
            .add(UsageEvents.CONTEXT, fieldKey, context)
            .build();
    logAsync(UsageEvents.TYPED_EVENT, events, logKey);
  }

  public void logAction(@NotNull EventType type, long k) {
    long eventKey = k ^ 0x7f00a2702799L;
    long fieldKey = k ^ 0x722001bc5d8aL;
    long logKey = k ^ 0x1b6441bdc9f8L;

    if (type == null) {
      reportNull(2);
    }

    List events =
        newEvent(eventKey).add(UsageEvents.TYPE, fieldKey, type).build();
    logAsync(UsageEvents.ACTION_EVENT, events, logKey);
  }

  public void logActionInfo(
      @NotNull EventType type, @Nullable EventContext context, long k) {
    long eventKey = k ^ 0x7f23a455edccL;
    long fieldKey = k ^ 0x7203079997dfL;
    long logKey = k ^ 0x1b47479803adL;

    if (type == null) {
      reportNull(3);
    }

    List events =
        newEvent(eventKey)
            .add(UsageEvents.TYPE, fieldKey, type)
            .add(UsageEvents.CONTEXT, fieldKey, context)
            .build();
    logAsync(UsageEvents.ACTION_INFO_EVENT, events, logKey);
  }

  public void logInputAction(
      @Nullable FusInputEvent inputEvent,
      @Nullable EventContext context,
      @NotNull long k,
      @NotNull EventType type) {
    long eventKey = k ^ 0x513c6f883ff4L;
    long fieldKey = k ^ 0x5c1ccc4445e7L;
    long logKey = k ^ 0x35588c45d195L;

    if (type == null) {
      reportNull(4);
    }

    List events =
        newEvent(eventKey)
            .add(UsageEvents.INPUT_EVENT, fieldKey, inputEvent)
            .add(UsageEvents.CONTEXT, fieldKey, context)
            .add(UsageEvents.TYPE, fieldKey, type)
            .build();

    logAsync(UsageEvents.INPUT_ACTION_EVENT, events, logKey);
  }

  public void closeSession() {
    int state = UsageEvents.primaryState();
    EventSession current = this.session;
    if (state != 0) {
      if (current == null) {
        return;
      }
      current = this.session;
    }

    current.refresh();
  }

  public void startSession(@NotNull EventType type, @NotNull EventContext context, @Nullable String label, @Nullable long k,
      @Nullable FusInputEvent inputEvent) {
    long eventKey = k ^ 0x76ff4ab796f5L;
    long fieldKey = k ^ 0x7bdfe97bece6L;
    long logKey = k ^ 0x129ba97a7894L;
    int state = UsageEvents.primaryState();

    if (type == null) {
      reportNull(5);
    }

    if (context == null) {
      reportNull(6);
    }

    this.session = new EventSession(this, type, context, label, inputEvent);
    List events =
        newEvent(eventKey)
            .add(UsageEvents.CONTEXT, fieldKey, context)
            .add(UsageEvents.LABEL, fieldKey, label)
            .add(UsageEvents.INPUT_EVENT, fieldKey, inputEvent)
            .add(UsageEvents.TYPE, fieldKey, type)
            .build();

    logAsync(UsageEvents.SESSION_START_EVENT, events, logKey);
    if (Session.current() == null) {
      ++state;
      UsageEvents.updateState(state);
    }
  }

  public void stopSession(boolean value, long k) {
    k = k ^ 0x69d4cfa37cf8L;
    int keyHigh = (int) (k >>> 32);
    int keyMiddle = (int) (k << 32 >>> 48);
    int keyLow = (int) (k << 48 >>> 48);

    if (UsageEvents.secondaryState() == 0 && this.session != null) {
      this.session.finish(value, keyHigh, (short) keyMiddle, keyLow);
    }

    this.session = null;
  }

  public void flushBatch() {
    int state = UsageEvents.secondaryState();
    EventBatch current = this.batch;
    if (state == 0) {
      if (current == null) {
        return;
      }
      current = this.batch;
    }

    current.flush();
  }

  public void setBatchFlag(boolean flag) {
    int state = UsageEvents.primaryState();
    EventBatch current = this.batch;
    if (state != 0) {
      if (current == null) {
        return;
      }
      current = this.batch;
    }

    current.setFlag(flag);
  }

  public void sendBatch() {
    int state = UsageEvents.secondaryState();
    EventBatch current = this.batch;
    if (state == 0) {
      if (current == null) {
        return;
      }
      current = this.batch;
    }

    current.send();
  }

  public void openBatch() {
    this.batch = new EventBatch(this);
  }

  public void endBatch(long k, boolean value) {
    k = k ^ 0x5b6870a8d093L;
    int keyHigh = (int) (k >>> 32);
    int keyMiddle = (int) (k << 32 >>> 48);
    int keyLow = (int) (k << 48 >>> 48);

    if (UsageEvents.primaryState() != 0 && this.batch != null) {
      this.batch.end(keyHigh, value, (short) keyMiddle, keyLow);
    }

    this.batch = null;
  }

  public void logDetailedAction(
      boolean flag,
      @NotNull EventType type,
      @NotNull EventPayload payload,
      @Nullable Event detail,
      long k) {
    long eventKey = k ^ 0x69a28a98196fL;
    long fieldKey = k ^ 0x64822954637cL;
    long logKey = k ^ 0xdc66955f70eL;

    if (type == null) {
      reportNull(7);
    }

    if (payload == null) {
      reportNull(8);
    }

    List events =
        newEvent(eventKey)
            .add(UsageEvents.FLAG, fieldKey, Boolean.valueOf(flag))
            .add(UsageEvents.TYPE, fieldKey, type)
            .add(UsageEvents.PAYLOAD, fieldKey, payload)
            .add(UsageEvents.DETAIL, fieldKey, detail)
            .build();
    logAsync(UsageEvents.DETAILED_ACTION_EVENT, events, logKey);
  }

  public void logEnabledAction(boolean flag, @NotNull EventType type, long k) {
    long eventKey = k ^ 0x1cb756fc30fdL;
    long fieldKey = k ^ 0x1197f5304aeeL;
    long logKey = k ^ 0x78d3b531de9cL;

    if (type == null) {
      reportNull(9);
    }

    List events =
        newEvent(eventKey)
            .add(UsageEvents.FLAG, fieldKey, Boolean.valueOf(flag))
            .add(UsageEvents.TYPE, fieldKey, type)
            .build();

    logAsync(UsageEvents.ENABLED_ACTION_EVENT, events, logKey);
  }

  public void logPayloadAction(boolean flag, EventPayload payload, long k) {
    long eventKey = k ^ 0xd9695b3d5dcL;
    long fieldKey = k ^ 0xb6367fafcfL;
    long logKey = k ^ 0x69f2767e3bbdL;
    EventBuilder builder =
        newEvent(eventKey)
            .add(UsageEvents.FLAG, fieldKey, Boolean.valueOf(flag))
            .add(UsageEvents.PAYLOAD, fieldKey, payload);
    List events = builder.build();
    logAsync(UsageEvents.PAYLOAD_ACTION_EVENT, events, logKey);
  }

  public void logPayloadInfo(boolean flag,
      long k,
      @Nullable EventPayload payload,
      @Nullable EventContext context) {
    long eventKey = k ^ 0xdc0340522fdL;
    long fieldKey = k ^ 0xe097c958eeL;
    long logKey = k ^ 0x69a4d7c8cc9cL;

    EventBuilder builder =
        newEvent(eventKey)
            .add(UsageEvents.FLAG, fieldKey, Boolean.valueOf(flag))
            .add(UsageEvents.PAYLOAD, fieldKey, payload)
            .add(UsageEvents.CONTEXT, fieldKey, context);

    List events = builder.build();
    logAsync(UsageEvents.PAYLOAD_INFO_EVENT, events, logKey);
  }

  public void logIdle(long k) {
    List events = newEvent(k ^ 0x71a02f7e32d8L).build();

    logAsync(UsageEvents.IDLE_EVENT, events, k ^ 0x15c4ccb3dcb9L);
  }

  public void logReset(long k) {
    List events = newEvent(k ^ 0x6bf9c411c86dL).build();

    logAsync(UsageEvents.RESET_EVENT, events, k ^ 0xf9d27dc260cL);
  }

  public void logOpen(long k) {
    List events = newEvent(k ^ 0x3ca8ee635a50L).build();

    logAsync(UsageEvents.OPEN_EVENT, events, k ^ 0x58cc0daeb431L);
  }

  public void logSubject(EventSubject subject, long k) {
    long eventKey = k ^ 0x4196a047b077L;
    long fieldKey = k ^ 0x4cb6038bca64L;
    long logKey = k ^ 0x25f2438a5e16L;
    List events =
        newEvent(eventKey).add(UsageEvents.SUBJECT, fieldKey, subject).build();

    logAsync(UsageEvents.SUBJECT_EVENT, events, logKey);
  }

  public void logFilter(@Nullable EventContext context, int keyHigh, short keyMiddle, int keyLow) {
    long k = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    long eventKey = k ^ 0x1019ba485f5dL;
    long fieldKey = k ^ 0x1d391984254eL;
    long logKey = k ^ 0x747d5985b13cL;
    List events =
        newEvent(eventKey).add(UsageEvents.CONTEXT, fieldKey, context).build();

    logAsync(UsageEvents.FILTER_EVENT, events, logKey);
  }

  // Reports a null value passed to or returned from a @NotNull member.
  private static void reportNull(int code) {
    long key = 42884187453924L;
    int state = UsageEvents.primaryState();
    String format;
    switch (code) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
        format = decode(-1061011650 - -14703, 1061011650 + 8275, (int) key);
        break;
      default:
        format = decode(-1061011650 - -14702, 1061011650 + 9076, (int) key);
    }

    int size;
    if (state == 0) {
      size = code;
    } else {
      switch (code) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
          size = 3;
          break;
        default:
          size = 2;
      }
    }

    Object[] args = new Object[size];
    if (state != 0) {
      switch (code) {
        case 1:
        case 4:
        case 5:
        case 7:
        case 9:
          args[0] = decode(-1061011650 - -14705, -1061011650 - -3071, (int) key);
          break;
        case 2:
        case 3:
          args[0] = decode(-1061011650 - -14698, -1061011650 - 14960, (int) key);
          break;
        case 6:
          args[0] = decode(-1061011650 - -14699, 1061011650 + 13645, (int) key);
          break;
        case 8:
          args[0] = decode(-1061011650 - -14700, 1061011650 + 10736, (int) key);
          break;
        default:
          args[0] = decode(-1061011650 - -14704, -1061011650 - 9886, (int) key);
      }
    }

    switch (code) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
        args[1] = decode(-1061011650 - -14694, -1061011650 - -72, (int) key);
        break;
      default:
        args[1] = decode(-1061011650 - -14701, -1061011650 - 7981, (int) key);
        if (state == 0) {
          args[1] = decode(-1061011650 - -14694, -1061011650 - -72, (int) key);
        }
    }

    // Without the state flag each entry falls through to the next one.
    switch (code) {
      default:
        if (state != 0) {
          break;
        }
      case 1:
        args[2] = decode(-1061011650 - -14695, 1061011650 + 784, (int) key);
        if (state != 0) {
          break;
        }
      case 2:
        args[2] = decode(-1061011650 - -14696, -1061011650 - -11512, (int) key);
        if (state != 0) {
          break;
        }
      case 3:
        args[2] = decode(-1061011650 - -14697, 1061011650 - 2628, (int) key);
        if (state != 0) {
          break;
        }
      case 4:
        args[2] = decode(-1061011650 - -14690, 1061011650 + 5890, (int) key);
        if (state != 0) {
          break;
        }
      case 5:
      case 6:
        args[2] = decode(-1061011650 - -14691, -1061011650 - 6794, (int) key);
        if (state != 0) {
          break;
        }
      case 7:
      case 8:
        args[2] = decode(-1061011650 - -14692, -1061011650 - -12690, (int) key);
        if (state != 0) {
          break;
        }
      case 9:
        args[2] = decode(-1061011650 - -14693, 1061011650 - 13606, (int) key);
    }

    String message = String.format(format, args);
    switch (code) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
        throw new IllegalArgumentException(message);
      default:
        throw new IllegalStateException(message);
    }
  }

  private static String decode(int id, int seed, int key) {
    int slot = (id ^ key ^ 0x148) & 0xffff;

    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      int offset;
      switch (chars[0] & 0xff) {
        case 0:
          offset = 61;
          break;
        case 1:
          offset = 188;
          break;
        case 2:
          offset = 184;
          break;
        case 3:
          offset = 148;
          break;
        case 4:
          offset = 183;
          break;
        case 5:
          offset = 52;
          break;
        case 6:
          offset = 135;
          break;
        case 7:
          offset = 142;
          break;
        case 8:
          offset = 238;
          break;
        case 9:
          offset = 216;
          break;
        case 10:
          offset = 45;
          break;
        case 11:
          offset = 77;
          break;
        case 12:
          offset = 123;
          break;
        case 13:
          offset = 253;
          break;
        case 14:
          offset = 1;
          break;
        case 15:
          offset = 230;
          break;
        case 16:
          offset = 205;
          break;
        case 17:
          offset = 86;
          break;
        case 18:
          offset = 68;
          break;
        case 19:
          offset = 186;
          break;
        case 20:
          offset = 190;
          break;
        case 21:
          offset = 23;
          break;
        case 22:
          offset = 35;
          break;
        case 23:
          offset = 146;
          break;
        case 24:
          offset = 119;
          break;
        case 25:
          offset = 140;
          break;
        case 26:
          offset = 130;
          break;
        case 27:
          offset = 19;
          break;
        case 28:
          offset = 43;
          break;
        case 29:
          offset = 95;
          break;
        case 30:
          offset = 227;
          break;
        case 31:
          offset = 244;
          break;
        case 32:
          offset = 208;
          break;
        case 33:
          offset = 120;
          break;
        case 34:
          offset = 28;
          break;
        case 35:
          offset = 144;
          break;
        case 36:
          offset = 232;
          break;
        case 37:
          offset = 44;
          break;
        case 38:
          offset = 217;
          break;
        case 39:
          offset = 25;
          break;
        case 40:
          offset = 14;
          break;
        case 41:
          offset = 118;
          break;
        case 42:
          offset = 67;
          break;
        case 43:
          offset = 196;
          break;
        case 44:
          offset = 245;
          break;
        case 45:
          offset = 63;
          break;
        case 46:
          offset = 91;
          break;
        case 47:
          offset = 178;
          break;
        case 48:
          offset = 153;
          break;
        case 49:
          offset = 129;
          break;
        case 50:
          offset = 40;
          break;
        case 51:
          offset = 112;
          break;
        case 52:
          offset = 168;
          break;
        case 53:
          offset = 69;
          break;
        case 54:
          offset = 180;
          break;
        case 55:
          offset = 185;
          break;
        case 56:
          offset = 113;
          break;
        case 57:
          offset = 79;
          break;
        case 58:
          offset = 219;
          break;
        case 59:
          offset = 161;
          break;
        case 60:
          offset = 6;
          break;
        case 61:
          offset = 72;
          break;
        case 62:
          offset = 213;
          break;
        case 63:
          offset = 172;
          break;
        case 64:
          offset = 189;
          break;
        case 65:
          offset = 83;
          break;
        case 66:
          offset = 126;
          break;
        case 67:
          offset = 173;
          break;
        case 68:
          offset = 246;
          break;
        case 69:
          offset = 239;
          break;
        case 70:
          offset = 75;
          break;
        case 71:
          offset = 30;
          break;
        case 72:
          offset = 170;
          break;
        case 73:
          offset = 88;
          break;
        case 74:
          offset = 127;
          break;
        case 75:
          offset = 114;
          break;
        case 76:
          offset = 15;
          break;
        case 77:
          offset = 202;
          break;
        case 78:
          offset = 122;
          break;
        case 79:
          offset = 200;
          break;
        case 80:
          offset = 102;
          break;
        case 81:
          offset = 116;
          break;
        case 82:
          offset = 149;
          break;
        case 83:
          offset = 234;
          break;
        case 84:
          offset = 203;
          break;
        case 85:
          offset = 187;
          break;
        case 86:
          offset = 17;
          break;
        case 87:
          offset = 59;
          break;
        case 88:
          offset = 198;
          break;
        case 89:
          offset = 247;
          break;
        case 90:
          offset = 201;
          break;
        case 91:
          offset = 152;
          break;
        case 92:
          offset = 76;
          break;
        case 93:
          offset = 106;
          break;
        case 94:
          offset = 124;
          break;
        case 95:
          offset = 241;
          break;
        case 96:
          offset = 194;
          break;
        case 97:
          offset = 96;
          break;
        case 98:
          offset = 145;
          break;
        case 99:
          offset = 38;
          break;
        case 100:
          offset = 8;
          break;
        case 101:
          offset = 174;
          break;
        case 102:
          offset = 160;
          break;
        case 103:
          offset = 82;
          break;
        case 104:
          offset = 139;
          break;
        case 105:
          offset = 4;
          break;
        case 106:
          offset = 224;
          break;
        case 107:
          offset = 111;
          break;
        case 108:
          offset = 204;
          break;
        case 109:
          offset = 231;
          break;
        case 110:
          offset = 167;
          break;
        case 111:
          offset = 117;
          break;
        case 112:
          offset = 97;
          break;
        case 113:
          offset = 57;
          break;
        case 114:
          offset = 177;
          break;
        case 115:
          offset = 37;
          break;
        case 116:
          offset = 21;
          break;
        case 117:
          offset = 193;
          break;
        case 118:
          offset = 13;
          break;
        case 119:
          offset = 78;
          break;
        case 120:
          offset = 18;
          break;
        case 121:
          offset = 47;
          break;
        case 122:
          offset = 132;
          break;
        case 123:
          offset = 70;
          break;
        case 124:
          offset = 223;
          break;
        case 125:
          offset = 42;
          break;
        case 126:
          offset = 92;
          break;
        case 127:
          offset = 222;
          break;
        case 128:
          offset = 31;
          break;
        case 129:
          offset = 66;
          break;
        case 130:
          offset = 93;
          break;
        case 131:
          offset = 11;
          break;
        case 132:
          offset = 5;
          break;
        case 133:
          offset = 226;
          break;
        case 134:
          offset = 115;
          break;
        case 135:
          offset = 73;
          break;
        case 136:
          offset = 175;
          break;
        case 137:
          offset = 250;
          break;
        case 138:
          offset = 233;
          break;
        case 139:
          offset = 211;
          break;
        case 140:
          offset = 191;
          break;
        case 141:
          offset = 9;
          break;
        case 142:
          offset = 48;
          break;
        case 143:
          offset = 156;
          break;
        case 144:
          offset = 229;
          break;
        case 145:
          offset = 2;
          break;
        case 146:
          offset = 90;
          break;
        case 147:
          offset = 181;
          break;
        case 148:
          offset = 206;
          break;
        case 149:
          offset = 125;
          break;
        case 150:
          offset = 236;
          break;
        case 151:
          offset = 27;
          break;
        case 152:
          offset = 58;
          break;
        case 153:
          offset = 179;
          break;
        case 154:
          offset = 81;
          break;
        case 155:
          offset = 255;
          break;
        case 156:
          offset = 46;
          break;
        case 157:
          offset = 49;
          break;
        case 158:
          offset = 133;
          break;
        case 159:
          offset = 151;
          break;
        case 160:
          offset = 3;
          break;
        case 161:
          offset = 104;
          break;
        case 162:
          offset = 22;
          break;
        case 163:
          offset = 89;
          break;
        case 164:
          offset = 176;
          break;
        case 165:
          offset = 220;
          break;
        case 166:
          offset = 237;
          break;
        case 167:
          offset = 110;
          break;
        case 168:
          offset = 65;
          break;
        case 169:
          offset = 137;
          break;
        case 170:
          offset = 154;
          break;
        case 171:
          offset = 138;
          break;
        case 172:
          offset = 74;
          break;
        case 173:
          offset = 254;
          break;
        case 174:
          offset = 214;
          break;
        case 175:
          offset = 240;
          break;
        case 176:
          offset = 166;
          break;
        case 177:
          offset = 225;
          break;
        case 178:
          offset = 212;
          break;
        case 179:
          offset = 56;
          break;
        case 180:
          offset = 80;
          break;
        case 181:
          offset = 121;
          break;
        case 182:
          offset = 162;
          break;
        case 183:
          offset = 84;
          break;
        case 184:
          offset = 171;
          break;
        case 185:
          offset = 192;
          break;
        case 186:
          offset = 99;
          break;
        case 187:
          offset = 134;
          break;
        case 188:
          offset = 64;
          break;
        case 189:
          offset = 143;
          break;
        case 190:
          offset = 54;
          break;
        case 191:
          offset = 155;
          break;
        case 192:
          offset = 209;
          break;
        case 193:
          offset = 210;
          break;
        case 194:
          offset = 26;
          break;
        case 195:
          offset = 60;
          break;
        case 196:
          offset = 248;
          break;
        case 197:
          offset = 218;
          break;
        case 198:
          offset = 16;
          break;
        case 199:
          offset = 150;
          break;
        case 200:
          offset = 103;
          break;
        case 201:
          offset = 34;
          break;
        case 202:
          offset = 164;
          break;
        case 203:
          offset = 128;
          break;
        case 204:
          offset = 32;
          break;
        case 205:
          offset = 141;
          break;
        case 206:
          offset = 0;
          break;
        case 207:
          offset = 41;
          break;
        case 208:
          offset = 243;
          break;
        case 209:
          offset = 163;
          break;
        case 210:
          offset = 105;
          break;
        case 211:
          offset = 159;
          break;
        case 212:
          offset = 199;
          break;
        case 213:
          offset = 101;
          break;
        case 214:
          offset = 158;
          break;
        case 215:
          offset = 29;
          break;
        case 216:
          offset = 157;
          break;
        case 217:
          offset = 107;
          break;
        case 218:
          offset = 251;
          break;
        case 219:
          offset = 53;
          break;
        case 220:
          offset = 10;
          break;
        case 221:
          offset = 147;
          break;
        case 222:
          offset = 50;
          break;
        case 223:
          offset = 131;
          break;
        case 224:
          offset = 24;
          break;
        case 225:
          offset = 235;
          break;
        case 226:
          offset = 109;
          break;
        case 227:
          offset = 197;
          break;
        case 228:
          offset = 71;
          break;
        case 229:
          offset = 55;
          break;
        case 230:
          offset = 136;
          break;
        case 231:
          offset = 36;
          break;
        case 232:
          offset = 33;
          break;
        case 233:
          offset = 228;
          break;
        case 234:
          offset = 100;
          break;
        case 235:
          offset = 39;
          break;
        case 236:
          offset = 62;
          break;
        case 237:
          offset = 87;
          break;
        case 238:
          offset = 252;
          break;
        case 239:
          offset = 7;
          break;
        case 240:
          offset = 85;
          break;
        case 241:
          offset = 165;
          break;
        case 242:
          offset = 249;
          break;
        case 243:
          offset = 12;
          break;
        case 244:
          offset = 195;
          break;
        case 245:
          offset = 242;
          break;
        case 246:
          offset = 215;
          break;
        case 247:
          offset = 20;
          break;
        case 248:
          offset = 207;
          break;
        case 249:
          offset = 51;
          break;
        case 250:
          offset = 98;
          break;
        case 251:
          offset = 94;
          break;
        case 252:
          offset = 221;
          break;
        case 253:
          offset = 108;
          break;
        case 254:
          offset = 182;
          break;
        default:
          offset = 169;
          break;
      }

      int base = offset;
      int mixed;
      int even = ((mixed = seed ^ key) & 0xff) - base;
      if (even < 0) {
        even += 256;
      }

      int odd = ((mixed & 0xffff) >>> 8) - base;
      if (odd < 0) {
        odd += 256;
      }

      for (int index = 0; index < chars.length; index++) {
        int parity = index % 2;
        int position = index;
        char current = chars[position];
        if (parity == 0) {
          chars[position] = (char) (current ^ even);
          even = ((even >>> 3 | even << 5) ^ chars[index]) & 0xff;
        } else {
          chars[position] = (char) (current ^ odd);
          odd = ((odd >>> 3 | odd << 5) ^ chars[index]) & 0xff;
        }
      }

      decodedStrings[slot] = new String(chars).intern();
    }

    return decodedStrings[slot];
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Builds the encoded string table used by decode().
  static {
    String[] parts = new String[16];
    int count = 0;
    String encoded = "\u00b8\u009bv\u00b0\u00a205\u00f9n\u00f5\u00bc\u00aa\u009fJ\u00ba\u00e2\u00dcz\u009e\u00e1\u00d7L)jqm\u00f7v\u0005h\u00db\u00a9\u0090K:\u00a9\u000f;mO\u00b1\u007f\u00b3\u00b7\u00ffq>8\u000cO\u00f8\u00af\u0008\u00d1\u00f4\u00b0Dm\u00f0\u00a6\u00e8\u00f63k\u009aB\u0011u\u00ab6v\u00faB\u00a7\u00ea\u0008\u00f8\u00cf\u00c6Bpr\u00e0z\u00f6=\u00dc\u0081F\u00d7\u00f9$\u00aeT-\u00b3BB\u009a3$m\u0096\u00a4\u00d5u\u00db\u00c1e\u0008\u00f8\u00b0\u008d\u00aa\u00fet\u0083{\u0004\u00f9\u00cd\u00f3\u00ba\u0004\u0087]<\u00a8\u0007\u008a\u0082v\u0096\u00a8\u00f9\"\u000b5\u008db\u00a0\u008d\u0007\u00fd\u00e1\u0006\u00d4\u00c3*dt\u00a8\u0013\u0014q57\u00a1\u0006\u000f\u00e6\u00fa\u00b3|\u00bfl\u00ba\u00ca\u00ediKX\u00a1\u001f\u001dz]\u009e\u0095\u00b5\u00da\u00aaz\u0009\u00ba\u00c7\u0084j\u00d5\n\u00c9*h\u00e0)\u0081$#3}aO\u0017\u00cf\u00f9\u0096\u001c\u001b`.K\u007fY\u0019^\u00eb\u00dfTbt\u009d\u00b0\u00d5~\u00a6\u00ee\u0088(\u00f7\u00d6l\u009f\u00ca\u0080\u000c\u001d\u00fac\u00ba.7c\u0011v\u00ec(\u0080\u0006*\u008f:\u00a7rw\rsM\u00aeZ\u009d\u00ff_\"\u00c8\u00c9\u00e4\u009f\u00f9\u000e\u00d0E\u00daS\u001e\u00d3\u009f8`\u00d8!\u00dd\u0018\u001b\u000c\u0017g\u00d8T\u0082LE\u008b\u001bC!\u00e2\u0011\u008e\u00c6\u0011.l\u00d4\u00afA\u00ddO\u000e\u00c1\u00e3\u00afRi&";
    int encodedLength = "\u00b8\u009bv\u00b0\u00a205\u00f9n\u00f5\u00bc\u00aa\u009fJ\u00ba\u00e2\u00dcz\u009e\u00e1\u00d7L)jqm\u00f7v\u0005h\u00db\u00a9\u0090K:\u00a9\u000f;mO\u00b1\u007f\u00b3\u00b7\u00ffq>8\u000cO\u00f8\u00af\u0008\u00d1\u00f4\u00b0Dm\u00f0\u00a6\u00e8\u00f63k\u009aB\u0011u\u00ab6v\u00faB\u00a7\u00ea\u0008\u00f8\u00cf\u00c6Bpr\u00e0z\u00f6=\u00dc\u0081F\u00d7\u00f9$\u00aeT-\u00b3BB\u009a3$m\u0096\u00a4\u00d5u\u00db\u00c1e\u0008\u00f8\u00b0\u008d\u00aa\u00fet\u0083{\u0004\u00f9\u00cd\u00f3\u00ba\u0004\u0087]<\u00a8\u0007\u008a\u0082v\u0096\u00a8\u00f9\"\u000b5\u008db\u00a0\u008d\u0007\u00fd\u00e1\u0006\u00d4\u00c3*dt\u00a8\u0013\u0014q57\u00a1\u0006\u000f\u00e6\u00fa\u00b3|\u00bfl\u00ba\u00ca\u00ediKX\u00a1\u001f\u001dz]\u009e\u0095\u00b5\u00da\u00aaz\u0009\u00ba\u00c7\u0084j\u00d5\n\u00c9*h\u00e0)\u0081$#3}aO\u0017\u00cf\u00f9\u0096\u001c\u001b`.K\u007fY\u0019^\u00eb\u00dfTbt\u009d\u00b0\u00d5~\u00a6\u00ee\u0088(\u00f7\u00d6l\u009f\u00ca\u0080\u000c\u001d\u00fac\u00ba.7c\u0011v\u00ec(\u0080\u0006*\u008f:\u00a7rw\rsM\u00aeZ\u009d\u00ff_\"\u00c8\u00c9\u00e4\u009f\u00f9\u000e\u00d0E\u00daS\u001e\u00d3\u009f8`\u00d8!\u00dd\u0018\u001b\u000c\u0017g\u00d8T\u0082LE\u008b\u001bC!\u00e2\u0011\u008e\u00c6\u0011.l\u00d4\u00afA\u00ddO\u000e\u00c1\u00e3\u00afRi&"
        .length();
    char chunkLength = '.';
    int position = -1;
    outer:
    while (true) {
      int seed = 77;
      position++;
      String chunk = encoded.substring(position, position + chunkLength);
      int mode = -1;
      while (true) {
        int currentMode = mode;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int index = 0;
        int limit = charCount;
        char[] buffer = chars;
        int key = seed;
        int pending;
        if (charCount <= 1) {
          pending = 0;
        } else {
          pending = 1;
        }
        while (true) {
          if (pending != 0) {
            int savedLimit = limit;
            limit = savedLimit;
            if (savedLimit <= index) {
              String decoded = new String(buffer).intern();
              switch (currentMode) {
                case 0:
                  parts[count++] = decoded;
                  if ((position += chunkLength) < encodedLength) {
                    chunkLength = encoded.charAt(position);
                    break;
                  }
                  encodedStrings = parts;
                  decodedStrings = new String[16];
                  counter = new AtomicInteger(0);
                  break outer;
                default:
                  parts[count++] = decoded;
                  if ((position += chunkLength) < encodedLength) {
                    chunkLength = encoded.charAt(position);
                    continue outer;
                  }
                  encoded = "\u0004\u0019n\u00fa\u00a6T\u00b1\u00cdZT\u00dd\u008f!3\u00d7k";
                  encodedLength = "\u0004\u0019n\u00fa\u00a6T\u00b1\u00cdZT\u00dd\u008f!3\u00d7k"
                      .length();
                  chunkLength = '\u0010';
                  position = -1;
                  break;
              }
              seed = 47;
              position++;
              chunk = encoded.substring(position, position + chunkLength);
              mode = 0;
              break;
            }
            pending = 0;
            continue;
          }
          int keyCopy = key;
          char[] target = buffer;
          int targetIndex = index;
          while (true) {
            char[] targetChars = target;
            int targetSlot = targetIndex;
            int keyValue = keyCopy;
            char original = target[targetIndex];
            int mask;
            switch (index % 7) {
              case 0:
                mask = 68;
                break;
              case 1:
                mask = 36;
                break;
              case 2:
                mask = 42;
                break;
              case 3:
                mask = 80;
                break;
              case 4:
                mask = 1;
                break;
              case 5:
                mask = 71;
                break;
              default:
                mask = 78;
                break;
            }
            targetChars[targetSlot] = (char) (original ^ (keyValue ^ mask));
            index++;
            if (key != 0) {
              pending = 1;
              break;
            }
            keyCopy = key;
            target = buffer;
            targetIndex = key;
          }
        }
      }
    }
  }
}
