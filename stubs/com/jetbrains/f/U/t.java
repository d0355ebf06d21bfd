// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.U;

/** Which of the maker's certificates a signature must verify with; t_2: the one for the licence server's answers. */
public enum t {
    t_2("/license/server.cer");

    final String certificate;

    t(String certificate) {
        this.certificate = certificate;
    }
}
