package com.U.f.t.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringTablesTest {
    @Test
    void theLicenceCoreClassesUnpackTheirStringTables() throws Exception {
        for (String name : new String[]{"LicenseValidator", "LicenseToken", "JsonWalker", "HardwareIdProvider", "TaskController"}) {
            Class.forName("com.U.f.t.editor." + name, true, getClass().getClassLoader());
        }
        assertEquals("Activation code", LicenseValidator.decodedLabel);
        assertEquals("license.activation.code", LicenseValidator.decodedKey);
    }
}
