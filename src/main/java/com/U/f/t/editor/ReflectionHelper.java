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

   public static Object[] args(Object... args) {
      return args;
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
