package com.U.f.t.editor;

import com.intellij.openapi.util.NlsContexts;
import com.intellij.util.ReflectionUtil;
import com.plugin.core.services.MessageFormatter;
import com.ralmevio.sync.Encoder;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.text.DateFormat;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;

public final class LicenseValidator {

    public static final String decodedLabel;

    public static final String decodedKey;

    private final Object wrapped;
    private static final int MAX_ATTEMPTS = 3;
    private static final String[] encodedStrings;
    private static final String[] decodedCache;

    public LicenseValidator(Object wrapped) {
        this.wrapped = new com.jetbrains.f.U.F<>(wrapped);
    }

    public Object validate(Object token) {
        long seed = 37264050770682L;
        long decKey = seed ^ 0x412f8f7e3e6bL;
        long pubExp = seed ^ 0x28b5bf9db0dfL;
        int pexpHi = (int) (pubExp >>> 32);
        int pexpMid = (int) (pubExp << 32 >>> 48);
        int pexpLo = (int) (pubExp << 48 >>> 48);
        long modHi = seed ^ 0x1d1a54d62165L;
        int modParamA = (int) (modHi >>> 32);
        int modParamB = (int) (modHi << 32 >>> 48);
        int modParamC = (int) (modHi << 48 >>> 48);
        long sessionKey = seed ^ 0x134906681f41L;
        long verifyKey = seed ^ 0x66cfb2744fedL;
        long signKey = seed ^ 0x154feeca4fc9L;
        long paramLimit = seed ^ 0x4157d8e1e4bL;
        try {
            // Some targets are only known by their runtime ids and are invoked reflectively
            Object[] unwrapArgs = ReflectiveCalls.args((com.jetbrains.f.U.F) wrapped);
            Method unwrap = ReflectiveCalls.method(5949733726963731583L, seed);
            Object payload;
            try {
                payload = unwrap.invoke(null, unwrapArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (token instanceof Accessor) {
                return payload;
            }
            Function bridge = (Function) Proxy.newProxyInstance(null, new Class[]{Function.class}, IdentityFunction.INSTANCE);
            Object fields = bridge.apply(payload);

            Object[] tokenArgs = ReflectiveCalls.args(String.valueOf(Array.get(fields, 1)).getBytes(StandardCharsets.UTF_8));
            Method decodeTokenBytes = ReflectiveCalls.method(5950950812744149552L, seed);
            byte[] tokenBytes;
            try {
                tokenBytes = (byte[]) decodeTokenBytes.invoke(null, tokenArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] signatureArgs = ReflectiveCalls.args(String.valueOf(Array.get(fields, 2)).getBytes(StandardCharsets.UTF_8));
            Method decodeSignature = ReflectiveCalls.method(5950950812744149552L, seed);
            byte[] signature;
            try {
                signature = (byte[]) decodeSignature.invoke(null, signatureArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            com.jetbrains.f.f.t loader = com.jetbrains.f.f.t.f(
                    modParamA, (String) Encoder.forKey(decKey).decode(pexpHi, (short) pexpMid, pexpLo),
                    (short) modParamB, modParamC);
            Object[] certificateArgs = ReflectiveCalls.args(String.valueOf(Array.get(fields, 3)).getBytes(StandardCharsets.UTF_8));
            Method decodeCertificate = ReflectiveCalls.method(5950950812744149552L, seed);
            byte[] certificateBytes;
            try {
                certificateBytes = (byte[]) decodeCertificate.invoke(null, certificateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] usageArgs = ReflectiveCalls.noArgs();
            Method usageSupplier = ReflectiveCalls.method(5959047299219396201L, seed);
            Set usages;
            try {
                usages = (Set) usageSupplier.invoke(null, usageArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] certificateUnwrapArgs = ReflectiveCalls.args(
                    (com.jetbrains.f.U.F) com.jetbrains.f.U.F.class.cast(loader.f(certificateBytes, sessionKey, usages, false)));
            Method unwrapCertificate = ReflectiveCalls.method(5949733726963731583L, seed);
            Object certificateObject;
            try {
                certificateObject = unwrapCertificate.invoke(null, certificateUnwrapArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Certificate schemeCert = Certificate.class.cast(certificateObject);
            Object[] verifierArgs = ReflectiveCalls.args(verifyKey,
                    decodeString(-914475390 + -(char) -28710, -914475390 + -(char) -23289, (int) seed));
            Method verifierLookup = ReflectiveCalls.method(5951067385472620566L, seed);
            com.jetbrains.f.U.fi certData;
            try {
                certData = (com.jetbrains.f.U.fi) verifierLookup.invoke(null, verifierArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            boolean valid;
            if (certData != null && schemeCert.getPublicKey() instanceof RSAPublicKey) {
                RSAPublicKey rsaKey = (RSAPublicKey) schemeCert.getPublicKey();
                BigInteger modulus = rsaKey.getModulus();
                BigInteger exponent = rsaKey.getPublicExponent();
                Object[] verifyArgs = ReflectiveCalls.args(certData,
                        new com.jetbrains.f.U.f.f.f.f.U(signKey, false, modulus, exponent), tokenBytes, signature,
                        paramLimit);
                Method verify = ReflectiveCalls.method(5951349539479924271L, seed);
                try {
                    valid = (Boolean) verify.invoke(null, verifyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } else {
                Signature signer = Signature.getInstance(
                        decodeString(-914475390 + -(char) -28711, -914475390 + -(char) -21900, (int) seed));
                signer.initVerify(schemeCert);
                signer.update(tokenBytes);
                valid = signer.verify(signature);
            }

            if (!valid) return null;
            Object licenseId = LicensePayload.lookup(tokenBytes,
                    Binding.of(decodeString(-914475390 + -(char) -28712, -914475390 - 24998, (int) seed)));
            if (!Array.get(fields, 0).equals(licenseId)) return null;

            if (token instanceof PlaceholderZ) return Boolean.TRUE;
            if (token instanceof Resolver) return licenseId;
            if (token instanceof Matcher) return LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28713, 914475390 + (char) -25130, (int) seed)));
            if (token instanceof PlaceholderT) return LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28714, 914475390 + 14963, (int) seed)));
            if (token instanceof PlaceholderF) return LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28715, 914475390 + (char) -28332, (int) seed)));
            if (token instanceof PlaceholderV) return LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28716, -914475390 - 19446, (int) seed)));
            if (token instanceof ActiveRequest) return Boolean.valueOf(String.valueOf(LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28717, 914475390 + 24169, (int) seed)))));
            if (token instanceof PlaceholderO) return LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28702, -914475390 + -(char) -22717, (int) seed)));
            if (token instanceof ReadStringRequest) return LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28703, -914475390 - 19532, (int) seed)));
            if (token instanceof OptionRequest) return Boolean.parseBoolean(String.valueOf(LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28704, 914475390 + 25810, (int) seed)), ((OptionRequest) token).argument())));

            boolean validDate = Boolean.parseBoolean(String.valueOf(LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28705, -914475390 + -(char) -26263, (int) seed)))));
            if (token instanceof FlagRequest) return validDate;
            if (token instanceof Visitor) return startsWithPrefix(tokenBytes);
            Object graceValue = LicensePayload.lookup(tokenBytes, Binding.of(decodeString(-914475390 + -(char) -28706, -914475390 - 30744, (int) seed)));

            int gracePeriod = graceValue == null ? 0 : (int) Float.parseFloat(String.valueOf(graceValue));

            if (token instanceof PlaceholderP) return gracePeriod;
            if (token instanceof DateRequest) return parseDate(LicensePayload.lookup(tokenBytes, Binding.of(((DateRequest) token).key()), Binding.of(decodeString(-914475390 + -(char) -28707, 914475390 + (char) -22751, (int) seed))));
            if (token instanceof Wrapper) {
                Date wrapRef = parseDate(LicensePayload.lookup(tokenBytes, Binding.of(((Wrapper) token).key()), Binding.of(decodeString(-914475390 + -(char) -28708, 914475390 + 29103, (int) seed))));
                if (wrapRef == null) return null;
                return addDays(wrapRef, 1);
            }
            if (token instanceof Holder) return parseDate(LicensePayload.lookup(tokenBytes, Binding.of(((Holder) token).key()), Binding.of(decodeString(-914475390 + -(char) -28709, 914475390 + (char) -28932, (int) seed))));
            if (token instanceof ActionArgs) {
                ActionArgs actionArgs = (ActionArgs) token;
                return matches(LicensePayload.lookup(tokenBytes, Binding.of(actionArgs.key()), Binding.of(decodeString(-914475390 + -(char) -28726, 914475390 + 14783, (int) seed))), actionArgs.referenceDate());
            }
            if (token instanceof Reference) {
                Binding ref = Binding.of(((Reference) token).key());
                return ref.convert(LicensePayload.lookup(tokenBytes, ref, Binding.of(decodeString(-914475390 + -(char) -28727, -914475390 + -(char) -26170, (int) seed))));
            }
            if (token instanceof ValidateRequest) {
                ValidateRequest vReq = (ValidateRequest) token;
                Object secretParts = LicensePayload.lookup(tokenBytes, Binding.of(vReq.key()),
                        Binding.of(decodeString(-914475390 + -(char) -28728, 914475390 + 24602, (int) seed)),
                        Binding.of(decodeString(-914475390 + -(char) -28708, 914475390 + 29103, (int) seed)),
                        Binding.of(decodeString(-914475390 + -(char) -28726, 914475390 + 14783, (int) seed)));
                if (secretParts == null) return false;
                if (!vReq.key().equals(((Object[]) secretParts)[0])) return false;
                Date dateToCheck = parseDate(((Object[]) secretParts)[1]);
                if (dateToCheck == null) return true;
                Date expiry = addDays(dateToCheck, 1);
                boolean isActive = datePredicate(new Date()).test(expiry);
                if (isActive) {
                    Object activation = datePredicate(vReq.primaryDate()).test(vReq.referenceDate())
                            ? vReq.primaryDate() : vReq.referenceDate();
                    Predicate<Object> activationPredicate = datePredicate(activation);
                    return activationPredicate.test(gracePeriod > 0 ? addDays(expiry, gracePeriod) : expiry);
                }
                if (gracePeriod > 0 && vReq.usesGracePeriod()
                        && datePredicate(addDays(new Date(), -gracePeriod)).test(expiry)) {
                    return datePredicate(vReq.referenceDate()).test(addDays(expiry, gracePeriod));
                }
                return matches(((Object[]) secretParts)[2], vReq.referenceDate());
            }
            if (!(token instanceof Subscription)) {
                return null;
            }

            Subscription subscription = (Subscription) token;
            Object parts = LicensePayload.lookup(tokenBytes, Binding.of(subscription.key()),
                    Binding.of(decodeString(-914475390 + -(char) -28728, 914475390 + 24602, (int) seed)),
                    Binding.of(decodeString(-914475390 + -(char) -28726, 914475390 + 14783, (int) seed)),
                    Binding.of(decodeString(-914475390 + -(char) -28708, 914475390 + 29103, (int) seed)));
            if (parts == null) return null;
            if (!subscription.key().equals(((Object[]) parts)[0])) return null;
            if (matches(((Object[]) parts)[1], subscription.referenceDate())) return null;
            Date expiry = parseDate(((Object[]) parts)[2]);
            if (expiry == null) return null;
            Date dateWithExtra = addDays(expiry, 1);
            Date today = new Date();
            Predicate<Object> todayPredicate = datePredicate(today);

            if (todayPredicate.test(dateWithExtra)) {
                if (validDate) return null;
                if (todayPredicate.test(addDays(expiry, -14))) return null;
                if (todayPredicate.test(addDays(expiry, -12))) {
                    if (startsWithPrefix(tokenBytes)) return null;
                    return newNotification(MessageLevel.INFO, daysBetween(today, dateWithExtra),
                            MessageFormatter.format(decodeString(-914475390 + -(char) -28729, -914475390 - 27701, (int) seed),
                                    new Object[]{subscription.displayName(),
                                            ((Function) Function.class.cast(Proxy.newProxyInstance(null, new Class[]{Function.class}, DateTextFunction.INSTANCE))).apply(expiry)}));
                }
                if (todayPredicate.test(addDays(expiry, -7))) return null;
                if (startsWithPrefix(tokenBytes)) return newExpiryNotice(subscription, daysBetween(today, dateWithExtra));
                return newNotification(MessageLevel.WARN, daysBetween(today, dateWithExtra),
                        MessageFormatter.format(decodeString(-914475390 + -(char) -28730, 914475390 + (char) -22270, (int) seed),
                                new Object[]{subscription.displayName(),
                                        ((Function) Function.class.cast(Proxy.newProxyInstance(null, new Class[]{Function.class}, DateTextFunction.INSTANCE))).apply(expiry)}));
            }
            if (gracePeriod > 0) {
                if (!datePredicate(addDays(today, -gracePeriod)).test(dateWithExtra)) return null;
                Date graceEnd = addDays(expiry, gracePeriod);
                if (startsWithPrefix(tokenBytes)) return newRenewalNotice(subscription, graceEnd);
                if (validDate) {
                    int offset = Math.max(0, Math.min(MAX_ATTEMPTS, gracePeriod - MAX_ATTEMPTS));
                    if (!todayPredicate.test(addDays(dateWithExtra, offset))) {
                        return newMessage(MessageFormatter.format(decodeString(-914475390 + -(char) -28731, -914475390 - 14788, (int) seed),
                                new Object[]{subscription.displayName(),
                                        ((Function) Proxy.newProxyInstance(null, new Class[]{Function.class}, DateTextFunction.INSTANCE)).apply(graceEnd)}));
                    }
                    return null;
                }
                return newMessage(MessageFormatter.format(decodeString(-914475390 + -(char) -28732, 914475390 + (char) -21410, (int) seed),
                        new Object[]{subscription.displayName(),
                                ((Function) Proxy.newProxyInstance(null, new Class[]{Function.class}, DateTextFunction.INSTANCE)).apply(expiry),
                                ((Function) Proxy.newProxyInstance(null, new Class[]{Function.class}, DateTextFunction.INSTANCE)).apply(graceEnd)}));
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean matches(Object wrappedDate, @NotNull Object reference) {
        try {
            Date wrappedParsed = parseDate(wrappedDate);
            if (wrappedParsed == null) return false;
            return datePredicate(reference).test(addDays(wrappedParsed, 1));
        } catch (Throwable e) {
            return false;
        }
    }

    private static Date parseDate(Object input) throws Throwable {
        long seed = 43550954803162L;
        if (input == null) return null;
        Object[] formatArgs = ReflectiveCalls.noArgs();
        Method formatSupplier = ReflectiveCalls.method(-3480004488896442085L, seed);
        DateFormat fmt;
        try {
            fmt = (DateFormat) formatSupplier.invoke(null, formatArgs);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        return fmt.parse(String.valueOf(input));
    }

    private static LicenseNotification newNotification(MessageLevel messageLevel, int maxDaysDifference, @NlsContexts.NotificationContent String messageContent) {
        return new TimedNotification(maxDaysDifference, messageLevel, messageContent);
    }

    private static LicenseNotification newMessage(@NlsContexts.NotificationContent String messageContent) {
        return new PlainNotification(messageContent);
    }

    private static LicenseNotification newExpiryNotice(final Subscription message, int days) {
        return message.isSuppressed() ? null : new ExpiryNotice(message, days);
    }

    private static LicenseNotification newRenewalNotice(final Subscription message, final Object date) {
        return message.isSuppressed() ? null : new RenewalNotice(message, date);
    }

    // Predicate that compares the given date with its argument through a Date method looked up by name
    private static Predicate<Object> datePredicate(final Object o) {
        return (Predicate<Object>) ReflectionUtil.proxy(Predicate.class, (proxy, method, args) -> {
            long seed = 32581287254410L;
            Method dateMethod = Date.class.getMethod(decodeString(334621710 + (char) -32333, 334621710 + 25988, (int) seed), Date.class);
            return dateMethod.invoke(o, args[0]);
        });
    }

    private static boolean startsWithPrefix(byte[] byteArray) throws Throwable {
        long seed = 99935079988649L;
        return String.valueOf(LicensePayload.lookup(byteArray,
                        Binding.of(decodeString(219017970 + (char) -26886, -219017970 + -(char) -480, (int) seed))))
                .startsWith(decodeString(219017970 + (char) -26895, -219017970 + -(char) -8676, (int) seed));
    }

    private static Date addDays(final Object dateObj, int days) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(Date.class.cast(dateObj));
        cal.add(5, days);
        return cal.getTime();
    }

    private static int daysBetween(final Object date1, final Object date2) {
        ChronoUnit unit = ChronoUnit.DAYS;
        return (int) unit.between(Date.class.cast(date1).toInstant(), Date.class.cast(date2).toInstant());
    }

    private static String decodeString(int seed, int key, int salt) {
        final int[] shifts = {201,105,97,164,147,124,38,48,237,236,165,24,217,186,174,81,222,33,157,227,250,244,69,93,253,188,216,212,47,10,67,3,204,74,240,167,129,71,59,228,194,102,54,131,77,87,21,185,122,64,243,178,168,96,52,195,4,191,139,76,27,99,126,41,177,180,248,53,117,31,159,150,138,193,135,16,254,37,88,79,148,1,85,94,219,63,55,239,106,128,231,133,70,161,61,151,20,103,230,9,109,125,198,44,233,120,136,121,73,173,175,184,23,7,66,183,179,170,58,101,197,206,156,8,29,196,246,46,163,208,15,115,90,211,113,95,209,123,30,181,189,207,242,153,13,5,214,249,190,17,226,107,40,171,19,72,57,141,172,252,169,112,34,91,6,213,98,215,35,203,154,232,130,218,80,43,210,116,50,144,245,143,176,142,60,158,25,11,238,251,224,241,111,200,223,42,65,82,192,84,14,39,202,182,2,199,162,229,119,152,110,160,89,255,36,56,92,187,114,26,145,132,86,0,49,140,100,134,22,118,75,220,149,45,146,137,32,235,68,221,51,247,12,108,166,28,83,127,234,155,205,104,225,62,18,78};
        int index = (seed ^ salt ^ 0xfffff452) & 0xffff;
        if (decodedCache[index] == null) {
            char[] s = encodedStrings[index].toCharArray();
            int shift = shifts[s[0] & 0xff];
            int mixed = key ^ salt;
            int dec = (mixed & 0xff) - shift;
            if (dec < 0)
                dec += 256;
            int enc = ((mixed & 0xffff) >>> 8) - shift;
            if (enc < 0)
                enc += 256;
            for (int i = 0; i < s.length; i++) {
                if (i % 2 == 0) {
                    s[i] = (char) (s[i] ^ dec);
                    dec = ((dec >>> 3 | dec << 5) ^ s[i]) & 0xff;
                } else {
                    s[i] = (char) (s[i] ^ enc);
                    enc = ((enc >>> 3 | enc << 5) ^ s[i]) & 0xff;
                }
            }
            decodedCache[index] = new String(s).intern();
        }
        return decodedCache[index];
    }

    // Builds the encoded string table from two length-prefixed segments
    static {
        long seed = 124417488796664L;
        String[] collector = new String[32];
        int count = 0;
        String mask = "\u00bc\u0010\u0094Q\u00b6z\u00ae\u00b6\u0082\u009b*\u000f\u0013ka=J\u00cb85\u0015\u00f1>\"@\u00a9P\u0009R\u00fe\u00b3\u00dd-/\u00f6d\u008c\u000cX\u00db\u00f2y\u0005\u00bb\u00f3\u00da\u0006\u0088\u0009\u0003\u000c8\u00e5B\u00eb\u0008yz<7T/\u0098\r`\u009bI$i\u0080V\u0003\u00b9\u00bf\u0098d\u001c\u0012\u000f\u00c5\u0018\u00baX\u00c3X\u00e2XL\u0095\u00dc\u000fQ\u0004\u00b3n\u007f\u0012\u00beT\u00c6\u00af@\u0097\u00f4b\u0080\u00e1N\u00af\u00be2\u00bfO\u0005P\u0004W?\u0087\u00e1\u0008dyC\u00a4\u00cc\u0096\u0090+\u0008\u00b5\u00cc\u00dc\u00f6F\u00fc\u00e0\u000f\u0011\u00c6\u00c1\u00a6s\u00f3\u00f4A\u00bb\u00e2\\\u0092>\u0099\u0090\u0019\u00c5\u00c6\u000f\u0017\u00d7s\u0086|\u00a1\u00b6\u00c9\u0089\u00112\u00de\u00e1\u00fb\u00d7\u0008\u0018Mo\u00a3\u00c6\u00c2\u00e6\u009c\u0008\u007f\u00c9\u00833[\u00d0U\u00de\u000c^\u00cav[w\u00c56Kru\u00d5\u00bc\u000c\u00a4$)\u0086\u009c~K<\u00dd\u009b a\u0008\u008b\u00e7\u00b7\u00cdX:X\u001e\u0004>\u0010\u00d7\u00c6\u0012In\u0085\u0005\u0013\u00af\u00d6\u008c\u00b6S\u00eb\\n\u000c=\u00fa\u00ae\u0090\u0012:\u009c\u00eb[\u00dedo\u00f5\u0081|\r\u00b9\u00b2\u00b0\u00bbg\u00cet\u0013\u0094\">\u008cd\u009e8\u00aak\u0097P\u00c4\u0019\u001f\u00c7\u0085i\u00cc?\u0013aV\u0080\u0002\u00b3O\u00c2\u00904\u00d0\u00bb,d\u0002j:\u009b\u00a2\u00c5\u0008U(e\u008e\u0008\u00d3\u0008\u0083\u0002\u000c\u000f";
        int maskLength = "\u00bc\u0010\u0094Q\u00b6z\u00ae\u00b6\u0082\u009b*\u000f\u0013ka=J\u00cb85\u0015\u00f1>\"@\u00a9P\u0009R\u00fe\u00b3\u00dd-/\u00f6d\u008c\u000cX\u00db\u00f2y\u0005\u00bb\u00f3\u00da\u0006\u0088\u0009\u0003\u000c8\u00e5B\u00eb\u0008yz<7T/\u0098\r`\u009bI$i\u0080V\u0003\u00b9\u00bf\u0098d\u001c\u0012\u000f\u00c5\u0018\u00baX\u00c3X\u00e2XL\u0095\u00dc\u000fQ\u0004\u00b3n\u007f\u0012\u00beT\u00c6\u00af@\u0097\u00f4b\u0080\u00e1N\u00af\u00be2\u00bfO\u0005P\u0004W?\u0087\u00e1\u0008dyC\u00a4\u00cc\u0096\u0090+\u0008\u00b5\u00cc\u00dc\u00f6F\u00fc\u00e0\u000f\u0011\u00c6\u00c1\u00a6s\u00f3\u00f4A\u00bb\u00e2\\\u0092>\u0099\u0090\u0019\u00c5\u00c6\u000f\u0017\u00d7s\u0086|\u00a1\u00b6\u00c9\u0089\u00112\u00de\u00e1\u00fb\u00d7\u0008\u0018Mo\u00a3\u00c6\u00c2\u00e6\u009c\u0008\u007f\u00c9\u00833[\u00d0U\u00de\u000c^\u00cav[w\u00c56Kru\u00d5\u00bc\u000c\u00a4$)\u0086\u009c~K<\u00dd\u009b a\u0008\u008b\u00e7\u00b7\u00cdX:X\u001e\u0004>\u0010\u00d7\u00c6\u0012In\u0085\u0005\u0013\u00af\u00d6\u008c\u00b6S\u00eb\\n\u000c=\u00fa\u00ae\u0090\u0012:\u009c\u00eb[\u00dedo\u00f5\u0081|\r\u00b9\u00b2\u00b0\u00bbg\u00cet\u0013\u0094\">\u008cd\u009e8\u00aak\u0097P\u00c4\u0019\u001f\u00c7\u0085i\u00cc?\u0013aV\u0080\u0002\u00b3O\u00c2\u00904\u00d0\u00bb,d\u0002j:\u009b\u00a2\u00c5\u0008U(e\u008e\u0008\u00d3\u0008\u0083\u0002\u000c\u000f".length();
        char chunkLength = '\u000b';
        int position = -1;
        int key = 74;
        boolean secondSegment = false;
        while (true) {
            position++;
            char[] chars = mask.substring(position, position + chunkLength).toCharArray();
            int i = 0;
            do {
                int mix;
                switch (i % 7) {
                    case 0:
                        mix = 90;
                        break;
                    case 1:
                        mix = 83;
                        break;
                    case 2:
                        mix = 51;
                        break;
                    case 3:
                        mix = 74;
                        break;
                    case 4:
                        mix = 95;
                        break;
                    case 5:
                        mix = 100;
                        break;
                    default:
                        mix = 125;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mix));
                i++;
            } while (i < chars.length);
            collector[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < maskLength) {
                chunkLength = mask.charAt(position);
                continue;
            }
            if (secondSegment) {
                break;
            }
            mask = "\u000bU\u00fb\u00864\u00b0\u0008TPI\u00d8M\u0017:\u00e2\u0007\u00d9\u00cd\u000fj\u00e8Jy\u0012TPI\u00d0W\u00123\u00fc\u00cfi\u00e6\u0094\u0089he\u00fb-\u00d5\u000b\u0008\u0004Q+\u00d8X\u00e1>\u00da\u00bb\u00e2\u000fn\u0097\u0002\u001e_a\u001bt\u00a0v<\u009dK\u00e4\u00f2\u0017;'7O\u0014\u00d4x\u00d5\u00f1\u00e0\u008d\u00e9\u00ba$\u00e7\u00f6\u00bb~H\u0088\u00b1\u0006\u0087";
            maskLength = "\u000bU\u00fb\u00864\u00b0\u0008TPI\u00d8M\u0017:\u00e2\u0007\u00d9\u00cd\u000fj\u00e8Jy\u0012TPI\u00d0W\u00123\u00fc\u00cfi\u00e6\u0094\u0089he\u00fb-\u00d5\u000b\u0008\u0004Q+\u00d8X\u00e1>\u00da\u00bb\u00e2\u000fn\u0097\u0002\u001e_a\u001bt\u00a0v<\u009dK\u00e4\u00f2\u0017;'7O\u0014\u00d4x\u00d5\u00f1\u00e0\u008d\u00e9\u00ba$\u00e7\u00f6\u00bb~H\u0088\u00b1\u0006\u0087".length();
            chunkLength = '\u0006';
            position = -1;
            key = 102;
            secondSegment = true;
        }
        encodedStrings = collector;
        decodedCache = new String[32];
        decodedLabel = decodeString(-876163148, 876162448, (int) seed);
        decodedKey = decodeString(-876163147, -876179357, (int) seed);
    }
}
