package com.U.f.t.dialogs;

import com.U.f.t.editor.AssetException;
import com.U.f.t.editor.Asset;
import com.U.f.t.editor.ActionArgs;
import com.U.f.t.editor.ReflectionHelper;
import com.U.f.t.editor.DateRequest;
import com.U.f.t.editor.LicenseValidator;
import com.U.f.t.editor.ActionWrapper;
import com.app.plugin.core.Context;
import com.app.plugin.core.DialogResult;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.MessageFormatter;
import com.account.license.data.AssetBase;
import com.app.plugin.core.statistics.EventField;
import com.intellij.ide.BrowserUtil;
import com.intellij.ide.nls.NlsMessages;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.ui.Messages;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.ui.EdtInvocationManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * License related dialogs and messages.
 */
public class LicenseDialogs implements Context {
    protected ProductInfo productInfo;

    public LicenseDialogs(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    // Shows an error dialog; failures while showing it are ignored.
    @Override
    public void showErrorDialog(LicenseInfo info) {
        try {
            EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
                long key = 11550888736631L;
                Messages.showMessageDialog(JOptionPane.getRootFrame(),
                        MessageFormatter.message(decodeString(-1721604450 + -(char) -476, 1721735520 - (char) -19556, (int) key)),
                        MessageFormatter.message(decodeString(-1721604450 + -(char) -471, -1721604450 + -(char) -4499, (int) key)),
                        Messages.getErrorIcon());
            });
        }
        catch (Throwable ex) {
            // ignored
        }
    }

    @Override
    public void showErrorDialog(LicenseInfo info, AssetException exception) {
        EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
            long key = 140582791994859L;
            boolean notificationEnabled = AppNotifier.isEnabled();

            Throwable ex = exception.getCause();
            String errorMessage;

            if (!notificationEnabled || ex != null) {
                errorMessage = ex.getMessage();
            } else {
                errorMessage = exception.getMessage();
            }

            String s = errorMessage;
            Messages.showMessageDialog(JOptionPane.getRootFrame(),
                    MessageFormatter.message(decodeString(77593440 - (char) -1924, 77593440 - (char) -31186, (int) key), s),
                    MessageFormatter.message(decodeString(77593440 - (char) -1927, 77593440 - (char) -20987, (int) key)),
                    Messages.getErrorIcon());
        });
    }

    // Messages for various license attributes.
    @Override
    public List<String> getLicenseMessages(LicenseInfo info, AssetBase asset) {
        try {
            long key = 125693412062885L;
            boolean notificationSuspended = AppNotifier.isSuspended();
            List<String> messages = new ArrayList<>();

            if (!notificationSuspended && !(asset instanceof ActionWrapper)) {

                StringBuilder expiryMsg = new StringBuilder();
                Date expiry = asset.getExpiryDate();
                if (expiry != null) {
                    String expiryS = MessageFormatter.message(decodeString(-1194178770 - -(char) -23970, 1194178770 - (char) -23680, (int) key), formatDate(expiry));
                    if (asset.isTrial()) {
                        expiryMsg.append(MessageFormatter.message(decodeString(-1194178770 - -(char) -23971, 1194178770 - 25128, (int) key), expiryS));
                    }
                    else if (asset.isActive()) {
                        expiryMsg.append(MessageFormatter.message(decodeString(-1194178770 - -(char) -23972, 1194178770 - 31121, (int) key), expiryS));
                    }
                    else if (!(asset instanceof Asset)) {
                        expiryMsg.append(expiryS);
                    }
                }
                // Without an expiry date, add the notice instead.
                else if (asset.hasNotice()) {
                    expiryMsg.append(MessageFormatter.message(decodeString(-1194178770 - -(char) -23973, 1194178770 - 24799, (int) key)));
                }

                String name = asset.getName();
                if (name != null && !name.isEmpty()) {
                    boolean hasText = !expiryMsg.isEmpty();
                    if (hasText) {
                        expiryMsg.append(decodeString(-1194178770 - -(char) -23974, -1194178770 - -20104, (int) key));
                    }
                    expiryMsg.append(name);
                    if (hasText && !name.endsWith(".")) {
                        expiryMsg.append(".");
                    }
                }

                // The result list is built through a reflectively resolved method.
                Object[] arguments = ReflectionHelper.toArguments(expiryMsg.toString());
                Method method = ReflectionHelper.findMethod(3959315768673317077L, key);
                try {
                    return (List<String>) method.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            ActionWrapper actionWrapper = (ActionWrapper) asset;
            LicenseValidator licenseValidator = actionWrapper.getValidator();
            Object msg = licenseValidator.validate(new ActionArgs(info.getKey(), actionWrapper.getArgument()));
            if (!notificationSuspended && Boolean.TRUE.equals(msg)) {
                Object[] arguments = ReflectionHelper.toArguments(MessageFormatter.message(decodeString(-1194178770 - -(char) -23967, -1194178770 - -22217, (int) key)));
                Method method = ReflectionHelper.findMethod(3956392994611313138L, key);
                try {
                    ((Boolean) method.invoke(messages, arguments)).booleanValue();
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            Date expiry = asset.getExpiryDate();
            Date d = (Date) licenseValidator.validate(new DateRequest(info.getKey()));
            if (d != null && (notificationSuspended || expiry != null)) {
                Date now = new Date();
                Object[] arguments = ReflectionHelper.toArguments(d);
                Method method = ReflectionHelper.findMethod(3962242693423931346L, key);
                boolean compared;
                try {
                    compared = (Boolean) method.invoke(now, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                String dateS;
                if (compared) {
                    dateS = MessageFormatter.message(decodeString(-1194178770 - -(char) -23968, 1194178770 - 22176, (int) key), NlsMessages.formatDateLong(expiry));
                }
                else {
                    dateS = MessageFormatter.message(decodeString(-1194178770 - -(char) -23969, -1194178770 - -(char) -28540, (int) key), NlsMessages.formatDateLong(d));
                }

                Object[] addArguments = ReflectionHelper.toArguments(dateS);
                Method addMethod = ReflectionHelper.findMethod(3956392994611313138L, key);
                try {
                    addMethod.invoke(messages, addArguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            String name = asset.getName();
            if (!StringUtil.isEmpty(name)) {
                String entry;
                if (!notificationSuspended && name.endsWith(".")) {
                    entry = name;
                } else {
                    entry = name + ".";
                }

                Object[] arguments = ReflectionHelper.toArguments(entry);
                Method method = ReflectionHelper.findMethod(3956392994611313138L, key);
                try {
                    method.invoke(messages, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            Object[] arguments = ReflectionHelper.toArguments(messages);
            Method method = ReflectionHelper.findMethod(3947391965759807582L, key);
            try {
                return (List<String>) method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows a dialog with two options and opens the product URL when the second one is chosen.
     */
    @Override
    public DialogResult showUpgradeDialog(LicenseInfo info, boolean trial, boolean upgrade) {
        int[] licenseResponse = new int[]{-1};
        String updateUrl;
        if (trial) {
            updateUrl = productInfo.getUrl(info.getKey());
        } else {
            updateUrl = productInfo.getDefaultUrl();
        }

        String finalUpdateUrl = updateUrl;
        try {
            EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
                long key = 66347447350892L;
                boolean notificationEnabled = AppNotifier.isEnabled();
                String productName = getProductName(info, trial);
                String title;
                if (notificationEnabled && trial) {
                    title = MessageFormatter.message(upgrade ? decodeString(1207416840 + 29015, -1207416840 - 25727, (int) key)
                            : decodeString(1207416840 + 29012, 1207416840 + 22177, (int) key), productName);
                }
                else {
                    boolean choice = notificationEnabled ? upgrade : trial;
                    title = MessageFormatter.message(choice ? decodeString(1207416840 + 29013, 1207416840 + (char) -21288, (int) key)
                            : decodeString(1207416840 + 29010, -1207416840 + -(char) -30031, (int) key), productName);
                }

                String licenseMessage;
                if (upgrade) {
                    licenseMessage = MessageFormatter.message(decodeString(1207416840 + 29020, -1207416840 - 31185, (int) key), productName);
                    if (!notificationEnabled) {
                        licenseMessage = MessageFormatter.message(decodeString(1207416840 + 29021, -1207416840 - 31696, (int) key), productName);
                    }
                } else {
                    licenseMessage = MessageFormatter.message(decodeString(1207416840 + 29021, -1207416840 - 31696, (int) key), productName);
                }

                final String[] licenseOptions = new String[]{
                        MessageFormatter.message(decodeString(1207416840 + 29018, 1207416840 + (char) -29384, (int) key)),
                        MessageFormatter.message(decodeString(1207416840 + 29022, 1207416840 + (char) -29828, (int) key)),
                };

                OptionDialog licenseDialog = new OptionDialog(JOptionPane.getRootFrame(),
                        licenseMessage,
                        title,
                        licenseOptions,
                        0, Messages.getErrorIcon());

                EventField.UsageLogger.log(trial, upgrade);

                licenseDialog.show();
                licenseResponse[0] = licenseDialog.getExitCode();
            });
        }
        catch (Throwable ex) {
            // ignored
        }
        int result = licenseResponse[0];
        if (result == 1) {
            BrowserUtil.browse(finalUpdateUrl);
        }

        return DialogResult.EnterPaidLicense;
    }

    @Override
    public boolean askForUpgrade(LicenseInfo info, boolean trial, boolean upgrade) {
        boolean ex = AppNotifier.isEnabled();
        Ref<Integer> resultRef = new Ref<>();
        try {
            EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
                long key = 87022254078268L;
                boolean notificationEnabled = AppNotifier.isEnabled();
                String productName = getProductName(info, trial);
                String title;
                if (notificationEnabled && trial) {
                    title = MessageFormatter.message(upgrade ? decodeString(-1921748340 - -(char) -3197, 1921748340 - (char) -7861, (int) key)
                            : decodeString(-1921748340 - -(char) -3200, -1921748340 - -(char) -12435, (int) key), productName);
                }
                else {
                    boolean choice = notificationEnabled ? upgrade : trial;
                    title = MessageFormatter.message(choice ? decodeString(-1921748340 - -(char) -3199, -1921748340 - -(char) -18140, (int) key)
                            : decodeString(-1921748340 - -(char) -3202, 1921748340 - (char) -25763, (int) key), productName);
                }

                String contentKey;
                if (upgrade) {
                    contentKey = decodeString(-1921748340 - -(char) -3201, 1921748340 - (char) -25554, (int) key);
                } else {
                    contentKey = decodeString(-1921748340 - -(char) -3204, -1921748340 - -(char) -21683, (int) key);
                }
                String content = MessageFormatter.message(contentKey, productName);

                final String[] licenseOptions = new String[]{
                        MessageFormatter.message(decodeString(-1921748340 - -(char) -3203, 1921748340 - (char) -24340, (int) key)),
                        MessageFormatter.message(decodeString(-1921748340 - -(char) -3158, -1921748340 - -(char) -26040, (int) key)),
                        MessageFormatter.message(decodeString(-1921748340 - -(char) -3157, 1921748340 - (char) -7136, (int) key))};

                resultRef.set(Messages.showDialog(JOptionPane.getRootFrame(),
                        content,
                        title,
                        licenseOptions,
                        0,
                        Messages.getErrorIcon()));

                int response = resultRef.get();
                boolean useKeyUrl;
                if (notificationEnabled) {
                    if (response != 1) {
                        return;
                    }
                    useKeyUrl = trial;
                } else {
                    useKeyUrl = response != 0;
                }

                String url = useKeyUrl ? productInfo.getUpgradeUrl(info.getKey()) : productInfo.getDefaultUpgradeUrl();
                BrowserUtil.browse(url);
            });
        }
        catch (Throwable throwable) {
            // ignored
        }
        int r = resultRef.get();

        // With notifications enabled the answer is inverted.
        if (ex) {
            r = r == 0 ? 1 : 0;
        }
        return (r & 1) != 0;
    }

    /**
     * Shows a dialog with two options and opens the product URL depending on the answer.
     */
    @Override
    public void showActivationDialog(LicenseInfo info, boolean trial, boolean upgrade) {
        long key = 104954816991170L;
        boolean notificationSuspended = AppNotifier.isSuspended();
        String productName = getProductName(info, trial);

        String title;
        if (!notificationSuspended && trial) {
            title = MessageFormatter.message(upgrade ? decodeString(1298772630 + (char) -25014, -1298772630 + -(char) -26274, (int) key)
                    : decodeString(1298772630 + (char) -25013, 1298772630 + (char) -17761, (int) key), productName);
        }
        else {
            boolean choice = notificationSuspended ? trial : upgrade;
            title = MessageFormatter.message(choice ? decodeString(1298772630 + (char) -25012, -1298772630 + -(char) -21653, (int) key)
                    : decodeString(1298772630 + (char) -25011, 1298772630 + (char) -22606, (int) key), productName);
        }

        String message;
        if (!notificationSuspended && trial) {
            message = MessageFormatter.message(upgrade ? decodeString(1298772630 + (char) -25010, 1298772630 + 24649, (int) key)
                    : decodeString(1298772630 + (char) -25009, -1298772630 + -(char) -26831, (int) key), productName);
        }
        else {
            boolean choice = notificationSuspended ? trial : upgrade;
            message = MessageFormatter.message(choice ? decodeString(1298772630 + (char) -25008, 1298772630 + 30338, (int) key)
                    : decodeString(1298772630 + (char) -25007, -1298772630 - 27922, (int) key), productName);
        }

        int response = 1;
        try {
            response = Messages.showDialog(JOptionPane.getRootFrame(),
                    message,
                    title,
                    new String[]{
                            MessageFormatter.message(decodeString(1298772630 + (char) -24990, -1298772630 + -(char) -13871, (int) key)),
                            MessageFormatter.message(decodeString(1298772630 + (char) -24989, 1298772630 + (char) -14932, (int) key))},
                    0,
                    Messages.getErrorIcon());
        } catch (Throwable ex) {
            // ignored
        }

        boolean useKeyUrl;
        if (notificationSuspended) {
            useKeyUrl = response != 0;
        } else {
            if (response != 0) {
                return;
            }
            useKeyUrl = trial;
        }

        String updateUrl = useKeyUrl ? productInfo.getUrl(info.getKey()) : productInfo.getDefaultUrl();
        BrowserUtil.browse(updateUrl);
    }

    /**
     * Returns the text for the license action; it varies with the license type.
     */
    @Override
    public String getActionText(LicenseInfo info, boolean trial) {
        long key = 110893425812354L;
        if (trial) {
            return MessageFormatter.message(decodeString(-1665244350 - -(char) -9864, 1665113280 + (char) -4695, (int) key), getProductName(info, false));
        }
        else {
            return MessageFormatter.message(decodeString(-1665244350 - -(char) -9863, 1665244350 - (char) -15353, (int) key));
        }
    }

    /**
     * Formats the date in the long English style.
     */
    private static String formatDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.LONG, Locale.ENGLISH).format(date);
    }

    /**
     * Returns the URL for the product, either for the license key or the default one.
     */
    @Override
    public String getUrl(LicenseInfo info, boolean trial) {
        String updateUrl;
        if (trial) {
            updateUrl = productInfo.getUrl(info.getKey());
        }
        else {
            updateUrl = productInfo.getDefaultUrl();
        }
        return updateUrl;
    }

    /**
     * @return Corresponding product information.
     */
    @Override
    public ProductInfo getProductInfo() {
        return productInfo;
    }

    /**
     * Returns the product name to show: the license's display name or the IDE's full product name.
     */
    private static String getProductName(LicenseInfo info, boolean trial) {
        boolean notificationSuspended = AppNotifier.isSuspended();

        String productName;
        if (trial) {
            productName = info.getDisplayName();
        } else {
            productName = ApplicationNamesInfo.getInstance().getFullProductName();
        }

        if (notificationSuspended) {
            return productName;
        }
        return productName != null ? productName : info.getDisplayName();
    }

    // LicenseInfo is supplied but is not used.
    @Override
    public String getTooltipMessage(LicenseInfo info) {
        return MessageFormatter.message(decodeString(1051050330 + 22981, 1051050330 + (char) -17133, (int) 23470945190945L));
    }

    // LicenseInfo is supplied but is not used.
    @Override
    public String getTooltipTitle(LicenseInfo info) {
        return MessageFormatter.message(decodeString(-612227970 - -16772, -612227970 - -4159, (int) 14676515469629L));
    }

    // LicenseInfo is supplied but is not used.
    @Override
    public String getLabelMessage(LicenseInfo info) {
        return MessageFormatter.message(decodeString(1461561570 + (char) -10250, -1461692640 - -(char) -132, (int) 53565370490852L));
    }

    // LicenseInfo is supplied but is not used.
    @Override
    public String getValueMessage(LicenseInfo info, String value) {
        return MessageFormatter.message(decodeString(956679930 - 5493, -956679930 - -7361, (int) 23857586663096L), value, value);
    }

    @Override
    public String getStartMessage(String platformDependentCC) {
        return MessageFormatter.message(decodeString(-1245951420 - -(char) -6940, 1245951420 - (char) -4392, (int) 41778392789018L), platformDependentCC);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String[] strings;
    private static final String[] decodedCache;

    static {
        String[] tokens = new String[41];
        int idx = 0;
        String source = "N\u0001X\u00c1\u00a8\u00bamST\u00f7\u0018\u0090\u00ef\u0016\u0013I\u00bc\u00b8v\u00b4L\u00ee\u008d (\u0010\u00e3\u00bf\u00a8]\u00d2\u0017P\u00b6\u0013l\u0096\u001c3 \u00e4|\u0098c\u0099F\u00ae\u00d8J\u0090\u008e\u00ae\u00db\u0081\u000e`\u0004\u009da\u0010\u00aez\u00d1\u00a1\u00baM\u008b\u009d\u00f2\u001c\u000e\u00c2a\"\u0092\u0006\u00c4R\u007f\u00db\u00ad\u0098\u00ec\u0017l\u00932!=\u0002\u0015J\u00f2x\u0007^\u0085]\u0015>\u00e5V]i)U!D\u00a4\u00f1H\n\u008ad$\u0017}F\u001bW\u000e\u00105\u0093G\u00d1jBI\u00ad\u00be\u00a2\u00fe\u00f5@\u000e\u008e\u0005e-\u00c8\u00bc\u00c6\u001a\\)\u00a2{'\u000b#\r\u00df\u0001\u0081\u009erE\u00dcO\n\u00ab\u00a2,Pt{!4Z\u00b2\u001f9\u0089\u00f2L\u0005\"C[I\u00edk\u00f1}\u001f\u0017`E\u009dI\u0010\u00abzq\u00a6\u00a3CCrO\u00ea\u00f6f}\u009b\u0015C\u00bd\u00b5\u0015\u00ab\u008a\u00e4\u00b0?\u0094\u009f\u0096\rZ\u00dd\u0085iV2N\u00e8\u008bQa\u000b\u00188\u00ac\u001f\u00d3\u0093\u00a7\u00a6\u000c\u0014\u0010c\u00a1\u00eeL\u00d9`\u00b6\u009b\u00e1i\u0000\u0094j\u001e\u001a\u00dfoj\u000c\u00ee\u0003\u00a5dJ\u00045Nt/\u0091a\u009cu\u00c2\u00cb\u00ce-\u000e8\u0083x\u0016\u00d8\u00ae\u008a4\u00f2\u0004&\u0084-\u001d2\u0094\\\u00b5/\u00a9\u00de\u0096\u008cd\u00ad\u0006\u0014\u0018|\u0092n\u00f1OF\u00ed65\u00bah\u0085\u00eb\u00af\u00f9[q+\u00ab\u0017Y\u008c\u00b1y\u00d6\u0091\u00c8\u00e2\u00d9\u00cd\u00da\u001a\u00d9;?\u008ejFz\u00d2\u007f\u00ef\u0010\u0012\u00ef\u000el .\u0086\u00bd\u00d4^\u0017Q\u008f\u0087\u00dbk\u00f8\u00e0\u0088\u00146\u008fW\u0010I\u0080Q\u0014\u00c3\u000f\u00e2\u008c\u00f1\u00bb\u00a5\u00fa-\nO\u00f1\u001a|\u00ff/\u0085[\u00f2\u00fd\u00ccX\u0008I\u00e2pX\u00ffzD\u0007s\u00beE\u00caF\u008b\u0096\u00e4\u0017'\u00edu\\\r\u0009\u00d9%\u00d1?\u00c3C\u00d5\u00fc!\u000c\u00b9\u001aU\u0083$?N";
        int sourceLength = source.length();
        char chunkLength = '\u000e';
        int position = -1;
        int blockKey = 11;
        boolean lastBlock = false;

        // Each chunk is prefixed by its length and decoded in place.
        while (true) {
            position++;
            char[] chars = source.substring(position, position + chunkLength).toCharArray();
            int charIndex = 0;
            do {
                int charKey;
                switch (charIndex % 7) {
                    case 0:
                        charKey = 58;
                        break;
                    case 1:
                        charKey = 15;
                        break;
                    case 2:
                        charKey = 62;
                        break;
                    case 3:
                        charKey = 75;
                        break;
                    case 4:
                        charKey = 111;
                        break;
                    case 5:
                        charKey = 59;
                        break;
                    default:
                        charKey = 57;
                        break;
                }
                chars[charIndex] = (char) (chars[charIndex] ^ (blockKey ^ charKey));
                charIndex++;
            } while (charIndex < chars.length);

            tokens[idx++] = new String(chars).intern();
            position += chunkLength;
            if (position < sourceLength) {
                chunkLength = source.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }

            source = "\u009b\u00d9\u008b\u00b3\u00bb\u009df\u00deZ%w\u00e1Ic\u00fd-\u00d6\u0082\u00c2\u00bb\u00f3S}\u0015wT\u0016\u0002\u0008\u00ab\u0010\u0018\u0094\u00fd\u00ae\u00far\u0000\u009aA#\u0003A\u0019`\r\u00fc]g#&\u008f\u00d5\u009c4c\u00ac\u00ef\u0086\rZ.\u00b3M\u00bcB\u0086%DT\u00f5\u0019k\r\u0097\u00ef\nu\u008bE`\u00c5\u009d]f\u0088\u00a4\u001b,\u001c}\u000be\u008a\u00bd< f\u0011k\u0099\u00e2E\u00b1o\u0006\u00d5\u00ccE\u00a4\u0016l\u00e5\u000er\u0017\u001f\u001a\u001b\u00cb\u00a9\u0092$?\u0004\u0003~>\u00bc\u0089ZG\u0019\"\u001d\u0097\u00fa\u0084\u00eb\u0015\u00d1\u00ff\u00c2w\u0092\u0005C\u00cd\u00ffX\u00ea\u00ac\u00e6\u001a\u00aa\u00ae\u0092\u00few\u00a6\u00a6\u0011v\u00a66\\\u000c`\u0090a\u0092\u00c8\u00acG\u00e6\u00bd\u000c\u00b4d\u001bj`\u00be\u008d^f\u00b0u\u00bfV\u007f\u0000\u0004\u0011\u00ed\u00b5\\\u00a3,\u00cf\n\u008f\u00ac6\u00b2\u00ef\u00ba\u0010\u0095dJ\u0004\u0083ka\u0000\u00ac\u00e4k\u00c2\u001e\u0001\u001f\u00b6\u0014\u00c2S\u00a0\u00e2\u00de\u00b7\u00ca\u009b\u00d9\u0097\u00c8\u00f6\u00dd\u009dI^\u00d6\u00df\u00b7\"\u0012\u00f2\u0097\u00a6z\u001e\u00a4\u00d2\u00f9\u00da\u00db\u00a8\u007f\u00d1\u00ac\u00c8\u007f\u00fd\u0011\u0014\u00dbC\u0083\u00e0\u00ba\u00f7F\u0093H\u0096\u00fa\u00d6\u009b\u0099\u0081\u00d7\u00c0\u00c6\u009b\u0001\u0014\u00e7\u00c4\u0004\u0010J\u00e9XP\u009c\u00eb\u0086\u00dak\u00d4\u001bw\u00a4\u00c9\u00bd\u00d5\u0010\u0011/\u00dam\u0091F#\u00a5\u00e4PbT?\u00d3;\u00ec\u0014P\u00ff\u00f2w\u0094\u0005\u0083\u00cd\u00f0]\u00ed\u00afy\u00b6\u00dd2Kz\u00ea\u0096\u0015:\u00d9\u00bf\u00b3=\u009d\u00b6\u00deQ88\u00ff\u0018\u0084\u00055F\u00a7\u00f0\u0084\u00fe\u00138(\u00ff\u008d5Z\u00b7&q'<\u001c\u0098\u00f8\u0005\u00b6TW\u00be\u0019\u00c3Z\u008b\u00ca\u00f8\u008edh%\u00f5,tn\u009f\u00a0t\u00f7\u009c\u0006\u008c\u00bb\u0087\u00d2\u0008N\u0013T\u00fdr7\u0084\r\u0081\u00cc\u00b7z\u00e4\u00b7\u0083\u008df\u00188\u00823";
            sourceLength = source.length();
            chunkLength = '\u0017';
            position = -1;
            blockKey = 74;
            lastBlock = true;
        }

        strings = tokens;
        decodedCache = new String[41];
    }

    private static String decodeString(int stringIndex, int keyLow, int keyHigh) {
        int actualIndex = (stringIndex ^ keyHigh ^ 0xffffdf2a) & 0xFFFF;
        if (decodedCache[actualIndex] == null) {
            char[] chars = strings[actualIndex].toCharArray();
            int forward;
            int backward;

            switch (chars[0] & 0xFF) {
                case 0:
                    forward = 70;
                    break;
                case 1:
                    forward = 1;
                    break;
                case 2:
                    forward = 106;
                    break;
                case 3:
                    forward = 89;
                    break;
                case 4:
                    forward = 123;
                    break;
                case 5:
                    forward = 81;
                    break;
                case 6:
                    forward = 193;
                    break;
                case 7:
                    forward = 21;
                    break;
                case 8:
                    forward = 173;
                    break;
                case 9:
                    forward = 17;
                    break;
                case 10:
                    forward = 39;
                    break;
                case 11:
                    forward = 242;
                    break;
                case 12:
                    forward = 82;
                    break;
                case 13:
                    forward = 176;
                    break;
                case 14:
                    forward = 23;
                    break;
                case 15:
                    forward = 129;
                    break;
                case 16:
                    forward = 101;
                    break;
                case 17:
                    forward = 25;
                    break;
                case 18:
                    forward = 178;
                    break;
                case 19:
                    forward = 170;
                    break;
                case 20:
                    forward = 107;
                    break;
                case 21:
                    forward = 171;
                    break;
                case 22:
                    forward = 187;
                    break;
                case 23:
                    forward = 41;
                    break;
                case 24:
                    forward = 175;
                    break;
                case 25:
                    forward = 53;
                    break;
                case 26:
                    forward = 252;
                    break;
                case 27:
                    forward = 138;
                    break;
                case 28:
                    forward = 148;
                    break;
                case 29:
                    forward = 212;
                    break;
                case 30:
                    forward = 96;
                    break;
                case 31:
                    forward = 18;
                    break;
                case 32:
                    forward = 224;
                    break;
                case 33:
                    forward = 9;
                    break;
                case 34:
                    forward = 117;
                    break;
                case 35:
                    forward = 73;
                    break;
                case 36:
                    forward = 254;
                    break;
                case 37:
                    forward = 43;
                    break;
                case 38:
                    forward = 84;
                    break;
                case 39:
                    forward = 134;
                    break;
                case 40:
                    forward = 46;
                    break;
                case 41:
                    forward = 149;
                    break;
                case 42:
                    forward = 57;
                    break;
                case 43:
                    forward = 211;
                    break;
                case 44:
                    forward = 104;
                    break;
                case 45:
                    forward = 147;
                    break;
                case 46:
                    forward = 201;
                    break;
                case 47:
                    forward = 146;
                    break;
                case 48:
                    forward = 5;
                    break;
                case 49:
                    forward = 255;
                    break;
                case 50:
                    forward = 195;
                    break;
                case 51:
                    forward = 50;
                    break;
                case 52:
                    forward = 151;
                    break;
                case 53:
                    forward = 116;
                    break;
                case 54:
                    forward = 15;
                    break;
                case 55:
                    forward = 19;
                    break;
                case 56:
                    forward = 88;
                    break;
                case 57:
                    forward = 24;
                    break;
                case 58:
                    forward = 67;
                    break;
                case 59:
                    forward = 78;
                    break;
                case 60:
                    forward = 125;
                    break;
                case 61:
                    forward = 227;
                    break;
                case 62:
                    forward = 225;
                    break;
                case 63:
                    forward = 189;
                    break;
                case 64:
                    forward = 226;
                    break;
                case 65:
                    forward = 122;
                    break;
                case 66:
                    forward = 213;
                    break;
                case 67:
                    forward = 215;
                    break;
                case 68:
                    forward = 128;
                    break;
                case 69:
                    forward = 127;
                    break;
                case 70:
                    forward = 183;
                    break;
                case 71:
                    forward = 251;
                    break;
                case 72:
                    forward = 140;
                    break;
                case 73:
                    forward = 72;
                    break;
                case 74:
                    forward = 179;
                    break;
                case 75:
                    forward = 192;
                    break;
                case 76:
                    forward = 190;
                    break;
                case 77:
                    forward = 203;
                    break;
                case 78:
                    forward = 159;
                    break;
                case 79:
                    forward = 83;
                    break;
                case 80:
                    forward = 145;
                    break;
                case 81:
                    forward = 186;
                    break;
                case 82:
                    forward = 2;
                    break;
                case 83:
                    forward = 34;
                    break;
                case 84:
                    forward = 181;
                    break;
                case 85:
                    forward = 200;
                    break;
                case 86:
                    forward = 188;
                    break;
                case 87:
                    forward = 74;
                    break;
                case 88:
                    forward = 156;
                    break;
                case 89:
                    forward = 112;
                    break;
                case 90:
                    forward = 58;
                    break;
                case 91:
                    forward = 137;
                    break;
                case 92:
                    forward = 229;
                    break;
                case 93:
                    forward = 230;
                    break;
                case 94:
                    forward = 103;
                    break;
                case 95:
                    forward = 109;
                    break;
                case 96:
                    forward = 124;
                    break;
                case 97:
                    forward = 55;
                    break;
                case 98:
                    forward = 244;
                    break;
                case 99:
                    forward = 222;
                    break;
                case 100:
                    forward = 31;
                    break;
                case 101:
                    forward = 136;
                    break;
                case 102:
                    forward = 7;
                    break;
                case 103:
                    forward = 8;
                    break;
                case 104:
                    forward = 142;
                    break;
                case 105:
                    forward = 45;
                    break;
                case 106:
                    forward = 167;
                    break;
                case 107:
                    forward = 208;
                    break;
                case 108:
                    forward = 228;
                    break;
                case 109:
                    forward = 163;
                    break;
                case 110:
                    forward = 172;
                    break;
                case 111:
                    forward = 194;
                    break;
                case 112:
                    forward = 52;
                    break;
                case 113:
                    forward = 37;
                    break;
                case 114:
                    forward = 217;
                    break;
                case 115:
                    forward = 205;
                    break;
                case 116:
                    forward = 69;
                    break;
                case 117:
                    forward = 59;
                    break;
                case 118:
                    forward = 86;
                    break;
                case 119:
                    forward = 221;
                    break;
                case 120:
                    forward = 131;
                    break;
                case 121:
                    forward = 98;
                    break;
                case 122:
                    forward = 6;
                    break;
                case 123:
                    forward = 76;
                    break;
                case 124:
                    forward = 62;
                    break;
                case 125:
                    forward = 243;
                    break;
                case 126:
                    forward = 79;
                    break;
                case 127:
                    forward = 63;
                    break;
                case 128:
                    forward = 162;
                    break;
                case 129:
                    forward = 16;
                    break;
                case 130:
                    forward = 250;
                    break;
                case 131:
                    forward = 36;
                    break;
                case 132:
                    forward = 241;
                    break;
                case 133:
                    forward = 206;
                    break;
                case 134:
                    forward = 35;
                    break;
                case 135:
                    forward = 132;
                    break;
                case 136:
                    forward = 95;
                    break;
                case 137:
                    forward = 209;
                    break;
                case 138:
                    forward = 0;
                    break;
                case 139:
                    forward = 177;
                    break;
                case 140:
                    forward = 152;
                    break;
                case 141:
                    forward = 231;
                    break;
                case 142:
                    forward = 182;
                    break;
                case 143:
                    forward = 245;
                    break;
                case 144:
                    forward = 219;
                    break;
                case 145:
                    forward = 99;
                    break;
                case 146:
                    forward = 199;
                    break;
                case 147:
                    forward = 85;
                    break;
                case 148:
                    forward = 150;
                    break;
                case 149:
                    forward = 66;
                    break;
                case 150:
                    forward = 108;
                    break;
                case 151:
                    forward = 80;
                    break;
                case 152:
                    forward = 144;
                    break;
                case 153:
                    forward = 13;
                    break;
                case 154:
                    forward = 71;
                    break;
                case 155:
                    forward = 65;
                    break;
                case 156:
                    forward = 139;
                    break;
                case 157:
                    forward = 14;
                    break;
                case 158:
                    forward = 61;
                    break;
                case 159:
                    forward = 180;
                    break;
                case 160:
                    forward = 32;
                    break;
                case 161:
                    forward = 191;
                    break;
                case 162:
                    forward = 42;
                    break;
                case 163:
                    forward = 29;
                    break;
                case 164:
                    forward = 238;
                    break;
                case 165:
                    forward = 51;
                    break;
                case 166:
                    forward = 184;
                    break;
                case 167:
                    forward = 56;
                    break;
                case 168:
                    forward = 154;
                    break;
                case 169:
                    forward = 64;
                    break;
                case 170:
                    forward = 210;
                    break;
                case 171:
                    forward = 161;
                    break;
                case 172:
                    forward = 102;
                    break;
                case 173:
                    forward = 93;
                    break;
                case 174:
                    forward = 49;
                    break;
                case 175:
                    forward = 110;
                    break;
                case 176:
                    forward = 12;
                    break;
                case 177:
                    forward = 97;
                    break;
                case 178:
                    forward = 214;
                    break;
                case 179:
                    forward = 220;
                    break;
                case 180:
                    forward = 143;
                    break;
                case 181:
                    forward = 44;
                    break;
                case 182:
                    forward = 202;
                    break;
                case 183:
                    forward = 120;
                    break;
                case 184:
                    forward = 236;
                    break;
                case 185:
                    forward = 77;
                    break;
                case 186:
                    forward = 47;
                    break;
                case 187:
                    forward = 240;
                    break;
                case 188:
                    forward = 75;
                    break;
                case 189:
                    forward = 234;
                    break;
                case 190:
                    forward = 100;
                    break;
                case 191:
                    forward = 130;
                    break;
                case 192:
                    forward = 157;
                    break;
                case 193:
                    forward = 48;
                    break;
                case 194:
                    forward = 196;
                    break;
                case 195:
                    forward = 168;
                    break;
                case 196:
                    forward = 60;
                    break;
                case 197:
                    forward = 204;
                    break;
                case 198:
                    forward = 237;
                    break;
                case 199:
                    forward = 246;
                    break;
                case 200:
                    forward = 114;
                    break;
                case 201:
                    forward = 22;
                    break;
                case 202:
                    forward = 91;
                    break;
                case 203:
                    forward = 253;
                    break;
                case 204:
                    forward = 119;
                    break;
                case 205:
                    forward = 40;
                    break;
                case 206:
                    forward = 160;
                    break;
                case 207:
                    forward = 239;
                    break;
                case 208:
                    forward = 10;
                    break;
                case 209:
                    forward = 38;
                    break;
                case 210:
                    forward = 235;
                    break;
                case 211:
                    forward = 68;
                    break;
                case 212:
                    forward = 247;
                    break;
                case 213:
                    forward = 141;
                    break;
                case 214:
                    forward = 3;
                    break;
                case 215:
                    forward = 33;
                    break;
                case 216:
                    forward = 4;
                    break;
                case 217:
                    forward = 113;
                    break;
                case 218:
                    forward = 166;
                    break;
                case 219:
                    forward = 111;
                    break;
                case 220:
                    forward = 165;
                    break;
                case 221:
                    forward = 133;
                    break;
                case 222:
                    forward = 169;
                    break;
                case 223:
                    forward = 54;
                    break;
                case 224:
                    forward = 28;
                    break;
                case 225:
                    forward = 216;
                    break;
                case 226:
                    forward = 135;
                    break;
                case 227:
                    forward = 27;
                    break;
                case 228:
                    forward = 248;
                    break;
                case 229:
                    forward = 92;
                    break;
                case 230:
                    forward = 30;
                    break;
                case 231:
                    forward = 115;
                    break;
                case 232:
                    forward = 94;
                    break;
                case 233:
                    forward = 118;
                    break;
                case 234:
                    forward = 223;
                    break;
                case 235:
                    forward = 197;
                    break;
                case 236:
                    forward = 232;
                    break;
                case 237:
                    forward = 105;
                    break;
                case 238:
                    forward = 155;
                    break;
                case 239:
                    forward = 158;
                    break;
                case 240:
                    forward = 249;
                    break;
                case 241:
                    forward = 87;
                    break;
                case 242:
                    forward = 198;
                    break;
                case 243:
                    forward = 207;
                    break;
                case 244:
                    forward = 218;
                    break;
                case 245:
                    forward = 164;
                    break;
                case 246:
                    forward = 121;
                    break;
                case 247:
                    forward = 233;
                    break;
                case 248:
                    forward = 20;
                    break;
                case 249:
                    forward = 11;
                    break;
                case 250:
                    forward = 185;
                    break;
                case 251:
                    forward = 174;
                    break;
                case 252:
                    forward = 90;
                    break;
                case 253:
                    forward = 153;
                    break;
                case 254:
                    forward = 26;
                    break;
                default:
                    forward = 126;
                    break;
            }

            int seed = forward;
            int mixedKey = keyLow ^ keyHigh;
            forward = (mixedKey & 0xFF) - seed;
            if (forward < 0) {
                forward += 256;
            }
            backward = ((mixedKey & 0xFFFF) >>> 8) - seed;
            if (backward < 0) {
                backward += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                if ((i % 2) == 0) {
                    chars[i] = (char) (chars[i] ^ forward);
                    forward = ((forward >>> 3) | (forward << 5)) & 0xFF;
                    forward = (forward ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ backward);
                    backward = ((backward >>> 3) | (backward << 5)) & 0xFF;
                    backward = (backward ^ chars[i]) & 0xFF;
                }
            }

            decodedCache[actualIndex] = new String(chars).intern();
        }
        return decodedCache[actualIndex];
    }
}
