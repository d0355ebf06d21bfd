package com.U.f.t.editor;

import com.intellij.internal.statistic.eventLog.fus.MachineIdManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.system.OS;
import com.sun.jna.Native;
import com.sun.jna.platform.mac.IOKit;
import com.sun.jna.platform.mac.IOKitUtil;
import com.sun.jna.platform.win32.COM.WbemcliUtil;
import com.sun.jna.platform.win32.Ole32;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class HardwareIdProvider {
    private final static Logger logger = Logger.getInstance(HardwareIdProvider.class);

    /**
     * Returns a hash of the anonymized machine ID, prefixed with one of two markers
     * depending on whether this host looks like a virtual machine.
     */
    static String getHashedMachineId(String originalMachineId) {
        long key = 96950858835306L;
        if (originalMachineId.isEmpty()) {
            throw new IllegalArgumentException(decryptString(-562028160 - 31541, 562028160 + 32750, (int) key));
        }
        String machineId = MachineIdManager.INSTANCE.getAnonymizedMachineId(originalMachineId);
        String hardwareProfile;
        if (machineId != null) {
            // hash the machine ID bytes through the resolved hashing calls
            Object[] hashArgs = MethodResolver.args(machineId.getBytes(StandardCharsets.UTF_8));
            Method hashMethod = MethodResolver.find(7343254241576711539L, key);
            Object hash = invoke(hashMethod, null, hashArgs);
            Object[] toStringArgs = MethodResolver.noArgs();
            Method toStringMethod = MethodResolver.find(7294255868752713904L, key);
            hardwareProfile = (String) invoke(toStringMethod, hash, toStringArgs);
        } else {
            hardwareProfile = decryptString(-562028160 - 31542, -562028160 - 31764, (int) key);
        }
        return (isVirtualMachine()
                ? decryptString(-562028160 - 31543, 562028160 + 18985, (int) key)
                : decryptString(-562028160 - 31544, 562028160 + 18700, (int) key)) + hardwareProfile;
    }

    /**
     * Checks the manufacturer and model of this machine against known virtual machine signatures.
     */
    private static boolean isVirtualMachine() {
        long key = 209818927569L;
        var hardwareInfo = readHardwareInfo();
        if (hardwareInfo == null) return false; // unknown system

        // extract parts
        String manufacturer = hardwareInfo.first;
        String model        = hardwareInfo.second;

        // detect virtual machine signatures in the hardware information
        Object[] manufacturerSetArgs = MethodResolver.args(
                decryptString(634509870 - (char) -10438, -634509870 - -31880, (int) key),
                decryptString(634509870 - (char) -10439, 634509870 - 29165, (int) key),
                decryptString(634509870 - (char) -10440, -634509870 - -(char) -10597, (int) key),
                decryptString(634509870 - (char) -10441, -634509870 - -(char) -26920, (int) key),
                decryptString(634509870 - (char) -10442, -634509870 - -(char) -28210, (int) key),
                decryptString(634509870 - (char) -10443, 634509870 - (char) -25623, (int) key));
        Method manufacturerSetMethod = MethodResolver.find(-4516174608902966624L, key);
        Object manufacturerSet = invoke(manufacturerSetMethod, null, manufacturerSetArgs);
        Object[] manufacturerArgs = MethodResolver.args(manufacturer);
        Method containsMethod = MethodResolver.find(-4494407091894474572L, key);
        if ((Boolean) invoke(containsMethod, manufacturerSet, manufacturerArgs)) {
            return true;
        }

        Object[] modelSetArgs = MethodResolver.args(
                decryptString(634509870 - (char) -10444, 634509870 - 27607, (int) key),
                decryptString(634509870 - (char) -10445, -634509870 - -(char) -21279, (int) key),
                decryptString(634509870 - (char) -10446, -634509870 - -(char) -18849, (int) key),
                decryptString(634509870 - (char) -10447, 634509870 - (char) -11251, (int) key));
        Method modelSetMethod = MethodResolver.find(-4496072565946234253L, key);
        Object modelSet = invoke(modelSetMethod, null, modelSetArgs);
        Object[] modelArgs = MethodResolver.args(model);
        Method modelContainsMethod = MethodResolver.find(-4494407091894474572L, key);
        if ((Boolean) invoke(modelContainsMethod, modelSet, modelArgs)) {
            return true;
        }

        return (manufacturer.startsWith(decryptString(634509870 - (char) -10448, 634509870 - (char) -14973, (int) key))
                        && model.startsWith(decryptString(634509870 - (char) -10449, 634509870 - (char) -26979, (int) key))) ||
               (manufacturer.startsWith(decryptString(634509870 - (char) -10418, -634509870 - -30860, (int) key))
                        && (model.startsWith(decryptString(634509870 - (char) -10419, -634509870 - -(char) -29547, (int) key))
                        || model.contains(decryptString(634509870 - (char) -10420, -634509870 - -(char) -11860, (int) key)))) ||
               model.startsWith(decryptString(634509870 - (char) -10421, 634509870 - (char) -11883, (int) key));
    }

    /**
     * Reads hardware info based on the current operating system.
     *
     * @return a Pair containing manufacturer and model as Strings
     */
    private static Pair<String, String> readHardwareInfo() {
        try {
            switch (OS.CURRENT) {
                case Windows -> {
                    return readWindowsInfo();
                }
                case macOS, Linux -> {
                    return OS.CURRENT == OS.Linux ? readLinuxInfo() : readMacInfo();
                }
                default -> {
                    return null;
                }
            }
        } catch (Throwable e) {
            // handle potential exceptions (e.g., missing OS specific library, access issues)
            logger.debug(e);
            return null;
        }
    }

    private static Pair<String, String> readWindowsInfo() throws Exception {
        long key = 74808799649496L;
        Ole32.INSTANCE.CoInitializeEx(null, Ole32.COINIT_APARTMENTTHREADED);
        var result = new WbemcliUtil.WmiQuery<>(decryptString(940689390 + 22015, -940689390 - 19649, (int) key),
                WmiHardwareFields.class).execute(2000);
        if (result.getResultCount() <= 0) return null;

        // extract data from the first result
        Object manufacturerObj = result.getValue(WmiHardwareFields.Manufacturer, 0);
        Object modelObj = result.getValue(WmiHardwareFields.Model, 0);
        if (!(manufacturerObj instanceof String)) return null;
        if (!(modelObj instanceof String)) return null;
        String manufacturer = (String) manufacturerObj;
        String model = (String) modelObj;
        return new Pair<>(manufacturer, model);
    }

    private static Pair<String, String> readMacInfo() {
        long key = 39738269238953L;
        IOKit.IOService service = IOKitUtil.getMatchingService(decryptString(-1231795860 + -(char) -31793,
                -1231795860 + -(char) -29273, (int) key));
        if (service == null) return null;

        // read the manufacturer property as a byte array and convert to String
        byte[] bytes = service.getByteArrayProperty(decryptString(-1231795860 + -(char) -31794, -1231795860 - 22240,
                (int) key));
        String manufacturer = bytes == null ? null : Native.toString(bytes, StandardCharsets.UTF_8);

        // read the model property as a byte array and convert to String
        bytes = service.getByteArrayProperty(decryptString(-1231795860 + -(char) -31795, 1231795860 + 30891,
                (int) key));
        String model = bytes == null ? null : Native.toString(bytes, StandardCharsets.UTF_8);
        service.release(); // release the service to avoid resource leaks

        // return a Pair containing the manufacturer and model information
        return manufacturer != null && model != null ? new Pair<>(manufacturer, model) : null;
    }

    private static Pair<String, String> readLinuxInfo() throws Exception {
        long key = 52785332878919L;
        Path dmiPath = Path.of(decryptString(-184808700 - -12922, 184808700 - 17968, (int) key));

        // read the manufacturer info
        String manufacturer = Files.readString(dmiPath.resolve(decryptString(-184808700 - -12923, -184808700 - -2133,
                (int) key))).trim();

        // read the model info
        String model = Files.readString(dmiPath.resolve(decryptString(-184808700 - -12920, 184808700 - 18632,
                (int) key))).trim();
        return new Pair<>(manufacturer, model);
    }

    // Calls a resolved method and passes on whatever the call throws unchanged.
    private static Object invoke(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getTargetException());
        } catch (IllegalAccessException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String decryptString(int mask, int lengthKey, int literalLength) {
        // Compute the index of the string from the first and last arguments.
        int id = (mask ^ literalLength ^ 0xFFFFC321) & 0xFFFF;

        // Check if the string is already cached. If not, perform decryption.
        if (stringCache[id] == null) {
            // Copy the first-stage decoded entry to a char array.
            char[] cs = decryptedStrings[id].toCharArray();

            // Pick the key byte from the first character of the entry.
            int m;
            switch (cs[0] & 0xFF) {
                case 0 -> m = 196;
                case 1 -> m = 176;
                case 2 -> m = 220;
                case 3 -> m = 172;
                case 4 -> m = 253;
                case 5 -> m = 23;
                case 6 -> m = 161;
                case 7 -> m = 138;
                case 8 -> m = 239;
                case 9 -> m = 86;
                case 10 -> m = 81;
                case 11 -> m = 169;
                case 12 -> m = 205;
                case 13 -> m = 93;
                case 14 -> m = 58;
                case 15 -> m = 250;
                case 16 -> m = 118;
                case 17 -> m = 2;
                case 18 -> m = 59;
                case 19 -> m = 15;
                case 20 -> m = 62;
                case 21 -> m = 30;
                case 22 -> m = 35;
                case 23 -> m = 45;
                case 24 -> m = 123;
                case 25 -> m = 116;
                case 26 -> m = 25;
                case 27 -> m = 44;
                case 28 -> m = 135;
                case 29 -> m = 230;
                case 30 -> m = 121;
                case 31 -> m = 87;
                case 32 -> m = 46;
                case 33 -> m = 38;
                case 34 -> m = 49;
                case 35 -> m = 177;
                case 36 -> m = 178;
                case 37 -> m = 255;
                case 38 -> m = 146;
                case 39 -> m = 242;
                case 40 -> m = 28;
                case 41 -> m = 198;
                case 42 -> m = 210;
                case 43 -> m = 141;
                case 44 -> m = 222;
                case 45 -> m = 168;
                case 46 -> m = 211;
                case 47 -> m = 82;
                case 48 -> m = 12;
                case 49 -> m = 6;
                case 50 -> m = 20;
                case 51 -> m = 218;
                case 52 -> m = 21;
                case 53 -> m = 26;
                case 54 -> m = 117;
                case 55 -> m = 174;
                case 56 -> m = 209;
                case 57 -> m = 39;
                case 58 -> m = 193;
                case 59 -> m = 221;
                case 60 -> m = 90;
                case 61 -> m = 51;
                case 62 -> m = 72;
                case 63 -> m = 29;
                case 64 -> m = 152;
                case 65 -> m = 148;
                case 66 -> m = 217;
                case 67 -> m = 50;
                case 68 -> m = 96;
                case 69 -> m = 225;
                case 70 -> m = 37;
                case 71 -> m = 190;
                case 72 -> m = 114;
                case 73 -> m = 223;
                case 74 -> m = 229;
                case 75 -> m = 252;
                case 76 -> m = 226;
                case 77 -> m = 66;
                case 78 -> m = 88;
                case 79 -> m = 139;
                case 80 -> m = 206;
                case 81 -> m = 133;
                case 82 -> m = 31;
                case 83 -> m = 207;
                case 84 -> m = 83;
                case 85 -> m = 203;
                case 86 -> m = 55;
                case 87 -> m = 99;
                case 88 -> m = 202;
                case 89 -> m = 124;
                case 90 -> m = 95;
                case 91 -> m = 185;
                case 92 -> m = 175;
                case 93 -> m = 189;
                case 94 -> m = 1;
                case 95 -> m = 112;
                case 96 -> m = 187;
                case 97 -> m = 65;
                case 98 -> m = 131;
                case 99 -> m = 122;
                case 100 -> m = 244;
                case 101 -> m = 197;
                case 102 -> m = 70;
                case 103 -> m = 0;
                case 104 -> m = 107;
                case 105 -> m = 57;
                case 106 -> m = 115;
                case 107 -> m = 102;
                case 108 -> m = 167;
                case 109 -> m = 151;
                case 110 -> m = 8;
                case 111 -> m = 224;
                case 112 -> m = 216;
                case 113 -> m = 36;
                case 114 -> m = 173;
                case 115 -> m = 188;
                case 116 -> m = 43;
                case 117 -> m = 32;
                case 118 -> m = 149;
                case 119 -> m = 61;
                case 120 -> m = 232;
                case 121 -> m = 108;
                case 122 -> m = 153;
                case 123 -> m = 52;
                case 124 -> m = 69;
                case 125 -> m = 208;
                case 126 -> m = 78;
                case 127 -> m = 74;
                case 128 -> m = 9;
                case 129 -> m = 180;
                case 130 -> m = 204;
                case 131 -> m = 128;
                case 132 -> m = 60;
                case 133 -> m = 145;
                case 134 -> m = 33;
                case 135 -> m = 89;
                case 136 -> m = 120;
                case 137 -> m = 179;
                case 138 -> m = 212;
                case 139 -> m = 40;
                case 140 -> m = 77;
                case 141 -> m = 246;
                case 142 -> m = 85;
                case 143 -> m = 47;
                case 144 -> m = 199;
                case 145 -> m = 238;
                case 146 -> m = 137;
                case 147 -> m = 132;
                case 148 -> m = 75;
                case 149 -> m = 103;
                case 150 -> m = 254;
                case 151 -> m = 41;
                case 152 -> m = 237;
                case 153 -> m = 231;
                case 154 -> m = 186;
                case 155 -> m = 13;
                case 156 -> m = 183;
                case 157 -> m = 42;
                case 158 -> m = 64;
                case 159 -> m = 16;
                case 160 -> m = 140;
                case 161 -> m = 219;
                case 162 -> m = 240;
                case 163 -> m = 119;
                case 164 -> m = 163;
                case 165 -> m = 105;
                case 166 -> m = 97;
                case 167 -> m = 154;
                case 168 -> m = 234;
                case 169 -> m = 136;
                case 170 -> m = 157;
                case 171 -> m = 7;
                case 172 -> m = 73;
                case 173 -> m = 134;
                case 174 -> m = 144;
                case 175 -> m = 165;
                case 176 -> m = 233;
                case 177 -> m = 71;
                case 178 -> m = 215;
                case 179 -> m = 245;
                case 180 -> m = 27;
                case 181 -> m = 94;
                case 182 -> m = 158;
                case 183 -> m = 34;
                case 184 -> m = 14;
                case 185 -> m = 150;
                case 186 -> m = 80;
                case 187 -> m = 249;
                case 188 -> m = 241;
                case 189 -> m = 214;
                case 190 -> m = 76;
                case 191 -> m = 156;
                case 192 -> m = 22;
                case 193 -> m = 106;
                case 194 -> m = 171;
                case 195 -> m = 24;
                case 196 -> m = 159;
                case 197 -> m = 247;
                case 198 -> m = 67;
                case 199 -> m = 227;
                case 200 -> m = 10;
                case 201 -> m = 142;
                case 202 -> m = 17;
                case 203 -> m = 92;
                case 204 -> m = 251;
                case 205 -> m = 170;
                case 206 -> m = 98;
                case 207 -> m = 162;
                case 208 -> m = 164;
                case 209 -> m = 147;
                case 210 -> m = 91;
                case 211 -> m = 5;
                case 212 -> m = 213;
                case 213 -> m = 18;
                case 214 -> m = 53;
                case 215 -> m = 126;
                case 216 -> m = 63;
                case 217 -> m = 195;
                case 218 -> m = 19;
                case 219 -> m = 109;
                case 220 -> m = 155;
                case 221 -> m = 160;
                case 222 -> m = 166;
                case 223 -> m = 101;
                case 224 -> m = 4;
                case 225 -> m = 48;
                case 226 -> m = 3;
                case 227 -> m = 79;
                case 228 -> m = 129;
                case 229 -> m = 143;
                case 230 -> m = 54;
                case 231 -> m = 84;
                case 232 -> m = 235;
                case 233 -> m = 100;
                case 234 -> m = 191;
                case 235 -> m = 182;
                case 236 -> m = 127;
                case 237 -> m = 130;
                case 238 -> m = 243;
                case 239 -> m = 194;
                case 240 -> m = 68;
                case 241 -> m = 192;
                case 242 -> m = 248;
                case 243 -> m = 104;
                case 244 -> m = 228;
                case 245 -> m = 110;
                case 246 -> m = 125;
                case 247 -> m = 111;
                case 248 -> m = 56;
                case 249 -> m = 113;
                case 250 -> m = 181;
                case 251 -> m = 236;
                case 252 -> m = 184;
                case 253 -> m = 201;
                case 254 -> m = 200;
                default -> m = 11;
            }
            int x = m;
            int combinedMask = lengthKey ^ literalLength;
            int xorLow = (combinedMask & 0xFF) - x;
            if (xorLow < 0) xorLow += 256;
            int xorHigh = ((combinedMask >>> 8) & 0xFF) - x;
            if (xorHigh < 0) xorHigh += 256;
            for (int i = 0; i < cs.length; i++) {
                if (i % 2 == 0) {
                    cs[i] ^= xorLow;
                    xorLow = (xorLow >>> 3 | xorLow << (8 - 3)) & 0xFF;
                    xorLow ^= cs[i] & 0xFF;
                } else {
                    cs[i] ^= xorHigh;
                    xorHigh = (xorHigh >>> 3 | xorHigh << (8 - 3)) & 0xFF;
                    xorHigh ^= cs[i] & 0xFF;
                }
            }

            stringCache[id] = new String(cs).intern();
        }
        return stringCache[id];
    }

    // stringCache holds finished strings; decryptedStrings holds the first-stage decoded entries.
    private static final String[] stringCache = new String[27];
    private static final String[] decryptedStrings = new String[27];
    static {
        int i = 0;
        // two runs of packed entries, each a length character followed by that many characters
        String src = "\u00d8^\u00d0\u00c3K6E\u00ec\u00fe\u00d0\u00bb\u00ae\u00da\u00b8\u0088\u000f\u0097k\u008b\u00c5u\u00ca\u008bLq\u0004)\u0092\u0084R\u0003y\u0088\u00f2\u0003,+\u0085%\u00df\u00ba\u00bf\u009c\u00b3_\u00fb*\u0098\u00e8\u00baB\u00e5\u00b7-0\"\u00c9LT\u00ca\u00d2\u00c2\u00be\u0018\u009e9\u00fe\u00fe\u00a8P=s\u00e2-\u0013u\u000c4$\u00c0\u00af\u00db\u00ff\u00e3Z`n&Q\u000cp\u0096\u0089\u00b0\u00ce\u00d3\u00c0\u00df\u00a5\u00ddP\"\u0003\u00fc\u00bf\u00ce\u0004\u0001lz\u00d2\u0005t\u00b2\u008b[\u0019\n_\u00e7i+p\u0013\u00b0!\u00c5:\u0017\u009c\n\u0014#}\u00a1\u00ba\u00e7G~?\u0092\u0091\u00ec\u0013qF\u00f2I\u0098\u00b5\u0087\u0004\u00050\u001b9\u0093\u0004\u0008Kp\u0009U\u00b5\u000c:\u001a\u0006\u00e1R\u0090H\u00e8\n\u0015d\u00f6 \u00dc\u00fe\u0098\u0017\u00d5\u00f4\u0090\u008b\u00b3\u0096\u00c1D\u00e9\u00aeP\u000b\u0002I\u0015_7\u00007tDj\u00bf\u00e6\u0011\u0082}\u00e4T\u0083\u00db\u00ff\u00d4\u00cf\u00e2\u00da\u000f\u00f9\u00f9\u00bd\u00e8\u00eak\u00e3L\u008d\u00a0\u00d1%\u00b1\u00a6[\u0007\u00b5A\u00eb\u00fce\u0096\u00cf\u0003-\u00cd\u00a6\u0014\u00ce\u00d0f\u008aI\u00b6\u0017A\u00f9\u00b6m\u00c8\u00fe\u0098\u0009\u000b\u0007\u00a4\u008c\u00ee\u0016z\u00f7\u0013\u00d3M\u0002\u008b\u0099\u00f4\u00b0\u0000\u00bapLNi\u00ddU\u0015\u00e7p\u0091\u000c\u00e4\u00c5^g\u001a\u00bb\u0083\u0002W\u00a4\u00b3\u00ce\u0005uxf\u000f\\\u0011\u00cb&\u00a6M\u00b9:\u0098e\u00dc\u00feN\u00b2\u0083\u00de\u00d3\u00ab\u00b8";
        int srcLength = "\u00d8^\u00d0\u00c3K6E\u00ec\u00fe\u00d0\u00bb\u00ae\u00da\u00b8\u0088\u000f\u0097k\u008b\u00c5u\u00ca\u008bLq\u0004)\u0092\u0084R\u0003y\u0088\u00f2\u0003,+\u0085%\u00df\u00ba\u00bf\u009c\u00b3_\u00fb*\u0098\u00e8\u00baB\u00e5\u00b7-0\"\u00c9LT\u00ca\u00d2\u00c2\u00be\u0018\u009e9\u00fe\u00fe\u00a8P=s\u00e2-\u0013u\u000c4$\u00c0\u00af\u00db\u00ff\u00e3Z`n&Q\u000cp\u0096\u0089\u00b0\u00ce\u00d3\u00c0\u00df\u00a5\u00ddP\"\u0003\u00fc\u00bf\u00ce\u0004\u0001lz\u00d2\u0005t\u00b2\u008b[\u0019\n_\u00e7i+p\u0013\u00b0!\u00c5:\u0017\u009c\n\u0014#}\u00a1\u00ba\u00e7G~?\u0092\u0091\u00ec\u0013qF\u00f2I\u0098\u00b5\u0087\u0004\u00050\u001b9\u0093\u0004\u0008Kp\u0009U\u00b5\u000c:\u001a\u0006\u00e1R\u0090H\u00e8\n\u0015d\u00f6 \u00dc\u00fe\u0098\u0017\u00d5\u00f4\u0090\u008b\u00b3\u0096\u00c1D\u00e9\u00aeP\u000b\u0002I\u0015_7\u00007tDj\u00bf\u00e6\u0011\u0082}\u00e4T\u0083\u00db\u00ff\u00d4\u00cf\u00e2\u00da\u000f\u00f9\u00f9\u00bd\u00e8\u00eak\u00e3L\u008d\u00a0\u00d1%\u00b1\u00a6[\u0007\u00b5A\u00eb\u00fce\u0096\u00cf\u0003-\u00cd\u00a6\u0014\u00ce\u00d0f\u008aI\u00b6\u0017A\u00f9\u00b6m\u00c8\u00fe\u0098\u0009\u000b\u0007\u00a4\u008c\u00ee\u0016z\u00f7\u0013\u00d3M\u0002\u008b\u0099\u00f4\u00b0\u0000\u00bapLNi\u00ddU\u0015\u00e7p\u0091\u000c\u00e4\u00c5^g\u001a\u00bb\u0083\u0002W\u00a4\u00b3\u00ce\u0005uxf\u000f\\\u0011\u00cb&\u00a6M\u00b9:\u0098e\u00dc\u00feN\u00b2\u0083\u00de\u00d3\u00ab\u00b8".length();
        char entryLength = '\u0019';
        int offset = -1;
        int key = 105;
        boolean lastRun = false;
        while (true) {
            offset++;
            char[] cs = src.substring(offset, offset + entryLength).toCharArray();
            int pos = 0;
            do {
                int k = switch (pos % 7) {
                    case 0 -> 9;
                    case 1 -> 117;
                    case 2 -> 9;
                    case 3 -> 13;
                    case 4 -> 113;
                    case 5 -> 8;
                    default -> 99;
                };
                cs[pos] = (char) (cs[pos] ^ (key ^ k));
                pos++;
            } while (pos < cs.length);
            decryptedStrings[i++] = new String(cs).intern();
            if ((offset += entryLength) < srcLength) {
                entryLength = src.charAt(offset);
                continue;
            }
            if (lastRun) {
                break;
            }
            src = "\u000bLfb\u00b6u\u000cJ\u0015\u00ba\u000c\u00c2\u009d \u0009\u00e2B\u00ffQ3\u0096J\u00eb";
            srcLength = "\u000bLfb\u00b6u\u000cJ\u0015\u00ba\u000c\u00c2\u009d \u0009\u00e2B\u00ffQ3\u0096J\u00eb".length();
            entryLength = '\n';
            offset = -1;
            key = 72;
            lastRun = true;
        }
    }
}
