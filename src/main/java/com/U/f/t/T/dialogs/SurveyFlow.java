package com.U.f.t.T.dialogs;

import com.account.license.data.AssetBase;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.MessageFormatter;
import com.app.plugin.core.Session;
import com.U.f.t.editor.ReflectionHelper;
import com.login.ui.AuthState;
import com.login.ui.Connector;
import com.app.plugin.license.trial.TrialKind;
import com.U.f.t.dialogs.ActionContext;
import com.app.plugin.license.wizard.ActionHandler;
import com.U.f.t.dialogs.Controller;
import com.U.f.t.dialogs.LicenseActions;
import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.platform.experiment.ab.temporary.ShowTrialSurveyOption;
import com.intellij.util.containers.ContainerUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class SurveyFlow extends SubscriptionBase implements Toolbar {
    private static final Logger LOG;
    private final List<NotificationModel> steps;
    private final LicenseActions actions;
    private final Executor executor;
    private static final String[] stringTable;
    private static final String[] stringCache;

    // Unpacks the encoded string table.
    static {
        String[] table = new String[21];
        int count = 0;
        String packed = "\u000c\u0001\u000c\u0001\u000c\u0001\u000c\u0017D\u001b\u009bY}\u00ff\u00a9\u00cf\u00c9\u0090\u00af\u00985lV[)\u0097`'\u001d\u00f3\u00bc+p\u0000\u00fa\u00f5Qe)|m\u000bG\u00c5\u009b*u\u00e49\u00a2\u00dcm\u0083\u009f\u0014\u00d2\u00ad\u0096\u00baR\u00d7\u00aa3\u0009\u001es\u0008k\u00e5\u00cby\u0081\u00d8Kj\u0018\u00a2\u00da\u0093\u0089\u009fu}\u0000\u0093\u0013^\u0098\u00e2(E-\u00f1T\u00e3\u00b2\u0086_V\u0093";
        int packedLength = "\u000c\u0001\u000c\u0001\u000c\u0001\u000c\u0017D\u001b\u009bY}\u00ff\u00a9\u00cf\u00c9\u0090\u00af\u00985lV[)\u0097`'\u001d\u00f3\u00bc+p\u0000\u00fa\u00f5Qe)|m\u000bG\u00c5\u009b*u\u00e49\u00a2\u00dcm\u0083\u009f\u0014\u00d2\u00ad\u0096\u00baR\u00d7\u00aa3\u0009\u001es\u0008k\u00e5\u00cby\u0081\u00d8Kj\u0018\u00a2\u00da\u0093\u0089\u009fu}\u0000\u0093\u0013^\u0098\u00e2(E-\u00f1T\u00e3\u00b2\u0086_V\u0093"
                .length();
        char chunkLength = '\u0001';
        int offset = -1;
        outer: while (true) {
            int seed = 120;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int position = 0;
                int chunkSeed = seed;
                int ready;
                if (charCount <= 1) {
                    ready = 0;
                } else {
                    ready = 1;
                }
                while (true) {
                    if (ready != 0) {
                        if (charCount <= position) {
                            String decoded = new String(chars).intern();
                            switch (currentMode) {
                                case 0:
                                    table[count++] = decoded;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    break outer;
                                default:
                                    table[count++] = decoded;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "(\u0001(\u0001(\u0015A\u00ae\u00a2+!\u00fa+Q\u00da\u00bd\u00fc)]\u00e1\u0018P\u00b6FV\u00ce\u00d3\u0011\u00f7\u00af\u0099\u0087~\u0014\u00e1\u009a\u00a6#\u0081\u0097\u001f\u00a2M\u000c\u0089\u001d\u007f\u00d4\u0088\u00e8\\\u00f9\u00a5'.\u0094\u0090a=|\u0009\u00d7\u0001F\u00b1cd\u00fb\u00e6\u0011O\u0006\u00db\u009cl\u0013|+\u00e8\u0017P\u0006$\u00d8\u001ek\u0096\u009e\u00e8\u0092\u000e7\u00b3\u00d5\u00cd";
                                    packedLength = "(\u0001(\u0001(\u0015A\u00ae\u00a2+!\u00fa+Q\u00da\u00bd\u00fc)]\u00e1\u0018P\u00b6FV\u00ce\u00d3\u0011\u00f7\u00af\u0099\u0087~\u0014\u00e1\u009a\u00a6#\u0081\u0097\u001f\u00a2M\u000c\u0089\u001d\u007f\u00d4\u0088\u00e8\\\u00f9\u00a5'.\u0094\u0090a=|\u0009\u00d7\u0001F\u00b1cd\u00fb\u00e6\u0011O\u0006\u00db\u009cl\u0013|+\u00e8\u0017P\u0006$\u00d8\u001ek\u0096\u009e\u00e8\u0092\u000e7\u00b3\u00d5\u00cd"
                                            .length();
                                    chunkLength = '\u0001';
                                    offset = -1;
                                    break;
                            }
                            seed = 92;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            mode = 0;
                            break;
                        }
                        ready = 0;
                        continue;
                    }
                    int xorSeed = chunkSeed;
                    int index = position;
                    while (true) {
                        char value = chars[index];
                        int salt;
                        switch (position % 7) {
                            case 0:
                                salt = 12;
                                break;
                            case 1:
                                salt = 49;
                                break;
                            case 2:
                                salt = 94;
                                break;
                            case 3:
                                salt = 46;
                                break;
                            case 4:
                                salt = 8;
                                break;
                            case 5:
                                salt = 55;
                                break;
                            default:
                                salt = 31;
                                break;
                        }
                        chars[index] = (char) (value ^ (xorSeed ^ salt));
                        position++;
                        if (chunkSeed != 0) {
                            ready = 1;
                            break;
                        }
                        xorSeed = chunkSeed;
                        index = chunkSeed;
                    }
                }
            }
        }
        stringTable = table;
        stringCache = new String[21];
        LOG = Logger.getInstance(SurveyFlow.class);
    }

    public SurveyFlow(@NotNull LicenseInfo licenseInfo, @NotNull Controller controller, @NotNull long key,
            @NotNull Connector connector, @NotNull StartStep startStep, @NotNull List<NotificationModel> list,
            @NotNull Executor executor) {
        long baseKey = key ^ 0xb1255daf84eL;
        int baseKeyHigh = (int) (baseKey >>> 32);
        int baseKeyMid = (int) (baseKey << 32 >>> 48);
        int baseKeyLow = (int) (baseKey << 48 >>> 48);
        long verifyKey = key ^ 0x515ad1303fc7L;
        long subscribeKey = key ^ 0x2e5f34a70ad7L;
        long forwardKey = key ^ 0x2e5f34a70ad7L;
        long wiringKey = key ^ 0x2d18ced7fd15L;
        String token = Keys.get();
        super(licenseInfo, baseKeyHigh, controller, (short) baseKeyMid, baseKeyLow, connector, ActionHandler.WIZARD);
        try {
            this.executor = executor;
            verifySteps(verifyKey, list);
            this.steps = new ArrayList<>();
            subscribe(DialogAlignment.ITEM, (Consumer<NotificationItem>) item -> {
                long itemKey = 0x61e02c1e1168L ^ 0xd609bdbe2ddL;
                startStep.publish(DialogAlignment.ITEM, (int) (itemKey >>> 32), item, (short) (int) (itemKey << 32 >>> 48),
                        (int) (itemKey << 48 >>> 48));
            }, subscribeKey);
            startStep.subscribe(DialogAlignment.ITEM, (Consumer<NotificationItem>) item -> {
                long itemKey = 0x58a175d0adb5L ^ 0x3421c2155e00L;
                publish(DialogAlignment.ITEM, (int) (itemKey >>> 32), item, (short) (int) (itemKey << 32 >>> 48),
                        (int) (itemKey << 48 >>> 48));
            }, forwardKey);
            Object[] addStartArgs = ReflectionHelper.args(startStep);
            Method addStartMethod = ReflectionHelper.resolve(2748527879713368369L, key);
            try {
                addStartMethod.invoke(steps, addStartArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            Object[] addAllArgs = ReflectionHelper.args(list);
            Method addAllMethod = ReflectionHelper.resolve(2749610528962222451L, key);
            try {
                addAllMethod.invoke(steps, addAllArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            this.actions = new LicenseActions(connector, controller, licenseInfo);
            wireListeners(licenseInfo, wiringKey);
            Object[] iteratorArgs = ReflectionHelper.noArgs();
            Method iteratorMethod = ReflectionHelper.resolve(2761138406800736020L, key);
            Iterator iterator;
            try {
                iterator = (Iterator) iteratorMethod.invoke(list, iteratorArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            while (true) {
                Object[] hasNextArgs = ReflectionHelper.noArgs();
                Method hasNextMethod = ReflectionHelper.resolve(2761988299975684780L, key);
                boolean hasNext;
                try {
                    hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                if (hasNext) {
                    Object[] nextArgs = ReflectionHelper.noArgs();
                    Method nextMethod = ReflectionHelper.resolve(2762113679080213573L, key);
                    Object next;
                    try {
                        next = nextMethod.invoke(iterator, nextArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    NotificationModel step = (NotificationModel) next;
                    step.subscribe(DialogAlignment.ACCOUNT, (Consumer<CardView>) account -> {
                        long accountKey = 0x22bc572d4ae4L ^ 0x4e3ce0e8b951L;
                        publish(DialogAlignment.ACCOUNT, (int) (accountKey >>> 32), account,
                                (short) (int) (accountKey << 32 >>> 48), (int) (accountKey << 48 >>> 48));
                    }, forwardKey);
                    step.subscribe(DialogAlignment.ITEM, (Consumer<NotificationItem>) item -> {
                        long itemKey = 0x29d31d82fd89L ^ 0x4553aa470e3cL;
                        publish(DialogAlignment.ITEM, (int) (itemKey >>> 32), item, (short) (int) (itemKey << 32 >>> 48),
                                (int) (itemKey << 48 >>> 48));
                    }, forwardKey);
                    step.subscribe(DialogAlignment.TRIAL_KIND, (Consumer<TrialKind>) kind -> {
                        long kindKey = 0x1bface6898aaL ^ 0x777a79ad6b1fL;
                        publish(DialogAlignment.TRIAL_KIND, (int) (kindKey >>> 32), kind,
                                (short) (int) (kindKey << 32 >>> 48), (int) (kindKey << 48 >>> 48));
                    }, forwardKey);
                    if (token == null) {
                        break;
                    }
                    if (token != null) {
                        continue;
                    }
                }
                subscribe(DialogAlignment.CONTEXT, (Consumer<ActionContext>) context -> {
                    long contextSeed = 31128267829205L;
                    long contextKey = contextSeed ^ 0x54a2dfe12337L;
                    int contextKeyHigh = (int) (contextKey >>> 32);
                    int contextKeyMid = (int) (contextKey << 32 >>> 48);
                    int contextKeyLow = (int) (contextKey << 48 >>> 48);
                    long publishKey = contextSeed ^ 0x70cf2a9d5c60L;
                    int publishKeyHigh = (int) (publishKey >>> 32);
                    int publishKeyMid = (int) (publishKey << 32 >>> 48);
                    int publishKeyLow = (int) (publishKey << 48 >>> 48);
                    context.putLazy(contextKeyHigh, (short) contextKeyMid, contextKeyLow, ActionContext.FLOW,
                            () -> ActionHandler.WIZARD);
                    startStep.publish(DialogAlignment.CONTEXT, publishKeyHigh, context, (short) publishKeyMid, publishKeyLow);
                    list.forEach((Consumer<NotificationModel>) target -> {
                        long stepKey = 0x4e369ff9863fL ^ 0x22b6283c758aL;
                        target.publish(DialogAlignment.CONTEXT, (int) (stepKey >>> 32), context,
                                (short) (int) (stepKey << 32 >>> 48), (int) (stepKey << 48 >>> 48));
                    });
                }, subscribeKey);
                break;
            }
            if (Session.findInstance() == null) {
                Keys.set("");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void verifySteps(long key, List<NotificationModel> list) {
        try {
            String token = Keys.get();
            boolean result;
            check: {
                empty: {
                    Object[] arguments = ReflectionHelper.noArgs();
                    Method method = ReflectionHelper.resolve(1864536887598148796L, key);
                    try {
                        result = (Boolean) method.invoke(list, arguments);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                    if (token == null) {
                        break check;
                    }
                    if (!result) {
                        break empty;
                    }
                    throw new IllegalArgumentException(decryptString(1205188650 + (char) -8375, 1205319720 - (char) -1869,
                            (int) key));
                }
                result = ContainerUtil.exists(list, step -> step instanceof ResultStep);
            }
            if (!result) {
                throw new IllegalStateException(decryptString(1205188650 + (char) -8376, 1205319720 - (char) -5676,
                        (int) key));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void wireListeners(LicenseInfo licenseInfo, long key) {
        long bindKey = key ^ 0x74a4c7628bfaL;
        int bindKeyHigh = (int) (bindKey >>> 32);
        int bindKeyMid = (int) (bindKey << 32 >>> 48);
        int bindKeyLow = (int) (bindKey << 48 >>> 48);
        long publishKey = key ^ 0x6635100b28c6L;
        int publishKeyHigh = (int) (publishKey >>> 32);
        int publishKeyMid = (int) (publishKey << 32 >>> 48);
        int publishKeyLow = (int) (publishKey << 48 >>> 48);
        bindActions(bindKeyHigh, (short) bindKeyMid, BACK_ACTIONS, CURRENT_STEP, bindKeyLow,
                (Function<NotificationModel, Runnable>) step -> {
                    if (step instanceof StartStep) {
                        return null;
                    }
                    // Any other step leads back to the start step.
                    return () -> {
                        long stepKey = 0x2cde3093402aL ^ 0x405e8756b39fL;
                        publish(CURRENT_STEP, (int) (stepKey >>> 32),
                                ContainerUtil.find(steps, candidate -> candidate instanceof StartStep),
                                (short) (int) (stepKey << 32 >>> 48), (int) (stepKey << 48 >>> 48));
                    };
                });
        publish(DialogAlignment.LICENSE_INFO, publishKeyHigh, licenseInfo, (short) publishKeyMid, publishKeyLow);
        publish(CURRENT_STEP, publishKeyHigh,
                ContainerUtil.find(steps, candidate -> candidate instanceof StartStep),
                (short) publishKeyMid, publishKeyLow);
    }

    static List<StepHandle> collectSteps(@NotNull Toolbar toolbar, long key, List<NotificationModel> list) {
        try {
            String token = Keys.get();
            ArrayList<StepHandle> handles = new ArrayList<>();
            Object[] iteratorArgs = ReflectionHelper.noArgs();
            Method iteratorMethod = ReflectionHelper.resolve(5167871748916174578L, key);
            Iterator iterator;
            try {
                iterator = (Iterator) iteratorMethod.invoke(list, iteratorArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            do {
                Object[] hasNextArgs = ReflectionHelper.noArgs();
                Method hasNextMethod = ReflectionHelper.resolve(5166458355227726666L, key);
                boolean hasNext;
                try {
                    hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                if (!hasNext) {
                    return handles;
                }
                Object[] nextArgs = ReflectionHelper.noArgs();
                Method nextMethod = ReflectionHelper.resolve(5166333526684315043L, key);
                Object next;
                try {
                    next = nextMethod.invoke(iterator, nextArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                NotificationModel step = (NotificationModel) next;
                boolean matches;
                propertyCheck: {
                    settingsCheck: {
                        matches = step instanceof SettingsContext;
                        if (token == null) {
                            break propertyCheck;
                        }
                        if (!matches) {
                            break settingsCheck;
                        }
                        String title = MessageFormatter.message(decryptString(1895927550 + 14930, -1895927550 - 24162,
                                (int) key), new Object[0]);
                        Object[] checkArgs = ReflectionHelper.args(toolbar);
                        Method checkMethod = ReflectionHelper.resolve(5178403906590732381L, key);
                        try {
                            checkMethod.invoke(null, checkArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object[] addArgs = ReflectionHelper.args(createStep(title, () -> toolbar.cancelSurvey()));
                        Method addMethod = ReflectionHelper.resolve(5170911593952037079L, key);
                        try {
                            addMethod.invoke(handles, addArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    }
                    matches = step instanceof Property;
                }
                resultCheck: {
                    propertyStep: {
                        if (token == null) {
                            break resultCheck;
                        }
                        if (!matches) {
                            break propertyStep;
                        }
                        String title = MessageFormatter.message(decryptString(1895927550 + 14931, 1895927550 + 26695,
                                (int) key), new Object[0]);
                        String description = MessageFormatter.message(decryptString(1895927550 + 14936,
                                -1895927550 - 23958, (int) key), new Object[0]);
                        Object[] checkArgs = ReflectionHelper.args(toolbar);
                        Method checkMethod = ReflectionHelper.resolve(5178403906590732381L, key);
                        try {
                            checkMethod.invoke(null, checkArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        Object[] addArgs = ReflectionHelper.args(createNamedStep(title, description,
                                () -> toolbar.submitSurvey()));
                        Method addMethod = ReflectionHelper.resolve(5170911593952037079L, key);
                        try {
                            addMethod.invoke(handles, addArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                    }
                    matches = step instanceof ResultStep;
                }
                if (token == null || !matches) {
                    continue;
                }
                String title = MessageFormatter.message(decryptString(1895927550 + 14937, -1895927550 - -3818,
                        (int) key), new Object[0]);
                Object[] checkArgs = ReflectionHelper.args(toolbar);
                Method checkMethod = ReflectionHelper.resolve(5178403906590732381L, key);
                try {
                    checkMethod.invoke(null, checkArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
                Object[] addArgs = ReflectionHelper.args(createStep(title, () -> toolbar.startSurvey()));
                Method addMethod = ReflectionHelper.resolve(5170911593952037079L, key);
                try {
                    addMethod.invoke(handles, addArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getTargetException();
                }
            } while (token != null);
            return handles;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public CompletionStage<Void> startSurvey() {
        try {
            long key = 53700136502627L;
            long stepKey = key ^ 0x5c57be4a76d6L;
            int stepKeyHigh = (int) (stepKey >>> 32);
            int stepKeyMid = (int) (stepKey << 32 >>> 48);
            int stepKeyLow = (int) (stepKey << 48 >>> 48);
            long statusKey = key ^ 0x4b8d5894bcf5L;
            long completeKey = key ^ 0x3b931e13ed5dL;
            int completeKeyHigh = (int) (completeKey >>> 32);
            int completeKeyMid = (int) (completeKey << 32 >>> 48);
            int completeKeyLow = (int) (completeKey << 48 >>> 48);
            String token = Keys.get();
            ResultStep resultStep = (ResultStep) ContainerUtil.find(steps, step -> step instanceof ResultStep);
            skip: {
                ResultStep target;
                complete: {
                    publish(CURRENT_STEP, stepKeyHigh, resultStep, (short) stepKeyMid, stepKeyLow);
                    target = resultStep;
                    if (token == null) {
                        break complete;
                    }
                    if (target.getValue(ACCOUNT_STATUS, statusKey).getAuthState() != AuthState.LOGGED_IN) {
                        break skip;
                    }
                    target = resultStep;
                }
                target.complete(completeKeyHigh, (short) completeKeyMid, completeKeyLow);
            }
            Object[] arguments = ReflectionHelper.args(null);
            Method method = ReflectionHelper.resolve(-8847462868748437609L, key);
            try {
                return (CompletableFuture) method.invoke(null, arguments);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public CompletionStage<Void> cancelSurvey() {
        try {
            long key = 9020840107680L;
            long errorKey = key ^ 0x5fcc4e725a15L;
            int errorKeyHigh = (int) (errorKey >>> 32);
            int errorKeyMid = (int) (errorKey << 32 >>> 48);
            int errorKeyLow = (int) (errorKey << 48 >>> 48);
            long stepKey = key ^ 0x64b4e43dad15L;
            int stepKeyHigh = (int) (stepKey >>> 32);
            int stepKeyMid = (int) (stepKey << 32 >>> 48);
            int stepKeyLow = (int) (stepKey << 48 >>> 48);
            String token = Keys.get();
            NotificationModel settingsStep = ContainerUtil.find(steps,
                    step -> step instanceof SettingsContext);
            done: {
                found: {
                    if (token == null) {
                        break done;
                    }
                    if (settingsStep != null) {
                        break found;
                    }
                    String message = MessageFormatter.message(decryptString(-1408740360 + -(char) -31868,
                            -1408740360 + -(char) -19240, (int) key), new Object[0]);
                    showMessage(errorKeyHigh, DialogAlignment.ERROR, message, (short) errorKeyMid, errorKeyLow,
                            new NotificationAction[0]);
                    Object[] arguments = ReflectionHelper.args(new IllegalArgumentException(message));
                    Method method = ReflectionHelper.resolve(6844743214286840821L, key);
                    try {
                        return (CompletableFuture) method.invoke(null, arguments);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }
                publish(CURRENT_STEP, stepKeyHigh, settingsStep, (short) stepKeyMid, stepKeyLow);
            }
            Object[] arguments = ReflectionHelper.args(null);
            Method method = ReflectionHelper.resolve(6842172378135243860L, key);
            try {
                return (CompletableFuture) method.invoke(null, arguments);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public CompletionStage<Void> submitSurvey() {
        try {
            long key = 115669339215270L;
            long publishKey = key ^ 0x5b3ea25e613L;
            int publishKeyHigh = (int) (publishKey >>> 32);
            int publishKeyMid = (int) (publishKey << 32 >>> 48);
            int publishKeyLow = (int) (publishKey << 48 >>> 48);
            long statusKey = key ^ 0x12690cfb2c30L;
            long trialKey = key ^ 0x151df7d879e1L;
            int trialKeyHigh = (int) (trialKey >>> 32);
            int trialKeyMid = (int) (trialKey << 32 >>> 48);
            int trialKeyLow = (int) (trialKey << 48 >>> 48);
            long anonymousKey = key ^ 0x149ae60c80ecL;
            String token = Keys.get();
            Object state;
            resolved: {
                checkStatus: {
                    if (!ShowTrialSurveyOption.isTrialSurveyEnabled()) {
                        break checkStatus;
                    }
                    state = getFlow();
                    if (token == null) {
                        break resolved;
                    }
                    if (state != ActionHandler.WIZARD) {
                        break checkStatus;
                    }
                    Property property = (Property) ContainerUtil.find(steps, step -> step instanceof Property);
                    publish(CURRENT_STEP, publishKeyHigh, property, (short) publishKeyMid, publishKeyLow);
                    Object[] arguments = ReflectionHelper.args(null);
                    Method method = ReflectionHelper.resolve(1581368757952309074L, key);
                    try {
                        return (CompletableFuture) method.invoke(null, arguments);
                    } catch (InvocationTargetException ex) {
                        throw ex.getTargetException();
                    }
                }
                state = getValue(ACCOUNT_STATUS, statusKey).getAuthState();
            }
            boolean loggedIn = state == AuthState.LOGGED_IN;
            CompletableFuture future;
            started: {
                anonymous: {
                    fallback: {
                        if (token == null) {
                            break anonymous;
                        }
                        publish(DialogAlignment.ACCOUNT, publishKeyHigh, FormFactory.pending(), (short) publishKeyMid,
                                publishKeyLow);
                        if (!loggedIn) {
                            break fallback;
                        }
                        Object[] listArgs = ReflectionHelper.noArgs();
                        Method listMethod = ReflectionHelper.resolve(1556464844014845204L, key);
                        List list;
                        try {
                            list = (List) listMethod.invoke(null, listArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getTargetException();
                        }
                        future = this.actions.runTrial(trialKeyHigh, (short) trialKeyMid, list, trialKeyLow);
                        break started;
                    }
                }
                future = this.actions.purchaseAsync(anonymousKey);
            }
            Object[] handlerArgs = ReflectionHelper.args((BiFunction<AssetBase, Throwable, Void>) (result, error) -> {
                long seed = 42744379059545L;
                long trialKindKey = seed ^ 0x37ea415b5885L;
                long accountKey = seed ^ 0x4a6084425eecL;
                int accountKeyHigh = (int) (accountKey >>> 32);
                int accountKeyMid = (int) (accountKey << 32 >>> 48);
                int accountKeyLow = (int) (accountKey << 48 >>> 48);
                long errorKey = seed ^ 0x2d972bee0882L;
                long errorStateKey = seed ^ 0x5f400ee12cc5L;
                int errorStateKeyHigh = (int) (errorStateKey >>> 32);
                int errorStateKeyMid = (int) (errorStateKey << 32 >>> 48);
                int errorStateKeyLow = (int) (errorStateKey << 48 >>> 48);
                String innerToken = Keys.get();
                reportError: {
                    failed: {
                        if (innerToken == null) {
                            break reportError;
                        }
                        if (error != null) {
                            break failed;
                        }
                        TrialKind trialKind;
                        if (loggedIn) {
                            trialKind = TrialKind.JBA;
                        } else {
                            trialKind = TrialKind.AnonymousTrial;
                        }
                        setTrialKind(trialKind, trialKindKey);
                        publish(DialogAlignment.ACCOUNT, accountKeyHigh, FormFactory.of(result), (short) accountKeyMid,
                                accountKeyLow);
                        setValue(errorKey, DialogAlignment.ERROR, null);
                        if (innerToken == null) {
                            break failed;
                        }
                        return null;
                    }
                    publish(DialogAlignment.ACCOUNT, accountKeyHigh, FormFactory.of((Object) null), (short) accountKeyMid,
                            accountKeyLow);
                }
                publish(DialogAlignment.ERROR, accountKeyHigh,
                        ErrorState.from(errorStateKeyHigh, (short) errorStateKeyMid, errorStateKeyLow, error),
                        (short) accountKeyMid, accountKeyLow);
                return null;
            }, executor);
            Method handleMethod = ReflectionHelper.resolve(1584592627732134586L, key);
            try {
                return (CompletableFuture) handleMethod.invoke(future, handlerArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NotNull
    private static StepHandle createStep(String title, Supplier<CompletionStage<Void>> action) {
        return createNamedStep(title, title, action);
    }

    private static StepHandle createNamedStep(String title, String description, Supplier<CompletionStage<Void>> action) {
        return new SupplierStep(action, title, description);
    }

    @Override
    public void openSurveyInBrowser(long key) {
        BrowserUtil.browse(Session.getInstance().getUrlProvider()
                .buildUrl(getValue(DialogAlignment.LICENSE_INFO, key ^ 0x78f725799241L), false));
    }

    @Override
    public List<NotificationModel> getSteps() {
        return steps;
    }

    // Decrypts a string-table entry and caches the result.
    private static String decryptString(int id, int salt, int key) {
        int slot = (id ^ key ^ 0xffff8ed2) & 0xffff;
        if (stringCache[slot] == null) {
            char[] chars = stringTable[slot].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 16; break;
                case 1: shift = 148; break;
                case 2: shift = 206; break;
                case 3: shift = 197; break;
                case 4: shift = 154; break;
                case 5: shift = 99; break;
                case 6: shift = 216; break;
                case 7: shift = 62; break;
                case 8: shift = 132; break;
                case 9: shift = 93; break;
                case 10: shift = 19; break;
                case 11: shift = 211; break;
                case 12: shift = 240; break;
                case 13: shift = 138; break;
                case 14: shift = 47; break;
                case 15: shift = 56; break;
                case 16: shift = 161; break;
                case 17: shift = 171; break;
                case 18: shift = 250; break;
                case 19: shift = 246; break;
                case 20: shift = 135; break;
                case 21: shift = 187; break;
                case 22: shift = 183; break;
                case 23: shift = 63; break;
                case 24: shift = 94; break;
                case 25: shift = 239; break;
                case 26: shift = 70; break;
                case 27: shift = 210; break;
                case 28: shift = 114; break;
                case 29: shift = 50; break;
                case 30: shift = 140; break;
                case 31: shift = 213; break;
                case 32: shift = 75; break;
                case 33: shift = 180; break;
                case 34: shift = 170; break;
                case 35: shift = 174; break;
                case 36: shift = 74; break;
                case 37: shift = 27; break;
                case 38: shift = 69; break;
                case 39: shift = 191; break;
                case 40: shift = 120; break;
                case 41: shift = 218; break;
                case 42: shift = 15; break;
                case 43: shift = 238; break;
                case 44: shift = 5; break;
                case 45: shift = 65; break;
                case 46: shift = 29; break;
                case 47: shift = 136; break;
                case 48: shift = 108; break;
                case 49: shift = 131; break;
                case 50: shift = 230; break;
                case 51: shift = 57; break;
                case 52: shift = 38; break;
                case 53: shift = 112; break;
                case 54: shift = 42; break;
                case 55: shift = 190; break;
                case 56: shift = 158; break;
                case 57: shift = 68; break;
                case 58: shift = 105; break;
                case 59: shift = 37; break;
                case 60: shift = 236; break;
                case 61: shift = 58; break;
                case 62: shift = 241; break;
                case 63: shift = 179; break;
                case 64: shift = 162; break;
                case 65: shift = 125; break;
                case 66: shift = 194; break;
                case 67: shift = 8; break;
                case 68: shift = 103; break;
                case 69: shift = 78; break;
                case 70: shift = 100; break;
                case 71: shift = 21; break;
                case 72: shift = 142; break;
                case 73: shift = 67; break;
                case 74: shift = 113; break;
                case 75: shift = 39; break;
                case 76: shift = 137; break;
                case 77: shift = 95; break;
                case 78: shift = 159; break;
                case 79: shift = 173; break;
                case 80: shift = 41; break;
                case 81: shift = 44; break;
                case 82: shift = 10; break;
                case 83: shift = 166; break;
                case 84: shift = 184; break;
                case 85: shift = 34; break;
                case 86: shift = 139; break;
                case 87: shift = 1; break;
                case 88: shift = 46; break;
                case 89: shift = 223; break;
                case 90: shift = 176; break;
                case 91: shift = 196; break;
                case 92: shift = 217; break;
                case 93: shift = 97; break;
                case 94: shift = 51; break;
                case 95: shift = 35; break;
                case 96: shift = 64; break;
                case 97: shift = 202; break;
                case 98: shift = 156; break;
                case 99: shift = 23; break;
                case 100: shift = 225; break;
                case 101: shift = 14; break;
                case 102: shift = 55; break;
                case 103: shift = 80; break;
                case 104: shift = 247; break;
                case 105: shift = 193; break;
                case 106: shift = 123; break;
                case 107: shift = 160; break;
                case 108: shift = 192; break;
                case 109: shift = 6; break;
                case 110: shift = 18; break;
                case 111: shift = 45; break;
                case 112: shift = 4; break;
                case 113: shift = 226; break;
                case 114: shift = 209; break;
                case 115: shift = 106; break;
                case 116: shift = 116; break;
                case 117: shift = 165; break;
                case 118: shift = 244; break;
                case 119: shift = 222; break;
                case 120: shift = 2; break;
                case 121: shift = 43; break;
                case 122: shift = 11; break;
                case 123: shift = 204; break;
                case 124: shift = 188; break;
                case 125: shift = 242; break;
                case 126: shift = 245; break;
                case 127: shift = 20; break;
                case 128: shift = 145; break;
                case 129: shift = 201; break;
                case 130: shift = 81; break;
                case 131: shift = 87; break;
                case 132: shift = 146; break;
                case 133: shift = 86; break;
                case 134: shift = 84; break;
                case 135: shift = 130; break;
                case 136: shift = 168; break;
                case 137: shift = 163; break;
                case 138: shift = 98; break;
                case 139: shift = 72; break;
                case 140: shift = 88; break;
                case 141: shift = 90; break;
                case 142: shift = 33; break;
                case 143: shift = 89; break;
                case 144: shift = 54; break;
                case 145: shift = 248; break;
                case 146: shift = 169; break;
                case 147: shift = 102; break;
                case 148: shift = 28; break;
                case 149: shift = 101; break;
                case 150: shift = 231; break;
                case 151: shift = 61; break;
                case 152: shift = 36; break;
                case 153: shift = 110; break;
                case 154: shift = 229; break;
                case 155: shift = 13; break;
                case 156: shift = 220; break;
                case 157: shift = 215; break;
                case 158: shift = 66; break;
                case 159: shift = 228; break;
                case 160: shift = 152; break;
                case 161: shift = 199; break;
                case 162: shift = 181; break;
                case 163: shift = 198; break;
                case 164: shift = 150; break;
                case 165: shift = 126; break;
                case 166: shift = 214; break;
                case 167: shift = 249; break;
                case 168: shift = 208; break;
                case 169: shift = 17; break;
                case 170: shift = 52; break;
                case 171: shift = 79; break;
                case 172: shift = 189; break;
                case 173: shift = 7; break;
                case 174: shift = 22; break;
                case 175: shift = 253; break;
                case 176: shift = 243; break;
                case 177: shift = 254; break;
                case 178: shift = 234; break;
                case 179: shift = 172; break;
                case 180: shift = 71; break;
                case 181: shift = 32; break;
                case 182: shift = 26; break;
                case 183: shift = 12; break;
                case 184: shift = 129; break;
                case 185: shift = 85; break;
                case 186: shift = 59; break;
                case 187: shift = 195; break;
                case 188: shift = 40; break;
                case 189: shift = 143; break;
                case 190: shift = 205; break;
                case 191: shift = 128; break;
                case 192: shift = 155; break;
                case 193: shift = 109; break;
                case 194: shift = 104; break;
                case 195: shift = 186; break;
                case 196: shift = 144; break;
                case 197: shift = 203; break;
                case 198: shift = 118; break;
                case 199: shift = 111; break;
                case 200: shift = 49; break;
                case 201: shift = 48; break;
                case 202: shift = 92; break;
                case 203: shift = 77; break;
                case 204: shift = 164; break;
                case 205: shift = 127; break;
                case 206: shift = 175; break;
                case 207: shift = 117; break;
                case 208: shift = 134; break;
                case 209: shift = 73; break;
                case 210: shift = 252; break;
                case 211: shift = 121; break;
                case 212: shift = 147; break;
                case 213: shift = 232; break;
                case 214: shift = 219; break;
                case 215: shift = 224; break;
                case 216: shift = 221; break;
                case 217: shift = 9; break;
                case 218: shift = 251; break;
                case 219: shift = 76; break;
                case 220: shift = 233; break;
                case 221: shift = 185; break;
                case 222: shift = 24; break;
                case 223: shift = 212; break;
                case 224: shift = 177; break;
                case 225: shift = 119; break;
                case 226: shift = 31; break;
                case 227: shift = 82; break;
                case 228: shift = 182; break;
                case 229: shift = 91; break;
                case 230: shift = 255; break;
                case 231: shift = 25; break;
                case 232: shift = 178; break;
                case 233: shift = 207; break;
                case 234: shift = 115; break;
                case 235: shift = 83; break;
                case 236: shift = 3; break;
                case 237: shift = 157; break;
                case 238: shift = 149; break;
                case 239: shift = 141; break;
                case 240: shift = 237; break;
                case 241: shift = 0; break;
                case 242: shift = 133; break;
                case 243: shift = 235; break;
                case 244: shift = 153; break;
                case 245: shift = 53; break;
                case 246: shift = 60; break;
                case 247: shift = 151; break;
                case 248: shift = 30; break;
                case 249: shift = 200; break;
                case 250: shift = 122; break;
                case 251: shift = 124; break;
                case 252: shift = 107; break;
                case 253: shift = 167; break;
                case 254: shift = 96; break;
                default: shift = 227; break;
            }
            int mixed = salt ^ key;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                char c = chars[position];
                if (position % 2 == 0) {
                    chars[position] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            stringCache[slot] = new String(chars).intern();
        }
        return stringCache[slot];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
