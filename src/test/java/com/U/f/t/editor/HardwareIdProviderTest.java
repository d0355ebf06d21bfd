package com.U.f.t.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HardwareIdProviderTest {
    @Test
    void hashesTheMachineIdBehindAMachineKindMarker() {
        String id = HardwareIdProvider.getHashedMachineId("licensing");
        assertTrue(id.matches("(VM|HW)-([0-9a-f]{8}-[0-9a-f]{4}-3[0-9a-f]{3}-[0-9a-f]{4}-[0-9a-f]{12}|none)"), id);
        assertEquals(id, HardwareIdProvider.getHashedMachineId("licensing"));
        if (!id.endsWith("none")) {
            assertNotEquals(id, HardwareIdProvider.getHashedMachineId("statistics"));
        }
    }

    @Test
    void refusesAnEmptyMachineId() {
        assertEquals("No machine id was passed.",
            assertThrows(IllegalArgumentException.class, () -> HardwareIdProvider.getHashedMachineId("")).getMessage());
    }
}
