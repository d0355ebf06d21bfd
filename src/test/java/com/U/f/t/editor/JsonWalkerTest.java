package com.U.f.t.editor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class JsonWalkerTest {
    private static final byte[] LICENCE = ("{\"licenseId\":\"AB12CD\",\"meta\":{\"licenseId\":\"inner\"},"
        + "\"products\":[{\"code\":\"II\",\"paidUpTo\":\"2030-01-01\",\"fallbackDate\":\"2029-01-01\"},"
        + "{\"code\":\"PC\",\"paidUpTo\":\"2031-02-02\",\"fallbackDate\":\"2030-02-02\"}],\"gracePeriodDays\":7}")
        .getBytes(StandardCharsets.UTF_8);

    @Test
    void readsTopLevelNestedAndProductFields() throws Throwable {
        assertEquals("AB12CD", JsonWalker.parse(LICENCE, Binding.of("licenseId")));
        assertEquals("7", JsonWalker.parse(LICENCE, Binding.of("gracePeriodDays")));
        assertEquals("inner", JsonWalker.parseNamed(LICENCE, Binding.of("licenseId"), "meta"));
        assertNull(JsonWalker.parse(LICENCE, Binding.of("paidUpTo")));
        assertEquals("2031-02-02", JsonWalker.parseAny(LICENCE, Binding.of("PC"), Binding.of("paidUpTo")));
        assertArrayEquals(new Object[]{"II", "2029-01-01"},
            (Object[]) JsonWalker.parseAny(LICENCE, Binding.of("II"), Binding.of("code"), Binding.of("fallbackDate")));
        assertNull(JsonWalker.parseAny(LICENCE, Binding.of("GO"), Binding.of("paidUpTo")));
    }

    @Test
    void refusesJsonThatIsNotAnObject() {
        JsonFormatException e = assertThrows(JsonFormatException.class,
            () -> JsonWalker.parse("[1,2]".getBytes(StandardCharsets.UTF_8), Binding.of("licenseId")));
        assertEquals("Unexpected token: START_ARRAY", e.getMessage());
    }
}
