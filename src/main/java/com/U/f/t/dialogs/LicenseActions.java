package com.U.f.t.dialogs;

import com.U.f.t.editor.Asset;
import com.app.plugin.core.editor.TicketRequest;
import com.U.f.t.editor.Finalizer;
import com.U.f.t.editor.TicketClient;
import com.U.f.t.editor.AssetRequest;
import com.U.f.t.editor.ProcessState;
import com.U.f.t.editor.AssetCache;
import com.U.f.t.editor.SearchMode;
import com.U.f.t.editor.FlagRequest;
import com.U.f.t.editor.ReflectionHelper;
import com.U.f.t.editor.ActionWrapper;
import com.plugin.core.task.TaskItem;
import com.app.core.license.AssetException;
import com.app.plugin.core.MessageFormatter;
import com.app.plugin.core.Session;
import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.PluginInfo;
import com.app.plugin.core.DialogException;
import com.app.plugin.core.AuthorizationException;
import com.account.license.data.AssetBase;
import com.login.ui.Connector;
import com.login.ui.AuthState;
import com.account.plugin.ide.dialogs.Flags;
import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.ThrowableComputable;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.intellij.util.containers.ContainerUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LicenseActions {

   private static final Logger LOG = Logger.getInstance(LicenseActions.class);

   @NotNull private final ExecutorService executor;
   @NotNull private final Connector account;
   @NotNull private final Controller controller;
   @NotNull private final LicenseInfo context;

   @Nullable private final AssetCache trialAction;
   @Nullable private final ProcessState purchaseAction;
   @Nullable private final TicketClient dialogAction;
   @Nullable private final Finalizer activationAction;

   public LicenseActions(@NotNull Connector account, @NotNull Controller controller, @NotNull LicenseInfo context) {
      this.executor = AppExecutorUtil.getAppExecutorService();
      this.account = account;
      this.controller = controller;
      this.context = context;

      Collection<TaskItem<?>> actions = controller.getActions(context);
      this.purchaseAction = (ProcessState)ContainerUtil.find(actions, (it) -> {
         return it instanceof ProcessState;
      });
      this.trialAction = (AssetCache)ContainerUtil.find(actions, (it) -> {
         return it instanceof AssetCache;
      });
      this.dialogAction = (TicketClient)ContainerUtil.find(actions, (it) -> {
         return it instanceof TicketClient;
      });
      this.activationAction = (Finalizer)ContainerUtil.find(actions, (it) -> {
         return it instanceof Finalizer;
      });
   }

   public CompletableFuture executeChecked(int score, short tier, int context, List actions) {
      try {
         // Lookup key packed from the three key parts.
         long key = (long)score << 32 | (long)tier << 48 >>> 32 | (long)context << 48 >>> 48;
         long asyncKey = key ^ 0x92b2e6fbbb6L;
         boolean suspended = Flags.isSuspended();
         if (suspended || this.trialAction == null) {
            if (!suspended) {
               LOG.error(new IllegalStateException(decodeString(500425260 + 11556, -500425260 - 32451, (int)key)));
            }

            Object[] args = ReflectionHelper.args(new UnavailableException());
            Method method = ReflectionHelper.resolve(-6438681330467808339L, key);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }

         Object[] checkArgs = ReflectionHelper.args(decodeString(500425260 + 11557, -500425260 - 23544, (int)key));
         Method check = ReflectionHelper.resolve(-6446343993429635171L, key);
         boolean accepted;
         try {
            accepted = (Boolean)check.invoke(actions, checkArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         if (!accepted) {
            Object[] args = ReflectionHelper.args(new IllegalStateException(MessageFormatter.format(decodeString(500425260 + 11558, 500425260 + 12369, (int)key), new Object[0])));
            Method method = ReflectionHelper.resolve(-6438681330467808339L, key);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         } else if (this.account.getState() != AuthState.LOGGED_IN) {
            Object[] args = ReflectionHelper.args(new IllegalStateException(MessageFormatter.format(decodeString(500425260 + 11559, -500425260 + -(char) -27225, (int)key), new Object[0])));
            Method method = ReflectionHelper.resolve(-6438681330467808339L, key);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         } else {
            AssetRequest request = new AssetRequest(this.account.getUser(), SearchMode.FREE, actions);
            return this.runAsync(() -> {
               this.trialAction.fetch(request);
               return this.loadResult(this.trialAction);
            }, asyncKey);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public CompletableFuture runTrial(int score, short tier, List actions, int parameter) {
      try {
         long key = (long)score << 32 | (long)tier << 48 >>> 32 | (long)parameter << 48 >>> 48;
         long asyncKey = key ^ 0x21f0667c7109L;
         boolean suspended = Flags.isSuspended();
         if (suspended || this.trialAction == null) {
            if (!suspended) {
               LOG.error(new IllegalStateException(decodeString(1439148600 + 7091, 1439148600 - 5164, (int)key)));
            }

            Object[] args = ReflectionHelper.args(new UnavailableException());
            Method method = ReflectionHelper.resolve(7789571124753666322L, key);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         } else {
            AssetRequest request = new AssetRequest(this.account.getUser(), SearchMode.TRIAL, actions);
            return this.runAsync(() -> {
               this.trialAction.fetch(request);
               return this.loadResult(this.trialAction);
            }, asyncKey);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public CompletableFuture fetchList(int score, short tier, int context) {
      try {
         long key = (long)score << 32 | (long)tier << 48 >>> 32 | (long)context << 48 >>> 48;
         long asyncKey = key ^ 0x61c81560cab9L;
         if (Flags.isSuspended() || this.trialAction != null) {
            return this.runAsync(() -> {
               Asset backup = this.trialAction.getCurrentEntry();
               this.trialAction.fetch(new AssetRequest(this.account.getUser()));
               List list = this.trialAction.getEntries();
               this.trialAction.setEntry(backup);
               return list;
            }, asyncKey);
         } else {
            LOG.error(new IllegalStateException(decodeString(651942180 - 23241, 651942180 - (char) -21656, (int)key)));
            Object[] args = ReflectionHelper.args(new UnavailableException());
            Method method = ReflectionHelper.resolve(-2906407724905813342L, key);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public CompletableFuture applyItem(@NotNull Asset item, long parameter) {
      try {
         long asyncKey = parameter ^ 0x10a432ed46e4L;
         if (Flags.isSuspended() || this.trialAction != null) {
            return this.runAsync(() -> {
               this.trialAction.setEntry(item);
               return (Asset)this.loadResult(this.trialAction);
            }, asyncKey);
         } else {
            LOG.error(new IllegalStateException(decodeString(22412970 + (char) -3236, 22412970 + (char) -23753, (int)parameter)));
            Object[] args = ReflectionHelper.args(new UnavailableException());
            Method method = ReflectionHelper.resolve(6626814848665921279L, parameter);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public CompletableFuture openDialog(@NotNull int status, @NotNull @Nullable String title, @Nullable Runnable action, short channel, int error) {
      try {
         long key = (long)status << 32 | (long)channel << 48 >>> 32 | (long)error << 48 >>> 48;
         long asyncKey = key ^ 0x77ae537e25fdL;
         if (Flags.isSuspended() || this.dialogAction != null) {
            return this.runAsync(() -> {
               boolean dialogSuspended = Flags.isSuspended();
               try {
                  this.dialogAction.prepare();
                  this.dialogAction.show(new TicketRequest(title, (state) -> {
                     boolean callbackSuspended = Flags.isSuspended();
                     if (state == null) {
                        return;
                     }
                     if (!callbackSuspended && action == null) {
                        return;
                     }
                     action.run();
                  }));
                  return (Asset)this.loadResult(this.dialogAction);
               } catch (DialogException e) {
                  if (!dialogSuspended && (e.isCancelled() || e.getDetails() == null)) {
                     this.dialogAction.dispose();
                  }

                  throw e;
               } catch (Throwable e) {
                  this.dialogAction.dispose();
                  throw e;
               }
            }, asyncKey);
         } else {
            LOG.error(new IllegalStateException(decodeString(1623564090 - 3611, 1623564090 + 9150, (int)key)));
            Object[] args = ReflectionHelper.args(new UnavailableException());
            Method method = ReflectionHelper.resolve(4102299826062312934L, key);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public CompletableFuture runActivation(long parameter) {
      try {
         long asyncKey = parameter ^ 0x7a3691a91ec9L;
         if (Flags.isSuspended() || this.activationAction != null) {
            return this.runAsync(() -> {
               return this.loadResult(this.activationAction);
            }, asyncKey);
         } else {
            LOG.error(new IllegalStateException(decodeString(-1575854610 - -19516, 1575854610 - 29159, (int)parameter)));
            Object[] args = ReflectionHelper.args(new UnavailableException());
            Method method = ReflectionHelper.resolve(277611757583761106L, parameter);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public CompletableFuture activateKey(@NotNull String value, long parameter) {
      try {
         long asyncKey = parameter ^ 0x5877225ba6c8L;
         if (!Flags.isEnabled() || this.purchaseAction != null) {
            return this.runAsync(() -> {
               long handler = 125016974092591L;
               long validationKey = handler ^ 0x2c6d0410f461L;

               this.purchaseAction.setInput(value.trim());
               boolean suspended = Flags.isSuspended();
               AssetException error = null;
               // Failures while waiting for the validation are ignored.
               try {
                  AssetBase current = this.purchaseAction.getResult();
                  Object outcome;
                  if (suspended) {
                     outcome = current;
                  } else if (current instanceof ActionWrapper && Boolean.TRUE.equals(((ActionWrapper)current).getSettings().query(new FlagRequest()))) {
                     outcome = null;
                  } else {
                     CompletableFuture validation = this.runAsync(() -> {
                        try {
                           this.purchaseAction.validate();
                           return null;
                        } catch (AssetException e) {
                           return e;
                        }
                     }, validationKey);
                     Object[] waitArgs = ReflectionHelper.args(5000L, TimeUnit.MILLISECONDS);
                     Method waitMethod = ReflectionHelper.resolve(-1631298060259172507L, handler);
                     try {
                        outcome = waitMethod.invoke(validation, waitArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                  }
                  error = (AssetException)outcome;
               } catch (Throwable ignored) {
               }

               if (suspended || error != null) {
                  throw error;
               } else {
                  return this.loadResult(this.purchaseAction);
               }
            }, asyncKey);
         } else {
            LOG.error(new IllegalStateException(decodeString(299888160 + 9226, 299888160 + 21421, (int)parameter)));
            Object[] args = ReflectionHelper.args(new UnavailableException());
            Method method = ReflectionHelper.resolve(-4910220822004447533L, parameter);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Nullable
   private AssetBase loadResult(TaskItem<?> action) throws Exception {
      boolean enabled = Flags.isEnabled();
      this.controller.execute(this.context, action);
      PluginInfo info = this.controller.getInfo(this.context);
      if (enabled && info == null) {
         return null;
      }
      return info.getData();
   }

   public CompletableFuture purchaseAsync(long parameter) {
      try {
         long asyncKey = parameter ^ 0x207777a88804L;
         if (Flags.isSuspended() || this.purchaseAction != null) {
            return this.runAsync(() -> {
               long value = 0x1bc5463ba6a0L ^ 0xcb3192c8837L;

               this.purchaseAction.setInput(this.purchaseAction.getInput());
               AssetBase result = this.loadResult(this.purchaseAction);
               this.processPurchase(this.purchaseAction, value);
               return result;
            }, asyncKey);
         } else {
            LOG.error(new IllegalStateException(decodeString(1142143980 - 32518, 1142143980 - 19691, (int)parameter)));
            Object[] args = ReflectionHelper.args(new UnavailableException());
            Method method = ReflectionHelper.resolve(-7703657654467303393L, parameter);
            try {
               return (CompletableFuture)method.invoke(null, args);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private void processPurchase(ProcessState action, long key) {
      try {
         Object[] sourceArgs = ReflectionHelper.args(action);
         Method source = ReflectionHelper.resolve(3373132546937224554L, key);
         Object start;
         try {
            start = source.invoke(null, sourceArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         Object[] mapArgs = ReflectionHelper.args((Function<ProcessState, AssetBase>) (it) -> {
            return it.getResult();
         });
         Method map = ReflectionHelper.resolve(3372658022008844840L, key);
         Object mapped;
         try {
            mapped = map.invoke(start, mapArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         Object[] filterArgs = ReflectionHelper.args((Predicate<AssetBase>) (item) -> {
            boolean enabled = Flags.isEnabled();
            if (enabled && !(item instanceof ActionWrapper)) {
               return false;
            }
            return Boolean.TRUE.equals(((ActionWrapper)item).getSettings().query(new FlagRequest()));
         });
         Method filter = ReflectionHelper.resolve(3372797951984146208L, key);
         Object filtered;
         try {
            filtered = filter.invoke(mapped, filterArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }

         Object[] consumerArgs = ReflectionHelper.args((Consumer<AssetBase>) (item) -> {
            long options = 0x33886f07c373L ^ 0x26ed1dd7dd0cL;
            int context = (int)(options >>> 32);
            int error = (int)(options << 32 >>> 48);
            int handler = (int)(options << 48 >>> 48);
            String number = Integer.toString(action.getLicense().getNumber());
            boolean suspended = Flags.isSuspended();
            String link = Session.getInstance().getServices().getLinks().buildUrl(context, (short)error, this.context.getId(), handler, number, null);
            if (suspended || link != null) {
               BrowserUtil.browse(link);
            }
         });
         Method consume = ReflectionHelper.resolve(3372711795762918284L, key);
         try {
            consume.invoke(filtered, consumerArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private CompletableFuture runAsync(ThrowableComputable computation, long parameter) {
      try {
         CompletableFuture result = new CompletableFuture();
         ExecutorService executor = this.executor;
         Object[] args = ReflectionHelper.args((Runnable) () -> {
            try {
               long tag = 49123139215535L;

               try {
                  Object[] completeArgs = ReflectionHelper.args(computation.compute());
                  Method complete = ReflectionHelper.resolve(6960718145048771316L, tag);
                  try {
                     complete.invoke(result, completeArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               } catch (AuthorizationException e) {
                  this.account.invalidate();
                  Object[] failArgs = ReflectionHelper.args(e);
                  Method fail = ReflectionHelper.resolve(6976869689504765847L, tag);
                  try {
                     fail.invoke(result, failArgs);
                  } catch (InvocationTargetException e1) {
                     throw e1.getTargetException();
                  }
               } catch (Throwable e) {
                  Object[] failArgs = ReflectionHelper.args(e);
                  Method fail = ReflectionHelper.resolve(6976869689504765847L, tag);
                  try {
                     fail.invoke(result, failArgs);
                  } catch (InvocationTargetException e1) {
                     throw e1.getTargetException();
                  }
               }
            } catch (Throwable t) {
               throw sneakyThrow(t);
            }
         });
         Method submit = ReflectionHelper.resolve(2091611606914671656L, parameter);
         try {
            submit.invoke(executor, args);
            return result;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static final String[] encryptedStrings;
   private static final String[] decodedStrings;

   // Builds the encrypted string table read by decodeString.
   static {
      String[] strings = new String[18];
      int count = 0;
      String data = "I\u0098\u00f9\u00c2*\u008f\u0098T\u000c\u00d0\u00a3 z}\u0016\u00d4\u00981#\u0083V\u00cf\u00b5\u00cc\u0085$\u008f\u00a8\u00ec\u0083\u001b\u0080\u0001\u0091x\u001c}'b\u00a1h\u00b5r\u007f\u00fe\u00c8\u000c\u00f9T\u000e\u00d9\u0089\u00f8N\u0083\u0014\u00d5\u009d\u00e0\u0091&b\u00ee\u0086\u008cT@\u00bc\u0093H\u0005O\u0011\u0009\u0017n\u00c6?\u009c\u00ec\u00b5\u00f6\u00b1\u0019\u0090\u00e0\u00e6\u00cd\u00c7n\u00eahBWz\u00d0\u000e-bL\u00db\u0092\u0002\u0007\u001f\u00bdX2\u000f\u0016E\u009c\u0011:\u00bf\u008f\u00a1\u00e5\u00af\u0003\u00fbw\u00e8\u0014\u00eb2\u000br\u00ab\u0095\u00c4\u00cd2\u00ce\u0096UL2\u008a\u009b\u00f4l\u00c4\u00af\u00a2\u00a8~b\u0089\u00fdPT/~\u00b1\u00ba\u00da}<\u008f;\u0007x\u00fe\u0004\u0002\u00b9\u0011\u00bfW\u0014\u00c06&\u00c9\u00a6\u00be\u00b9N\u0093Li\u0001\u0001AC?\u00b2g\u009b\u00b5L\u00a4\u008f\u00cb`7\u00df>.\u0081\u00d8\u00c7D\u00a6b\u0005e6\u00d0w\u0080\u0010\u00a5\u00e9\u00a2\u0098/'\u009e8k|\u00efQ\u0010\u0000e\u00ac=\u0081\u00bd\u0089\u00d3\u00cc.\u00ec}\u00f6\u0014\u0095t\u0019\u0095\u00d4\u001e\u00f3\u009bL\u0084\u00e7\u00d3\u00fe\u0001A\u0001A";
      int dataLength = "I\u0098\u00f9\u00c2*\u008f\u0098T\u000c\u00d0\u00a3 z}\u0016\u00d4\u00981#\u0083V\u00cf\u00b5\u00cc\u0085$\u008f\u00a8\u00ec\u0083\u001b\u0080\u0001\u0091x\u001c}'b\u00a1h\u00b5r\u007f\u00fe\u00c8\u000c\u00f9T\u000e\u00d9\u0089\u00f8N\u0083\u0014\u00d5\u009d\u00e0\u0091&b\u00ee\u0086\u008cT@\u00bc\u0093H\u0005O\u0011\u0009\u0017n\u00c6?\u009c\u00ec\u00b5\u00f6\u00b1\u0019\u0090\u00e0\u00e6\u00cd\u00c7n\u00eahBWz\u00d0\u000e-bL\u00db\u0092\u0002\u0007\u001f\u00bdX2\u000f\u0016E\u009c\u0011:\u00bf\u008f\u00a1\u00e5\u00af\u0003\u00fbw\u00e8\u0014\u00eb2\u000br\u00ab\u0095\u00c4\u00cd2\u00ce\u0096UL2\u008a\u009b\u00f4l\u00c4\u00af\u00a2\u00a8~b\u0089\u00fdPT/~\u00b1\u00ba\u00da}<\u008f;\u0007x\u00fe\u0004\u0002\u00b9\u0011\u00bfW\u0014\u00c06&\u00c9\u00a6\u00be\u00b9N\u0093Li\u0001\u0001AC?\u00b2g\u009b\u00b5L\u00a4\u008f\u00cb`7\u00df>.\u0081\u00d8\u00c7D\u00a6b\u0005e6\u00d0w\u0080\u0010\u00a5\u00e9\u00a2\u0098/'\u009e8k|\u00efQ\u0010\u0000e\u00ac=\u0081\u00bd\u0089\u00d3\u00cc.\u00ec}\u00f6\u0014\u0095t\u0019\u0095\u00d4\u001e\u00f3\u009bL\u0084\u00e7\u00d3\u00fe\u0001A\u0001A".length();
      char chunkLength = '\u0049';
      int position = -1;
      int seed = 28;
      boolean lastPart = false;
      while (true) {
         position++;
         char[] chars = data.substring(position, position + chunkLength).toCharArray();
         int j = 0;
         do {
            int mask;
            switch(j % 7) {
            case 0:
               mask = 125;
               break;
            case 1:
               mask = 72;
               break;
            case 2:
               mask = 11;
               break;
            case 3:
               mask = 30;
               break;
            case 4:
               mask = 2;
               break;
            case 5:
               mask = 46;
               break;
            default:
               mask = 79;
            }
            chars[j] = (char)(chars[j] ^ (seed ^ mask));
            j++;
         } while (j < chars.length);
         strings[count++] = new String(chars).intern();
         if ((position += chunkLength) < dataLength) {
            chunkLength = data.charAt(position);
            continue;
         }
         if (lastPart) {
            break;
         }
         data = "I\u0001I\u0001I\u0001I\u0001I\u0001I\u0001I\u0001I\u0001I";
         dataLength = "I\u0001I\u0001I\u0001I\u0001I\u0001I\u0001I\u0001I\u0001I".length();
         chunkLength = '\u0001';
         position = -1;
         seed = 20;
         lastPart = true;
      }
      encryptedStrings = strings;
      decodedStrings = new String[18];
   }

   private static String decodeString(int firstKey, int secondKey, int offset) {
      int index = (firstKey ^ offset ^ -22104) & 65535;
      if (decodedStrings[index] == null) {
         char[] chars = encryptedStrings[index].toCharArray();
         int initialKey1;
         switch(chars[0] & 255) {
         case 0:
            initialKey1 = 6;
            break;
         case 1:
            initialKey1 = 71;
            break;
         case 2:
            initialKey1 = 158;
            break;
         case 3:
            initialKey1 = 184;
            break;
         case 4:
            initialKey1 = 242;
            break;
         case 5:
            initialKey1 = 244;
            break;
         case 6:
            initialKey1 = 84;
            break;
         case 7:
            initialKey1 = 29;
            break;
         case 8:
            initialKey1 = 88;
            break;
         case 9:
            initialKey1 = 239;
            break;
         case 10:
            initialKey1 = 87;
            break;
         case 11:
            initialKey1 = 125;
            break;
         case 12:
            initialKey1 = 167;
            break;
         case 13:
            initialKey1 = 149;
            break;
         case 14:
            initialKey1 = 205;
            break;
         case 15:
            initialKey1 = 235;
            break;
         case 16:
            initialKey1 = 201;
            break;
         case 17:
            initialKey1 = 161;
            break;
         case 18:
            initialKey1 = 0;
            break;
         case 19:
            initialKey1 = 128;
            break;
         case 20:
            initialKey1 = 159;
            break;
         case 21:
            initialKey1 = 132;
            break;
         case 22:
            initialKey1 = 217;
            break;
         case 23:
            initialKey1 = 223;
            break;
         case 24:
            initialKey1 = 156;
            break;
         case 25:
            initialKey1 = 160;
            break;
         case 26:
            initialKey1 = 17;
            break;
         case 27:
            initialKey1 = 185;
            break;
         case 28:
            initialKey1 = 18;
            break;
         case 29:
            initialKey1 = 42;
            break;
         case 30:
            initialKey1 = 203;
            break;
         case 31:
            initialKey1 = 110;
            break;
         case 32:
            initialKey1 = 243;
            break;
         case 33:
            initialKey1 = 202;
            break;
         case 34:
            initialKey1 = 107;
            break;
         case 35:
            initialKey1 = 52;
            break;
         case 36:
            initialKey1 = 141;
            break;
         case 37:
            initialKey1 = 227;
            break;
         case 38:
            initialKey1 = 16;
            break;
         case 39:
            initialKey1 = 135;
            break;
         case 40:
            initialKey1 = 123;
            break;
         case 41:
            initialKey1 = 124;
            break;
         case 42:
            initialKey1 = 34;
            break;
         case 43:
            initialKey1 = 200;
            break;
         case 44:
            initialKey1 = 15;
            break;
         case 45:
            initialKey1 = 20;
            break;
         case 46:
            initialKey1 = 233;
            break;
         case 47:
            initialKey1 = 250;
            break;
         case 48:
            initialKey1 = 173;
            break;
         case 49:
            initialKey1 = 212;
            break;
         case 50:
            initialKey1 = 178;
            break;
         case 51:
            initialKey1 = 164;
            break;
         case 52:
            initialKey1 = 102;
            break;
         case 53:
            initialKey1 = 112;
            break;
         case 54:
            initialKey1 = 148;
            break;
         case 55:
            initialKey1 = 45;
            break;
         case 56:
            initialKey1 = 26;
            break;
         case 57:
            initialKey1 = 96;
            break;
         case 58:
            initialKey1 = 118;
            break;
         case 59:
            initialKey1 = 252;
            break;
         case 60:
            initialKey1 = 85;
            break;
         case 61:
            initialKey1 = 94;
            break;
         case 62:
            initialKey1 = 50;
            break;
         case 63:
            initialKey1 = 122;
            break;
         case 64:
            initialKey1 = 76;
            break;
         case 65:
            initialKey1 = 69;
            break;
         case 66:
            initialKey1 = 225;
            break;
         case 67:
            initialKey1 = 83;
            break;
         case 68:
            initialKey1 = 197;
            break;
         case 69:
            initialKey1 = 27;
            break;
         case 70:
            initialKey1 = 3;
            break;
         case 71:
            initialKey1 = 47;
            break;
         case 72:
            initialKey1 = 101;
            break;
         case 73:
            initialKey1 = 177;
            break;
         case 74:
            initialKey1 = 209;
            break;
         case 75:
            initialKey1 = 136;
            break;
         case 76:
            initialKey1 = 245;
            break;
         case 77:
            initialKey1 = 28;
            break;
         case 78:
            initialKey1 = 54;
            break;
         case 79:
            initialKey1 = 58;
            break;
         case 80:
            initialKey1 = 1;
            break;
         case 81:
            initialKey1 = 214;
            break;
         case 82:
            initialKey1 = 55;
            break;
         case 83:
            initialKey1 = 253;
            break;
         case 84:
            initialKey1 = 81;
            break;
         case 85:
            initialKey1 = 196;
            break;
         case 86:
            initialKey1 = 53;
            break;
         case 87:
            initialKey1 = 130;
            break;
         case 88:
            initialKey1 = 56;
            break;
         case 89:
            initialKey1 = 211;
            break;
         case 90:
            initialKey1 = 92;
            break;
         case 91:
            initialKey1 = 247;
            break;
         case 92:
            initialKey1 = 119;
            break;
         case 93:
            initialKey1 = 219;
            break;
         case 94:
            initialKey1 = 165;
            break;
         case 95:
            initialKey1 = 95;
            break;
         case 96:
            initialKey1 = 14;
            break;
         case 97:
            initialKey1 = 147;
            break;
         case 98:
            initialKey1 = 93;
            break;
         case 99:
            initialKey1 = 126;
            break;
         case 100:
            initialKey1 = 9;
            break;
         case 101:
            initialKey1 = 195;
            break;
         case 102:
            initialKey1 = 33;
            break;
         case 103:
            initialKey1 = 180;
            break;
         case 104:
            initialKey1 = 190;
            break;
         case 105:
            initialKey1 = 120;
            break;
         case 106:
            initialKey1 = 35;
            break;
         case 107:
            initialKey1 = 40;
            break;
         case 108:
            initialKey1 = 176;
            break;
         case 109:
            initialKey1 = 151;
            break;
         case 110:
            initialKey1 = 170;
            break;
         case 111:
            initialKey1 = 153;
            break;
         case 112:
            initialKey1 = 229;
            break;
         case 113:
            initialKey1 = 108;
            break;
         case 114:
            initialKey1 = 11;
            break;
         case 115:
            initialKey1 = 111;
            break;
         case 116:
            initialKey1 = 51;
            break;
         case 117:
            initialKey1 = 99;
            break;
         case 118:
            initialKey1 = 254;
            break;
         case 119:
            initialKey1 = 145;
            break;
         case 120:
            initialKey1 = 37;
            break;
         case 121:
            initialKey1 = 72;
            break;
         case 122:
            initialKey1 = 186;
            break;
         case 123:
            initialKey1 = 251;
            break;
         case 124:
            initialKey1 = 44;
            break;
         case 125:
            initialKey1 = 213;
            break;
         case 126:
            initialKey1 = 5;
            break;
         case 127:
            initialKey1 = 216;
            break;
         case 128:
            initialKey1 = 127;
            break;
         case 129:
            initialKey1 = 224;
            break;
         case 130:
            initialKey1 = 131;
            break;
         case 131:
            initialKey1 = 240;
            break;
         case 132:
            initialKey1 = 222;
            break;
         case 133:
            initialKey1 = 77;
            break;
         case 134:
            initialKey1 = 188;
            break;
         case 135:
            initialKey1 = 187;
            break;
         case 136:
            initialKey1 = 64;
            break;
         case 137:
            initialKey1 = 194;
            break;
         case 138:
            initialKey1 = 208;
            break;
         case 139:
            initialKey1 = 248;
            break;
         case 140:
            initialKey1 = 104;
            break;
         case 141:
            initialKey1 = 89;
            break;
         case 142:
            initialKey1 = 154;
            break;
         case 143:
            initialKey1 = 179;
            break;
         case 144:
            initialKey1 = 48;
            break;
         case 145:
            initialKey1 = 183;
            break;
         case 146:
            initialKey1 = 129;
            break;
         case 147:
            initialKey1 = 68;
            break;
         case 148:
            initialKey1 = 169;
            break;
         case 149:
            initialKey1 = 246;
            break;
         case 150:
            initialKey1 = 82;
            break;
         case 151:
            initialKey1 = 73;
            break;
         case 152:
            initialKey1 = 63;
            break;
         case 153:
            initialKey1 = 4;
            break;
         case 154:
            initialKey1 = 198;
            break;
         case 155:
            initialKey1 = 139;
            break;
         case 156:
            initialKey1 = 74;
            break;
         case 157:
            initialKey1 = 143;
            break;
         case 158:
            initialKey1 = 189;
            break;
         case 159:
            initialKey1 = 38;
            break;
         case 160:
            initialKey1 = 215;
            break;
         case 161:
            initialKey1 = 30;
            break;
         case 162:
            initialKey1 = 121;
            break;
         case 163:
            initialKey1 = 241;
            break;
         case 164:
            initialKey1 = 59;
            break;
         case 165:
            initialKey1 = 86;
            break;
         case 166:
            initialKey1 = 61;
            break;
         case 167:
            initialKey1 = 162;
            break;
         case 168:
            initialKey1 = 113;
            break;
         case 169:
            initialKey1 = 172;
            break;
         case 170:
            initialKey1 = 31;
            break;
         case 171:
            initialKey1 = 168;
            break;
         case 172:
            initialKey1 = 105;
            break;
         case 173:
            initialKey1 = 163;
            break;
         case 174:
            initialKey1 = 230;
            break;
         case 175:
            initialKey1 = 80;
            break;
         case 176:
            initialKey1 = 181;
            break;
         case 177:
            initialKey1 = 226;
            break;
         case 178:
            initialKey1 = 57;
            break;
         case 179:
            initialKey1 = 232;
            break;
         case 180:
            initialKey1 = 114;
            break;
         case 181:
            initialKey1 = 78;
            break;
         case 182:
            initialKey1 = 66;
            break;
         case 183:
            initialKey1 = 210;
            break;
         case 184:
            initialKey1 = 22;
            break;
         case 185:
            initialKey1 = 142;
            break;
         case 186:
            initialKey1 = 171;
            break;
         case 187:
            initialKey1 = 144;
            break;
         case 188:
            initialKey1 = 43;
            break;
         case 189:
            initialKey1 = 234;
            break;
         case 190:
            initialKey1 = 62;
            break;
         case 191:
            initialKey1 = 150;
            break;
         case 192:
            initialKey1 = 221;
            break;
         case 193:
            initialKey1 = 106;
            break;
         case 194:
            initialKey1 = 75;
            break;
         case 195:
            initialKey1 = 8;
            break;
         case 196:
            initialKey1 = 19;
            break;
         case 197:
            initialKey1 = 46;
            break;
         case 198:
            initialKey1 = 10;
            break;
         case 199:
            initialKey1 = 166;
            break;
         case 200:
            initialKey1 = 204;
            break;
         case 201:
            initialKey1 = 192;
            break;
         case 202:
            initialKey1 = 152;
            break;
         case 203:
            initialKey1 = 249;
            break;
         case 204:
            initialKey1 = 65;
            break;
         case 205:
            initialKey1 = 255;
            break;
         case 206:
            initialKey1 = 98;
            break;
         case 207:
            initialKey1 = 155;
            break;
         case 208:
            initialKey1 = 97;
            break;
         case 209:
            initialKey1 = 146;
            break;
         case 210:
            initialKey1 = 231;
            break;
         case 211:
            initialKey1 = 138;
            break;
         case 212:
            initialKey1 = 23;
            break;
         case 213:
            initialKey1 = 117;
            break;
         case 214:
            initialKey1 = 237;
            break;
         case 215:
            initialKey1 = 12;
            break;
         case 216:
            initialKey1 = 2;
            break;
         case 217:
            initialKey1 = 182;
            break;
         case 218:
            initialKey1 = 191;
            break;
         case 219:
            initialKey1 = 207;
            break;
         case 220:
            initialKey1 = 36;
            break;
         case 221:
            initialKey1 = 157;
            break;
         case 222:
            initialKey1 = 24;
            break;
         case 223:
            initialKey1 = 199;
            break;
         case 224:
            initialKey1 = 49;
            break;
         case 225:
            initialKey1 = 91;
            break;
         case 226:
            initialKey1 = 175;
            break;
         case 227:
            initialKey1 = 32;
            break;
         case 228:
            initialKey1 = 133;
            break;
         case 229:
            initialKey1 = 67;
            break;
         case 230:
            initialKey1 = 25;
            break;
         case 231:
            initialKey1 = 103;
            break;
         case 232:
            initialKey1 = 206;
            break;
         case 233:
            initialKey1 = 70;
            break;
         case 234:
            initialKey1 = 137;
            break;
         case 235:
            initialKey1 = 100;
            break;
         case 236:
            initialKey1 = 39;
            break;
         case 237:
            initialKey1 = 193;
            break;
         case 238:
            initialKey1 = 109;
            break;
         case 239:
            initialKey1 = 79;
            break;
         case 240:
            initialKey1 = 13;
            break;
         case 241:
            initialKey1 = 238;
            break;
         case 242:
            initialKey1 = 7;
            break;
         case 243:
            initialKey1 = 116;
            break;
         case 244:
            initialKey1 = 228;
            break;
         case 245:
            initialKey1 = 115;
            break;
         case 246:
            initialKey1 = 218;
            break;
         case 247:
            initialKey1 = 140;
            break;
         case 248:
            initialKey1 = 236;
            break;
         case 249:
            initialKey1 = 41;
            break;
         case 250:
            initialKey1 = 174;
            break;
         case 251:
            initialKey1 = 90;
            break;
         case 252:
            initialKey1 = 220;
            break;
         case 253:
            initialKey1 = 21;
            break;
         case 254:
            initialKey1 = 60;
            break;
         default:
            initialKey1 = 134;
         }

         int initialKey = initialKey1;
         int k1 = (secondKey ^ offset) & '\uffff' & 255;
         int k2 = ((secondKey ^ offset) & '\uffff') >>> 8;
         k1 -= initialKey;
         if (k1 < 0) {
            k1 += 256;
         }

         k2 -= initialKey;
         if (k2 < 0) {
            k2 += 256;
         }

         for(int j = 0; j < chars.length; ++j) {
            if (j % 2 == 0) {
               chars[j] ^= k1;
               k1 = ((k1 >>> 3 | k1 << 5) ^ chars[j]) & 255;
            } else {
               chars[j] ^= k2;
               k2 = ((k2 >>> 3 | k2 << 5) ^ chars[j]) & 255;
            }
         }

         decodedStrings[index] = new String(chars).intern();
      }

      return decodedStrings[index];
   }
}
