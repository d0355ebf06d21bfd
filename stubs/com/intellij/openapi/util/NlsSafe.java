// Stand-in for the IDE's annotation com.intellij.openapi.util.NlsSafe (the host's, not served here).
package com.intellij.openapi.util;

public @interface NlsSafe {
}
