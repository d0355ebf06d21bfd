// Stand-in for the IDE's MachineIdManager (the host's anonymized id of this machine).
package com.intellij.internal.statistic.eventLog.fus;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public final class MachineIdManager {
  public static final MachineIdManager INSTANCE = new MachineIdManager();

  private MachineIdManager() {
  }

  /** A hash of this machine's id salted with {@code purpose}, or null if the id cannot be read. */
  public String getAnonymizedMachineId(String purpose) {
    for (String file : new String[]{"/etc/machine-id", "/var/lib/dbus/machine-id"}) {
      try {
        String id = Files.readString(Path.of(file)).trim();
        if (!id.isEmpty()) {
          byte[] hash = MessageDigest.getInstance("SHA-256").digest((purpose + id).getBytes(StandardCharsets.UTF_8));
          return HexFormat.of().formatHex(hash);
        }
      }
      catch (Exception ignored) {
      }
    }
    return null;
  }
}
