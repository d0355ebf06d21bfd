package com.account.plugin.ide.dialogs;

import com.account.plugin.ide.editor.ReflectionCalls;
import com.U.f.t.editor.NotificationSpec;
import com.U.f.t.editor.MessageLevel;
import com.U.f.t.editor.ActionSpec;
import com.U.f.t.dialogs.AssetDescriptor;
import com.account.license.assets.AssetBase;
import com.account.plugin.ide.DelayedScheduler;
import com.jetbrains.f.U.F;
import com.intellij.diagnostic.LoadingState;
import com.intellij.ide.AppLifecycleListener;
import com.intellij.ide.ui.InProductNotificationDialog;
import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;
import com.intellij.notification.Notifications;
import com.intellij.notification.NotificationsManager;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.util.JDOMUtil;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.ui.EdtInvocationManager;

import java.awt.KeyboardFocusManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"Convert2MethodRef", "Anonymous2MethodRef", "Lambda"})
public final class Flags {

    private static boolean suspended;

    public static void applyFocusTraversalKeys(int keyHigh, short keyMid, int keyLow, JTextArea textArea) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            Object[] forwardArgs = ReflectionCalls.args(KeyStroke.getKeyStroke(decodeString(-1389735210 + -(char) -31884, -1389735210 - 22860, (int) key)));
            Method forwardMethod = ReflectionCalls.resolveMethod(5362623216594435812L, key);
            Set forwardTraversalKeys;
            try {
                forwardTraversalKeys = (Set) forwardMethod.invoke(null, forwardArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            textArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardTraversalKeys);
            Object[] backwardArgs = ReflectionCalls.args(KeyStroke.getKeyStroke(decodeString(-1389735210 + -(char) -31885, -1389735210 + -(char) -27344, (int) key)));
            Method backwardMethod = ReflectionCalls.resolveMethod(5362623216594435812L, key);
            Set backwardTraversalKeys;
            try {
                backwardTraversalKeys = (Set) backwardMethod.invoke(null, backwardArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            textArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, backwardTraversalKeys);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void showNotification(@NlsContexts.NotificationTitle String title, @NlsContexts.NotificationContent String content, int keyHigh, short keyMid, int keyLow, NotificationType type) {
        try {
            long key = ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x6f155eb8c05cL;
            final boolean enabled = isEnabled();
            final NotificationSpec spec = parseNotification((int) (key >>> 32), title, content, (short) (int) (key << 32 >>> 48), (int) (key << 48 >>> 48));
            if (enabled && spec == null) {
                notify(title, content, type, notification -> notification);
                return;
            }
            final MessageLevel level = spec.getLevel();
            notify(spec.getTitle(), spec.getContent(), enabled && level == null ? type : level.toNotificationType(), notification -> {
                try {
                    long lambdaKey = 4659997468197L;
                    final boolean suspended = isSuspended();
                    Collection actions = spec.getActions();
                    Object[] iteratorArgs = ReflectionCalls.noArgs();
                    Method iteratorMethod = ReflectionCalls.resolveMethod(7356169964946434329L, lambdaKey);
                    Iterator iterator;
                    try {
                        iterator = (Iterator) iteratorMethod.invoke(actions, iteratorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    while (true) {
                        Object[] hasNextArgs = ReflectionCalls.noArgs();
                        Method hasNextMethod = ReflectionCalls.resolveMethod(7356540003988714223L, lambdaKey);
                        boolean hasNext;
                        try {
                            hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (!hasNext) break;
                        Object[] nextArgs = ReflectionCalls.noArgs();
                        Method nextMethod = ReflectionCalls.resolveMethod(7356590753205029894L, lambdaKey);
                        Object next;
                        try {
                            next = nextMethod.invoke(iterator, nextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        final ActionSpec action = (ActionSpec) next;
                        final Notification result = notification.addAction(action.toAction());
                        if (suspended) return result;
                    }
                    return notification;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            });
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static NotificationSpec parseNotification(@NlsContexts.NotificationTitle int keyHigh, @NlsContexts.NotificationTitle String title, String content, short keyMid, int keyLow) {
        @NlsSafe long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        final boolean enabled = isEnabled();
        try {
            final Element element = JDOMUtil.load(content);
            if (!decodeString(-718787880 - -(char) -28889, 718787880 - (char) -26736, (int) key).equals(element.getName())) return null;
            final Namespace namespace = element.getNamespace();
            final String contentText = element.getChildText(decodeString(-718787880 - -(char) -28890, 718787880 - 28895, (int) key), namespace);
            String titleText = contentText;
            if (enabled) {
                if (contentText == null) return null;
                titleText = element.getChildText(decodeString(-718787880 - -(char) -28895, -718787880 - -22434, (int) key), namespace);
            }
            MessageLevel level;
            final String levelString = element.getChildText(decodeString(-718787880 - -(char) -28896, 718787880 - (char) -17125, (int) key), namespace);
            if (decodeString(-718787880 - -(char) -28893, -718787880 - -(char) -28840, (int) key).equals(levelString))
                level = enabled ? MessageLevel.ERR : null;
            else if (enabled && decodeString(-718787880 - -(char) -28894, -718787880 - -(char) -29011, (int) key).equals(levelString))
                level = MessageLevel.WARN;
            else if (enabled && decodeString(-718787880 - -(char) -28899, -718787880 - -(char) -31271, (int) key).equals(levelString))
                level = MessageLevel.INFO;
            else
                level = null;
            final Element actionsElement = element.getChild(decodeString(-718787880 - -(char) -28900, -718787880 - -32430, (int) key), namespace);
            List actions;
            collect:
            {
                if (actionsElement != null) {
                    actions = new ArrayList<>();
                    List children = actionsElement.getChildren(decodeString(-718787880 - -(char) -28897, -718787880 - -(char) -31104, (int) key), namespace);
                    Object[] iteratorArgs = ReflectionCalls.noArgs();
                    Method iteratorMethod = ReflectionCalls.resolveMethod(4364783154318648791L, key);
                    Iterator iterator;
                    try {
                        iterator = (Iterator) iteratorMethod.invoke(children, iteratorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    while (true) {
                        Object[] hasNextArgs = ReflectionCalls.noArgs();
                        Method hasNextMethod = ReflectionCalls.resolveMethod(4366194066834843759L, key);
                        boolean hasNext;
                        try {
                            hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (!hasNext) break;
                        Object[] nextArgs = ReflectionCalls.noArgs();
                        Method nextMethod = ReflectionCalls.resolveMethod(4366138851121223302L, key);
                        Object next;
                        try {
                            next = nextMethod.invoke(iterator, nextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        final Element actionElement = (Element) next;
                        final String actionKey = actionElement.getChildText(decodeString(-718787880 - -(char) -28898, -718787880 - -(char) -24080, (int) key), namespace);
                        if (!enabled) break collect;
                        if (actionKey == null) continue;
                        final String actionValue = actionElement.getChildText(decodeString(-718787880 - -(char) -28903, 718787880 - (char) -15876, (int) key), namespace);
                        if (actionValue != null) {
                            Object[] addArgs = ReflectionCalls.args(new KeyValuePair(actionKey, actionValue));
                            Method addMethod = ReflectionCalls.resolveMethod(4388723116732101618L, key);
                            try {
                                addMethod.invoke(actions, addArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                    }
                    if (enabled) break collect;
                }
                Object[] fallbackArgs = ReflectionCalls.noArgs();
                Method fallbackListMethod = ReflectionCalls.resolveMethod(4367007289326195735L, key);
                try {
                    actions = (List) fallbackListMethod.invoke(null, fallbackArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return new ParsedNotificationSpec(level, titleText, title, contentText, actions);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void showInProductNotification(long key, AssetBase source, NotificationSpec spec) {
        try {
            final boolean suspended = isSuspended();
            int priority = source.isInProduct() ? 1 : 0;
            boolean showDialog = false;
            if (suspended || priority != 0) {
                if (!suspended) priority = spec.getPriority();
                showDialog = priority >= 0 && InProductNotificationDialog.enabled();
            }
            if (showDialog) {
                Application application = ApplicationManager.getApplication();
                Object[] args = ReflectionCalls.args((Runnable) () -> {
                    final InProductNotificationDialog dialog = new InProductNotificationDialog(null, spec.getPriority(), System.currentTimeMillis());
                    dialog.show();
                    dialog.handleAction();
                }, ModalityState.nonModal());
                Method method = ReflectionCalls.resolveMethod(-6404097418699931331L, key);
                try {
                    method.invoke(application, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!suspended) return;
            }
            notify(spec.getTitle(), spec.getContent(), spec.getLevel().toNotificationType(), notification -> {
                try {
                    long lambdaKey = 16586918111730L;
                    final boolean stopAfterFirst = isSuspended();
                    Collection actions = spec.getActions();
                    Object[] iteratorArgs = ReflectionCalls.noArgs();
                    Method iteratorMethod = ReflectionCalls.resolveMethod(-6214590684932512050L, lambdaKey);
                    Iterator iterator;
                    try {
                        iterator = (Iterator) iteratorMethod.invoke(actions, iteratorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    while (true) {
                        Object[] hasNextArgs = ReflectionCalls.noArgs();
                        Method hasNextMethod = ReflectionCalls.resolveMethod(-6214786061024854728L, lambdaKey);
                        boolean hasNext;
                        try {
                            hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (!hasNext) break;
                        Object[] nextArgs = ReflectionCalls.noArgs();
                        Method nextMethod = ReflectionCalls.resolveMethod(-6214730570432822319L, lambdaKey);
                        Object next;
                        try {
                            next = nextMethod.invoke(iterator, nextArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        final ActionSpec action = (ActionSpec) next;
                        final Notification result = notification.addAction(action.toAction());
                        if (stopAfterFirst) return result;
                    }
                    return notification;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            });
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void notify(@NlsContexts.NotificationTitle String title, @NlsContexts.NotificationContent String content, NotificationType type, Function<? super Notification, ? extends Notification> function) {
        Flags.runWhenAppReady(application -> {
            try {
                long key = 127813562268109L;
                long expireKey = key ^ 0x98b5f2a5fcaL;
                long notificationKey = key ^ 0x431b681b7ea3L;
                expireNotifications((int) (expireKey >>> 32), (Predicate<Notification>) notification -> {
                    try {
                        long predicateKey = 88860306762102L;
                        final boolean enabled = isEnabled();
                        boolean matches;
                        Object[] typeArgs = ReflectionCalls.args(type, notification.getType());
                        Method typeMethod = ReflectionCalls.resolveMethod(-1643204886307462091L, predicateKey);
                        try {
                            matches = (Boolean) typeMethod.invoke(null, typeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (enabled && matches) {
                            Object[] titleArgs = ReflectionCalls.args(title, notification.getTitle());
                            Method titleMethod = ReflectionCalls.resolveMethod(-1643204886307462091L, predicateKey);
                            try {
                                matches = (Boolean) titleMethod.invoke(null, titleArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (matches) {
                                Object[] contentArgs = ReflectionCalls.args(content, notification.getContent());
                                Method contentMethod = ReflectionCalls.resolveMethod(-1643204886307462091L, predicateKey);
                                try {
                                    matches = (Boolean) contentMethod.invoke(null, contentArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                        }
                        return matches;
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }, (short) (int) (expireKey << 32 >>> 48), (int) (expireKey << 48 >>> 48));
                Object[] args = ReflectionCalls.args(new AppNotification((int) (notificationKey >>> 32), title, content, (short) (int) (notificationKey << 32 >>> 48), type, (int) (notificationKey << 48 >>> 48)));
                Method method = ReflectionCalls.resolveMethod(-464154787643970170L, key);
                Object result;
                try {
                    result = method.invoke(function, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Notifications.Bus.notify((Notification) result);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        });
    }

    public static void expireNotifications(int keyHigh, Predicate predicate, short keyMid, int keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            final boolean enabled = isEnabled();
            final AppNotification[] notifications = NotificationsManager.getNotificationsManager().getNotificationsOfType(AppNotification.class, null);
            for (AppNotification notification : notifications) {
                if (!enabled) break;
                Object[] args = ReflectionCalls.args(notification);
                Method method = ReflectionCalls.resolveMethod(-6465642944611626372L, key);
                boolean matches;
                try {
                    matches = (Boolean) method.invoke(predicate, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (matches) notification.expire();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void invokeWithCallback(Consumer<? super AssetDescriptor> consumer, Runnable runnable) {
        runWhenAppReady(new ConsumerRunnable(consumer, runnable));
    }

    public static void runWhenAppReady(@NotNull AppStartupTask task) {
        SwingUtilities.invokeLater(() -> {
            try {
                final long hash = 0x4EB818D3A826L ^ 0x9AC1484BA3CL;
                final boolean suspended = isSuspended();
                final Application application = ApplicationManager.getApplication();
                if (suspended || application == null || !LoadingState.APP_READY.isOccurred()) {
                    DelayedScheduler.schedule(application == null ? 3000L : 100L, () -> runWhenAppReady(task), hash);
                    if (!suspended) return;
                }
                if (application.isDisposed()) {
                    task.expire();
                    if (!suspended) return;
                }
                task.run(application);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        });
    }

    public static void executeDelayed(@NotNull long key, @NotNull Runnable runnable) {
        try {
            final boolean suspended = isSuspended();
            if (!LoadingState.APP_READY.isOccurred() || ApplicationManager.getApplication() == null) {
                ScheduledExecutorService scheduler = AppExecutorUtil.getAppScheduledExecutorService();
                Object[] args = ReflectionCalls.args((Runnable) () -> executeDelayed(0x592CC953D7B6L ^ 0x4A6F7FED4AC4L, runnable), 3000L, TimeUnit.MILLISECONDS);
                Method method = ReflectionCalls.resolveMethod(-7112931710992399323L, key);
                try {
                    method.invoke(scheduler, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!suspended) return;
            }
            ExecutorService executor = AppExecutorUtil.getAppExecutorService();
            Object[] args = ReflectionCalls.args(runnable);
            Method method = ReflectionCalls.resolveMethod(-7117188030728690668L, key);
            try {
                method.invoke(executor, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void runWhenAppLoaded(@NotNull int keyHigh, @NotNull Runnable runnable, short keyMid, int keyLow) {
        try {
            final long hash = ((long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48) ^ 0x6CEA4BFB64B2L;
            if (!LoadingState.APP_READY.isOccurred() || ApplicationManager.getApplication() == null)
                DelayedScheduler.schedule(3000L, () -> {
                    final long h = 0x14E71BA76014L ^ 0x3F195C0B16BCL;
                    runWhenAppLoaded((int) (h >>> 32), runnable, (short) (int) (h << 32 >>> 48), (int) (h << 48 >>> 48));
                }, hash);
            else {
                final Application application = ApplicationManager.getApplication();
                if (application.isDisposed()) {
                    runnable.run();
                } else {
                    application.getMessageBus().simpleConnect().subscribe(AppLifecycleListener.TOPIC, new RunnableLifecycleListener(runnable));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static boolean runOnEdtWithTimeout(Runnable runnable, long key) {
        return tryRunOnEdt(key ^ 0x27cbacf90f4L, runnable, ModalityState.nonModal());
    }

    // returns false if the current modality does not accept the given state, true otherwise
    public static boolean tryRunOnEdt(final long key, final @NotNull Runnable runnable, final @NotNull ModalityState state) {
        try {
            final F success = new F<>(Boolean.TRUE);
            EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
                try {
                    final long lambdaKey = 23255285105510L;
                    final boolean suspended = isSuspended();
                    final Application application = ApplicationManager.getApplication();
                    if (application != null && !ModalityState.current().accepts(state)) {
                        Object[] args = ReflectionCalls.args(Boolean.FALSE);
                        Method method = ReflectionCalls.resolveMethod(230920100356376806L, lambdaKey);
                        try {
                            method.invoke(success, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (!suspended) return;
                    }
                    runnable.run();
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            });
            Object[] args = ReflectionCalls.noArgs();
            Method method = ReflectionCalls.resolveMethod(-4792857471439087802L, key);
            Object result;
            try {
                result = method.invoke(success, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (Boolean) result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void setSuspended(final boolean suspended) {
        Flags.suspended = suspended;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    public static boolean isEnabled() {
        return !isSuspended();
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String[] encodedStrings;

    private static final String[] decodedStrings = new String[21];

    // decrypts the string table used by decodeString, read in chunks from two parts
    static {
        String[] strings = new String[21];
        int k = 0;
        setSuspended(false);
        String data = "(\u0001(\u0007\u00f7 \u009bW\u00a1WI\u00070\u008b\u00b1n^\u009e#\u0005NQ\u0091\u00eb\u0003\u0005b\u00c4\r\u00dd\u00db\u0005\u00f0\u00d5s\u0000\u008e\u0007\u000b\u0099\\\u00f9p5x\u0004\u008b\u0017\u0085\u00c7\u0007\u0088\u001b\u00fe\u00ec\u00e4p8\u0006U\u0084E\u001f\u0093\u000e\u0004\u009c3\u00c72\u0003/Q\u0084\u0001(\u0001(\u0001(\u0001(\u0001(\u0003rS\u0004\u0009a\u00ce\u008e3O+\u0012I\u00d3";
        int dataLength = "(\u0001(\u0007\u00f7 \u009bW\u00a1WI\u00070\u008b\u00b1n^\u009e#\u0005NQ\u0091\u00eb\u0003\u0005b\u00c4\r\u00dd\u00db\u0005\u00f0\u00d5s\u0000\u008e\u0007\u000b\u0099\\\u00f9p5x\u0004\u008b\u0017\u0085\u00c7\u0007\u0088\u001b\u00fe\u00ec\u00e4p8\u0006U\u0084E\u001f\u0093\u000e\u0004\u009c3\u00c72\u0003/Q\u0084\u0001(\u0001(\u0001(\u0001(\u0001(\u0003rS\u0004\u0009a\u00ce\u008e3O+\u0012I\u00d3".length();
        char chunkLength = '\u0001';
        int pos = -1;
        int xorKey = 109;
        boolean lastPart = false;
        while (true) {
            pos++;
            final char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do {
                final int mask = switch (i % 7) {
                    case 0 -> 0x68;
                    case 1 -> 0x4B;
                    case 2 -> 0x1B;
                    case 3 -> 0x40;
                    case 4 -> 0x0D;
                    case 5 -> 0x0F;
                    default -> 0x34;
                };
                chars[i] = (char) (chars[i] ^ (xorKey ^ mask));
                i++;
            } while (i < chars.length);
            strings[k++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) break;
            data = "\u0004";
            dataLength = "\u0004".length();
            chunkLength = '\u0001';
            pos = -1;
            xorKey = 65;
            lastPart = true;
        }
        encodedStrings = strings;
    }

    // decodes an entry of the string table once and caches it
    private static String decodeString(int key, int xor, final int hash) {
        final int index = (key ^ hash ^ 0xFFFF8558) & 0xFFFF;
        if (decodedStrings[index] == null) {
            final char[] chars = encodedStrings[index].toCharArray();
            final int firstChar = chars[0] & 0xFF;
            final int k = switch (firstChar) {
                case 0 -> 0xFE;
                case 1 -> 0xFC;
                case 2 -> 0xBD;
                case 3 -> 0xFB;
                case 4 -> 0x06;
                case 5 -> 0xCE;
                case 6 -> 0xBF;
                case 7 -> 0x94;
                case 8 -> 0x90;
                case 9 -> 0xDD;
                case 10 -> 0x86;
                case 11 -> 0x79;
                case 12 -> 0xC7;
                case 13 -> 0xCF;
                case 14 -> 0xA7;
                case 15 -> 0xB6;
                case 16 -> 0x14;
                case 17 -> 0x8E;
                case 18 -> 0x4A;
                case 19 -> 0x0E;
                case 20 -> 0xA4;
                case 21 -> 0xB0;
                case 22 -> 0xA9;
                case 23 -> 0x5C;
                case 24 -> 0x75;
                case 25 -> 0x9A;
                case 26 -> 0x48;
                case 27 -> 0xC2;
                case 28 -> 0x74;
                case 29 -> 0xF8;
                case 30 -> 0x82;
                case 31 -> 0x99;
                case 32 -> 0x0D;
                case 33 -> 0x83;
                case 34 -> 0xF7;
                case 35 -> 0xAE;
                case 36 -> 0xC9;
                case 37 -> 0xD2;
                case 38 -> 0x9B;
                case 39 -> 0x1D;
                case 40 -> 0x32;
                case 41 -> 0x12;
                case 42 -> 0x2A;
                case 43 -> 0x04;
                case 44 -> 0xF0;
                case 45 -> 0xE2;
                case 46 -> 0x2B;
                case 47 -> 0x46;
                case 48 -> 0xE9;
                case 49 -> 0x7B;
                case 50 -> 0x52;
                case 51 -> 0x68;
                case 52 -> 0x59;
                case 53 -> 0x96;
                case 54 -> 0xA8;
                case 55 -> 0x5D;
                case 56 -> 0x7D;
                case 57 -> 0xAF;
                case 58 -> 0x4C;
                case 59 -> 0x4B;
                case 60 -> 0x9F;
                case 61 -> 0xE6;
                case 62 -> 0x81;
                case 63 -> 0x5B;
                case 64 -> 0x26;
                case 65 -> 0x6D;
                case 66 -> 0xD1;
                case 67 -> 0xFF;
                case 68 -> 0xD5;
                case 69 -> 0x41;
                case 70 -> 0x6F;
                case 71 -> 0xF9;
                case 72 -> 0xD9;
                case 73 -> 0x45;
                case 74 -> 0x08;
                case 75 -> 0xA0;
                case 76 -> 0x65;
                case 77 -> 0x1F;
                case 78 -> 0xB8;
                case 79 -> 0xC8;
                case 80 -> 0xCC;
                case 81 -> 0x1A;
                case 82 -> 0x17;
                case 83 -> 0xF3;
                case 84 -> 0xA6;
                case 85 -> 0xCD;
                case 86 -> 0x58;
                case 87 -> 0x15;
                case 88 -> 0xB3;
                case 89 -> 0x30;
                case 90 -> 0x93;
                case 91 -> 0xC1;
                case 92 -> 0x53;
                case 93 -> 0x97;
                case 94 -> 0xB5;
                case 95 -> 0x8B;
                case 96 -> 0x47;
                case 97 -> 0xAB;
                case 98 -> 0x6E;
                case 99 -> 0x7A;
                case 100 -> 0x77;
                case 101 -> 0x38;
                case 102 -> 0x3A;
                case 103 -> 0x9D;
                case 104 -> 0x98;
                case 105 -> 0xA1;
                case 106 -> 0x1B;
                case 107 -> 0x66;
                case 108 -> 0x7E;
                case 109 -> 0xD8;
                case 110 -> 0x85;
                case 111 -> 0x34;
                case 112 -> 0x95;
                case 113 -> 0x36;
                case 114 -> 0x25;
                case 115 -> 0x1E;
                case 116 -> 0xD4;
                case 117 -> 0xC5;
                case 118 -> 0x2E;
                case 119 -> 0x7F;
                case 120 -> 0x44;
                case 121 -> 0x84;
                case 122 -> 0xF4;
                case 123 -> 0xB1;
                case 124 -> 0xAD;
                case 125 -> 0xE1;
                case 126 -> 0xE7;
                case 127 -> 0xB4;
                case 128 -> 0x51;
                case 129 -> 0x00;
                case 130 -> 0xEE;
                case 131 -> 0x0F;
                case 132 -> 0x91;
                case 133 -> 0xAA;
                case 134 -> 0x50;
                case 135 -> 0x57;
                case 136 -> 0xBB;
                case 137 -> 0x69;
                case 138 -> 0x3F;
                case 139 -> 0x89;
                case 140 -> 0xF2;
                case 141 -> 0x37;
                case 142 -> 0x2D;
                case 143 -> 0x76;
                case 144 -> 0x0B;
                case 145 -> 0x60;
                case 146 -> 0x3D;
                case 147 -> 0x2F;
                case 148 -> 0x5F;
                case 149 -> 0xD6;
                case 150 -> 0xAC;
                case 151 -> 0xC3;
                case 152 -> 0x7C;
                case 153 -> 0x80;
                case 154 -> 0xF1;
                case 155 -> 0xE0;
                case 156 -> 0xE5;
                case 157 -> 0xCB;
                case 158 -> 0xF5;
                case 159 -> 0x4F;
                case 160 -> 0xF6;
                case 161 -> 0x13;
                case 162 -> 0x02;
                case 163 -> 0x49;
                case 164 -> 0xEB;
                case 165 -> 0xD7;
                case 166 -> 0x09;
                case 167 -> 0x23;
                case 168 -> 0xEA;
                case 169 -> 0xE3;
                case 170 -> 0x67;
                case 171 -> 0x16;
                case 172 -> 0x21;
                case 173 -> 0xFD;
                case 174 -> 0xA5;
                case 175 -> 0x22;
                case 176 -> 0x9C;
                case 177 -> 0xDA;
                case 178 -> 0x6B;
                case 179 -> 0xED;
                case 180 -> 0x39;
                case 181 -> 0xB7;
                case 182 -> 0xD3;
                case 183 -> 0xE8;
                case 184 -> 0xA3;
                case 185 -> 0xC4;
                case 186 -> 0x40;
                case 187 -> 0x8C;
                case 188 -> 0xC6;
                case 189 -> 0x11;
                case 190 -> 0x43;
                case 191 -> 0x5A;
                case 192 -> 0xBA;
                case 193 -> 0x42;
                case 194 -> 0x62;
                case 195 -> 0x31;
                case 196 -> 0x3C;
                case 197 -> 0xBE;
                case 198 -> 0x10;
                case 199 -> 0xEC;
                case 200 -> 0x73;
                case 201 -> 0x1C;
                case 202 -> 0xFA;
                case 203 -> 0x64;
                case 204 -> 0xD0;
                case 205 -> 0x4E;
                case 206 -> 0x88;
                case 207 -> 0xA2;
                case 208 -> 0x61;
                case 209 -> 0x54;
                case 210 -> 0x8D;
                case 211 -> 0x6A;
                case 212 -> 0x07;
                case 213 -> 0x8F;
                case 214 -> 0x20;
                case 215 -> 0x35;
                case 216 -> 0x19;
                case 217 -> 0xC0;
                case 218 -> 0xB2;
                case 219 -> 0xDF;
                case 220 -> 0x71;
                case 221 -> 0xBC;
                case 222 -> 0xDB;
                case 223 -> 0x87;
                case 224 -> 0xEF;
                case 225 -> 0x55;
                case 226 -> 0x0C;
                case 227 -> 0x6C;
                case 228 -> 0x03;
                case 229 -> 0x78;
                case 230 -> 0x92;
                case 231 -> 0x3B;
                case 232 -> 0xDC;
                case 233 -> 0x0A;
                case 234 -> 0xCA;
                case 235 -> 0x70;
                case 236 -> 0x56;
                case 237 -> 0xB9;
                case 238 -> 0x27;
                case 239 -> 0x24;
                case 240 -> 0x5E;
                case 241 -> 0xE4;
                case 242 -> 0x9E;
                case 243 -> 0x01;
                case 244 -> 0x2C;
                case 245 -> 0x05;
                case 246 -> 0x18;
                case 247 -> 0x29;
                case 248 -> 0x8A;
                case 249 -> 0x28;
                case 250 -> 0x63;
                case 251 -> 0xDE;
                case 252 -> 0x4D;
                case 253 -> 0x72;
                case 254 -> 0x3E;
                default -> 0x33;
            };

            final int mix = xor ^ hash;
            int k0 = (mix & 0xFF) - k;
            if (k0 < 0) k0 += 256;
            int k1 = ((mix & 0xFFFF) >>> 8) - k;
            if (k1 < 0) k1 += 256;
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ k0);
                    k0 = ((k0 >>> 3 | k0 << 5) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] = (char) (chars[i] ^ k1);
                    k1 = ((k1 >>> 3 | k1 << 5) ^ chars[i]) & 0xFF;
                }
            }

            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

}
