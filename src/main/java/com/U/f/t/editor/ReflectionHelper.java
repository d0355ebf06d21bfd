package com.U.f.t.editor;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The table of reflective calls by id: each id names one method or field, written as
 * {@code owner#name(parameter types)} for a method and {@code owner#name} for a field.
 * The key that callers pass along takes no part in the look-up.
 */
public final class ReflectionHelper {
   private static final Map<Long, String> TABLE = new HashMap<>();
   private static final Map<Long, AccessibleObject> RESOLVED = new ConcurrentHashMap<>();
   private static final Object[] NO_ARGS = new Object[0];

   static {
      // ActivationPanel
      put(-8813494398115106256L, "java.util.Objects#requireNonNull(java.lang.Object)");
      put(3013665505424655792L, "java.util.concurrent.CompletionStage#whenComplete(java.util.function.BiConsumer)");
      // ComponentFactory
      put(4443005800548198736L, "java.util.Iterator#hasNext()");
      put(4443021228255205305L, "java.util.Iterator#next()");
      put(-6417581645074339119L, "java.util.EventObject#getSource()");
      // LicenseSelectionPanel
      put(-5295817544359099427L, "java.util.List#isEmpty()");
      put(-5290133554504771596L, "java.util.List#size()");
      put(-5290073316142964634L, "java.util.List#get(int)");
      put(3661960705396822960L, "java.util.List#size()");
      put(3661897138432189474L, "java.util.List#get(int)");
      put(3664050692744971609L, "java.util.Objects#requireNonNull(java.lang.Object)");
      put(3661285708021218568L, "java.util.concurrent.atomic.AtomicReference#set(java.lang.Object)");
      put(-455103231380785560L, "java.util.concurrent.atomic.AtomicReference#set(java.lang.Object)");
      put(2460871828255610308L, "java.util.function.Supplier#get()");
      // PluginCard
      put(6897571374298864096L, "java.util.function.Consumer#accept(java.lang.Object)");
      // LicenseRequester
      put(-2420820627353782550L, "java.util.Collections#emptyList()");
      put(-2039277943365913422L, "com.jetbrains.ls.responses.ObtainTrialResponse#getTrialLicense()");
      put(-2031210379703121086L, "java.util.Collections#emptyList()");
      put(-2039396028026167914L, "java.util.Collections#singletonList(java.lang.Object)");
      put(7147501408110067942L, "com.jetbrains.ls.responses.ObtainFreeLicenseResponse#getFreeLicense()");
      put(7155594846677437376L, "java.util.Collections#emptyList()");
      put(7147471458335120660L, "java.util.Collections#singletonList(java.lang.Object)");
      put(3796186253246128294L, "java.util.function.Function#apply(java.lang.Object)");
      put(3796152658324055346L, "com.jetbrains.ls.responses.AbstractResponse#getValidationPeriod()");
      put(3794699478893636188L, "com.jetbrains.ls.responses.AbstractResponse#getValidationDeadlinePeriod()");
      put(2415721078048099438L, "java.util.Collection#isEmpty()");
      put(2415832847581464843L, "java.util.Collections#emptyList()");
      put(2416848877659025029L, "java.util.Collection#iterator()");
      put(2417215343268197747L, "java.util.Iterator#hasNext()");
      put(2417270765139839898L, "java.util.Iterator#next()");
      put(2448720966618492654L, "java.util.List#add(java.lang.Object)");
      put(-807709104574780544L, "com.jetbrains.ls.responses.EncodedAsset#getLicense()");
      put(-807642755836671521L, "com.jetbrains.ls.responses.License#getOrderId()");
      put(-807620325999050734L, "com.jetbrains.ls.responses.License#getExpirationDate()");
      put(-2038630858893878140L, "com.jetbrains.f.U.a#obtainLicense(java.lang.String, java.lang.String, int, long, java.lang.String, long, int)");
      put(-2038225066578695829L, "com.jetbrains.ls.responses.AbstractResponse#getSignature()");
      put(-2038661052987563227L, "com.jetbrains.f.U.a#signedText(long, com.jetbrains.ls.responses.AbstractResponse)");
      put(-2038282558947571900L, "com.jetbrains.f.U.a#checkSignature(java.lang.String, long, java.lang.String, com.jetbrains.f.U.t[])");
      put(-4996039473643376449L, "com.jetbrains.f.U.a#obtainTrial(long, java.lang.String, java.lang.String, int, java.lang.String, long, java.lang.String)");
      put(-4995914880943660169L, "com.jetbrains.f.U.a#obtainTrial(java.lang.String, java.lang.String, int, long, java.lang.String, long, java.util.List, java.lang.String)");
      put(-4996208839566692236L, "com.jetbrains.ls.responses.AbstractResponse#getSignature()");
      put(-4996151136698041798L, "com.jetbrains.f.U.a#signedText(long, com.jetbrains.ls.responses.AbstractResponse)");
      put(-4996265095253451173L, "com.jetbrains.f.U.a#checkSignature(java.lang.String, long, java.lang.String, com.jetbrains.f.U.t[])");
      put(324320940289318256L, "com.jetbrains.f.U.a#obtainFreeLicense(long, java.lang.String, java.lang.String, int, java.lang.String, long, java.util.List)");
      put(325097933503942239L, "com.jetbrains.ls.responses.AbstractResponse#getSignature()");
      put(324548697363858449L, "com.jetbrains.f.U.a#signedText(long, com.jetbrains.ls.responses.AbstractResponse)");
      put(325014602486030448L, "com.jetbrains.f.U.a#checkSignature(java.lang.String, long, java.lang.String, com.jetbrains.f.U.t[])");
      put(-8437713768886089760L, "java.util.Objects#equals(java.lang.Object, java.lang.Object)");
      put(-8437523758333583815L, "com.jetbrains.f.U.a#f(java.lang.String, java.lang.String, java.lang.String, long, java.lang.String, java.lang.String, java.lang.String, long, boolean)");
      put(2722235796908374501L, "com.jetbrains.ls.responses.ObtainAgreementResponse#getDocumentName()");
      put(-4510443056152318403L, "com.jetbrains.ls.responses.ResponseCode#OK");
      put(-4533868930721281828L, "com.jetbrains.ls.responses.ResponseCode#ERROR");
      put(-4533531791034141955L, "com.jetbrains.ls.responses.AbstractResponse#getAction()");
      put(-4533984927417868992L, "com.jetbrains.ls.responses.Action#SHOW_MESSAGE");
      // LicenseToken
      put(-3239308109293916084L, "java.util.Random#nextBoolean()");
      put(-3233483113084921379L, "java.lang.reflect.Proxy#newProxyInstance(java.lang.ClassLoader, java.lang.Class[], java.lang.reflect.InvocationHandler)");
      put(-3225510645695445196L, "java.util.function.Function#apply(java.lang.Object)");
      put(-3239260316313467767L, "java.util.Base64#getMimeDecoder()");
      put(-3222649844416879894L, "java.util.Base64$Decoder#decode(byte[])");
      put(-3239744719271401244L, "com.account.license.crypto.Crypto#verify(long, com.U.f.t.editor.TokenBytes, byte[])");
      // LicenseValidator
      put(5949733726963731583L, "com.jetbrains.f.U.F#valueOf(com.jetbrains.f.U.F)");
      put(5950950812744149552L, "com.jetbrains.f.f.t#f(byte[])");
      put(5959047299219396201L, "java.util.Collections#emptySet()");
      put(5951067385472620566L, "com.jetbrains.f.U.fi#f(long, java.lang.String)");
      put(5951349539479924271L, "com.jetbrains.f.U.f.f.f.f.U#f(com.jetbrains.f.U.fi, com.jetbrains.f.U.f.f.f.f.U, byte[], byte[], long)");
      put(-3480004488896442085L, "com.U.f.t.editor.LicensePayload#dateFormat()");
      // HardwareIdProvider
      put(7343254241576711539L, "java.util.UUID#nameUUIDFromBytes(byte[])");
      put(7294255868752713904L, "java.util.UUID#toString()");
      put(-4516174608902966624L, "java.util.Set#of(java.lang.Object, java.lang.Object, java.lang.Object, java.lang.Object, java.lang.Object, java.lang.Object)");
      put(-4494407091894474572L, "java.util.Set#contains(java.lang.Object)");
      put(-4496072565946234253L, "java.util.Set#of(java.lang.Object, java.lang.Object, java.lang.Object, java.lang.Object)");
      // LicenseChecker
      put(-487612891440436578L, "java.util.Optional#ofNullable(java.lang.Object)");
      put(-487947743763913252L, "java.util.Optional#map(java.util.function.Function)");
      put(-439776580202405924L, "java.util.Optional#orElseGet(java.util.function.Supplier)");
      // LicenseDialogs
      put(3959315768673317077L, "java.util.List#of(java.lang.Object)");
      put(3956392994611313138L, "java.util.List#add(java.lang.Object)");
      put(3962242693423931346L, "java.util.Date#before(java.util.Date)");
      put(3947391965759807582L, "java.util.List#copyOf(java.util.Collection)");
      // LenientValidator
      put(-8525646228467218757L, "java.util.List#add(java.lang.Object)");
      put(-8528975111389890823L, "java.util.List#add(java.lang.Object)");
      // LicenseActions
      put(-6438681330467808339L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(7789571124753666322L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(-2906407724905813342L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(6626814848665921279L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(4102299826062312934L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(277611757583761106L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(-4910220822004447533L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(-7703657654467303393L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(-6446343993429635171L, "java.util.List#contains(java.lang.Object)");
      put(-1631298060259172507L, "java.util.concurrent.CompletableFuture#get(long, java.util.concurrent.TimeUnit)");
      put(3373132546937224554L, "java.util.Optional#ofNullable(java.lang.Object)");
      put(3372658022008844840L, "java.util.Optional#map(java.util.function.Function)");
      put(3372797951984146208L, "java.util.Optional#filter(java.util.function.Predicate)");
      put(3372711795762918284L, "java.util.Optional#ifPresent(java.util.function.Consumer)");
      put(6960718145048771316L, "java.util.concurrent.CompletableFuture#complete(java.lang.Object)");
      put(6976869689504765847L, "java.util.concurrent.CompletableFuture#completeExceptionally(java.lang.Throwable)");
      put(2091611606914671656L, "java.util.concurrent.ExecutorService#submit(java.lang.Runnable)");
      // ValueFormatter
      put(-1766555780166300075L, "java.util.Date#before(java.util.Date)");
      // CancellableTask
      put(-2488888435103125886L, "java.util.concurrent.Future#isDone()");
      put(-2489789348248509767L, "java.util.concurrent.Future#cancel(boolean)");
      put(-2784112132270216533L, "java.util.concurrent.Future#isDone()");
      put(-2784609795768015216L, "java.util.concurrent.Future#cancel(boolean)");
      // LoginPanel
      put(3398242537380156934L, "java.util.concurrent.Executor#execute(java.lang.Runnable)");
      put(-798118799146273352L, "com.login.ui.Connector#troubleshootingUrl(int, short, int)");
      put(1590913699913163592L, "java.util.List#isEmpty()");
      put(959153120426401705L, "com.jetbrains.f.U.O#getName()");
      put(-5211055586521803078L, "java.util.concurrent.CompletableFuture#orTimeout(long, java.util.concurrent.TimeUnit)");
      put(-3517638322289858653L, "java.util.Collections#emptyList()");
      put(-5212556769512345333L, "java.util.concurrent.CompletableFuture#exceptionally(java.util.function.Function)");
      put(-5212623046349037509L, "java.util.concurrent.CompletableFuture#thenApplyAsync(java.util.function.Function, java.util.concurrent.Executor)");
      put(-5217559524652138542L, "java.util.concurrent.CompletableFuture#thenAcceptAsync(java.util.function.Consumer, java.util.concurrent.Executor)");
      put(-2787288428230358251L, "com.jetbrains.f.U.O#getDarkIcon()");
      put(-2787182599108490071L, "com.jetbrains.f.U.O#getLightIcon()");
      put(832254089184233339L, "com.jetbrains.f.U.O#getId()");
      // SurveyFlow
      put(2748527879713368369L, "java.util.List#add(java.lang.Object)");
      put(2749610528962222451L, "java.util.List#addAll(java.util.Collection)");
      put(2761138406800736020L, "java.util.List#iterator()");
      put(2761988299975684780L, "java.util.Iterator#hasNext()");
      put(2762113679080213573L, "java.util.Iterator#next()");
      put(1864536887598148796L, "java.util.List#isEmpty()");
      put(5167871748916174578L, "java.util.List#iterator()");
      put(5166458355227726666L, "java.util.Iterator#hasNext()");
      put(5166333526684315043L, "java.util.Iterator#next()");
      put(5178403906590732381L, "java.util.Objects#requireNonNull(java.lang.Object)");
      put(5170911593952037079L, "java.util.List#add(java.lang.Object)");
      put(-8847462868748437609L, "java.util.concurrent.CompletableFuture#completedFuture(java.lang.Object)");
      put(6844743214286840821L, "java.util.concurrent.CompletableFuture#failedFuture(java.lang.Throwable)");
      put(6842172378135243860L, "java.util.concurrent.CompletableFuture#completedFuture(java.lang.Object)");
      put(1581368757952309074L, "java.util.concurrent.CompletableFuture#completedFuture(java.lang.Object)");
      put(1556464844014845204L, "java.util.List#of()");
      put(1584592627732134586L, "java.util.concurrent.CompletableFuture#handleAsync(java.util.function.BiFunction, java.util.concurrent.Executor)");
      // BrowserLinkPresenter
      put(3478112289832890640L, "com.login.ui.Connector#troubleshootingUrl(int, short, int)");
      put(6323370126262815411L, "java.util.concurrent.Executor#execute(java.lang.Runnable)");
      put(4161158249881341144L, "java.util.Map#containsKey(java.lang.Object)");
      put(2848662082996418055L, "java.util.Map#get(java.lang.Object)");
      put(4607596502405951102L, "java.util.Map#get(java.lang.Object)");
      put(4578082921115318531L, "java.util.Map#keySet()");
      put(4588721027426043874L, "java.util.List#copyOf(java.util.Collection)");
      put(4577987257484790484L, "java.util.List#isEmpty()");
      put(4583784259022629231L, "java.util.List#get(int)");
      put(4562220175627598426L, "java.util.Map#values()");
      // EventLogger
      put(-5612468864730325801L, "java.util.concurrent.atomic.AtomicInteger#getAndIncrement()");
      // Flags
      put(5362623216594435812L, "java.util.Collections#singleton(java.lang.Object)");
      put(7356169964946434329L, "java.util.Collection#iterator()");
      put(7356540003988714223L, "java.util.Iterator#hasNext()");
      put(7356590753205029894L, "java.util.Iterator#next()");
      put(4364783154318648791L, "java.util.List#iterator()");
      put(4366194066834843759L, "java.util.Iterator#hasNext()");
      put(4366138851121223302L, "java.util.Iterator#next()");
      put(4388723116732101618L, "java.util.List#add(java.lang.Object)");
      put(4367007289326195735L, "java.util.Collections#emptyList()");
      put(-6404097418699931331L, "com.intellij.openapi.application.Application#invokeLater(java.lang.Runnable,com.intellij.openapi.application.ModalityState)");
      put(-6214590684932512050L, "java.util.Collection#iterator()");
      put(-6214786061024854728L, "java.util.Iterator#hasNext()");
      put(-6214730570432822319L, "java.util.Iterator#next()");
      put(-1643204886307462091L, "java.util.Objects#equals(java.lang.Object,java.lang.Object)");
      put(-464154787643970170L, "java.util.function.Function#apply(java.lang.Object)");
      put(-6465642944611626372L, "java.util.function.Predicate#test(java.lang.Object)");
      put(-7112931710992399323L, "java.util.concurrent.ScheduledExecutorService#schedule(java.lang.Runnable,long,java.util.concurrent.TimeUnit)");
      put(-7117188030728690668L, "java.util.concurrent.Executor#execute(java.lang.Runnable)");
      put(230920100356376806L, "com.jetbrains.f.U.F#set(java.lang.Object)");
      put(-4792857471439087802L, "com.jetbrains.f.U.F#get()");
      // AgreementUpdater
      put(-8860130545985730399L, "com.jetbrains.ls.responses.ObtainAgreementResponse#getResponseCode()");
      put(-8860017707988082142L, "com.jetbrains.ls.responses.ObtainAgreementResponse#getDocumentHtml()");
      put(-8860119360090012378L, "com.jetbrains.ls.responses.ObtainAgreementResponse#getMessage()");
   }

   private ReflectionHelper() {
   }

   private static void put(long id, String member) {
      TABLE.put(id, member);
   }

   public static Method findMethod(long id, long key) {
      return (Method) member(id);
   }

   public static Method resolve(long id, long key) {
      return findMethod(id, key);
   }

   public static Method resolveMethod(long id, long key) {
      return findMethod(id, key);
   }

   public static Method method(long id, long key) {
      return findMethod(id, key);
   }

   public static Method methodOf(long id, long key) {
      return findMethod(id, key);
   }

   public static Field findField(long id, long key) {
      return (Field) member(id);
   }

   /** The arguments of a call; a lone {@code null} is one null argument. */
   public static Object[] args(Object... args) {
      return args == null ? new Object[] {null} : args;
   }

   public static Object[] argsOf(Object... args) {
      return args;
   }

   public static Object[] arguments(Object... args) {
      return args;
   }

   public static Object[] buildArgs(Object... args) {
      return args;
   }

   public static Object[] toArguments(Object... args) {
      return args;
   }

   public static Object[] packArguments(Object... args) {
      return args;
   }

   public static Object[] noArgs() {
      return NO_ARGS;
   }

   public static Object[] emptyArguments() {
      return NO_ARGS;
   }

   public static Object[] buildEmptyArgs() {
      return NO_ARGS;
   }

   public static Object[] noArguments() {
      return NO_ARGS;
   }

   public static Object[] invocationArguments() {
      return NO_ARGS;
   }

   private static AccessibleObject member(long id) {
      return RESOLVED.computeIfAbsent(id, ReflectionHelper::load);
   }

   private static AccessibleObject load(long id) {
      String entry = TABLE.get(id);
      if (entry == null) {
         throw new IllegalStateException("No reflective member for id " + id);
      }

      int hash = entry.indexOf('#');
      int open = entry.indexOf('(');
      try {
         Class<?> owner = type(entry.substring(0, hash));
         AccessibleObject member;
         if (open < 0) {
            member = field(owner, entry.substring(hash + 1));
         } else {
            String list = entry.substring(open + 1, entry.length() - 1);
            String[] names = list.isEmpty() ? new String[0] : list.split(",");
            Class<?>[] types = new Class<?>[names.length];
            for (int i = 0; i < names.length; i++) {
               types[i] = type(names[i].trim());
            }

            member = method(owner, entry.substring(hash + 1, open), types);
         }

         member.setAccessible(true);
         return member;
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot resolve " + entry, e);
      }
   }

   private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
      for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
         try {
            return type.getDeclaredField(name);
         } catch (NoSuchFieldException ignored) {
         }
      }

      return owner.getField(name);
   }

   private static Method method(Class<?> owner, String name, Class<?>[] types) throws NoSuchMethodException {
      for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
         try {
            return type.getDeclaredMethod(name, types);
         } catch (NoSuchMethodException ignored) {
         }
      }

      return owner.getMethod(name, types);
   }

   private static Class<?> type(String name) throws ClassNotFoundException {
      if (name.endsWith("[]")) {
         return type(name.substring(0, name.length() - 2)).arrayType();
      }

      return switch (name) {
         case "boolean" -> boolean.class;
         case "byte" -> byte.class;
         case "char" -> char.class;
         case "short" -> short.class;
         case "int" -> int.class;
         case "long" -> long.class;
         case "float" -> float.class;
         case "double" -> double.class;
         default -> Class.forName(name, false, ReflectionHelper.class.getClassLoader());
      };
   }
}
