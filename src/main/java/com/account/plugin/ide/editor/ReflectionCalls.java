package com.account.plugin.ide.editor;

import java.lang.reflect.Method;

import com.U.f.t.editor.ReflectionHelper;

/** Hands on to the reflective-call table, {@link ReflectionHelper}. */
public final class ReflectionCalls {
   private ReflectionCalls() {
   }

   public static Method resolveMethod(long id, long key) {
      return ReflectionHelper.findMethod(id, key);
   }

   public static Object[] args(Object... args) {
      return args;
   }

   public static Object[] noArgs() {
      return ReflectionHelper.noArgs();
   }
}
