package com.U.f.t.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Date;

import org.junit.jupiter.api.Test;

import com.app.core.license.AssetException;

class LicenseTokenTest {
    private static String refusal(String code) {
        return assertThrows(AssetException.class, () -> new LicenseToken(code, "II", new Date(), new Date())).getMessage();
    }

    /** A code in the right shape, carrying the issuer's own certificate, but signed by a key made here. */
    private static String codeSignedByAnotherKey() throws Exception {
        byte[] data = "{\"licenseId\":\"AB12CD\",\"licenseeName\":\"Test\",\"products\":[{\"code\":\"II\",\"paidUpTo\":\"2099-01-01\"}]}"
            .getBytes(StandardCharsets.UTF_8);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair other = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(other.getPrivate());
        signer.update(data);
        byte[] certificate;
        try (InputStream in = LicenseTokenTest.class.getResourceAsStream("/license/issuer.cer")) {
            certificate = in.readAllBytes();
        }
        Base64.Encoder base64 = Base64.getEncoder();
        return "AB12CD-" + base64.encodeToString(data) + "-" + base64.encodeToString(signer.sign()) + "-"
            + base64.encodeToString(certificate);
    }

    @Test
    void refusesACodeSignedByAnotherKey() throws Exception {
        String code = codeSignedByAnotherKey();
        assertNull(new LicenseValidator(code).validate(new CheckRequest()));
        assertNull(new LicenseValidator(code).validate(new ReadStringRequest()));
        assertEquals("The activation code is not signed by the licence issuer", refusal(code));
    }

    @Test
    void refusesEmptyAndGarbledCodesAtTheSignatureCheck() {
        assertEquals("The activation code is not signed by the licence issuer", refusal(""));
        assertEquals("The activation code is not signed by the licence issuer", refusal("AB12CD-%%%-@@@-!!!"));
    }
}
