package com.account.plugin.core.editor;

import java.lang.reflect.Method;

import com.U.f.t.editor.ReflectionHelper;

/** Hands on to the reflective-call table, {@link ReflectionHelper}. */
public final class ReflectionCalls {
   private ReflectionCalls() {
   }

   public static Method findMethod(long id, long key) {
      return ReflectionHelper.findMethod(id, key);
   }

   public static Object[] argsFor(Object... args) {
      return args;
   }
}
