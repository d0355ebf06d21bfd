package com.U.f.t.dialogs;

import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.MessageFormatter;
import com.app.plugin.core.Session;
import com.U.f.t.editor.ActionWrapper;
import com.U.f.t.editor.LicenseValidator;
import com.U.f.t.editor.PlaceholderT;
import com.account.plugin.core.editor.ReflectionCalls;
import com.U.f.t.editor.Resolver;
import com.U.f.t.editor.SuffixRequest;
import com.U.f.t.editor.Visitor;
import com.U.f.t.editor.Wrapper;
import com.account.license.data.AssetBase;
import com.intellij.BundleBase;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.text.DateFormatUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ValueFormatter implements LicenseTextProvider {
    @NotNull
    private final Controller source;

    public ValueFormatter(@NotNull Controller source) {
        this.source = source;
    }

    @Override
    @NlsSafe
    @NotNull
    public String describe(@NotNull LicenseInfo info) {
        return source.describe(info);
    }

    @Override
    public @Nullable String formatTime(
        @NotNull long code,
        @NotNull AssetBase asset
    ) {
        if (hasDateValue(asset) || hasTimeValue(asset)) {
            return MessageFormatter.format(
                decodeString(1117723761, -1117726891, (int) code)
            );
        }
        if (isLocalDateValue(asset)) {
            return MessageFormatter.format(
                decodeString(1117723760, 1117744150, (int) code)
            );
        }
        return null;
    }

    protected boolean hasDateValue(@NotNull AssetBase asset) {
        return asset.hasDate();
    }

    protected boolean hasTimeValue(@NotNull AssetBase asset) {
        return asset.hasTime();
    }

    protected boolean isLocalDateValue(@NotNull AssetBase asset) {
        if (asset instanceof ActionWrapper node) {
            Object result = node.getValidator()
                .validate(new Visitor());
            return Boolean.TRUE.equals(result);
        }
        return false;
    }

    /**
     * Builds the display text of an asset and formats it into a message.
     */
    @Override
    @NlsSafe
    @NotNull
    public String formatWithPrefix(
        @NotNull AssetBase asset,
        long code
    ) {
        String displayable;
        if (asset instanceof ActionWrapper w) {
            LicenseValidator validator = w.getValidator();
            String raw = String.valueOf(validator.validate(new PlaceholderT()));
            String suffix = String.valueOf(validator.validate(new SuffixRequest()));
            String resolved = raw;
            if (!StringUtil.isEmpty(resolved)) {
                resolved = decodeString(-1018501721, 1018499791, (int) code)
                    + raw;
            } else resolved = "";
            displayable = suffix + resolved;
        } else displayable = asset.getLabel();
        return MessageFormatter.format(decodeString(-1018501722, 1018503793, (int) code), displayable);
    }

    /**
     * Formats one of the asset's dates; which date and message is chosen
     * depends on a reflective check of the current time against the second date.
     */
    @Override
    @NlsSafe
    public @Nullable String formatDateTime(
        @NotNull long idcode,
        @NotNull AssetBase asset
    ) {
        try {
            Date expiration = getDate(asset);
            Date expirationDate = getDateOf(asset);
            if (expiration == null) return null;
            if (expirationDate == null) return null;
            Date currentDate = new Date();
            Object[] args = ReflectionCalls.argsFor(expirationDate);
            Method method = ReflectionCalls.findMethod(
                -1766555780166300075L,
                idcode
            );
            boolean matches;
            try {
                matches = (Boolean) method.invoke(currentDate, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (matches) {
                return MessageFormatter.format(
                    decodeString(-2130740406, 2130755857, (int) idcode),
                    DateFormatUtil.formatDate(expiration)
                );
            }
            return MessageFormatter.format(
                decodeString(-2130740405, -2130748363, (int) idcode),
                DateFormatUtil.formatDate(expirationDate)
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nullable
    protected Date getDate(@NotNull AssetBase asset) {
        return asset.getDate();
    }

    @Nullable
    protected Date getDateOf(@NotNull AssetBase asset) {
        Date expirationDate = null;
        if (asset instanceof ActionWrapper actionWrapper) {
            expirationDate = (Date) actionWrapper.getValidator()
                .validate(new Wrapper(actionWrapper.getRaw()));
        }
        return expirationDate;
    }

    /**
     * Gets the display title for an asset.
     *
     * @param asset The asset to get the title for
     * @return Display title or null
     */
    @Override
    @NlsSafe
    @Nullable
    public String getTitle(@NotNull AssetBase asset) {
        return asset.getTitle();
    }

    @Override
    @NlsSafe
    @Nullable
    public String formatCode(
        @NotNull int high,
        @NotNull AssetBase asset,
        short middle,
        int low
    ) {
        long idcode = (long) high << 32 |
            (long) middle << 48 >>> 32 |
            (long) low << 48 >>> 48;
        Object value = null;
        if (asset instanceof ActionWrapper w) {
            Object raw = w.getValidator()
                .validate(new Resolver());
            value = raw != null ? raw.toString() : null;
        }
        String message = value != null ? decodeString(-365127565, 365124172, (int) idcode) : null;
        if (message == null) return null;
        return MessageFormatter.format(message, value);
    }

    @Override
    public @Nullable String formatMnemonic(
        @NotNull AssetBase asset,
        long idcode,
        @NotNull LicenseInfo info
    ) {
        if (!hasTimeValue(asset)) return null;
        String description = Session.getInstance().getHandler()
            .describe(info, false);
        return MessageFormatter.format(
            decodeString(-843091270, -843091146, (int) idcode),
            BundleBase.replaceMnemonicAmpersand(description)
        );
    }

    /**
     * Decodes (and caches) one of the encoded strings.
     */
    private static String decodeString(int indexKey, int seed, int code) {
        final int N_STR = 0xFFFF;
        final int NO_STR = 0xFFFF9C6C;
        int index = (indexKey ^ code ^ NO_STR) & N_STR;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int key = switch (chars[0] & 0xFF) {
                case 0 -> 85;
                case 1 -> 6;
                case 2 -> 101;
                case 3 -> 160;
                case 4 -> 73;
                case 5 -> 115;
                case 6 -> 191;
                case 7 -> 67;
                case 8 -> 225;
                case 9 -> 27;
                case 10 -> 168;
                case 11 -> 110;
                case 12 -> 230;
                case 13 -> 243;
                case 14 -> 130;
                case 15 -> 127;
                case 16 -> 87;
                case 17 -> 252;
                case 18 -> 75;
                case 19 -> 187;
                case 20 -> 185;
                case 21 -> 172;
                case 22 -> 66;
                case 23 -> 199;
                case 24 -> 202;
                case 25 -> 249;
                case 26 -> 118;
                case 27 -> 35;
                case 28 -> 226;
                case 29 -> 50;
                case 30 -> 166;
                case 31 -> 122;
                case 32 -> 4;
                case 33 -> 86;
                case 34 -> 74;
                case 35 -> 224;
                case 36 -> 36;
                case 37 -> 108;
                case 38 -> 151;
                case 39 -> 251;
                case 40 -> 162;
                case 41 -> 147;
                case 42 -> 182;
                case 43 -> 112;
                case 44 -> 123;
                case 45 -> 68;
                case 46 -> 113;
                case 47 -> 83;
                case 48 -> 71;
                case 49 -> 20;
                case 50 -> 44;
                case 51 -> 144;
                case 52 -> 155;
                case 53 -> 218;
                case 54 -> 238;
                case 55 -> 46;
                case 56 -> 16;
                case 57 -> 159;
                case 58 -> 31;
                case 59 -> 222;
                case 60 -> 245;
                case 61 -> 104;
                case 62 -> 169;
                case 63 -> 154;
                case 64 -> 192;
                case 65 -> 109;
                case 66 -> 138;
                case 67 -> 216;
                case 68 -> 223;
                case 69 -> 146;
                case 70 -> 82;
                case 71 -> 30;
                case 72 -> 229;
                case 73 -> 34;
                case 74 -> 99;
                case 75 -> 212;
                case 76 -> 207;
                case 77 -> 179;
                case 78 -> 12;
                case 79 -> 116;
                case 80 -> 90;
                case 81 -> 59;
                case 82 -> 24;
                case 83 -> 214;
                case 84 -> 48;
                case 85 -> 235;
                case 86 -> 53;
                case 87 -> 124;
                case 88 -> 241;
                case 89 -> 194;
                case 90 -> 219;
                case 91 -> 76;
                case 92 -> 11;
                case 93 -> 220;
                case 94 -> 1;
                case 95 -> 23;
                case 96 -> 117;
                case 97 -> 255;
                case 98 -> 19;
                case 99 -> 195;
                case 100 -> 247;
                case 101 -> 102;
                case 102 -> 25;
                case 103 -> 45;
                case 104 -> 164;
                case 105 -> 132;
                case 106 -> 189;
                case 107 -> 209;
                case 108 -> 129;
                case 109 -> 158;
                case 110 -> 72;
                case 111 -> 186;
                case 112 -> 15;
                case 113 -> 49;
                case 114 -> 17;
                case 115 -> 126;
                case 116 -> 13;
                case 117 -> 33;
                case 118 -> 165;
                case 119 -> 91;
                case 120 -> 141;
                case 121 -> 234;
                case 122 -> 3;
                case 123 -> 0;
                case 124 -> 143;
                case 125 -> 232;
                case 126 -> 92;
                case 127 -> 227;
                case 128 -> 254;
                case 129 -> 100;
                case 130 -> 10;
                case 131 -> 133;
                case 132 -> 161;
                case 133 -> 28;
                case 134 -> 107;
                case 135 -> 148;
                case 136 -> 41;
                case 137 -> 211;
                case 138 -> 121;
                case 139 -> 206;
                case 140 -> 77;
                case 141 -> 120;
                case 142 -> 7;
                case 143 -> 237;
                case 144 -> 203;
                case 145 -> 69;
                case 146 -> 103;
                case 147 -> 180;
                case 148 -> 142;
                case 149 -> 65;
                case 150 -> 231;
                case 151 -> 167;
                case 152 -> 62;
                case 153 -> 22;
                case 154 -> 40;
                case 155 -> 64;
                case 156 -> 5;
                case 157 -> 196;
                case 158 -> 9;
                case 159 -> 56;
                case 160 -> 134;
                case 161 -> 210;
                case 162 -> 137;
                case 163 -> 125;
                case 164 -> 197;
                case 165 -> 93;
                case 166 -> 18;
                case 167 -> 2;
                case 168 -> 213;
                case 169 -> 200;
                case 170 -> 84;
                case 171 -> 236;
                case 172 -> 246;
                case 173 -> 88;
                case 174 -> 131;
                case 175 -> 140;
                case 176 -> 221;
                case 177 -> 55;
                case 178 -> 78;
                case 179 -> 57;
                case 180 -> 181;
                case 181 -> 188;
                case 182 -> 198;
                case 183 -> 250;
                case 184 -> 61;
                case 185 -> 14;
                case 186 -> 52;
                case 187 -> 26;
                case 188 -> 43;
                case 189 -> 239;
                case 190 -> 190;
                case 191 -> 114;
                case 192 -> 96;
                case 193 -> 174;
                case 194 -> 163;
                case 195 -> 63;
                case 196 -> 177;
                case 197 -> 106;
                case 198 -> 184;
                case 199 -> 128;
                case 200 -> 79;
                case 201 -> 135;
                case 202 -> 95;
                case 203 -> 39;
                case 204 -> 228;
                case 205 -> 70;
                case 206 -> 29;
                case 207 -> 183;
                case 208 -> 175;
                case 209 -> 178;
                case 210 -> 8;
                case 211 -> 244;
                case 212 -> 98;
                case 213 -> 193;
                case 214 -> 171;
                case 215 -> 21;
                case 216 -> 253;
                case 217 -> 60;
                case 218 -> 233;
                case 219 -> 157;
                case 220 -> 176;
                case 221 -> 51;
                case 222 -> 97;
                case 223 -> 204;
                case 224 -> 153;
                case 225 -> 217;
                case 226 -> 201;
                case 227 -> 156;
                case 228 -> 105;
                case 229 -> 58;
                case 230 -> 47;
                case 231 -> 54;
                case 232 -> 240;
                case 233 -> 111;
                case 234 -> 145;
                case 235 -> 119;
                case 236 -> 150;
                case 237 -> 37;
                case 238 -> 242;
                case 239 -> 32;
                case 240 -> 173;
                case 241 -> 136;
                case 242 -> 81;
                case 243 -> 80;
                case 244 -> 248;
                case 245 -> 42;
                case 246 -> 205;
                case 247 -> 170;
                case 248 -> 149;
                case 249 -> 215;
                case 250 -> 208;
                case 251 -> 89;
                case 252 -> 94;
                case 253 -> 152;
                case 254 -> 139;
                default -> 38;
            };
            int mixed = code ^ seed;
            int x0 = (mixed & 0xFF) - key;
            if (x0 < 0) x0 += 256;
            int y0 = ((mixed & N_STR) >>> 8) - key;
            if (y0 < 0) y0 += 256;
            for (int i = 0; i < chars.length; i++) {
                if ((i % 2) == 0) {
                    chars[i] ^= x0;
                    x0 = (x0 << 5 | x0 >>> 3) ^ chars[i];
                    x0 &= 0xFF;
                } else {
                    chars[i] ^= y0;
                    y0 = (y0 << 5 | y0 >>> 3) ^ chars[i];
                    y0 &= 0xFF;
                }
            }
            decodedStrings[index] = new String(chars)
                .intern();
        }
        return decodedStrings[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String[] encodedStrings;

    private static final String[] decodedStrings;

    // Splits the two packed literals into length-prefixed chunks and unmasks each chunk.
    static {
        String[] strings = new String[32];
        int idx = 0;
        String s = "#7v\u0000\u008a\u00b2\u00b9\u00f5\u00f5\u00a0\u00f1\u0095$/\u008a\u00e5i6g\u00a8\u008e\u00b5\u00b9\u00b3\u00da\u0016\u008c\u0088\u0083\u00f74Ln*\u000f[\u00ae\u00ea\u00cf\u00c3\u00e7\u000b\u00d5\u00ff\u0095K\u0007N\u0002\u0019\u0092\u0013W\u008f\u00f8\u0017[P\u0083\u00a9\u00aa'\u0010\u00e0k\u0088;\u0017\u0010\u00b9\u00a3\u0018 \u0012\u0016\u00a4\u0086&8g\u00c7\u00f6\u00eb\u00df\u00f0\u00bf\u0013\r]\u00ac\u0018\u00f7\u00a8\u00e4\u00f6$\u0012n\u00e5\u00dfZ\u00bf\u00f9\u001f\u009c0\u0090x)\u000b*\u00a9\u00dd\"\u00f9\n\u0093\u00ad`SH\u00d8\u00e1\u00b8\u00e3\u0008\u0014\u00d8\u0009\u0009\u00c7eJD\u00ea_E\u0015\u00eb?y\u00db\u0081e\u00a5%h\u0001c\u0001c\u0001c\u0001c\u0001c\u0001c\u0001c\u0001c";
        int limit = s.length();
        int count = 25;
        int xorKey = 5;
        boolean secondPart = false;
        int i = -1;
        while (true) {
            i++;
            char[] chars = s.substring(i, i + count).toCharArray();
            int j = 0;
            do {
                int mix = switch (j % 7) {
                    case 0 -> 16;
                    case 1 -> 50;
                    case 2 -> 55;
                    case 3 -> 36;
                    case 4 -> 102;
                    case 5 -> 41;
                    default -> 71;
                };
                chars[j] ^= xorKey ^ mix;
                j++;
            } while (j < chars.length);
            strings[idx++] = new String(chars).intern();
            if ((i += count) < limit) {
                count = s.charAt(i);
                continue;
            }
            if (secondPart) {
                break;
            }
            s = "u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u\u0001u";
            limit = s.length();
            count = 1;
            i = -1;
            xorKey = 19;
            secondPart = true;
        }
        encodedStrings = strings;
        decodedStrings = new String[32];
    }
}
