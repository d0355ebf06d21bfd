package com.app.core.ide.reflect;

import java.lang.reflect.Method;

import com.U.f.t.editor.ReflectionHelper;

/** Hands on to the reflective-call table, {@link ReflectionHelper}. */
public final class ReflectionCalls {
   private ReflectionCalls() {
   }

   public static Method resolve(long id, long key) {
      return ReflectionHelper.findMethod(id, key);
   }

   public static Object[] args(Object... args) {
      return args;
   }

   public static Object[] emptyArgs() {
      return ReflectionHelper.noArgs();
   }
}
