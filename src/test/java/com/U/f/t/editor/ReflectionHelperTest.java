package com.U.f.t.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class ReflectionHelperTest {
    @Test
    void resolvesIdsToTheMembersTheirCallSitesMean() throws Exception {
        Method decode = ReflectionHelper.findMethod(-3222649844416879894L, 0L);
        assertEquals("decode", decode.getName());
        Object decoder = MethodTable.lookup(-3239260316313467767L, 42L).invoke(null);
        assertEquals("abc", new String((byte[]) decode.invoke(decoder, (Object) "YWJj".getBytes())));
        Method contains = MethodResolver.find(-4494407091894474572L, 1L);
        Object set = MethodResolver.find(-4496072565946234253L, 1L).invoke(null, "a", "b", "c", "d");
        assertEquals(Boolean.TRUE, contains.invoke(set, "c"));
        assertEquals(ReflectionHelper.findMethod(5949733726963731583L, 0L), ReflectiveCalls.method(5949733726963731583L, 9L));
    }
}
