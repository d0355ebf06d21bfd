package com.U.f.t.editor;

import com.account.client.licensing.AssetException;
import com.account.client.licensing.LicenseError;
import com.account.client.licensing.LicenseSource;
import com.account.client.licensing.PluginInfo;
import com.U.f.t.dialogs.AssetDescriptor;
import com.intellij.ide.gdpr.Version;
import com.jetbrains.f.U.a;
import com.jetbrains.f.U.t;
import com.jetbrains.f.U.w;
import com.jetbrains.ls.server.LicenseServer;

import java.net.ServerSocket;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LicenseRequesterTest {
    private static final AssetDescriptor ACCOUNT = new AssetDescriptor("account-1", "Jane");
    private LicenseServer server;
    private LicenseRequester requester;

    @BeforeEach
    void start() throws Exception {
        server = LicenseServer.start(0);
        System.setProperty(a.ADDRESS_PROPERTY, server.address());
        PluginInfo plugin = new PluginInfo("PC", new PluginInfo.Product("PC"), null);
        requester = new LicenseRequester(() -> plugin, new LicenseSource(plugin, 7, new Date(0), new Date()));
    }

    @AfterEach
    void stop() {
        server.stop();
        System.clearProperty(a.ADDRESS_PROPERTY);
    }

    private static String refusal(String request) {
        return "The licence server grants nothing: " + request + " for PC is refused.";
    }

    @Test
    void licenceRequestIsRefusedWithTheServersMessage() {
        LicenseError e = assertThrows(LicenseError.class, () -> requester.requestLicense(new AssetRequest(ACCOUNT)));
        assertEquals(refusal("obtainLicense"), e.getMessage());
        assertEquals(refusal("obtainTrial"), assertThrows(LicenseError.class, () -> requester.fetchLicenses(ACCOUNT)).getMessage());
    }

    @Test
    void trialFreeLicenceAndAgreementAreRefused() {
        assertEquals(refusal("obtainTrial"), assertThrows(LicenseError.class,
                () -> requester.requestLicenseWith(ACCOUNT, SearchMode.TRIAL, List.of("PLUGIN"))).getMessage());
        assertEquals(refusal("obtainFreeLicense"), assertThrows(LicenseError.class,
                () -> requester.requestLicense(new AssetRequest(ACCOUNT, SearchMode.FREE, List.of()))).getMessage());
        assertEquals(refusal("obtainAgreement"), assertThrows(LicenseError.class,
                () -> requester.getAgreementDocument(ACCOUNT, "privacy", Version.fromString("1.0"))).getMessage());
    }

    @Test
    void unreachableServerGivesTheRequestFailure() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(a.ADDRESS_PROPERTY, "http://127.0.0.1:" + port);
        AssetException e = assertThrows(AssetException.class, () -> requester.requestLicense(new AssetRequest(ACCOUNT)));
        assertFalse(e instanceof LicenseError);
        assertEquals("The licence server could not be asked for a licence.", e.getMessage());
        assertNotNull(e.getDetail());
    }

    @Test
    void noAccountAndUnsignedGrantsAreRefused() {
        LicenseError e = assertThrows(LicenseError.class, () -> requester.requestLicense(new AssetRequest(new AssetDescriptor(null, null))));
        assertEquals("The licence server gave no licence for this account.", e.getMessage());
        String granted = "<ObtainTrialResponse><responseCode>OK</responseCode></ObtainTrialResponse>";
        assertThrows(w.class, () -> a.checkSignature(granted, 0, "", new t[]{t.t_2}));
        assertThrows(w.class, () -> a.checkSignature(granted, 0, "c2lnbmF0dXJl", new t[]{t.t_2}));
    }
}
