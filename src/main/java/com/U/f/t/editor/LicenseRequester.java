package com.U.f.t.editor;

import com.account.client.licensing.AssetException;
import com.account.client.licensing.LicenseError;
import com.account.client.licensing.LicenseSource;
import com.account.client.licensing.MessageFormatter;
import com.account.client.licensing.PluginInfo;
import com.account.client.licensing.Session;
import com.U.f.t.dialogs.AssetDescriptor;
import com.account.license.crypto.Crypto;
import com.account.license.data.AssetBase;
import com.intellij.ide.gdpr.EndUserAgreement;
import com.intellij.ide.gdpr.Version;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.SmartList;
import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.Action;
import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;
import com.jetbrains.ls.responses.ObtainAgreementResponse;
import com.jetbrains.ls.responses.ObtainFreeLicenseResponse;
import com.jetbrains.ls.responses.ObtainLicenseResponse;
import com.jetbrains.ls.responses.ObtainTrialResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LicenseRequester {
    static final Logger LOG;
    private final @NotNull Session context;
    private final @NotNull String productCode;
    private final int productId;
    private final long dateStamp;
    private final @NotNull Date startDate;
    private final @NotNull Date endDate;
    private static final String[] encryptedStrings;
    private static final String[] decryptCache;

    static {
        long key = 138987080755864L;
        String[] table = new String[56];
        int index = 0;
        String chunk = "X\u00eb\u008b\u00be\u00fdJ\u00cb\u0080\u00be\u0006(\u00ce3\u000fY\u00e5Q\u009e\u00b4\u008b\u00d2\u00c8\u0083k-\u00e8ta\u00f9\u00a1\u001ae\u0087\u0004=j\u00f5\u00e1p\u001d\u00f6p\u00f8\u00df\u0087\u00d5s\u00a2K\u00b1\u00d4s$\u0083\u000e\u00c9\u00bf\u0009\u0011\u00f5*e\u009bb4\u00ef*\u0017m8\u0018\u00b8\u00c6]\u00e7\u001c\u0002:\u0093_\u00b8\u00ba.!z4\u00b1\u00ca\u0016c\u00fe\u0002!\u0002\u001a\u00a1\u00a9\u0018E\u00fe\u00fc\u008a\u00b5\u00a9\u0002#\u00a5\u00d9\u00f1\u0085\u00d3:\u00d9\u007f\u008e\u00d5t\u00de<\u00b6\u00eb\u0013E\u0086:\u00f4,Q\u00f2\u00e3\u00a7q\u00c27\u009b\u0083}\u00f6\u00b9a\u0016\u00127\u00e4t\u00b8\u00e5\u00df\u00de\u00c0\u0081\u00b3\u0086\u0006\u008f\u00b3\u00b6\u0012\u00c0Y\u0002\u00e8o";
        int chunkLength = "X\u00eb\u008b\u00be\u00fdJ\u00cb\u0080\u00be\u0006(\u00ce3\u000fY\u00e5Q\u009e\u00b4\u008b\u00d2\u00c8\u0083k-\u00e8ta\u00f9\u00a1\u001ae\u0087\u0004=j\u00f5\u00e1p\u001d\u00f6p\u00f8\u00df\u0087\u00d5s\u00a2K\u00b1\u00d4s$\u0083\u000e\u00c9\u00bf\u0009\u0011\u00f5*e\u009bb4\u00ef*\u0017m8\u0018\u00b8\u00c6]\u00e7\u001c\u0002:\u0093_\u00b8\u00ba.!z4\u00b1\u00ca\u0016c\u00fe\u0002!\u0002\u001a\u00a1\u00a9\u0018E\u00fe\u00fc\u008a\u00b5\u00a9\u0002#\u00a5\u00d9\u00f1\u0085\u00d3:\u00d9\u007f\u008e\u00d5t\u00de<\u00b6\u00eb\u0013E\u0086:\u00f4,Q\u00f2\u00e3\u00a7q\u00c27\u009b\u0083}\u00f6\u00b9a\u0016\u00127\u00e4t\u00b8\u00e5\u00df\u00de\u00c0\u0081\u00b3\u0086\u0006\u008f\u00b3\u00b6\u0012\u00c0Y\u0002\u00e8o"
                .length();
        char step = '\u001e';
        int pos = -1;
        outer: while (true) {
            int seed = 76;
            pos++;
            String piece = chunk.substring(pos, pos + step);
            int nextStage = -1;
            while (true) {
                int stage = nextStage;
                int stageCopy = nextStage;
                char[] chars = piece.toCharArray();
                int charCount = chars.length;
                int charIndex = 0;
                int limit = charCount;
                char[] buffer = chars;
                int pieceSeed = seed;
                int ready;
                if (charCount <= 1) {
                    ready = 0;
                } else {
                    ready = 1;
                }
                while (true) {
                    if (ready != 0) {
                        int limitCopy = limit;
                        char[] bufferCopy = buffer;
                        int seedCopy = pieceSeed;
                        limit = limitCopy;
                        if (limitCopy <= charIndex) {
                            String decoded = new String(buffer).intern();
                            int finalLimit = limit;
                            switch (stage) {
                                case 0:
                                    table[index++] = decoded;
                                    if ((pos += step) < chunkLength) {
                                        step = chunk.charAt(pos);
                                        break;
                                    }
                                    encryptedStrings = table;
                                    decryptCache = new String[56];
                                    LOG = Logger.getInstance(decryptString(-1939049580 - 27287, -1939049580 - 19688, (int) key));
                                    break outer;
                                default:
                                    table[index++] = decoded;
                                    if ((pos += step) < chunkLength) {
                                        step = chunk.charAt(pos);
                                        continue outer;
                                    }
                                    chunk = ".K\u0004\u00a21jm\u008e'\u001cC\u00ef\u00d6\u00d8\u0097\u0019>L\u00ad\u00d8\u0014:\u0092!;\u00d5\u00a8\"<\u00d0\u00ec\u0092\u00e1Ct\u0001z\u00bd`\u00f8\u00072\u008c\\Z\u00cd\u00eb\u00bfV&\u009a=\u007f8\u00c7\u00e3\u00b4w}\u00b9\u0007;";
                                    chunkLength = ".K\u0004\u00a21jm\u008e'\u001cC\u00ef\u00d6\u00d8\u0097\u0019>L\u00ad\u00d8\u0014:\u0092!;\u00d5\u00a8\"<\u00d0\u00ec\u0092\u00e1Ct\u0001z\u00bd`\u00f8\u00072\u008c\\Z\u00cd\u00eb\u00bfV&\u009a=\u007f8\u00c7\u00e3\u00b4w}\u00b9\u0007;"
                                            .length();
                                    step = '\u001b';
                                    pos = -1;
                                    break;
                            }
                            seed = 126;
                            pos++;
                            piece = chunk.substring(pos, pos + step);
                            nextStage = 0;
                            break;
                        }
                        ready = 0;
                        continue;
                    }
                    int mixSeed = pieceSeed;
                    char[] target = buffer;
                    int position = charIndex;
                    while (true) {
                        char[] output = target;
                        int outputIndex = position;
                        int currentSeed = mixSeed;
                        char current = target[position];
                        int mask;
                        switch (charIndex % 7) {
                            case 0:
                                mask = 15;
                                break;
                            case 1:
                                mask = 11;
                                break;
                            case 2:
                                mask = 19;
                                break;
                            case 3:
                                mask = 58;
                                break;
                            case 4:
                                mask = 3;
                                break;
                            case 5:
                                mask = 114;
                                break;
                            default:
                                mask = 92;
                                break;
                        }
                        output[outputIndex] = (char) (current ^ (currentSeed ^ mask));
                        charIndex++;
                        if (pieceSeed != 0) {
                            ready = 1;
                            break;
                        }
                        mixSeed = pieceSeed;
                        target = buffer;
                        position = pieceSeed;
                    }
                }
            }
        }
    }

    public LicenseRequester(final @NotNull Session context, final @NotNull LicenseSource source) {
        this(context, source.getPluginInfo().getId(), source.getProductId(), source.getStartDate(), source.getEndDate());
    }

    public LicenseRequester(final @NotNull Session context, final @NotNull String productCode,
                            final int productId, final @NotNull Date startDate,
                            final @NotNull Date endDate) {
        long key = 0x6de7c178eb97L ^ 0x6cdc38039f1aL;
        int keyHigh = (int) (key >>> 32);
        int keyMiddle = (int) (key << 32 >>> 48);
        int keyLow = (int) (key << 48 >>> 48);
        this.context = context;
        this.productCode = productCode;
        this.productId = productId;
        this.dateStamp = Crypto.encrypt(keyHigh, startDate, (short) keyMiddle, keyLow);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public @NotNull LoadResult requestLicense(final @NotNull AssetRequest request) throws AssetException {
        final List<String> assets = request.getCodes();
        final SearchMode mode = request.getSearchMode();
        final AssetDescriptor descriptor = request.getDescriptor();
        final LoadResult result = this.requestLicenseWith(descriptor, mode, assets);
        return result;
    }

    public @NotNull LoadResult requestLicenseWith(final @NotNull AssetDescriptor descriptor, final @NotNull SearchMode mode, final @NotNull List<String> extensionCodes) throws AssetException {
        final Session[] sessions = BackgroundTask.getSessions();
        final String vendor = descriptor.getVendor();
        String name = vendor;
        if (sessions == null) {
            if (vendor == null) {
                throw createError(null);
            }
            name = descriptor.getName();
        }
        final LoadResult result = this.buildLicense(name, vendor, mode, extensionCodes);
        return result;
    }

    @SuppressWarnings("unchecked")
    public @NotNull LoadResult fetchLicenses(final @NotNull AssetDescriptor descriptor) throws AssetException {
        final long key = 72305784970840L;
        final Session[] sessions = BackgroundTask.getSessions();
        final String vendor = descriptor.getVendor();
        String name = vendor;
        if (sessions == null) {
            if (vendor == null) {
                throw createError(null);
            }
            name = descriptor.getName();
        }
        try {
            BootStrap.init();
            final Object[] noArgs = ReflectionHelper.noArgs();
            final Method method_findMethod = ReflectionHelper.findMethod(-2420820627353782550L, key);
            final List<String> codes;
            try {
                codes = (List<String>) method_findMethod.invoke(null, noArgs);
            }
            catch (InvocationTargetException e2) {
                throw e2.getTargetException();
            }
            return this.createLicenseFor(name, vendor, true, codes);
        }
        catch (Throwable e3) {
            throw wrapError(e3, decryptString(-10485600 + -(char) -31639, -10485600 + -(char) -6605, (int) key));
        }
    }

    public @NotNull LoadResult buildLicense(final @Nullable String name, final @NotNull String vendor,
                                            final @NotNull SearchMode mode,
                                            final @NotNull List<String> extensionCodes) throws AssetException {
        final long key = 31724438773402L;
        try {
            BootStrap.init();
            switch (LicenseTypeMap.map[mode.ordinal()]) {
                case 1:
                    return this.createLicenseFor(name, vendor, false, extensionCodes);
                case 2:
                    return this.createLicenseList(name, vendor, extensionCodes);
                case 3:
                    return this.createLicense(name, vendor);
                default:
                    throw new IncompatibleClassChangeError();
            }
        }
        catch (AssetException e2) {
            throw e2;
        }
        catch (Throwable e3) {
            throw wrapError(e3, decryptString(-1810338840 - -(char) -28404, -1810338840 - -17437, (int) key));
        }
    }

    private static AssetException wrapError(final Throwable e, final String message) {
        long key = 70554288648596L;
        final AssetException ex = AssetException.wrap(key ^ 0x479897ea1917L, e);
        final Session[] sessions = BackgroundTask.getSessions();
        final String detail = ex.getDetail();
        String shownDetail = detail;
        if (sessions == null) {
            shownDetail = shownDetail != null ? detail : "";
        }
        LicenseRequester.LOG.info(message + shownDetail + decryptString(-860867760 - -8361, -860867760 - 5625, (int) key) + e.getClass().getName() + "");
        return ex;
    }

    private @NotNull LoadResult createLicense(final @Nullable String name, final @NotNull String vendor) throws AssetException, IOException, com.jetbrains.f.U.w {
        return this.createLicenseFromResponse(name, vendor, this.obtainLicenseResponse(vendor), ObtainLicenseResponse::getAssets);
    }

    @SuppressWarnings("unchecked")
    private @NotNull LoadResult createLicenseFor(final @Nullable String name, final @NotNull String vendor,
                                                 final boolean isUnitTestMode,
                                                 final @NotNull List<String> extensionCodes) throws AssetException, IOException, com.jetbrains.f.U.w {
        return this.createLicenseFromResponse(name, vendor, this.obtainTrialResponse(vendor, Boolean.valueOf(isUnitTestMode), extensionCodes), response -> {
            try {
                final long key = 129054316880880L;
                final Session[] sessions = BackgroundTask.getSessions();
                final Object[] noArgs = ReflectionHelper.noArgs();
                final Method method_findMethod = ReflectionHelper.findMethod(-2039277943365913422L, key);
                EncodedAsset asset;
                try {
                    asset = (EncodedAsset) method_findMethod.invoke(response, noArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (sessions == null && asset == null) {
                    final Object[] noArgs2 = ReflectionHelper.noArgs();
                    final Method method_findMethod2 = ReflectionHelper.findMethod(-2031210379703121086L, key);
                    try {
                        return (List<EncodedAsset>) method_findMethod2.invoke(null, noArgs2);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                final Object[] args = ReflectionHelper.args(asset);
                final Method method_findMethod3 = ReflectionHelper.findMethod(-2039396028026167914L, key);
                try {
                    return (List<EncodedAsset>) method_findMethod3.invoke(null, args);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private @NotNull LoadResult createLicenseList(final @Nullable String name, final @NotNull String vendor,
                                                  final @NotNull List<String> elements) throws AssetException, IOException, com.jetbrains.f.U.w {
        return this.createLicenseFromResponse(name, vendor, this.obtainFreeLicenseResponseOf(vendor, elements), response -> {
            try {
                final long key = 2395682661234L;
                final Session[] sessions = BackgroundTask.getSessions();
                final Object[] noArgs = ReflectionHelper.noArgs();
                final Method method_findMethod = ReflectionHelper.findMethod(7147501408110067942L, key);
                EncodedAsset asset;
                try {
                    asset = (EncodedAsset) method_findMethod.invoke(response, noArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (sessions == null && asset == null) {
                    final Object[] noArgs2 = ReflectionHelper.noArgs();
                    final Method method_findMethod2 = ReflectionHelper.findMethod(7155594846677437376L, key);
                    try {
                        return (List<EncodedAsset>) method_findMethod2.invoke(null, noArgs2);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                final Object[] args = ReflectionHelper.args(asset);
                final Method method_findMethod3 = ReflectionHelper.findMethod(7147471458335120660L, key);
                try {
                    return (List<EncodedAsset>) method_findMethod3.invoke(null, args);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends AbstractResponse> @NotNull LoadResult createLicenseFromResponse(final @Nullable String name, final @NotNull String vendor,
                                                                                      final @NotNull T response,
                                                                                      final @NotNull Function<? super T, ? extends Collection<EncodedAsset>> function)
            throws AssetException {
        try {
            long key = 82292204778733L;
            this.checkResponse(response, MessageFormatter.format(decryptString(-631364190 + -(char) -28895, 631364190 + (char) -28922, (int) key), this.productCode), name);
            final Object[] args = ReflectionHelper.args(response);
            final Method method_findMethod = ReflectionHelper.findMethod(3796186253246128294L, key);
            final Object assets;
            try {
                assets = method_findMethod.invoke(function, args);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final List<Asset> licenses = this.toLicenses(name, vendor, (Collection<? extends EncodedAsset>) assets);
            final Object[] noArgs = ReflectionHelper.noArgs();
            final Method method_findMethod2 = ReflectionHelper.findMethod(3796152658324055346L, key);
            final long firstValue;
            try {
                firstValue = (Long) method_findMethod2.invoke(response, noArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final Object[] noArgs2 = ReflectionHelper.noArgs();
            final Method method_findMethod3 = ReflectionHelper.findMethod(3794699478893636188L, key);
            final long secondValue;
            try {
                secondValue = (Long) method_findMethod3.invoke(response, noArgs2);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return new LoadResult(licenses, firstValue, secondValue);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private @NotNull List<@NotNull Asset> toLicenses(@Nullable String name, @NotNull String vendor, final @NotNull Collection<? extends EncodedAsset> collection) {
        try {
            long key = 7254029050297L;
            final Session[] sessions = BackgroundTask.getSessions();
            final Object[] noArgs = ReflectionHelper.noArgs();
            final Method testMethod = ReflectionHelper.findMethod(2415721078048099438L, key);
            final boolean empty;
            try {
                empty = (Boolean) testMethod.invoke(collection, noArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (empty) {
                final Object[] noArgs2 = ReflectionHelper.noArgs();
                final Method emptyResultMethod = ReflectionHelper.findMethod(2415832847581464843L, key);
                try {
                    return (List<Asset>) emptyResultMethod.invoke(null, noArgs2);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            final SmartList<Asset> list = new SmartList<>();
            final Object[] noArgs3 = ReflectionHelper.noArgs();
            final Method iteratorMethod = ReflectionHelper.findMethod(2416848877659025029L, key);
            final Iterator<EncodedAsset> iterator;
            try {
                iterator = (Iterator<EncodedAsset>) iteratorMethod.invoke(collection, noArgs3);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            while (true) {
                final Object[] hasNextArgs = ReflectionHelper.noArgs();
                final Method hasNextMethod = ReflectionHelper.findMethod(2417215343268197747L, key);
                final boolean hasNext;
                try {
                    hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (hasNext) {
                    final Object[] nextArgs = ReflectionHelper.noArgs();
                    final Method nextMethod = ReflectionHelper.findMethod(2417270765139839898L, key);
                    final Object next;
                    try {
                        next = nextMethod.invoke(iterator, nextArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    final Asset obj = this.toLicense(name, vendor, (EncodedAsset) next);
                    if (obj != null) {
                        final Object[] addArgs = ReflectionHelper.args(obj);
                        final Method addMethod = ReflectionHelper.findMethod(2448720966618492654L, key);
                        try {
                            addMethod.invoke(list, addArgs);
                        }
                        catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    if (sessions == null) {
                        continue;
                    }
                }
                return list;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private @Nullable Asset toLicense(@Nullable final String name, @NotNull final String productCode,
                                      @NotNull final EncodedAsset encodedLicense) {
        final long key = 15845466724090L;
        final Session[] sessions = BackgroundTask.getSessions();
        try {
            final Asset license = createLicenseObject(name, productCode, this.productCode, this.startDate, this.endDate, encodedLicense);
            if (sessions != null) {
                return license;
            }
            if (!license.isExpired()) {
                return license;
            }
            return null;
        }
        catch (AssetException e) {
            final StringBuilder sb = new StringBuilder(e.getMessage());
            final String detail = e.getDetail();
            if (sessions != null) {
                return null;
            }
            if (detail != null) {
                sb.append(decryptString(-1332326550 - 23257, 1332326550 + (char) -30715, (int) key)).append(detail);
            }
            LicenseRequester.LOG.info(sb.toString());
        }
        catch (Throwable ex2) {
            LicenseRequester.LOG.info(ex2.getMessage());
        }
        return null;
    }

    static @NotNull Asset createLicenseObject(@Nullable String productName, @NotNull String productCode, final @NotNull String currentProductCode, final @NotNull Date startDate, final @NotNull Date endDate, final @NotNull EncodedAsset encodedLicense) throws AssetException, com.jetbrains.f.U.X {
        try {
            final long key = 12344230737037L;
            final Session[] sessions = BackgroundTask.getSessions();
            final Object[] noArgs = ReflectionHelper.noArgs();
            final Method method_findMethod = ReflectionHelper.findMethod(-807709104574780544L, key);
            final License license;
            try {
                license = (License) method_findMethod.invoke(encodedLicense, noArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (sessions == null) {
                final Object[] noArgs2 = ReflectionHelper.noArgs();
                final Method method_findMethod2 = ReflectionHelper.findMethod(-807642755836671521L, key);
                final String value;
                try {
                    value = (String) method_findMethod2.invoke(license, noArgs2);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (value != null) {
                    return new PaidLicense(productCode, productName, currentProductCode, startDate, endDate, encodedLicense, license);
                }
            }
            final Object[] noArgs3 = ReflectionHelper.noArgs();
            final Method method_findMethod3 = ReflectionHelper.findMethod(-807620325999050734L, key);
            final Date date;
            try {
                date = (Date) method_findMethod3.invoke(license, noArgs3);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (date == null) {
                return new FreeLicense(productCode, productName, encodedLicense, license);
            }
            return new TrialLicense(productCode, productName, encodedLicense, license);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private @NotNull ObtainLicenseResponse obtainLicenseResponse(final @NotNull String productCode) throws IOException, com.jetbrains.f.U.w {
        try {
            long key = 45856705274867L;
            long key1 = key ^ 0x422a85ce3f7fL;
            long key2 = key ^ 0x59c09b8fc202L;
            long key3 = key ^ 0x6330881d693dL;
            final Session[] sessions = BackgroundTask.getSessions();
            final Object[] args = ReflectionHelper.args(productCode, this.productCode, this.productId, key1, null, this.dateStamp, 0);
            final Method method_findMethod = ReflectionHelper.findMethod(-2038630858893878140L, key);
            final ObtainLicenseResponse response;
            try {
                response = (ObtainLicenseResponse) method_findMethod.invoke(null, args);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final Object[] noArgs = ReflectionHelper.noArgs();
            final Method method_findMethod2 = ReflectionHelper.findMethod(-2038225066578695829L, key);
            final String responseData;
            try {
                responseData = (String) method_findMethod2.invoke(response, noArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final Object[] args2 = ReflectionHelper.args(key2, response);
            final Method method_findMethod3 = ReflectionHelper.findMethod(-2038661052987563227L, key);
            final String encoded;
            try {
                encoded = (String) method_findMethod3.invoke(null, args2);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String data = responseData;
            if (sessions == null) {
                data = data == null ? "" : responseData;
            }
            final Object[] args3 = ReflectionHelper.args(encoded, key3, data, new com.jetbrains.f.U.t[]{com.jetbrains.f.U.t.t_2});
            final Method method_findMethod4 = ReflectionHelper.findMethod(-2038282558947571900L, key);
            try {
                method_findMethod4.invoke(null, args3);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return response;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private @NotNull ObtainTrialResponse obtainTrialResponse(final @NotNull String productCode, final Boolean isUnitTestMode, final @NotNull List<String> list) throws IOException, com.jetbrains.f.U.w {
        try {
            final long key = 11154081626860L;
            final long key1 = key ^ 0x2e2744184f10L;
            final long key2 = key ^ 0x22c88d2bed1L;
            final long key3 = key ^ 0x7a51403d9b1dL;
            final long key4 = key ^ 0x40a153af3022L;
            final Session[] sessions = BackgroundTask.getSessions();
            final String message = extractMessage(this.context.getPluginInfo().getAssetBase());
            ObtainTrialResponse response;
            if (isUnitTestMode) {
                final Object[] args = ReflectionHelper.args(key1, productCode, this.productCode, this.productId, null, this.dateStamp, message);
                final Method method_findMethod = ReflectionHelper.findMethod(-4996039473643376449L, key);
                try {
                    response = (ObtainTrialResponse) method_findMethod.invoke(null, args);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } else {
                final Object[] args = ReflectionHelper.args(productCode, this.productCode, this.productId, key2, null, this.dateStamp, list, message);
                final Method method_findMethod = ReflectionHelper.findMethod(-4995914880943660169L, key);
                try {
                    response = (ObtainTrialResponse) method_findMethod.invoke(null, args);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            final Object[] noArgs = ReflectionHelper.noArgs();
            final Method method_findMethod2 = ReflectionHelper.findMethod(-4996208839566692236L, key);
            final String responseData;
            try {
                responseData = (String) method_findMethod2.invoke(response, noArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final Object[] args2 = ReflectionHelper.args(key3, response);
            final Method method_findMethod3 = ReflectionHelper.findMethod(-4996151136698041798L, key);
            final String encoded;
            try {
                encoded = (String) method_findMethod3.invoke(null, args2);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String data = responseData;
            if (sessions == null) {
                data = data == null ? "" : responseData;
            }
            final Object[] args3 = ReflectionHelper.args(encoded, key4, data, new com.jetbrains.f.U.t[]{com.jetbrains.f.U.t.t_2});
            final Method method_findMethod4 = ReflectionHelper.findMethod(-4996265095253451173L, key);
            try {
                method_findMethod4.invoke(null, args3);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return response;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private @NotNull ObtainFreeLicenseResponse obtainFreeLicenseResponseOf(final @NotNull String productCode, final @NotNull List<String> list) throws IOException, com.jetbrains.f.U.w {
        try {
            long key = 24687829583047L;
            long key1 = key ^ 0x4689124b0f65L;
            long key2 = key ^ 0x6600567f2536L;
            long key3 = key ^ 0x5cf045ed8e09L;
            final Session[] sessions = BackgroundTask.getSessions();
            final Object[] args = ReflectionHelper.args(key1, productCode, this.productCode, this.productId, null, this.dateStamp, list);
            final Method method_findMethod = ReflectionHelper.findMethod(324320940289318256L, key);
            final ObtainFreeLicenseResponse response;
            try {
                response = (ObtainFreeLicenseResponse) method_findMethod.invoke(null, args);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final Object[] noArgs = ReflectionHelper.noArgs();
            final Method method_findMethod2 = ReflectionHelper.findMethod(325097933503942239L, key);
            final String responseData;
            try {
                responseData = (String) method_findMethod2.invoke(response, noArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final Object[] args2 = ReflectionHelper.args(key2, response);
            final Method method_findMethod3 = ReflectionHelper.findMethod(324548697363858449L, key);
            final String encoded;
            try {
                encoded = (String) method_findMethod3.invoke(null, args2);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String data = responseData;
            if (sessions == null) {
                data = data == null ? "" : responseData;
            }
            final Object[] args3 = ReflectionHelper.args(encoded, key3, data, new com.jetbrains.f.U.t[]{com.jetbrains.f.U.t.t_2});
            final Method method_findMethod4 = ReflectionHelper.findMethod(325014602486030448L, key);
            try {
                method_findMethod4.invoke(null, args3);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return response;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    public EndUserAgreement.Document getAgreementDocument(final @NotNull AssetDescriptor descriptor, final @NotNull String documentKind, final @NotNull Version version) throws AssetException {
        long key = 4324458589597L;
        final String vendor = descriptor.getVendor();
        if (vendor == null) {
            throw createError(null);
        }
        try {
            return this.findAgreement(descriptor, documentKind, version);
        }
        catch (AssetException ex) {
            throw ex;
        }
        catch (Throwable t) {
            throw wrapError(t, decryptString(573431250 + (char) -3547, -573431250 + -(char) -16269, (int) key));
        }
    }

    @Nullable
    private EndUserAgreement.Document findAgreement(final @NotNull AssetDescriptor descriptor, final @NotNull String documentKind, final @NotNull Version version) throws IOException, com.jetbrains.f.U.w, AssetException {
        try {
            long key = 71493831527075L;
            long key2 = key ^ 0x2cc9ef35c20aL;
            final Session[] sessions = BackgroundTask.getSessions();
            final PluginInfo pluginInfo = this.context.getPluginInfo();
            final Object[] args = ReflectionHelper.args(pluginInfo.getProduct().getCode(), this.productCode);
            final Method method_findMethod = ReflectionHelper.findMethod(-8437713768886089760L, key);
            final boolean matches;
            try {
                matches = (Boolean) method_findMethod.invoke(null, args);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            boolean eap = matches;
            if (sessions == null) {
                eap = matches && ApplicationInfoImpl.getShadowInstance().isEAP();
            }
            PluginInfo taskPluginInfo = null;
            if (!matches && (sessions != null || this.context instanceof BackgroundTask)) {
                taskPluginInfo = ((BackgroundTask) this.context).findPluginInfo(this.productCode);
            }
            PluginInfo effectivePluginInfo = taskPluginInfo;
            if (sessions == null && effectivePluginInfo == null) {
                effectivePluginInfo = pluginInfo;
            }
            final String format = extractMessage(effectivePluginInfo.getAssetBase());
            final Object[] args2 = ReflectionHelper.args(this.productCode, documentKind, version.toString(), key2, format, descriptor.getVendor(), null, this.dateStamp, eap);
            final Method method_findMethod2 = ReflectionHelper.findMethod(-8437523758333583815L, key);
            final ObtainAgreementResponse response;
            try {
                response = (ObtainAgreementResponse) method_findMethod2.invoke(null, args2);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            final String message;
            if (version.isUnknown()) {
                message = MessageFormatter.format(decryptString(194114670 - (char) -13404, 194114670 - (char) -29130, (int) key), this.productCode);
            } else {
                message = MessageFormatter.format(decryptString(194114670 - (char) -13405, -194114670 - -(char) -15196, (int) key), this.productCode);
            }
            checkResponse(response, message, descriptor.getName());
            return toDocument(response);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Nullable
    private static EndUserAgreement.Document toDocument(final @NotNull ObtainAgreementResponse response) {
        try {
            long key = 104962856658319L;
            final Session[] sessions = BackgroundTask.getSessions();
            final String documentHtml = response.getDocumentHtml();
            String documentName = documentHtml;
            if (sessions == null) {
                if (documentName == null || documentName.isEmpty()) {
                    return null;
                }
                final Object[] noArgs = ReflectionHelper.noArgs();
                final Method method = ReflectionHelper.findMethod(2722235796908374501L, key);
                try {
                    documentName = (String) method.invoke(response, noArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (documentName == null) {
                    return null;
                }
            }
            if (documentName.isEmpty()) {
                return null;
            }
            return new EndUserAgreement.Document(documentName, documentHtml);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends AbstractResponse> void checkResponse(final @NotNull T response,
                                                                   final @NlsSafe @NotNull String defaultMessage,
                                                                   final @Nullable String productCode) throws AssetException {
        try {
            long key = 119660492079441L;
            final Session[] sessions = BackgroundTask.getSessions();
            if (sessions == null && response.getResponseCode() == (ResponseCode) ReflectionHelper.findField(-4510443056152318403L, key).get(null)) {
                return;
            }
            final String message = response.getMessage();
            if (sessions != null || response.getResponseCode() == (ResponseCode) ReflectionHelper.findField(-4533868930721281828L, key).get(null)) {
                final Object[] noArgs = ReflectionHelper.noArgs();
                final Method method = ReflectionHelper.findMethod(-4533531791034141955L, key);
                final Action action;
                try {
                    action = (Action) method.invoke(response, noArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (action == (Action) ReflectionHelper.findField(-4533984927417868992L, key).get(null)) {
                    throw createError(message);
                }
            }
            String errorMessage;
            if (sessions != null) {
                errorMessage = productCode;
            } else {
                errorMessage = defaultMessage;
                if (productCode != null) {
                    errorMessage = defaultMessage + decryptString(1591714080 + (char) -15850, -1591714080 + -(char) -29930, (int) key) + productCode;
                }
            }
            throw ResponseException.create(errorMessage, response);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static @NotNull LicenseError createError(final @NlsSafe String message) {
        long key = 35214651215610L;
        final Session[] sessions = BackgroundTask.getSessions();
        final String text;
        if (sessions != null) {
            text = MessageFormatter.format(message, new Object[0]);
        } else if (StringUtil.isEmptyOrSpaces(message)) {
            text = MessageFormatter.format(decryptString(-214299450 + -(char) -24534, 214299450 + (char) -4682, (int) key), new Object[0]);
        } else {
            text = message;
        }
        return new LicenseError(text);
    }

    private static @Nullable String extractMessage(final @Nullable AssetBase asset) {
        final Session[] sessions = BackgroundTask.getSessions();
        if (sessions == null && !(asset instanceof ActionWrapper)) {
            return null;
        }
        final Object withValue = ((ActionWrapper) asset).getValue().read(new ValueReader());
        if (sessions == null && !(withValue instanceof String)) {
            return null;
        }
        return (String) withValue;
    }

    private static String decryptString(final int start, final int end, final int index) {
        final int slot = (start ^ index ^ 0xffffa26f) & 0xffff;
        if (decryptCache[slot] == null) {
            final char[] chars = encryptedStrings[slot].toCharArray();
            int shift;
            switch (chars[0] & 0xFF) {
                case 0:{
                    shift = 66;
                    break;
                }
                case 1:{
                    shift = 4;
                    break;
                }
                case 2:{
                    shift = 144;
                    break;
                }
                case 3:{
                    shift = 141;
                    break;
                }
                case 4:{
                    shift = 28;
                    break;
                }
                case 5:{
                    shift = 11;
                    break;
                }
                case 6:{
                    shift = 56;
                    break;
                }
                case 7:{
                    shift = 172;
                    break;
                }
                case 8:{
                    shift = 200;
                    break;
                }
                case 9:{
                    shift = 113;
                    break;
                }
                case 10:{
                    shift = 138;
                    break;
                }
                case 11:{
                    shift = 159;
                    break;
                }
                case 12:{
                    shift = 74;
                    break;
                }
                case 13:{
                    shift = 151;
                    break;
                }
                case 14:{
                    shift = 119;
                    break;
                }
                case 15:{
                    shift = 5;
                    break;
                }
                case 16:{
                    shift = 227;
                    break;
                }
                case 17:{
                    shift = 22;
                    break;
                }
                case 18:{
                    shift = 212;
                    break;
                }
                case 19:{
                    shift = 57;
                    break;
                }
                case 20:{
                    shift = 210;
                    break;
                }
                case 21:{
                    shift = 38;
                    break;
                }
                case 22:{
                    shift = 46;
                    break;
                }
                case 23:{
                    shift = 126;
                    break;
                }
                case 24:{
                    shift = 6;
                    break;
                }
                case 25:{
                    shift = 162;
                    break;
                }
                case 26:{
                    shift = 55;
                    break;
                }
                case 27:{
                    shift = 230;
                    break;
                }
                case 28:{
                    shift = 109;
                    break;
                }
                case 29:{
                    shift = 54;
                    break;
                }
                case 30:{
                    shift = 209;
                    break;
                }
                case 31:{
                    shift = 18;
                    break;
                }
                case 32:{
                    shift = 97;
                    break;
                }
                case 33:{
                    shift = 139;
                    break;
                }
                case 34:{
                    shift = 229;
                    break;
                }
                case 35:{
                    shift = 32;
                    break;
                }
                case 36:{
                    shift = 197;
                    break;
                }
                case 37:{
                    shift = 59;
                    break;
                }
                case 38:{
                    shift = 60;
                    break;
                }
                case 39:{
                    shift = 14;
                    break;
                }
                case 40:{
                    shift = 80;
                    break;
                }
                case 41:{
                    shift = 234;
                    break;
                }
                case 42:{
                    shift = 254;
                    break;
                }
                case 43:{
                    shift = 106;
                    break;
                }
                case 44:{
                    shift = 154;
                    break;
                }
                case 45:{
                    shift = 83;
                    break;
                }
                case 46:{
                    shift = 71;
                    break;
                }
                case 47:{
                    shift = 82;
                    break;
                }
                case 48:{
                    shift = 123;
                    break;
                }
                case 49:{
                    shift = 0;
                    break;
                }
                case 50:{
                    shift = 241;
                    break;
                }
                case 51:{
                    shift = 8;
                    break;
                }
                case 52:{
                    shift = 158;
                    break;
                }
                case 53:{
                    shift = 191;
                    break;
                }
                case 54:{
                    shift = 61;
                    break;
                }
                case 55:{
                    shift = 85;
                    break;
                }
                case 56:{
                    shift = 196;
                    break;
                }
                case 57:{
                    shift = 213;
                    break;
                }
                case 58:{
                    shift = 140;
                    break;
                }
                case 59:{
                    shift = 137;
                    break;
                }
                case 60:{
                    shift = 204;
                    break;
                }
                case 61:{
                    shift = 21;
                    break;
                }
                case 62:{
                    shift = 130;
                    break;
                }
                case 63:{
                    shift = 99;
                    break;
                }
                case 64:{
                    shift = 150;
                    break;
                }
                case 65:{
                    shift = 181;
                    break;
                }
                case 66:{
                    shift = 185;
                    break;
                }
                case 67:{
                    shift = 44;
                    break;
                }
                case 68:{
                    shift = 244;
                    break;
                }
                case 69:{
                    shift = 231;
                    break;
                }
                case 70:{
                    shift = 16;
                    break;
                }
                case 71:{
                    shift = 118;
                    break;
                }
                case 72:{
                    shift = 223;
                    break;
                }
                case 73:{
                    shift = 226;
                    break;
                }
                case 74:{
                    shift = 192;
                    break;
                }
                case 75:{
                    shift = 88;
                    break;
                }
                case 76:{
                    shift = 68;
                    break;
                }
                case 77:{
                    shift = 198;
                    break;
                }
                case 78:{
                    shift = 116;
                    break;
                }
                case 79:{
                    shift = 247;
                    break;
                }
                case 80:{
                    shift = 79;
                    break;
                }
                case 81:{
                    shift = 98;
                    break;
                }
                case 82:{
                    shift = 90;
                    break;
                }
                case 83:{
                    shift = 174;
                    break;
                }
                case 84:{
                    shift = 92;
                    break;
                }
                case 85:{
                    shift = 19;
                    break;
                }
                case 86:{
                    shift = 176;
                    break;
                }
                case 87:{
                    shift = 36;
                    break;
                }
                case 88:{
                    shift = 167;
                    break;
                }
                case 89:{
                    shift = 12;
                    break;
                }
                case 90:{
                    shift = 249;
                    break;
                }
                case 91:{
                    shift = 146;
                    break;
                }
                case 92:{
                    shift = 94;
                    break;
                }
                case 93:{
                    shift = 53;
                    break;
                }
                case 94:{
                    shift = 89;
                    break;
                }
                case 95:{
                    shift = 215;
                    break;
                }
                case 96:{
                    shift = 145;
                    break;
                }
                case 97:{
                    shift = 103;
                    break;
                }
                case 98:{
                    shift = 9;
                    break;
                }
                case 99:{
                    shift = 37;
                    break;
                }
                case 100:{
                    shift = 136;
                    break;
                }
                case 101:{
                    shift = 75;
                    break;
                }
                case 102:{
                    shift = 193;
                    break;
                }
                case 103:{
                    shift = 91;
                    break;
                }
                case 104:{
                    shift = 15;
                    break;
                }
                case 105:{
                    shift = 188;
                    break;
                }
                case 106:{
                    shift = 125;
                    break;
                }
                case 107:{
                    shift = 101;
                    break;
                }
                case 108:{
                    shift = 216;
                    break;
                }
                case 109:{
                    shift = 67;
                    break;
                }
                case 110:{
                    shift = 121;
                    break;
                }
                case 111:{
                    shift = 175;
                    break;
                }
                case 112:{
                    shift = 43;
                    break;
                }
                case 113:{
                    shift = 30;
                    break;
                }
                case 114:{
                    shift = 2;
                    break;
                }
                case 115:{
                    shift = 160;
                    break;
                }
                case 116:{
                    shift = 132;
                    break;
                }
                case 117:{
                    shift = 127;
                    break;
                }
                case 118:{
                    shift = 48;
                    break;
                }
                case 119:{
                    shift = 205;
                    break;
                }
                case 120:{
                    shift = 81;
                    break;
                }
                case 121:{
                    shift = 169;
                    break;
                }
                case 122:{
                    shift = 218;
                    break;
                }
                case 123:{
                    shift = 70;
                    break;
                }
                case 124:{
                    shift = 187;
                    break;
                }
                case 125:{
                    shift = 63;
                    break;
                }
                case 126:{
                    shift = 24;
                    break;
                }
                case 127:{
                    shift = 40;
                    break;
                }
                case 128:{
                    shift = 104;
                    break;
                }
                case 129:{
                    shift = 225;
                    break;
                }
                case 130:{
                    shift = 77;
                    break;
                }
                case 131:{
                    shift = 253;
                    break;
                }
                case 132:{
                    shift = 128;
                    break;
                }
                case 133:{
                    shift = 194;
                    break;
                }
                case 134:{
                    shift = 112;
                    break;
                }
                case 135:{
                    shift = 51;
                    break;
                }
                case 136:{
                    shift = 255;
                    break;
                }
                case 137:{
                    shift = 164;
                    break;
                }
                case 138:{
                    shift = 72;
                    break;
                }
                case 139:{
                    shift = 250;
                    break;
                }
                case 140:{
                    shift = 115;
                    break;
                }
                case 141:{
                    shift = 157;
                    break;
                }
                case 142:{
                    shift = 186;
                    break;
                }
                case 143:{
                    shift = 111;
                    break;
                }
                case 144:{
                    shift = 173;
                    break;
                }
                case 145:{
                    shift = 222;
                    break;
                }
                case 146:{
                    shift = 202;
                    break;
                }
                case 147:{
                    shift = 155;
                    break;
                }
                case 148:{
                    shift = 243;
                    break;
                }
                case 149:{
                    shift = 26;
                    break;
                }
                case 150:{
                    shift = 7;
                    break;
                }
                case 151:{
                    shift = 237;
                    break;
                }
                case 152:{
                    shift = 41;
                    break;
                }
                case 153:{
                    shift = 122;
                    break;
                }
                case 154:{
                    shift = 248;
                    break;
                }
                case 155:{
                    shift = 149;
                    break;
                }
                case 156:{
                    shift = 105;
                    break;
                }
                case 157:{
                    shift = 235;
                    break;
                }
                case 158:{
                    shift = 96;
                    break;
                }
                case 159:{
                    shift = 178;
                    break;
                }
                case 160:{
                    shift = 224;
                    break;
                }
                case 161:{
                    shift = 95;
                    break;
                }
                case 162:{
                    shift = 245;
                    break;
                }
                case 163:{
                    shift = 135;
                    break;
                }
                case 164:{
                    shift = 240;
                    break;
                }
                case 165:{
                    shift = 50;
                    break;
                }
                case 166:{
                    shift = 201;
                    break;
                }
                case 167:{
                    shift = 134;
                    break;
                }
                case 168:{
                    shift = 87;
                    break;
                }
                case 169:{
                    shift = 171;
                    break;
                }
                case 170:{
                    shift = 251;
                    break;
                }
                case 171:{
                    shift = 10;
                    break;
                }
                case 172:{
                    shift = 35;
                    break;
                }
                case 173:{
                    shift = 165;
                    break;
                }
                case 174:{
                    shift = 161;
                    break;
                }
                case 175:{
                    shift = 203;
                    break;
                }
                case 176:{
                    shift = 170;
                    break;
                }
                case 177:{
                    shift = 108;
                    break;
                }
                case 178:{
                    shift = 183;
                    break;
                }
                case 179:{
                    shift = 238;
                    break;
                }
                case 180:{
                    shift = 34;
                    break;
                }
                case 181:{
                    shift = 228;
                    break;
                }
                case 182:{
                    shift = 236;
                    break;
                }
                case 183:{
                    shift = 195;
                    break;
                }
                case 184:{
                    shift = 220;
                    break;
                }
                case 185:{
                    shift = 23;
                    break;
                }
                case 186:{
                    shift = 168;
                    break;
                }
                case 187:{
                    shift = 49;
                    break;
                }
                case 188:{
                    shift = 207;
                    break;
                }
                case 189:{
                    shift = 221;
                    break;
                }
                case 190:{
                    shift = 184;
                    break;
                }
                case 191:{
                    shift = 45;
                    break;
                }
                case 192:{
                    shift = 208;
                    break;
                }
                case 193:{
                    shift = 190;
                    break;
                }
                case 194:{
                    shift = 199;
                    break;
                }
                case 195:{
                    shift = 52;
                    break;
                }
                case 196:{
                    shift = 147;
                    break;
                }
                case 197:{
                    shift = 76;
                    break;
                }
                case 198:{
                    shift = 163;
                    break;
                }
                case 199:{
                    shift = 142;
                    break;
                }
                case 200:{
                    shift = 239;
                    break;
                }
                case 201:{
                    shift = 242;
                    break;
                }
                case 202:{
                    shift = 252;
                    break;
                }
                case 203:{
                    shift = 13;
                    break;
                }
                case 204:{
                    shift = 33;
                    break;
                }
                case 205:{
                    shift = 177;
                    break;
                }
                case 206:{
                    shift = 100;
                    break;
                }
                case 207:{
                    shift = 117;
                    break;
                }
                case 208:{
                    shift = 189;
                    break;
                }
                case 209:{
                    shift = 180;
                    break;
                }
                case 210:{
                    shift = 182;
                    break;
                }
                case 211:{
                    shift = 143;
                    break;
                }
                case 212:{
                    shift = 27;
                    break;
                }
                case 213:{
                    shift = 179;
                    break;
                }
                case 214:{
                    shift = 156;
                    break;
                }
                case 215:{
                    shift = 246;
                    break;
                }
                case 216:{
                    shift = 129;
                    break;
                }
                case 217:{
                    shift = 206;
                    break;
                }
                case 218:{
                    shift = 152;
                    break;
                }
                case 219:{
                    shift = 86;
                    break;
                }
                case 220:{
                    shift = 64;
                    break;
                }
                case 221:{
                    shift = 93;
                    break;
                }
                case 222:{
                    shift = 232;
                    break;
                }
                case 223:{
                    shift = 133;
                    break;
                }
                case 224:{
                    shift = 1;
                    break;
                }
                case 225:{
                    shift = 110;
                    break;
                }
                case 226:{
                    shift = 131;
                    break;
                }
                case 227:{
                    shift = 29;
                    break;
                }
                case 228:{
                    shift = 124;
                    break;
                }
                case 229:{
                    shift = 217;
                    break;
                }
                case 230:{
                    shift = 25;
                    break;
                }
                case 231:{
                    shift = 47;
                    break;
                }
                case 232:{
                    shift = 73;
                    break;
                }
                case 233:{
                    shift = 120;
                    break;
                }
                case 234:{
                    shift = 166;
                    break;
                }
                case 235:{
                    shift = 31;
                    break;
                }
                case 236:{
                    shift = 20;
                    break;
                }
                case 237:{
                    shift = 65;
                    break;
                }
                case 238:{
                    shift = 219;
                    break;
                }
                case 239:{
                    shift = 17;
                    break;
                }
                case 240:{
                    shift = 214;
                    break;
                }
                case 241:{
                    shift = 39;
                    break;
                }
                case 242:{
                    shift = 102;
                    break;
                }
                case 243:{
                    shift = 211;
                    break;
                }
                case 244:{
                    shift = 153;
                    break;
                }
                case 245:{
                    shift = 62;
                    break;
                }
                case 246:{
                    shift = 148;
                    break;
                }
                case 247:{
                    shift = 107;
                    break;
                }
                case 248:{
                    shift = 58;
                    break;
                }
                case 249:{
                    shift = 78;
                    break;
                }
                case 250:{
                    shift = 42;
                    break;
                }
                case 251:{
                    shift = 233;
                    break;
                }
                case 252:{
                    shift = 69;
                    break;
                }
                case 253:{
                    shift = 114;
                    break;
                }
                case 254:{
                    shift = 3;
                    break;
                }
                default:{
                    shift = 84;
                    break;
                }
            }
            final int offset = shift;
            int mixed;
            int evenKey = ((mixed = end ^ index) & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                int parity = i % 2;
                int position = i;
                char c = chars[position];
                if (parity == 0) {
                    chars[position] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[position] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decryptCache[slot] = new String(chars).intern();
        }
        return LicenseRequester.decryptCache[slot];
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
