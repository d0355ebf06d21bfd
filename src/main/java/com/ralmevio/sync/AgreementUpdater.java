package com.ralmevio.sync;

import com.account.license.data.AssetBase;
import com.licensing.client.core.Session;
import com.U.f.t.editor.Asset;
import com.U.f.t.editor.ReflectionHelper;
import com.U.f.t.editor.ConfigRegistry;
import com.intellij.ide.gdpr.EndUserAgreement;
import com.intellij.ide.gdpr.Version;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.jetbrains.f.U.a;
import com.jetbrains.f.U.w;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AgreementUpdater {

  private static final Logger LOG;

  @NotNull private final String productCode;
  @NotNull private final String agreementId;
  private final long buildDate;
  private final boolean eap;

  public AgreementUpdater(@NotNull String productCode, @NotNull String agreementId, long s) {
    this.productCode = productCode;
    this.agreementId = agreementId;

    ApplicationInfoEx shadowInstance = ApplicationInfoImpl.getShadowInstance();
    buildDate = Long.parseLong(new SimpleDateFormat(decryptString(1888933685, -1888937168, (int) s), Locale.US).format(shadowInstance.getMajorReleaseBuildDate().getTime()));
    eap = shadowInstance.isEAP();
  }

  @NotNull
  private Version loadAcceptedVersion() {
    return EndUserAgreement.getAcceptedVersion(agreementId);
  }

  public void checkAgreement(long s) {
    long key = s ^ 0x29222ba0b121L;

    // Parts of the key handed on to fetchAndStoreAgreement
    int keyHigh = (int) (key >>> 32);
    int keyMid = (int) (key << 32 >>> 48);
    int keyLow = (int) (key << 48 >>> 48);

    Version version = loadAcceptedVersion();
    if (version.isUnknown()) {
      return;
    }
    LOG.info(decryptString(995323296, -995295829, (int) s) + agreementId + decryptString(995323299, 995298827, (int) s));

    // Any failure while refreshing the agreement is ignored
    try {
      String client = null;
      AssetBase asset = Session.getInstance().getState().getAsset();
      String language = ConfigRegistry.getInstance().getSettings().getLanguage();
      if (asset instanceof Asset) {
        Asset config = (Asset)asset;
        if (language == null) {
          language = config.getDefaultLanguage();
        }
        client = config.getClient();
      }
      fetchAndStoreAgreement(keyHigh, version, (short)keyMid, keyLow, client, language);
    }
    catch (Throwable ignored) {
    }
  }

  private void fetchAndStoreAgreement(@NotNull int keyHigh,
                                      @NotNull @Nullable Version version,
                                      @Nullable short keyMid,
                                      int keyLow,
                                      @Nullable String client, @Nullable String language) throws IOException, w {
    long key = ((long)keyHigh << 32) | (((long)keyMid << 48) >>> 32) | (((long)keyLow << 48) >>> 48);
    long s = key ^ 0x54af0ba8cdddL;
    String message = null;
    try {
      try {
        ObtainAgreementResponse response = a.f(productCode, agreementId, version.toString(), s, client, language, null, buildDate, eap);

        Object[] codeArguments = ReflectionHelper.emptyArguments();
        Method responseCodeGetter = ReflectionHelper.findMethod(-8860130545985730399L, key);
        ResponseCode code;
        try {
          code = (ResponseCode) responseCodeGetter.invoke(response, codeArguments);
        }
        catch (InvocationTargetException e) {
          throw rethrow(e.getTargetException());
        }
        catch (IllegalAccessException e) {
          throw rethrow(e);
        }

        if (code == ResponseCode.OK) {
          Object[] contentArguments = ReflectionHelper.emptyArguments();
          Method contentGetter = ReflectionHelper.findMethod(-8860017707988082142L, key);
          String content;
          try {
            content = (String) contentGetter.invoke(response, contentArguments);
          }
          catch (InvocationTargetException e) {
            throw rethrow(e.getTargetException());
          }
          catch (IllegalAccessException e) {
            throw rethrow(e);
          }
          if (content != null && !content.isEmpty()) {
            LOG.info(decryptString(284417155, 284403017, (int) key) + agreementId + decryptString(284417156, -284395706, (int) key));
            EndUserAgreement.updateContent(agreementId, content);
          }
          else {
            LOG.info(decryptString(284417157, 284409130, (int) key) + agreementId + decryptString(284417158, 284417525, (int) key));
          }
        }
        else {
          Object[] messageArguments = ReflectionHelper.emptyArguments();
          Method messageGetter = ReflectionHelper.findMethod(-8860119360090012378L, key);
          try {
            message = (String) messageGetter.invoke(response, messageArguments);
          }
          catch (InvocationTargetException e) {
            throw rethrow(e.getTargetException());
          }
          catch (IllegalAccessException e) {
            throw rethrow(e);
          }
        }
      }
      catch (IOException | w e) {
        message = e.getMessage();
        throw e;
      }
    }
    catch (Throwable e) {
      if (message != null) {
        LOG.info(decryptString(284417161, 284400402, (int) key) + agreementId + decryptString(284417162, 284417645, (int) key) + message);
      }
      throw e;
    }
    if (message != null) {
      LOG.info(decryptString(284417159, -284413368, (int) key) + agreementId + decryptString(284417160, 284416761, (int) key) + message);
    }
  }

  // ------------------
  // String decryption
  // ------------------

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    //noinspection unchecked
    throw (T) t;
  }

  private static final String[] strings;
  private static final String[] cache;

  static {
    long key = 61389375187206L;

    String[] passes = new String[22];
    int local_code = 0;

    // Two pools of encoded chunks; every chunk starts after a char holding its length
    String encoded_strings = "(_;\u00f5\u0082\u00eb\u0001jeb1#\u0084\u00f6\u00c9E\u00e59\u0015q0B\u009e\u00146\u00bb7-\u0093\u00be\u0019\u00d5\u00c7\u000e\u0085J\u0017\u0011\u0019\u008c\u00d9\u00f7W\u00ff\u0091\u0095\u00a4\u00862\u0008\u00f9Us\u00d9\u00f0\u00ee7\u0015\u0019)\u00fc\u0086Pl3\u008d\u00a1\u008f*\u0014\u0010\u00d3\u0015?\u008dz\u00de\u00edI\u00e4\u00b2@\u00c7\u00a1\u00b4\u00a2\u00b6\u001d \u00b3\u00c7\u0082j\u00b2\u00c58\n\u000f\u0018\u00b0\u0088e\u0001\u00b5\u00c2e\u00c8\u00a5\u00d3h\u0085\u00e1\u0006Ru\u00b3-c\u009c]\u0085\u0006\u0084\u00c9\u00b7Q\u00ec4z\u00dfHa\u00c6@\u00cb\u0009\u00e3O\u001dQp\u00b4\u001f,\u0084\u00ff+?\u009b\u00ea\u00e9\u00afj{\u000e\u001b;:\u00db\u00ce\u0006\u0096\u0014(\u00dc\u001b\u00df\u00bf\u00c7\u00b0\u00ed\u00b1\u00d2.%3.\u00f4M\u00b5Ou,\u0015\rR\u008fT\u00a7\u00ff[\u00cdl}\u0002C\u00b3R\n/\u000e\u0004\u00d4\u00eac\u001cl\u0000F]*\u00d5\u00fe\u00afx\u008c\u0018-\n\u00d7\u00e8\u00c9q?-\u00c0\u0098w\u0093\u00c7\u0087\u0005k\u00ae\u0001P\u0001P\u0008\u00ccV3\u00be=\u00d4\u00f4,\u0001P#A\u000b\u0085X\\\u00a1\u00d2R^K&\u0089\u000b\u0088\u00a6\u00a7\"\u009a\u0089\u0005n\u008d\u0007m\u001fAUFjfS\u0088\u00b6!\u008d\u0001P\u0003\u001b\u00f1\u00a0\u001c\u00c1\u0099\u00e3\u0086\u0083\u0009%\\W\u00ac>\u0081`\u00fc\u00a6\u0093\u008b\u0081r\u0017s\u008d\u00ee\u0098(\u00ee\u009e\u00d6\u0003G\u0082\u008e\u0001P\u0001P\u0001P\u0001P\u0001P";
    int pool_size = "(_;\u00f5\u0082\u00eb\u0001jeb1#\u0084\u00f6\u00c9E\u00e59\u0015q0B\u009e\u00146\u00bb7-\u0093\u00be\u0019\u00d5\u00c7\u000e\u0085J\u0017\u0011\u0019\u008c\u00d9\u00f7W\u00ff\u0091\u0095\u00a4\u00862\u0008\u00f9Us\u00d9\u00f0\u00ee7\u0015\u0019)\u00fc\u0086Pl3\u008d\u00a1\u008f*\u0014\u0010\u00d3\u0015?\u008dz\u00de\u00edI\u00e4\u00b2@\u00c7\u00a1\u00b4\u00a2\u00b6\u001d \u00b3\u00c7\u0082j\u00b2\u00c58\n\u000f\u0018\u00b0\u0088e\u0001\u00b5\u00c2e\u00c8\u00a5\u00d3h\u0085\u00e1\u0006Ru\u00b3-c\u009c]\u0085\u0006\u0084\u00c9\u00b7Q\u00ec4z\u00dfHa\u00c6@\u00cb\u0009\u00e3O\u001dQp\u00b4\u001f,\u0084\u00ff+?\u009b\u00ea\u00e9\u00afj{\u000e\u001b;:\u00db\u00ce\u0006\u0096\u0014(\u00dc\u001b\u00df\u00bf\u00c7\u00b0\u00ed\u00b1\u00d2.%3.\u00f4M\u00b5Ou,\u0015\rR\u008fT\u00a7\u00ff[\u00cdl}\u0002C\u00b3R\n/\u000e\u0004\u00d4\u00eac\u001cl\u0000F]*\u00d5\u00fe\u00afx\u008c\u0018-\n\u00d7\u00e8\u00c9q?-\u00c0\u0098w\u0093\u00c7\u0087\u0005k\u00ae\u0001P\u0001P\u0008\u00ccV3\u00be=\u00d4\u00f4,\u0001P#A\u000b\u0085X\\\u00a1\u00d2R^K&\u0089\u000b\u0088\u00a6\u00a7\"\u009a\u0089\u0005n\u008d\u0007m\u001fAUFjfS\u0088\u00b6!\u008d\u0001P\u0003\u001b\u00f1\u00a0\u001c\u00c1\u0099\u00e3\u0086\u0083\u0009%\\W\u00ac>\u0081`\u00fc\u00a6\u0093\u008b\u0081r\u0017s\u008d\u00ee\u0098(\u00ee\u009e\u00d6\u0003G\u0082\u008e\u0001P\u0001P\u0001P\u0001P\u0001P".length();
    char chunk_size = 38;
    int chunk_offset = -1;
    int chunk_key = 27;
    boolean last_pool = false;

    while (true) {
      chunk_offset++;
      char[] encoded_chunk_array = encoded_strings.substring(chunk_offset, chunk_offset + chunk_size).toCharArray();
      int array_size = encoded_chunk_array.length;
      int array_num = 0;

      // Each char is XOR-ed with the pool key and a value cycling over seven positions
      do {
        int member;
        switch (array_num % 0x7) {
          case 0: member = 102;
            break;
          case 1: member = 0x51;
            break;
          case 2: member = 0x31;
            break;
          case 3: member = 0x9;
            break;
          case 4: member = 0x1E;
            break;
          case 5: member = 0x41;
            break;
          default: member = 0x68;
            break;
        }
        encoded_chunk_array[array_num] = (char)(encoded_chunk_array[array_num] ^ (chunk_key ^ member));
        array_num++;
      }
      while (array_num < array_size);

      passes[local_code++] = (new String(encoded_chunk_array)).intern();

      if ((chunk_offset = chunk_offset + chunk_size) < pool_size) {
        chunk_size = encoded_strings.charAt(chunk_offset);
        continue;
      }
      if (last_pool) {
        break;
      }

      // Continue with the second pool
      encoded_strings = "\"";
      pool_size = "\"".length();
      chunk_size = 1;
      chunk_offset = -1;
      chunk_key = 105;
      last_pool = true;
    }

    strings = passes;
    cache = new String[22];
    LOG = Logger.getInstance(decryptString(1407643897, 1407630089, (int) key));
  }

  private static String decryptString(int i, int multiplier, int offset) {
    // Index into the string table
    i = (i ^ offset ^ 0x59f4) & 0xffff;

    // Check cache
    if (cache[i] != null) {
      return cache[i];
    }

    // Get encrypted string
    char[] chars = strings[i].toCharArray();
    // Pick 1-byte code by the first char
    final int code;
    switch (chars[0] & 0xFF) {
      case 0: code = 10;
        break;
      case 1: code = 233;
        break;
      case 2: code = 162;
        break;
      case 3: code = 236;
        break;
      case 4: code = 8;
        break;
      case 5: code = 190;
        break;
      case 6: code = 242;
        break;
      case 7: code = 171;
        break;
      case 8: code = 152;
        break;
      case 9: code = 172;
        break;
      case 10: code = 193;
        break;
      case 11: code = 57;
        break;
      case 12: code = 150;
        break;
      case 13: code = 40;
        break;
      case 14: code = 194;
        break;
      case 15: code = 216;
        break;
      case 16: code = 52;
        break;
      case 17: code = 167;
        break;
      case 18: code = 78;
        break;
      case 19: code = 238;
        break;
      case 20: code = 4;
        break;
      case 21: code = 113;
        break;
      case 22: code = 56;
        break;
      case 23: code = 42;
        break;
      case 24: code = 14;
        break;
      case 25: code = 1;
        break;
      case 26: code = 177;
        break;
      case 27: code = 27;
        break;
      case 28: code = 175;
        break;
      case 29: code = 153;
        break;
      case 30: code = 252;
        break;
      case 31: code = 226;
        break;
      case 32: code = 110;
        break;
      case 33: code = 93;
        break;
      case 34: code = 72;
        break;
      case 35: code = 143;
        break;
      case 36: code = 55;
        break;
      case 37: code = 165;
        break;
      case 38: code = 70;
        break;
      case 39: code = 219;
        break;
      case 40: code = 66;
        break;
      case 41: code = 20;
        break;
      case 42: code = 9;
        break;
      case 43: code = 209;
        break;
      case 44: code = 208;
        break;
      case 45: code = 102;
        break;
      case 46: code = 41;
        break;
      case 47: code = 129;
        break;
      case 48: code = 246;
        break;
      case 49: code = 225;
        break;
      case 50: code = 248;
        break;
      case 51: code = 163;
        break;
      case 52: code = 154;
        break;
      case 53: code = 100;
        break;
      case 54: code = 168;
        break;
      case 55: code = 104;
        break;
      case 56: code = 44;
        break;
      case 57: code = 61;
        break;
      case 58: code = 109;
        break;
      case 59: code = 75;
        break;
      case 60: code = 240;
        break;
      case 61: code = 77;
        break;
      case 62: code = 237;
        break;
      case 63: code = 22;
        break;
      case 64: code = 7;
        break;
      case 65: code = 79;
        break;
      case 66: code = 124;
        break;
      case 67: code = 207;
        break;
      case 68: code = 243;
        break;
      case 69: code = 200;
        break;
      case 70: code = 111;
        break;
      case 71: code = 126;
        break;
      case 72: code = 244;
        break;
      case 73: code = 180;
        break;
      case 74: code = 90;
        break;
      case 75: code = 117;
        break;
      case 76: code = 196;
        break;
      case 77: code = 46;
        break;
      case 78: code = 136;
        break;
      case 79: code = 127;
        break;
      case 80: code = 95;
        break;
      case 81: code = 170;
        break;
      case 82: code = 128;
        break;
      case 83: code = 92;
        break;
      case 84: code = 5;
        break;
      case 85: code = 58;
        break;
      case 86: code = 122;
        break;
      case 87: code = 145;
        break;
      case 88: code = 120;
        break;
      case 89: code = 148;
        break;
      case 90: code = 195;
        break;
      case 91: code = 253;
        break;
      case 92: code = 214;
        break;
      case 93: code = 202;
        break;
      case 94: code = 76;
        break;
      case 95: code = 85;
        break;
      case 96: code = 166;
        break;
      case 97: code = 255;
        break;
      case 98: code = 89;
        break;
      case 99: code = 213;
        break;
      case 100: code = 26;
        break;
      case 101: code = 212;
        break;
      case 102: code = 218;
        break;
      case 103: code = 249;
        break;
      case 104: code = 224;
        break;
      case 105: code = 149;
        break;
      case 106: code = 123;
        break;
      case 107: code = 183;
        break;
      case 108: code = 137;
        break;
      case 109: code = 45;
        break;
      case 110: code = 185;
        break;
      case 111: code = 29;
        break;
      case 112: code = 2;
        break;
      case 113: code = 25;
        break;
      case 114: code = 39;
        break;
      case 115: code = 132;
        break;
      case 116: code = 34;
        break;
      case 117: code = 230;
        break;
      case 118: code = 106;
        break;
      case 119: code = 50;
        break;
      case 120: code = 88;
        break;
      case 121: code = 223;
        break;
      case 122: code = 201;
        break;
      case 123: code = 121;
        break;
      case 124: code = 15;
        break;
      case 125: code = 64;
        break;
      case 126: code = 158;
        break;
      case 127: code = 118;
        break;
      case 128: code = 107;
        break;
      case 129: code = 174;
        break;
      case 130: code = 103;
        break;
      case 131: code = 155;
        break;
      case 132: code = 119;
        break;
      case 133: code = 229;
        break;
      case 134: code = 215;
        break;
      case 135: code = 204;
        break;
      case 136: code = 71;
        break;
      case 137: code = 3;
        break;
      case 138: code = 247;
        break;
      case 139: code = 211;
        break;
      case 140: code = 59;
        break;
      case 141: code = 83;
        break;
      case 142: code = 138;
        break;
      case 143: code = 134;
        break;
      case 144: code = 241;
        break;
      case 145: code = 220;
        break;
      case 146: code = 33;
        break;
      case 147: code = 87;
        break;
      case 148: code = 141;
        break;
      case 149: code = 63;
        break;
      case 150: code = 37;
        break;
      case 151: code = 184;
        break;
      case 152: code = 101;
        break;
      case 153: code = 198;
        break;
      case 154: code = 69;
        break;
      case 155: code = 94;
        break;
      case 156: code = 192;
        break;
      case 157: code = 159;
        break;
      case 158: code = 49;
        break;
      case 159: code = 164;
        break;
      case 160: code = 68;
        break;
      case 161: code = 130;
        break;
      case 162: code = 254;
        break;
      case 163: code = 86;
        break;
      case 164: code = 125;
        break;
      case 165: code = 144;
        break;
      case 166: code = 203;
        break;
      case 167: code = 99;
        break;
      case 168: code = 116;
        break;
      case 169: code = 80;
        break;
      case 170: code = 108;
        break;
      case 171: code = 133;
        break;
      case 172: code = 245;
        break;
      case 173: code = 222;
        break;
      case 174: code = 38;
        break;
      case 175: code = 28;
        break;
      case 176: code = 189;
        break;
      case 177: code = 48;
        break;
      case 178: code = 239;
        break;
      case 179: code = 169;
        break;
      case 180: code = 156;
        break;
      case 181: code = 161;
        break;
      case 182: code = 23;
        break;
      case 183: code = 210;
        break;
      case 184: code = 65;
        break;
      case 185: code = 131;
        break;
      case 186: code = 91;
        break;
      case 187: code = 12;
        break;
      case 188: code = 98;
        break;
      case 189: code = 187;
        break;
      case 190: code = 114;
        break;
      case 191: code = 30;
        break;
      case 192: code = 186;
        break;
      case 193: code = 67;
        break;
      case 194: code = 151;
        break;
      case 195: code = 232;
        break;
      case 196: code = 18;
        break;
      case 197: code = 188;
        break;
      case 198: code = 47;
        break;
      case 199: code = 231;
        break;
      case 200: code = 250;
        break;
      case 201: code = 228;
        break;
      case 202: code = 146;
        break;
      case 203: code = 60;
        break;
      case 204: code = 160;
        break;
      case 205: code = 182;
        break;
      case 206: code = 221;
        break;
      case 207: code = 13;
        break;
      case 208: code = 251;
        break;
      case 209: code = 11;
        break;
      case 210: code = 205;
        break;
      case 211: code = 217;
        break;
      case 212: code = 96;
        break;
      case 213: code = 142;
        break;
      case 214: code = 31;
        break;
      case 215: code = 19;
        break;
      case 216: code = 179;
        break;
      case 217: code = 105;
        break;
      case 218: code = 147;
        break;
      case 219: code = 43;
        break;
      case 220: code = 51;
        break;
      case 221: code = 157;
        break;
      case 222: code = 82;
        break;
      case 223: code = 54;
        break;
      case 224: code = 112;
        break;
      case 225: code = 0;
        break;
      case 226: code = 53;
        break;
      case 227: code = 235;
        break;
      case 228: code = 73;
        break;
      case 229: code = 97;
        break;
      case 230: code = 199;
        break;
      case 231: code = 173;
        break;
      case 232: code = 6;
        break;
      case 233: code = 35;
        break;
      case 234: code = 32;
        break;
      case 235: code = 21;
        break;
      case 236: code = 197;
        break;
      case 237: code = 81;
        break;
      case 238: code = 140;
        break;
      case 239: code = 84;
        break;
      case 240: code = 181;
        break;
      case 241: code = 176;
        break;
      case 242: code = 24;
        break;
      case 243: code = 178;
        break;
      case 244: code = 115;
        break;
      case 245: code = 234;
        break;
      case 246: code = 191;
        break;
      case 247: code = 62;
        break;
      case 248: code = 139;
        break;
      case 249: code = 227;
        break;
      case 250: code = 36;
        break;
      case 251: code = 206;
        break;
      case 252: code = 74;
        break;
      case 253: code = 135;
        break;
      case 254: code = 16;
        break;
      default: code = 17;
        break;
    }

    // Two start masks from the low and the high byte of multiplier ^ offset
    int mask = multiplier ^ offset;
    int local_mask1 = (mask & 0xFF) - code;
    if (local_mask1 < 0) local_mask1 += 256;
    int local_mask2 = ((mask & 0xFFFF) >>> 8) - code;
    if (local_mask2 < 0) local_mask2 += 256;

    // Even and odd chars use their own rolling mask
    int shift;
    for (int index = 0; index < chars.length; index++) {
      switch (index % 2) {
        case 0:
          chars[index] ^= local_mask1;
          shift = (local_mask1 >>> 3) | (local_mask1 << 5);
          local_mask1 = (shift ^ chars[index]) & 0xFF;
          break;
        case 1:
          chars[index] ^= local_mask2;
          shift = (local_mask2 >>> 3) | (local_mask2 << 5);
          local_mask2 = (shift ^ chars[index]) & 0xFF;
          break;
      }
    } // decrypt

    cache[i] = (new String(chars)).intern();
    return cache[i];
  }
}
